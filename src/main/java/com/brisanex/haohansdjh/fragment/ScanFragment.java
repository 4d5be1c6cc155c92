/*
 * Drives a camera QR scan screen built on zxing-style capture classes. onResume creates a new
 * CameraManager each time and either opens the camera at once or waits for surfaceCreated,
 * depending on whether the preview surface still exists. initCamera opens the driver and creates
 * the CaptureHandler, which hands decoded text back through handleDecode. onPause stops the
 * handler and closes the camera. handleDecode parses the text into the host activity's result and,
 * when MainApplication.stockList is set, opens the credit payment screen with the scanned text.
 */
package com.brisanex.haohansdjh.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.activity.pay.FSWCreditPayListActivity;
import com.brisanex.haohansdjh.base.FSWBaseListFragment;
import com.brisanex.haohansdjh.cusview.AlertDialogBuilder;
import com.brisanex.haohansdjh.entity.fsw_scan.FSWScanBean;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.qr.zxing.camera.CameraManager;
import com.qr.zxing.capture.CaptureCallback;
import com.qr.zxing.capture.CaptureHandler;
import com.qr.zxing.capture.InactivityTimer;
import com.qr.zxing.manager.AmbientLightManager;
import com.qr.zxing.manager.BeepManager;
import com.qr.zxing.view.ViewfinderView;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;

public class ScanFragment extends FSWBaseListFragment implements SurfaceHolder.Callback, CaptureCallback {
    private LinearLayout backLayout;

    private InactivityTimer inactivityTimer;
    private BeepManager beepManager;
    private AmbientLightManager ambientLightManager;
    private CameraManager cameraManager;

    private ViewfinderView viewfinderView;
    private SurfaceView previewView;

    /**
     * True only between surfaceCreated and surfaceDestroyed; onResume uses it to decide whether it
     * can open the camera directly.
     */
    private boolean hasSurface;
    /**
     * These three are only ever set to null in this class, and they are passed into every new
     * CaptureHandler.
     */
    private Collection<BarcodeFormat> decodeFormats;
    private Map<DecodeHintType, ?> decodeHints;
    private String characterSet;

    /**
     * Holds a result that arrived while no handler existed, so it can be sent once a handler is
     * created.
     */
    private Result lastResult;
    private CaptureHandler captureHandler;

    Unbinder unbinder;

    /**
     * With no handler, the result is stored, even a null one. With a handler, a new non-null
     * result replaces the stored one, and any stored result is posted once. Example: initCamera
     * calls this with (null, null) right after creating the handler, so a result stored earlier is
     * posted then and cleared.
     */
    private void sendDecodeResult(Bitmap barcode, Result result) {


        if (captureHandler == null) {
            lastResult = result;
        } else {
            if (result != null) {
                lastResult = result;
            }
            if (lastResult != null) {
                // 102: decode-succeeded message for the capture handler
                Message message = Message.obtain(captureHandler, 102, lastResult);
                captureHandler.sendMessage(message);
            }
            // Cleared after posting, so a stored result is delivered at most once.
            lastResult = null;
        }

    }

    private void showCameraErrorDialog() {
        new AlertDialogBuilder(mContext)
                .setTitle("警告")
                .setMessage("相机启动出现异常，请重新打开", true)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Asks again for camera and storage permissions with request code 1; the
                        // outcome is not handled in this class.
                        requestPermissions(
                                new String[]{
                                        android.Manifest.permission.CAMERA,
                                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                                }, 1);
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    private void initCamera(SurfaceHolder surfaceHolder) {

        if (null == surfaceHolder) {
            return;
        }

        // Both onResume and surfaceCreated can lead here, so an already open camera is not opened
        // a second time.
        if (cameraManager.isOpen()) {
            return;
        }

        // If openDriver throws, captureHandler is never created and stays null until a later
        // successful initCamera.
        try {
            cameraManager.openDriver(surfaceHolder);
            captureHandler = new CaptureHandler(this, decodeFormats,
                    decodeHints, characterSet, cameraManager, viewfinderView);
            sendDecodeResult(null, null);
        } catch (IOException ioe) {
            showCameraErrorDialog();
        } catch (RuntimeException e) {
            showCameraErrorDialog();
        }
    }

    @Override
    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    /**
     * Returns null before the camera has opened and after onPause.
     */
    @Override
    public Handler getCaptureHandler() {
        return captureHandler;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected View initView() {
        View view = View.inflate(mContext, R.layout.fragment_user_scan, null);

        // Starts false; only the SurfaceHolder callbacks change it after this.
        hasSurface = false;

        inactivityTimer = new InactivityTimer(getActivity());
        beepManager = new BeepManager(getActivity());
        ambientLightManager = new AmbientLightManager(getContext());

        backLayout = (LinearLayout) view.findViewById(R.id.lLayout_back);

        viewfinderView = (ViewfinderView) view.findViewById(R.id.viewfinder_view);
        previewView = (SurfaceView) view.findViewById(R.id.preview_view);

        return view;
    }

    public void lazyLoad() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {

        super.onDestroy();

        inactivityTimer.shutdown();
        viewfinderView.release();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The handler is stopped and dropped before the camera driver closes, and
        // getCaptureHandler returns null from here on.
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
        inactivityTimer.onPause();
        ambientLightManager.stop();
        cameraManager.closeDriver();


        // When the surface is gone, the callback is removed; onResume adds it again before waiting
        // for the next surfaceCreated.
        if (!hasSurface) {
            SurfaceHolder surfaceHolder = previewView.getHolder();
            surfaceHolder.removeCallback(this);
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // A fresh CameraManager each resume means the viewfinder and the ambient light manager
        // must be given this new instance, as the next lines and ambientLightManager.start do.
        cameraManager = new CameraManager(mContext);

        viewfinderView.setCameraManager(cameraManager);

        SurfaceHolder surfaceHolder = previewView.getHolder();

        if (hasSurface) {
            // The surface still exists, so surfaceCreated() won't be called;
            // init the camera here.
            initCamera(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the
            // camera.
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        inactivityTimer.onResume();
        // Started with the same CameraManager that initCamera may already have opened above.
        ambientLightManager.start(cameraManager);
        beepManager.updatePrefs();
        decodeFormats = null;
        characterSet = null;
        decodeHints = null;


    }

    @Override
    public Rect getCropRect() {
        // Comes from the CameraManager created in the latest onResume, so it must not be called
        // before the first onResume.
        return cameraManager.getFramingRect();
    }


    @Override
    public void handleDecode(String rawResult) {
        // Counts as activity for the inactivity timer before anything else is done with the scan.
        inactivityTimer.onActivity();

        beepManager.playBeepSoundAndVibrate();

        // Empty text is replaced by a fixed message. That message is what gets parsed and, if
        // stockList is set, also what is passed on as lock_sn.
        if (TextUtils.isEmpty(rawResult)) {
            rawResult = "无法识别";
        }

        FSWScanBean fswScanBean = JsonUtils2.fromJson2(rawResult, FSWScanBean.class);

        // A null parse result sets RESULT_CANCELED on the host activity. Otherwise the bean goes
        // back under "scanBean" with RESULT_OK. Either way, the host activity is not finished
        // here.
        if (fswScanBean == null) {
            getActivity().setResult(Activity.RESULT_CANCELED);
        } else {
            Intent intent = new Intent();
            intent.putExtra("scanBean", fswScanBean);
            getActivity().setResult(Activity.RESULT_OK, intent);
        }

        // The payment screen opens only when stockList is set; otherwise a toast is shown and the
        // scan leads nowhere else.
        if (MainApplication.stockList == null) {
            ToastUtils2.showShortToast(mContext, "您暂无设备");
        } else {
            Intent intent2 = new Intent(getContext(), FSWCreditPayListActivity.class);
            // The amount and order number come from stockList, pay_type is fixed at "2", and the
            // raw scanned text is sent as lock_sn.
            intent2.putExtra("pay_money", MainApplication.stockList.getAgency_money());
            intent2.putExtra("out_trade_no", MainApplication.stockList.getId());
            intent2.putExtra("pay_type", "2");
            intent2.putExtra("lock_sn", rawResult);
            startActivityForResult(intent2, 1001);
        }


    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Guards against a second surfaceCreated opening the camera twice.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Makes the next onResume register the callback instead of opening the camera directly.
        hasSurface = false;
    }

}
