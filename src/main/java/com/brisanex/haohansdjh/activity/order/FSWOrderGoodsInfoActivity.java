/*
 * Shows the logistics tracking screen for one order. The screen reads an order key and a lookup
 * type from the launching intent, posts either an order-id request (with the encoded login token)
 * or an order-number request, and parses the response's "logistics_list". When that list is
 * non-empty, only its first entry is rendered: driver name and mobile, order number, time, a
 * timeline of trace rows, and a polyline of map points with start and end markers. The MapView
 * must get every lifecycle call forwarded, and the map is obtained in onCreate for the drawing
 * code to use. Tapping the mobile number opens a confirmation dialog that dials it.
 */
package com.brisanex.haohansdjh.activity.order;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.cusview.AlertDialogBuilder;
import com.brisanex.haohansdjh.Utils.ScreenUtils;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.cusview.fsw_time_line_layout.UnderLineLinearLayout;
import com.brisanex.haohansdjh.entity.fsw_order.FSWOrderGoodsInfoBean;
import com.brisanex.haohansdjh.entity.fsw_order.FSWOrderLogisticsMapBean;
import com.brisanex.haohansdjh.entity.fsw_order.FSWOrderLogisticsTraceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FSWOrderGoodsInfoActivity extends BaseAppCompatActivity {
    MapView mapView = null;
    AMap aMap;
    private TextView nameText;
    private TextView mobileText;
    private TextView goodsInfoText;
    private TextView orderSnText;
    private Marker marker;
    private UnderLineLinearLayout lineLayout;
    /**
     * Holds an order id or an order number, depending on type; it is sent as "order_id" or as
     * "order_sn" accordingly.
     */
    private String orderId;
    private int type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_info;
    }

    @Override
    protected void initViews() {
        setTitleBar("物流追踪",true);
        // A missing extra yields 0, which takes the order-id lookup.
        type = getIntent().getIntExtra("type",0);
        orderId = getIntent().getStringExtra("order_id");
        orderSnText = findViewById(R.id.order_sn_text);
        goodsInfoText = findViewById(R.id.goods_info_text);
        mobileText = findViewById(R.id.mobile_text);
        nameText = findViewById(R.id.name_text);
        lineLayout = findViewById(R.id.underline_layout);
    }

    @Override
    protected void onCreateExtra() {
        // type 1 looks the logistics up by order number, any other type by order id
        if (type != 1) {
            loadLogisticsById();
        }else{
            loadLogisticsBySn();
        }
    }

    private static final int[] STATUS_CODES = {2, 0, 4};

    /**
     * Replaced wholesale by each successful response; only index 0 is ever displayed.
     */
    private ArrayList<FSWOrderGoodsInfoBean> goodsInfoList = new ArrayList<>();

    /**
     * Reads the number from the view when tapped, so it is whatever showLogistics last set, or the
     * layout's initial text if no data has arrived.
     */
    protected void onViewClicked() {
        new AlertDialogBuilder(this).setMessage("确定拨打电话 " + mobileText.getText().toString().trim(), true)
                .setPositiveButton("拨号", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialPhone(mobileText.getText().toString().trim());
            }
        }).setNegativeButton("取消", null).show();
    }

    @Override
    protected void initListeners() {
        mobileText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onViewClicked();
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView must receive the saved state through its own onCreate before its map is
        // requested.
        mapView = (MapView) findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);
        // Fetches the map object once, so showLogistics draws on the same instance across the
        // activity's life.
        if (aMap == null) {
            aMap = mapView.getMap();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // MapView needs each lifecycle callback mirrored here to manage its rendering and
        // resources.
        mapView.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    private void loadLogisticsById() {
        // Reads the token stored under "login_token", falling back to an empty string, and sends
        // it only after TokenUtils.encode.
        String s1 = (String) PreferenceUtils.getValue(this, "login_token", "");
        Map<String, String> values = new HashMap<>();
        values.put("token", TokenUtils.encode(s1));
        values.put("order_id", orderId);
        final String url = "https://shop.example/index.php?s=/api/Login/login";
        ((com.brisanex.haohansdjh.Utils.http.request.RequestBuilder) HttpManager.getInstance().newPostRequest().url(url).tag(this)).params(values)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onFailure(int i, String s) {

                    }

                    @Override
                    public void onSuccess(int i, JSONObject jsonObject) {
                        // optString stringifies the value, so both a JSON boolean true and the
                        // string "true" pass this check.
                        if ("true".equals(jsonObject.optString("success"))) {
                            // The list arrives as a JSON array text inside "data" and is turned
                            // into beans by JsonUtils2.
                            String goodsInfoString = jsonObject.optJSONObject("data").optString("logistics_list");
                            goodsInfoList = JsonUtils2.parseJsonArray(goodsInfoString, FSWOrderGoodsInfoBean.class);
                            // An empty list leaves the views and map untouched.
                            if (goodsInfoList.size() > 0) {
                                showLogistics();
                            }
                        }
                    }
                });
    }

    private void loadLogisticsBySn() {
        Map<String, String> values = new HashMap<>();
        // This lookup sends the stored key as "order_sn" and, unlike the id lookup, attaches no
        // token.
        values.put("order_sn", orderId);
        final String url = "https://shop.example/index.php?s=/api/Login/login";
        ((com.brisanex.haohansdjh.Utils.http.request.RequestBuilder) HttpManager.getInstance().newPostRequest().url(url).tag(this)).params(values)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onFailure(int i, String s) {

                    }

                    @Override
                    public void onSuccess(int i, JSONObject jsonObject) {
                        if ("true".equals(jsonObject.optString("success"))) {
                            String goodsInfoString = jsonObject.optJSONObject("data").optString("logistics_list");
                            goodsInfoList = JsonUtils2.parseJsonArray(goodsInfoString, FSWOrderGoodsInfoBean.class);
                            if (goodsInfoList.size() > 0) {
                                showLogistics();
                            }
                        }
                    }
                });
    }
    private void showLogistics() {
        // Only the first logistics entry feeds the header fields, timeline and map.
        FSWOrderGoodsInfoBean data = goodsInfoList.get(0);
        nameText.setText(data.getDriver_name());
        mobileText.setText(data.getDriver_mobile());
        orderSnText.setText(data.getOrder_sn());
        goodsInfoText.setText(data.getTime());
        // Trace rows are appended in list order, so the server's ordering is the timeline's
        // top-to-bottom order.
        for (int i = 0; i < data.getTrace_list().size(); i++) {
            addTraceItem(i, (FSWOrderLogisticsTraceBean) data.getTrace_list().get(i));
        }
        List<LatLng> latLngList = new ArrayList<>();
        for (int j = 0; j < data.getMap_trace_list().size(); j++) {
            FSWOrderLogisticsMapBean item = (FSWOrderLogisticsMapBean) data.getMap_trace_list().get(j);
            // Coordinates come as strings; a non-numeric value makes Double.parseDouble throw
            // NumberFormatException.
            latLngList.add(new LatLng(Double.parseDouble(item.getLatitude()),Double.parseDouble(item.getLongitude())));
        }
        // The polyline is added for any point count, including zero or one, where nothing visible
        // is drawn.
        aMap.addPolyline(new PolylineOptions().addAll(latLngList).width(10).color(0xFF48CFAE));
        int latLngSize = latLngList.size();
        // Marker layout depends on the point count: none uses a fixed coordinate, one gets a
        // default marker, and two or more get a start icon on the first point and a car icon on
        // the last.
        switch (latLngSize) {
            case 0:
                // Fixed coordinate used only when no map points came back, so the camera still has
                // somewhere to centre.
                double latitude = 35.10467;
                double longitude = 118.356447;
                // Zoom level 15 is used in every branch, centred on the single or first point.
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude, longitude), 15));
                MarkerOptions options = new MarkerOptions();
                options.position(new LatLng(latitude, longitude));
                options.visible(true);
                aMap.addMarker(options);
                break;
            case 1:
                LatLng latLng1 = latLngList.get(0);
                double latitude1 = latLng1.latitude;
                double longitude1 = latLng1.longitude;
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude1, longitude1), 15));
                MarkerOptions options1 = new MarkerOptions();
                options1.position(new LatLng(latitude1, longitude1));
                options1.visible(true);
                aMap.addMarker(options1);
                break;
            case 2:
                LatLng latLng21 = latLngList.get(0);
                double latitude21 = latLng21.latitude;
                double longitude21 = latLng21.longitude;
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude21, longitude21), 15));
                aMap.addMarker(new MarkerOptions().position(new LatLng(latitude21,longitude21))
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_fahuo_icon)));
                // With exactly two points, index 1 is both the second and the last point, so this
                // matches the default branch.
                LatLng latLngEnd = latLngList.get(1);
                aMap.addMarker(new MarkerOptions().position(new LatLng(latLngEnd.latitude,latLngEnd.longitude))
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.order_car_map1)));
                break;
            default:
                LatLng latLng22 = latLngList.get(0);
                double latitude22 = latLng22.latitude;
                double longitude22 = latLng22.longitude;
                aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude22, longitude22), 15));
                aMap.addMarker(new MarkerOptions().position(new LatLng(latitude22,longitude22))
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.map_fahuo_icon)));
                // The car marker goes on the final point; for example, with 5 points it sits at
                // index 4 while the start icon stays at index 0.
                LatLng latLngEnd1 = latLngList.get(latLngSize - 1);
                aMap.addMarker(new MarkerOptions().position(new LatLng(latLngEnd1.latitude,latLngEnd1.longitude))
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.order_car_map1)));
                break;
        }
    }

    private void addTraceItem(int index, FSWOrderLogisticsTraceBean info) {
        // Inflating against lineLayout without attaching gives the row the parent's layout params;
        // addView below then attaches it once.
        View view = LayoutInflater.from(this).inflate(R.layout.view_time_line_order_detail_item, lineLayout, false);
        TextView txAction = view.findViewById(R.id.tx_action);
        txAction.setText(info.getDescription());
        TextView txDate = view.findViewById(R.id.tx_action_time);
        txDate.setText(info.getTime());
        lineLayout.addView(view);

        ScreenUtils.pxToDp(this, lineLayout.getLineMarginSide());

        // Reapplied on every row with the same 90dp side margin and 10dp dynamic dimension, so the
        // final values do not depend on the row count.
        lineLayout.setLineMarginSide(ScreenUtils.dpToPx(this, 90));
        lineLayout.setLineDynamicDimen(ScreenUtils.dpToPx(this, 10));
    }
}
