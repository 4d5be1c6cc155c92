/*
 * Stand-in for SmartRefreshLayout 1.0.5 api.RefreshHeader.
 */
package com.scwang.smartrefresh.layout.api;

import com.scwang.smartrefresh.layout.listener.OnStateChangedListener;

/**
 * No comment
 */
public interface RefreshHeader extends RefreshInternal, OnStateChangedListener {
}
