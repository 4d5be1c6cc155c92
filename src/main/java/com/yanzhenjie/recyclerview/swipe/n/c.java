package com.yanzhenjie.recyclerview.swipe.n;

import android.support.v7.widget.RecyclerView;

/**
 * <p>Drag listener.</p>
 */
public interface c {

    /**
     * Called with the holder of the dragged item.
     *
     * @param viewHolder holder of dragged item.
     */
    void a(RecyclerView.ViewHolder viewHolder);

    /**
     * Decides whether the dragged item may be dropped over another one.
     *
     * @param fromViewHolder dragged item.
     * @param toViewHolder   item to be put after dropping.
     *
     * @return true to allow the drop, false otherwise.
     */
    boolean b(RecyclerView.ViewHolder fromViewHolder, RecyclerView.ViewHolder toViewHolder);

}
