/*
 * Shows a form that creates a new shipping address, or edits an existing one when the intent
 * carries type 1 and a serialized FSWAddressListBean that prefills the fields. Province, city and
 * district are held in fields apart from the visible area text; they come from the bean or from
 * the area picker popup. The contact picker and the map screen fill name, phone and detail text
 * through onActivityResult. onLoadFinished, the LoadCallback given to the title bar with its save
 * label, checks the fields and builds a JSON body with the stored login token. It sends that body
 * to the add or the update endpoint, and on a "0" code returns RESULT_OK and finishes.
 */
package com.brisanex.haohansdjh.activity.address;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.DialogUtils;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.constants.LoadCallback;
import com.brisanex.haohansdjh.cusview.fsw_adderss.AddressCreditPickerView;
import com.brisanex.haohansdjh.entity.fsw_address.FSWAddressListBean;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FSWAddressAddActivity extends BaseAppCompatActivity implements LoadCallback {
    private TextView titleText;
    private EditText nameEdit;
    private EditText mobileEdit;
    private EditText infoEdit;
    private TextView areaText;
    private ImageView userImageView, locationImageView;

    /**
     * Region parts sent to the server. They are set from the bean in edit mode or by the picker's
     * onSure, and stay null in add mode until the picker is used. Validation checks only areaText,
     * not these fields.
     */
    private String province, city, district;

    @BindView(R.id.default_switch)
    Switch default_switch;

    @BindView(R.id.area_imageView)
    ImageView area_imageView;

    /**
     * Starts true, so a new address defaults to on. Edit mode overwrites it from the bean, the
     * switch listener keeps it in step with the switch, and it is sent as "1" or "0".
     */
    private boolean isDefault = true;

    //type=1,表示是更新。
    private FSWAddressListBean addressBean;
    /**
     * 1 means edit; any other value, including the default 0, means add. It picks the title, the
     * prefill, whether an id is sent and which endpoint is called.
     */
    private int type;

    @Override
    protected void onCreateExtra() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_add;
    }

    @Override
    protected void initViews() {

        ButterKnife.bind(this);

        titleText = (TextView) findViewById(R.id.name_title_text);

        nameEdit = (EditText) findViewById(R.id.address_name_text);
        mobileEdit = (EditText) findViewById(R.id.address_mobile_text);
        infoEdit = (EditText) findViewById(R.id.address_info_text);
        areaText = (TextView) findViewById(R.id.address_area_text);
        userImageView = (ImageView) findViewById(R.id.address_user_iamgeView);
        locationImageView = (ImageView) findViewById(R.id.address_location_imageView);

        // getIntExtra falls back to 0 when the extra is absent, so a plain launch opens in add
        // mode.
        type = getIntent().getIntExtra("type", 0);

        if (type == 1) {

            this.setTitleBar("修改地址", true, false, 0, true, "保存", this, false);

            Bundle bundle = getIntent().getExtras();

            // Edit mode needs an "addressListBean" serializable extra, which the list screen puts
            // in the bundle before starting this screen.
            addressBean = (FSWAddressListBean) bundle.getSerializable("addressListBean");

            nameEdit.setText(addressBean.getConsigner());
            mobileEdit.setText(addressBean.getMobile());
            infoEdit.setText(addressBean.getAddress());
            areaText.setText(addressBean.getAddress_info());

            province = addressBean.getProvince();
            city = addressBean.getCity();
            district = addressBean.getDistrict();


            // Only the exact string "1" counts as default; "0" or any other value turns the switch
            // off.
            if (addressBean.getIs_default().equals("1")) {

                isDefault = true;

            } else {

                isDefault = false;
            }

        } else {

            this.setTitleBar("添加地址", true, false, 0, true, "保存", this, false);

        }

        default_switch.setChecked(isDefault == true ? true : false);

        this.initData2();
    }

    private void initData2() {
    }

    /**
     * 保存
     */
    @Override
    public void onLoadFinished() {

        // Checks run in order: mobile, name, area, detail. The first empty one shows a toast and
        // stops the save. Values are trimmed, so whitespace-only input counts as empty.
        if (mobileEdit.getText().toString().trim().length() <= 0) {

            ToastUtils2.showShortToast(this, "请输入手机号");
            return;
        }

        if (nameEdit.getText().toString().trim().length() <= 0) {

            ToastUtils2.showShortToast(this, "请输入收件人");
            return;
        }

        if (areaText.getText().toString().trim().length() <= 0) {

            ToastUtils2.showShortToast(this, "请选择省市区");
            return;
        }

        if (infoEdit.getText().toString().trim().length() <= 0) {

            ToastUtils2.showShortToast(this, "请输入详细地址");
            return;
        }

        // Token read from preferences with "" as the fallback and sent as stored; the list screen
        // encodes it with TokenUtils before sending.
        String loginToken = (String) PreferenceUtils.getValue(this, "login_token", "");

        JSONObject params = new JSONObject();

        try {

            params.put("token", loginToken);
            params.put("province", province);
            params.put("city", city);
            params.put("district", district);
            // For example, the switch turned on gives "is_default":"1".
            params.put("is_default", isDefault == true ? "1" : "0");

            // The id is added only when editing, so the server knows which record to change.
            if (type == 1) {

                params.put("id", addressBean.getId());
            }

            params.put("mobile", mobileEdit.getText().toString().trim());
            params.put("consigner", nameEdit.getText().toString().trim());
            params.put("address", infoEdit.getText().toString().trim());

        } catch (JSONException e) {

            // The exception is only logged; the request still goes out with whatever keys were put
            // before it.
            e.printStackTrace();
        }

        if (type == 1) {

            updateAddress(params);

        } else {

            addAddress(params);
        }
    }

    private void addAddress(JSONObject params) {

        // The loading dialog opens before the request, and both callbacks close it. tag(this) ties
        // the request to this activity.
        showLoading();
        HttpManager.getInstance().newOtherRequest().url("https://api.example/index.php?s=/api/Member/addAddress").jsonParams(params.toString()).tag(this)
                .execute(this, new HttpCallback() {
            @Override
            public void onFailure(int what, String message) {

                dismissDialog();

            }

            @Override
            public void onSuccess(int what, JSONObject response) {

                dismissDialog();

                String code = response.optString("code");

                // Code "0" means success. Any other code shows the server's "title" text and
                // leaves the form open for another try.
                if ("0".equals(code)) {

                    ToastUtils2.showShortToast(FSWAddressAddActivity.this, "添加地址成功");

                    // Reports success to the caller, which started this screen for a result.
                    setResult(RESULT_OK);
                    finish();

                } else {

                    ToastUtils2.showShortToast(FSWAddressAddActivity.this, response.optString("title"));
                }
            }
        });
    }

    private void updateAddress(JSONObject params) {

        showLoading();
        HttpManager.getInstance().newOtherRequest().url("https://api.example/index.php?s=/api/Member/updateAddress").jsonParams(params.toString()).tag(this)
                .execute(this, new HttpCallback() {
            @Override
            public void onFailure(int what, String message) {

                dismissDialog();

                // On failure the dialog is closed and a fixed toast is shown, not the message
                // argument.
                ToastUtils2.showShortToast(FSWAddressAddActivity.this, "请输入手机号码");

            }

            @Override
            public void onSuccess(int what, JSONObject response) {

                String code = response.optString("code");

                dismissDialog();

                if ("0".equals(code)) {

                    ToastUtils2.showShortToast(FSWAddressAddActivity.this, "修改地址成功");
                    setResult(RESULT_OK);
                    finish();

                } else {

                    ToastUtils2.showShortToast(FSWAddressAddActivity.this, response.optString("title"));
                }
            }
        });
    }

    @Override
    public void onLoadStarted() {

    }

    /**
     * 初始化
     */
    @Override
    protected void initListeners() {

        //默认地址
        default_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {


                // isDefault follows every change, whether from a tap or from setChecked, because
                // the isPressed branch is empty.
                isDefault = b;

                if (!compoundButton.isPressed()) {

                }
            }
        });

        //选择省市区
        area_imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showAreaPicker();
            }
        });

        // Tapping the area text or the area icon opens the same picker.
        areaText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                showAreaPicker();
            }
        });

        //选择联系人
        userImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // On Android 6.0 and later the runtime check is used. If READ_CONTACTS is missing
                // it is requested with code 0, which onRequestPermissionsResult handles. Earlier
                // versions go through AndPermission with code 201, handled by permissionCallback.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    //验证是否许可权限
                    if (ContextCompat.checkSelfPermission(FSWAddressAddActivity.this,
                            Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {

                        //申请权限
                        ActivityCompat.requestPermissions(FSWAddressAddActivity.this,
                                new String[]{Manifest.permission.READ_CONTACTS}, 0);

                    } else {
                        //这里就是权限打开之后自己要操作的逻辑
                        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                        // Picking from Phone.CONTENT_URI returns a phone row URI; onActivityResult
                        // reads it with code 1002.
                        startActivityForResult(intent, 1002);
                    }

                } else {

                    AndPermission.with(FSWAddressAddActivity.this).requestCode(201).permission(Permission.CONTACTS, Permission.STORAGE).callback(permissionCallback).start();
                }
            }
        });

        //选择坐标
        locationImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Code 1000; on RESULT_OK the map screen's result is expected to carry an
                // "address_info" extra.
                Intent intent = new Intent(FSWAddressAddActivity.this, FSWAddressMapActivity.class);

                startActivityForResult(intent, 1000);
            }
        });

    }

    private void showAreaPicker(){

        // Each call builds a new full-screen popup shown below the title text. Cancel only
        // dismisses it.
        final PopupWindow popupWindow = new PopupWindow(this);
        View view = LayoutInflater.from(this).inflate(R.layout.pop_address_picker, null, false);
        AddressCreditPickerView apvAddress = (AddressCreditPickerView) view.findViewById(R.id.apvAddress);
        apvAddress.setOnAddressPickerSure(new AddressCreditPickerView.OnAddressPickerListener() {
            @Override
            public void onCancel() {
                popupWindow.dismiss();
            }

            @Override
            public void onSure(String address, String province, String city, String district) {

                // The area text is what validation checks, while the three fields set below are
                // what the save request sends.
                areaText.setText(address);

                FSWAddressAddActivity.this.province = province;
                FSWAddressAddActivity.this.city = city;
                FSWAddressAddActivity.this.district = district;

                popupWindow.dismiss();
            }
        });


        popupWindow.setContentView(view);
        popupWindow.setWidth(FrameLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(FrameLayout.LayoutParams.MATCH_PARENT);

        //设置菜单显示的位置
        popupWindow.showAsDropDown(titleText);


    }

    /**
     * Handles only request 201. On success it checks CONTACTS again before opening the picker,
     * because STORAGE was asked for in the same request.
     */
    private PermissionListener permissionCallback = new PermissionListener() {

        @Override
        public void onSucceed(int requestCode, @io.reactivex.annotations.NonNull List<String> grantPermissions) {
            if (requestCode == 201) {
                if (AndPermission.hasPermission(FSWAddressAddActivity.this, Permission.CONTACTS)) {

                    Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                    startActivityForResult(intent, 1002);
                }
            }
        }

        @Override
        public void onFailed(int requestCode, @io.reactivex.annotations.NonNull List<String> deniedPermissions) {
            if (requestCode == 201) {
                // Any denial for 201 shows the shared permission-denied dialog.
                DialogUtils.showPermissionDeniedDialog(FSWAddressAddActivity.this, "相机或存储");
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Contact result: the first row's name and number fill the name and mobile fields.
        if (requestCode == 1002) {

            if (resultCode == RESULT_OK) { // CONTACT

                String[] contacts = getContactFromUri(intent.getData());

                nameEdit.setText(contacts[0]);
                mobileEdit.setText(contacts[1]);
            }

        } else if (requestCode == 1000) { //坐标选择

            if (resultCode == RESULT_OK) {

                // Map result: the "address_info" extra is read with getSerializable, cast to
                // String and put into the detail field.
                Bundle bundle = intent.getExtras();

                String address_info = (String) bundle.getSerializable("address_info");

                infoEdit.setText(address_info);

            }
        }
    }

    /**
     * Moves to the first row and reads its display name.
     */
    private String getContactName(Cursor cursor) {
        cursor.moveToFirst();
        return cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
    }

    /**
     * If HAS_PHONE_NUMBER is above zero, it queries every Phone row whose CONTACT_ID equals the
     * _ID read here and adds each number followed by a newline. For example, two numbers A and B
     * give "A\nB\n", and no numbers give "". managedQuery lets the activity manage the cursor's
     * lifecycle.
     */
    private String getContactPhones(Cursor cursor) {
        StringBuilder phones = new StringBuilder();
        int phoneCount = cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
        if (phoneCount > 0) {
            int contactId = cursor.getInt(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone._ID));
            Cursor phonesCursor = managedQuery(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId, null, null);
            if (phonesCursor.moveToFirst()) {
                do{
                    phones.append(phonesCursor.getString(phonesCursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER))+"\n");
                }while(phonesCursor.moveToNext());
            }
        }
        return phones.toString();
    }
    /**
     * 选择联系人
     * @param uri
     * @return
     */
    private String[] getContactFromUri(Uri uri) {
        // Index 0 holds the display name and index 1 the number, both from the first row. The
        // method returns null when the cursor is null or has no rows.
        String[] contacts = new String[2];

        Cursor cursor = getContentResolver().query(uri, null, null, null, null);

        if (cursor != null && cursor.moveToFirst()){
            contacts[0] = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
            contacts[1] = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

            cursor.close();

            return contacts;

        }else{

            return null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @io.reactivex.annotations.NonNull String[] permissions, @io.reactivex.annotations.NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 0 comes from the Android 6.0+ branch of the contact icon. A grant opens the picker
        // with 1002; a denial or an empty result (a cancelled dialog) shows only a toast.
        if (requestCode == 0) {

            if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {

                Toast.makeText(FSWAddressAddActivity.this, "允许有权限", Toast.LENGTH_SHORT).show();
                Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                startActivityForResult(intent, 1002);

            } else {
                //用户拒绝申请权限
                Toast.makeText(FSWAddressAddActivity.this, "拒绝权限", Toast.LENGTH_SHORT).show();

            }
        }
    }
}
