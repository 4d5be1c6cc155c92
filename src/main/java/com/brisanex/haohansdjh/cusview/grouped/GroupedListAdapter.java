/*
 * Maps flat RecyclerView positions to group and child indices by adding up group sizes from the
 * subclass counts on every call. The type checks, create and bind all go through locate.
 * Subclasses only supply counts, holders and bind methods, and must keep their counts in step with
 * the data.
 */
package com.brisanex.haohansdjh.cusview.grouped;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * The app's grouped RecyclerView adapter (used by address/AddressMapAdapter):
 * groups are laid out flat as header, children, then footer. Every group has a header; a footer
 * only where hasFooter says so. Subclasses create and bind the three kinds of holder.
 *
 * @param <H> header holder
 * @param <I> child (item) holder
 * @param <F> footer holder
 */
public abstract class GroupedListAdapter<H extends RecyclerView.ViewHolder, I extends RecyclerView.ViewHolder, F extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Fixed view types; the create methods receive them, so a subclass can tell the three apart.
     */
    private static final int TYPE_HEADER = 1;
    private static final int TYPE_CHILD = 2;
    private static final int TYPE_FOOTER = 3;

    protected abstract int getGroupCount();

    protected abstract int getChildCount(int groupPosition);

    protected boolean hasFooter(int groupPosition) {
        return false;
    }

    protected abstract H onCreateHeaderViewHolder(ViewGroup parent, int viewType);

    protected abstract I onCreateChildViewHolder(ViewGroup parent, int viewType);

    protected abstract F onCreateFooterViewHolder(ViewGroup parent, int viewType);

    protected abstract void bindHeaderViewHolder(H holder, int groupPosition);

    protected abstract void bindChildViewHolder(I holder, int groupPosition, int childPosition);

    protected abstract void bindFooterViewHolder(F holder, int groupPosition);

    /** Rows one group takes: header, children and an optional footer. */
    private int groupSize(int groupPosition) {
        // A group with no children and no footer still takes one row for its header.
        return 1 + getChildCount(groupPosition) + (hasFooter(groupPosition) ? 1 : 0);
    }

    /**
     * Finds the row: {group, index inside the group}. Index 0 is the header; 1..n the children.
     */
    private int[] locate(int position) {
        // A linear scan over the groups. For example, with group 0 having two children and a
        // footer (rows 0-3), position 5 falls in group 1 at index 1, its first child.
        int start = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            int size = groupSize(group);
            if (position < start + size) {
                return new int[]{group, position - start};
            }
            start += size;
        }
        // Reached for a negative position or one at or past getItemCount.
        throw new IndexOutOfBoundsException("position " + position);
    }

    public boolean isHeaderPosition(int position) {
        return locate(position)[1] == 0;
    }

    public boolean isFooterPosition(int position) {
        int[] place = locate(position);
        // The footer is the last index of a group, and only when hasFooter holds.
        return hasFooter(place[0]) && place[1] == groupSize(place[0]) - 1;
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int group = 0; group < getGroupCount(); group++) {
            count += groupSize(group);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        // Header is checked first, so index 0 is always the header even in a group with no
        // children.
        if (isHeaderPosition(position)) {
            return TYPE_HEADER;
        }
        if (isFooterPosition(position)) {
            return TYPE_FOOTER;
        }
        return TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_HEADER:
                return onCreateHeaderViewHolder(parent, viewType);
            case TYPE_FOOTER:
                return onCreateFooterViewHolder(parent, viewType);
            default:
                return onCreateChildViewHolder(parent, viewType);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] place = locate(position);
        // locate runs here and again inside getItemViewType, so each bind scans the groups twice.
        switch (getItemViewType(position)) {
            case TYPE_HEADER:
                bindHeaderViewHolder((H) holder, place[0]);
                break;
            case TYPE_FOOTER:
                bindFooterViewHolder((F) holder, place[0]);
                break;
            default:
                // Minus one because index 0 of a group is its header.
                bindChildViewHolder((I) holder, place[0], place[1] - 1);
                break;
        }
    }
}
