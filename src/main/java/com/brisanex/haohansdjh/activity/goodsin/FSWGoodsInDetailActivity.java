/*
 * Shows the details of one inbound order. initViews reads the order number from the launching
 * intent and attaches an empty product grid adapter. onCreateExtra then posts the encoded login
 * token and that order number to the order-info endpoint. On a success code of "1", the response
 * data is parsed into recordBean, whose products fill the grid and whose fields fill the contact,
 * address, status, time and shipping labels. initListeners lets the shipping-image label open a
 * full-screen preview once recordBean is loaded, so orderSn and adapter must be set in initViews
 * before the request is sent and answered.
 */
package com.brisanex.haohansdjh.activity.goodsin;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cc.shinichi.library.ImagePreview;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.DateUtils;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.adapter.goodsin.GoodsInDetailAdapter;
import com.brisanex.haohansdjh.cusview.NoScrollGridView;
import com.brisanex.haohansdjh.entity.goodsin.FSWGoodsInRecordItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FSWGoodsInDetailActivity extends BaseAppCompatActivity {
    @BindView(R.id.name_title_text)
    TextView name_title_text;
    @BindView(R.id.address_text)
    TextView address_text;
    @BindView(R.id.order_sn_text)
    TextView order_sn_text;
    @BindView(R.id.order_status_text)
    TextView order_status_text;
    @BindView(R.id.order_time_text)
    TextView order_time_text;
    @BindView(R.id.send_time_text)
    TextView send_time_text;
    @BindView(R.id.wuliu_name_text)
    TextView wuliu_name_text;
    @BindView(R.id.wuliu_no_text)
    TextView wuliu_no_text;
    @BindView(R.id.wuliu_money_text)
    TextView wuliu_money_text;
    @BindView(R.id.wuliu_img_text)
    TextView wuliu_img_text;
    @BindView(R.id.wuliu_remake_text)
    TextView wuliu_remake_text;
    @BindView(R.id.goods_gridview)
    NoScrollGridView goods_gridview;
    @BindView(R.id.update_text)
    TextView update_text;


    /**
     * Created with no items in initViews and given the product list only after the detail request
     * succeeds.
     */
    GoodsInDetailAdapter adapter;

    /**
     * Stays null until a successful response is parsed; the image click handler checks for null,
     * so taps before then do nothing.
     */
    private FSWGoodsInRecordItemBean recordBean;

    /**
     * Defaults to empty and is replaced by the "order_sn" extra; getStringExtra returns null when
     * that extra is absent, so the request then carries a null order number.
     */
    private String orderSn = "";

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        setTitleBar("详情", true);
        orderSn = getIntent().getStringExtra("order_sn");

        adapter = new GoodsInDetailAdapter(this, null);
        goods_gridview.setAdapter(adapter);
    }



    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();

        // Falls back to an empty string when no token is stored, and is passed through
        // TokenUtils.encode before it goes into the request.
        String loginToken = (String) PreferenceUtils.getValue(getActivityContext(), "login_user_token", "");

        Map<String, String> params = new HashMap<>();
        params.put("token", TokenUtils.encode(loginToken));
        params.put("order_sn",orderSn);

        // The loading dialog is dismissed in both callbacks, so it closes whether the request
        // succeeds or fails.
        showLoading();
        httpClient.newPostRequest()
                .url("https://shop.example/api/order/getinfo")
                .params(params)
                .tag(this)
                .execute(getActivityContext(), new HttpCallback() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        dismissDialog();
                        // Any code other than "1" leaves every label and the grid as they were set
                        // in initViews, and no message is shown.
                        if ("1".equals(response.optString("code"))) {
                            String jsonString = response.optString("data");
                            recordBean = JsonUtils2.fromJson2(jsonString, FSWGoodsInRecordItemBean.class);

                            adapter.setItems(recordBean.getProducts());

                            name_title_text.setText(recordBean.getContactor() +" "+recordBean.getContactor_phone());
                            address_text.setText(recordBean.getAddress());
                            order_sn_text.setText(recordBean.getOrder_sn());
                            order_time_text.setText(recordBean.getCreate_time_text());

                            // Only status 2 shows the completion label; any other status clears
                            // both the time and its label.
                            if (Integer.valueOf(recordBean.getStatus()) == 2) {
                                // When the received time is present, appending "000" and parsing
                                // turns a value such as "1500" into 1500000 before formatting;
                                // when it is null the time stays blank but the label still reads
                                // as completion time.
                                if (recordBean.getReceived_time() != null) {
                                    //接口返回秒级时间戳，补零转为毫秒
                                    String time = DateUtils.formatTime(Long.valueOf(recordBean.getReceived_time() + "000") , "YYYY-MM-dd HH:mm:ss");
                                    send_time_text.setText(time);
                                    update_text.setText("完成时间:");
                                } else {
                                    send_time_text.setText("");
                                    update_text.setText("完成时间:");
                                }
                            } else {
                                // Both fields are cleared, so the row shows nothing for orders
                                // that are not finished.
                                send_time_text.setText("");
                                update_text.setText("");

                            }
                            order_status_text.setText(recordBean.getState_tip());

                            wuliu_name_text.setText(recordBean.getExpress_name());
                            wuliu_no_text.setText(recordBean.getExpress_no());
                            wuliu_money_text.setText("￥" + recordBean.getDelivery_price());
                            wuliu_remake_text.setText(recordBean.getRemark());
                            // The label reads as "view" only for a non-empty image string and as
                            // "none" otherwise; the click handler applies the same length test, so
                            // the label and the preview agree.
                            if (recordBean.getExpress_img().length() >  0) {
                                wuliu_img_text.setText("查看");
                            } else {
                                wuliu_img_text.setText("无");
                            }
                        }
                    }
                });

    }

    @Override
    protected void initListeners() {
        super.initListeners();

        wuliu_img_text.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both checks are needed: recordBean is null before the detail request succeeds,
                // and an empty image string leaves nothing to preview.
                if (recordBean != null && recordBean.getExpress_img().length() > 0) {
                    // The preview takes a list, so the one image is wrapped in a single-element
                    // list and shown from index 0.
                    List<String> imgList = new ArrayList<>();
                    imgList.add(recordBean.getExpress_img());

                    ImagePreview.getInstance()
                            .setContext(getActivityContext())
                            .setIndex(0)
                            .setImageList(imgList)
                            .start();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_in_detail;
    }
    /**
     * Returns the activity itself, used wherever the HTTP client, preferences or preview need a
     * Context.
     */
    private Context getActivityContext() {
        return this;
    }

}
