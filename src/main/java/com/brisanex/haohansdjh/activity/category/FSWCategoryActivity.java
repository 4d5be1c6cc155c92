/*
 * Runs a shop category screen: a horizontal row of top-level categories, a vertical list of their
 * child categories, a paged grid of goods, a promotion banner and a cart badge. initViews builds
 * the adapters first and then starts the requests, so the category, goods, banner and cart-count
 * callbacks always find an adapter to fill. A category click, sort click, refresh or load-more
 * changes the shared categoryId, sortType, pageIndex and isRefresh fields and then calls
 * loadGoods, which reads all four to build its query. Vertical swipes on either list move the
 * lists container's top margin between the toolbar height and a larger top margin, and they enable
 * pull-to-refresh only at the largest margin.
 */
package com.brisanex.haohansdjh.activity.category;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.bezier.FSWBazierAnimView;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.ActivityNavigator;
import com.brisanex.haohansdjh.Utils.DebugLog;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.StringUtils;
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.Utils.http.request.PostRequest;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.activity.WebUrlActivity;
import com.brisanex.haohansdjh.activity.cart.FSWCartGoodsListActivity;
import com.brisanex.haohansdjh.activity.goods.FSWGoodsDetailsActivity;
import com.brisanex.haohansdjh.activity.goods.FSWGoodsListActivity;
import com.brisanex.haohansdjh.activity.goods.FSWGoodsSearchActivity;
import com.brisanex.haohansdjh.activity.login.LoginActivity;
import com.brisanex.haohansdjh.adapter.CategoryWaresAdapter;
import com.brisanex.haohansdjh.adapter.ShopCategoryChildQuickAdapter;
import com.brisanex.haohansdjh.adapter.ShopTopCategoryQuickAdapter;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;
import com.brisanex.haohansdjh.cusview.category.SwipeCallback;
import com.brisanex.haohansdjh.cusview.category.SwipeTouchListener;
import com.brisanex.haohansdjh.cusview.category.CountChangeListener;
import com.brisanex.haohansdjh.Utils.ScreenUtils;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.entity.fsw_category.FSWCategoryAdBannerAdvsBean;
import com.brisanex.haohansdjh.entity.fsw_category.FSWCategoryAdBannerBean;
import com.brisanex.haohansdjh.entity.fsw_category.BrisaNexCategoryChildListBean;
import com.brisanex.haohansdjh.entity.fsw_category.BrisaNexCategoryLisBean;
import com.brisanex.haohansdjh.entity.fsw_shop_cart.FSWMessageEvent;
import com.brisanex.haohansdjh.entity.goods.FSWGoodsListBean;
import com.brisanex.haohansdjh.entity.goods.FSWGoodsListGoodsSukListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Layout views are bound through ButterKnife annotations. listsLayout and listsLayoutParams are
 * looked up by hand at the end of initViews, so the swipe callback can only use them after that
 * point.
 */
public class FSWCategoryActivity extends BaseAppCompatActivity  {
    @BindView(R.id.back_layout)
    ConstraintLayout back_layout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.bezier_anim)
    FSWBazierAnimView bazierAnimView;

    LinearLayout listsLayout;
    FrameLayout.LayoutParams listsLayoutParams;
    @BindView(R.id.recyclerview_category)
    RecyclerView recycler_left_view;
    @BindView(R.id.recyclerview_wares)
    RecyclerView recycler_right_view;
    @BindView(R.id.lLayout_sort_common)
    LinearLayout lLayout_sort_common;
    @BindView(R.id.lLayout_sort_sale)
    LinearLayout lLayout_sort_sale;
    @BindView(R.id.lLayout_sort_price)
    LinearLayout lLayout_sort_price;
    @BindView(R.id.cart_num_text)
    TextView cart_num_text;
    @BindView(R.id.tv_search_home)
    TextView tv_search_home;

    @BindView(R.id.txt_sort_common)
    TextView txt_sort_common;
    @BindView(R.id.txt_sort_sale)
    TextView txt_sort_sale;
    @BindView(R.id.txt_sort_price)
    TextView txt_sort_price;
    @BindView(R.id.img_sort_price)
    ImageView img_sort_price;

    @BindView(R.id.cart_imageview)
    ImageView cart_imageview;


    @BindView(R.id.refresh_layout)
    GifRefreshLayout materialRefreshLayout;

    @BindView(R.id.top_recyclerview)
    RecyclerView mTopRecyclerView;

    /**
     * Only setScrollFlag writes this flag; nothing in this class reads it.
     */
    private boolean scrollFlag = false;
    /**
     * Decides whether a finished goods request ends the pull-to-refresh (true) or the load-more
     * (false) animation of the refresh layout.
     */
    private boolean isRefresh = true;
    /**
     * One-based page of goods to request; page 1 replaces goodsList, and any higher page is
     * appended to it.
     */
    private int pageIndex = 1;

    private ShopTopCategoryQuickAdapter topCategoryAdapter;
    private List<BrisaNexCategoryLisBean> topCategoryList = new ArrayList<>();

    private ShopCategoryChildQuickAdapter leftCategoryAdapter;
    private List<BrisaNexCategoryChildListBean> childCategoryList = new ArrayList<>();

    private CategoryWaresAdapter goodsAdapter;
    private List<FSWGoodsListBean> goodsList = new ArrayList<>();

    private List<FSWCategoryAdBannerAdvsBean> adBannerList = new ArrayList<>();
    private List<String> bannerUrls = new ArrayList<>();

    /**
     * Category filter sent to the goods API; an empty string is sent when the selected top
     * category has no children.
     */
    private String categoryId = "";
    /**
     * 0 = newest first, 1 = sales descending, 2 = price ascending, 3 = price descending; loadGoods
     * maps each value to an order/sort pair.
     */
    private int sortType = 0;
    private static final int DEFAULT_INDEX = 0;

    /**
     * Sends a one-unit cart entry for the tapped goods item and refreshes the badge when it
     * succeeds. Nothing is sent when MainApplication.checkUserStatus returns true, and then no
     * loading dialog is shown either. The stored login token is sent as it is here, while
     * loadCartCount encodes it with TokenUtils first.
     */
    private void addGoodsToCart(FSWGoodsListBean dataBean) {
        if (MainApplication.checkUserStatus(getContext())) {
            return;
        }
        String token = (String) PreferenceUtils.getValue(getContext(), "login_token", "");


        showLoading();

        // Goods with at least one SKU use the first SKU's id and name; goods with none send empty
        // sku_id and sku_name strings.
        FSWGoodsListGoodsSukListBean goodsSukListBean = new FSWGoodsListGoodsSukListBean();
        if (dataBean.getGoods_sku().size() > 0) {
            goodsSukListBean = dataBean.getGoods_sku().get(0);
        } else {
            goodsSukListBean.setSku_id("");
            goodsSukListBean.setSku_name("");
        }

        // The cart entry goes to the server as a JSON string in the cart_detail form field. The
        // count is fixed at "1", and shop_name carries the shop id.
        JSONObject cartDetail = new JSONObject();

        try {
            cartDetail.put("shop_name", dataBean.getShop_id());
            cartDetail.put("goods_id", dataBean.getGoods_id());
            cartDetail.put("goods_name", dataBean.getGoods_name());
            cartDetail.put("count", "1");
            cartDetail.put("sku_id", goodsSukListBean.getSku_id());
            cartDetail.put("sku_name", goodsSukListBean.getSku_name());
            cartDetail.put("price", dataBean.getPromotion_price());
            cartDetail.put("picture_id", dataBean.getPic_id());

        } catch (JSONException e) {
            e.printStackTrace();
        }


        Map<String, String> parames = new HashMap<>();
        parames.put("token", token);
        parames.put("cart_detail", cartDetail.toString());
        PostRequest request = HttpManager.getInstance().newPostRequest().url("https://mall.example/index.php?s=/api/Goods/addCart")
                .tag(this).params(parames);
        request.execute(getContext(), new HttpCallback() {
            @Override
            public void onSuccess(int code, org.json.JSONObject response) {
                super.onSuccess(code, response);
                dismissDialog();
                // A response code of "0" means success. In that case the badge is reloaded from
                // the server instead of being incremented here, so it shows the server's total.
                if ("0".equals(response.optString("code"))) {
                    ToastUtils2.showShortToast(getContext(), "添加购物车成功");
                    loadCartCount();
                } else {
                    ToastUtils2.showShortToast(getContext(), response.optString("message"));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissDialog();
                ToastUtils2.showShortToast(getContext(), msg);
            }
        });

    }

    /**
     * Fetches the number of items in the cart and shows it on cart_num_text; the badge is hidden
     * for a zero count, for a missing data value and for any code other than "0". Failures leave
     * the badge as it is.
     */
    private void loadCartCount() {

        String token = (String) PreferenceUtils.getValue(getContext(), "login_token", "");
        Map<String, String> parames = new HashMap<>();
        // This request sends the token encoded by TokenUtils, unlike the add-to-cart request.
        parames.put("token", TokenUtils.encode(token));
        PostRequest request = HttpManager.getInstance().newPostRequest().url("https://mall.example/index.php?s=/api/Goods/cartCount")
                .params(parames).tag(this);
        request.execute(getContext(), new HttpCallback() {
            @Override
            public void onSuccess(int code, org.json.JSONObject response) {
                super.onSuccess(code, response);
                if ("0".equals(response.optString("code"))) {
                    String dataString = response.optString("data");
                    if (dataString != null) {
                        int count = Integer.valueOf(dataString);
                        if (count == 0) {
                            //显示 0 ，不显示
                            cart_num_text.setVisibility(View.GONE);
                        } else {
                            cart_num_text.setVisibility(View.VISIBLE);
                            cart_num_text.setText("" + count);
                        }
                    } else {
                        cart_num_text.setVisibility(View.GONE);
                    }

                } else {
                    cart_num_text.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        });
    }

    /**
     * Runs once the top categories arrive and picks topCategoryList[topIndex] as the default top
     * category. Its child list fills the left list, and its first child becomes the filter, or no
     * filter when the list is empty. Page 1 of the goods is then loaded. It returns early if the
     * user has already tapped a top or child category, so a late response does not replace the
     * user's choice.
     */
    private void selectDefaultChildCategory() {
        //选择默认的
        if (userSelectedCategory) {
            return;
        }
        BrisaNexCategoryLisBean categoryDataBean = topCategoryList.get(topIndex);
        if (categoryDataBean.getChild_list().size() > 0) {
            BrisaNexCategoryChildListBean firstCategory = categoryDataBean.getChild_list().get(0);
            childCategoryList.clear();
            childCategoryList.addAll(categoryDataBean.getChild_list());
            leftCategoryAdapter.setNewData(childCategoryList);

            // Prefixing "" turns the category id into the String that categoryId holds. For
            // example, a first child with id 12 gives categoryId "12".
            categoryId = "" + firstCategory.getCategory_id();
            pageIndex = 1;

            loadGoods();

        } else {
            // With no child categories the left list is emptied and goods are requested with an
            // empty category_id, so they are not filtered by category.
            childCategoryList.clear();
            leftCategoryAdapter.setNewData(childCategoryList);
            categoryId = "";
            pageIndex = 1;
            loadGoods();
        }

    }

    private void openGoodsDetails(String goodsId) {
        Intent i = new Intent(getContext(), FSWGoodsDetailsActivity.class);
        i.putExtra("goods_id", goodsId);
        startActivity(i);
    }
    /**
     * Pulls the goods id out of an ad URL: the 21-character marker ends just before '=', so the id
     * begins one character later. For example, "m/goods/detail?goods_id=42" gives indexOf 2, plus
     * 21 gives 23 (the '='), and substring(24) gives "42". Everything after '=' is taken,
     * including any further query text.
     */
    private void openGoodsDetailsFromUrl(String url) {
        int index = url.indexOf("goods/detail?goods_id");
        index = index + 21;
        String goodsId = url.substring(index + 1);
        openGoodsDetails(goodsId);
    }

    /**
     * Opens the goods list screen with the given value in the "goods_type" extra; every ad branch
     * in onAdClick passes 1.
     */
    private void openGoodsList(int index) {
        Intent intent = new Intent(getContext(), FSWGoodsListActivity.class);
        intent.putExtra("goods_type", index);
        startActivity(intent);
    }

    /**
     * Sets up the left list of child categories. A tap makes that child the filter, marks the
     * choice as user-made so selectDefaultChildCategory will not override it, and reloads page 1
     * of the goods with the current sort.
     */
    private void initLeftCategoryView() {

        leftCategoryAdapter = new ShopCategoryChildQuickAdapter(childCategoryList);
        leftCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                userSelectedCategory = true;
                BrisaNexCategoryChildListBean dataBean = childCategoryList.get(i);
                categoryId = dataBean.getCategory_id();
                showLoading();
                pageIndex = 1;
                loadGoods();
            }
        });
        recycler_left_view.setAdapter(leftCategoryAdapter);
        recycler_left_view.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_left_view.setItemAnimator(new DefaultItemAnimator());
        recycler_left_view.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // Vertical swipes over this list go to scrollListener, which moves the whole lists
        // container up or down.
        recycler_left_view.setOnTouchListener(new SwipeTouchListener(scrollListener));
    }

    /**
     * Loads the banner ads for the fixed ad position keyword and rebuilds both adBannerList and
     * the image URL list from them. Each image URL is the site root joined with the ad's relative
     * image path. Failures are ignored, so the banner keeps its current images.
     */
    private void loadBanner() {
        String ap_type = "WAP_CATEGORY_TWO";
        String url = "https://mall.example/api.php?method=System.Shop.advDetail&ap_keyword=" + ap_type;
        HttpManager.getInstance().newPostRequest().url(url).tag(this)
                .execute(getContext(), new HttpCallback() {
                    @Override
                    public void onResponse(int code, String data) {
                        // This endpoint's body is read as raw text: its first and last characters
                        // are removed and Java-style backslash escapes are undone before the rest
                        // is parsed as JSON.
                        String substring = data.substring(1, data.length() - 1);
                        String decode = org.apache.commons.lang3.StringEscapeUtils.unescapeJava(substring);
                        try {
                            JSONObject jsonOBJ = new JSONObject(decode);
                            jsonOBJ.optString("code");
                            String data1 = jsonOBJ.optString("data");
                            FSWCategoryAdBannerBean categoryAdBannerBean = JsonUtils2.fromJson2(data1, FSWCategoryAdBannerBean.class);
                            adBannerList.clear();
                            List<FSWCategoryAdBannerAdvsBean> advsBeans = categoryAdBannerBean.getAdvs();
                            // adBannerList keeps the same order as bannerUrls, so a banner
                            // position can index both lists.
                            adBannerList.addAll(advsBeans);

                            bannerUrls.clear();
                            for (FSWCategoryAdBannerAdvsBean dataBean : adBannerList) {
                                String url = "http://mall.example/" + dataBean.getAdv_image();
                                bannerUrls.add(url);
                            }
                            banner.setImages(bannerUrls);
                            banner.setIndicatorGravity(6);
                            banner.start();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {

                    }
                });
    }

    // 加载顶部分类列表
    private void loadTopCategories() {
        // The loading dialog opened here is closed in the failure and non-zero-code paths. On
        // success, selectDefaultChildCategory starts loadGoods, and that request's callback closes
        // it.
        showLoading();
        HttpManager.getInstance().newGetRequest().url("https://mall.example/index.php?s=/api/Goods/dailigoodsCategoryList").tag(this)
                .execute(getContext(), new HttpCallback() {
            @Override
            public void onFailure(int code, String msg) {
                dismissDialog();
            }

            @Override
            public void onSuccess(int code, org.json.JSONObject response) {
                if (response.optString("code").equals("0")) {
                    try {
                        JSONArray array = response.optJSONArray("data");
                        if (array != null) {
                            // Only the first element of the data array is read; its child_list
                            // becomes the row of top categories.
                            JSONObject o = array.getJSONObject(0);
                            List<BrisaNexCategoryLisBean> shopCategoryList = JsonUtils2.parseJsonArray(o.optString("child_list"), BrisaNexCategoryLisBean.class);
                            topCategoryList.clear();
                            topCategoryList.addAll(shopCategoryList);
                            topCategoryAdapter.setNewData(topCategoryList);
                            selectDefaultChildCategory();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    dismissDialog();
                }
            }
        });
    }

    // 加在右侧的商品列表
    private void loadGoods() {
        // Requests one page of 20 goods using the current categoryId, pageIndex and sortType.
        // Whichever refresh animation isRefresh selects is stopped whether the request succeeds or
        // fails. A page-1 success replaces the shown goods; a later page is appended.
        Map<String, String> params = new HashMap<>();
        params.put("page_size", "20");
        params.put("page_index", pageIndex + "");
        params.put("category_id", categoryId + "");
        // 排序
        // 是否是新品
        if (sortType == 0) {
            // sortType 0 asks for newest goods first. Any value outside 0 to 3 sends no order or
            // sort field at all.
            params.put("order", "is_new");
            params.put("sort", "desc");
        } else if (sortType == 1) {
            // 销量
            params.put("order", "sales");
            params.put("sort", "desc");
        } else if (sortType == 2) {
            // 价格 升序
            params.put("order", "price");
            params.put("sort", "asc");
        } else if (sortType == 3) {
            // 价格 降序
            params.put("order", "price");
            params.put("sort", "desc");
        }
        PostRequest request = HttpManager.getInstance().newPostRequest().url("https://mall.example/index.php?s=/api/Goods/goodsListByConditions")
                .params(params).tag(this);
        request.execute(getContext(), new HttpCallback() {
            @Override
            public void onSuccess(int code, org.json.JSONObject response) {
                String code_result = response.optString("code");
                if (isRefresh) {
                    materialRefreshLayout.finishRefresh(true);
                } else {
                    materialRefreshLayout.finishLoadMore(true);
                }
                if (code_result.equals("0")) {
                    org.json.JSONObject dataObj = response.optJSONObject("data");
                    org.json.JSONObject goodsListObj = dataObj.optJSONObject("goods_list");
                    List<FSWGoodsListBean> dataList = JsonUtils2.parseJsonArray(goodsListObj.optString("data"), FSWGoodsListBean.class);

                    // Page 1 means a new query (category, sort or refresh), so earlier results are
                    // cleared. Load-more pages keep them and append the new ones.
                    if (pageIndex == 1) {
                        goodsList.clear();
                    }
                    goodsList.addAll(dataList);
                    goodsAdapter.setData(goodsList);
                }
                dismissDialog();
            }

            @Override
            public void onFailure(int code, String msg) {
                dismissDialog();
                if (isRefresh) {
                    materialRefreshLayout.finishRefresh(true);
                } else {
                    materialRefreshLayout.finishLoadMore(true);
                }
            }
        });
    }

    /**
     * Wires the back, cart, search and three sort controls. Each sort control recolours the three
     * labels so that only the chosen one is red, then reloads page 1 with the new sortType.
     */
    private void initClickListeners() {
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        cart_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart screen opens only for a logged-in user; otherwise the tap does nothing
                // here.
                boolean isLogin = MainApplication.isLoggedIn(getContext());
                if (isLogin) {
                    Intent i = new Intent(getContext(), FSWCartGoodsListActivity.class);
                    startActivity(i);
                }
            }
        });

        tv_search_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getContext(), FSWGoodsSearchActivity.class));
            }
        });
        lLayout_sort_common.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortType = 0;
                txt_sort_common.setTextColor(ContextCompat.getColor(getContext(), R.color.button_red));
                txt_sort_sale.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_black));
                txt_sort_price.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_black));
                img_sort_price.setBackgroundResource(R.drawable.sort_none);
                showLoading();
                pageIndex = 1;
                loadGoods();
            }
        });
        lLayout_sort_sale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortType = 1;
                txt_sort_common.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_black));
                txt_sort_sale.setTextColor(ContextCompat.getColor(getContext(), R.color.button_red));
                txt_sort_price.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_black));
                img_sort_price.setBackgroundResource(R.drawable.sort_none);
                showLoading();
                pageIndex = 1;
                loadGoods();
            }
        });
        lLayout_sort_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txt_sort_common.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_black));
                txt_sort_sale.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_black));
                txt_sort_price.setTextColor(ContextCompat.getColor(getContext(), R.color.button_red));
                // The price control toggles the direction. Coming from sort 0 or 1 it starts at
                // ascending (2); after that, each tap flips between 2 and 3, with an up or down
                // arrow to match. For example, common, price, price gives 0, 2, 3.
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

                showLoading();
                pageIndex = 1;
                loadGoods();
            }
        });
    }

    /**
     * Sets up the goods grid (one column), its item and add-to-cart taps, the refresh and
     * load-more handlers, and the banner's style, loader and click handling.
     */
    private void initGoodsView() {
        goodsAdapter = new CategoryWaresAdapter(getContext(), goodsList);
        recycler_right_view.setAdapter(goodsAdapter);
        recycler_right_view.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recycler_right_view.setItemAnimator(new DefaultItemAnimator());
        recycler_right_view.setOnTouchListener(new SwipeTouchListener(scrollListener));

        goodsAdapter.setOnItemClickListener(new CategoryWaresAdapter.OnWaresClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                FSWGoodsListBean dataBean = goodsList.get(position);
                Intent intent = new Intent(getContext(), FSWGoodsDetailsActivity.class);
                intent.putExtra("goods_id", dataBean.getGoods_id());
                startActivity(intent);
            }

            @Override
            public void onItemChildClick(View view, int position) {
                // Logged-in users get a fly-to-cart animation from the tapped view to the cart
                // icon and an add-to-cart request. Anyone else is sent to the login screen, and
                // nothing is added.
                boolean isLogin = MainApplication.isLoggedIn(getContext());
                if (isLogin) {
                    FSWGoodsListBean categoryModel = goodsList.get(position);
                    // Builds the animation image URL from the site root and the item's medium
                    // cover path.
                    String goodsImg = "http://mall.example//" + categoryModel.getPic_cover_mid();
                    bazierAnimView.startBezierAnim(view, cart_imageview, R.layout.cart_item_animview, goodsImg);
                    addGoodsToCart(categoryModel);
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }
        });
        // Pull-to-refresh and load-more both start disabled. scrollListener turns them on only
        // when the lists container is swiped down to its largest top margin.
        materialRefreshLayout.setEnableLoadMore(false);
        materialRefreshLayout.setEnableRefresh(false);
        materialRefreshLayout.setRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageIndex = 1;
                showLoading();
                loadGoods();
                loadBanner();
            }

        });
        materialRefreshLayout.setLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                // Load-more moves to the next page and sets isRefresh to false, so the result is
                // appended and the load-more animation is the one that ends. It also reloads the
                // banner.
                pageIndex++;
                showLoading();
                loadGoods();
                loadBanner();
            }
        });
        //设置banner
        banner.setBannerStyle(1);
        // Banner images are drawn by BannerImageLoader and change every 2500 ms. The banner starts
        // empty and is started again in loadBanner once the ad URLs arrive.
        banner.isAutoPlay(true);
        banner.setBannerAnimation(com.youth.banner.Transformer.Accordion);
        banner.setDelayTime(2500);
        banner.setImageLoader(new BannerImageLoader());
        banner.setIndicatorGravity(6);
        banner.start();
        banner.setOnBannerClickListener(new com.youth.banner.listener.OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                // The click position is moved down by one before it indexes adBannerList, so
                // position 1 opens the first ad.
                position = position - 1;
                FSWCategoryAdBannerAdvsBean item = adBannerList.get(position);
                onAdClick(item);

            }
        });
    }

    /**
     * Handles the message and search toolbar ids: message shows a short toast, and search opens
     * the goods search screen.
     */
    View.OnClickListener toolbarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.tv_message_home:
                    Toast.makeText(getContext(), "消息", Toast.LENGTH_SHORT).show();
                    break;
                case R.id.tv_search_home:
                    startActivity(new Intent(getContext(), FSWGoodsSearchActivity.class));
                    break;
            }
        }
    };

    /**
     * Sets up the horizontal row of top categories. A tap shows that category's children on the
     * left and selects the first child as the filter, or no filter when there are none. It marks
     * the choice as user-made and reloads page 1 of the goods.
     */
    private void initTopCategoryView() {
        topCategoryAdapter = new ShopTopCategoryQuickAdapter(topCategoryList);
        topCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                BrisaNexCategoryLisBean item = topCategoryList.get(i);
                // 没有子分类时不按分类筛选
                BrisaNexCategoryChildListBean category = item.getChild_list().size() > 0 ? item.getChild_list().get(0) : null;
                // Setting this before any response arrives makes a later
                // selectDefaultChildCategory call return without replacing this selection.
                userSelectedCategory = true;
                //顶部点击
                childCategoryList.clear();
                childCategoryList.addAll(item.getChild_list());
                categoryId = category != null ? category.getCategory_id() : "";
                leftCategoryAdapter.setNewData(childCategoryList);
                showLoading();
                pageIndex = 1;
                loadGoods();
            }
        });
        mTopRecyclerView.setAdapter(topCategoryAdapter);
        mTopRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mTopRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Moves the lists container by changing its top margin. A swipe up (DOWN_2_UP) lowers the
     * margin by the swipe's scale, but never below toolbar_height. A swipe down (UP_2_DOWN) raises
     * it by the scale, but never above top_margin. The shared SwipeTouchListener.consumeTouch flag
     * is false while the margin is moving and true once it has reached either end.
     */
    SwipeCallback scrollListener = new SwipeCallback() {
        @Override
        public void onSwipe(View v, SwipeDirection direction, float scale) {
            if (direction == SwipeDirection.DOWN_2_UP) {
                // The limit checks compare whole dp values converted from pixels, while the new
                // margin is worked out and clamped in pixels.
                int currentMarginTop = ScreenUtils.pxToDp(FSWCategoryActivity.this, listsLayoutParams.topMargin);
                int minMarginTop = ScreenUtils.pxToDp(FSWCategoryActivity.this, getResources().getDimension(R.dimen.toolbar_height));
                float newMarginTopNum = getResources().getDimension(R.dimen.toolbar_height);
                float max_marginTop = getResources().getDimension(R.dimen.top_margin);
                // While the container is above its minimum it keeps moving up, and refresh and
                // load-more stay off. For example, a 300 px margin, a scale of 40 and a 150 px
                // toolbar give a margin of 260. With a scale of 200, the result of 100 is clamped
                // to 150.
                if (currentMarginTop > minMarginTop) {
                    SwipeTouchListener.consumeTouch = false;
                    float margin = listsLayoutParams.topMargin - scale;
                    //最小高度
                    margin = margin < newMarginTopNum ? newMarginTopNum : margin;
                    // The changed params must be assigned back to the view for the new margin to
                    // take effect in the layout.
                    listsLayoutParams.setMargins(listsLayoutParams.leftMargin, (int) margin, listsLayoutParams.rightMargin, listsLayoutParams.bottomMargin);
                    listsLayout.setLayoutParams(listsLayoutParams);
                    DebugLog.logWarn("up scale =" + (margin / max_marginTop));
                    materialRefreshLayout.setEnableLoadMore(false);
                    materialRefreshLayout.setEnableRefresh(false);
                } else {
                    DebugLog.logWarn("up scale =---");
                    materialRefreshLayout.setEnableLoadMore(false);
                    materialRefreshLayout.setEnableRefresh(false);
                    SwipeTouchListener.consumeTouch = true;

                }
            } else if (direction == SwipeDirection.UP_2_DOWN) {
                int currentMarginTop = ScreenUtils.pxToDp(FSWCategoryActivity.this, listsLayoutParams.topMargin);
                int maxMarginTop = ScreenUtils.pxToDp(FSWCategoryActivity.this, getResources().getDimension(R.dimen.top_margin));
                float max_marginTop = getResources().getDimension(R.dimen.top_margin);
                // Only at exactly the largest margin (in dp) are pull-to-refresh and load-more
                // turned on, so the refresh gestures work only when the container is fully
                // lowered.
                if (currentMarginTop == maxMarginTop) {
                    SwipeTouchListener.consumeTouch = true;
                    DebugLog.logWarn("down scale =+++");
                    materialRefreshLayout.setEnableLoadMore(true);
                    materialRefreshLayout.setEnableRefresh(true);
                } else {
                    SwipeTouchListener.consumeTouch = false;
                    float margin = listsLayoutParams.topMargin + scale;
                    // The margin is capped at top_margin. For example, 280 px plus a scale of 50
                    // gives 330, which is clamped to a 300 px top_margin.
                    margin = margin > max_marginTop ? max_marginTop : margin;
                    listsLayoutParams.setMargins(listsLayoutParams.leftMargin, (int) margin, listsLayoutParams.rightMargin, listsLayoutParams.bottomMargin);
                    listsLayout.setLayoutParams(listsLayoutParams);
                    DebugLog.logWarn("down scale =" + (margin / max_marginTop));
                }
            }

        }
    };
    /**
     * Its onCountChanged does nothing.
     */
    CountChangeListener emptyScrollCallback = new CountChangeListener() {
        @Override
        public void onCountChanged(int count, boolean isEmpty) {

        }
    };
    /**
     * Index in topCategoryList of the top category chosen by default, taken from the "top_index"
     * intent extra, or 0 when the extra is absent.
     */
    private int topIndex = DEFAULT_INDEX;

    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();
    }

    /**
     * Returns the activity itself, so every getContext() call in this class uses the activity as
     * its Context.
     */
    public Context getContext() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_category;
    }

    @Override

    protected void initVariables() {
        super.initVariables();

    }

    @Override
    protected void initViews() {
        super.initViews();
        //更新数据
        MainApplication.isLoggedIn(getContext());
        // The listeners and adapters are set up before any request is started, because the request
        // callbacks call setNewData and setData on these adapters.
        initClickListeners();
        initTopCategoryView();
        initLeftCategoryView();
        initGoodsView();
        // selectDefaultChildCategory reads topIndex when this response is handled; topIndex is
        // assigned from the intent a few lines further down.
        loadTopCategories();
        loadBanner();
        if (MainApplication.isLoggedIn(getContext())) {
            loadCartCount();
        }
        Intent intent = getIntent();
        // A "top_index" past the end of the loaded category list makes topCategoryList.get fail in
        // selectDefaultChildCategory.
        topIndex = intent.getIntExtra("top_index", DEFAULT_INDEX);
        txt_sort_common.setTextColor(ContextCompat.getColor(getContext(), R.color.button_red));
        txt_sort_sale.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_black));
        txt_sort_price.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_black));
        // The swipe callback reads these params, so it can only move the container once this line
        // has run.
        listsLayout = (LinearLayout) findViewById(R.id.lists);
        listsLayoutParams = (FrameLayout.LayoutParams) listsLayout.getLayoutParams();
        back_layout.setVisibility(View.VISIBLE);

    }

    /**
     * Set by any top or child category tap and never cleared, so for the rest of this activity's
     * life the first tap stops the default selection.
     */
    private boolean userSelectedCategory = false;

    /**
     * Loads each banner image with Glide, using the application context kept in
     * MainApplication.appContext rather than the context passed in.
     */
    public class BannerImageLoader extends com.youth.banner.loader.ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            com.bumptech.glide.Glide.with(MainApplication.appContext).load(path).into(imageView);

        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    public void setScrollFlag(boolean scrollFlag) {
        this.scrollFlag = scrollFlag;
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
     * Routes a banner ad by checking its URL for substrings, in a fixed order, and acting on the
     * first match. An empty URL does nothing. Category URLs are ignored because this screen is
     * already the category page, and cart URLs post FSWMessageEvent(3) on the default EventBus.
     * Detail URLs open that goods item, the listed promotion sections all open the goods list with
     * type 1, and any other URL opens WebUrlActivity.
     */
    public void onAdClick(FSWCategoryAdBannerAdvsBean adBean) {
        if (adBean.getAdv_url().length() > 0) {
            // The order of the checks matters because they are substring matches. "/member/index"
            // has to be tested before the general "/index" branch, or member URLs would close this
            // screen.
            if (StringUtils.contains(adBean.getAdv_url(), "/goods/category")) {
                // 已在分类页，不做处理
            } else if (StringUtils.contains(adBean.getAdv_url(), "/goods/cart")) {
                //go to cart
                org.greenrobot.eventbus.EventBus.getDefault().post(new FSWMessageEvent(3));
            } else if (StringUtils.contains(adBean.getAdv_url(), "goods/detail?goods_id")) {
                openGoodsDetailsFromUrl(adBean.getAdv_url());
            } else if (StringUtils.contains(adBean.getAdv_url(), "goods/discount")) {
                openGoodsList(1);

            } else if (StringUtils.contains(adBean.getAdv_url(), "goods/brand")) {
                //品牌专区
                openGoodsList(1);
            } else if (StringUtils.contains(adBean.getAdv_url(), "/member/index")) {
                openGoodsList(1);
            } else if (StringUtils.contains(adBean.getAdv_url(), "goods/pintuan")) {
                // 拼团专区
                openGoodsList(1);
            } else if (StringUtils.contains(adBean.getAdv_url(), "goods/topics")) {
                // 优选专题
                openGoodsList(1);
            } else if (StringUtils.contains(adBean.getAdv_url(), "goods/groupbuy")) {
                // 团购专区
                openGoodsList(1);
            } else if (StringUtils.contains(adBean.getAdv_url(), "/article/lists")) {
                openGoodsList(1);
            } else if (StringUtils.contains(adBean.getAdv_url(), "goods/bargain")) {
                openGoodsList(1);
            } else if (StringUtils.contains(adBean.getAdv_url(), "goods/point")) {
                openGoodsList(1);
            } else if (StringUtils.contains(adBean.getAdv_url(), "/index")) {
                // A URL containing "/index" that matched none of the branches above closes this
                // screen and goes back.
                finish();
            } else {
                //URL字符串
                Bundle bundle = new Bundle();
                // The web page gets the URL, the ad title (or "" when the title is empty),
                // page_tpye 0 and type "1" in its bundle.
                bundle.putInt("page_tpye", 0);
                bundle.putString("url", adBean.getAdv_url());
                if (adBean.getAdv_title().length() > 0) {
                    bundle.putString("title", adBean.getAdv_title());
                } else {
                    bundle.putString("title", "");
                }
                bundle.putString("type", "1");
                ActivityNavigator.startActivityWithBundle(this, WebUrlActivity.class, bundle);
            }
        }
    }
}
