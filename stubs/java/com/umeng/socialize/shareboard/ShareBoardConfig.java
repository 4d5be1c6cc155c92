/*
 * Stand-in for Umeng share (UShare) shareboard.ShareBoardConfig: the look of the share board.
 */
package com.umeng.socialize.shareboard;

public class ShareBoardConfig {

    public static final int BG_SHAPE_NONE = 0;

    /**
     * These setters store nothing here, while UShare's ShareBoardConfig styles its share board.
     */
    public ShareBoardConfig setTitleText(String title) {
        return this;
    }

    public ShareBoardConfig setMenuItemBackgroundShape(int shape) {
        return this;
    }

    public ShareBoardConfig setIndicatorVisibility(boolean visible) {
        return this;
    }

    public ShareBoardConfig setCancelButtonVisibility(boolean visible) {
        return this;
    }

    public ShareBoardConfig setShareboardBackgroundColor(int color) {
        return this;
    }
}
