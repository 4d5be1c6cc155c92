/*
 * A DialogFragment whose title, message and request code travel in its arguments Bundle, so they
 * survive the fragment being recreated. Either button hands the request code to a callback chosen
 * when the dialog is built. This lets one callback tell several permission prompts apart.
 */
package com.brisanex.haohansdjh.Utils;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;

/**
 * The app's confirm dialog of the permission explanations: a title, a
 * message and OK/cancel, reported with the request code to a DialogCallback: the hosting activity
 * when it is one, else the location permission helper that asks for the permissions.
 */
public class ConfirmDialogFragment extends DialogFragment {

    /** Also receives the permission results of the request the dialog leads to. */
    public interface DialogCallback extends ActivityCompat.OnRequestPermissionsResultCallback {
        void onDialogPositive(int requestCode);

        void onDialogNegative(int requestCode);
    }

    private static final String TITLE = "title";
    private static final String MESSAGE = "message";
    private static final String REQUEST_CODE = "request_code";

    /**
     * Takes string resource ids, not text. Use this factory rather than the constructor, so the
     * arguments are set before onCreateDialog reads them.
     */
    public static ConfirmDialogFragment newInstance(int titleRes, int messageRes, int requestCode) {
        ConfirmDialogFragment fragment = new ConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putInt(TITLE, titleRes);
        args.putInt(MESSAGE, messageRes);
        args.putInt(REQUEST_CODE, requestCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Read once and captured by both button listeners below, which is why it is final.
        final int requestCode = getArguments().getInt(REQUEST_CODE);
        // The activity is checked each time the dialog is created. When it does not implement
        // DialogCallback, a new LocationPermissionHelper instance receives the button clicks
        // instead.
        final DialogCallback callback = getActivity() instanceof DialogCallback
                ? (DialogCallback) getActivity() : new LocationPermissionHelper();
        return new AlertDialog.Builder(getActivity())
                .setTitle(getArguments().getInt(TITLE))
                .setMessage(getArguments().getInt(MESSAGE))
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onDialogPositive(requestCode);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.onDialogNegative(requestCode);
                    }
                })
                .create();
    }
}
