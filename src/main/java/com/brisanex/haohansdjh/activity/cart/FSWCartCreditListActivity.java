/*
 * Shows the logged-in user's credit cart as a list, keeps a selection per item, and lets the user
 * delete the selected items, clear the cart, or pass the selected items to the order screen. Each
 * server call posts the stored login token, and on a response whose code is "1" it rewrites
 * cartList in place. After each change the code calls mAdapter.updateItems, updateTotalPrice,
 * refreshBottomBar and updateEmptyState, so the list, the total, the bottom buttons and the empty
 * view stay in step. Totals and counts read each item's isSelect flag, while selectedList only
 * decides whether the select-all box is ticked. initViews has to run before initListeners, which
 * uses the adapter that initViews creates.
 */
package com.brisanex.haohansdjh.activity.cart;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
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
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.WrapContentLinearLayoutManager;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.activity.goods.FSWCreditGoodsOrderActivity;
import com.brisanex.haohansdjh.activity.goods.FSWGoodsDetailActivity;
import com.brisanex.haohansdjh.cart.adapter.CreditCartAdapter;
import com.brisanex.haohansdjh.cusview.FSWBackNullView;
import com.brisanex.haohansdjh.entity.fsw_shop_cart.FSWCreditCartBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FSWCartCreditListActivity extends BaseAppCompatActivity implements CreditCartAdapter.CheckedChangeListener {

    /**
     * Built in initViews over cartList; after every change the activity hands cartList to
     * updateItems.
     */
    private CreditCartAdapter mAdapter;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.checkbox_all)
    CheckBox mCheckBox;
    @BindView(R.id.txt_total)
    TextView mTextTotal;
    @BindView(R.id.back_layout)
    ConstraintLayout back_layout;
    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.clear_text)
    TextView clear_text;
    @BindView(R.id.cart_edit_text)
    TextView cart_edit_text;

    @BindView(R.id.btn_order)
    Button mBtnOrder;
    @BindView(R.id.btn_del)
    Button mBtnDel;

    /**
     * True while the delete and clear controls are shown; only the edit text's click handler
     * toggles it.
     */
    private boolean isEditMode = false;
    @BindView(R.id.rv_bottom)
    ConstraintLayout mRvBottom;

    /**
     * Cart contents as last returned by the server or pruned locally; the adapter, the totals and
     * the click handlers all index into this list.
     */
    private List<FSWCreditCartBean> cartList = new ArrayList<>();
    @BindView(R.id.black_rl)
    FSWBackNullView black_rl;

    /**
     * Flipped on each tap of the select-all box, independently of the box's checked state, and
     * then used to set every item's select flag.
     */
    private boolean isAllSelected;
    /**
     * Items the adapter reported as checked, used only to compare against cartList's size; price
     * and count read the item flags instead.
     */
    private List<FSWCreditCartBean> selectedList = new ArrayList<>();

    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();
        // Without a login nothing is fetched and the list stays empty.
        if (MainApplication.isLoggedIn(getContext())) {
            loadCart();
            fetchUserInfo();
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The empty view's reload button repeats the cart fetch, which is its way out after a
        // failed load.
        black_rl.setReloadClickListener("", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadCart();
            }
        });
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        /**
         * 编辑删除
         */
        cart_edit_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Edit mode swaps the total for the delete and clear controls, and leaving it
                // restores the total. Selection is not reset either way, so items chosen in one
                // mode stay chosen in the other.
                if (isEditMode) {
                    isEditMode = false;
                    cart_edit_text.setText("编辑");
                    mBtnDel.setVisibility(View.GONE);
                    mTextTotal.setVisibility(View.VISIBLE);
                    clear_text.setVisibility(View.GONE);
                } else {
                    isEditMode = true;
                    cart_edit_text.setText("完成");
                    mBtnDel.setVisibility(View.VISIBLE);
                    clear_text.setVisibility(View.VISIBLE);
                    mTextTotal.setVisibility(View.GONE);

                }
            }
        });

        mAdapter.setOnItemClickListener(new CreditCartAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes cartList directly, so the adapter must show cartList in the
                // same order.
                FSWCreditCartBean orderItem = cartList.get(position);
                Intent intent = new Intent(getContext(), FSWGoodsDetailActivity.class);
                intent.putExtra("goods_id", orderItem.getProduct().getId());
                startActivity(intent);
            }
        });

        /**
         * 清空购物车
         */
        clear_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearCart();
            }
        });

    }

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        selectedList = new ArrayList<>();
        // The adapter reports checkbox changes back through onCheckedChanged, because this
        // activity is passed to it as the listener.
        mAdapter = new CreditCartAdapter(getContext(), cartList, this, 1);
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setLayoutManager(new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        back_layout.setVisibility(View.VISIBLE);
        // With cartList still empty, these show a total of 0.00 and disable both bottom buttons
        // until a load fills the list.
        updateTotalPrice();
        refreshBottomBar();
    }

    private void loadCart() {
        // The token comes from preferences, with an empty string when none is stored, and is sent
        // as it is.
        String token = (String) PreferenceUtils.getValue(getContext(), "login_user_token", "");
        Map<String, String> param = new HashMap<>();
        param.put("token", token);
        showLoading();
        HttpManager.getInstance().newPostRequest().url("https://shop.example/api/shopgoods/getcar").params(param).tag(this).execute(getContext(), new HttpCallback() {
            @Override
            public void onFailure(int errorCode, String errorString) {
                dismissDialog();
                // On a network failure the empty view appears only if the list is already empty;
                // an earlier list stays on screen.
                updateEmptyState(4);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject responseJSON) {
                super.onSuccess(statusCode, responseJSON);
                dismissDialog();
                String status = responseJSON.optString("code");
                // Any other code leaves cartList and the screen unchanged, and no message is
                // shown.
                if (status.equals("1")) {
                    String dataJSON = responseJSON.optString("data");
                    ArrayList<FSWCreditCartBean> cartMarketBeanArrayList = (ArrayList<FSWCreditCartBean>) JsonUtils2.parseJsonArray(dataJSON, FSWCreditCartBean.class);

                    // cartList is cleared and refilled rather than reassigned, since the adapter
                    // setup and every helper here read this same field.
                    cartList.clear();
                    cartList.addAll(cartMarketBeanArrayList);
                    if (cartList == null) {
                        hideBottomBar();
                        return;
                    }
                    mAdapter.updateItems(cartList);
                    updateTotalPrice();
                    refreshBottomBar();
                    updateEmptyState(5);
                }

            }
        });
    }

    /**
     * Shows the empty view only when cartList has no items, passing type on to it; type 4, used
     * after a failed load, also makes its reload button visible. With items present the view is
     * hidden whatever type is.
     */
    public void updateEmptyState(int type) {
        if (cartList.size() <= 0) {
            black_rl.setType(type);
            if (type == 4) {
                black_rl.setReloadVisible(true);
            }

            black_rl.setVisibility(View.VISIBLE);
        } else {
            black_rl.setVisibility(View.GONE);
        }
    }

    /**
     * Only the server is told about the new quantity. cartList and the totals are not touched
     * here, and a rejected or failed call only shows a toast.
     */
    public void updateCartQuantity(FSWCreditCartBean item) {
        String token = (String) PreferenceUtils.getValue(getContext(), "login_user_token", "");
        Map<String, String> param = new HashMap<>();
        param.put("token", token);
        param.put("sku_id", item.getSku().getId());
        param.put("quantity", item.getQuantity());
        showLoading();
        HttpManager.getInstance().newPostRequest().url("https://shop.example/api/shopgoods/editcar").tag(this).params(param).execute(getContext(), new HttpCallback() {
            @Override
            public void onFailure(int errorCode, String errorString) {
                dismissDialog();
                ToastUtils2.showShortToast(getContext(), errorString);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject responseJSON) {
                super.onSuccess(statusCode, responseJSON);
                dismissDialog();
                String status = responseJSON.optString("code");
                if (!status.equals("1")) {
                    ToastUtils2.showShortToast(getContext(), responseJSON.optString("message"));

                }

            }
        });
    }

    @Override
    public void onCheckedChanged(FSWCreditCartBean checkedItem, boolean isChecked) {
        if (isChecked) {
            // Presence is checked before adding, so a repeated check event does not count an item
            // twice.
            if (!selectedList.contains(checkedItem)) {
                selectedList.add(checkedItem);
            }
        } else {
            if (selectedList.contains(checkedItem)) {
                selectedList.remove(checkedItem);
            }
        }

        // The select-all box is ticked when the two sizes match, e.g. 3 checked out of 3. An empty
        // cart with nothing checked also gives 0 == 0 and ticks it.
        if (selectedList.size() == cartList.size()) {
            mCheckBox.setChecked(true);
        } else {
            mCheckBox.setChecked(false);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any returning activity triggers a fresh cart load, whatever the request code or result.
        loadCart();
    }

    /**
     * Lets the total and count helpers return zero at once for an empty cart.
     */
    public boolean hasCartItems() {
        return cartList != null && cartList.size() > 0;
    }

    private void clearCart() {
        String token = (String) PreferenceUtils.getValue(getContext(), "login_user_token", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        HttpManager.getInstance().newPostRequest().url("https://shop.example/api/shopgoods/clearcar").tag(this).params(params).execute(getContext(), new HttpCallback() {
            @Override
            public void onFailure(int errorCode, String errorString) {
                dismissDialog();
                ToastUtils2.showShortToast(getContext(), errorString);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject responseJSON) {
                super.onSuccess(statusCode, responseJSON);
                dismissDialog();
                String status = responseJSON.optString("code");
                // On success the list is emptied locally instead of being fetched again, and the
                // usual refresh steps then show the empty view.
                if (status.equals("1")) {
                    ToastUtils2.showShortToast(getContext(), "清空购物车成功！");
                    cartList.clear();
                    mAdapter.updateItems(cartList);
                    updateTotalPrice();
                    refreshBottomBar();
                    updateEmptyState(5);

                } else {
                    ToastUtils2.showShortToast(getContext(), responseJSON.optString("message"));

                }
            }
        });
    }

    private void deleteSelected() {
        List<String> ids = new ArrayList<>();
        JSONArray jsonArray = new JSONArray();
        // Ids are gathered from the items' own select flags, in list order.
        for (FSWCreditCartBean item : cartList) {
            if (item.isSelect()) {
                ids.add(item.getId());
                jsonArray.put(item.getId());
            }
        }
        String[] idArr = new String[ids.size()];
        for (int index = 0; index < ids.size(); index++) {
            idArr[index] = ids.get(index);
        }
        String token = (String) PreferenceUtils.getValue(getContext(), "login_user_token", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        // The ids go out in the list's string form; e.g. ids a1 and b2 are sent as "[a1, b2]".
        params.put("ids", ids.toString());
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("token", token);
            jsonObject.accumulate("ids", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        HttpManager.getInstance().newPostRequest().url("https://shop.example/api/shopgoods/delcar").tag(this).params(params).execute(getContext(), new HttpCallback() {
            @Override
            public void onFailure(int errorCode, String errorString) {
                dismissDialog();
                ToastUtils2.showShortToast(getContext(), errorString);
            }

            @Override
            public void onSuccess(int statusCode, JSONObject responseJSON) {
                super.onSuccess(statusCode, responseJSON);
                dismissDialog();
                String status = responseJSON.optString("code");
                if (status.equals("1")) {
                    ToastUtils2.showShortToast(getContext(), "删除商品成功");
                    // The selected items are dropped from the local list only after the server
                    // accepts the delete.
                    removeSelectedItems();
                } else {
                    ToastUtils2.showShortToast(getContext(), responseJSON.optString("message"));
                }
            }
        });
    }

    /**
     * Rebuilds cartList from the items not flagged as selected, keeping their order. It then runs
     * the refresh steps, so the total drops to zero and the empty view appears if nothing remains.
     */
    private void removeSelectedItems() {
        List<FSWCreditCartBean> tempList = new ArrayList<>();
        for (FSWCreditCartBean item : cartList) {
            if (!item.isSelect()) {
                tempList.add(item);
            }
        }
        cartList.clear();
        cartList.addAll(tempList);
        mAdapter.updateItems(cartList);
        updateTotalPrice();
        refreshBottomBar();
        updateEmptyState(5);

    }

    /**
     * Sums quantity times sku price over the selected items; e.g. quantity "2" at price "9.5" plus
     * quantity "1" at "3" gives 22.0. A quantity that is not an integer string, or a price that is
     * not a number, makes valueOf throw NumberFormatException.
     */
    private float getSelectedTotalPrice() {
        if (!hasCartItems()) {
            return 0.0f;
        }
        float totalPrice = 0.0f;
        for (FSWCreditCartBean item : cartList) {
            if (item.isSelect()) {
                totalPrice = totalPrice + Integer.valueOf(item.getQuantity()) * Float.valueOf(item.getSku().getPrice());
            }
        }
        return totalPrice;
    }


    private List<FSWCreditCartBean> getSelectedItems() {
        List<FSWCreditCartBean> selectedItems = new ArrayList<>();
        for (FSWCreditCartBean item : cartList) {
            if (item.isSelect()) {
                selectedItems.add(item);
            }
        }
        return selectedItems;
    }

    /**
     * Counts units rather than rows: the same two selected items give 2 + 1 = 3.
     */
    private int getSelectedCount() {
        if (!hasCartItems()) {
            return 0;
        }
        int count = 0;
        for (FSWCreditCartBean item : cartList) {
            if (item.isSelect()) {
                count += Integer.valueOf(item.getQuantity());
            }
        }
        return count;
    }

    /**
     * The checkbox label shows the unit count from getSelectedCount. Both buttons are enabled and
     * recoloured only when that count is above zero, so a selection whose quantities sum to 0
     * keeps them disabled.
     */
    public void refreshBottomBar() {
        int selectedCount = getSelectedCount();
        mCheckBox.setText("已选(" + selectedCount + ")");
        if (selectedCount <= 0) {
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
    }

    @OnClick({R.id.btn_order, R.id.btn_del, R.id.checkbox_all})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_order:
                // When the status check returns true, the order is not started.
                if (MainApplication.checkUserStatus(getContext())) {
                    return;
                }
                List<FSWCreditCartBean> selectedItems = getSelectedItems();
                // The first selected item with stock of 0 or less stops the whole order with a
                // toast naming its title; the stock string is parsed with Integer.valueOf.
                for (int index = 0; index < selectedItems.size(); index++) {
                    FSWCreditCartBean tempItem = selectedItems.get(index);
                    if (Integer.valueOf(tempItem.getSku().getStock()) <= 0) {
                        String text = tempItem.getProduct().getTitle() + " 库存不足";
                        ToastUtils2.showShortToast(getContext(), text);
                        return;
                    }
                }
                // Type 1 and the selected items, cast to Serializable, go to the order screen
                // under request code 1000; on return, onActivityResult reloads the cart.
                Intent intent = new Intent(getContext(), FSWCreditGoodsOrderActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("cart_list", (Serializable) getSelectedItems());
                startActivityForResult(intent, 1000);
                break;

            case R.id.btn_del:
                // Delete works on whichever items are flagged, with no confirmation step.
                deleteSelected();
                break;
            case R.id.checkbox_all:

                // The toggle follows isAllSelected rather than the box's current state, and the
                // result is then forced onto the box and onto every item's select flag.
                // selectedList is cleared and, when everything is being selected, refilled with
                // every item.
                isAllSelected = !isAllSelected;
                selectedList.clear();
                if (isAllSelected) {
                    mCheckBox.setChecked(true);
                    selectedList.addAll(cartList);
                } else {
                    mCheckBox.setChecked(false);
                }

                for (FSWCreditCartBean cartBean : cartList) {
                    cartBean.setSelect(isAllSelected);
                }

                // The whole list is redrawn so each row shows the new flags, and the total and
                // bottom bar are recomputed from those flags.
                mAdapter.notifyDataSetChanged();
                updateTotalPrice();
                refreshBottomBar();

                break;
        }
    }

    private void hideBottomBar() {
        mRvBottom.setVisibility(View.GONE);
    }

    public void updateTotalPrice() {
        // Two decimal places in the default locale's format; e.g. 22.0 becomes "22.00".
        // Html.fromHtml turns the span into styled text, so the amount shows in its own colour.
        String totalPrice = String.format("%.2f", getSelectedTotalPrice());
        String priceText = "合计 ￥<span style='color:#eb4f38'>" + totalPrice + "</span>";
        mTextTotal.setText(Html.fromHtml(priceText), TextView.BufferType.SPANNABLE);
    }

    /**
     * Returns the activity itself, so every helper and callback uses the activity as its context.
     */
    private Context getContext() {
        return FSWCartCreditListActivity.this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cart_goods_list;
    }

}
