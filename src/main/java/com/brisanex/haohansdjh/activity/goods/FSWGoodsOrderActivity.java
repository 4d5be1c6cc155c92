/*
 * Runs the order confirmation screen, for either several cart items or one item chosen on a goods
 * detail page. initViews reads the launch extras and hides every section. onCreateExtra then
 * starts four independent requests: a delivery-time request, two order-calculation requests and a
 * trade-config request. Each calculation response stores an FSWGoodsOrderCalculationBean and may
 * replace addressBean, then redraws the screen through refreshOrderView, so whichever reply
 * arrives last decides what is shown. The address and time-slot pickers return through
 * onActivityResult. submitOrder posts the stored calculation plus the chosen address and slot,
 * then routes to payment, cart cleanup or the order list.
 */
package com.brisanex.haohansdjh.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.ListMapSerializer;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.NetworkUtils;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.DateUtils;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.Utils.StringUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.address.FSWAddressListActivity;
import com.brisanex.haohansdjh.activity.order.FSWOrderAllListActivity;
import com.brisanex.haohansdjh.activity.pay.FSWPayListActivity;
import com.brisanex.haohansdjh.activity.prompt.FSWGoodsSelectDateViewActivity;
import com.brisanex.haohansdjh.adapter2.GoodsOrderListAdapter;
import com.brisanex.haohansdjh.cusview.AlertDialogBuilder;
import com.brisanex.haohansdjh.entity.fsw_address.FSWAddressListBean;
import com.brisanex.haohansdjh.entity.goods.FSWGoodsDetailInfoSkuListBean;
import com.brisanex.haohansdjh.entity.goods.FSWGoodsDetailInfosBean;
import com.brisanex.haohansdjh.entity.goods.FSWGoodsOrdeerCalculationGoodsSkuListBean;
import com.brisanex.haohansdjh.entity.goods.FSWGoodsOrdeerCalculationOrderConfigBean;
import com.brisanex.haohansdjh.entity.goods.FSWGoodsOrderCalculationBean;
import com.brisanex.haohansdjh.entity.goods.FSWSelectTimeSlotBean;
import com.brisanex.haohansdjh.entity.goods.FSWSelectTimeSlotLeftBean;
import com.brisanex.haohansdjh.entity.pintuan.FSWPinTuanUserListBean;
import com.brisanex.haohansdjh.entity.shopcart.FSWCartGoodsListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FSWGoodsOrderActivity extends BaseAppCompatActivity {

    @BindView(R.id.mobile_text)
    TextView mobile_text;
    @BindView(R.id.name_text)
    TextView name_text;
    @BindView(R.id.address_text)
    TextView address_text;
    @BindView(R.id.pay_time_text)
    TextView pay_time_text;
    @BindView(R.id.pay_type_text)
    TextView pay_type_text;
    @BindView(R.id.remake_text)
    EditText remake_text;
    @BindView(R.id.goods_all_num_text)
    TextView goods_all_num_text;
    @BindView(R.id.goods_all_money_text)
    TextView goods_all_money_text;
    @BindView(R.id.yue_money_text)
    TextView yue_money_text;
    @BindView(R.id.yh_money_text)
    TextView yh_money_text;
    @BindView(R.id.jifen_text)
    TextView jifen_text;

    @BindView(R.id.ok_button)
    Button ok_button;

    @BindView(R.id.sj_money_text)
    TextView sj_money_text;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    /**
     * 地址布局
     */
    @BindView(R.id.address_layout)
    ConstraintLayout address_layout;
    /**
     * 没有地址布局
     */
    @BindView(R.id.address_null_layout)
    ConstraintLayout address_null_layout;
    /**
     * 支付方式布局
     */
    @BindView(R.id.pay_layout)
    ConstraintLayout pay_layout;
    /**
     * 配送时间布局
     */
    @BindView(R.id.pssj_layout)
    ConstraintLayout pssj_layout;
    /**
     * 备注布局
     */
    @BindView(R.id.remake_layout)
    ConstraintLayout remake_layout;
    /**
     * 商品总计布局
     */
    @BindView(R.id.all_money_layout)
    ConstraintLayout all_money_layout;
    /**
     * 总计布局
     */
    @BindView(R.id.zj_layout)
    ConstraintLayout zj_layout;
    /**
     * 优惠布局
     */
    @BindView(R.id.yh_layout)
    ConstraintLayout yh_layout;
    /**
     * 积分布局
     */
    @BindView(R.id.jf_layout)
    ConstraintLayout jf_layout;
    /**
     * 尾部布局
     */
    @BindView(R.id.footer_layout)
    ConstraintLayout footer_layout;
    /**
     * 积分标题
     */
    @BindView(R.id.jifen_title_text)
    TextView jifen_title_text;
    /**
     * 优惠标题
     */
    @BindView(R.id.youhui_title_text)
    TextView youhui_title_text;


    //订单来源，1 为购物车
    private int orderType;

    //已选中商品
    private List<FSWGoodsOrdeerCalculationGoodsSkuListBean> skuList = new ArrayList<>();
    //商品适配器
    private GoodsOrderListAdapter goodsAdapter;
    //订单备注
    private String remark = "";
    //订单Id
    private String relateId = "";
    //订单号
    private String outTradeNo = "";

    //拼团用户
    private FSWPinTuanUserListBean pintuanUser = new FSWPinTuanUserListBean();
    //商品详情
    private FSWGoodsDetailInfosBean goodsDetail = new FSWGoodsDetailInfosBean();
    //购物车列表
    private List<FSWCartGoodsListBean> cartList = new ArrayList<>();
    //订单计算
    private FSWGoodsOrderCalculationBean orderCalculation = new FSWGoodsOrderCalculationBean();
    /**
     * Second parse of the same orderDataCollation response; the shown code reads only its address,
     * while the main copy feeds the views and the submit request.
     */
    private FSWGoodsOrderCalculationBean orderCalculationCopy = new FSWGoodsOrderCalculationBean();

    //配送日期
    private FSWSelectTimeSlotLeftBean timeSlotLeft = new FSWSelectTimeSlotLeftBean();
    //配送时间段
    private FSWSelectTimeSlotBean timeSlot = new FSWSelectTimeSlotBean();
    //收货地址
    private FSWAddressListBean addressBean;

    /**
     * Replaced by the trade-config response and handed to the delivery-date picker; until that
     * reply arrives, the picker gets this empty default bean.
     */
    FSWGoodsOrdeerCalculationOrderConfigBean orderConfig = new FSWGoodsOrdeerCalculationOrderConfigBean();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_order;
    }

    /**
     * Runs before onCreateExtra, so orderType, cartList, goodsDetail and the adapter are ready
     * before any request payload is built.
     */
    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        // A missing extra gives 0, which the code treats as a single-goods order; only 1 selects
        // the cart path.
        orderType = getIntent().getIntExtra("type", 0);
        if (orderType == 1) {
            // In cart mode goodsDetail keeps its empty default bean, yet later presell checks
            // still read its fields.
            cartList = (ArrayList<FSWCartGoodsListBean>) getIntent().getSerializableExtra("cart_list");
        } else {
            // The group-buy user is optional; when absent, pintuanUser stays a fresh bean whose
            // group id is read as null or empty below.
            if (getIntent().hasExtra("userListBean")) {
                pintuanUser = (FSWPinTuanUserListBean) getIntent().getSerializableExtra("userListBean");
            }
            goodsDetail = (FSWGoodsDetailInfosBean) getIntent().getSerializableExtra("selectInfosBean");
        }
        // The adapter starts with the empty skuList; refreshOrderView later feeds it the server's
        // goods_sku_array instead.
        goodsAdapter = new GoodsOrderListAdapter(getContext(), skuList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(linearLayoutManager);
        recycler_view.setAdapter(goodsAdapter);
        setTitleBar("确认订单", true);

        // Every section stays hidden until a calculation response arrives, so the user never sees
        // empty totals or a half-filled address block.
        pay_layout.setVisibility(View.GONE);
        remake_layout.setVisibility(View.GONE);
        all_money_layout.setVisibility(View.GONE);
        zj_layout.setVisibility(View.GONE);
        yh_layout.setVisibility(View.GONE);
        jf_layout.setVisibility(View.GONE);
        pssj_layout.setVisibility(View.GONE);
        footer_layout.setVisibility(View.GONE);
        address_null_layout.setVisibility(View.GONE);
        address_layout.setVisibility(View.GONE);
    }

    /**
     * Request codes 1001 (address) and 1002 (delivery slot) match the startActivityForResult calls
     * in initListeners; other codes, such as 1000 and 10001 from the payment and order screens,
     * are ignored here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                // The picker must return its choice under "addressListBean"; data is dereferenced
                // without a null check once RESULT_OK is seen.
                addressBean = (FSWAddressListBean) data.getExtras().getSerializable("addressListBean");
                refreshAddressView();
            }
        } else if (requestCode == 1002) {
            if (resultCode == RESULT_OK) {
                // Both extras are stored as returned, then shown in the delivery-time row; a
                // missing extra leaves the field null, which refreshTimeSlotView tolerates.
                timeSlotLeft = (FSWSelectTimeSlotLeftBean) data.getExtras().getSerializable("dataBean");
                timeSlot = (FSWSelectTimeSlotBean) data.getExtras().getSerializable("timeBean");
                refreshTimeSlotView();
            }
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        ok_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitOrder();
            }
        });
        // The empty-address and filled-address rows open the same picker with type 1, so an
        // address can be added or changed the same way.
        address_null_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), FSWAddressListActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 1001);
            }
        });
        address_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), FSWAddressListActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 1001);
            }
        });
        // The delivery-time row opens the picker only for non-presell goods. Presell goods use
        // their fixed presell time instead, so tapping the row does nothing for them.
        pssj_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Integer.valueOf(goodsDetail.getIs_open_presell()) != 1) {
                    Intent intent = new Intent(getContext(), FSWGoodsSelectDateViewActivity.class);
                    // The current config, date and slot are passed in so the picker can show
                    // limits and the existing choice.
                    intent.putExtra("configBean", orderConfig);
                    intent.putExtra("orderDataBean", timeSlotLeft);
                    intent.putExtra("orderTimeBean", timeSlot);
                    startActivityForResult(intent, 1002);
                }
            }
        });
    }

    @Override
    protected void onCreateExtra() {
        // The four requests run in parallel with no ordering between their replies; each callback
        // only writes its own fields, except that both calculation replies overwrite
        // orderCalculation and addressBean.
        super.onCreateExtra();
        // The delivery-time reply is dropped after closing the loading dialog; the shown code
        // keeps none of its data.
        requestDeliveryTime();
        requestOrderCalculate();
        requestOrderCalculation();
        loadTradeConfig();
    }

    //订单数据整理
    private void requestOrderCalculation() {
        // The token is read fresh from preferences; an empty string is sent if the user has no
        // stored login.
        String token = (String) PreferenceUtils.getValue(getContext(), "login_token", "");
        JSONObject object = new JSONObject();
        try {
            // order_type is chosen as follows: cart gives "1"; single presell goods give "6";
            // single group-buy goods (tuangou_type 1) give "4"; any other single item gives "1".
            // The presell check wins over group-buy when both flags are set.
            if (orderType == 1) {
                object.put("order_type", "1");
            } else {
                if (Integer.valueOf(goodsDetail.getIs_open_presell()) == 1) {
                    object.put("order_type", "6");
                } else {
                    if (Integer.valueOf(goodsDetail.getPromotion_detail_s().getPintuan().getData().getTuangou_type()) == 1) {
                        object.put("order_type", "4");
                    } else {
                        object.put("order_type", "1");
                    }
                }
            }
            // Each SKU entry is "skuId:quantity". For example, cart rows with sku 12 qty 2 and sku
            // 15 qty 1 are joined with commas into "12:2,15:1".
            List<String> goodsSkuList = new ArrayList<>();
            List<String> cartIdList = new ArrayList<>();
            if (orderType == 1) {
                for (int i = 0; i < cartList.size(); i++) {
                    FSWCartGoodsListBean bean = cartList.get(i);
                    goodsSkuList.add(bean.getSku_id() + ":" + bean.getNum());
                    cartIdList.add(bean.getCart_id());
                }
                // order_tag "2" is sent only with cart orders.
                object.put("goods_sku_list", ListMapSerializer.joinList(goodsSkuList, ","));
                object.put("order_tag", "2");
                // List.toString produces the bracketed "[id1, id2]" form, not the comma-joined
                // form used for goods_sku_list.
                object.put("cart_id_list", cartIdList.toString());
            } else {
                // When any SKU is flagged, skuListBean holds the chosen one; otherwise the
                // goods-level sku id and quantity are sent.
                FSWGoodsDetailInfoSkuListBean skuListBean = new FSWGoodsDetailInfoSkuListBean();
                boolean noSelect = false;
                if (goodsDetail.getSku_list().size() > 0) {
                    List<FSWGoodsDetailInfoSkuListBean> skuLists = goodsDetail.getSku_list();
                    for (FSWGoodsDetailInfoSkuListBean skuList : skuLists) {
                        // The loop never breaks, so if several SKUs have isSelect "1", the last
                        // one wins. noSelect is true exactly when one was found, despite its name.
                        if (skuList.getIsSelect().equals("1")) {
                            skuListBean = skuList;
                            noSelect = true;
                        }
                    }
                }
                if (noSelect) {
                    object.put("goods_sku_list", skuListBean.getSku_id() + ":" + skuListBean.getGoodsNum());
                } else {
                    object.put("goods_sku_list", goodsDetail.getSku_id() + ":" + goodsDetail.getGoodsNum());
                }
                // Point exchange types 1, 2 and 3 all map to promotion_type "4"; any other value
                // maps to "0".
                if (Integer.valueOf(goodsDetail.getPoint_exchange_type()) == 3 || Integer.valueOf(goodsDetail.getPoint_exchange_type()) == 2 || Integer.valueOf(goodsDetail.getPoint_exchange_type()) == 1) {
                    object.put("promotion_type", "4");
                } else {
                    object.put("promotion_type", "0");
                }
                // promotion_info differs by case. Group-buy with a known group sends the JSON text
                // {"tuangou_group_id":id}. Group-buy with no group sends the plain string "0".
                // Non-group-buy sends "{}".
                if (Integer.valueOf(goodsDetail.getPromotion_detail_s().getPintuan().getData().getTuangou_type()) == 1) {
                    if (pintuanUser.getGroup_id() != null && !pintuanUser.getGroup_id().equals("")) {
                        JSONObject promotionInfoObject = new JSONObject();
                        try {
                            promotionInfoObject.put("tuangou_group_id", pintuanUser.getGroup_id());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        object.put("promotion_info", promotionInfoObject.toString());
                    } else {
                        JSONObject promotionInfoObject = new JSONObject();
                        try {
                            promotionInfoObject.put("tuangou_group_id", "0");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        object.put("promotion_info", "0");
                    }
                } else {
                    JSONObject promotionInfoObject = new JSONObject();
                    object.put("promotion_info", promotionInfoObject.toString());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The server expects the payload as a JSON string inside "data", next to the token, not as
        // a nested object.
        JSONObject params = new JSONObject();
        try {
            params.put("token", token);
            params.put("data", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading();
        // Posted as a JSON body, unlike orderCreate and deleteCart, which use form parameters.
        HttpManager.getInstance().newPostRequest().url("https://shop.example/index.php?s=/api/Order/orderDataCollation")
                .jsonParams(params.toString())
                .tag(FSWGoodsOrderActivity.this)
                .execute(FSWGoodsOrderActivity.this, new HttpCallback() {

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(int code, JSONObject bean) {
                        dismissDialog();
                        // Replies with a code other than "0" are ignored silently: the dialog
                        // closes, but sections stay hidden or keep the previous calculation.
                        if (bean.optString("code").equals("0")) {
                            String dataObject = bean.optString("data");
                            orderCalculation = JsonUtils2.fromJson2(dataObject, FSWGoodsOrderCalculationBean.class);
                            // The data string is parsed twice, so the two beans are separate
                            // objects built from the same text.
                            orderCalculationCopy = JsonUtils2.fromJson2(dataObject, FSWGoodsOrderCalculationBean.class);
                            if (orderCalculation != null) {
                                // A reply without an address keeps the current addressBean, so a
                                // user's earlier pick or the other calculation's address survives.
                                FSWAddressListBean addressListBean = orderCalculationCopy.getAddress();
                                if (addressListBean != null) {
                                    addressBean = addressListBean;
                                }
                                // Every branch writes the same total formatted to two decimals
                                // into the payable amount; presell and points orders differ only
                                // in the labels refreshOrderView sets.
                                if (Integer.valueOf(goodsDetail.getIs_open_presell()) == 1) {
                                    if (DateUtils.isAfterTimestamp(null, goodsDetail.getPresell_time() + "000", true)) {
                                        String money = StringUtils.formatToTwoDecimals(orderCalculation.getTotal_money());
                                        sj_money_text.setText(money);
                                    } else {
                                        String money = StringUtils.formatToTwoDecimals(orderCalculation.getTotal_money());
                                        sj_money_text.setText(money);
                                    }
                                } else {
                                    if (Integer.valueOf(orderCalculation.getPromotion_type()) == 4) {
                                        String money = StringUtils.formatToTwoDecimals(orderCalculation.getTotal_money());
                                        sj_money_text.setText(money);
                                    } else {
                                        String money = StringUtils.formatToTwoDecimals(orderCalculation.getTotal_money());
                                        sj_money_text.setText(money);
                                    }
                                }
                                // This runs only when parsing succeeded, because refreshOrderView
                                // iterates orderCalculation's SKU array.
                                refreshOrderView();
                            }

                        }
                    }
                });
    }

    //配送时间
    private void requestDeliveryTime() {
        // This request has no parameters; it contributes only a loading dialog cycle.
        showLoading();
        HttpManager.getInstance().newPostRequest().url("https://shop.example/index.php?s=/api/Order/peisongshijian")
                .tag(FSWGoodsOrderActivity.this)
                .execute(FSWGoodsOrderActivity.this, new HttpCallback() {

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(int code, JSONObject bean) {
                        dismissDialog();
                    }
                });
    }


    //提交订单
    private void submitOrder() {
        // isPresell only chooses between two pssj branches below, and both send an empty string.
        boolean isPresell = false;
        if (Integer.valueOf(goodsDetail.getIs_open_presell()) == 1) {
            isPresell = true;
        }
        JSONObject params = new JSONObject();
        try {
            // order_type is always "6" here, whatever type was sent in the calculation requests.
            params.put("order_type", "6");
            // SKU list, virtual flag, promotion type, points and total all come from the latest
            // calculation reply, so submitting before one arrives sends the empty bean's values.
            params.put("goods_sku_list", orderCalculation.getGoods_sku_list());
            params.put("is_virtual", orderCalculation.getIs_virtual());
            params.put("buyer_ip", NetworkUtils.getClientIp(getContext()));
            params.put("user_money", "0");
            params.put("platform_money", "0");

            // shipping_info goes in as a nested JSONObject. It becomes nested JSON inside the data
            // string built below.
            JSONObject shippingObject = new JSONObject();
            try {
                shippingObject.put("shipping_type", "3");
                shippingObject.put("shipping_company_id", "0");
                if (Integer.valueOf(goodsDetail.getIs_open_presell()) == 1) {
                    // presell_time is in seconds; appending "000" turns it into milliseconds for
                    // formatting, so a value of 1700000000 becomes 1700000000000.
                    shippingObject.put("distribution_time_out", DateUtils.formatTime(Long.valueOf(goodsDetail.getPresell_time() + "000"), "YYYY-MM-dd HH:mm:ss"));
                } else {
                    // Non-presell orders send the picked slot's time text. If no slot was chosen,
                    // the default bean's time is sent.
                    shippingObject.put("distribution_time_out", timeSlot.getTime());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            params.put("shipping_info", shippingObject);
            params.put("buyer_invoice", "");
            params.put("buyer_message", remake_text.getText().toString().trim());
            params.put("promotion_type", orderCalculation.getPromotion_type());
            params.put("coin", "0");
            // A null group id becomes an empty string, so promotion_info is always the JSON text
            // {"tuangou_group_id":...}, even for orders that are not group-buy.
            String groupId = pintuanUser.getGroup_id() != null ? pintuanUser.getGroup_id() : "";
            Map<String, Object> promotionInfo = new HashMap<>();
            promotionInfo.put("tuangou_group_id", groupId);
            JSONObject pintuanObject = new JSONObject();
            try {
                pintuanObject.put("tuangou_group_id", groupId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            params.put("promotion_info", pintuanObject.toString());
            params.put("pay_type", "1");
            params.put("coupon_id", "0");
            // The point value must be a numeric string, because Integer.valueOf throws otherwise.
            // Zero or negative values are sent as "0", positive ones as returned by the server.
            if (Integer.valueOf(orderCalculation.getPoint()) <= 0) {
                params.put("point", "0");
            } else {
                params.put("point", orderCalculation.getPoint());
            }
            // An address is required. A null bean or an empty id shows a toast and returns before
            // any loading dialog or request.
            if (addressBean != null) {
                if (addressBean.getId().length() > 0) {
                    params.put("address_id", addressBean.getId());
                } else {
                    ToastUtils2.showToast(getContext(), "请选择地址", Toast.LENGTH_SHORT);
                    return;
                }
            } else {
                ToastUtils2.showToast(getContext(), "请选择地址", Toast.LENGTH_SHORT);
                return;
            }

            // pay_money is the server-calculated total, not a figure computed on the device.
            params.put("pay_money", orderCalculation.getTotal_money());
            if (isPresell) {
                params.put("pssj", "");
            } else {
                params.put("pssj", "");
            }
            params.put("custom_data", new JSONArray());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Here "data" is the string form of params. The JSONObject built just after it holds
        // params unserialized, and only the map is posted.
        String token = (String) PreferenceUtils.getValue(getContext(), "login_token", "");
        Map<String, Object> parameter = new HashMap<>();
        parameter.put("token", token);
        parameter.put("data", params.toString());
        JSONObject objects = new JSONObject();
        try {
            objects.put("token", token);
            objects.put("data", params);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading();
        // Sent as form parameters rather than a JSON body, unlike the calculation requests.
        HttpManager.getInstance().newPostRequest().url("https://shop.example/index.php?s=/api/order/orderCreate")
                .params(parameter)
                .tag(FSWGoodsOrderActivity.this).execute(FSWGoodsOrderActivity.this, new HttpCallback() {

            @Override
            public void onFailure(int errorNo, String strMsg) {
                dismissDialog();
                // Failures show the transport message; server-side rejections are handled in
                // onSuccess.
                ToastUtils2.showShortToast(getContext(), strMsg);
            }

            @Override
            public void onSuccess(int code, JSONObject bean) {
                dismissDialog();
                // out_trade_no and relate_id are saved in fields because the cart path reads them
                // later in deleteCartItems callbacks.
                if (bean.optString("code").equals("0")) {
                    JSONObject dataBean = bean.optJSONObject("data");
                    outTradeNo = dataBean.optString("out_trade_no");
                    relateId = dataBean.optString("relate_id");

                    // Cart orders first remove the purchased rows and then pay. For single items,
                    // point_exchange_type 3 ends at the order list with no payment step, and every
                    // other type goes straight to payment.
                    if (orderType == 1) {
                        deleteCartItems();
                    } else {
                        if (Integer.valueOf(goodsDetail.getPoint_exchange_type()) == 3) {
                            AlertDialogBuilder builder = new AlertDialogBuilder(getContext());
                            builder.setMessage("兑换成功，查看订单", true).setPositiveButton("确定", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The order list opens only when the user confirms the dialog;
                                    // cancelling leaves this screen in place.
                                    Intent intent = new Intent(getContext(), FSWOrderAllListActivity.class);
                                    intent.putExtra("type", "0");
                                    startActivityForResult(intent, 10001);
                                }
                            }).setNegativeButton("取消", null).show();
                        } else {
                            // The single-goods path also passes goodsDetail as "infosBean", which
                            // the cart path does not send.
                            Intent intent = new Intent(getContext(), FSWPayListActivity.class);
                            intent.putExtra("infosBean", goodsDetail);
                            intent.putExtra("out_trade_no", outTradeNo);
                            intent.putExtra("orderCalculate", orderCalculation);
                            intent.putExtra("relate_id", relateId);
                            startActivityForResult(intent, 1000);
                        }
                    }
                } else {
                    ToastUtils2.showShortToast(getContext(), bean.optString("message"));
                }
            }
        });
    }

    //删除购物车
    private void deleteCartItems() {
        // Every cart row from the launch intent is removed, not only rows echoed back by the
        // server.
        List<String> cartIdList = new ArrayList<>();
        for (FSWCartGoodsListBean listBean : cartList) {
            cartIdList.add(listBean.getCart_id());
        }
        // Ids are joined with commas, e.g. "7,9,11", for the cart_id_array form field.
        String cartIdsStr = ListMapSerializer.joinList(cartIdList, ",");
        String token = (String) PreferenceUtils.getValue(getContext(), "login_token", "");
        Map<String, Object> postParams = new HashMap<>();
        postParams.put("token", token);
        postParams.put("cart_id_array", cartIdsStr);
        showLoading();
        // The response content is not checked. Both success and failure open the payment screen,
        // so payment goes ahead even if the cart cleanup fails.
        HttpManager.getInstance().newPostRequest().url("https://shop.example/index.php?s=/api/Goods/deleteCart")
                .params(postParams).
                tag(FSWGoodsOrderActivity.this).execute(FSWGoodsOrderActivity.this, new HttpCallback() {

            @Override
            public void onFailure(int errorNo, String strMsg) {
                dismissDialog();
                // Same extras as the success branch: trade number, calculation and relate id,
                // without goods details.
                Intent intent = new Intent(getContext(), FSWPayListActivity.class);
                intent.putExtra("out_trade_no", outTradeNo);
                intent.putExtra("orderCalculate", orderCalculation);
                intent.putExtra("relate_id", relateId);
                startActivityForResult(intent, 1000);
            }

            @Override
            public void onSuccess(int code, JSONObject bean) {
                dismissDialog();
                Intent intent = new Intent(getContext(), FSWPayListActivity.class);
                intent.putExtra("out_trade_no", outTradeNo);
                intent.putExtra("orderCalculate", orderCalculation);
                intent.putExtra("relate_id", relateId);
                startActivityForResult(intent, 1000);
            }
        });
    }

    //刷新地址
    private void refreshAddressView() {
        // Null and empty-id addresses both show the "no address" row, which opens the picker with
        // request code 1001.
        if (addressBean != null) {
            if (addressBean.getId().equals("")) {
                address_layout.setVisibility(View.GONE);
                address_null_layout.setVisibility(View.VISIBLE);
            } else {
                address_layout.setVisibility(View.VISIBLE);
                address_null_layout.setVisibility(View.GONE);

                name_text.setText(addressBean.getConsigner());
                mobile_text.setText(addressBean.getMobile());
                // The region text and street text are shown joined by one space.
                address_text.setText(addressBean.getAddress_info() + " " + addressBean.getAddress());
            }
        } else {
            address_layout.setVisibility(View.GONE);
            address_null_layout.setVisibility(View.VISIBLE);
        }

    }

    //刷新配送时间
    private void refreshTimeSlotView() {
        // The row is made visible here on every refresh, so any calculation reply also reveals the
        // delivery-time section.
        pssj_layout.setVisibility(View.VISIBLE);
        if (Integer.valueOf(goodsDetail.getIs_open_presell()) == 1) {
            // The seconds-based presell time gets "000" appended to make milliseconds, then is
            // formatted for display.
            String timestamps = DateUtils.formatTime(Long.valueOf(goodsDetail.getPresell_time() + "000"), "YYYY-MM-dd HH:mm:ss");
            pay_time_text.setText(timestamps);
        } else {
            // Without a picked slot, the row shows the default beans' values. For example, date
            // text D with time T gives "D T".
            String un_use_time_s = "";
            if (timeSlotLeft != null) {
                un_use_time_s = timeSlotLeft.getData();
            } else {
                un_use_time_s = "选择时间";
            }
            // A null slot skips the time part, leaving only the date text or the prompt.
            if (timeSlot != null) {
                un_use_time_s += " " + timeSlot.getTime();
            }
            pay_time_text.setText(un_use_time_s);
        }
    }

    //    计算订单
    private void requestOrderCalculate() {
        // Builds the same request as orderDataCollation, with the same token handling, order_type
        // rules and promotion fields. The single-goods SKU string is built through joinList on a
        // one-element list.
        String token = (String) PreferenceUtils.getValue(getContext(), "login_token", "");
        JSONObject object = new JSONObject();
        try {
            if (orderType == 1) {
                object.put("order_type", "1");
            } else {
                if (Integer.valueOf(goodsDetail.getIs_open_presell()) == 1) {
                    //预售订单
                    object.put("order_type", "6");
                } else {
                    if (Integer.valueOf(goodsDetail.getPromotion_detail_s().getPintuan().getData().getTuangou_type()) == 1) {
                        //拼团
                        object.put("order_type", "4");
                    } else {
                        object.put("order_type", "1");
                    }
                }
            }
            List<String> goodsSkuList = new ArrayList<>();
            List<String> cartIdList = new ArrayList<>();
            if (orderType == 1) {
                for (int i = 0; i < cartList.size(); i++) {
                    FSWCartGoodsListBean bean = cartList.get(i);
                    goodsSkuList.add(bean.getSku_id() + ":" + bean.getNum());
                    cartIdList.add(bean.getCart_id());
                }
                object.put("goods_sku_list", ListMapSerializer.joinList(goodsSkuList, ","));
                object.put("order_tag", "2");
                object.put("cart_id_list", cartIdList.toString());
            } else {
                FSWGoodsDetailInfoSkuListBean skuListBean = new FSWGoodsDetailInfoSkuListBean();
                boolean noSelect = false;
                if (goodsDetail.getSku_list().size() > 0) {
                    List<FSWGoodsDetailInfoSkuListBean> skuLists = goodsDetail.getSku_list();
                    for (FSWGoodsDetailInfoSkuListBean skuList : skuLists) {
                        if (skuList.getIsSelect().equals("1")) {
                            skuListBean = skuList;
                            noSelect = true;
                        }
                    }
                }
                // Only one entry is ever added in the single-goods path, so the joined value has
                // no comma, e.g. "12:1".
                if (noSelect) {
                    goodsSkuList.add(skuListBean.getSku_id() + ":" + skuListBean.getGoodsNum());
                    object.put("goods_sku_list", ListMapSerializer.joinList(goodsSkuList, ","));
                } else {
                    goodsSkuList.add(goodsDetail.getSku_id() + ":" + goodsDetail.getGoodsNum());
                    object.put("goods_sku_list", ListMapSerializer.joinList(goodsSkuList, ","));
                }
                if (Integer.valueOf(goodsDetail.getPoint_exchange_type()) == 3 || Integer.valueOf(goodsDetail.getPoint_exchange_type()) == 2 || Integer.valueOf(goodsDetail.getPoint_exchange_type()) == 1) {
                    object.put("promotion_type", "4");
                } else {
                    object.put("promotion_type", "0");
                }
                if (Integer.valueOf(goodsDetail.getPromotion_detail_s().getPintuan().getData().getTuangou_type()) == 1) {
                    if (pintuanUser.getGroup_id() != null && !pintuanUser.getGroup_id().equals("")) {
                        JSONObject promotionInfoObject = new JSONObject();
                        try {
                            promotionInfoObject.put("tuangou_group_id", pintuanUser.getGroup_id());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        object.put("promotion_info", promotionInfoObject.toString());
                    } else {
                        JSONObject promotionInfoObject = new JSONObject();
                        try {
                            promotionInfoObject.put("tuangou_group_id", "0");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        object.put("promotion_info", "0");
                    }
                } else {
                    JSONObject promotionInfoObject = new JSONObject();
                    object.put("promotion_info", promotionInfoObject.toString());
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Same wrapping as the other calculation request: the data object goes in as a string
        // beside the token.
        JSONObject params = new JSONObject();
        try {
            params.put("token", token);
            params.put("data", object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showLoading();
        // Posted as a JSON body to the calculate endpoint; its reply overwrites the same
        // orderCalculation that the collation reply also sets.
        HttpManager.getInstance().newPostRequest().url("https://shop.example/index.php?s=/api/Order/orderCalculate")
                .jsonParams(params.toString())
                .tag(FSWGoodsOrderActivity.this)
                .execute(FSWGoodsOrderActivity.this, new HttpCallback() {

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(int code, JSONObject bean) {
                        dismissDialog();
                        if (bean.optString("code").equals("0")) {
                            String dataObject = bean.optString("data");
                            // Unlike the collation reply, this does not refresh
                            // orderCalculationCopy, so the copy keeps whatever the collation
                            // request last stored.
                            orderCalculation = JsonUtils2.fromJson2(dataObject, FSWGoodsOrderCalculationBean.class);
                            if (orderCalculation != null) {
                                if (Integer.valueOf(goodsDetail.getIs_open_presell()) == 1) {
                                    if (DateUtils.isAfterTimestamp(null, goodsDetail.getPresell_time() + "000", true)) {
                                        String money = StringUtils.formatToTwoDecimals(orderCalculation.getTotal_money());
                                        sj_money_text.setText(money);
                                    } else {
                                        String money = StringUtils.formatToTwoDecimals(orderCalculation.getTotal_money());
                                        sj_money_text.setText(money);
                                    }
                                } else {
                                    if (Integer.valueOf(orderCalculation.getPromotion_type()) == 4) {
                                        String money = StringUtils.formatToTwoDecimals(orderCalculation.getTotal_money());
                                        sj_money_text.setText(money);
                                    } else {
                                        String money = StringUtils.formatToTwoDecimals(orderCalculation.getTotal_money());
                                        sj_money_text.setText(money);
                                    }
                                }
                                // The address comes from this reply's main bean. A missing address
                                // keeps the current one.
                                FSWAddressListBean addressListBean = orderCalculation.getAddress();
                                if (addressListBean != null) {
                                    addressBean = addressListBean;
                                }
                                refreshOrderView();
                            }

                        }
                    }
                });
    }

    //交易配置
    private void loadTradeConfig() {
        // The trade config is used only when opening the delivery-date picker.
        showLoading();
        HttpManager.getInstance().newPostRequest().url("https://shop.example/index.php?s=/api/Config/trade")
                .tag(FSWGoodsOrderActivity.this)
                .execute(FSWGoodsOrderActivity.this, new HttpCallback() {

                    @Override
                    public void onFailure(int errorNo, String strMsg) {
                        dismissDialog();
                        ToastUtils2.showShortToast(getContext(), strMsg);
                    }

                    @Override
                    public void onSuccess(int code, JSONObject bean) {
                        dismissDialog();
                        // orderConfig is replaced only on code "0"; otherwise the empty default
                        // stays and goes to the picker.
                        if (bean.optString("code").equals("0")) {
                            String dataObject = bean.optString("data");
                            orderConfig = JsonUtils2.fromJson2(dataObject, FSWGoodsOrdeerCalculationOrderConfigBean.class);
                        }
                    }
                });
    }

    /**
     * Needs a parsed orderCalculation with a non-null goods_sku_array and numeric num,
     * promotion_type and total_money strings. Both calculation callbacks guarantee only that the
     * bean itself is non-null.
     */
    private void refreshOrderView() {
        refreshAddressView();
        pay_layout.setVisibility(View.VISIBLE);
        pay_type_text.setText("在线支付");
        refreshTimeSlotView();

        remake_layout.setVisibility(View.VISIBLE);
        // Each refresh writes the remark field back into the box, so text the user typed before a
        // later calculation reply is replaced.
        remake_text.setText(remark);

        // Quantities are summed across server rows. For example, nums "2" and "3" show a count of
        // 5.
        int num = 0;
        for (FSWGoodsOrdeerCalculationGoodsSkuListBean goodsSkuListBean : orderCalculation.getGoods_sku_array()) {
            num += Integer.valueOf(goodsSkuListBean.getNum());
        }
        goods_all_num_text.setText("共计" + num + "件商品");

        all_money_layout.setVisibility(View.VISIBLE);
        zj_layout.setVisibility(View.VISIBLE);
        yh_layout.setVisibility(View.VISIBLE);
        jf_layout.setVisibility(View.VISIBLE);
        footer_layout.setVisibility(View.VISIBLE);

        // Only orderType 0 takes the first branch; cart orders and any other type take the else
        // branch. Both show the goods total and the discount row as the same two-decimal total.
        if (orderType == 0) {
            String money = String.format("%.2f", Float.valueOf(Float.valueOf(orderCalculation.getTotal_money())));
            goods_all_money_text.setText("￥" + money);

            // For presell goods, both time branches rewrite the goods total with the identical
            // formatted value.
            if (Integer.valueOf(goodsDetail.getIs_open_presell()) == 1) {
                if (DateUtils.isAfterTimestamp(null, goodsDetail.getPresell_time() + "000", true)) {
                    String allmoneys = String.format("%.2f", Float.valueOf(Float.valueOf(orderCalculation.getTotal_money())));
                    goods_all_money_text.setText("￥" + allmoneys);
                } else {
                    String allmoneys = String.format("%.2f", Float.valueOf(Float.valueOf(orderCalculation.getTotal_money())));
                    goods_all_money_text.setText("￥" + allmoneys);
                }
            }
            String yhMoney = String.format("%.2f", Float.valueOf(Float.valueOf(orderCalculation.getTotal_money())));
            yh_money_text.setText("￥" + yhMoney);
        } else {
            String money = String.format("%.2f", Float.valueOf(Float.valueOf(orderCalculation.getTotal_money())));
            goods_all_money_text.setText("￥" + money);

            yh_money_text.setText("￥" + money);
        }

        // For points orders (promotion_type 4), the first row shows the required points and the
        // second row shows a zero discount. For other orders the first row shows a zero discount
        // and the second row shows the points earned.
        if (Integer.valueOf(orderCalculation.getPromotion_type()) == 4) {
            youhui_title_text.setText("所需积分");
            yue_money_text.setText("" + orderCalculation.getTotal_buy_point());
        } else {
            youhui_title_text.setText("订单优惠金额");
            yue_money_text.setText("￥0.00");
        }
        if (Integer.valueOf(orderCalculation.getPromotion_type()) == 4) {
            jifen_title_text.setText("订单优惠金额");
            jifen_text.setText("￥0.00");
        } else {
            jifen_title_text.setText("获得积分");
            jifen_text.setText(orderCalculation.getGive_point());
        }
        // The list shows the server's SKU rows, not the cart or detail data this screen was
        // launched with.
        goodsAdapter.refreshData(orderCalculation.getGoods_sku_array());
    }

    /**
     * Returns this activity for intents, toasts and dialogs, including inside the anonymous
     * callbacks.
     */
    private Context getContext() {
        return FSWGoodsOrderActivity.this;
    }
}
