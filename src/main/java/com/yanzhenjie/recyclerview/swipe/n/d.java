package com.yanzhenjie.recyclerview.swipe.n;

import android.support.v7.widget.RecyclerView;

/**
 * <p>Get unit for movement flags.</p>
 */
public interface d {

    /**
     * No flags.
     */
    int a = 0;

    /**
     * Each nonzero value is a single distinct bit (1, 2, 4, 8), so flags combine with |; e.g. c |
     * e gives 3, and a means none.
     */
    int b = 4;

    int c = 1;

    int d = 8;

    int e = 2;

    /**
     * Get movement flags for the given ViewHolder.
     *
     * @param parent          RecyclerView the ViewHolder belongs to.
     * @param viewHolder      The ViewHolder for which the movement information is necessary.
     * @return flags specifying which movements are allowed on this ViewHolder.
     */
    int a(RecyclerView parent, RecyclerView.ViewHolder viewHolder);

    /**
     * Get movement flags for the given ViewHolder.
     *
     * @param parent          RecyclerView the ViewHolder belongs to.
     * @param viewHolder      The ViewHolder for which the movement information is necessary.
     * @return flags specifying which movements are allowed on this ViewHolder.
     */
    int b(RecyclerView parent, RecyclerView.ViewHolder viewHolder);

}
