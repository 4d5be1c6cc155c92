/*
 * Shows the signed-in user's shopping cart and lets them select, delete and order items. A
 * cart-list request fills goodsList, which is the same list object handed to GoodsCartAdapter, so
 * every refresh clears and refills it in place before calling updateItems. Selection changes, from
 * row checkboxes, the select-all box or a deletion, are followed by updateTotal and updateButtons,
 * which recompute the price and buttons from each item's checked flag. Deleting asks the server
 * first and only prunes the local list on code "0". Ordering opens the order screen for a result,
 * and any returning result reloads the whole cart.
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
import com.brisanex.haohansdjh.Utils.WrapContentLinearLayoutManager;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.http.request.PostRequest;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.ListMapSerializer;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.activity.goods.FSWGoodsDetailsActivity;
import com.brisanex.haohansdjh.activity.goods.FSWGoodsOrderActivity;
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

/** 购物车页面 */
public class FSWCartGoodsListActivity extends BaseAppCompatActivity implements GoodsCartAdapter.CheckedChangeListener {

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
  @BindView(R.id.title_text)
  TextView title_text;
  @BindView(R.id.cart_edit_text)
  TextView cart_edit_text;
  @BindView(R.id.rv_bottom)
  ConstraintLayout mRvBottom;
  @BindView(R.id.black_rl)
  FSWBackNullView black_rl;

  /**
   * Select-all state toggled only by clicks on the select-all box; it is not recomputed when
   * single rows change.
   */
  private boolean allChecked;
  /**
   * When true the bottom bar shows the delete button in place of the total text.
   */
  private boolean editMode = false;

  private GoodsCartAdapter adapter;
  private List<FSWCartGoodsListBean> goodsList = new ArrayList<>();
  /**
   * Items reported checked through onCheckedChanged or added by select-all; it is used only to
   * decide whether the select-all box looks checked.
   */
  private List<FSWCartGoodsListBean> checkedList = new ArrayList<>();

  /**
   * Sends the cart ids of every checked item as one comma-joined string, e.g. ids 12 and 15 become
   * "12,15". It returns early when checkUserStatus reports true.
   */
  private void deleteSelectedGoods() {
    if (MainApplication.checkUserStatus(getContext())) return;
    List<String> cartIdList = new ArrayList<>();
    for (FSWCartGoodsListBean goods : goodsList) {
      if (goods.isChecked()) {
        cartIdList.add(goods.getCart_id());
      }
    }
    String ids = ListMapSerializer.joinList(cartIdList, ",");
    String token = (String) PreferenceUtils.getValue(getContext(), "login_token", "");
    Map<String, String> params = new HashMap<>();
    params.put("token", token);
    params.put("cart_id_array", ids);
    PostRequest request = HttpManager.getInstance().newPostRequest().url("https://shop.example/index.php?s=/api/Goods/deleteCart")
                                                           .tag(this);
    request.params(params).execute(getContext(), new HttpCallback() {

      @Override
      public void onFailure(int code, String message) {
        dismissDialog();
        ToastUtils2.showShortToast(getContext(), message);
      }

      @Override
      public void onSuccess(int code, JSONObject json) {
        super.onSuccess(code, json);
        dismissDialog();
        String str = json.optString("code");
        // A server code of "0" is treated as success; any other code shows the server's message
        // and leaves the list untouched.
        if ("0".equals(str)) {
          ToastUtils2.showShortToast(getContext(), "删除商品成功");
          removeCheckedGoods();
        } else {
          ToastUtils2.showShortToast(getContext(), json.optString("message"));
        }
      }
    });
  }

  /**
   * Rebuilds goodsList in place instead of assigning a new list, so the adapter keeps working on
   * the same object. The empty view appears if nothing remains.
   */
  private void removeCheckedGoods() {
    // 找到未选择的商品
    List<FSWCartGoodsListBean> rests = new ArrayList<>();
    for (FSWCartGoodsListBean goods : goodsList) {
      if (!goods.isChecked()) {
        rests.add(goods);
      }
    }
    goodsList.clear();
    goodsList.addAll(rests);

    adapter.updateItems(goodsList);
    updateTotal();
    updateButtons();
    showEmptyState(5);
  }

  private List getCheckedGoods() {
    List<FSWCartGoodsListBean> list = new ArrayList<>();
    for (FSWCartGoodsListBean goods : goodsList) {
      if (goods.isChecked()) {
        list.add(goods);
      }
    }
    return list;
  }

  /**
   * Sums quantities, not rows: two checked items with num "2" and "1" give 3. Each num must be a
   * decimal integer string, or Integer.valueOf throws.
   */
  private int getCheckedCount() {
    if (!hasGoods()) return 0;
    int count = 0;
    for (FSWCartGoodsListBean goods : goodsList) {
      if (goods.isChecked()) {
        count += Integer.valueOf(goods.getNum());
      }
    }
    return count;
  }

  /**
   * Adds num times price for checked items, e.g. 2 × 3.5 + 1 × 10 = 17.0, which updateTotal shows
   * as "17.00".
   */
  private float getCheckedTotal() {
    if (!hasGoods()) return 0f;
    float total = 0f;
    for (FSWCartGoodsListBean goods : goodsList) {
      if (goods.isChecked()) {
        total += Integer.valueOf(goods.getNum()) * goods.getPrice();
      }
    }
    return total;
  }

  private void hideBottomBar() {
    mRvBottom.setVisibility(View.GONE);
  }

  /**
   * Sends the token as a JSON body. On failure the empty view is shown with type 4, which also
   * shows its reload button.
   */
  private void loadCartList() {
    String token = (String) PreferenceUtils.getValue(getContext(), "login_token", "");
    JSONObject json = new JSONObject();

    try {
      json.put("token", token);
    } catch (JSONException e) {
      e.printStackTrace();
    }

    showLoading();

    HttpManager.getInstance().newPostRequest().url("https://shop.example/index.php?s=/api/Goods/cartList")
                  .jsonParams(json.toString()).tag(this)
                  .execute(getContext(), new HttpCallback() {

                    @Override
                    public void onFailure(int code, String error) {
                      dismissDialog();
                      showEmptyState(4);
                    }

                    @Override
                    public void onSuccess(int code, JSONObject json) {
                      super.onSuccess(code, json);
                      dismissDialog();
                      json.optString("code");
                      JSONObject data = json.optJSONObject("data");
                      // A missing "data" object or an unparsable "cart_list" only hides the bottom
                      // bar. The previous goodsList contents and adapter rows stay as they were.
                      List<FSWCartGoodsListBean> goodsList = data == null ? null
                          : JsonUtils2.parseJsonArray(data.optString("cart_list"), FSWCartGoodsListBean.class);
                      if (goodsList == null) {
                        hideBottomBar();
                      } else {
                        FSWCartGoodsListActivity.this.goodsList.clear();
                        FSWCartGoodsListActivity.this.goodsList.addAll(goodsList);
                        adapter.updateItems(FSWCartGoodsListActivity.this.goodsList);
                        updateTotal();
                        updateButtons();
                        showEmptyState(5);
                      }

                    }
                  });

  }

  @Override
  protected void onCreateExtra() {
    super.onCreateExtra();
    // Nothing is requested for a logged-out user, so the cart stays empty.
    if (MainApplication.isLoggedIn(getContext())) {
      loadCartList();
      fetchUserInfo();
    }
  }

  /**
   * Unlike the cart requests, this call sends the token through TokenUtils.encode. On code 0 it
   * replaces the application-wide MainApplication.userInfo, and failures are ignored. The "code"
   * field must be numeric, or Integer.valueOf throws.
   */
  @Override
  public void fetchUserInfo() {
    String token = (String) PreferenceUtils.getValue(getContext(), "login_token", "");
    Map<String, String> params = new HashMap<>();
    params.put("token", TokenUtils.encode(token));

    PostRequest request = HttpManager.getInstance().newPostRequest().url("https://shop.example/index.php?s=/api/Member/memberInfo");
    request.params(params).tag(this).execute(getContext(), new HttpCallback() {

      @Override
      public void onFailure(int code, String message) {

      }

      @Override
      public void onSuccess(int code, JSONObject json) {
        super.onSuccess(code, json);
        int success = Integer.valueOf(json.optString("code"));
        if (success == 0) {
          MainApplication.userInfo = JsonUtils2.fromJson2(json.optString("data"), FSWUserInfoBean.class);
        }
      }
    });
  }
  @Override
  protected void initListeners() {
    super.initListeners();
    // The reload button on the empty view repeats the cart-list request.
    black_rl.setReloadClickListener("", new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        loadCartList();
      }
    });

    back_layout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        finish();
      }
    });
    // Switches between edit mode, where delete replaces the total, and normal mode. The label text
    // tells which mode a tap will enter.
    cart_edit_text.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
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

    // 商品点击
    adapter.setOnItemClickListener(new GoodsCartAdapter.ItemClickListener() {

      @Override
      public void onItemClick(View view, int position) {
        FSWCartGoodsListBean goods = goodsList.get(position);
        Intent intent = new Intent(getContext(), FSWGoodsDetailsActivity.class);
        intent.putExtra("goods_id", goods.getGoods_id());
        startActivity(intent);
      }
    });
  }

  @Override
  protected void initViews() {
    super.initViews();
    ButterKnife.bind(this);
    checkedList = new ArrayList<>();
    // goodsList is shared with the adapter from here on, and this class is registered as its
    // CheckedChangeListener.
    adapter = new GoodsCartAdapter(getContext(), goodsList, this, 1);
    mRecyclerView.setAdapter(adapter);
    LinearLayoutManager manager = new WrapContentLinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
    mRecyclerView.setLayoutManager(manager);
    back_layout.setVisibility(View.VISIBLE);
    // The list is still empty at this point, so these calls show a 0.00 total and disabled buttons
    // until data arrives.
    updateTotal();
    updateButtons();
  }

  /** 修改商品数量 */
  public void modifyCartNum(FSWCartGoodsListBean goods) {
    if (MainApplication.checkUserStatus(getContext())) return;
    String token = (String) PreferenceUtils.getValue(getContext(), "login_token", "");

    Map<String, String> params = new HashMap<>();
    params.put("token", token);
    params.put("cart_id", goods.getCart_id());
    params.put("sku_id", goods.getSku_id());
    params.put("num", goods.getNum());

    JSONObject json = new JSONObject();
    try {
      json.put("token", token);
      json.put("cart_id", goods.getCart_id());
      json.put("sku_id", goods.getSku_id());
      json.put("num", goods.getNum());
    } catch (JSONException e) {
      e.printStackTrace();
    }

    showLoading();

    PostRequest request =
        HttpManager.getInstance().newPostRequest().url("https://shop.example/index.php?s=/api/Goods/modifyCartNum").tag(this);

    request.jsonParams(json.toString()).execute(getContext(), new HttpCallback() {

      @Override
      public void onFailure(int code, String message) {
        dismissDialog();
        ToastUtils2.showShortToast(getContext(), message);
      }

      @Override
      public void onSuccess(int code, JSONObject json) {
        super.onSuccess(code, json);
        dismissDialog();
      }
    });
  }

  /**
   * Keeps checkedList free of duplicates, and membership checks rely on the bean's equals. With an
   * empty cart both sizes are 0, so the select-all box is shown checked.
   */
  @Override
  public void onCheckedChanged(FSWCartGoodsListBean item, boolean isChecked) {
    if (isChecked) {
      if (!checkedList.contains(item)) {
        checkedList.add(item);
      }
    } else if (checkedList.contains(item)) {
      checkedList.remove(item);
    }

    if (checkedList.size() == goodsList.size()) {
      mCheckBox.setChecked(true);
    } else {
      mCheckBox.setChecked(false);
    }
  }

  public boolean hasGoods() {
    return goodsList != null && goodsList.size() > 0;
  }

  /**
   * Shows the empty view only when goodsList has no items, setting its type first.
   */
  public void showEmptyState(int type) {
    if (goodsList.size() <= 0) {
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
   * Reloads on every returning result, whatever the request or result code, so the cart reflects
   * items consumed by an order.
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    loadCartList();
  }

  /**
   * The order button depends on the summed quantity, but the delete button is decided again by
   * whether any item is checked. For example, one checked item with num "0" gives cnt 0, which
   * disables ordering while the second loop re-enables delete.
   */
  public void updateButtons() {
    int cnt = getCheckedCount();

    mCheckBox.setText("已选(" + cnt + ")");

    if (cnt <= 0) {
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
    boolean isCheckedGoods = false;
    for (FSWCartGoodsListBean item : goodsList) {
      if (item.isChecked()) {
        isCheckedGoods = true;
      }
    }
    if (!isCheckedGoods) {
      mBtnDel.setEnabled(false);
      mBtnDel.setBackgroundResource(R.color.search_back_color);
    } else {
      mBtnDel.setEnabled(true);
      mBtnDel.setBackgroundResource(R.color.button_org);
    }
  }

  /**
   * Builds an HTML string so only the currency sign and amount take the red colour; Html.fromHtml
   * turns it into styled text.
   */
  public void updateTotal() {
    String total = String.format("%.2f", getCheckedTotal());
    String txt = "合计:" + "<span style='color:#ce202a'>" + "￥" + total + "</span>";
    mTextTotal.setText(Html.fromHtml(txt), TextView.BufferType.SPANNABLE);
  }

  @OnClick({R.id.checkbox_all, R.id.btn_order, R.id.btn_del}) public void viewClick(View view) {
    switch (view.getId()) {
      case R.id.checkbox_all:
        // The toggle follows the field, not the checkbox's own state, and setChecked then forces
        // the box to match. Every item's flag is overwritten before the adapter redraws all rows.
        allChecked = !allChecked;
        checkedList.clear();
        if (allChecked) {
          mCheckBox.setChecked(true);
          checkedList.addAll(goodsList);
        } else {
          mCheckBox.setChecked(false);
        }
        for (FSWCartGoodsListBean item : goodsList) {
          item.setIsChecked(allChecked);
        }
        adapter.notifyDataSetChanged();
        updateTotal();
        updateButtons();
        break;
      case R.id.btn_order:
        if (MainApplication.checkUserStatus(getContext())) return;
        // This local list shadows the field and holds only the currently checked items.
        List<FSWCartGoodsListBean> checkedList = getCheckedGoods();
        for (int i = 0; i < checkedList.size(); i++) {
          FSWCartGoodsListBean goodsListBean = checkedList.get(i);
          // Stops at the first checked item with stock 0 or less and names it in a toast; no order
          // screen opens. Stock must be an integer string.
          if (Integer.valueOf(goodsListBean.getStock()) <= 0) {
            String msg = goodsListBean.getGoods_name() + " 库存不足";
            ToastUtils2.showShortToast(getContext(), msg);
            return;
          }
        }
        Intent intent = new Intent(getContext(), FSWGoodsOrderActivity.class);
        // Type 1 and the checked beans are passed as a Serializable list. Request code 1000 comes
        // back through onActivityResult.
        intent.putExtra("type", 1);
        intent.putExtra("cart_list", (Serializable) getCheckedGoods());
        startActivityForResult(intent, 1000);
        break;
      case R.id.btn_del:
        deleteSelectedGoods();
        break;
    }
  }

  /**
   * Gives the anonymous callbacks and helpers the activity as their Context.
   */
  private Context getContext() {
    return FSWCartGoodsListActivity.this;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_cart_goods_list;
  }
}
