/*
 * A single-method callback, so an adapter can report a tapped position without knowing which
 * fragment receives it.
 */
package com.brisanex.haohansdjh.listener;

/**
 * The app's row-tap callback of the article list adapters: the tapped row's
 * position is handed to the list fragment.
 */
public interface OnPositionChangedListener {
    void onPositionChanged(int position);
}
