/*
 * Collects a shipping order from sender and receiver addresses, typed goods details and an
 * agreement checkbox, then posts it as JSON. Addresses come back from the address-list screen
 * through onActivityResult, and request codes 1000 and 1001 decide which side is filled. An RxJava
 * stream built in watchFormValid enables the submit button only while the goods name, count, both
 * mobile texts and the checkbox are all set. On submit, submitOrder checks the user's real-name
 * status, rejects identical addresses, sends the order, and on success returns to MainTabActivity.
 */
package com.brisanex.haohansdjh.activity.Delivery;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.brisanex.haohansdjh.MainTabActivity;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.ActivityNavigator;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.activity.WebUrlActivity;
import com.brisanex.haohansdjh.activity.address.FSWAddressListActivity;
import com.brisanex.haohansdjh.activity.auth.FSWAuthActivity;
import com.brisanex.haohansdjh.activity.prompt.FSWLoginAuthPromptActivity;
import com.brisanex.haohansdjh.entity.fsw_address.FSWAddressListBean;

import com.jakewharton.rxbinding2.widget.RxCompoundButton;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function5;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FSWDeliveryActivity extends BaseAppCompatActivity {
    private TextView fromNameText,fromMobileText,fromAddressText;
    private TextView toNameText,toMobileText,toAddressText;
    private ConstraintLayout fromLayout,toLayout;
    private EditText goodsNameEdit,goodsWeightEdit,goodsVolumeEdit;
    private EditText goodsNoEdit,goodsNumEdit,goodsRemarkEdit;
    private TextView selectText;
    private CheckBox selectCheckBox;
    private Button submitButton;
    /**
     * Read from the "type" extra, default 0; only the value 1 passes true to setTitleBar.
     */
    private int deliveryType;
    /**
     * Set only in onActivityResult. The mobile texts checked by the form stream are written in
     * this class only from these objects, so an enabled button normally means both were picked.
     */
    private FSWAddressListBean fromAddress,toAddress;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_delivery;
    }
   //提交订单
    private void  submitOrder(){
    // is_real is held as a string and parsed here: "0" opens the prompt screen with type 0 under
    // request 1002, and "-1" opens it with type 1 under request 1003. Any other value, or null,
    // goes on to submission.
    if (MainApplication.userInfo.getIs_real()!=null){
        if (Integer.valueOf(MainApplication.userInfo.getIs_real())==0){
            Intent   intent =new Intent(FSWDeliveryActivity.this, FSWLoginAuthPromptActivity.class);
            intent.putExtra("type",0);
            startActivityForResult(intent, 1002);
            return;
        }else if(Integer.valueOf(MainApplication.userInfo.getIs_real())==-1){
            Intent intent =new Intent(FSWDeliveryActivity.this, FSWLoginAuthPromptActivity.class);
            intent.putExtra("type",1);
            startActivityForResult(intent, 1003);
            return;
        }

    }


            // Compares address ids with equals, so both addresses must be set before this line;
            // picking the same entry twice stops here with a toast.
            if (fromAddress.getId().equals(toAddress.getId())){
                ToastUtils2.showShortToast(this,"收货地址与发货地址不能相同");
                return;
            }
        // Every goods field is sent as its trimmed text, so a count typed as " 3 " goes out as
        // "3".
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("goods_name", goodsNameEdit.getText().toString().trim());
            jsonObject.put("goods_sn", goodsNoEdit.getText().toString().trim());
            jsonObject.put("goods_num", goodsNumEdit.getText().toString().trim());
            jsonObject.put("goods_weight", goodsWeightEdit.getText().toString().trim());
            jsonObject.put("goods_volume", goodsVolumeEdit.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject params = new JSONObject(); // 转化为JSON格式的数据
        try {
           // The token is read from preferences under "login_token", with an empty string as the
           // default.
           params.put("token", (String) PreferenceUtils.getValue(this,"login_token",""));
            params.put("from_address", fromAddress.getId());
            params.put("to_address", toAddress.getId());
            params.put("remark", goodsRemarkEdit.getText().toString().trim());
            JSONArray jsonArray = new JSONArray();
            jsonArray.put(jsonObject);
            // accumulate on a key that is not yet present behaves like put, so goods_list becomes
            // a one-element array such as [{"goods_name":"Tea",...}].
            params.accumulate("goods_list", jsonArray);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The loading dialog is closed in both onSuccess and onFailure, so it does not stay up
        // after the request ends.
        showLoading();
        String url= "https://shop.example/index.php?s=/api/Login/login";
        httpClient.newPostRequest()
                .url(url)
                .jsonParams(params.toString())
                .tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onSuccess(int code, JSONObject response) {
                        dismissDialog();

                        // optString turns a JSON boolean true into "true", so the check below
                        // matches both a boolean and a string flag. The server message is toasted
                        // whatever the outcome.
                        String success = response.optString("success");

                        ToastUtils2.showToast(FSWDeliveryActivity.this,response.optString("message"),Toast.LENGTH_SHORT);

                        if ("true".equals(success)){
                            Intent intent =new Intent(FSWDeliveryActivity.this, MainTabActivity.class);
                            // CLEAR_TOP removes the activities above an existing MainTabActivity
                            // in the task, including this one, and the value 3 is handed over
                            // under "intentType".
                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                            intent.putExtra("intentType",3);
                            startActivity(intent);

                        }
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        dismissDialog();
                    }
                });
    }
    //监听
    private void watchFormValid(){
        // combineLatest emits only after all five sources have emitted once. RxBinding emits the
        // current value on subscribe, so the button state is set as soon as this runs.
        Observable.combineLatest(RxTextView.textChanges(goodsNameEdit),
                RxTextView.textChanges(goodsNumEdit),
                RxTextView.textChanges(fromMobileText),
                RxTextView.textChanges(toMobileText),
                RxCompoundButton.checkedChanges(selectCheckBox),
                new Function5<CharSequence, CharSequence, CharSequence, CharSequence, Boolean, Boolean>() {
                    @Override
                    public Boolean apply(CharSequence goodsName, CharSequence goodsNum, CharSequence fromMobile, CharSequence toMobile, Boolean isChecke) throws Exception {
                        // Lengths are not trimmed, so a single space counts as filled. For
                        // example, name "Tea", an empty count, both mobiles set and the box
                        // checked gives false.
                        boolean isValid=goodsName.length()>0&&goodsNum.length()>0&&fromMobile.length()>0&&toMobile.length()>0&&isChecke;

                        return isValid;
                    }
                }

        ).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                // The background changes together with the enabled flag, so a grey button is also
                // a disabled one.
                if (aBoolean){
                    submitButton.setEnabled(true);
                    submitButton.setBackgroundResource(R.drawable.button_back);
                }else{
                    submitButton.setEnabled(false);
                    submitButton.setBackgroundResource(R.drawable.back_button_gray);
                }
            }
        });
    }

    @Override
    protected void initListeners() {

        // Both address rows open the same list with type 1. Only the request code (1000 here, 1001
        // below) tells onActivityResult which side to fill.
        fromLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FSWDeliveryActivity.this, FSWAddressListActivity.class);
                intent.putExtra("type",1);
                startActivityForResult(intent, 1000);
            }
        });
        toLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(FSWDeliveryActivity.this, FSWAddressListActivity.class);
                intent.putExtra("type",1);
                startActivityForResult(intent, 1001);
            }
        });

        // The checked state reaches the form check through checkedChanges in watchFormValid, not
        // through this listener.
        selectCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitOrder();
            }
        });

        selectText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The key "page_tpye" is spelled the way WebUrlActivity reads it, and 5 makes that
                // screen call loadServerUrlThird. Type "1" is not "launch", so closing that page
                // only finishes it.
                Bundle bundle = new Bundle();
                bundle.putInt("page_tpye", 5);
                bundle.putString("title", "下单协议");
                bundle.putString("type", "1");
                ActivityNavigator.startActivityWithBundle(FSWDeliveryActivity.this, WebUrlActivity.class, bundle);
            }
        });
    }
    @Override
    protected void initViews() {
        deliveryType=getIntent().getIntExtra("type",0);
        if (deliveryType==1){
            setTitleBar("一键发货",true);
        }else {
            setTitleBar("一键发货",false);
        }
        fromNameText=findViewById(R.id.from_name_text);
        fromMobileText=findViewById(R.id.from_mobile_text);
        fromAddressText=findViewById(R.id.from_address_text);

        toNameText=findViewById(R.id.to_name_text);
        toMobileText=findViewById(R.id.to_mobile_text);
        toAddressText=findViewById(R.id.to_address_text);

        goodsNameEdit=findViewById(R.id.goods_name_text);
        goodsWeightEdit=findViewById(R.id.goods_weigth_text);
        goodsVolumeEdit=findViewById(R.id.goods_volume_text);
        goodsNoEdit=findViewById(R.id.goods_no_text);
        goodsNumEdit=findViewById(R.id.goods_num_text);
        goodsRemarkEdit=findViewById(R.id.goods_remake_text);

        selectText=findViewById(R.id.select_text);
        selectCheckBox=findViewById(R.id.select_button);

        submitButton=findViewById(R.id.submit_button);

        fromLayout=findViewById(R.id.from_layout);
        toLayout=findViewById(R.id.to_layout);

        fetchUserInfo();
        //监听表格是否合法
        watchFormValid();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1003 has no case and falls to default, so that prompt's result is ignored.
        switch (requestCode) {
            case 1000:
                if (resultCode == RESULT_OK) {
                    // The picked address comes back as a Serializable extra under
                    // "addressListBean", and its name, mobile and address are copied into the row.
                    fromAddress = (FSWAddressListBean)  data.getExtras().getSerializable("addressListBean");
                    fromNameText.setText(fromAddress.getConsigner());
                    fromMobileText.setText(fromAddress.getMobile());
                    fromAddressText.setText(fromAddress.getAddress());
                }
                break;
            case 1001:
                if (resultCode == RESULT_OK) {
                    toAddress = (FSWAddressListBean)  data.getExtras().getSerializable("addressListBean");
                    toNameText.setText(toAddress.getConsigner());
                    toMobileText.setText(toAddress.getMobile());
                    toAddressText.setText(toAddress.getAddress());
                }
                break;
            case 1002:
                if (resultCode == RESULT_OK) {
                    // After the prompt returns OK, the auth screen opens with type 0 and
                    // pageToType 1. The order is not resubmitted, so the user has to tap submit
                    // again.
                    Intent intent = new Intent(FSWDeliveryActivity.this, FSWAuthActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("pageToType",1);
                    startActivity(intent);
                }
                break;

            default:
                break;
        }
    }
}
