package com.yanzhenjie.recyclerview.swipe.n;

import android.support.v7.widget.RecyclerView;

/**
 * <p>Listen item state.</p>
 */
public interface e_2 {

    /**
     * The callback receives exactly one of these three values as actionState.
     */
    int a = 0x0000;
    int b = 0x0001;
    int c = 0x0002;

    /**
     * Called with a holder and its state.
     *
     * @param viewHolder holder of the item.
     * @param actionState holder's state, one of {@link #a}, {@link #b}, {@link #c}.
     */
    void a(RecyclerView.ViewHolder viewHolder, int actionState);

}
