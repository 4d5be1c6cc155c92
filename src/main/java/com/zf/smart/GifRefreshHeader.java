/*
 * Shows a SmartRefreshLayout pull-to-refresh header as one image whose drawable is swapped frame
 * by frame. While the layout reports PullDownToRefresh, onPulling() maps the pull offset to one of
 * 28 frames; onStartAnimator() then shows refresh_g, and a change to None puts back refresh1. The
 * state stored by onStateChanged() is the only value shared between callbacks, so frames follow
 * the pull only after that callback has delivered PullDownToRefresh.
 */
package com.zf.smart;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Gif刷新头
 */
public class GifRefreshHeader extends LinearLayout implements RefreshHeader {
    /**
     * Found in the inflated layout by id; every image change in this class goes through it.
     */
    private ImageView gifView;
    /**
     * Last state passed to onStateChanged(); onPulling() only changes frames while this is PullDownToRefresh.
     */
    private RefreshState currentState = RefreshState.None;

    public GifRefreshHeader(Context context) {
        super(context);
        // Inflated with a null parent, so the XML root's layout params are dropped and replaced by
        // the full-width, content-height params given to addView.
        View headView = LayoutInflater.from(getContext()).inflate(R.layout.view_header, null);
        addView(headView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // Searched from this LinearLayout down, which now holds headView; if the layout has no
        // img_load view, gifView is null and the first setImageResource call throws.
        gifView = (ImageView) findViewById(R.id.img_load);
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Reported to SmartRefreshLayout as the way this header moves during a pull; the value is
        // the same in every state.
        return SpinnerStyle.Translate;
    }

    /**
     * Colours from the layout are ignored; the header's look comes only from its drawables.
     */
    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public void onPulling(float percent, int offset, int headerHeight, int maxDragHeight) {
        // In any other state the image set by onStateChanged() or onStartAnimator() is left alone.
        if (currentState != RefreshState.PullDownToRefresh) {
            return;
        }
        // Pick the animation frame from how far the header has been pulled.
        if (offset > 0 && offset <= headerHeight * 29 / 56.0) {
            // Each later test raises the bound by headerHeight/56, giving 28 equal bands from
            // 29/56 of the height up to the full height; with headerHeight 112, offsets 1 to 58
            // show refresh1, 59 and 60 show refresh2, and 111 or 112 show refresh28.
            gifView.setImageResource(R.drawable.refresh1);
        } else if (offset <= headerHeight * 30 / 56.0) {
            gifView.setImageResource(R.drawable.refresh2);
        } else if (offset <= headerHeight * 31 / 56.0) {
            gifView.setImageResource(R.drawable.refresh3);
        } else if (offset <= headerHeight * 32 / 56.0) {
            gifView.setImageResource(R.drawable.refresh4);
        } else if (offset <= headerHeight * 33 / 56.0) {
            gifView.setImageResource(R.drawable.refresh5);
        } else if (offset <= headerHeight * 34 / 56.0) {
            gifView.setImageResource(R.drawable.refresh6);
        } else if (offset <= headerHeight * 35 / 56.0) {
            gifView.setImageResource(R.drawable.refresh7);
        } else if (offset <= headerHeight * 36 / 56.0) {
            gifView.setImageResource(R.drawable.refresh8);
        } else if (offset <= headerHeight * 37 / 56.0) {
            gifView.setImageResource(R.drawable.refresh9);
        } else if (offset <= headerHeight * 38 / 56.0) {
            gifView.setImageResource(R.drawable.refresh10);
        } else if (offset <= headerHeight * 39 / 56.0) {
            gifView.setImageResource(R.drawable.refresh11);
        } else if (offset <= headerHeight * 40 / 56.0) {
            gifView.setImageResource(R.drawable.refresh12);
        } else if (offset <= headerHeight * 41 / 56.0) {
            gifView.setImageResource(R.drawable.refresh13);
        } else if (offset <= headerHeight * 42 / 56.0) {
            gifView.setImageResource(R.drawable.refresh14);
        } else if (offset <= headerHeight * 43 / 56.0) {
            gifView.setImageResource(R.drawable.refresh15);
        } else if (offset <= headerHeight * 44 / 56.0) {
            gifView.setImageResource(R.drawable.refresh16);
        } else if (offset <= headerHeight * 45 / 56.0) {
            gifView.setImageResource(R.drawable.refresh17);
        } else if (offset <= headerHeight * 46 / 56.0) {
            gifView.setImageResource(R.drawable.refresh18);
        } else if (offset <= headerHeight * 47 / 56.0) {
            gifView.setImageResource(R.drawable.refresh19);
        } else if (offset <= headerHeight * 48 / 56.0) {
            gifView.setImageResource(R.drawable.refresh20);
        } else if (offset <= headerHeight * 49 / 56.0) {
            gifView.setImageResource(R.drawable.refresh21);
        } else if (offset <= headerHeight * 50 / 56.0) {
            gifView.setImageResource(R.drawable.refresh22);
        } else if (offset <= headerHeight * 51 / 56.0) {
            gifView.setImageResource(R.drawable.refresh23);
        } else if (offset <= headerHeight * 52 / 56.0) {
            gifView.setImageResource(R.drawable.refresh24);
        } else if (offset <= headerHeight * 53 / 56.0) {
            gifView.setImageResource(R.drawable.refresh25);
        } else if (offset <= headerHeight * 54 / 56.0) {
            gifView.setImageResource(R.drawable.refresh26);
        } else if (offset <= headerHeight * 55 / 56.0) {
            gifView.setImageResource(R.drawable.refresh27);
        } else if (offset <= headerHeight * 56 / 56.0) {
            // An offset above headerHeight matches no band, so the last frame set stays.
            gifView.setImageResource(R.drawable.refresh28);
        }
    }

    /**
     * No frame is set here, so while releasing, the image stays as the last callback left it.
     */
    @Override
    public void onReleasing(float percent, int offset, int headerHeight, int maxDragHeight) {

    }

    @Override
    public void onHorizontalDrag(float percent, int offset, int height) {

    }


    @Override
    public boolean isSupportHorizontalDrag() {
        // False tells the layout that this header does not react to sideways drags.
        return false;
    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
        // Stored before the switch so the next onPulling() call already sees the new state.
        currentState = newState;
        // Only None has an action: putting back the first frame, so the next pull starts from
        // refresh1.
        switch (newState) {
            case None:
                gifView.setImageResource(R.drawable.refresh1);
                break;
            default:
                break;
        }
    }

    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Zero asks the layout for no extra wait after finishing; the image is not changed here.
        return 0;
    }

    @Override
    public void onStartAnimator(RefreshLayout refreshLayout, int headerHeight, int maxDragHeight) {
        // refresh_g stays until onStateChanged() resets to None or onPulling() runs again in PullDownToRefresh.
        gifView.setImageResource(R.drawable.refresh_g);
    }

    /**
     * The kernel is not stored, so the header never asks the layout to change its position or
     * state.
     */
    @Override
    public void onInitialized(RefreshKernel kernel, int headerHeight, int extendHeight) {

    }
}
