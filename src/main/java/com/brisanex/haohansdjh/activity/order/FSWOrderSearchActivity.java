/*
 * Shows one freight order's details in a scrolling panel, filled either from an order bean passed
 * in the launching intent or from a server lookup by order number. initViews reads the "type"
 * extra: 0 takes the serializable "orderDetailBean" extra and renders it at once, and any other
 * value hides the panel until a search succeeds. Tapping the search title checks the input and
 * calls searchOrder, which posts it and, on a "true" success flag, parses the "data" field into
 * orderDetail and calls showOrderDetail again. orderDetail is the shared state that every render
 * reads. The copy control puts the shown order number on the clipboard, and the back control
 * finishes the activity.
 */
package com.brisanex.haohansdjh.activity.order;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.entity.fsw_order.FSWGoodsBean;
import com.brisanex.haohansdjh.entity.fsw_order.FSWOrderDetailBean;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FSWOrderSearchActivity extends BaseAppCompatActivity {

    private ScrollView scrollView;
    private ImageView headerImage;
    private TextView searchText;
    private TextView searchTitleText;
    private ConstraintLayout backLayout;
    private TextView statusText;
    private TextView orderSnText;
    private TextView copyText;
    private TextView addressText;
    private TextView fromProvinceText;
    private TextView fromCityText;
    private TextView toProvinceText;
    private TextView toCityText;
    private TextView fromNameText;
    private TextView fromAddressText;
    private TextView fromMobileText;
    private TextView toNameText;
    private TextView toAddressText;
    private TextView toMobileText;
    private TextView remarkText;
    private TextView goodsNameText;
    private TextView goodsInfoText;
    private TextView goodsNumText;
    private TextView goodsMoneyText;
    private TextView createTimeText;
    private TextView startTimeText;
    private TextView endTimeText;
    private TextView configTimeText;

    /**
     * Set from the intent extra or from a search response, and read by showOrderDetail, which
     * expects its string fields to be non-null and its goods list to have at least one entry.
     */
    private FSWOrderDetailBean orderDetail;
    private String orderNumber;

    private int orderType; //0:来自订单列表 1：来自搜索订单

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_search;
    }

    @Override
    protected void initViews() {
        // Defaults to 0 when the extra is absent, so a launch without "type" takes the order-list
        // path and then needs the "orderDetailBean" extra.
        orderType = getIntent().getIntExtra("type",0);
        statusText = (TextView) findViewById(R.id.status_text);
        orderSnText = (TextView) findViewById(R.id.order_sn);
        copyText = (TextView) findViewById(R.id.copy_text);
        addressText = (TextView) findViewById(R.id.address_text);
        fromProvinceText = (TextView) findViewById(R.id.p_from_text);
        fromCityText = (TextView) findViewById(R.id.c_from_text);
        toProvinceText = (TextView) findViewById(R.id.p_to_text);
        toCityText = (TextView) findViewById(R.id.c_to_text);
        fromNameText = (TextView) findViewById(R.id.from_name_text);
        fromAddressText = (TextView) findViewById(R.id.from_address_text);
        fromMobileText = (TextView) findViewById(R.id.from_mobile_text);
        toNameText = (TextView) findViewById(R.id.to_name_text);
        toAddressText = (TextView) findViewById(R.id.to_address_text);
        toMobileText = (TextView) findViewById(R.id.to_mobile_text);
        remarkText = (TextView) findViewById(R.id.remake_text);
        goodsNameText = (TextView) findViewById(R.id.goods_name_text);
        goodsInfoText = (TextView) findViewById(R.id.goods_info_text);
        goodsNumText = (TextView) findViewById(R.id.goods_num_text);
        goodsMoneyText = (TextView) findViewById(R.id.goods_money_text);
        createTimeText = (TextView) findViewById(R.id.create_time_text);
        startTimeText = (TextView) findViewById(R.id.start_time_text);
        endTimeText = (TextView) findViewById(R.id.end_time_text);
        configTimeText = (TextView) findViewById(R.id.config_time_text);
        searchText = (TextView)findViewById(R.id.search_text);
        searchTitleText = (TextView)findViewById(R.id.search_title_text);
        backLayout = (ConstraintLayout) findViewById(R.id.back_layout);
        scrollView = (ScrollView) findViewById(R.id.scrollview);
        if(orderType == 0){
            // The extras bundle and the bean must be present; a missing bean gives a null here and
            // the next line then throws a NullPointerException.
            orderDetail = (FSWOrderDetailBean) getIntent().getExtras().getSerializable("orderDetailBean");
            // Prefills the search field, so tapping search later re-queries this same order.
            searchText.setText(orderDetail.getOrder_sn());
            showOrderDetail();
        }else{
            // INVISIBLE hides the empty panel but keeps its layout space until showOrderDetail
            // makes it visible.
            scrollView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Copies every field of orderDetail into the views and makes the panel visible. It runs once
     * from initViews on the list path and again after each successful search, overwriting the
     * previous order's text.
     */
    private void showOrderDetail() {
        scrollView.setVisibility(View.VISIBLE);
        statusText.setText(orderDetail.getStatus_text());
        orderSnText.setText(orderDetail.getOrder_sn());
        addressText.setText(orderDetail.getLatest_trace());
        fromNameText.setText(orderDetail.getFrom_name());
        fromAddressText.setText(orderDetail.getFrom_address());
        fromMobileText.setText(orderDetail.getFrom_mobile());
        toNameText.setText(orderDetail.getTo_name());
        toAddressText.setText(orderDetail.getTo_address());
        toMobileText.setText(orderDetail.getTo_mobile());
        remarkText.setText(orderDetail.getRemark());
        // Spaces are stripped before splitting, so "A - B" becomes "A-B" and splits into "A" and
        // "B"; with "A-B-C" only the first two parts are shown.
        String from_area = orderDetail.getFrom_area().replace(" ", "");
        String to_area = orderDetail.getTo_area().replace(" ", "");

        if(from_area.indexOf("-") != -1){
            List<String> areas = Arrays.asList(from_area.split("-", -1));

            // The -1 limit keeps trailing empty strings, so a dash with nothing after it gives
            // an empty city.
            fromProvinceText.setText(areas.get(0));
            fromCityText.setText(areas.get(1));
        }else{
            // With no dash, the province view gets the unstripped area text, spaces kept, and the
            // city view is cleared.
            fromProvinceText.setText(orderDetail.getFrom_area());
            fromCityText.setText("");
        }

        if(to_area.indexOf("-") != -1){
            List<String> areas = Arrays.asList(to_area.split("-", -1));

            toProvinceText.setText(areas.get(0));
            toCityText.setText(areas.get(1));
        }else{
            toProvinceText.setText(orderDetail.getTo_area());
            toCityText.setText("");
        }
        // Only the first goods entry is shown; an empty goods list throws
        // IndexOutOfBoundsException here.
        FSWGoodsBean good = orderDetail.getGoods_list().get(0);
        goodsNameText.setText("物品名称:"+ good.getGoods_name());
        String v = good.getGoods_volume();
        String w = good.getGoods_weight();

        // Picks one of four texts by which of volume and weight is non-empty: for weight "5" and
        // volume "2" the text is the label plus "5KG2方", weight first, then volume.
        if(v.length() > 0 && w.length() > 0){
            goodsInfoText.setText("物品体积:"+w+"KG"+v+"方");
        }else if(v.length() > 0 && w.length() <= 0){
            goodsInfoText.setText("物品体积:"+v+"方");
        }else if(v.length() <= 0 && w.length() > 0){
            goodsInfoText.setText("物品体积:"+w+"KG");
        }else{
            goodsInfoText.setText("物品体积:");
        }
        goodsNumText.setText("物品数量:"+good.getGoods_num());
        goodsMoneyText.setText(orderDetail.getFreight());
        if(orderDetail.getFreight().length() > 0){
            goodsMoneyText.setText(orderDetail.getFreight());
        }
        String create_time = orderDetail.getCreate_time();
        String load_time = orderDetail.getLoad_time();
        String arrive_time = orderDetail.getArrive_time();
        String delivery_time = orderDetail.getDelivery_time();

        // All four time rows are gated on create_time alone. When it is set, empty load, arrive or
        // delivery times show as a bare label. When it is empty, none of the four views is written
        // and each keeps its earlier text.
        if(create_time.length() > 0){
            createTimeText.setText("下单时间:"+create_time);
        }
        if(create_time.length() > 0){
            startTimeText.setText("装车时间:"+load_time);
        }

        if(create_time.length() > 0){
            endTimeText.setText("送达时间:"+arrive_time);
        }

        if(create_time.length() > 0){
            configTimeText.setText("收货时间:"+ delivery_time);
        }
    }

    @Override
    protected void initListeners() {
        // Copies whatever orderSnText currently shows, which is empty until an order has been
        // rendered.
        copyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager c = (ClipboardManager) getSystemService(Activity.CLIPBOARD_SERVICE);
                // The clip label is null; only the plain-text order number matters.
                c.setPrimaryClip(ClipData.newPlainText(null,orderSnText.getText()));
                ToastUtils2.showToast(FSWOrderSearchActivity.this,"已复制到剪切板",Toast.LENGTH_SHORT);
            }
        });
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        searchTitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The trimmed input must be non-empty; otherwise a prompt toast is shown and no
                // request is sent.
                if(searchText.getText().toString().trim().length() > 0){
                    searchOrder();
                }else{
                    ToastUtils2.showToast(FSWOrderSearchActivity.this,"请输入订单号",Toast.LENGTH_SHORT);
                }
            }
        });
    }

    /**
     * Posts the trimmed search text as "order_sn". The loading dialog is shown before the request
     * and dismissed in both callbacks, so it never stays open after a response.
     */
    private void searchOrder() {
        Map map = new HashMap();
        map.put("order_sn",searchText.getText().toString().trim());
        showLoading();
        httpClient.newPostRequest().url("https://shop.example/index.php?s=/api/Login/login")
                .params(map)
                .tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onFailure(int statusCode, String responseBody) {
                        // A failed request only closes the dialog, and the panel keeps whatever it
                        // last showed.
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject responseBody) {
                        dismissDialog();
                        String success = responseBody.optString("success");
                        // Any non-empty server message is toasted, whether or not the lookup
                        // succeeded.
                        if(responseBody.optString("message").length() > 0){
                            ToastUtils2.showToast(FSWOrderSearchActivity.this,responseBody.optString("message"),Toast.LENGTH_SHORT);
                        }
                        // The flag is compared as text; optString turns a JSON boolean true into
                        // "true", so both a boolean and the string form pass.
                        if("true".equals(success)){
                            String orders = responseBody.optString("data");
                            //解析json对象
                            orderDetail = JsonUtils2.fromJson2(orders, FSWOrderDetailBean.class);
                            // Re-renders with the parsed order, which also makes a hidden panel
                            // visible.
                            showOrderDetail();
                        }
                    }
                });
    }
}
