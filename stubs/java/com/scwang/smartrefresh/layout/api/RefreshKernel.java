/*
 * Stand-in for SmartRefreshLayout 1.0.5 api.RefreshKernel: handed to a header's onInitialized;
 * the app's header calls nothing on it.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshKernel {
}
