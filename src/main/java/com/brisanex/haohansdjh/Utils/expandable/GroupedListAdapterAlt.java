/*
 * Builds the same flat header, children, footer layout as GroupedListAdapter, but against
 * ExpandableDataSourceAlt, ExpandableItemAlt and ItemClickCallback. getCount fills flatItems from
 * the delegate given to setDataSource. getItemViewType, getView and bindItem then read entries by
 * position, so the delegate must be set first and getCount must have run after each data change.
 * The hasHeader, getChildType and other defaults declared here are separate from the delegate and
 * are not what those methods call.
 */
package com.brisanex.haohansdjh.Utils.expandable;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class GroupedListAdapterAlt extends BaseAdapter implements ExpandableDataSourceAlt {
    /**
     * These reserved values double as the child index stored for header and footer entries, which
     * getItemViewType, getView and bindItem compare against.
     */
    public GroupedListAdapterAlt() {
        this.headerType = -1;
        this.footerType = -2;
    }

    private int isHeader(int i) {
        if (this.dataSource.hasHeader(i))
            return 1;
        return 0;
    }

    private int isFooter(int i) {
        if (this.dataSource.hasFooter(i))
            return 1;
        return 0;
    }

    public int getCount() {
        // Example: a single group with no header, no children and a footer yields one entry
        // {0,-2,0} and returns 1; a group with a header and three children yields {0,-1,0},
        // {1,0,0}, {2,1,0}, {3,2,0}.
        int groupCount = this.dataSource.getGroupCount();
        int position = 0;
        this.flatItems.clear();
        int i = 0;
        while (i < groupCount) {
            if (isHeader(i) == 1) {
                int[] entry = new int[3];
                entry[0] = position++;
                entry[1] = this.headerType;
                entry[2] = i;
                this.flatItems.add(entry);
            }
            // getChildCount is read in this loop bound and again below; the delegate must answer
            // the same both times, or the positions and the returned count disagree.
            for (int j = 0; j < this.dataSource.getChildCount(i); j++) {
                int[] entry = new int[3];
                entry[0] = (position + j);
                entry[1] = j;
                entry[2] = i;
                this.flatItems.add(entry);
            }
            position += this.dataSource.getChildCount(i);
            if (isFooter(i) == 1) {
                int[] entry = new int[3];
                // The footer takes the position right after the group's children, and position is
                // advanced afterwards.
                entry[0] = position;
                entry[1] = this.footerType;
                entry[2] = i;
                this.flatItems.add(entry);
                position++;
            }
            i++;
        }
        // position equals the number of entries just added to flatItems.
        return position;
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return position;
    }

    public int getItemViewType(int position) {
        ExpandableItemAlt item = new ExpandableItemAlt();
        item.childIndex = this.flatItems.get(position)[1];
        item.groupIndex = this.flatItems.get(position)[2];
        // A positive delegate type is returned for headers and footers too, which makes getView
        // render them as children; zero or negative falls back to 0 for children and to the
        // reserved -1 or -2 otherwise.
        int i = this.dataSource.getChildType(item);
        if (i > 0)
            return i;
        if (item.childIndex >= 0)
            return 0;
        return item.childIndex;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        int i = getItemViewType(position);
        if (i == this.footerType)
            return this.dataSource.getFooterView(this.flatItems.get(position)[2], convertView, parent);
        if (i == this.headerType)
            return this.dataSource.getHeaderView(this.flatItems.get(position)[2], convertView, parent);
        ExpandableItemAlt item = new ExpandableItemAlt();
        item.childIndex = this.flatItems.get(position)[1];
        item.groupIndex = this.flatItems.get(position)[2];
        return this.dataSource.getChildView(item, convertView, parent);
    }

    public boolean hasFooter(int groupIndex) {
        return false;
    }

    public boolean hasHeader(int groupIndex) {
        return false;
    }

    public View getFooterView(int groupIndex, View convertView, ViewGroup parent) {
        return null;
    }

    public View getHeaderView(int groupIndex, View convertView, ViewGroup parent) {
        return null;
    }

    public int getChildTypeCount() {
        return 1;
    }

    public int getViewTypeCount() {
        // Example: a delegate reporting 2 child types gives 4 view types; a count of 0 or less is
        // first raised to 1, giving 3.
        int i = this.dataSource.getChildTypeCount();
        if (i <= 0)
            i = 1;
        return i + 2;
    }

    public int getChildType(ExpandableItemAlt item) {
        return 0;
    }

    /**
     * The entry's child index chooses which callback fires; header and footer clicks get only the
     * group index, while child clicks get the whole item.
     */
    public ExpandableItemAlt bindItem(int position, ExpandableDataSourceAlt.ItemClickCallback callback) {
        ExpandableItemAlt item = new ExpandableItemAlt();
        item.childIndex = this.flatItems.get(position)[1];
        item.groupIndex = this.flatItems.get(position)[2];
        if (item.childIndex == this.headerType) {
            callback.onHeaderClick(item.groupIndex);
            return item;
        }
        if (item.childIndex == this.footerType) {
            callback.onFooterClick(item.groupIndex);
            return item;
        }
        callback.onChildClick(item);
        return item;
    }

    public ExpandableDataSourceAlt getDataSource() {
        return this.dataSource;
    }

    public void setDataSource(ExpandableDataSourceAlt dataSource) {
        this.dataSource = dataSource;
    }

    /**
     * Every method above reads this delegate; it stays null until setDataSource is called.
     */
    private ExpandableDataSourceAlt dataSource;

    // Each entry is { flat list position, child index, group index };
    // key[0] is flat list position;
    // key[1] is item (child) index in data source;
    // key[2] is group index;
    // -1/-2 represent entry is a header/footer of the group;
    // Adapter will fill in this list when getCount() called;
    // Only fetch data items when getView() called;
    private List<int[]> flatItems = new ArrayList<int[]>();

    // Reserve view type for header, footer
    private final int headerType;
    private final int footerType;
}
