/*
 * The same index pair, used by the Alt adapter; childIndex -1 or -2 marks a header or footer.
 */
package com.brisanex.haohansdjh.Utils.expandable;

public class ExpandableItemAlt {
    public int childIndex;
    public int groupIndex;

    public ExpandableItemAlt() {
    }
}
