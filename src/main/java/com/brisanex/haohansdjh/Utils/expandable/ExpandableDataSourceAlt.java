package com.brisanex.haohansdjh.Utils.expandable;

import android.view.View;
import android.view.ViewGroup;

/**
 * Same contract as ExpandableDataSource, but with ExpandableItemAlt and ItemClickCallback, for
 * GroupedListAdapterAlt.
 */
public interface ExpandableDataSourceAlt {
    /**
     * @return number of groups
     */
    int getGroupCount();

    /**
     * @param groupIndex
     * @return number of child items in the group
     */
    int getChildCount(int groupIndex);

    /**
     * @return number of types of children views in the group
     */
    int getChildTypeCount();

    /**
     * add for override
     */
    boolean hasHeader(int groupIndex);
    /**
     * Asked once per group on every getCount, together with hasHeader.
     */
    boolean hasFooter(int groupIndex);

    /**
     * groupIndex is key[2] of the flat entry. view is the recycled row and can be null.
     */
    View getHeaderView(int groupIndex, View view, ViewGroup viewGroup);
    View getFooterView(int groupIndex, View view, ViewGroup viewGroup);

    /**
     * Get the type of child view in a group
     * @param item
     * @return type of children
     */
    int getChildType(com.brisanex.haohansdjh.Utils.expandable.ExpandableItemAlt item);

    /**
     * Get the child view of the given index.
     * @param item
     * @param view
     * @param viewGroup
     * @return view of child
     */
    View getChildView(com.brisanex.haohansdjh.Utils.expandable.ExpandableItemAlt item, View view, ViewGroup viewGroup);

    /**
     * Passes the header/footer/child entry at the given position to the listener.
     * @param position
     * @param listener
     * @return item calling the listener
     **/
    com.brisanex.haohansdjh.Utils.expandable.ExpandableItemAlt bindItem(int position, ItemClickCallback listener);

    /**
     * Receives clicks from bindItem. Exactly one method runs per call.
     */
    interface ItemClickCallback{
        void onHeaderClick(int groupIndex);
        void onFooterClick(int groupIndex);
        void onChildClick(com.brisanex.haohansdjh.Utils.expandable.ExpandableItemAlt item);
    }
}
