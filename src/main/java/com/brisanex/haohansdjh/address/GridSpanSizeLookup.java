/*
 * Makes grouped-list headers and footers take a full grid row while each child takes one cell,
 * asking the adapter about the position and the layout manager for its span count.
 */
package com.brisanex.haohansdjh.address;

import android.support.v7.widget.GridLayoutManager;

import com.brisanex.haohansdjh.cusview.grouped.GroupedListAdapter;

/**
 * 网格布局
 */
public class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    protected GroupedListAdapter<?, ?, ?> adapter = null;
    protected GridLayoutManager layoutManager = null;

    public GridSpanSizeLookup(GroupedListAdapter<?, ?, ?> adapter, GridLayoutManager layoutManager) {
        this.adapter = adapter;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        // Example: with a span count of 3, a header returns 3 and a child returns 1.
        if (adapter.isHeaderPosition(position) || adapter.isFooterPosition(position)) {
            return layoutManager.getSpanCount();
        } else {
            return 1;
        }
    }
}
