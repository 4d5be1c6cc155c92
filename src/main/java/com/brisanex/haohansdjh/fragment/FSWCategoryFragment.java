/*
 * Drives a shop category screen made of five parts: a horizontal row of top categories, a left
 * list of their child categories, a right list of goods, an ad banner and a cart badge. init
 * creates the adapters and listeners first. It then starts the category request, the banner
 * request and, for a logged-in user, the cart-count request. The category response picks the first
 * child category and loads its first page of goods. categoryId, pageIndex, sortMode and
 * isRefreshing are shared state that every goods request reads, so each click, sort, refresh and
 * load-more handler sets them before calling loadGoodsList. A swipe callback moves the list
 * container's top margin between two dimensions and turns pull-to-refresh off and on, and a return
 * from goods details refreshes the cart badge.
 */
package com.brisanex.haohansdjh.fragment;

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
import com.brisanex.haohansdjh.Utils.ActivityNavigator;
import com.brisanex.haohansdjh.Utils.DebugLog;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.StringUtils;
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.bezier.FSWBazierAnimView;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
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
import com.brisanex.haohansdjh.base.FSWBaseFragment;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;
import com.brisanex.haohansdjh.cusview.category.CountChangeListener;
import com.brisanex.haohansdjh.Utils.ScreenUtils;
import com.brisanex.haohansdjh.cusview.category.SwipeCallback;
import com.brisanex.haohansdjh.cusview.category.SwipeTouchListener;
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
 * 商品分类Fragment
 */
public class FSWCategoryFragment extends FSWBaseFragment {
    /**
     * Image loader handed to the banner; each slide path is loaded by Glide into the given view
     * using the application context rather than this fragment.
     */
    public class BannerImageLoader extends com.youth.banner.loader.ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            com.bumptech.glide.Glide.with(MainApplication.appContext).load(path).into(imageView);
        }
    }

    private static final int DEFAULT_INDEX = 0;
    private boolean visibleToUser = false;

    // UI控件
    @BindView(R.id.refresh_layout)
    GifRefreshLayout materialRefreshLayout;
    @BindView(R.id.recyclerview_category)
    RecyclerView recycler_left_view;
    @BindView(R.id.recyclerview_wares)
    RecyclerView recycler_right_view;
    @BindView(R.id.top_recyclerview)
    RecyclerView mTopRecyclerView;
    @BindView(R.id.back_layout)
    ConstraintLayout back_layout;
    /**
     * Plays the fly-to-cart animation from a tapped goods item toward cart_imageview.
     */
    @BindView(R.id.bezier_anim)
    FSWBazierAnimView bazierAnimView;
    @BindView(R.id.cart_imageview)
    ImageView cart_imageview;

    /**
     * Shows one slide per entry of bannerUrls; style and timing are set once in initGoodsView, and
     * images are set again on each banner response.
     */
    @BindView(R.id.banner)
    Banner banner;
    /**
     * Container whose FrameLayout top margin the swipe callback moves; its layout params are
     * cached in listLayoutParams during init.
     */
    @BindView(R.id.lists)
    LinearLayout mLists;

    // 顶部
    @BindView(R.id.cart_num_text)
    TextView cart_num_text;
    /**
     * Tapping the search field opens the goods search screen.
     */
    @BindView(R.id.tv_search_home)
    TextView tv_search_home;

    // 分类列表
    private ShopTopCategoryQuickAdapter categoryAdapter = null;
    /**
     * Adapter for the left list; it is given the childCategoryList instance itself.
     */
    private ShopCategoryChildQuickAdapter childCategoryAdapter = null;
    private CategoryWaresAdapter goodsAdapter = null;
    /**
     * Top-row entries, taken from the child_list of the first element of the category response;
     * each entry's own child_list fills childCategoryList when that entry is chosen.
     */
    private List<BrisaNexCategoryLisBean> categoryList = new ArrayList<BrisaNexCategoryLisBean>(); // 顶部分类
    /**
     * Cleared and refilled with the chosen top category's children, then passed to
     * childCategoryAdapter.setNewData so the left list shows them.
     */
    private List<BrisaNexCategoryChildListBean> childCategoryList = new ArrayList<BrisaNexCategoryChildListBean>();  // 左侧子分类列表
    /**
     * Accumulates pages of goods: page 1 replaces the contents and later pages are appended;
     * positions reported by the goods adapter index straight into this list.
     */
    private List<FSWGoodsListBean> goodsList = new ArrayList<FSWGoodsListBean>(); // 商品列表
    /**
     * Kept in step with bannerUrls: bannerUrls holds the image URL for the ad at the same index
     * here, and a banner click uses this list to find the ad.
     */
    private List<FSWCategoryAdBannerAdvsBean> adBannerList = new ArrayList<FSWCategoryAdBannerAdvsBean>();
    private List<String> bannerUrls = new ArrayList<String>();
    /**
     * True for a fresh load or pull-to-refresh and false during load-more; the goods callbacks use
     * it to close the matching indicator. It starts true so the first load ends a refresh.
     */
    private boolean isRefreshing = true;
    /**
     * One-based page number sent as page_index; every category, sort or refresh action resets it
     * to 1, and only load-more increments it.
     */
    private int pageIndex = 1;
    /**
     * Sent as category_id; it is an empty string when the chosen top category has no children.
     */
    private String categoryId = "";

    // 排序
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
    private int sortMode = 0; // 排序模式（0=综合(最新) 1=销量 2=价格升序 3=价格降序）

    // 列表布局参数
    FrameLayout.LayoutParams listLayoutParams;

    // 点击事件
    View.OnClickListener toolbarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {

            // Dispatches on the clicked view's id; ids other than the message and search entries
            // fall through and do nothing.
            switch (view.getId()) {
                case R.id.tv_message_home:
                    Toast.makeText(mContext, "消息", Toast.LENGTH_SHORT).show();
                    break;

                case R.id.tv_search_home:
                    Intent intent = new Intent(getContext(), FSWGoodsSearchActivity.class);
                    startActivity(intent);
                    break;
            }
        }
    };

    /**
     * The adapters are created before any request starts because the requests are asynchronous,
     * and the category callback calls categoryAdapter.setNewData and then selectFirstCategory,
     * which uses childCategoryAdapter.
     */
    @Override
    protected void init() {
        MainApplication.isLoggedIn(mContext);
        // 初始化点击事件与排序
        initSortListeners();

        // 初始化分类列表视图
        initTopCategoryView();
        initChildCategoryView();
        // 初始化商品视图
        initGoodsView();

        // 加载分类列表
        loadCategories();

        // 加载广告
        loadAdBanners();

        // The cart count is fetched only for a logged-in user because the request sends the stored
        // login token.
        if(MainApplication.isLoggedIn(mContext)) {
            refreshCartCount();
        }
        // UI调整
        listLayoutParams = (FrameLayout.LayoutParams)mLists.getLayoutParams();

        // 初始状态
        txt_sort_common.setTextColor(ContextCompat.getColor(getContext(), R.color.button_red));
        // These initial header colours match sortMode 0: the common entry is highlighted and the
        // other two are plain.
        txt_sort_sale.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_black));
        txt_sort_price.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_black));
    }

    @Override
    protected int getContentResourseId() {
        // Layout inflated for this fragment.
        return R.layout.fragment_category;
    }

    //刷新购物车商品数量
    private void refreshCartCount() {
        // Reads the saved login token, defaulting to an empty string; it is sent after passing
        // through TokenUtils.encode.
        String token = (String)PreferenceUtils.getValue(getContext(),"login_token","");

        Map<String, String> loginParams = new HashMap();
        loginParams.put("token", TokenUtils.encode(token));

        myOkHttp.newPostRequest().url("https://shop.example/index.php?s=/api/Goods/cartCount")
                .params(loginParams)
                .tag(this)
                .execute(getContext(), new HttpCallback() {

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);

                        String code = response.optString("code");
                        // A code of "0" means success; data is then parsed as an integer count.
                        // For example, "3" shows the badge with 3 and "0" hides it. Any other code
                        // hides the badge.
                        if(code.equals("0")){
                            String data = response.optString("data");
                            if(data != null){
                                int count = Integer.valueOf(data);
                                if(count == 0){
                                    cart_num_text.setVisibility(View.GONE);
                                }
                                else{
                                    cart_num_text.setVisibility(View.VISIBLE);
                                    cart_num_text.setText(count + "");
                                }
                            }
                            else{
                                cart_num_text.setVisibility(View.GONE);
                            }
                        }
                        else{
                            cart_num_text.setVisibility(View.GONE);
                        }
                    }

                    // A failed request leaves the badge as it was.
                    @Override
                    public void onFailure(int statusCode, String error_msg) {

                    }
                });
    }

    // 是否已手动选择过分类
    private boolean isCategorySelected = false;

    // 选中第一个一级分类
    private void selectFirstCategory() {
        // Runs the automatic choice only until the user has picked a category; afterwards a
        // category reload just dismisses the spinner that loadCategories showed, keeping the
        // user's choice. categoryList must hold at least one entry here.
        if(!isCategorySelected) {
            BrisaNexCategoryLisBean firstCategory = categoryList.get(0);

            // A first category with children selects its first child; for example, children with
            // ids 12 and 15 load goods for 12. With no children, the left list is emptied and
            // goods are requested with an empty category_id.
            if (firstCategory.getChild_list().size() > 0) {
                BrisaNexCategoryChildListBean selectedCategory = firstCategory.getChild_list().get(0);

                childCategoryList.clear();
                childCategoryList.addAll(firstCategory.getChild_list());
                childCategoryAdapter.setNewData(childCategoryList);

                categoryId = "" + selectedCategory.getCategory_id();
                pageIndex = 1;
                loadGoodsList();
            } else {
                childCategoryList.clear();
                childCategoryAdapter.setNewData(childCategoryList);

                categoryId = "";
                pageIndex = 1;
                loadGoodsList();
            }

        }
        else {
            hideProgress();
        }
    }

    // 展示商品详情
    private void openGoodsDetail(String goodsId) {
        // Request code 1000 makes onActivityResult refresh the cart badge when the details screen
        // returns.
        Intent intent = new Intent(mContext, FSWGoodsDetailsActivity.class);
        intent.putExtra("goods_id", goodsId);
        startActivityForResult(intent, 1000);
    }

    // 从链接中取出商品id并打开商品详情
    private void openGoodsDetailFromUrl(String url) {
        // The marker "goods/detail?goods_id" is 21 characters long, and one more skips the '='
        // after it. For example, ".../goods/detail?goods_id=88" yields "88". Everything up to the
        // end of the URL is taken, and the marker must be present, as handleAdClick ensures before
        // calling.
        int firstLoc = url.indexOf("goods/detail?goods_id") + 21 + 1;
        String goodsId = url.substring(firstLoc);
        openGoodsDetail(goodsId);
     }

    // 打开商品列表
    private void openGoodsList(int goodsType) {
        // goods_type tells the goods list screen which list to show; every caller here passes 1.
        Intent intent = new Intent(mContext, FSWGoodsListActivity.class);
        intent.putExtra("goods_type", goodsType);
        startActivity(intent);
    }

    // 初始化子分类
    private void initChildCategoryView() {
        childCategoryAdapter = new ShopCategoryChildQuickAdapter(childCategoryList);

        childCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                // Marks a manual choice so that a later category reload does not jump back to the
                // first category.
                isCategorySelected = true;

                BrisaNexCategoryChildListBean bean = childCategoryList.get(i);
                categoryId = bean.getCategory_id();
                showProgress();
                pageIndex = 1;
                loadGoodsList();
            }
        });

        recycler_left_view.setAdapter(childCategoryAdapter);
        recycler_left_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_left_view.setItemAnimator(new DefaultItemAnimator());
        recycler_left_view.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        // Both the left and right lists feed the same swipe callback, so a swipe on either one
        // moves the shared container.
        recycler_left_view.setOnTouchListener(new SwipeTouchListener(this.scrollListener));
    }

    //加载广告Banner
    private void  loadAdBanners() {
        // Ad position keyword in the query selects the banner set for this screen.
        String url = "https://shop.example/api.php?method=System.Shop.advDetail&ap_keyword=WAP_CATEGORY_TWO";

        myOkHttp.newPostRequest().url(url)
                .tag(this)
                .execute(mContext, new HttpCallback() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        hideProgress();
                    }

                    @Override
                    public void onResponse(int statusCode, String response) {
                        // The body arrives as a quoted, escaped JSON string. Its first and last
                        // characters are cut off and the Java escapes undone before parsing, so a
                        // body like "{\"code\":0}" with its outer quotes becomes {"code":0}. A
                        // body shorter than two characters makes substring throw.
                        String decodedString = org.apache.commons.lang3.StringEscapeUtils.unescapeJava(response.substring(1,response.length()-1));
                        try {
                            JSONObject json = new JSONObject(decodedString);
                            String code = json.optString("code");
                            // The data field maps to a banner bean whose advs list supplies the
                            // slides; both lists are then rebuilt from it.
                            FSWCategoryAdBannerBean result = JsonUtils2.fromJson2(json.optString("data"), FSWCategoryAdBannerBean.class);

                            adBannerList.clear();
                            adBannerList.addAll(result.getAdvs());
                            bannerUrls.clear();
                            for(FSWCategoryAdBannerAdvsBean bean : adBannerList){
                                // Each ad image path is prefixed with the shop host to form the
                                // slide URL.
                                String url = "http://shop.example/"+bean.getAdv_image();
                                bannerUrls.add(url);
                            }

                            //设置图片集合
                            banner.setImages(bannerUrls);
                            banner.setIndicatorGravity(6);

                            banner.start(); //banner设置方法全部调用完毕时最后调用


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    // 加载顶部分类
    private void loadCategories() {
        // This spinner is dismissed by the goods load that follows, by selectFirstCategory after a
        // manual choice, or here on failure or a non-zero code.
        showProgress();

        String url = "https://shop.example/index.php?s=/api/Goods/dailigoodsCategoryList";

        myOkHttp.newGetRequest().url(url)
                .tag(this)
                .execute(mContext, new HttpCallback() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        hideProgress();
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {

                        String code = response.optString("code");

                        if (code.equals("0")) {
                            try {
                                JSONArray json = response.optJSONArray("data");

                                if (json != null) {
                                    // Only the first element of the data array is used; its
                                    // child_list, parsed into category beans, becomes the top row.
                                    String list = json.getJSONObject(0).optString("child_list");
                                    ArrayList<BrisaNexCategoryLisBean> result = JsonUtils2.parseJsonArray(list, BrisaNexCategoryLisBean.class);

                                    categoryList.clear();
                                    categoryList.addAll(result);

                                    categoryAdapter.setNewData(categoryList);
                                    selectFirstCategory();
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        else{
                            hideProgress();
                        }
                    }
                });
    }

    /**
     * Builds one page request from the shared state: 20 goods per page, pageIndex and categoryId,
     * plus an order/sort pair chosen by sortMode. For example, sortMode 2 sends order=price and
     * sort=asc, and sortMode 3 sends price desc. A sortMode outside 0 to 3 sends no ordering. Both
     * callbacks close the indicator chosen by isRefreshing and hide the spinner.
     */
    private void loadGoodsList() {
        Map<String, String> params = new HashMap();
        params.put("page_size", "20");
        params.put("page_index", "" + pageIndex);
        params.put("category_id", "" + categoryId);

        if(sortMode == 0){
            params.put("order", "is_new");
            params.put("sort", "desc");
        }
        else if(sortMode == 1){
            params.put("order", "sales");
            params.put("sort", "desc");
        }
        else if(sortMode == 2){
            params.put("order", "price");
            params.put("sort", "asc");
        }
        else if(sortMode == 3){
            params.put("order", "price");
            params.put("sort", "desc");
        }

        myOkHttp.newPostRequest().url("https://shop.example/index.php?s=/api/Goods/goodsListByConditions")
                .params(params)
                .tag(this)
                .execute(mContext, new HttpCallback() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {

                        hideProgress();

                        if(isRefreshing) {
                            materialRefreshLayout.finishRefresh(true);
                        }
                        else {
                            materialRefreshLayout.finishLoadMore(true);
                        }
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {

                        String code = response.optString("code");

                        // The indicator is closed before the code is checked, so a response with a
                        // non-zero code still ends the refresh or load-more.
                        if(isRefreshing) {
                            materialRefreshLayout.finishRefresh(true);
                        }
                        else {
                            materialRefreshLayout.finishLoadMore(true);
                        }

                        if(code.equals("0")){
                            // Goods are read from data.goods_list.data in the response.
                            ArrayList<FSWGoodsListBean> result = JsonUtils2.parseJsonArray(response.optJSONObject("data").optJSONObject("goods_list").optString("data"), FSWGoodsListBean.class);

                            // For example, after pages 1 and 2 of 20 items the list holds 40, and
                            // a refresh brings it back to the new first page.
                            if(pageIndex == 1) {
                                goodsList.clear();
                            }
                            goodsList.addAll(result);
                            goodsAdapter.setData(goodsList);
                        }

                        hideProgress();
                    }
                });
    }


    /**
     * 初始化购物车、搜索及排序点击事件
     */
    private void initSortListeners() {

        // The cart icon opens the cart list only for a logged-in user; for a guest the tap does
        // nothing.
        cart_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                boolean isLoggedIn = MainApplication.isLoggedIn(getContext());
                if(!isLoggedIn) {
                    return;
                } else {
                    // 跳转购物车列表
                    Intent intent = new Intent(getContext(), FSWCartGoodsListActivity.class);
                    startActivity(intent);
                }
            }
        });

        tv_search_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 搜索
                Intent intent = new Intent(getContext(), FSWGoodsSearchActivity.class);
                startActivity(intent);
            }
        });

        lLayout_sort_common.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Each sort change returns to page 1 so that results in the new order start from
                // the top.
                sortMode = 0;

                txt_sort_common.setTextColor(ContextCompat.getColor(getContext(), R.color.button_red));
                txt_sort_sale.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_black));
                txt_sort_price.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_black));
                img_sort_price.setBackgroundResource(R.drawable.sort_none);
                showProgress();
                pageIndex = 1;
                loadGoodsList();
            }
        });

        lLayout_sort_sale.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                // Sales order always sorts descending, and the price arrow is reset to neutral.
                sortMode = 1;

                txt_sort_common.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_black));
                txt_sort_sale.setTextColor(ContextCompat.getColor(getContext(), R.color.button_red));
                txt_sort_price.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_black));
                img_sort_price.setBackgroundResource(R.drawable.sort_none);
                showProgress();
                pageIndex = 1;
                loadGoodsList();

            }
        });

        lLayout_sort_price.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v){
                txt_sort_common.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_black));
                txt_sort_sale.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_black));
                txt_sort_price.setTextColor(ContextCompat.getColor(getContext(), R.color.button_red));

                // The price header toggles direction. From common or sales order it starts
                // ascending (2), then each further tap flips between ascending (2) and descending
                // (3); the arrow image follows the mode.
                if(sortMode == 0 || sortMode == 1){
                    sortMode = 2;
                    img_sort_price.setBackgroundResource(R.drawable.sort_up);
                }
                else if(sortMode == 2){
                    sortMode = 3;
                    img_sort_price.setBackgroundResource(R.drawable.sort_down);
                }
                else if(sortMode == 3){
                    sortMode = 2;
                    img_sort_price.setBackgroundResource(R.drawable.sort_up);
                }
                showProgress();
                pageIndex = 1;
                loadGoodsList();
            }
        });
    }

    // 初始化商品视图
    private void initGoodsView() {
        // The adapter is given goodsList itself, and setData is called again with it after each
        // page arrives.
        goodsAdapter = new CategoryWaresAdapter(mContext, goodsList);
        recycler_right_view.setAdapter(goodsAdapter);
        // A grid with a span count of 1 lays goods out in a single column.
        recycler_right_view.setLayoutManager(new GridLayoutManager(mContext, 1));
        recycler_right_view.setItemAnimator(new DefaultItemAnimator());
        recycler_right_view.setOnTouchListener(new SwipeTouchListener(this.scrollListener));

        goodsAdapter.setOnItemClickListener(new CategoryWaresAdapter.OnWaresClickListener() {
            @Override
            public void onItemClick(View v, int position) {

                // Tapping an item's body opens that goods' details.
                FSWGoodsListBean goods = goodsList.get(position);
                openGoodsDetail(goods.getGoods_id());
            }

            @Override
            public void onItemChildClick(View view, int position) {

                // Adding to the cart needs a login; a guest is sent to LoginActivity instead.
                boolean isLoggedIn = MainApplication.isLoggedIn(getContext());
                if(!isLoggedIn) {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                    return;
                } else {
                    FSWGoodsListBean goods = goodsList.get(position);

                    //启动动画
                    String imageUrl =  "http://shop.example//"+goods.getPic_cover_mid();
                    // The fly-to-cart animation runs from the tapped child view to cart_imageview
                    // while the addToCart request proceeds.
                    bazierAnimView.startBezierAnim(view, cart_imageview, R.layout.cart_item_animview, imageUrl);
                    addToCart(goods);
                }
            }
        });

        materialRefreshLayout.setEnableLoadMore(true);
        materialRefreshLayout.setEnableRefresh(true);

        // Pull-to-refresh goes back to page 1 and reloads the banner along with the goods.
        materialRefreshLayout.setRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 下拉刷新
                isRefreshing = true;
                pageIndex = 1;
                showProgress();

                loadGoodsList();
                loadAdBanners();
            }
        });

        // Load-more advances pageIndex before the request, so from page 2 it asks for page 3, and
        // the result is appended; the banner is reloaded as well.
        materialRefreshLayout.setLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 上拉加载更多
                isRefreshing = false;
                pageIndex++;
                showProgress();

                loadGoodsList();
                loadAdBanners();
            }
        });

        // Style, autoplay every 2500 ms and the accordion transition are set once here; images
        // arrive later from loadAdBanners.
        banner.setBannerStyle(1)
                .isAutoPlay(true).setBannerAnimation(com.youth.banner.Transformer.Accordion)
                .setDelayTime(2500);

        //设置图片加载器
        banner.setImageLoader(new BannerImageLoader());

        banner.setIndicatorGravity(6);

        banner.start();

        banner.setOnBannerClickListener(new com.youth.banner.listener.OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {

                // The click position is treated as one-based, so with three ads a click reported
                // as 1 reads the first bean in adBannerList.
                FSWCategoryAdBannerAdvsBean adBean = adBannerList.get(position - 1);
                handleAdClick(adBean);
            }
        });
    }

    /**
     * Routes an ad by substring tests on its URL, checked in order so the first match wins; an
     * empty URL does nothing. "/member/index" is tested before "/index", which also matches it.
     * Cart and home links post FSWMessageEvent 3 and 0 on the default EventBus. A goods detail
     * link opens that goods, several promotion and content links open the goods list with type 1,
     * and a category link does nothing. Any other URL opens WebUrlActivity.
     */
    public void handleAdClick(FSWCategoryAdBannerAdvsBean adBean) {

        String url = adBean.getAdv_url();

        if(url.length() > 0) {

            if(StringUtils.contains(url, "/goods/category")) {
                // 分类
            }
            else if(StringUtils.contains(url, "/goods/cart")) {
                // 购物车
                org.greenrobot.eventbus.EventBus.getDefault().post(new FSWMessageEvent(3));
            }
            else if(StringUtils.contains(url, "goods/detail?goods_id")) {
                // 商品详情
                openGoodsDetailFromUrl(url);
            }
            else if(StringUtils.contains(url, "goods/discount")) {
                // 优惠商品
                openGoodsList(1);
            }
            else if(StringUtils.contains(url, "goods/brand")) {
                // 品牌商品
                openGoodsList(1);
            }
            else if(StringUtils.contains(url, "/member/index")) {
                // 会员中心
                openGoodsList(1);
            }
            else if(StringUtils.contains(url, "goods/pintuan")) {
                // 拼团
                openGoodsList(1);
            }
            else if(StringUtils.contains(url, "goods/topics")) {
                // 专题
                openGoodsList(1);
            }
            else if(StringUtils.contains(url, "goods/groupbuy")) {
                // 团购
                openGoodsList(1);
            }
            else if(StringUtils.contains(url, "/article/lists")) {
                // 文章
                openGoodsList(1);
            }
            else if(StringUtils.contains(url, "goods/bargain")) {
                // 砍价
                openGoodsList(1);
            }
            else if(StringUtils.contains(url, "goods/point")) {
                // 积分
                openGoodsList(1);
            }
            else if(StringUtils.contains(url, "/index")) {
                // 首页
                org.greenrobot.eventbus.EventBus.getDefault().post(new FSWMessageEvent(0));
            }
            else {
                // 其他链接用内置浏览器打开，标题为空时传空字符串
                Bundle bundle = new Bundle();
                // The web page receives page_tpye 0, the URL, the ad title and type "1" through a
                // bundle.
                bundle.putInt("page_tpye", 0);
                bundle.putString("url", url);
                if (adBean.getAdv_title().length() <= 0) {
                    bundle.putString("title", "");
                } else {
                    bundle.putString("title", adBean.getAdv_title());
                }
                bundle.putString("type", "1");
                ActivityNavigator.startActivityWithBundle(getActivity(), WebUrlActivity.class, bundle);
            }
        }
    }

    // 列表上下滑动时调整列表顶部边距
    SwipeCallback scrollListener = new SwipeCallback() {
        // Moves the list container between two top margins. An upward swipe lowers the margin by
        // the swipe length but not below toolbar_height, and a downward swipe raises it but not
        // above top_margin. The static SwipeTouchListener.consumeTouch flag is set false while the
        // margin moves and true once it sits at a limit.
        @Override
        public void onSwipe(View v, SwipeDirection direction, float moveLength) {

            if (direction == SwipeDirection.DOWN_2_UP) {
                int transYDP = ScreenUtils.pxToDp(mContext, listLayoutParams.topMargin);
                int rangeDP = ScreenUtils.pxToDp(mContext, getResources().getDimension(R.dimen.toolbar_height));

                float floatTransDP = getResources().getDimension(R.dimen.toolbar_height);
                float floatMargin = getResources().getDimension(R.dimen.top_margin);

                // Margins are compared in dp but moved in pixels. For example, at density 2 with
                // toolbar_height 112px, a margin of 240px and an upward swipe of 30px gives 210px.
                // A margin of 120px with the same swipe would give 90px, which is clamped to
                // 112px.
                if (transYDP > rangeDP) {
                    SwipeTouchListener.consumeTouch = false;
                    float newTopMargin = listLayoutParams.topMargin - moveLength;
                    if (newTopMargin < floatTransDP) {
                        newTopMargin = floatTransDP;
                    }
                    listLayoutParams.setMargins(listLayoutParams.leftMargin, (int) newTopMargin, listLayoutParams.rightMargin, listLayoutParams.bottomMargin);
                    mLists.setLayoutParams(listLayoutParams);
                    DebugLog.logWarn("up scale =" + newTopMargin / floatMargin);
                    // Refresh and load-more are switched off whenever an upward swipe is handled,
                    // whether or not the margin moved.
                    materialRefreshLayout.setEnableLoadMore(false);
                    materialRefreshLayout.setEnableRefresh(false);
                } else {
                    DebugLog.logWarn("up scale =---");
                    materialRefreshLayout.setEnableLoadMore(false);
                    materialRefreshLayout.setEnableRefresh(false);
                    SwipeTouchListener.consumeTouch = true;
                }

            } else if (direction == SwipeDirection.UP_2_DOWN) {
                int transYDP = ScreenUtils.pxToDp(mContext, listLayoutParams.topMargin);
                int rangeDP = ScreenUtils.pxToDp(mContext, getResources().getDimension(R.dimen.top_margin));
                float floatMargin = getResources().getDimension(R.dimen.top_margin);
                // A downward swipe moves the margin until its dp value equals top_margin's. For
                // example, a margin of 112px with top_margin 240px and a 50px swipe gives 162px,
                // and any swipe that would pass 240px is clamped to 240px.
                if (transYDP != rangeDP) {
                    SwipeTouchListener.consumeTouch = false;
                    float floatTransDP = listLayoutParams.topMargin + moveLength;
                    if (floatTransDP > floatMargin) {
                        floatTransDP = floatMargin;
                    }
                    listLayoutParams.setMargins(listLayoutParams.leftMargin, (int) floatTransDP, listLayoutParams.rightMargin, listLayoutParams.bottomMargin);
                    mLists.setLayoutParams(listLayoutParams);
                    DebugLog.logWarn("down scale =" + floatTransDP / floatMargin);
                } else {
                    // Pull-to-refresh and load-more are enabled again only once the container
                    // rests at the full top margin.
                    SwipeTouchListener.consumeTouch = true;
                    DebugLog.logWarn("down scale =+++");
                    materialRefreshLayout.setEnableLoadMore(true);
                    materialRefreshLayout.setEnableRefresh(true);
                }
            }
        }
    };

    CountChangeListener pageScrollListener = new CountChangeListener() {
        @Override
        public void onCountChanged(int count, boolean state) {

        }
    };

    // 初始化顶部分类列表
    private void initTopCategoryView() {
        categoryAdapter = new ShopTopCategoryQuickAdapter(categoryList);
        categoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                BrisaNexCategoryLisBean bean = categoryList.get(i);
                // A top-row tap also counts as a manual choice. It replaces the child list and
                // loads goods for the first child, or with an empty category_id when the category
                // has no children.
                isCategorySelected = true;

                if (bean.getChild_list().size() > 0) {
                    BrisaNexCategoryChildListBean selectedCategory = bean.getChild_list().get(0);

                    childCategoryList.clear();
                    childCategoryList.addAll(bean.getChild_list());
                    categoryId = selectedCategory.getCategory_id();
                    childCategoryAdapter.setNewData(childCategoryList);
                    showProgress();
                    pageIndex = 1;
                    loadGoodsList();
                } else {
                    childCategoryList.clear();
                    childCategoryAdapter.setNewData(childCategoryList);
                    categoryId = "";

                    showProgress();
                    pageIndex = 1;
                    loadGoodsList();
                }
            }
        });
        mTopRecyclerView.setAdapter(categoryAdapter);
        // The top categories scroll horizontally in a single row.
        mTopRecyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mTopRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    // 加入购物车
    private void addToCart(FSWGoodsListBean goods) {

        boolean isLoggedIn = MainApplication.checkUserStatus(getContext());
        if(isLoggedIn) {
            return;
        }

        // The token is sent here as stored, whereas the cart-count request passes it through
        // TokenUtils.encode.
        String token = (String)PreferenceUtils.getValue(getContext(),"login_token","");
        showProgress();
        FSWGoodsListGoodsSukListBean sku = new FSWGoodsListGoodsSukListBean();

        // The first SKU is used when the goods has any, so goods with SKUs A and B add A.
        // Otherwise a blank SKU with empty id and name is sent.
        if (goods.getGoods_sku().size() > 0) {
            sku = goods.getGoods_sku().get(0);
        } else {
            sku.setSku_id("");
            sku.setSku_name("");
        }

        // 购物车参数
        JSONObject object = new JSONObject();
        try {
            object.put("shop_name", goods.getShop_id());
            object.put("goods_id", goods.getGoods_id());
            object.put("goods_name", goods.getGoods_name());
            // Each tap adds one unit; the whole object is sent as a JSON string in the cart_detail
            // parameter.
            object.put("count", "1");
            object.put("sku_id", sku.getSku_id());
            object.put("sku_name", sku.getSku_name());
            object.put("price", goods.getPromotion_price());
            object.put("picture_id", goods.getPic_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }


        String url = "https://shop.example/index.php?s=/api/Goods/addCart";

        Map<String, String> params = new HashMap();
        params.put("token", token);
        params.put("cart_detail", object.toString());
        myOkHttp.newPostRequest().url(url)
                .tag(this)
                .params(params)
                .execute(mContext, new HttpCallback() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {

                        hideProgress();
                        ToastUtils2.showShortToast(getContext(), error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);

                        hideProgress();
                        String code = response.optString("code");
                        // Success shows a toast and refreshes the badge; any other code shows the
                        // server's message.
                        if(code.equals("0")){
                            ToastUtils2.showShortToast(getContext(), "添加购物车成功");
                            refreshCartCount();
                        }
                        else{
                            String msg = response.optString("message");
                            ToastUtils2.showShortToast(getContext(), msg);
                        }
                    }
                });
    }


    /**
     * Stores whether the fragment is currently visible, as reported by its host.
     */
    public void setVisibleToUser(boolean isVisible) {
        visibleToUser = isVisible;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Matches the request code used by openGoodsDetail, so the badge is refreshed after the
        // details screen closes.
        if (requestCode == 1000) {
            refreshCartCount();
        }
    }
}
