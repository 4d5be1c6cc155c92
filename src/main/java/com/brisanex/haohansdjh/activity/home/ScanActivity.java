/*
 * Shows a live camera preview, decodes codes from it and returns the parsed content to the caller
 * as an activity result. onResume builds a fresh CameraManager and then either opens the camera at
 * once or waits for surfaceCreated; hasSurface records which case applies. initCamera opens the
 * driver and creates the CaptureHandler. Decoded text arrives in handleDecode and is parsed into
 * an FSWScanBean. The activity then ends with RESULT_OK and a "scanBean" extra, or with
 * RESULT_CANCELED when parsing gives null. onPause stops the handler before it closes the camera
 * driver, so each resume starts from a new camera and handler.
 */
package com.brisanex.haohansdjh.activity.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.entity.fsw_scan.FSWScanBean;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;
import com.google.zxing.Result;
import com.qr.zxing.camera.CameraManager;
import com.qr.zxing.capture.CaptureCallback;
import com.qr.zxing.capture.CaptureHandler;
import com.qr.zxing.capture.FinishListener;
import com.qr.zxing.capture.InactivityTimer;
import com.qr.zxing.manager.AmbientLightManager;
import com.qr.zxing.manager.BeepManager;
import com.qr.zxing.view.ViewfinderView;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;

/**
 * 二维码扫描页面
 */
public final class ScanActivity extends BaseAppCompatActivity implements SurfaceHolder.Callback,CaptureCallback {


    private ViewfinderView viewfinderView;
    private CaptureHandler captureHandler;
    /**
     * Result kept while no CaptureHandler exists; sendDecodeResult forwards it once one does.
     */
    private Result lastResult;
    /**
     * True between surfaceCreated and surfaceDestroyed; it decides whether onResume can open the
     * camera at once or must wait for the surface callback.
     */
    private boolean hasSurface;
    /**
     * This field, decodeHints and characterSet are only ever set to null in this class, so
     * CaptureHandler always gets null formats, hints and character set.
     */
    private Collection<BarcodeFormat> decodeFormats;
    private Map<DecodeHintType, ?> decodeHints;
    private String characterSet;
    /**
     * A new instance is made on every onResume, so getCropRect and the viewfinder always see the
     * camera of the current resume.
     */
    private CameraManager cameraManager;
    private InactivityTimer inactivityTimer;
    private BeepManager beepManager;
    private AmbientLightManager ambientLightManager;

    private LinearLayout backLayout;
    private SurfaceView  previewView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sweep;
    }



    @Override
    protected void initBeforeView() {
        //保持Activity处于唤醒状态
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }


    /**
     * With no handler the result is stored. Otherwise the new result, or the stored one, is posted
     * to the handler as message code 102 and the store is cleared. initCamera calls this with
     * null, null right after it creates the handler, which only flushes a stored result; with
     * nothing stored, no message is sent.
     */
    private void sendDecodeResult(Bitmap barcode, Result result) {
        if (captureHandler == null) {
            lastResult = result;
        } else {
            if (result != null) {
                lastResult = result;
            }
            if (lastResult != null) {
                Message message = Message.obtain(captureHandler, 102, lastResult);
                captureHandler.sendMessage(message);
            }
            lastResult = null;
        }
    }


    /**
     * 提示相机启动异常
     */
    private void showCameraErrorDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("警告");
        builder.setMessage("相机启动出现异常，请重新打开");
        // Both the positive button and cancelling the dialog get a FinishListener bound to this
        // activity.
        builder.setPositiveButton("确定", new FinishListener(ScanActivity.this));
        builder.setOnCancelListener(new FinishListener(ScanActivity.this));
        builder.show();
    }

    /**
     * 初始化相机
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        // A null holder means there is no surface yet; surfaceCreated calls this again once one
        // exists.
        if (surfaceHolder == null) {
            return;
        }
        //判断相机是否已打开
        if (cameraManager.isOpen()) {
            // Returning here keeps a repeated surfaceCreated or onResume from opening the driver
            // twice and creating a second handler.
            return;
        }
        //初始化相机
        try {
            cameraManager.openDriver(surfaceHolder);
            // The handler is created only after openDriver succeeds, so a failed open leaves
            // captureHandler null and getCaptureHandler returns null.
            captureHandler = new CaptureHandler(ScanActivity.this, decodeFormats, decodeHints, characterSet, cameraManager, viewfinderView);
            sendDecodeResult(null, null);
        } catch (IOException ioe) {
            showCameraErrorDialog();
        } catch (RuntimeException e) {
            showCameraErrorDialog();
        }
    }


    @Override
    protected void initData4() {
        // The timer, beep and light managers built here are used from onResume on, so they must
        // exist before the first onResume.
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);
        ambientLightManager = new AmbientLightManager(this);
    }

    @Override
    protected void initListeners() {
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                // The back button returns RESULT_CANCELED with an empty intent.
                setResult(RESULT_CANCELED, intent);
                finish();
            }
        });
    }

    @Override
    protected void initViews() {
        backLayout = (LinearLayout) findViewById(R.id.lLayout_back);
        viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
        previewView = (SurfaceView) findViewById(R.id.preview_view);
    }

    @Override
    public void drawViewfinder(){
        viewfinderView.drawViewfinder();
    }


    @Override
    public Handler getCaptureHandler() {
        return captureHandler;
    }


    @Override
    public Rect getCropRect() {
        // Framing rectangle from the CameraManager created in onResume; before the first onResume,
        // cameraManager is still null.
        return cameraManager.getFramingRect();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //这里处理requestCode为0，resultCode为RESULT_OK的情况
        if ((requestCode == 0) && (resultCode == RESULT_OK)) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer shutdown and the viewfinder release run after super.onDestroy.
        inactivityTimer.shutdown();
        viewfinderView.release();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware camera key is consumed here so it does nothing; every other key gets the
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_CAMERA) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // quitSynchronously runs before closeDriver, so the handler stops before the camera it
        // uses is closed. Nulling it makes sendDecodeResult store results again until the next
        // initCamera.
        if (captureHandler != null) {
            captureHandler.quitSynchronously();
            captureHandler = null;
        }
        inactivityTimer.onPause();
        ambientLightManager.stop();
        cameraManager.closeDriver();
        // Without a surface, the callback added in onResume is still waiting, so it is removed.
        // When a surface exists, the callback stays so that surfaceDestroyed can clear hasSurface.
        if (!hasSurface) {
            previewView.getHolder().removeCallback(this);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //初始化camera
        cameraManager = new CameraManager(getApplication());
        viewfinderView.setCameraManager(cameraManager);
        SurfaceHolder surfaceHolder = previewView.getHolder();
        // The surface can outlive a pause; in that case the camera opens now, otherwise
        // surfaceCreated opens it later.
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


    @Override
    public void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {

    }


    @Override
    public void surfaceCreated(SurfaceHolder surfaceHolder) {
        // The flag guard keeps a repeated surfaceCreated from calling initCamera again.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(surfaceHolder);
        }
    }


    @Override
    public void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        // The next onResume then registers the callback instead of opening the camera directly.
        hasSurface = false;
    }


    @Override
    public void handleDecode(String result) {
        // The activity timer and the beep fire before the text is checked, so even an empty result
        // beeps.
        inactivityTimer.onActivity();
        beepManager.playBeepSoundAndVibrate();
        //扫描返回的结果数据处理
        if (TextUtils.isEmpty(result)) {
            // Empty text is replaced with a fixed placeholder before parsing, so the parser never
            // gets null or an empty string.
            result = "无法识别";
        }
        FSWScanBean mFSWScanBean = JsonUtils2.fromJson2(result, FSWScanBean.class);
        // A null parse result ends the scan as cancelled, with no data intent.
        if (mFSWScanBean == null) {
            //视为无法识别
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        Intent dataIntent = new Intent();
        // The bean travels as an intent extra, so FSWScanBean must be Serializable or Parcelable
        // for this putExtra call to compile.
        dataIntent.putExtra("scanBean", mFSWScanBean);
        setResult(RESULT_OK, dataIntent);
        finish();
    }




}
