package com.brisanex.haohansdjh.Utils.expandable;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Same flattening as GroupedListAdapter, but typed against ExpandableDataSourceAlt and
 * ExpandableItemAlt. Its own data-source methods default to no headers, no footers and one child
 * type.
 */
public abstract class GroupedListAdapterAlt extends BaseAdapter implements ExpandableDataSourceAlt {
    /**
     * The header and footer markers must stay negative so they cannot clash with child indexes,
     * which start at 0.
     */
    public GroupedListAdapterAlt() {
        this.headerType = -1;
        this.footerType = -2;
    }

    /**
     * Returns 1 or 0, and getCount compares against 1.
     */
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
        // Example: one group with 3 children and a footer gives children at 0-2, the footer at 3,
        // and returns 4.
        int i1 = this.dataSource.getGroupCount();
        int i3 = 0;
        int i2 = 0;
        // Cleared on every call, so entries always match the count returned. getView and bindItem
        // index this list by position.
        this.flatItems.clear();
        int i = 0;
        while (i < i1) {
            if (isHeader(i) == 1) {
                int[] arrayOfInt1 = new int[3];
                arrayOfInt1[0] = i2++;
                arrayOfInt1[1] = this.headerType;
                arrayOfInt1[2] = i;
                this.flatItems.add(arrayOfInt1);
            }
            // getChildCount is read on each pass and again below. A changing value would make
            // positions and count drift apart.
            for (int j = 0; j < this.dataSource.getChildCount(i); j++) {
                int[] arrayOfInt1 = new int[3];
                arrayOfInt1[0] = (i2 + j);
                arrayOfInt1[1] = j;
                arrayOfInt1[2] = i;
                this.flatItems.add(arrayOfInt1);
            }
            i2 += this.dataSource.getChildCount(i);
            if (isFooter(i) == 1) {
                int[] arrayOfInt1 = new int[3];
                // The footer takes the position right after the group's children, and i2 is
                // advanced afterwards.
                arrayOfInt1[0] = i2;
                arrayOfInt1[1] = this.footerType;
                arrayOfInt1[2] = i;
                this.flatItems.add(arrayOfInt1);
                i2++;
            }
            i++;
        }
        while (i3 < this.flatItems.size()) {
            i3++;
        }
        // i2 equals the number of entries just added to flatItems.
        return i2;
    }

    public Object getItem(int paramInt) {
        return null;
    }

    public long getItemId(int paramInt) {
        return paramInt;
    }

    /**
     * A positive type from the data source wins, even for header and footer entries. Otherwise
     * children get 0, and headers and footers keep -1 or -2.
     */
    public int getItemViewType(int paramInt) {
        ExpandableItemAlt localExpandableItem = new ExpandableItemAlt();
        localExpandableItem.childIndex = this.flatItems.get(paramInt)[1];
        localExpandableItem.groupIndex = this.flatItems.get(paramInt)[2];
        int i = this.dataSource.getChildType(localExpandableItem);
        if (i > 0)
            return i;
        if (localExpandableItem.childIndex >= 0)
            return 0;
        return localExpandableItem.childIndex;
    }

    public View getView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        // Relies on getItemViewType returning -1 or -2 for headers and footers.
        int i = getItemViewType(paramInt);
        if (i == this.footerType)
            return this.dataSource.getFooterView(this.flatItems.get(paramInt)[2], paramView, paramViewGroup);
        if (i == this.headerType)
            return this.dataSource.getHeaderView(this.flatItems.get(paramInt)[2], paramView, paramViewGroup);
        ExpandableItemAlt localExpandableItem = new ExpandableItemAlt();
        localExpandableItem.childIndex = this.flatItems.get(paramInt)[1];
        localExpandableItem.groupIndex = this.flatItems.get(paramInt)[2];
        return this.dataSource.getChildView(localExpandableItem, paramView, paramViewGroup);
    }

    public boolean hasFooter(int paramInt) {
        return false;
    }

    public boolean hasHeader(int paramInt) {
        return false;
    }

    public View getFooterView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        return null;
    }

    public View getHeaderView(int paramInt, View paramView, ViewGroup paramViewGroup) {
        return null;
    }

    public int getChildTypeCount() {
        return 1;
    }

    public int getViewTypeCount() {
        // At least one child type, plus one each for header and footer. For example, 2 child types
        // gives 4.
        int i = this.dataSource.getChildTypeCount();
        if (i <= 0)
            i = 1;
        return i + 2;
    }

    public int getChildType(ExpandableItemAlt paramExpandableItemAlt) {
        return 0;
    }

    /**
     * Each click reaches exactly one callback method, and the same item is returned in all three
     * cases.
     */
    public ExpandableItemAlt bindItem(int paramInt, ExpandableDataSourceAlt.ItemClickCallback paramItemClickCallback) {
        ExpandableItemAlt localExpandableItem = new ExpandableItemAlt();
        localExpandableItem.childIndex = this.flatItems.get(paramInt)[1];
        localExpandableItem.groupIndex = this.flatItems.get(paramInt)[2];
        if (localExpandableItem.childIndex == this.headerType) {
            paramItemClickCallback.onHeaderClick(localExpandableItem.groupIndex);
            return localExpandableItem;
        }
        if (localExpandableItem.childIndex == this.footerType) {
            paramItemClickCallback.onFooterClick(localExpandableItem.groupIndex);
            return localExpandableItem;
        }
        paramItemClickCallback.onChildClick(localExpandableItem);
        return localExpandableItem;
    }

    public ExpandableDataSourceAlt getDataSource() {
        return this.dataSource;
    }

    /**
     * Takes effect in flatItems only at the next getCount call.
     */
    public void setDataSource(ExpandableDataSourceAlt paramExpandableDataSource) {
        this.dataSource = paramExpandableDataSource;
    }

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
    /**
     * Set once in the constructor to -2.
     */
    private final int footerType;
}
