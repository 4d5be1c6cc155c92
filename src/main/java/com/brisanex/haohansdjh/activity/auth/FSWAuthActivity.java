/*
 * Runs a real-name verification screen that loads the user's existing record, fills the name, ID
 * number, company, merchant-type and two photo fields, and sends the form back to the server.
 * Tapping a photo slot sets imageKey and opens a dialog that offers the PictureSelector gallery or
 * a permission-gated picker; onActivityResult stores the chosen file in imageFiles and shows it.
 * In add mode, uploadImages sends all files in one request, merges the returned URLs into
 * imageUrls, and then posts the form. Update mode posts the form with the URLs already held, and
 * finishWithResult picks where the screen goes after success.
 */
package com.brisanex.haohansdjh.activity.auth;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brisanex.haohansdjh.MainTabActivity;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.DialogUtils;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.StringUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.Utils.image.ImagePickerHelper;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.cusview.PhotoSelectDialog;
import com.brisanex.haohansdjh.entity.fsw_auth.FSWAuthBean;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.imagepicker.bean.ImageItem;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;

import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.annotations.NonNull;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FSWAuthActivity extends BaseAppCompatActivity{

    private ImageView oneLineImageView;
    private ImageView twoLineImageView;
    private TextView topLineText;
    private TextView userText;
    private TextView idcardText;
    private RadioButton personalRadio;
    private RadioButton companyRadio;
    private TextView companyText;
    private ImageView idcardPhoto;
    private ImageView driverPhoto;
    private ConstraintLayout idcardLayout;
    private ConstraintLayout driverLicenseLayout;
    private Button submitButton;
    private TextView statusText;

    private File cameraFile;

    private int type = 0;//0-add，1-update
    private String imageKey;//当前行车证或身份证选择
    private FSWAuthBean authBean;
    private Map<String, File> imageFiles = new HashMap<>();  //用于放所有要上传的图片,一次性上传

    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * URLs already stored on the server, under the same "front_img" and "handled_img" keys as
     * imageFiles. Filled from the loaded record and from upload responses, and read by both submit
     * methods.
     */
    private Map<String,String> imageUrls = new HashMap<>();
    private RadioGroup authRadioGroup;
    /**
     * Merchant type sent as "type": "1" when the company button is chosen and "2" for personal.
     * Kept in step by the radio listener and by showAuthInfo.
     */
    private String authType;

    private static final int REQUEST_ALBUM = 1;
    private static final int REQUEST_CAMERA = 2;
    private static final int REQUEST_CROP = 3;
    /**
     * Taken from the caller's "pageToType" extra and read only by finishWithResult.
     */
    private int pageToType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_auth;
    }

    @Override
    protected void onCreateExtra() {

    }

    @Override
    protected void initViews() {
        // Missing extras fall back to 0 (add mode, which uploads images before submitting) and 1
        // (go to the main tab screen after success).
        type = getIntent().getIntExtra("type", 0);
        pageToType = getIntent().getIntExtra("pageToType", 1);
        setTitleBar("实名认证", true);

        // The bean passed in is only an initial value; loadAuthInfo replaces it with whatever the
        // server response parses to.
        authBean = (FSWAuthBean) getIntent().getExtras().getSerializable("authBean");
        oneLineImageView = findViewById(R.id.one_line_imageView);
        twoLineImageView = findViewById(R.id.tow_line_imageView);
        topLineText = findViewById(R.id.top_line_text);
        userText = findViewById(R.id.user_text);
        idcardText = findViewById(R.id.idcard_text);
        personalRadio = findViewById(R.id.gr_button);
        companyRadio = findViewById(R.id.qy_button);
        companyText = findViewById(R.id.company_text);
        idcardPhoto = findViewById(R.id.idcard_photo_imageView);
        driverPhoto = findViewById(R.id.driver_photo_imageView);
        idcardLayout = findViewById(R.id.idcard_layout);
        driverLicenseLayout = findViewById(R.id.driver_license_layout);
        submitButton = findViewById(R.id.submit_button);
        statusText = findViewById(R.id.status_text);

        // Starts the fetch before the radio group is wired up. showAuthInfo, run from the fetch's
        // success handler, sets authType itself as well as checking a button.
        loadAuthInfo();
        authType = "2";
        authRadioGroup = (RadioGroup) findViewById(R.id.auth_radio_group);
        personalRadio = (RadioButton) findViewById(R.id.gr_button);
        companyRadio = (RadioButton) findViewById(R.id.qy_button);
        setupRadioListener();
    }

    /**
     * Derives authType from the label of the newly checked button: the personal-merchant label
     * gives "2" and any other label gives "1". The listener is attached before personalRadio is
     * checked, so that first check fires it and leaves authType at "2".
     */
    void setupRadioListener() {
        authRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int id) {
                // This will get the radiobutton that has changed in its check state
                RadioButton checkedRadioButton = (RadioButton)findViewById(id);
                if(checkedRadioButton.getText().equals("个人商户")){
                    authType = "2";
                }else {
                    authType = "1";
                }
                Log.w("DEBUG_DATA", "onCheckedChanged radioButton[" + checkedRadioButton.getText() + "]");

            }
        });
        personalRadio.setChecked(true);
    }

    @Override
    protected void initListeners() {
        driverLicenseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key set here names both the imageFiles entry and the preview that
                // onActivityResult updates. "front_img" goes to idcardPhoto and any other key goes
                // to driverPhoto.
                imageKey = "handled_img";
                showPickerDialog();
            }
        });

        idcardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageKey = "front_img";
                showPickerDialog();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitAuth();
            }
        });
    }

    /**
     * Receives AndPermission results by request code. Only 201 is requested in this class, from
     * requestCameraPermission; 202 and 301 are handled here as well.
     */
    private PermissionListener permissionListener = new PermissionListener() {
        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            switch (requestCode) {
                case 201:
                    // The request asks for camera and storage together. Success still re-checks
                    // the camera permission before opening the picker, and shows the
                    // disabled-permission dialog when that permission is missing.
                    if (AndPermission.hasPermission(FSWAuthActivity.this, Permission.CAMERA)) {
                        ImagePickerHelper.openPicker(FSWAuthActivity.this, true,false);
                    } else {
                        DialogUtils.showPermissionDisabledDialog(FSWAuthActivity.this, "相机");
                    }
                    break;
                case 202:
                    if (requestCode == 202) {
                        ImagePickerHelper.openPicker(FSWAuthActivity.this, false,true);
                    }
                    break;
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            switch (requestCode) {
                case 201:
                    DialogUtils.showPermissionDeniedDialog(FSWAuthActivity.this, "相机或存储");
                    break;
                case 202:
                case 301:
                    DialogUtils.showPermissionDeniedDialog(FSWAuthActivity.this, "存储");
                    break;
            }
        }
    };

    /**
     * Copies the loaded authBean into the form and into imageUrls, then locks or unlocks the form
     * according to the review status.
     */
    private void showAuthInfo() {
        userText.setText(authBean.getReal_name());
        idcardText.setText(authBean.getIdentity());
        companyText.setText(authBean.getCompany());

        // The empty-string prefix makes the argument a String, so a null URL is passed as the text
        // "null". The placeholder drawable shows until a load succeeds.
        Glide.with(this).load("" + authBean.getFront_img()).apply(new RequestOptions().placeholder(R.drawable.auth_idcard_photo)).into(idcardPhoto);
        Glide.with(this).load("" + authBean.getHandled_img()).apply(new RequestOptions().placeholder(R.drawable.auth_ren_photo)).into(driverPhoto);
        // Both keys are put even when a URL is null. That makes imageUrls.size() 2, so
        // uploadImages later takes its merge branch instead of copying every returned key.
        imageUrls.put("front_img",authBean.getFront_img());
        imageUrls.put("handled_img",authBean.getHandled_img());

        // Any type other than "1" is treated as personal and gives authType "2".
        if(authBean.getType().equals("1")){
            companyRadio.setChecked(true);
            authType = "1";
        }else {
            personalRadio.setChecked(true);
            authType = "2";
        }

        // Status 1 shows the approved text and 0 the under-review text; both disable the text
        // fields and hide the submit button. Status -1 clears the status text, enables the fields
        // and shows the button. Any other value leaves the views as laid out.
        int status = Integer.valueOf(authBean.getStatus());
        switch (status)
        {
            case 1:
                submitButton.setVisibility(View.INVISIBLE);
                submitButton.setText("重新提交");
                statusText.setText("审核通过");
                userText.setEnabled(false);
                idcardText.setEnabled(false);
                companyText.setEnabled(false);
                topLineText.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent));
                twoLineImageView.setImageDrawable(getResources().getDrawable(R.drawable.auth_tow_green));
                break;
            case 0:
                submitButton.setVisibility(View.INVISIBLE);
                statusText.setText("审核中");
                userText.setEnabled(false);
                idcardText.setEnabled(false);
                companyText.setEnabled(false);
                topLineText.setBackgroundColor(ContextCompat.getColor(this, R.color.colorAccent));
                break;
            case -1:
                submitButton.setVisibility(View.VISIBLE);
                statusText.setText("");
                userText.setEnabled(true);
                idcardText.setEnabled(true);
                companyText.setEnabled(true);
                break;
        }
    }

    /**
     * Disables the button first, so taps are ignored while a request runs. Every failure or
     * completion path re-enables it through setSubmitEnabled. Add mode (type 0) uploads the
     * pictures and then submits; update mode sends the form straight away with the URLs already in
     * imageUrls.
     */
    private void submitAuth() {
        setSubmitEnabled(false);
        if (type == 0) {
            uploadImages();
        } else {
            submitAuthUpdate();
        }
    }


    /**
     * Starts the system crop action on the given image with a 1:1 aspect ratio and a 300 by 300
     * output. The cropped bitmap is read back from the result's "data" extra in the REQUEST_CROP
     * case, which saves it to a file.
     */
    private void startCrop(Uri uri) {

            Intent intent = new Intent("com.android.camera.action.CROP");//剪切图片动作
            // The grant flags let the cropping app read the source URI and write its result, which
            // a FileProvider content URI needs.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            intent.setDataAndType(uri, "image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            intent.putExtra("outputX", 300);//输出的宽度
            intent.putExtra("outputY", 300);//输出的高度
            intent.putExtra("return-data", true);

            //启动Activity
            startActivityForResult(intent, REQUEST_CROP);

    }


    /**
     * 加载认证信息
     */
    private void loadAuthInfo() {
        // The stored token is passed through TokenUtils.encode here, while the submit methods send
        // it as stored.
        String accessToken = (String) PreferenceUtils.getValue(FSWAuthActivity.this, "login_token", "");
        Map<String, Object> map = new HashMap<>();
        map.put("access_token", TokenUtils.encode(accessToken));
        showLoading();
        httpClient.newGetRequest()
                .url("https://shop.example/index.php?s=/api/Login/login")
                .params(map)
                .tag(FSWAuthActivity.this)
                .execute(this,new HttpCallback(){
                    @Override
                    public void onFailure(int code, String msg) {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(int code, JSONObject result) {
                        dismissDialog();
                        // optString renders both a boolean true and the string "true" as "true",
                        // so either response form counts as success.
                        if("true".equals(result.optString("success"))){
                            String authString = result.optString("data");
                            // When the parse gives null, the form stays unfilled and the bean
                            // passed in the intent is no longer kept.
                            authBean = JsonUtils2.fromJson2(authString,FSWAuthBean.class);
                            if(authBean != null) {
                                showAuthInfo();
                            }
                        }
                    }
                });
    }


    /**
     * Opens the PictureSelector gallery for one image, compressed and cropped to 1:1. The result
     * comes back under request code 188, which the PictureConfig.CHOOSE_REQUEST case handles.
     */
    private void openGallery2(){

        PictureSelector.create(FSWAuthActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .compress(true)
                .enableCrop(true)
                .withAspectRatio(1,1)
                .selectionMode(PictureConfig.SINGLE)
                .forResult(188);

    }

    /**
     * Requests camera and storage together under code 201; the outcome goes to permissionListener,
     * not to onActivityResult.
     */
    private void requestCameraPermission() {
        AndPermission.with(this)
                .requestCode(201)
                .permission(Permission.CAMERA,Permission.STORAGE)
                .callback(permissionListener)
                .start();
    }

    private void setupInputFilters() {
        RxTextView.textChanges(userText);
        RxTextView.textChanges(idcardText);
    }

    /**
     * pageToType 1 opens MainTabActivity with FLAG_ACTIVITY_CLEAR_TOP and intentType 0, so any
     * activities above an existing instance are removed; this branch does not call finish itself.
     * 2 and any other value set RESULT_OK and finish back to the caller.
     */
    private void finishWithResult() {
        switch (pageToType) {
            default:
                setResult(RESULT_OK);
                finish();
                break;
            case 1:
                Intent intent = new Intent(this, MainTabActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("intentType", 0);
                startActivity(intent);
                break;
            case 2:
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    /**
     * Both choices use the imageKey set by the tapped layout. The album opens PictureSelector
     * directly, while the camera goes through the permission request first.
     */
    private void showPickerDialog() {
        new PhotoSelectDialog(this, new PhotoSelectDialog.PhotoSelectListener() {
            @Override
            public void onAlbumClick() {
                openGallery2();
            }
            @Override
            public void onCameraClick() {
                requestCameraPermission();
            }
        }).show();
    }

    /**
     * 提交认证信息
     */
    private void submitAuthInfo() {
        // Both photo URLs must be present before sending, and the ID front is checked first. A
        // missing URL re-enables the button and asks the user for that photo.
        String user_front_photo = imageUrls.get("front_img");
        if(TextUtils.isEmpty(user_front_photo)){
            setSubmitEnabled(true);
            ToastUtils2.showShortToast(FSWAuthActivity.this,"请选择身份证正面照片");
            return;
        }
        String driver_photo = imageUrls.get("handled_img");
        if(TextUtils.isEmpty(driver_photo)){
            setSubmitEnabled(true);
            ToastUtils2.showShortToast(FSWAuthActivity.this,"请选择手持身份证照片");
            return;
        }

        // real_name, company and identity are the trimmed form text. back_img is sent empty in
        // this method, and type carries authType.
        JSONObject params = new JSONObject();
        try {
            String accessToken = (String) PreferenceUtils.getValue(FSWAuthActivity.this, "login_token", "");
            params.put("access_token", accessToken);
            params.put("real_name",userText.getText().toString().trim());
            params.put("company", companyText.getText().toString().trim());
            params.put("identity",idcardText.getText().toString().trim());
            params.put("front_img",imageUrls.get("front_img"));
            params.put("handled_img",imageUrls.get("handled_img"));
            params.put("back_img","");
            params.put("type",authType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading();
        httpClient.newOtherRequest()
                .url("https://shop.example/index.php?s=/api/Login/login")
                .jsonParams(params.toString())
                .tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onFailure(int code, String msg) {
                        setSubmitEnabled(true);
                        ToastUtils2.showShortToast(FSWAuthActivity.this, "认证失败，请重新尝试");
                        dismissDialog();

                    }

                    @Override
                    public void onSuccess(int code, JSONObject result) {
                        super.onSuccess(code, result);
                        setSubmitEnabled(true);
                        dismissDialog();
                        // The server message is toasted whatever the outcome. Only success
                        // finishes the screen; otherwise the form stays open for another try.
                        ToastUtils2.showShortToast(FSWAuthActivity.this, result.optString("message"));
                        if ("true".equals(result.optString("success"))) {
                            finishWithResult();
                        }
                    }
                });
    }

    /**
     * Builds the same body as submitAuthInfo but skips the photo-URL checks and sends whatever
     * imageUrls holds. For a null URL, JSONObject.put removes that key, so it is left out of the
     * body.
     */
    private void submitAuthUpdate(){
        JSONObject params = new JSONObject();
        try {
            String accessToken = (String) PreferenceUtils.getValue(FSWAuthActivity.this, "login_token", "");
            params.put("access_token", accessToken);
            params.put("real_name",userText.getText().toString().trim());
            params.put("company", companyText.getText().toString().trim());
            params.put("identity",idcardText.getText().toString().trim());
            params.put("front_img",imageUrls.get("front_img"));
            params.put("handled_img",imageUrls.get("handled_img"));
            params.put("back_img","");
            params.put("type",authType);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading();
        httpClient.newOtherRequest()
                .url("https://shop.example/index.php?s=/api/Login/login")
                .jsonParams(params.toString())
                .tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onFailure(int code, String msg) {
                        // Failure only resets the button and the loading dialog; unlike
                        // submitAuthInfo, no message is shown.
                        setSubmitEnabled(true);
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(int code, JSONObject result) {
                        setSubmitEnabled(true);
                        dismissDialog();
                        ToastUtils2.showShortToast(FSWAuthActivity.this, result.optString("message"));
                        if ("true".equals(result.optString("success"))) {
                            finishWithResult();
                        }
                    }
                });
    }


    /**
     * Swaps the background along with the enabled state, so a disabled button shows the gray
     * drawable.
     */
    private void setSubmitEnabled(boolean enabled) {
        submitButton.setEnabled(enabled);
        if (enabled) {
            submitButton.setBackgroundResource(R.drawable.button_back);
        } else {
            submitButton.setBackgroundResource(R.drawable.back_button_gray);
        }
    }

    /**
     * Sends every file in imageFiles in one request, keyed by the imageKey values. On success it
     * merges the returned url_list into imageUrls before submitting the form.
     */
    private void uploadImages() {
        showLoading();
        httpClient.newOtherRequest()
                .url("https://shop.example/index.php?s=/api/Login/login")
                .files(imageFiles)
                .tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onFailure(int code, String msg) {
                        dismissDialog();
                        ToastUtils2.showShortToast(FSWAuthActivity.this, "证件图片上传失败");
                        setSubmitEnabled(true);
                    }

                    @Override
                    public void onSuccess(int code, JSONObject result) {
                        super.onSuccess(code, result);
                        dismissDialog();
                        if("true".equals(result.optString("success"))){
                            JSONObject data = result.optJSONObject("data");
                            JSONObject url_list = data.optJSONObject("url_list");
                            // Merge branch, taken once showAuthInfo has filled imageUrls: only
                            // non-empty returned URLs replace the stored ones. For example, stored
                            // {front_img: A, handled_img: B} and a response with front_img C and
                            // an empty handled_img gives {front_img: C, handled_img: B}.
                            if (imageUrls.size() > 0) {// 如果存储已经存在了说明以前传入过，需要更新了
                                String user = url_list.optString("front_img");
                                String driver = url_list.optString("handled_img");
                                if (user.length() > 0) {
                                    imageUrls.put("front_img", user);
                                }

                                if (driver.length() > 0) {
                                    imageUrls.put("handled_img", driver);
                                }
                                // With no loaded record, the form goes through the checked add
                                // submission; otherwise it is sent as an update.
                                if(authBean == null){
                                    submitAuthInfo();
                                }else {
                                    submitAuthUpdate();
                                }
                            } else {
                                // 完全没有上传过，即新增加过来的
                                if (url_list.length() > 0) {
                                    // Every key in url_list is copied as-is. If the server's key
                                    // names differ from "front_img" and "handled_img", the checks
                                    // in submitAuthInfo stop the submission.
                                    Iterator<String> it = url_list.keys();
                                    while (it.hasNext()) {
                                        String key = (String) it.next();
                                        String url = url_list.optString(key);
                                        imageUrls.put(key, url);
                                    }
                                    submitAuthInfo();
                                } else {
                                    // Calling onFailure directly reuses the failure path: the
                                    // upload-failed toast and a re-enabled button.
                                    onFailure(code, result.optString("message"));
                                }
                            }
                        } else {
                            onFailure(code, result.optString("message"));
                        }
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Each result case shows the picked image in the preview chosen by imageKey and records a
        // file in imageFiles under that key. The album and camera cases are the exception: they
        // only forward the image to the cropper.
        switch (requestCode) {
            case 300:
                // Result code 1004 carries a list of ImageItem under "extra_result_items". Only
                // the first item is used, and its original path is queued for upload without
                // copying.
                if (resultCode == 1004) {
                    if (data != null) {
                        ArrayList<ImageItem> images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                        if (!StringUtils.isEmptyOrNullList(images)) {
                            ImageItem imageItem = images.get(0);
                            Bitmap bitmap = BitmapFactory.decodeFile(imageItem.path);
                            File file =new File(imageItem.path);

                            if("front_img".equals(imageKey))
                                idcardPhoto.setImageBitmap(bitmap);
                            else
                                driverPhoto.setImageBitmap(bitmap);
                            imageFiles.put(imageKey, file);
                        }
                    }
                }
                break;
            case REQUEST_ALBUM:
                if (resultCode == RESULT_OK) {
                    // Album results are not stored directly; they go to startCrop and are saved
                    // when REQUEST_CROP returns.
                    startCrop(data.getData());
                }
                break;
            case REQUEST_CAMERA:
                if (resultCode == RESULT_OK) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
                        Uri uri = FileProvider.getUriForFile(this, "com.example.chosehead", cameraFile);
                        startCrop(uri);
                    } else {
                        startCrop(Uri.fromFile(cameraFile));
                    }
                }
                break;
            case REQUEST_CROP:
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    Bitmap bitmap = bundle.getParcelable("data");
                    if("front_img".equals(imageKey)){
                        idcardPhoto.setImageBitmap(bitmap);
                    }else {
                        driverPhoto.setImageBitmap(bitmap);
                    }
                    // The cropped bitmap is written to app-private storage as <imageKey>.jpg, so a
                    // later crop for the same key overwrites that file. PNG output ignores the
                    // quality value 10.
                    File folder = getFilesDir();
                    if (!folder.exists()) {
                        folder.mkdir();
                    }
                    String fileName = imageKey+".jpg";
                    File cropFile = new File(folder, fileName);
                    try {
                        FileOutputStream fos = new FileOutputStream(cropFile);
                        bitmap.compress(Bitmap.CompressFormat.PNG, 10, fos);
                        fos.flush();
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    // Replaces any earlier file for this key, so only the latest pick for each
                    // slot is uploaded.
                    imageFiles.put(imageKey, cropFile);
                }
                break;

            case PictureConfig.CHOOSE_REQUEST:
                // 图片选择结果回调
                if(resultCode == RESULT_OK){

                    // The gallery runs in single selection mode, so only the first media item is
                    // read, through its compressed path.
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    Bitmap bitmap = BitmapFactory.decodeFile(selectedMedia.get(0).getCompressPath());
                    if("front_img".equals(imageKey)){

                        idcardPhoto.setImageBitmap(bitmap);
                    }else {

                        driverPhoto.setImageBitmap(bitmap);
                    }

                    File folder = new File(selectedMedia.get(0).getCompressPath());
                    if (!folder.exists()) {
                        folder.mkdir();
                    }
                    String fileName = imageKey+".jpg";
                    File cropFile = new File(folder, fileName);
                    try {
                        FileOutputStream fos = new FileOutputStream(cropFile);
                        bitmap.compress(Bitmap.CompressFormat.PNG, 10, fos);
                        fos.flush();
                        fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }

                    // 上传压缩后的图片
                    imageFiles.put(imageKey, folder);
                }
                break;
        }
    }
}
