/*
 * Stand-in for SmartRefreshLayout 1.0.5 api.RefreshInternal: the header callbacks that
 * com.zf.smart.GifRefreshHeader implements.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public interface RefreshInternal {

    View getView();

    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    void onInitialized(RefreshKernel kernel, int height, int extendHeight);

    void onPulling(float percent, int offset, int height, int extendHeight);

    void onReleasing(float percent, int offset, int height, int extendHeight);

    void onStartAnimator(RefreshLayout refreshLayout, int height, int extendHeight);

    int onFinish(RefreshLayout refreshLayout, boolean success);

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);

    boolean isSupportHorizontalDrag();
}
