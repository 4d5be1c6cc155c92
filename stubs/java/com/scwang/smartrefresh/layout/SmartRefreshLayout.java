/*
 * Stand-in for SmartRefreshLayout 1.0.5 (com.scwang.smartrefresh.layout.SmartRefreshLayout), written
 * from the app's calls. A FrameLayout around the content view: autoRefresh() / autoLoadMore() (no
 * touch drag here) call the refresh / load-more listener, and finishRefresh() / finishLoadMore()
 * end the run. A header set by setRefreshHeader sits on top while refreshing and hears the states.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {

    protected OnRefreshListener mRefreshListener;
    protected OnLoadMoreListener mLoadMoreListener;
    protected RefreshHeader mRefreshHeader;
    protected boolean mEnableRefresh = true;
    protected boolean mEnableLoadMore = false;
    protected boolean mManualLoadMore = false;
    protected RefreshState mState = RefreshState.None;
    protected final RefreshKernel mKernel = new RefreshKernel() {
    };

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RefreshLayout setRefreshHeader(RefreshHeader header) {
        if (mRefreshHeader != null) {
            removeView(mRefreshHeader.getView());
        }
        mRefreshHeader = header;
        View view = header.getView();
        view.setVisibility(GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP));
        // Called once here with the current height, which is zero before layout; the library
        // initialises the header after measuring it.
        header.onInitialized(mKernel, view.getHeight(), view.getHeight());
        return this;
    }

    public RefreshState getState() {
        return mState;
    }

    /** Starts a refresh as a pull would: the header shows and the refresh listener runs. */
    public boolean autoRefresh() {
        if (!mEnableRefresh || mState != RefreshState.None) {
            return false;
        }
        if (mRefreshHeader != null) {
            View view = mRefreshHeader.getView();
            view.setVisibility(VISIBLE);
            view.bringToFront();
            int height = view.getHeight();
            notifyState(RefreshState.PullDownToRefresh);
            mRefreshHeader.onPulling(1f, height, height, height);
            notifyState(RefreshState.Refreshing);
            mRefreshHeader.onStartAnimator(this, height, height);
        } else {
            mState = RefreshState.Refreshing;
        }
        // The listener runs within this call; the library first animates the header down and calls
        // it when that ends.
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
        return true;
    }

    /** Starts a load-more as a pull-up at the end of the list would. */
    public boolean autoLoadMore() {
        if (!mEnableLoadMore || mState != RefreshState.None) {
            return false;
        }
        // No footer here, so nothing shows while loading; the library slides its footer up before
        // calling the listener.
        mState = RefreshState.Loading;
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
        return true;
    }

    private void notifyState(RefreshState state) {
        RefreshState old = mState;
        mState = state;
        if (mRefreshHeader != null && old != state) {
            mRefreshHeader.onStateChanged(this, old, state);
        }
    }

    @Override
    public RefreshLayout finishRefresh() {
        return finishRefresh(true);
    }

    @Override
    public RefreshLayout finishRefresh(boolean success) {
        if (mState == RefreshState.Refreshing) {
            if (mRefreshHeader != null) {
                // Header hides and state returns to None at once; the library passes through
                // RefreshFinish and waits before the header slides back.
                mRefreshHeader.onFinish(this, success);
                mRefreshHeader.getView().setVisibility(GONE);
            }
            notifyState(RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        return finishLoadMore(true);
    }

    @Override
    public RefreshLayout finishLoadMore(boolean success) {
        if (mState == RefreshState.Loading) {
            mState = RefreshState.None;
        }
        return this;
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mManualLoadMore = true;
        mEnableLoadMore = enabled;
        return this;
    }

    /** No scrolling to the end is watched here, so load-more starts only by autoLoadMore(). */
    @Override
    public RefreshLayout setEnableAutoLoadMore(boolean enabled) {
        return this;
    }

    /** No drag here, so there is no over-scroll to bounce. */
    @Override
    public RefreshLayout setEnableOverScrollBounce(boolean enabled) {
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    /** As in the library, a load-more listener turns load-more on unless the app set it itself. */
    @Override
    public RefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        mEnableLoadMore = mEnableLoadMore || (!mManualLoadMore && listener != null);
        return this;
    }
}
