/*
 * Shows the logged-in user's shopping cart. It fetches cart lines from the server into cartList,
 * gives that list to GoodsCartAdapter, and keeps the selected count, the total price and the
 * order/delete buttons in step with each line's checked flag. The adapter reports checkbox changes
 * through onCheckedChanged, and ButterKnife routes clicks on select-all, delete and order to
 * viewClick. Deletions are sent to the server, and the local list is trimmed only after the server
 * answers code "0". Returning from the order screen reloads the whole cart.
 */
package com.brisanex.haohansdjh.fragment;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.CartManager;
import com.brisanex.haohansdjh.Utils.ListMapSerializer;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.WrapContentLinearLayoutManager;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.activity.goods.FSWGoodsDetailsActivity;
import com.brisanex.haohansdjh.activity.goods.FSWGoodsOrderActivity;
import com.brisanex.haohansdjh.base.FSWBaseFragment;
import com.brisanex.haohansdjh.cart.adapter.GoodsCartAdapter;
import com.brisanex.haohansdjh.cusview.FSWBackNullView;
import com.brisanex.haohansdjh.entity.fsw_user.FSWUserInfoBean;
import com.brisanex.haohansdjh.entity.shopcart.FSWCartGoodsListBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

//购物车界面
public class FSWCartFragment extends FSWBaseFragment implements GoodsCartAdapter.CheckedChangeListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.checkbox_all)
    CheckBox mCheckBox;
    @BindView(R.id.txt_total)
    TextView mTextTotal;
    @BindView(R.id.btn_order)
    Button mBtnOrder;
    @BindView(R.id.btn_del)
    Button mBtnDel;
    @BindView(R.id.back_layout)
    ConstraintLayout back_layout;

    /**
     * Flipped by each select-all click instead of being read from mCheckBox, so it drives whether
     * every line becomes checked or unchecked.
     */
    private boolean allChecked;
    @BindView(R.id.title_text)
    TextView title_text;

    /**
     * In edit mode the delete button is shown and the total is hidden; outside it the reverse
     * holds.
     */
    private boolean editMode = false;
    @BindView(R.id.cart_edit_text)
    TextView cart_edit_text;
    private GoodsCartAdapter cartAdapter;

    @BindView(R.id.black_rl)
    FSWBackNullView black_rl;
    private CartManager loadingHelper;

    /**
     * 购物列表
     */
    private List<FSWCartGoodsListBean> cartList = new ArrayList<>();
    /**
     * 选中的购物列表
     */
    private List<FSWCartGoodsListBean> selectedList = new ArrayList<>();
    @BindView(R.id.rv_bottom)
    ConstraintLayout mRvBottom;

    /**
     * Starts both loads before the adapter exists. The cart-list success callback uses
     * cartAdapter, so it relies on that callback running after this method has assigned it.
     */
    @Override
    protected void init() {
        ButterKnife.bind(getActivity());
        loadingHelper = new CartManager(getContext());
        // Starts each init with an empty selection, whatever was held before.
        selectedList = new ArrayList<>();
        // Signed-out users get no requests and see an empty list with zero totals.
        if (MainApplication.isLoggedIn(mContext)) {
            loadCartList();
            loadMemberInfo();
        }
        // cartList is only changed in place with clear/addAll and is never reassigned, so the list
        // handed over here stays the same object.
        cartAdapter = new GoodsCartAdapter(getContext(), cartList, this, 0);
        mRecyclerView.setAdapter(cartAdapter);

        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        // On the still-empty list this shows a total of 0.00 and disables both the order and
        // delete buttons.
        refreshTotal();
        refreshCheckState();
        initListener();
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.fragment_shopcart;
    }

    /**
     * Must run after cartAdapter is assigned, because it installs the row click listener on it.
     */
    private void initListener() {

        //无网络验证刷新
        black_rl.setReloadClickListener("", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadCartList();
            }
        });

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        cart_edit_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap toggles the mode, so two taps return the screen to normal.
                if (editMode) {
                    editMode = false;
                    cart_edit_text.setText("编辑");
                    mBtnDel.setVisibility(View.GONE);
                    mTextTotal.setVisibility(View.VISIBLE);
                } else {
                    editMode = true;
                    cart_edit_text.setText("完成");
                    mBtnDel.setVisibility(View.VISIBLE);
                    mTextTotal.setVisibility(View.GONE);
                }
            }
        });

        cartAdapter.setOnItemClickListener(new GoodsCartAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position is used as an index into cartList, so the adapter's rows must be in
                // the same order as cartList.
                FSWCartGoodsListBean cartBean = cartList.get(position);
                Intent intent = new Intent(getContext(), FSWGoodsDetailsActivity.class);
                intent.putExtra("goods_id", cartBean.getGoods_id());
                startActivity(intent);

            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
    }

    /**
     * The contains checks keep selectedList free of duplicates. The select-all box is ticked only
     * when the selection is as large as the cart: with 3 lines and 2 selected it is cleared. An
     * empty cart with an empty selection counts as all selected. Totals and buttons are not
     * refreshed here.
     */
    @Override
    public void onCheckedChanged(FSWCartGoodsListBean cartGoods, boolean isChecked) {
        if (isChecked) {
            if (!selectedList.contains(cartGoods))
                selectedList.add(cartGoods);
        } else {
            if (selectedList.contains(cartGoods))
                selectedList.remove(cartGoods);
        }
        if (selectedList.size() == cartList.size()) {
            mCheckBox.setChecked(true);
        } else {
            mCheckBox.setChecked(false);
        }
    }

    /**
     * 更新购物车商品数量
     *
     * @param cartGoods cartBean
     */
    public void updateCartNum(final FSWCartGoodsListBean cartGoods) {
        // A true result from the user-status check stops the update before any request is made.
        if (MainApplication.checkUserStatus(getContext())) {
            return;
        }

        // Falls back to an empty token when none is stored.
        String token = (String) PreferenceUtils.getValue(getContext(), "login_token", "");

        // These four values are the only data sent. They go as parameters of a GET request, and
        // the quantity is the line's current num string.
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("cart_id", cartGoods.getCart_id());
        params.put("sku_id", cartGoods.getSku_id());
        params.put("num", cartGoods.getNum());


        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.put("cart_id", cartGoods.getCart_id());
            jsonObject.put("sku_id", cartGoods.getSku_id());
            jsonObject.put("num", cartGoods.getNum());
        } catch (JSONException e1) {
            e1.printStackTrace();
        }

        showProgress();
        myOkHttp.newGetRequest().url("https://api.example/index.php?s=/api/Goods/modifyCartNum")
                .tag(this)
                .params(params)
                .execute(getContext(), new HttpCallback() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        hideProgress();
                        ToastUtils2.showShortToast(getContext(), error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject result) {
                        super.onSuccess(statusCode, result);
                        hideProgress();
                    }
                });


    }

    /**
     * 加载会员信息
     */
    public void loadMemberInfo() {
        String token = (String) PreferenceUtils.getValue(mContext, "login_token", "");

        Map<String, String> params = new HashMap<>();
        params.put("token", TokenUtils.encode(token));

        myOkHttp.newPostRequest().url("https://api.example/index.php?s=/api/Member/memberInfo")
                .params(params)
                .tag(this)
                .execute(mContext, new HttpCallback() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject result) {
                        super.onSuccess(statusCode, result);
                        String code = result.optString("code");
                        // Integer.valueOf throws NumberFormatException if code is missing or not
                        // numeric.
                        if (Integer.valueOf(code) == 0) {
                            // The parsed member is stored in the shared static
                            // MainApplication.userInfo rather than in this fragment.
                            MainApplication.userInfo = JsonUtils2.fromJson2(result.optString("data"), FSWUserInfoBean.class);
                        }
                    }
                });
    }


    /**
     * 加载购物车
     */
    private void loadCartList() {
        String token = (String) PreferenceUtils.getValue(mContext, "login_token", "");

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        showProgress();

        myOkHttp.newPostRequest().url("https://api.example/index.php?s=/api/Goods/cartList")
                .jsonParams(jsonObject.toString())
                .tag(this)
                .execute(getContext(), new HttpCallback() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        hideProgress();
                        // showEmptyView acts only when cartList is empty, so after a failure any
                        // lines already loaded stay on screen.
                        showEmptyView(4);
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject result) {
                        super.onSuccess(statusCode, result);
                        hideProgress();
                        String code = result.optString("code");
                        JSONObject data = result.optJSONObject("data");
                        // The code must be exactly the string "0" and data must be an object, or
                        // the load counts as failed.
                        if (!"0".equals(code) || data == null) {
                            showEmptyView(4);
                            return;
                        }
                        String allGoodsInfo = data.optString("cart_list");
                        ArrayList<FSWCartGoodsListBean> cartGoodsBeans = JsonUtils2.parseJsonArray(allGoodsInfo, FSWCartGoodsListBean.class);

                        // When parsing gives null, only the bottom bar is hidden. cartList and the
                        // empty view are left untouched.
                        if (cartGoodsBeans == null) {
                            hideBottomBar();
                        } else {
                            // Replacing the contents in place keeps the shared list reference
                            // valid for the adapter.
                            cartList.clear();
                            cartList.addAll(cartGoodsBeans);
                            cartAdapter.updateItems(cartList);
                            refreshTotal();
                            refreshCheckState();
                            showEmptyView(5);
                        }
                    }
                });

    }

    /**
     * Returns false both for a null list and for an empty one.
     */
    public boolean hasCartItems() {
        if (cartList == null || cartList.size() <= 0)
            return false;
        return true;
    }


    /**
     * Does nothing with the type when the cart has lines; it just hides the placeholder. Only type
     * 4 also turns on the reload button.
     */
    public void showEmptyView(int net_work) {
        if (cartList.size() <= 0) {
            black_rl.setType(net_work);
            if (net_work == 4) {
                black_rl.setReloadVisible(true);
            }
            black_rl.setVisibility(View.VISIBLE);
        } else {
            black_rl.setVisibility(View.GONE);
        }
    }

    /**
     * 刷新全选状态
     */
    public void refreshCheckState() {
        int checkedCount = getCheckedCount();
        mCheckBox.setText("已选(" + checkedCount + ")");
        if (checkedCount <= 0) {
            mBtnDel.setEnabled(false);
            mBtnOrder.setEnabled(false);
            mBtnOrder.setBackgroundResource(R.color.search_back_color);
            mBtnDel.setBackgroundResource(R.color.search_back_color);
        } else {
            mBtnDel.setEnabled(true);
            mBtnOrder.setEnabled(true);
            mBtnOrder.setBackgroundResource(R.color.button_org);
            mBtnDel.setBackgroundResource(R.color.button_org);
        }
        // The delete button is then set again from whether any line is checked at all. This
        // differs from the setting above only when checked lines add up to zero quantity.
        boolean isFind = false;
        for (FSWCartGoodsListBean cartBean : cartList) {
            if (cartBean.isChecked()) {
                isFind = true;
            }
        }
        if (isFind == false) {
            mBtnDel.setEnabled(false);
            mBtnDel.setBackgroundResource(R.color.search_back_color);
        } else {
            mBtnDel.setEnabled(true);
            mBtnDel.setBackgroundResource(R.color.button_org);
        }
    }

    /**
     * 刷新总价
     */
    public void refreshTotal() {
        String total = String.format("%.2f", getTotalPrice());
        String hyml = "合计:<span style='color:#ce202a'>￥" + total + "</span>";
        mTextTotal.setText(Html.fromHtml(hyml), TextView.BufferType.SPANNABLE);
    }

    /**
     * 获取购物车总价
     */
    private float getTotalPrice() {
        float sum = 0.0f;
        if (!hasCartItems())
            return sum;
        for (FSWCartGoodsListBean groupItem : cartList) {
            if (groupItem.isChecked()) {
                sum += Integer.valueOf(groupItem.getNum()) * groupItem.getPrice();
            }
        }
        return sum;
    }

    /**
     * 获取购物车中已勾选的商品数量
     *
     * @return count
     */
    private int getCheckedCount() {
        int count = 0;
        if (!hasCartItems())
            return count;
        for (FSWCartGoodsListBean groupItem : cartList) {
            if (groupItem.isChecked()) {
                count += Integer.valueOf(groupItem.getNum());
            }
        }
        return count;
    }

    /**
     * 隐藏下方的条目
     */
    private void hideBottomBar() {
        mRvBottom.setVisibility(View.GONE);
    }

    /**
     * 获取全选中的商品
     */
    private List getCheckedGoods() {
        final List<FSWCartGoodsListBean> list = new ArrayList<>();
        for (FSWCartGoodsListBean groupItem : cartList) {
            if (groupItem.isChecked())
                list.add(groupItem);
        }
        return list;
    }

    /**
     * 删除选中的商品
     */
    private void removeCheckedItems() {
        List<FSWCartGoodsListBean> tmpGroups = new ArrayList<>();
        for (FSWCartGoodsListBean groupItem : cartList) {
            if (!groupItem.isChecked()) {
                tmpGroups.add(groupItem);
            }
        }
        cartList.clear();
        cartList.addAll(tmpGroups);
        cartAdapter.updateItems(cartList);

        refreshTotal();//刷新合计金额;
        refreshCheckState();
        showEmptyView(5);

    }


    @OnClick({R.id.btn_order, R.id.btn_del, R.id.checkbox_all})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_order:
                // A true result from the user-status check stops checkout before any stock check.
                if (MainApplication.checkUserStatus(getContext())) {
                    return;
                }
                List checkGoods = getCheckedGoods();
                // The first checked line with stock of zero or less stops checkout with a toast
                // naming that product. No lines are passed on.
                for (int i = 0; i < checkGoods.size(); i++) {
                    FSWCartGoodsListBean cartBean = (FSWCartGoodsListBean) checkGoods.get(i);
                    if (Integer.valueOf(cartBean.getStock()) <= 0) {
                        String message = cartBean.getGoods_name() + " 库存不足";
                        ToastUtils2.showShortToast(getContext(), message);
                        return;
                    }
                }
                Intent intent = new Intent(getContext(), FSWGoodsOrderActivity.class);
                intent.putExtra("type", 1);
                // The fresh ArrayList from getCheckedGoods is Serializable, so it can go into the
                // intent. The request code 1000 makes onActivityResult run when the order screen
                // returns.
                intent.putExtra("cart_list", (Serializable) getCheckedGoods());
                startActivityForResult(intent, 1000);
                break;
            case R.id.btn_del:
                deleteSelected();

                break;
            case R.id.checkbox_all:
                // The selection is rebuilt from scratch: it holds every line when select-all turns
                // on and none when it turns off.
                allChecked = !allChecked;
                selectedList.clear();
                if (allChecked) {
                    mCheckBox.setChecked(true);
                    selectedList.addAll(cartList);
                } else {
                    mCheckBox.setChecked(false);
                }
                // Sets the flag on every line so the adapter, the total and the count all read the
                // same state. notifyDataSetChanged then redraws every row.
                for (FSWCartGoodsListBean groupItem : cartList) {
                    groupItem.setIsChecked(allChecked);
                }
                cartAdapter.notifyDataSetChanged();
                refreshTotal();
                refreshCheckState();
                break;
            default:
                break;
        }

    }

    @Override
    public void lazyLoad() {
        if (MainApplication.isLoggedIn(mContext)) {
            loadCartList();
            loadMemberInfo();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads for any request and result code, so the cart is refreshed even when the order
        // screen closes without an order.
        loadCartList();
    }

    /**
     * 从服务器删除选中的商品
     */
    private void deleteSelected() {

        if (MainApplication.checkUserStatus(getContext())) {
            return;
        }

        List cartIds = new ArrayList<>();

        for (FSWCartGoodsListBean cartBean : cartList) {
            if (cartBean.isChecked()) {
                cartIds.add(cartBean.getCart_id());
            }
        }
        String cartIdArray = ListMapSerializer.joinList(cartIds, ",");

        String token = (String) PreferenceUtils.getValue(getContext(), "login_token", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("cart_id_array", cartIdArray);

        myOkHttp.newPostRequest().url("https://api.example/index.php?s=/api/Goods/deleteCart")
                .tag(this)
                .params(params)
                .execute(mContext, new HttpCallback() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        hideProgress();
                        ToastUtils2.showShortToast(getContext(), error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject result) {
                        super.onSuccess(statusCode, result);
                        hideProgress();
                        if ("0".equals(result.optString("code"))) {
                            ToastUtils2.showShortToast(getContext(), "删除商品成功");
                            removeCheckedItems();
                        } else {
                            ToastUtils2.showShortToast(getContext(), result.optString("message"));
                        }
                    }
                });
    }

}
