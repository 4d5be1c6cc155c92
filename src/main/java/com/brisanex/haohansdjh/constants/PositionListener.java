package com.brisanex.haohansdjh.constants;

/**
 * Listener for position changes.
 */
public interface PositionListener {
    /**
     * On position changed.
     *
     * @param position the position
     */
    void onPositionChanged(int position);

}
