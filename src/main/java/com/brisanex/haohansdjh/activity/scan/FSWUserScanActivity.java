/*
 * Runs a camera preview that scans codes and routes the decoded text. Each onResume builds a new
 * CameraManager and opens the camera once the preview surface exists: right away if one is already
 * there, otherwise from surfaceCreated. initCamera opens the driver and creates the CaptureHandler
 * that the scan callbacks use. handleDecode first tries to parse the text as an FSWScanBean and
 * return it to the caller. Failing that, it opens the credit payment list with the scanned text.
 * onPause stops the handler and closes the camera, so every resume starts from scratch.
 */
package com.brisanex.haohansdjh.activity.scan;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.activity.pay.FSWCreditPayListActivity;
import com.brisanex.haohansdjh.cusview.AlertDialogBuilder;
import com.brisanex.haohansdjh.entity.fsw_scan.FSWScanBean;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.qr.zxing.camera.CameraManager;
import com.qr.zxing.capture.CaptureHandler;
import com.qr.zxing.capture.CaptureCallback;
import com.qr.zxing.capture.InactivityTimer;
import com.qr.zxing.manager.BeepManager;
import com.qr.zxing.manager.AmbientLightManager;
import com.qr.zxing.view.ViewfinderView;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;

/**
 * 类说明:用户扫描界面
 */
public class FSWUserScanActivity extends BaseAppCompatActivity implements SurfaceHolder.Callback, CaptureCallback {

    private LinearLayout backLayout;
    private ViewfinderView viewfinderView;
    private SurfaceView previewView;
    /**
     * Non-null only from a successful initCamera until the next onPause, so getCaptureHandler
     * returns null while paused.
     */
    private CaptureHandler handler;
    /**
     * Holds a result that arrived before any handler existed, until initCamera flushes it.
     */
    private Result lastResult;
    /**
     * Set by surfaceCreated and cleared by surfaceDestroyed. onResume uses it to decide whether to
     * open the camera now or wait for the callback.
     */
    private boolean hasSurface;
    /**
     * These three are only ever assigned null here, so CaptureHandler always receives null
     * formats, hints and character set.
     */
    private Collection<BarcodeFormat> decodeFormats;
    private Map<DecodeHintType, ?> decodeHints;
    private String characterSet;
    /**
     * Replaced with a new instance on every onResume.
     */
    private CameraManager cameraManager;
    private InactivityTimer inactivityTimer;
    private BeepManager beepManager;
    private AmbientLightManager ambientLightManager;
    Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_scan;
    }

    public Context getActivityContext() {
        return this;
    }

    /**
     * With no handler, the result is only stored. With a handler, a new non-null result replaces
     * the stored one, any pending result is posted as message 102, and the slot is then cleared.
     * For example, (null, X) with no handler stores X; initCamera later calls (null, null), which
     * posts X and leaves null.
     */
    private void handleDecodeResult(Bitmap bitmap, Result rawResult) {
        if (handler == null) {
            lastResult = rawResult;
        } else {
            if (rawResult != null) {
                lastResult = rawResult;
            }
            if (lastResult != null) {
                // hand the pending result to the capture handler
                Message message = Message.obtain(handler, 102, lastResult);
                handler.sendMessage(message);
            }
            lastResult = null;
        }
    }


    /**
     * The positive button asks again for the camera and storage permissions with request code 1.
     * Cancel just closes the dialog.
     */
    private void showCameraErrorDialog() {
        // 显示异常对话框
        new AlertDialogBuilder(getActivityContext())
                .setTitle("警告")
                .setMessage("相机启动出现异常，请重新打开", true)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    @SuppressLint("NewApi")
                    public void onClick(View v) {
                        requestPermissions(new String[]{"android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE"}, 1);

                    }
                })
                .setNegativeButton("取消", null).show();
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        // Returns early on a null holder or an already open camera, so repeated resume and surface
        // callbacks never open the driver twice.
        if (surfaceHolder == null) {
            return;
        }
        if (cameraManager.isOpen()) {
            return;
        }
        try {
            cameraManager.openDriver(surfaceHolder);
            // The handler is built only after openDriver succeeds. If openDriver throws, the
            // handler keeps its old value and the error dialog is shown instead.
            handler = new CaptureHandler(this, decodeFormats, decodeHints, characterSet, cameraManager, viewfinderView);
            handleDecodeResult(null, null);
        } catch (IOException | RuntimeException e) {
            showCameraErrorDialog();
        }
    }

    @Override
    protected void initData4() {
        super.initData4();
    }

    @Override
    protected void onPrepareLoad() {
        super.onPrepareLoad();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Starts false, so the first onResume registers the surface callback instead of opening
        // the camera.
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);
        ambientLightManager = new AmbientLightManager(getActivityContext());

        backLayout = findViewById(R.id.lLayout_back);
        viewfinderView = findViewById(R.id.viewfinder_view);
        previewView = findViewById(R.id.preview_view);
    }


    @Override
    public void drawViewfinder() {
        viewfinderView.drawViewfinder();
    }

    @Override
    public Handler getCaptureHandler() {
        return handler;
    }

    @Override
    public Rect getCropRect() {
        return cameraManager.getFramingRect();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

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
        // The handler is stopped and dropped before the camera driver is closed.
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        inactivityTimer.onPause();
        ambientLightManager.stop();
        cameraManager.closeDriver();
        // The callback is removed only when no surface exists. If a surface is still alive,
        // onResume will open the camera directly.
        if (!hasSurface) {
            SurfaceHolder surfaceHolder = previewView.getHolder();
            surfaceHolder.removeCallback(this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The viewfinder must get the new manager, because the old one was closed in onPause.
        cameraManager = new CameraManager(getActivityContext());
        viewfinderView.setCameraManager(cameraManager);

        SurfaceHolder surfaceHolder = previewView.getHolder();
        // surfaceCreated will not fire again for a surface that already exists, so in that case
        // the camera is opened here.
        if (hasSurface) {
            initCamera(surfaceHolder);
        } else {
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        inactivityTimer.onResume();
        ambientLightManager.start(cameraManager);
        beepManager.updatePrefs();

        decodeFormats = null;
        characterSet = null;

        decodeHints = null;
    }

    /**
     * On an empty result, the placeholder text is what gets parsed and, if parsing gives null, is
     * also passed on as lock_sn.
     */
    @Override
    public void handleDecode(String scanResult) {
        inactivityTimer.onActivity();
        beepManager.playBeepSoundAndVibrate();
        if (TextUtils.isEmpty(scanResult)) {
            scanResult = "无法识别";
        }


        FSWScanBean fswScanBean = JsonUtils2.fromJson2(scanResult, FSWScanBean.class);
        // A parsed bean ends the scan: it goes back to the caller under "scanBean" with RESULT_OK
        // and the activity finishes.
        if(fswScanBean != null) {
            Intent intent = new Intent();
            intent.putExtra("scanBean", fswScanBean);
            setResult(RESULT_OK, intent);
            finish();
            return;
        }

        // Without stock data only a toast is shown and the activity stays open.
        if (MainApplication.stockList == null) {
            ToastUtils2.showShortToast(getActivityContext(), "您暂无设备");
        } else {
            Intent intent = new Intent(getActivityContext(), FSWCreditPayListActivity.class);
            // Payment amount and order id come from the shared stockList; the raw scanned text
            // becomes lock_sn.
            intent.putExtra("pay_money", MainApplication.stockList.getPayment());
            intent.putExtra("out_trade_no", MainApplication.stockList.getId());
            intent.putExtra("pay_type", "2");
            intent.putExtra("lock_sn", scanResult);
            // Request code 1001; onActivityResult only defers to the superclass.
            startActivityForResult(intent, 1001);
        }

    }

    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // Ignores a repeated creation so the camera is not initialised twice.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(surfaceHolder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // Cleared so the next onResume waits for a new surface rather than using the destroyed
        // one.
        hasSurface = false;
    }

}
