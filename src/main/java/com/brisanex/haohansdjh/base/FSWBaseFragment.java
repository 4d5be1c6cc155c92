/*
 * Base fragment for lazily loaded pages. onAttach picks up the shared HttpManager and the context;
 * onCreateView inflates the subclass layout, binds ButterKnife views and calls init. lazyLoad runs
 * whenever the page becomes visible once its view exists. Visibility comes only from
 * setUserVisibleHint, which a pager may call before or after the view is built, and isVisible
 * records it so that either order leads to a load. Three independent dialogs are kept: a reused
 * progress dialog, a spinner ProgressDialog and a waiting dialog, and hiding one leaves the others
 * showing.
 */
package com.brisanex.haohansdjh.base;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.DialogUtils;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.luck.picture.lib.dialog.CustomDialog;

import io.reactivex.annotations.Nullable;

/**
 * Fragment基类
 */

public abstract class FSWBaseFragment extends Fragment {

    /**
     * Fragment当前状态是否可见
     */
    protected boolean isVisible;

    protected LayoutInflater mInflater;

    public HttpManager myOkHttp;

    protected Bundle savedInstanceState;

    private Dialog mProgressDialog;

    public Context mContext;

    private CustomDialog mDialogWaiting;

    Unbinder unbinder;

    /**
     * 等待Dialog
     */
    public Dialog showWaitingDialog(String message) {
        View view = View.inflate(getActivity(), R.layout.dialog_waiting, null);
        if (!TextUtils.isEmpty(message)) {
            TextView tvTip = (TextView) view.findViewById(R.id.tvTip);
            tvTip.setText(message);
        }


        // Each call builds a new dialog, so an earlier one is closed first.
        hideWaitingDialog();
        mDialogWaiting = new CustomDialog(getContext(), 50, 50, R.layout.dialog_waiting, R.style.dialog);
        // Tapping outside dismisses the dialog, but mDialogWaiting keeps the reference until
        // hideWaitingDialog runs.
        mDialogWaiting.setCanceledOnTouchOutside(true);
        mDialogWaiting.show();
        return mDialogWaiting;
    }

    protected Dialog createProgress() {
        // Created on first use and kept, so showProgress and hideProgress always act on the same
        // instance; hideProgress dismisses it but never clears the field.
        if (mProgressDialog == null) {
            mProgressDialog = DialogUtils.createProgressDialog(getContext());
        }
        return mProgressDialog;
    }

    protected void showProgress() {
        createProgress().show();
    }

    protected void hideProgress() {
        if (mProgressDialog != null)
            mProgressDialog.dismiss();
    }

    protected abstract int getContentResourseId();

    /**
     * Runs right after the ButterKnife bind in onCreateView, so bound views are ready inside it.
     */
    protected abstract void init();

    protected abstract void lazyLoad();

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        myOkHttp = MainApplication.getInstance().getHttpClient();
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        mInflater = inflater;
        this.savedInstanceState = savedInstanceState;


        mView = inflater.inflate(getContentResourseId(), null);
        unbinder = ButterKnife.bind(this, mView);

        init();
        // A pager may have shown the fragment before its view existed; the load waits until now.
        if (isVisible) {
            onVisible();
        }
        return mView;
    }

    /**
     * If nothing calls this, as when the fragment is not in a pager, isVisible stays false and
     * lazyLoad never runs from these paths.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        // lazyLoad runs every time the fragment becomes visible, not only the first time, once its
        // view is built.
        if (getUserVisibleHint()) {
            isVisible = true;
            if (mView != null) {
                onVisible();
            }
        } else {
            isVisible = false;
            // Called on every false hint, including hints that arrive before the view exists.
            onInvisible();
        }
    }

    protected void onVisible() {
        lazyLoad();
    }

    protected void onInvisible() {}

    private View mView;


    private ProgressDialog pDialog;

    /**
     * 隐藏progressdialog
     */
    protected void dialogDismiss() {
        if (pDialog != null) {
            pDialog.dismiss();
        }
    }

    protected void showProgressDialog(String progMessage, boolean cancelable) {
        dialogDismiss();
        pDialog = new ProgressDialog(getActivity());
        pDialog.setCancelable(cancelable);
        pDialog.setMessage(progMessage);
        pDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        pDialog.show();
        pDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Identity check: a late callback from an older dialog must not clear a newer one.
                if (pDialog == dialog) {
                    pDialog = null;
                }
            }
        });
        pDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                if (pDialog == dialog) {
                    pDialog = null;
                }
            }
        });
    }

    /**
     * 隐藏Dialog
     */
    public void hideWaitingDialog() {
        // Clearing the field lets the next showWaitingDialog start fresh, and repeated calls do
        // nothing.
        if (mDialogWaiting != null) {
            mDialogWaiting.dismiss();
            mDialogWaiting = null;
        }
    }
}
