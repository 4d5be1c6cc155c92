/*
 * Builds an order confirmation screen for either one chosen SKU or a list of cart entries, picked
 * by the "type" intent extra that initViews reads into orderType. initViews fills the goods list
 * and the totals, and loadAddress, started from onCreateExtra, fetches the user's addresses and
 * picks one to show. The confirm button posts the order directly for type 0. For type 1 it first
 * posts a status update for the cart ids and posts the order only when that reply has code "1". A
 * successful order reply's data becomes the trade number, which goToPay sends with a recomputed
 * total to the payment screen, and an address picked on the list screen comes back through
 * onActivityResult under request code 1001.
 */
package com.brisanex.haohansdjh.activity.goods;

import android.app.Activity;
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.address.FSWCreditAddressListActivity;
import com.brisanex.haohansdjh.activity.pay.FSWCreditPayListActivity;
import com.brisanex.haohansdjh.adapter2.GoodsDetailBean;
import com.brisanex.haohansdjh.adapter2.OrderGoodsAdapter;
import com.brisanex.haohansdjh.adapter2.SkuBean;
import com.brisanex.haohansdjh.entity.fsw_address.FSWCreditAddressListBean;
import com.brisanex.haohansdjh.entity.fsw_shop_cart.FSWCreditCartBean;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * T is used only as the element type of dataList, which holds cart beans for orderType 1 or a
 * single map for orderType 0; both fills in initViews are unchecked casts, so the adapter is
 * handed orderType to know which shape it gets.
 */
public class FSWCreditGoodsOrderActivity<T> extends BaseAppCompatActivity {
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.address_null_layout)
    ConstraintLayout address_null_layout;
    @BindView(R.id.address_layout)
    ConstraintLayout address_layout;
    @BindView(R.id.name_text)
    TextView name_text;
    @BindView(R.id.mobile_text)
    TextView mobile_text;
    @BindView(R.id.address_text)
    TextView address_text;
    @BindView(R.id.remake_text)
    EditText remake_text;
    @BindView(R.id.goods_all_money_text)
    TextView goods_all_money_text;
    @BindView(R.id.goods_all_num_text)
    TextView goods_all_num_text;
    @BindView(R.id.sj_money_text)
    TextView sj_money_text;
    @BindView(R.id.ok_button)
    Button ok_button;

    @BindView(R.id.remake_layout)
    ConstraintLayout remake_layout;
    @BindView(R.id.all_money_layout)
    ConstraintLayout all_money_layout;
    @BindView(R.id.footer_layout)
    ConstraintLayout footer_layout;

    private OrderGoodsAdapter adapter;

    /**
     * Kept in a field so refreshPriceView can put the text back into the remark field after
     * submitOrder has read it.
     */
    private String remark = "";
    /**
     * Filled from the data of a successful order reply just before goToPay reads it.
     */
    private String outTradeNo = "";

    private int orderType = 0;//0 从立即购买 进行的订单，1 从购物车进入的订单

    /**
     * These defaults are replaced by intent extras on the orderType 0 path; refreshPriceView,
     * submitOrder and goToPay read quantity and price from selectInfosBean.
     */
    private SkuBean selectInfosBean = new SkuBean();//选中的sku
    private GoodsDetailBean goodsDetailBean = new GoodsDetailBean();//商品详情

    /**
     * Source for the type 1 totals, the ids sent to the status update, and the payment amount.
     */
    private List<FSWCreditCartBean> cartList = new ArrayList<>();

    private List<T> dataList = new ArrayList<>();


    /**
     * Starts as a new bean rather than null; loadAddress replaces it only when the response holds
     * a default or at least one address.
     */
    private FSWCreditAddressListBean addressBean = new FSWCreditAddressListBean();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_goods_order;
    }

    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();
        loadAddress();
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // The same button serves both flows, and the cart flow reaches submitOrder only through
        // the status update callback.
        ok_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(orderType==0){
                    submitOrder();
                }else{
                    updateCartStatus();
                }

            }
        });
        // Both address rows open the list with type 1 and request code 1001, which is the only
        // code onActivityResult handles.
        address_null_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), FSWCreditAddressListActivity.class);
                intent.putExtra("type",1);
                startActivityForResult(intent,1001);

            }
        });

        address_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), FSWCreditAddressListActivity.class);
                intent.putExtra("type",1);
                startActivityForResult(intent,1001);

            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);

        // A missing extra yields 0, so the screen falls back to the single SKU path.
        orderType = getIntent().getIntExtra("type",0);
        if(orderType==1){
            // The extra must be an ArrayList of cart beans, because the cast targets ArrayList.
            cartList = (ArrayList<FSWCreditCartBean>) getIntent().getSerializableExtra("cart_list");

            dataList.clear();
            dataList.addAll((Collection<? extends T>) cartList );
        }else{
            goodsDetailBean = (GoodsDetailBean) getIntent().getSerializableExtra("goodsDetailBean");
            selectInfosBean = (SkuBean)getIntent().getSerializableExtra("selectInfosBean");
            // The single item is wrapped in a map under the keys "goodsDetailBean" and
            // "infosBean", so the adapter must read these exact keys.
            Map<String,Object> map = new HashMap<>();
            map.put("goodsDetailBean",goodsDetailBean);
            map.put("infosBean",selectInfosBean);
            dataList.clear();
            dataList.add((T) map);
        }

        adapter = new OrderGoodsAdapter(getContext(),dataList,orderType);



        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(manager);
        recycler_view.setAdapter(adapter);

        setTitleBar("确认订单",true);

        // The sections start hidden, but refreshPriceView below makes the remark, money and footer
        // sections visible again and shows exactly one of the two address layouts.
        remake_layout.setVisibility(View.GONE);
        all_money_layout.setVisibility(View.GONE);
        footer_layout.setVisibility(View.GONE);

        address_null_layout.setVisibility(View.GONE);
        address_layout.setVisibility(View.GONE);

        refreshPriceView();
    }


    private void loadAddress(){

        // The token defaults to an empty string when none is stored, and the request is still
        // sent.
        String uid = (String) PreferenceUtils.getValue(getContext(),"login_user_token","");
        Map<String,Object> map = new HashMap<>();
        map.put("token",uid);
        showLoading();
        HttpManager.getInstance()
                .newPostRequest().url("https://mall.example/api/user/getAddress")
                .params(map).tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onFailure(int requestCode, String errorMsg) {
                        dismissDialog();
                        ToastUtils2.showShortToast(getContext(),errorMsg);
                    }

                    @Override
                    public void onSuccess(int requestCode, JSONObject result) {
                        dismissDialog();
                        List<FSWCreditAddressListBean> list = JsonUtils2.parseJsonArray(result.optString("data"), FSWCreditAddressListBean.class);
                        // The loop does not stop at the first match, so the last default wins:
                        // with defaults at indexes 0 and 2 of three entries, entry 2 is kept.
                        for (int i = 0; i < list.size(); i++) {
                            FSWCreditAddressListBean bean = list.get(i);
                            if (Integer.valueOf(bean.getIs_default()).intValue() == 1) {
                                addressBean = bean;
                            }
                        }
                        // Without any default, the first entry is used; an empty list leaves
                        // addressBean as it was.
                        if(addressBean.getId().equals("")&&list.size()>0){
                            addressBean = list.get(0);
                        }

                        refreshAddressView();
                    }
                });

    }

    private void refreshAddressView(){
        // addressBean can be null here after onActivityResult when the returned extras lack
        // "addressListBean".
        if(addressBean!=null){
            if(addressBean.getId().equals("")){
                address_layout.setVisibility(View.GONE);
                address_null_layout.setVisibility(View.VISIBLE);
            }else{
                address_layout.setVisibility(View.VISIBLE);
                address_null_layout.setVisibility(View.GONE);
                name_text.setText(addressBean.getContactor_name());
                mobile_text.setText(addressBean.getPhone());
                address_text.setText(addressBean.getStreet()+" "+addressBean.getAddress());
            }
        }else{
            address_layout.setVisibility(View.GONE);
            address_null_layout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Also redraws the address rows, so calling it once from initViews settles every section's
     * visibility.
     */
    private void refreshPriceView(){
        refreshAddressView();

        remake_layout.setVisibility(View.VISIBLE);
        remake_text.setText(remark);
        all_money_layout.setVisibility(View.VISIBLE);
        footer_layout.setVisibility(View.VISIBLE);
        if(orderType==0){
            int goodsNum = Integer.valueOf(selectInfosBean.getQuantity());
            goods_all_num_text.setText("共计"+goodsNum+"件商品");
            // The total is price times quantity formatted to two decimals: price "12.5" with
            // quantity 3 gives 37.5 and shows "37.50".
            String allMoneyStr = String.format("%.2f", Float.valueOf(Float.valueOf(selectInfosBean.getPrice()).floatValue()*goodsNum));
            goods_all_money_text.setText("￥"+allMoneyStr);
            sj_money_text.setText(allMoneyStr);
        }else{
            int goodsNum = 0;
            float allMoney = 0;
            // Sums price times quantity per entry: entries of 2 at 10.00 and 1 at 5.5 give 3 items
            // and 25.5, shown as "25.50".
            for(int i=0;i<cartList.size();i++){
                FSWCreditCartBean bean = cartList.get(i);
                int quantity = Integer.valueOf(bean.getQuantity());
                float price = Float.valueOf(bean.getSku().getPrice());
                allMoney +=price*quantity;
                goodsNum +=quantity;
            }

            String allMoneyStr = String.format("%.2f", Float.valueOf(allMoney));
            goods_all_money_text.setText("￥"+allMoneyStr);
            goods_all_num_text.setText("共计"+goodsNum+"件商品");
            sj_money_text.setText(allMoneyStr);
        }
    }


    /**
     * Marks the selected cart entries on the server before the order is posted; nothing is
     * submitted unless this reply has code "1".
     */
    private void updateCartStatus(){
        String uid = (String) PreferenceUtils.getValue(getContext(),"login_user_token","");
        Map<String,Object> map = new HashMap<>();
        map.put("token",uid);

        List<String> idList = new ArrayList<>();
        for(FSWCreditCartBean bean:cartList){
            idList.add(bean.getId());
        }
        // ArrayList.toString sends the ids as one bracketed string, for example ids a and b become
        // "[a, b]".
        map.put("ids",idList.toString());

        showLoading();
        HttpManager.getInstance()
                .newPostRequest().url("https://mall.example/api/shopgoods/updateStatus")
                .params(map).tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onFailure(int requestCode, String errorMsg) {
                        dismissDialog();
                        ToastUtils2.showShortToast(getContext(),errorMsg);
                    }

                    @Override
                    public void onSuccess(int requestCode, JSONObject result) {
                        dismissDialog();
                        if(result.optString("code").equals("1")){
                            submitOrder();
                        }else{
                            ToastUtils2.showShortToast(getContext(),result.optString("message"));
                        }
                    }
                });
    }
    /**
     * Cart orders send only the token, remark and address id; quantity and sku_id are added only
     * for orderType 0.
     */
    private void submitOrder(){
        String uid = (String) PreferenceUtils.getValue(getContext(),"login_user_token","");
        Map<String,Object> map = new HashMap<>();
        map.put("token",uid);
        if(orderType==0) {
            map.put("quantity", selectInfosBean.getQuantity()+"");
            map.put("sku_id", selectInfosBean.getSkuTitle());
        }
        // The remark is read at submit time, not on each edit.
        remark = remake_text.getText().toString();
        map.put("remark",remark);
        // addressBean is dereferenced without a null check, so an address must be present by the
        // time the button is pressed.
        map.put("address_id",addressBean.getId());

        showLoading();
        HttpManager.getInstance()
                .newPostRequest().url("https://mall.example/api/order/add")
                .params(map).tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onFailure(int requestCode, String errorMsg) {
                        dismissDialog();
                        ToastUtils2.showShortToast(getContext(),errorMsg);
                    }

                    @Override
                    public void onSuccess(int requestCode, JSONObject result) {
                        dismissDialog();
                        // The order's data string is taken as the trade number only on code "1";
                        // any other code shows the server message and stays on this screen.
                        if(result.optString("code").equals("1")){
                            outTradeNo = result.optString("data");

                            goToPay();
                        }else{
                            ToastUtils2.showShortToast(getContext(),result.optString("message"));
                        }
                    }
                });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the address list (code 1001) replaces the address;
        // cancelling keeps the current one.
        if(requestCode==1001&&resultCode==Activity.RESULT_OK){
            addressBean = (FSWCreditAddressListBean) data.getExtras().getSerializable("addressListBean");
            refreshAddressView();
        }
    }

    /**
     * Recomputes the amount with the same formulas as refreshPriceView instead of reusing the
     * displayed text.
     */
    public void goToPay(){
        float money = 0;
        if(orderType==0){
            money = selectInfosBean.getQuantity()*Float.valueOf(selectInfosBean.getPrice());
        }else{
            for(FSWCreditCartBean bean:cartList){
                money +=Float.valueOf(bean.getSku().getPrice())*Integer.valueOf(bean.getQuantity());
            }
        }

        Intent intent = new Intent(getContext(), FSWCreditPayListActivity.class);
        intent.putExtra("pay_type",1);
        // money+"" is not formatted, so 37.5 is sent as "37.5", not "37.50".
        intent.putExtra("pay_money",money+"");
        intent.putExtra("out_trade_no",outTradeNo);
        startActivityForResult(intent,1000);
    }

    /**
     * Used inside the anonymous listeners and callbacks, where this refers to the inner object
     * rather than the activity.
     */
    private Context getContext(){
        return FSWCreditGoodsOrderActivity.this;
    }
}
