/*
 * Lets the user pick a new avatar image, previews it, uploads it, and then posts the returned
 * image URL so that the account's avatar changes. The gallery button goes through PictureSelector
 * and the camera button goes through a permission request and ImagePickerHelper. Their results,
 * and those of the system pick, camera and crop intents, all return to onActivityResult, which
 * dispatches by request code. Each branch ends in uploadBitmap or uploadFile, and both of these
 * hand the URL from a successful response to updateAvatar. Only when that last request succeeds
 * does the screen update the shared user info, set RESULT_OK and finish; otherwise it closes the
 * loading dialog and stays open.
 */
package com.brisanex.haohansdjh.activity.mine.setting;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.DialogUtils;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.StringUtils;
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.Utils.image.ImagePickerHelper;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.imagepicker.bean.ImageItem;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 更换头像
 */
public class FSWUpdateIconActitvity extends BaseAppCompatActivity {

    private Button         photoButton;
    private Button         cameraButton;
    private ImageView      avatarImage;
    /**
     * Each request code selects one branch of onActivityResult, so the values must stay distinct:
     * the switch there would not compile with two equal case labels.
     */
    private static final   int REQUEST_PICK      = 1;
    private static final   int REQUEST_CAMERA    = 2;
    private static final   int REQUEST_CROP      = 3;
    private static final   int REQUEST_IMAGE_PICKER        = 300;
    private static final   int REQUEST_IMAGE_CODE    = 188;//第三方图片选择返回值

    private static final   String  AVATAR_FILE_NAME = "head.png";
    /**
     * Assigned in initViews from the application-wide client and used by all three requests, so
     * initViews must run before any upload starts.
     */
    private HttpManager    httpClient2;
    /**
     * Read in the REQUEST_CAMERA branch to build the URI that is handed to the crop intent.
     */
    private File           cameraFile;
    /**
     * Replaced by each PictureSelector result; only its first entry is uploaded and previewed.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    @Override
    protected void initListeners() {
        photoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens an image-only gallery with PictureSelector's compression and crop step
                // enabled. The pick returns under REQUEST_IMAGE_CODE (188), where the compressed
                // copy is uploaded.
                PictureSelector.create(FSWUpdateIconActitvity.this)
                        .openGallery(PictureMimeType.ofImage())
                        .compress(true)
                        .enableCrop(true)
                        .selectionMode(1)
                        .forResult(REQUEST_IMAGE_CODE);
            }
        });
        cameraButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera path first asks for camera and storage permissions;
                // permissionListener opens the picker only after the grant callback.
                requestCameraPermission();
            }
        });
    }

    @Override
    protected void initViews() {
        setTitleBar("修改头像",true);
        photoButton    = (Button) findViewById(R.id.photo_btn);
        cameraButton   = (Button) findViewById(R.id.camera_btn);
        avatarImage    = (ImageView) findViewById(R.id.image_back_icon);
        httpClient2    = MainApplication.getInstance().getHttpClient();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_icon;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results from the system intents (codes 1 to 3), from ImagePickerHelper (300) and from
        // PictureSelector (188) all arrive here. Each branch either starts the crop step or
        // previews and uploads the image.
        switch (requestCode){

            case REQUEST_PICK:
                if(resultCode == RESULT_OK) {
                    // The picked image's URI is not uploaded directly. It goes through cropImage,
                    // whose result comes back under REQUEST_CROP.
                    cropImage(data.getData());
                }
                break;

            case REQUEST_CAMERA:
                if (resultCode == RESULT_OK) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Uri inputUri = FileProvider.getUriForFile(this, "com.example.chosehead", cameraFile);//通过FileProvider创建一个content类型的Uri
                        cropImage(inputUri);
                    } else {
                        // Below API 24 a plain file URI can still be passed to the crop app.
                        cropImage(Uri.fromFile(cameraFile));
                    }
                }
                break;

            case REQUEST_CROP:
                    // cropImage asked for return-data, so the cropped 300x300 bitmap comes back
                    // inline in the extras under "data". It is previewed at once and then uploaded
                    // as PNG bytes.
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        Bitmap bitmapData = extras.getParcelable("data");
                        avatarImage.setImageBitmap(bitmapData);
                        uploadBitmap(bitmapData);
                    }
                break;

            case REQUEST_IMAGE_CODE:
                // An empty result list skips both the upload and the preview.
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                if(selectedMedia.size()>0){
                    LocalMedia media = selectedMedia.get(0);
                    // The compressed copy is uploaded while Glide previews the original path.
                    // Appending "" turns a null path into the string "null" rather than passing
                    // null to load.
                    uploadFile(new File(media.getCompressPath()));
                    com.bumptech.glide.Glide.with(this)
                            .load(media.getPath()+"")
                            .into(avatarImage);
                }
                break;

            case REQUEST_IMAGE_PICKER:
                // 1004：图片选择器返回已选图片
                if(resultCode == 1004&&data!=null){
                    // Only the first entry is used. Its path value is decoded into a bitmap for
                    // upload and is also passed on for display.
                    List<ImageItem> mImagesList = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    if(!StringUtils.isEmptyOrNullList(mImagesList)){
                        ImageItem mediaItem = mImagesList.get(0); //暂时只取第一个
                        // decodeFile returns null when the path cannot be decoded; in that case
                        // nothing is uploaded, but the preview below still loads the same path.
                        final Bitmap bitmapData = BitmapFactory.decodeFile(mediaItem.path);
                        if (bitmapData != null) {
                            uploadBitmap(bitmapData);
                        }
                        // The circular crop applies only to the preview; the uploaded bitmap keeps
                        // its full shape.
                        com.bumptech.glide.Glide.with(this)
                                .load(mediaItem.path+"")
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .into(avatarImage);
                    }
                }

            default:
                break;
        }
    }

    /**
     * 调用系统裁剪图片
     * @param uri 图片Uri
     */
    private void cropImage(Uri uri) {
        // Builds the implicit crop intent with a 1:1 aspect, 300x300 output and return-data, so
        // the result carries the bitmap itself rather than a file. The read and write grants let
        // the crop app open content URIs such as the FileProvider one from the camera branch.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("outputX", 300);
        intent.putExtra("outputY", 300);
        intent.putExtra("return-data", true);
        startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * 从相册选取头像图片
     */
    private void pickImage() {
        // The chosen image returns under REQUEST_PICK and is then sent to cropImage.
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, REQUEST_PICK);
    }
    private void requestCameraPermission(){
        // Request code 201 must match the case in permissionListener that opens the picker;
        // onFailed handles the denied case under the same code.
        com.yanzhenjie.permission.AndPermission.with(this)
                .requestCode(201)
                .permission(Permission.CAMERA, Permission.STORAGE)
                .callback(permissionListener)
                .start();
    }

    /**
     * Dispatches AndPermission results by request code: 201 is the code this screen requests, 202
     * opens the picker with its two flags swapped, and 301 has only a denial message.
     */
    private PermissionListener permissionListener = new PermissionListener() {

        @Override
        public void onSucceed(int requestCode, @NonNull List<String> grantPermissions) {
            switch (requestCode) {
                case 201: {
                    // Only Permission.CAMERA is checked again here before the picker opens. If it is missing,
                    // the user is told "相机" is unavailable.
                    if(com.yanzhenjie.permission.AndPermission.hasPermission(FSWUpdateIconActitvity.this, Permission.CAMERA)) {
                        ImagePickerHelper.openPicker(FSWUpdateIconActitvity.this,true,false);
                    } else {
                        DialogUtils.showPermissionDisabledDialog(FSWUpdateIconActitvity.this, "相机");
                    }
                    break;
                }
                case 202: {
                    // Same picker as case 201 but with the flag pair reversed, and no further
                    // permission check is made before opening it.
                    ImagePickerHelper.openPicker(FSWUpdateIconActitvity.this, false,true);
                    break;
                }
                default:
                    break;
            }
        }

        @Override
        public void onFailed(int requestCode, @NonNull List<String> deniedPermissions) {
            switch (requestCode) {
                case 201:
                    // Names both permissions because code 201 asked for camera and storage
                    // together.
                    DialogUtils.showPermissionDeniedDialog(FSWUpdateIconActitvity.this, "相机或存储");
                    break;

                case 202:
                    DialogUtils.showPermissionDeniedDialog(FSWUpdateIconActitvity.this, "存储");
                    break;

                case 301:
                    DialogUtils.showPermissionDeniedDialog(FSWUpdateIconActitvity.this, "存储");
                    break;

                default:
                    break;
            }
        }
    };
    /**
     * 上传头像
     * @param picData Bitmap数据
     */
    private void uploadBitmap(Bitmap picData) {
        // The whole image is encoded in memory. PNG is lossless, so Bitmap.compress ignores the
        // quality value 100.
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        picData.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);

            // Every showLoading here is matched by dismissDialog in both callbacks, so the dialog
            // closes whether the request fails or the server answers.
            showLoading();
            httpClient2.newOtherRequest()
                    .url("https://shop.example/index.php?s=/api/Login/login")
                    .addParam("name", "image")
                    .addBytes("image","asdsda.png",byteArrayOutputStream.toByteArray())
                    .tag(this).execute(this, new HttpCallback() {
                @Override
                public void onFailure(int httpCode, String errorMsg) {
                    dismissDialog();
                }

                @Override
                public void onSuccess(int httpCode, JSONObject jsonObject) {
                    super.onSuccess(httpCode, jsonObject);
                    dismissDialog();
                    // optString turns a JSON boolean true into "true", so both true and "true"
                    // count as success. A missing key gives "" and is treated as failure.
                    if ("true".equals(jsonObject.optString("success"))) {
                        // The image URL from data.url starts the second request, so updateAvatar
                        // runs only after a successful upload.
                        final String avatarUrl = jsonObject.optJSONObject("data").optString("url");
                        updateAvatar(avatarUrl);
                    }
                }
            });
    }
    /**
     * 上传头像
     * @param file 文件File
     */
    private void uploadFile(File file) {
        // Same request and response handling as uploadBitmap, but the part sent is the file chosen
        // through PictureSelector.
        showLoading();
        httpClient2.newOtherRequest()
                .url("https://shop.example/index.php?s=/api/Login/login")
                .addParam("name", "image")
                .addFile("image",file)
                .tag(this).execute(this, new HttpCallback() {
            @Override
            public void onFailure(int httpCode, String errorMsg) {
                dismissDialog();
            }
            @Override
            public void onSuccess(int httpCode, JSONObject jsonObject) {
                super.onSuccess(httpCode, jsonObject);
                dismissDialog();
                if ("true".equals(jsonObject.optString("success"))) {
                    final String avatarUrl = jsonObject.optJSONObject("data").optString("url");
                    updateAvatar(avatarUrl);
                }
            }
        });
    }
    /**
     * 更新头像
     * @param avatarUrl: 头像url
     */
    private void updateAvatar(final String avatarUrl) {
        // Falls back to "" when no login token is stored; the token is then passed through
        // TokenUtils.encode before it is sent.
        String token = (String) PreferenceUtils.getValue(this, "login_token", "");
        token=TokenUtils.encode(token);
        Map<String,String> map=new HashMap<>();
        map.put("token",token);
        map.put("avatar",TokenUtils.encode(avatarUrl));


        // The JSON body carries the encoded token but sends the avatar URL exactly as the upload
        // returned it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token",token);
            jsonObject.put("avatar",avatarUrl);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // This third request decides the outcome: only its success updates local state and closes
        // the screen.
        showLoading();
        httpClient2.newPostRequest()
                .url("https://shop.example/index.php?s=/api/Login/login")
                .jsonParams(jsonObject.toString())
                .tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onFailure(int httpCode, String errorMsg) {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(int httpCode, JSONObject jsonObject) {
                        super.onSuccess(httpCode, jsonObject);
                        dismissDialog();
                        // The server's message is toasted on success and failure alike.
                        ToastUtils2.showShortToast(FSWUpdateIconActitvity.this, jsonObject.optString("message"));
                        if ("true".equals(jsonObject.optString("success"))) {
                            // Stores the new URL in the shared user info so other screens can show
                            // it, and reports RESULT_OK to the caller before finishing.
                            MainApplication.userInfo.setAvatar(avatarUrl);
                            setResult(RESULT_OK);
                            FSWUpdateIconActitvity.this.finish();
                        }
                    }
                });
    }


}
