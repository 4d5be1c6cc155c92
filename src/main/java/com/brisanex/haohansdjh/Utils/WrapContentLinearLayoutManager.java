/*
 * Lays out rows like a plain LinearLayoutManager, but catches the IndexOutOfBoundsException that
 * onLayoutChildren can throw, logs it and lets that layout pass end.
 */
package com.brisanex.haohansdjh.Utils;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

/**
 * The app's layout manager of the cart lists: a LinearLayoutManager that
 * survives the "inconsistency detected" error a list raises when its data changes under a layout
 * pass.
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // After the catch the pass is skipped, so the rows on screen may not match the adapter
            // until the next layout.
            Log.e("WrapContentLayout", "layout skipped: " + e.getMessage());
        }
    }
}
