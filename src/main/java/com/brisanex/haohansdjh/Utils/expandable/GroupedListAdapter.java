/*
 * Turns a grouped data source into a flat BaseAdapter by laying out each group as an optional
 * header, then its children, then an optional footer. getCount rebuilds the flatItems index from
 * the delegate given to setDataSource. getItemViewType, getView and bindItem then look up entries
 * by position, so setDataSource must come first and getCount must have run since the data last
 * changed. The hasHeader, getChildType and similar defaults declared in this class are not what
 * those methods consult; they call only the delegate.
 */
package com.brisanex.haohansdjh.Utils.expandable;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

public abstract class GroupedListAdapter extends BaseAdapter implements ExpandableDataSource  {

    /**
     * Every adapter method calls this delegate for counts, types and views, so it must be set
     * before the list asks for its count.
     */
    private ExpandableDataSource dataSource;

    // Each entry is { flat list position, child index, group index };
    // key[0] is flat list position;
    // key[1] is item (child) index in data source;
    // key[2] is group index;
    // -1/-2 represent entry is a header/footer of the group;
    // Adapter will fill in this list when getCount() called;
    // Only fetch data items when getView() called;
    private List<int[]> flatItems = new ArrayList<>();

    // Reserve view type for header, footer
    private final int headerType = -1;
    private final int footerType = -2;

    private int isHeader(int pos) {
        if (dataSource.hasHeader(pos))
            return 1;
        else
            return 0;
    }

    private int isFooter(int pos) {
        if (dataSource.hasFooter(pos))
            return 1;
        else
            return 0;
    }

    @Override
    public int getCount() {
        // Example: group 0 with a header, two children and a footer, then group 1 with one child
        // and neither, yields {0,-1,0}, {1,0,0}, {2,1,0}, {3,-2,0}, {4,0,1} and a count of 5.
        int groupCount = dataSource.getGroupCount();
        int color_i = 0;
        flatItems.clear();

        for (int i = 0; i < groupCount; i++) {
            int[] key;

            if (isHeader(i) == 1) {
                key = new int[] {color_i++, headerType, i};
                flatItems.add(key);
            }

            for (int j = 0; j < dataSource.getChildCount(i); j++) {
                // color_i is advanced only after this loop, so child positions are color_i + j;
                // getChildCount must return the same value here and just below, or the entries and
                // the returned count drift apart.
                key = new int[] {color_i + j, j, i};
                flatItems.add(key);
            }

            color_i += dataSource.getChildCount(i);

            if (isFooter(i) == 1) {
                key = new int[] {color_i++, footerType, i};
                flatItems.add(key);
            }
        }

        for (int i = 0; i < flatItems.size(); i++) {
        }

        return color_i;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        ExpandableItem item = new ExpandableItem();
        item.childIndex = flatItems.get(position)[1];
        item.groupIndex = flatItems.get(position)[2];

        // A positive type from the delegate wins for any entry, headers and footers included, and
        // getView then sends such an entry to getChildView; otherwise children get 0 and headers
        // and footers keep -1 or -2.
        int type = dataSource.getChildType(item);
        if (type > 0)
            return type;
        else
            return item.childIndex >= 0 ? 0 : item.childIndex;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        int type = getItemViewType(position);

        if (type == footerType) {
            return dataSource.getFooterView(flatItems.get(position)[2], view, viewGroup);
        } else if (type == headerType) {
            return dataSource.getHeaderView(flatItems.get(position)[2], view, viewGroup);
        } else {
            ExpandableItem item = new ExpandableItem();
            item.childIndex = flatItems.get(position)[1];
            item.groupIndex = flatItems.get(position)[2];

            return dataSource.getChildView(item, view, viewGroup);
        }
    }

    @Override
    public View getHeaderView(int groupIndex, View view, ViewGroup parent) {
        return null;
    }

    @Override
    public boolean hasHeader(int groupIndex) {
        return false;
    }

    @Override
    public View getFooterView(int groupIndex, View view, ViewGroup parent) {
        return null;
    }

    @Override
    public boolean hasFooter(int groupIndex) {
        return false;
    }

    @Override
    public int getChildTypeCount() {
        return 1;
    }

    @Override
    public int getViewTypeCount() {
        // Child types are raised to at least 1 and then two are added, so a delegate reporting 0
        // or 1 child types gives 3.
        int type = dataSource.getChildTypeCount();

        if (type <= 0)
            type = 1;

        // 1 for header type, 1 for footer type
        type += 2;

        return type;
    }

    @Override
    public int getChildType(ExpandableItem item) {
        return 0;
    }

    @Override
    public ExpandableItem bindItem(int position, ItemClickListener listener) {
        ExpandableItem item = new ExpandableItem();
        item.childIndex = flatItems.get(position)[1];
        item.groupIndex = flatItems.get(position)[2];

        // The entry's child index picks the callback; the item is built and returned in every
        // case.
        if (item.childIndex == headerType)
            listener.onHeaderClick(item.groupIndex);
        else if (item.childIndex == footerType)
            listener.onFooterClick(item.groupIndex);
        else
            listener.onChildClick(item);

        return item;
    }

    public ExpandableDataSource getDataSource() {
        return dataSource;
    }

    public void setDataSource(ExpandableDataSource dataSource) {
        this.dataSource = dataSource;
    }
}
