/*
 * Stand-in for FlycoTabLayout listener.OnTabSelectListener.
 */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {

    void onTabSelect(int position);

    void onTabReselect(int position);
}
