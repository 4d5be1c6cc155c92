/*
 * Base fragment that, in onCreate, fetches the shared HttpManager from MainApplication and keeps
 * the host activity as its context for subclasses. It tracks one ProgressDialog, closing any
 * earlier one before showing the next. It also reuses a single Toast, so new text replaces what is
 * on screen.
 */
package com.brisanex.haohansdjh.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.activity.MainApplication;

/**
 * 1.必须要有无参的public的构造函数，不然运行时出错
 */
public abstract class BaseFragment extends Fragment {

	public HttpManager myOkHttp;

	private ProgressDialog pDialog;

	private Context mContext;

	private TextView title_toolbar;

	private Button left_toolbar;

	private TextView right_toolbar;

	private Toast mToast;

	int _index;

	public BaseFragment() {

	}

	/**
	 * 隐藏progressdialog
	 */
	protected void dialogDismiss() {
		if (pDialog != null) {
			pDialog.dismiss();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Both fields are assigned here, so myOkHttp and mContext are null until onCreate has run.
		myOkHttp = MainApplication.getInstance().getHttpClient();
		mContext = getActivity();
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
				// Identity check: a late callback from an older, dismissed dialog must not clear a
				// newer one.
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
	 * Shown for Toast.LENGTH_LONG on both paths; the Toast is built with the first context passed
	 * and reused afterwards.
	 */
	public void showToast(Context context, String text, int duration) {
		if (context != null && text != null) {
			if (context != null && text != null) {
				// One Toast is reused, so new text replaces the current message.
				if (this.mToast == null) {
					this.mToast = Toast.makeText(context, text, Toast.LENGTH_LONG);
				} else {
					this.mToast.setText(text);
					this.mToast.setDuration(Toast.LENGTH_LONG);
				}
				this.mToast.show();
			}
		}
	}




}
