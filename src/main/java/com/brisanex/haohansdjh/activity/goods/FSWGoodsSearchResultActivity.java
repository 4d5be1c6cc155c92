/*
 * Shows goods that match a keyword passed in the launching intent, with sort buttons and a cart
 * badge. initViews reads the keyword, sets up the adapter and the refresh listeners, then fetches
 * page one and, if the user is logged in, the cart count; initListeners binds the sort and
 * navigation clicks. Every fetch reads the shared fields sortType, pageIndex and isRefresh. Sort
 * clicks and pull-to-refresh reset pageIndex to 1, so the response replaces goodsList, while
 * load-more raises it, so the response is appended. A long press plays a fly-to-cart animation,
 * posts the item to the cart endpoint and reloads the badge count.
 */
package com.brisanex.haohansdjh.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.bezier.FSWBazierAnimView;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.activity.cart.FSWCartGoodsListActivity;
import com.brisanex.haohansdjh.activity.login.LoginActivity;
import com.brisanex.haohansdjh.goods.search.adapter.GoodsSearchAdapter;
import com.brisanex.haohansdjh.cusview.EnjoyshopToolBar;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;
import com.brisanex.haohansdjh.cusview.ListDividerDecoration;
import com.brisanex.haohansdjh.entity.goods.FSWGoodsListBean;
import com.brisanex.haohansdjh.entity.goods.FSWGoodsListGoodsSukListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 搜索结果
 */
public class FSWGoodsSearchResultActivity extends BaseAppCompatActivity implements View.OnClickListener {

    /**
     * LINEAR_LAYOUT_TYPE  普通列表形式
     * GRID_LAYOUT_TYPE  网格形状
     */
    public static final int LINEAR_LAYOUT_TYPE = 3;
    /**
     * Compared against layoutType in initViews: 3 selects a single-column list and 4 a two-column
     * grid.
     */
    public static final int GRID_LAYOUT_TYPE = 4;
    private GoodsSearchAdapter goodsAdapter;
    private FSWBazierAnimView bezierAnimView;
    @BindView(R.id.lLayout_sort_common)
    LinearLayout lLayout_sort_common;
    @BindView(R.id.lLayout_sort_price)
    LinearLayout lLayout_sort_price;
    @BindView(R.id.lLayout_sort_sale)
    LinearLayout lLayout_sort_sale;

    @BindView(R.id.txt_sort_common)
    TextView txt_sort_common;
    @BindView(R.id.txt_sort_price)
    TextView txt_sort_price;
    @BindView(R.id.txt_sort_sale)
    TextView txt_sort_sale;

    @BindView(R.id.img_sort_price)
    ImageView img_sort_price;
    @BindView(R.id.toolbar)
    EnjoyshopToolBar mToolbar;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerview;
    @BindView(R.id.back_layout)
    ConstraintLayout back_layout;
    /**
     * Assigned only here, so the grid branch in initViews is the one that runs unless this default
     * changes.
     */
    private int layoutType = GRID_LAYOUT_TYPE;
    private String searchKeyword = "";
    @BindView(R.id.cart_imageview)
    ImageView cart_imageview;
    @BindView(R.id.cart_num_text)
    TextView cart_num_text;
    @BindView(R.id.refresh_layout)
    GifRefreshLayout mRefreshLayout;
    //是否是刷新操作，以此来判断上拉加载还是下拉刷新
    private boolean isRefresh = true;
    //分页变量，默认为第一页
    private int pageIndex = 1;

    /**
     * Shared with the adapter and indexed by adapter position in the click handlers, so it must
     * stay in step with the items the adapter shows.
     */
    private List<FSWGoodsListBean> goodsList = new ArrayList<>();     //当前界面的商品集合

    private int sortType = 0; //排序方式  0综合从大到小 1销量最高从大到小 2价格从低到高 3价格从高到底

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_search_result;
    }

    @Override
    protected void initViews() {
        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        mToolbar.setRightButtonIcon(R.drawable.cart_gray);
        // Routes the toolbar's right button to this activity's onClick, not to the cart screen.
        mToolbar.setRightButtonOnClickListener(this);
        //贝塞尔曲线动画执行View
        bezierAnimView = findViewById(R.id.bezier_anim);

        // The keyword comes from the "search_name" extra and is sent with every page request in
        // loadGoodsList.
        searchKeyword = getIntent().getStringExtra("search_name");

        //判断显示的方式

        goodsAdapter = new GoodsSearchAdapter(goodsList, this, 0);
        // The adapter is built over goodsList, and loadGoodsList later passes that same list back
        // through setItems after changing it.
        mRecyclerview.setAdapter(goodsAdapter);

        // With layoutType left at GRID_LAYOUT_TYPE, this takes the else branch and lays out two
        // items per row.
        if (layoutType == LINEAR_LAYOUT_TYPE) {
            mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        } else {
            mRecyclerview.setLayoutManager(new GridLayoutManager(this, 2));
        }
        mRecyclerview.addItemDecoration(new ListDividerDecoration(currentContext(), 0));

        mRecyclerview.addItemDecoration(new ListDividerDecoration(currentContext(), 1));

        mRecyclerview.setItemAnimator(new DefaultItemAnimator());
        goodsAdapter.setOnItemClickListener(new GoodsSearchAdapter.GoodsItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position maps straight into goodsList, which holds every page loaded so far
                // in display order.
                FSWGoodsListBean item = goodsList.get(position);

                Intent intent = new Intent(currentContext(), FSWGoodsDetailsActivity.class);
                intent.putExtra("goods_id", item.getGoods_id());
                startActivity(intent);
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // A long press needs a logged-in user; otherwise this screen is closed and the
                // login screen opened in its place.
                if (!MainApplication.isLoggedIn(currentContext())) {
                    finish();
                    Intent intent = new Intent(currentContext(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    final FSWGoodsListBean item = goodsList.get(position);
                    // The animated image URL is the host prefix joined to the item's mid-size
                    // cover path.
                    String pic_url = "http://shop.example//" + item.getPic_cover_mid();
                    // 执行加入购物车动画
                    bezierAnimView.startBezierAnim(view, cart_imageview, R.layout.cart_item_animview, pic_url);
                    addToCart(item); //这里加入判断，如果已经登录就加入购物车，没有登录就跳转到登录界面
                }
            }
        });

        // 对刷新进行封装
        mRefreshLayout.setRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // isRefresh picks which indicator loadGoodsList closes, and pageIndex 1 makes the
                // response replace the list.
                isRefresh = true;
                pageIndex = 1;
                loadGoodsList();

            }
        });

        // 加载更多的的监听
        mRefreshLayout.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // Advances to the next page, for example from 2 to 3, and with isRefresh false the
                // result is appended and the load-more indicator is closed.
                pageIndex += 1;
                loadGoodsList();

            }
        });

        // Initial highlight matches the default sortType of 0.
        txt_sort_common.setTextColor(ContextCompat.getColor(currentContext(), R.color.button_red));
        txt_sort_sale.setTextColor(ContextCompat.getColor(currentContext(), R.color.common_text_black));
        txt_sort_price.setTextColor(ContextCompat.getColor(currentContext(), R.color.common_text_black));

        // The first page request is sent before the login check, so it is already started even
        // when the next branch finishes this activity.
        loadGoodsList();


        if (!MainApplication.isLoggedIn(currentContext())) {
            finish();
            Intent intent = new Intent(currentContext(), LoginActivity.class);
            startActivity(intent);
        } else {
            loadCartCount();
        }

    }

    @Override
    protected void initListeners() {
        super.initListeners();

        lLayout_sort_common.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Selecting the default sort resets to page 1 and clears the price arrow, because
                // price direction only applies to sort types 2 and 3.
                sortType = 0;
                pageIndex = 1;
                txt_sort_common.setTextColor(ContextCompat.getColor(currentContext(), R.color.button_red));
                txt_sort_sale.setTextColor(ContextCompat.getColor(currentContext(), R.color.common_text_black));
                txt_sort_price.setTextColor(ContextCompat.getColor(currentContext(), R.color.common_text_black));
                img_sort_price.setBackgroundResource(R.drawable.sort_none);
                loadGoodsList();
            }
        });

        lLayout_sort_sale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sales sort also resets to page 1 so the new order replaces the current list
                // instead of being appended.
                sortType = 1;
                pageIndex = 1;
                txt_sort_common.setTextColor(ContextCompat.getColor(currentContext(), R.color.common_text_black));
                txt_sort_sale.setTextColor(ContextCompat.getColor(currentContext(), R.color.button_red));
                txt_sort_price.setTextColor(ContextCompat.getColor(currentContext(), R.color.common_text_black));
                img_sort_price.setBackgroundResource(R.drawable.sort_none);
                loadGoodsList();
            }
        });
        lLayout_sort_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_sort_common.setTextColor(ContextCompat.getColor(currentContext(), R.color.common_text_black));
                txt_sort_sale.setTextColor(ContextCompat.getColor(currentContext(), R.color.common_text_black));
                txt_sort_price.setTextColor(ContextCompat.getColor(currentContext(), R.color.button_red));
                pageIndex = 1;
                // The price button toggles direction: from 0 or 1 the first tap gives 2
                // (ascending, up arrow), and later taps alternate 2 to 3 to 2, so the sequence 0,
                // tap, tap, tap gives 2, 3, 2.
                if (sortType == 0 || sortType == 1) {
                    sortType = 2;
                    img_sort_price.setBackgroundResource(R.drawable.sort_up);
                } else if (sortType == 2) {
                    sortType = 3;
                    img_sort_price.setBackgroundResource(R.drawable.sort_down);
                } else if (sortType == 3) {
                    sortType = 2;
                    img_sort_price.setBackgroundResource(R.drawable.sort_up);
                }
                loadGoodsList();
            }
        });
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // The cart icon in the layout, not the toolbar button, is what opens the cart list.
        cart_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(currentContext(), FSWCartGoodsListActivity.class);
                startActivity(intent);

            }
        });
    }

    /**
     * Sends one unit of the item to the cart, using its first SKU if it has any. It returns early
     * when MainApplication.checkUserStatus reports true.
     */
    private void addToCart(FSWGoodsListBean gooditem) {
        if (MainApplication.checkUserStatus(currentContext())) {
            return;
        }
        // The token saved at login, or "" if none is stored, is sent unencoded in the form field.
        String tokenStr = (String) PreferenceUtils.getValue(currentContext(), "login_token", "");
        showLoading();
        JSONObject parmas = new JSONObject();
        try {
            FSWGoodsListGoodsSukListBean skuBean = new FSWGoodsListGoodsSukListBean();
            // Only the first SKU is used; an item without SKUs is sent with an empty sku_id and
            // sku_name.
            if(gooditem.getGoods_sku().size()>0) {
                skuBean = gooditem.getGoods_sku().get(0);
            }else{
                skuBean.setSku_id("");
                skuBean.setSku_name("");
            }
            // The shop_name key carries the item's shop id, and count is always the string "1".
            parmas.put("shop_name", gooditem.getShop_id());
            parmas.put("goods_id", gooditem.getGoods_id());
            parmas.put("goods_name", gooditem.getGoods_name());
            parmas.put("count", "1");
            parmas.put("sku_id", skuBean.getSku_id());
            parmas.put("sku_name", skuBean.getSku_name());
            parmas.put("price", gooditem.getPromotion_price());
            parmas.put("picture_id", gooditem.getPic_id());


        } catch (JSONException e) {
            // If a put fails, the keys added before it stay in parmas, and the request below is
            // still sent with that partial object.
            e.printStackTrace();
        }

        Map<String, String> params  = new HashMap<>();
        params.put("token", tokenStr);
        // The cart entry travels as a JSON string inside an ordinary form field, next to the
        // token.
        params.put("cart_detail", parmas.toString());
        HttpManager.getInstance()
                .newPostRequest().url("https://shop.example/index.php?s=/api/Goods/addCart")
                .tag(this)
                .params(params)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onFailure(int code, String msg) {
                        // The loading dialog opened at the start of addToCart is dismissed on both
                        // outcomes before the toast is shown.
                        dismissDialog();
                        ToastUtils2.showShortToast(currentContext(), msg);
                    }

                    @Override
                    public void onSuccess(int code, JSONObject result) {
                        super.onSuccess(code, result);
                        dismissDialog();
                        String codeVal = result.optString("code");
                        // A code of "0" marks success and triggers a fresh badge count; any other
                        // code shows the server's message field.
                        if ("0".equals(codeVal)) {
                            ToastUtils2.showShortToast(currentContext(), "添加购物车成功");
                            loadCartCount();
                        } else {
                            ToastUtils2.showShortToast(currentContext(), result.optString("message"));
                        }
                    }
                });

    }

    private void loadCartCount() {
        // Looks up how many goods are in the cart and shows that number on cart_num_text, hiding
        // the badge when the count is zero or the request does not succeed.
        String tokenStr = (String) PreferenceUtils.getValue(currentContext(), "login_token", "");
        Map<String, String> params = new HashMap<>();
        // Unlike addToCart, this request sends the token after passing it through
        // TokenUtils.encode.
        params.put("token", TokenUtils.encode(tokenStr));
        // 根据登陆时保存的用户的token查询购物车商品数量
        HttpManager.getInstance()
                .newPostRequest().url("https://shop.example/index.php?s=/api/Goods/cartCount")
                .params(params)
                .tag(this)
                .execute(currentContext(), new HttpCallback() {
                    @Override
                    public void onSuccess(int code, JSONObject result) {
                        super.onSuccess(code, result);
                        String codeVal = result.optString("code");
                        if ("0".equals(codeVal)) {
                            String data = result.optString("data");
                            if (data != null) {
                                // The data string is parsed as an integer; "0" hides the badge
                                // and, for example, "3" shows the text 3.
                                int cartnum = Integer.valueOf(data);
                                if (cartnum == 0) {
                                    cart_num_text.setVisibility(View.GONE);
                                } else {
                                    cart_num_text.setVisibility(View.VISIBLE);
                                    cart_num_text.setText("" + cartnum);
                                }
                            } else {
                                cart_num_text.setVisibility(View.GONE);
                            }

                        } else {
                            // Any non-zero code hides the badge, not leaving an older count on
                            // screen.
                            cart_num_text.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }


    private void loadGoodsList() {
        // Builds the request from the shared fields: pageIndex, searchKeyword and sortType, with a
        // fixed page size of 20 and a fixed category id.
        Map<String, String> params = new HashMap<>();
        params.put("page_size", "20");
        params.put("page_index", pageIndex + "");
        params.put("keyword", "" + searchKeyword);
        params.put("category_id", "148");

        // sortType maps to order and sort values: 0 is is_new desc, 1 is sales desc, 2 is price
        // asc and 3 is price desc.
        if (sortType == 0) { // 综合从大到小
            params.put("order", "is_new");
            params.put("sort", "desc");
        } else if (sortType == 1) { // 销量从大到小
            params.put("order", "sales");
            params.put("sort", "desc");
        } else if (sortType == 2) { // 价格从低到高
            params.put("order", "price");
            params.put("sort", "asc");
        } else if (sortType == 3) { //  价格从高到底
            params.put("order", "price");
            params.put("sort", "desc");
        }
        showLoading();
        HttpManager.getInstance()
                .newPostRequest().url("https://shop.example/index.php?s=/api/Goods/goodsListByConditions")
                .tag(this)
                .params(params)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onFailure(int code, String msg) {
                        dismissDialog();
                        // Closes whichever indicator started this call, as recorded in isRefresh,
                        // so the spinner does not stay up after an error.
                        if (isRefresh) {
                            mRefreshLayout.finishRefresh(true);
                        } else {
                            mRefreshLayout.finishLoadMore(true);
                        }
                    }

                    @Override
                    public void onSuccess(int code, JSONObject result) {
                        super.onSuccess(code, result);
                        dismissDialog();
                        String codeStr = result.optString("code");
                        // The indicator is closed before the code check, so it ends even when the
                        // server reports an error.
                        if (isRefresh) {
                            mRefreshLayout.finishRefresh(true);
                        } else {
                            mRefreshLayout.finishLoadMore(true);
                        }
                        // The goods array is nested as data.goods_list.data and parsed into
                        // FSWGoodsListBean objects.
                        if ("0".equals(codeStr)) {
                            JSONObject dataObj = result.optJSONObject("data");
                            JSONObject goodslist = dataObj.optJSONObject("goods_list");
                            List<FSWGoodsListBean> list = JsonUtils2.parseJsonArray(goodslist.optString("data"), FSWGoodsListBean.class);
                            // Page 1 clears the list so refreshes and sort changes replace the
                            // contents; later pages are appended after what is already shown.
                            if (pageIndex == 1) {
                                goodsList.clear();
                            }
                            goodsList.addAll(list);
                            // The adapter gets the same goodsList instance, now holding all pages
                            // loaded so far.
                            goodsAdapter.setItems(goodsList);
                        }
                    }

                });
    }


    /**
     * Gives anonymous listener classes the activity as a Context, because inside them the keyword
     * this refers to the listener.
     */
    private Context currentContext() {
        return FSWGoodsSearchResultActivity.this;
    }

    /**
     * Receives taps on the toolbar's right button, which was bound to this activity in initViews;
     * the body takes no action.
     */
    @Override
    public void onClick(View view) {

    }
}
