/*
 * Stand-in for SmartRefreshLayout 1.0.5 constant.RefreshState: the states this stand-in passes
 * through.
 */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    /**
     * Only four states here; SmartRefreshLayout's RefreshState has more, such as ReleaseToRefresh.
     */
    None, PullDownToRefresh, Refreshing, Loading
}
