/*
 * Lets the user create a shipping address or edit an existing one, then posts it to the address
 * service. The launching intent's "type" extra picks the mode: 1 prefills the form from the
 * serializable "addressListBean" extra, and any other value starts with an empty form. The region
 * popup fills areaText and addressId, and the contact picker and map screen return through
 * onActivityResult to fill the name, phone and detail fields. onLoadFinished, the LoadCallback
 * handed to the title bar together with its "保存" label, validates the form and posts it. On
 * success it sets RESULT_OK and finishes, so the list screen reloads.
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
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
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
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.constants.LoadCallback;
import com.brisanex.haohansdjh.cusview.fsw_adderss.AddressCreditPickerView;
import com.brisanex.haohansdjh.entity.fsw_address.FSWCreditAddressListBean;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.Permission;
import com.yanzhenjie.permission.PermissionListener;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地址编辑
 */

public class FSWCreditAddressEditActivity extends BaseAppCompatActivity implements LoadCallback{

    /**
     * Bound by ButterKnife in initViews, so it is null until ButterKnife.bind has run.
     */
    @BindView(R.id.default_switch)
    Switch default_switch;
    /**
     * Starts true, so a new address is saved as the default unless the user turns the switch off.
     * In edit mode initViews overwrites it from the bean's is_default.
     */
    private boolean isDefault = true;

    @BindView(R.id.area_imageView)
    ImageView area_imageView;

    private TextView titleText;
    private EditText nameEdit;
    private EditText mobileEdit;
    private EditText infoEdit;
    private TextView areaText;
    private ImageView userImageView;
    private ImageView locationImageView;

    /**
     * 1 means edit mode; the other fields that depend on the mode are only filled when it is 1.
     */
    private int type;
    /**
     * Set only in edit mode. onLoadFinished reads its id only under the same type == 1 check.
     */
    private FSWCreditAddressListBean addressBean;
    /**
     * Region id sent as "address_id". It comes from the bean in edit mode and is replaced whenever
     * the area picker confirms.
     */
    private String addressId;

    /**
     * Posts the fields as a JSON body. This path counts a reply as success only when "code" is "0"
     * and shows "title" otherwise, unlike onLoadFinished, which expects "1" and "msg".
     */
    private void addAddress(JSONObject params) {
        showLoading();
        HttpManager.getInstance().newPostRequest()
                .url("https://api.shop.example/api/user/editAddress")
                .jsonParams(params.toString())
                .tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onFailure(int statusCode, String message) {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        dismissDialog();
                        // Any other code, including a missing one (optString gives ""), falls to
                        // the else branch and leaves the screen open.
                        if ("0".equals(response.optString("code"))) {
                            ToastUtils2.showShortToast(FSWCreditAddressEditActivity.this, "添加地址成功");

                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtils2.showShortToast(FSWCreditAddressEditActivity.this, response.optString("title"));
                        }
                    }
                });
    }

    /**
     * Builds a new full-screen popup on each call and anchors it below the title text.
     */
    private void showAreaPicker() {
        final PopupWindow popupWindow = new PopupWindow(this);
        View popupWindowView = LayoutInflater.from(this).inflate(R.layout.pop_credit_address_picker, null, false);

        AddressCreditPickerView addressPickerView = popupWindowView.findViewById(R.id.apvAddress);
        addressPickerView.setOnAddressPickerSure(new AddressCreditPickerView.OnAddressPickerListener() {
            @Override
            public void onCancel() {
                popupWindow.dismiss();
            }

            @Override
            public void onSure(String address, String province, String city, String areaId) {
                // Shows the readable region text to the user, while areaId is kept separately
                // because that is what the save request sends.
                areaText.setText(address);
                addressId=areaId;
                popupWindow.dismiss();
            }
        });
        popupWindow.setContentView(popupWindowView);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.showAsDropDown(titleText);
    }

    /**
     * 得到联系人
     *
     * @param cursor
     * @return
     */
    private String getContactName(Cursor cursor) {
        // Reads only the first row of the cursor.
        cursor.moveToFirst();
        return cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
    }

    /**
     * 获得联系人手机号码
     *
     * @param cursor
     * @return
     */
    private String getContactPhones(Cursor cursor) {
        StringBuilder phoneBuilder = new StringBuilder();
        // The phone table is queried only when the contact row reports at least one number;
        // otherwise the result is the empty string.
        if (cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER)) > 0) {
            int contactId = cursor.getInt(cursor.getColumnIndex(ContactsContract.Contacts._ID));
            Cursor phones = managedQuery(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                    ContactsContract.CommonDataKinds.Phone.CONTACT_ID + "=" + contactId, null, null);

            // Each number is followed by a newline, so two numbers "a" and "b" give "a\nb\n".
            if (phones.moveToFirst()) {
                do {
                    phoneBuilder.append(phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)) + "\n");
                } while (phones.moveToNext());
            }
        }
        return phoneBuilder.toString();
    }

    /**
     * 读取联系人
     *
     * @param uri
     * @return 姓名和手机号，查询不到时为 null
     */
    private String[] readContact(Uri uri) {
        // Slot 0 holds the display name and slot 1 the phone number, matching how onActivityResult
        // reads them.
        String names[] = new String[2];
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        // The picked uri points into the Phone table, so one row carries both DISPLAY_NAME and
        // NUMBER.
        if (cursor != null && cursor.moveToFirst()) {
            //获取联系人姓名
            String displayName = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            //获取联系人手机号码
            String phoneNo = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
            names[0] = displayName;
            names[1] = phoneNo;
            // 关闭cursor
            cursor.close();
            return names;
        } else {
            // A null cursor or an empty result yields null instead of an array.
            return null;
        }
    }


    @Override
    protected void onCreateExtra() {

    }

    /**
     * Sends the same JSON body as addAddress to an update endpoint and applies the same "0"
     * success code and "title" message.
     */
    private void updateAddress(JSONObject params) {
        showLoading();
        HttpManager.getInstance().newPostRequest()
                .url("https://www.shop.example/index.php?s=/api/Member/updateAddress")
                .jsonParams(params.toString())
                .tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onFailure(int statusCode, String message) {
                        dismissDialog();
                        ToastUtils2.showShortToast(FSWCreditAddressEditActivity.this, "请输入手机号码");
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        String resultCode = response.optString("code");
                        dismissDialog();
                        if ("0".equals(resultCode)) {
                            ToastUtils2.showShortToast(FSWCreditAddressEditActivity.this, "修改地址成功");
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtils2.showShortToast(FSWCreditAddressEditActivity.this, response.optString("title"));
                        }
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_address_edit;
    }

    @Override
    protected void initListeners() {
        // Keeps isDefault in step with the switch, whether the user taps it or setChecked changes
        // it from code.
        default_switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isDefault = isChecked;
                if (buttonView.isPressed()) {

                } else {

                }
            }
        });

        // The arrow icon and the area text both open the same picker.
        area_imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAreaPicker();
            }
        });

        areaText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAreaPicker();
            }
        });

        /** 用户信息 **/
        userImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // On API 23 and up, contact access needs a runtime grant. If it is missing,
                // request code 0 is used and onRequestPermissionsResult opens the picker once the
                // grant arrives.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (ContextCompat.checkSelfPermission(FSWCreditAddressEditActivity.this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                        ActivityCompat.requestPermissions(FSWCreditAddressEditActivity.this, new String[]{Manifest.permission.READ_CONTACTS}, 0);
                    } else {
                        Intent intent = new Intent(Intent.ACTION_PICK,
                                ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                        // Request code 1002 is matched in onActivityResult, where the picked
                        // contact fills the name and phone.
                        startActivityForResult(intent, 1002);
                    }
                } else {
                    // Below API 23 the request goes through AndPermission with code 201, and
                    // permissionCallback opens the picker.
                    AndPermission.with(FSWCreditAddressEditActivity.this)
                            .requestCode(201)
                            .permission(Permission.CONTACTS, Permission.STORAGE)
                            .callback(permissionCallback)
                            .start();
                }
            }
        });

        /** 地图 **/
        locationImageView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FSWCreditAddressEditActivity.this, FSWAddressMapActivity.class);
                // Request code 1000 makes onActivityResult copy the returned "address_info" into
                // the detail field.
                startActivityForResult(intent, 1000);
            }
        });
    }

    @Override
    protected void initViews() {
        // Has to run before default_switch and area_imageView are used, because both are bound by
        // annotation.
        ButterKnife.bind(this);

        titleText = (TextView) findViewById(R.id.name_title_text);
        nameEdit = (EditText) findViewById(R.id.address_name_text);
        mobileEdit = (EditText) findViewById(R.id.address_mobile_text);
        infoEdit = (EditText) findViewById(R.id.address_info_text);
        areaText = (TextView) findViewById(R.id.address_area_text);

        userImageView = (ImageView) findViewById(R.id.address_user_iamgeView);
        locationImageView = (ImageView) findViewById(R.id.address_location_imageView);



        // Defaults to 0 (add mode) when the launcher sends no "type".
        type = getIntent().getIntExtra("type", 0);
//        0：添加地址 1:编辑地址
        if (type == 1) {
            // Both branches pass this activity as the title bar's callback and label its action
            // "保存".
            setTitleBar("修改地址", true, false, 0, true, "保存", this, false);

            // Reads the bean under the key and with the type 1 that FSWCreditAddressListActivity's
            // edit click sets.
            Bundle bundle = getIntent().getExtras();
            addressBean = (FSWCreditAddressListBean) bundle.getSerializable("addressListBean");

            nameEdit.setText(addressBean.getContactor_name());
            mobileEdit.setText(addressBean.getPhone());
            infoEdit.setText(addressBean.getStreet());
            areaText.setText(addressBean.getAddress());
            addressId = addressBean.getAddress_id();

            // Only the string "1" marks the address as default; any other value clears the flag.
            if (addressBean.getIs_default().equals("1")) {
                isDefault = true;
            } else {
                isDefault = false;
            }

        } else {
            setTitleBar("添加地址", true, false, 0, true, "保存", this, false);
        }

        // Pushes the flag into the switch after edit mode may have changed it.
        default_switch.setChecked(isDefault);

        initData3();
    }


    private void initData3() {
    }

    @Override
    public void onLoadStarted() {

    }

    @Override
    public void onLoadFinished() {
        // The checks run in order phone, name, area, detail, and only the first empty field is
        // reported. For example, a filled name with a blank phone shows only the phone prompt and
        // sends nothing.
        if (mobileEdit.getText().toString().trim().length() <= 0) {
            ToastUtils2.showShortToast(FSWCreditAddressEditActivity.this, "请输入手机号");
            return;
        }

        if (nameEdit.getText().toString().trim().length() <= 0) {
            ToastUtils2.showShortToast(FSWCreditAddressEditActivity.this, "请输入收件人");
            return;
        }

        if (areaText.getText().toString().trim().length() <= 0) {
            ToastUtils2.showShortToast(FSWCreditAddressEditActivity.this, "请选择省市区");
            return;
        }

        if (infoEdit.getText().toString().trim().length() <= 0) {
            ToastUtils2.showShortToast(FSWCreditAddressEditActivity.this, "请输入详细地址");
            return;
        }

        // Falls back to "" when no login token is stored.
        String token = (String) PreferenceUtils.getValue(this, "login_user_token", "");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.put("address", areaText.getText().toString().trim());
            jsonObject.put("address_id", addressId);
            jsonObject.put("is_default", isDefault ? "1" : "0");
            if (type == 1){
                jsonObject.put("id", addressBean.getId());
            }
            jsonObject.put("phone", mobileEdit.getText().toString().trim());
            jsonObject.put("contactor_name", nameEdit.getText().toString().trim());
            jsonObject.put("street", infoEdit.getText().toString().trim());

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // These form parameters are what the request sends. The token goes through
        // TokenUtils.encode, and the other values are the trimmed field texts.
        Map<String, String> params = new HashMap<String, String>();

        params.put("token", TokenUtils.encode(token));
        params.put("address", areaText.getText().toString().trim());
        params.put("address_id", addressId);
        params.put("is_default", isDefault ? "1" : "0");
        // "id" is included only in edit mode, where addressBean is guaranteed to be set.
        if (type == 1){
            params.put("id", addressBean.getId());
        }
        params.put("phone", mobileEdit.getText().toString().trim());
        params.put("contactor_name", nameEdit.getText().toString().trim());
        params.put("street", infoEdit.getText().toString().trim());


        showLoading();
        HttpManager.getInstance().newPostRequest()
                .url("https://api.shop.example/api/user/editAddress")
                .params(params)
                .tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onFailure(int statusCode, String message) {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        dismissDialog();
                        // Here success is code "1", and the failure text comes from "msg". The
                        // RESULT_OK then tells the list screen to reload.
                        if ("1".equals(response.optString("code"))) {
                            ToastUtils2.showShortToast(FSWCreditAddressEditActivity.this, "添加地址成功");
                            setResult(RESULT_OK);
                            finish();
                        } else {
                            ToastUtils2.showShortToast(FSWCreditAddressEditActivity.this, response.optString("msg"));
                        }
                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A picked contact fills both the name and phone fields.
        if (requestCode == 1002) {//通讯录
            if (resultCode == RESULT_OK) {
                Uri uri = data.getData();
                String nameAndPhoneNumber[] = readContact(uri);

                nameEdit.setText(nameAndPhoneNumber[0]);
                mobileEdit.setText(nameAndPhoneNumber[1]);
            }
        } else if (requestCode == 1000 && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();

            String infoText = (String) bundle.getSerializable("address_info");
            infoEdit.setText(infoText);

        }
    }



    /**
     * Handles the AndPermission request made below API 23. It opens the contact picker only when
     * contacts access is actually held after the request.
     */
    private PermissionListener permissionCallback = new PermissionListener() {

        @Override
        public void onSucceed(int requestCode, @io.reactivex.annotations.NonNull List<String> grantPermissionList) {
            // 权限申请成功的回调
            if (requestCode == 201) {
                if (AndPermission.hasPermission(FSWCreditAddressEditActivity.this, Permission.CONTACTS)) {
                    Intent intent = new Intent(Intent.ACTION_PICK,
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                    startActivityForResult(intent, 1002);
                }
            }
        }

        @Override
        public void onFailed(int requestCode, @io.reactivex.annotations.NonNull List<String> rejectPermissionList) {
            // 权限申请失败的回调
            if (requestCode == 201) {
                DialogUtils.showPermissionDeniedDialog(FSWCreditAddressEditActivity.this,"相机或存储");
            }
        }
    };


    @Override
    public void onRequestPermissionsResult(int requestCode, @io.reactivex.annotations.NonNull String[] permissions, @io.reactivex.annotations.NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only one permission is requested with code 0, so grantResults[0] is its result.
        if (requestCode == 0) {//读取联系人权限的请求码
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(FSWCreditAddressEditActivity.this, "允许有权限", Toast.LENGTH_SHORT).show();

                Intent intent = new Intent(Intent.ACTION_PICK,
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
                startActivityForResult(intent, 1002);
            } else {
                // 没有获取到读取联系人权限
                Toast.makeText(FSWCreditAddressEditActivity.this, "拒绝权限", Toast.LENGTH_SHORT).show();
            }
        }
    }

}
