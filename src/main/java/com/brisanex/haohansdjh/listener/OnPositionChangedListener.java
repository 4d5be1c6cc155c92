package com.brisanex.haohansdjh.listener;

/**
 * Stands in for the app's missing row-tap callback of the article list adapters: the tapped row's
 * position is handed to the list fragment.
 */
public interface OnPositionChangedListener {
    void onPositionChanged(int position);
}
