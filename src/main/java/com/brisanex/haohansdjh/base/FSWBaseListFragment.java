/*
 * Base fragment that gets a shared HTTP client and the host activity as its context in onCreate,
 * takes its whole view from initView, then runs initData and initListener once the activity is
 * created. It turns setUserVisibleHint calls into onFragmentFirstVisible and
 * onFragmentVisibleChange callbacks, keyed on rootView: hints that arrive before the view exists
 * are only stored, and onViewCreated delivers them later. initVariable resets the flags and
 * rootView in both onCreate and onDestroy. Two separate progress dialogs are offered: one built
 * lazily from DialogUtils, and a ProgressDialog rebuilt on each showProgressDialog call.
 */
package com.brisanex.haohansdjh.base;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisanex.haohansdjh.Utils.DialogUtils;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.luck.picture.lib.dialog.CustomDialog;

import io.reactivex.annotations.Nullable;

/**
 * Base Fragment
 */

public abstract class FSWBaseListFragment extends Fragment {
    private final static String TAG = BaseFragment.class.getSimpleName();
    protected Context mContext;
    public HttpManager myOkHttp;
    /**
     * Created on the first showProgress or createProgress call and then kept, so those methods and
     * hideProgress all act on the same dialog.
     */
    private Dialog mProgressDialog;
    /**
     * Stays true until onFragmentFirstVisible has run once, so that callback fires at most once
     * between resets.
     */
    private boolean isFirstVisible;
    private boolean isFragmentVisible;
    private boolean isReuseView;

    /**
     * First view seen by onViewCreated; while it is null, setUserVisibleHint only stores the hint.
     */
    private View rootView;
    /* 等待Dialog */
    private CustomDialog mDialogWaiting;
    private ProgressDialog pDialog;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Runs before super, so subclass data and listener setup happen with the view from
        // initView already created.
        initData();
        initListener();
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        myOkHttp = MainApplication.getInstance().getHttpClient();
        // Flags are reset before init so subclass setup sees a fresh first-visible state.
        initVariable(); // 先初始化变量
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clearing rootView here lets a later onViewCreated record a new view and fire the
        // visibility callbacks again.
        initVariable();
    }

    /**
     * 初始化变量
     */
    private void initVariable() {
        isFirstVisible = true;
        isFragmentVisible = false;
        rootView = null;
        isReuseView = true;
    }

    protected abstract View initView();

    /**
     * 实例化
     */
    public void init() {
    }

    /**
     * 初始化数据
     */
    protected void initData() {
    }

    /**
     * 初始化监听
     */
    public void initListener() {
    }

    protected void onFragmentFirstVisible() {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return initView();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        // Only the first view is stored; while rootView is set, a newer view skips the callbacks
        // below.
        if (rootView == null) {
            rootView = view;
            // If the hint turned true before the view existed, setUserVisibleHint returned early,
            // so the callbacks are delivered here instead.
            if (getUserVisibleHint()) {
                if (isFirstVisible) {
                    onFragmentFirstVisible();
                    isFirstVisible = false;
                }
                onFragmentVisibleChange(true);
                isFragmentVisible = true;
            }
        }
        // With reuse on, which initVariable sets by default, the stored first view is passed up
        // rather than the new one.
        super.onViewCreated(isReuseView ? rootView : view, savedInstanceState);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (rootView == null) {
            return;
        }
        if (isFirstVisible && isVisibleToUser) {
            onFragmentFirstVisible();
            isFirstVisible = false;
        }
        // Each true hint calls onFragmentVisibleChange(true), even when already visible; two true
        // hints in a row give two calls.
        if (isVisibleToUser) {
            onFragmentVisibleChange(true);
            isFragmentVisible = true;
            return;
        }
        // Only a change from visible to hidden reports false, so an initial false hint produces no
        // callback.
        if (isFragmentVisible) {
            isFragmentVisible = false;
            onFragmentVisibleChange(false);
        }
    }

    protected void onFragmentVisibleChange(boolean isVisible) {

    }

    protected boolean isFragmentVisible() {
        return isFragmentVisible;
    }

    protected void reuseView(boolean isReuse) {
        isReuseView = isReuse;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    protected void showProgress() {
        if (mProgressDialog == null) {
            mProgressDialog = DialogUtils.createProgressDialog(getContext());
        }
        // The dialog's context is unwrapped to its activity, and the dialog is shown only while
        // that activity is not finishing.
        if (!getActivity(mProgressDialog.getContext()).isFinishing()) {
            mProgressDialog.show();
        }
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

    /**
     * Follows ContextWrapper base contexts until it finds an Activity, and returns null when the
     * chain ends without one; a ContextThemeWrapper around an Activity yields that Activity.
     */
    private Activity getActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context).getBaseContext());
        }

        return null;
    }

    protected void dialogDismiss() {
        if (pDialog != null) pDialog.dismiss();
    }

    protected void showProgressDialog(String msg, boolean canCancel) {
        // Any earlier dialog is dismissed first, so pDialog holds only one dialog at a time.
        dialogDismiss();
        pDialog = new ProgressDialog(getActivity());
        pDialog.setCancelable(canCancel);
        pDialog.setMessage(msg);
        //是圆形进度条
        pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pDialog.show();

        pDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // The identity check stops a late callback from an older, dismissed dialog from
                // clearing the newer one held in pDialog.
                if (pDialog == dialog) pDialog = null;
            }
        });

        pDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (pDialog == dialog) pDialog = null;
            }

        });
    }


    public void hideWaitingDialog() {
        if (mDialogWaiting != null) {
            mDialogWaiting.dismiss();
            mDialogWaiting = null;
        }
    }

}
