/*
 * Shows a two-pane catalogue screen: a category list on the left, and on the right a paged,
 * sortable list of goods for the chosen category, with a cart badge and an add-to-cart action.
 * onCreateExtra requests the categories, and a successful response auto-selects the first one and
 * loads its goods. Category taps, the three sort tabs, pull-to-refresh and load-more each update
 * the shared fields categoryId, sortType, pageIndex and refreshing, then call loadGoods again.
 * Adding to cart, and returning from any screen this activity starts, both end in
 * refreshCartCount, which updates the badge.
 */
package com.brisanex.haohansdjh.activity.category;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.bezier.FSWBazierAnimView;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.activity.cart.FSWCartCreditListActivity;
import com.brisanex.haohansdjh.activity.goods.FSWGoodsDetailActivity;
import com.brisanex.haohansdjh.activity.goods.FSWGoodsSearchActivity;
import com.brisanex.haohansdjh.activity.login.LoginActivity;
import com.brisanex.haohansdjh.adapter.CreditCategoryQuickAdapter;
import com.brisanex.haohansdjh.adapter.GoodsCategoryAdapter;
import com.brisanex.haohansdjh.adapter2.CartShop;
import com.brisanex.haohansdjh.adapter2.GoodsDetailBean;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;
import com.brisanex.haohansdjh.entity.credit.FSWCreditShopCategoryListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FSWCategoryListActivity extends BaseAppCompatActivity {
    @BindView(R.id.recyclerview_category)
    RecyclerView recycler_left_view;
    @BindView(R.id.recyclerview_wares)
    RecyclerView recycler_right_view;
    @BindView(R.id.refresh_layout)
    GifRefreshLayout materialRefreshLayout;
    @BindView(R.id.back_layout)
    ConstraintLayout back_layout;
    @BindView(R.id.tv_search_home)
    TextView tv_search_home;
    @BindView(R.id.cart_imageview)
    ImageView cart_imageview;
    @BindView(R.id.cart_num_text)
    TextView cart_num_text;

    @BindView(R.id.lLayout_sort_common)
    LinearLayout lLayout_sort_common;
    @BindView(R.id.lLayout_sort_sale)
    LinearLayout lLayout_sort_sale;
    @BindView(R.id.lLayout_sort_price)
    LinearLayout lLayout_sort_price;
    @BindView(R.id.txt_sort_common)
    TextView txt_sort_common;
    @BindView(R.id.txt_sort_sale)
    TextView txt_sort_sale;
    @BindView(R.id.txt_sort_price)
    TextView txt_sort_price;
    @BindView(R.id.img_sort_price)
    ImageView img_sort_price;

    /**
     * The view that plays the fly-to-cart animation when an item is added.
     */
    @BindView(R.id.bezier_anim)
    FSWBazierAnimView bazierAnimView;

    private CreditCategoryQuickAdapter categoryAdapter;
    private GoodsCategoryAdapter waresAdapter;
    private boolean loadingEnabled = false;
    /**
     * Tells the goods callback which indicator to close: true for a refresh or the initial load,
     * false for load-more. It starts true so the first automatic load closes the refresh header.
     */
    private boolean refreshing = true;
    /**
     * A 1-based page number sent as page_index. A category change, a sort tab or a refresh resets
     * it to 1, which makes the callback replace goodsList. Load-more increments it, so the
     * callback appends instead.
     */
    private int pageIndex = 1;
    /**
     * This list object is handed to categoryAdapter, so it is always changed in place and never
     * reassigned.
     */
    private List<FSWCreditShopCategoryListBean> categories = new ArrayList<>();
    /**
     * Shared with waresAdapter. The item click handlers index into it by adapter position, so it
     * must match what the list shows.
     */
    private List<GoodsDetailBean> goodsList = new ArrayList<>();
    /**
     * Empty until a category is chosen, then sent as cat_id.
     */
    private String categoryId = "";
    /**
     * loadGoods maps this to priceOrder/sort as 0→1/0, 1→1/1, 2→1/2 and 3→2/2.
     */
    private int sortType = 0; /* 0 综合排序 1 销量排序 2、3 价格排序(点击切换) */
    /**
     * Becomes true once the user taps a category, so a category response that arrives later does
     * not override that choice with the default.
     */
    private boolean categorySelected = false;

    /**
     * Position in categories of the category auto-selected after loading.
     */
    private static final int DEFAULT_INDEX = 0;

    /**
     * GETs the category list and shows the loading dialog. On code "1" the dialog is left open,
     * because selectDefaultCategory starts the goods request whose callback closes it. It closes
     * here only on failure or a non-"1" code.
     */
    private void loadCategories(){
        showLoading();

        String url = "https://shop.example/api/shopgoods/category";
        HttpManager.getInstance().newGetRequest().url(url)
                .tag(this)
                .execute(getActivityContext(), new HttpCallback() {
                    @Override
                    public void onFailure(int statusCode, String message) {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        // optString yields an empty string when code is absent, so such a response
                        // takes the else branch and only closes the dialog.
                        String code = response.optString("code");
                        if (code.equals("1")) {
                            ArrayList<FSWCreditShopCategoryListBean> categoryList = JsonUtils2.parseJsonArray(response.optString("data"), FSWCreditShopCategoryListBean.class);
                            // The list is cleared and refilled rather than replaced, because
                            // categoryAdapter holds this same list object.
                            categories.clear();
                            categories.addAll(categoryList);
                            categoryAdapter.notifyDataSetChanged();

                            selectDefaultCategory();
                        } else {
                            dismissDialog();
                        }
                    }

                });
    }

    /**
     * Posts one page of goods, built from the current token, pageIndex, categoryId and sortType.
     * Callers show the loading dialog first, and both callback paths dismiss it.
     */
    private void loadGoods() {
        Map<String, String> params = new HashMap<>();
        // An empty token is sent when none has been stored.
        String token = (String) PreferenceUtils.getValue(getActivityContext(),"login_user_token", "");
        params.put("token", token);
        params.put("page_size", "20");
        params.put("page_index", "" + pageIndex);
        params.put("cat_id", "" + categoryId);

        // The handlers only ever set 0 to 3. Any other value would send neither priceOrder nor
        // sort.
        if (sortType == 0) {
            params.put("priceOrder", "1");
            params.put("sort", "0");
        } else if (sortType == 1) {
            params.put("priceOrder", "1");
            params.put("sort", "1");
        } else if (sortType == 2) {
            params.put("priceOrder", "1");
            params.put("sort", "2");
        } else if (sortType == 3) {
            params.put("priceOrder", "2");
            params.put("sort", "2");
        }

        String url = "https://shop.example/api/shopgoods/getList";
        HttpManager.getInstance().newPostRequest().url(url)
                .params(params)
                .tag(this)
                .execute(getActivityContext(), new HttpCallback() {
                    @Override
                    public void onFailure(int statusCode, String message) {
                        dismissDialog();
                        // The indicator closed matches the last trigger recorded in refreshing.
                        // The page number is left as it was when the request was sent.
                        if (refreshing) {
                            materialRefreshLayout.finishRefresh(true);
                        } else {
                            materialRefreshLayout.finishLoadMore(true);
                        }
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        String code = response.optString("code");
                        // The indicator is closed before the code is checked, so a non-"1"
                        // response still stops the spinner.
                        if (refreshing) {
                            materialRefreshLayout.finishRefresh(true);
                        } else {
                            materialRefreshLayout.finishLoadMore(true);
                        }

                        if (code.equals("1")) {
                            CartShop cartShop = JsonUtils2.fromJson2(response.optString("data"), CartShop.class);

                            // 列表数据显示
                            if (pageIndex == 1) {
                                // Page 1 replaces the list and later pages append. For example, 20
                                // items on page 1 plus 20 from a load-more of page 2 give 40 rows.
                                goodsList.clear();
                            }

                            goodsList.addAll(cartShop.getGoodsList());
                            // The adapter is handed the same goodsList object, keeping click
                            // positions aligned with the rows shown.
                            waresAdapter.setData(goodsList);
                        }

                        dismissDialog();
                    }

                });
    }

    /**
     * Attaches handlers for back, cart, search and the three sort tabs. Each sort tab recolours
     * the labels, resets pageIndex to 1 and reloads with the dialog shown.
     */
    private void bindClickListeners() {
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        cart_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the cart does nothing for a logged-out user.
                if (MainApplication.isLoggedIn(getActivityContext())) {
                    Intent intent = new Intent(getActivityContext(), FSWCartCreditListActivity.class);
                    // Every screen here is started with request code 10000. onActivityResult
                    // ignores the code and refreshes the badge for any return.
                    startActivityForResult(intent, 10000);
                }

            }
        });

        tv_search_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivityContext(), FSWGoodsSearchActivity.class);
                startActivityForResult(intent, 10000);
            }
        });

        lLayout_sort_common.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sortType = 0;
                pageIndex = 1;
                txt_sort_common.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.button_red));
                txt_sort_sale.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.common_text_black));
                txt_sort_price.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.common_text_black));
                img_sort_price.setBackgroundResource(R.drawable.sort_none);
                showLoading();
                loadGoods();
            }
        });

        lLayout_sort_sale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sortType = 1;
                pageIndex = 1;
                txt_sort_common.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.common_text_black));
                txt_sort_sale.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.button_red));
                txt_sort_price.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.common_text_black));
                img_sort_price.setBackgroundResource(R.drawable.sort_none);
                showLoading();
                loadGoods();
            }
        });

        lLayout_sort_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                txt_sort_common.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.common_text_black));
                txt_sort_sale.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.common_text_black));
                txt_sort_price.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.button_red));

                // Price sorting cycles: from common or sales it starts ascending (2, up arrow),
                // then each tap toggles 2↔3. For example, 0 → tap → 2 → tap → 3 → tap → 2.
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

                // Unlike the other tabs, the page is reset after the sort change, but the effect
                // is the same: the new sort loads from page 1.
                pageIndex = 1;
                showLoading();
                loadGoods();
            }
        });
    }

    private void initWaresList() {
        waresAdapter = new GoodsCategoryAdapter(getActivityContext(), goodsList);
        recycler_right_view.setAdapter(waresAdapter);
        // A grid with a span of 1 lays the goods out as a single column.
        recycler_right_view.setLayoutManager(new GridLayoutManager(getActivityContext(), 1));
        recycler_right_view.setItemAnimator(new DefaultItemAnimator());

        waresAdapter.setOnItemClickListener(new GoodsCategoryAdapter.OnGoodsClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes goodsList, the list the adapter was given, to pick the
                // goods id passed to the detail screen.
                GoodsDetailBean detailBean = goodsList.get(position);
                Intent intent = new Intent(getActivityContext(), FSWGoodsDetailActivity.class);
                intent.putExtra("goods_id", detailBean.getGoodsId());
                startActivityForResult(intent, 10000);
            }

            @Override
            public void onItemChildClick(View view, int position) {
                // A child click adds that row's goods to the cart. Logged-out users are sent to
                // the login screen instead.
                if (!MainApplication.isLoggedIn(getActivityContext())) {
                    startActivity(new Intent(getActivityContext(), LoginActivity.class));
                } else {
                    GoodsDetailBean detailBean = goodsList.get(position);
                    String imageUrl = "";
                    // The first image, or an empty string when there are none, is what the
                    // animation shows flying to the cart.
                    if (detailBean.getImages().size() > 0) {
                        imageUrl = "" + detailBean.getImages().get(0);
                    }
                    // The animation starts before the request, so it plays whatever the server
                    // answers.
                    bazierAnimView.startBezierAnim(view, cart_imageview, R.layout.cart_item_animview, imageUrl);
                    addToCart(detailBean);
                }
            }
        });

        // refresh layout settings
        materialRefreshLayout.setEnableLoadMore(true);
        materialRefreshLayout.setEnableRefresh(true);
        materialRefreshLayout.setRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A refresh reloads page 1 and marks the request so its callback closes the
                // refresh header.
                refreshing = true;
                pageIndex = 1;
                showLoading();
                loadGoods();
            }
        });
        materialRefreshLayout.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshing = false;
                // The page is advanced before the request, so the callback appends this page's
                // goods.
                pageIndex++;
                showLoading();
                loadGoods();
            }
        });

    }

    /**
     * Posts the item's first SKU entry with quantity 1. On code "1" it shows a toast and refreshes
     * the badge; otherwise it toasts the server message. The item must have at least one SKU
     * entry.
     */
    private void addToCart(GoodsDetailBean detailBean) {
        String token = (String) PreferenceUtils.getValue(getActivityContext(), "login_user_token", "");

        showLoading();

        String url = "https://shop.example/api/shopgoods/addcar";
        Map params = new HashMap();
        params.put("token", token);
        params.put("sku_id", detailBean.getSkus().get(0).getSkuTitle());
        params.put("quantity", "1");

        HttpManager.getInstance().newPostRequest().url(url).tag(this)
                .params(params)
                .execute(getActivityContext(), new HttpCallback() {
                    @Override
                    public void onFailure(int statusCode, String message) {
                        dismissDialog();
                        ToastUtils2.showShortToast(getActivityContext(), message);
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        // The base callback's onSuccess runs before this handler's own steps.
                        super.onSuccess(statusCode, response);
                        dismissDialog();
                        String code = response.optString("code");
                        if ("1".equals(code)) {
                            ToastUtils2.showShortToast(getActivityContext(), "添加购物车成功");
                            refreshCartCount();
                        } else {
                            ToastUtils2.showShortToast(getActivityContext(), response.optString("message"));
                        }
                    }

                });

    }

    /**
     * Loads goods for the first category unless the user has already picked one. It needs
     * categories to hold at least one entry, since it reads index DEFAULT_INDEX.
     */
    private void selectDefaultCategory() {
        if (!categorySelected) {
            // The id is turned into a string to fill categoryId.
            categoryId = "" + categories.get(DEFAULT_INDEX).getId();
            loadGoods();
        }
    }

    /**
     * Returns this activity. Anonymous listeners and callbacks use it wherever a Context is
     * needed.
     */
    public Context getActivityContext(){
        return FSWCategoryListActivity.this;
    }

    /**
     * Posts the token to fetch the cart item count and shows or hides the badge from the result.
     * It is called at start, after a successful add, and after any started screen returns.
     */
    private void refreshCartCount() {
        String token = (String) PreferenceUtils.getValue(getActivityContext(), "login_user_token", "");

        showLoading();

        String url = "https://shop.example/api/shopgoods/getCarNum";
        Map params = new HashMap();
        params.put("token", token);

        HttpManager.getInstance().newPostRequest().url(url).tag(this)
                .params(params)
                .execute(getActivityContext(), new HttpCallback() {
                    @Override
                    public void onFailure(int statusCode, String message) {
                        dismissDialog();
                        ToastUtils2.showShortToast(getActivityContext(), message);
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);

                        dismissDialog();

                        String code = response.optString("code");
                        if ("1".equals(code)) {
                            String cartNum = response.optString("data");
                            // data must be a whole-number string. "0" hides the badge, while "3",
                            // for example, shows 3 and makes the badge visible.
                            if (Integer.valueOf(cartNum) == 0) {
                                cart_num_text.setVisibility(View.GONE);
                            } else {
                                cart_num_text.setText(cartNum);
                                cart_num_text.setVisibility(View.VISIBLE);
                            }
                        } else {
                            ToastUtils2.showShortToast(getActivityContext(), response.optString("message"));
                        }
                    }

                });
    }

    /**
     * Builds the left category list on the shared categories list. A tap marks the choice as
     * user-made, switches categoryId and reloads page 1 for that category.
     */
    private void initCategoryList() {
        categoryAdapter = new CreditCategoryQuickAdapter(categories);
        categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {

            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                categorySelected = true;
                FSWCreditShopCategoryListBean detailBean = categories.get(position);
                // getId is assigned directly here, while selectDefaultCategory converts it with
                // string concatenation.
                categoryId = detailBean.getId();
                pageIndex = 1;
                showLoading();
                loadGoods();
            }
        });

        // A vertical list with a divider between categories.
        recycler_left_view.setAdapter(categoryAdapter);
        recycler_left_view.setLayoutManager(new LinearLayoutManager(getActivityContext()));
        recycler_left_view.setItemAnimator(new DefaultItemAnimator());
        recycler_left_view.addItemDecoration(new DividerItemDecoration(getActivityContext(), DividerItemDecoration.VERTICAL));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_category_list;
    }

    @Override
    protected void onCreateExtra() {
        // Two requests start here: the category list, which goes on to load goods, and the cart
        // count. Both show the loading dialog, and each closes it in its own callback.
        super.onCreateExtra();

        /** 加载品类数据 */
        loadCategories();

        /** 购物车数量 */
        refreshCartCount();
    }

    // 设置是否加载可用
    public void setLoadingEnabled(boolean enabled) {
        this.loadingEnabled = enabled;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
    }

    /**
     * Adapters and listeners are set up here. The badge stays hidden until refreshCartCount
     * reports a non-zero count, and the common tab starts highlighted to match sortType 0.
     */
    @Override
    protected void initViews() {
        bindClickListeners();
        initCategoryList();
        initWaresList();

        cart_num_text.setVisibility(View.GONE);

        // 排序
        txt_sort_common.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.button_red));
        txt_sort_sale.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.common_text_black));
        txt_sort_price.setTextColor(ContextCompat.getColor(getActivityContext(), R.color.common_text_black));

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The badge is refreshed after every returning screen, whatever its request or result
        // code.
        refreshCartCount();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * A banner image loader that uses Glide with the application context, so image loads are tied
     * to the application's lifecycle rather than this activity's.
     */
    public class BannerImageLoader extends ImageLoader {

        @Override
        public void displayImage(Context context, Object url, ImageView imageView) {
            Glide.with(MainApplication.appContext)
                    .load(url)
                    .into(imageView);
        }

    }

}
