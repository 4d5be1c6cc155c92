/*
 * Fragment base that turns each setUserVisibleHint call into onVisible or onInvisible, with
 * onVisible running the subclass lazyLoad, and keeps its own lazily built progress dialog.
 */
package com.brisanex.haohansdjh.base;

import android.app.Dialog;

import com.brisanex.haohansdjh.Utils.DialogUtils;

/**
 * Fragment 基类
 */
public abstract class LazyFragment extends BaseFragment {


    protected boolean isVisible;
    private Dialog mProgressDialog;
    
    /**
     * 在这里实现Fragment数据的缓加载.
     */
    protected abstract void lazyLoad();

    protected void onVisible() {
        lazyLoad();
    }

    protected void onInvisible() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The hint is read back after super stores it; lazyLoad runs on every true hint, not only
        // the first, so a subclass must guard against repeated loads itself.
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }
    
    
    protected void showProgress() {
        createProgress().show();
    }

    protected void hideProgress() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    protected Dialog createProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = DialogUtils.createProgressDialog(getContext());
        }
        return mProgressDialog;
    }
    
}
