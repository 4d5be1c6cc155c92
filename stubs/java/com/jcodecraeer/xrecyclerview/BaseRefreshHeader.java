package com.jcodecraeer.xrecyclerview;

/**
 * Stand-in for XRecyclerView's BaseRefreshHeader: the header callbacks that the first-commit
 * com.jcodecraeer.xrecyclerview.GifRefreshHeader implements.
 */
public interface BaseRefreshHeader {

    void onMove(float delta);

    boolean releaseAction();

    void refreshComplete();
}
