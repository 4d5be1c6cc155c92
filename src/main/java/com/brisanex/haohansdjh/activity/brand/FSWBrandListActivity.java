/*
 * Lets the user browse goods by category. A category request fills the horizontal top list, and
 * the entry at the "top_index" extra loads its children into the vertical child list. The goods of
 * the first child then load into a paged list that can be sorted, refreshed and added to the cart.
 * Every goods request reads four shared fields: categoryId, sortMode, pageIndex and isRefreshing,
 * so each click handler sets them before calling loadGoods. The request callbacks started in
 * onCreateExtra touch the adapters and the Banner, so those must already exist from initViews when
 * a response arrives.
 */
package com.brisanex.haohansdjh.activity.brand;

import android.content.Context;
import android.content.Intent;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.activity.cart.FSWCartGoodsListActivity;
import com.brisanex.haohansdjh.activity.goods.FSWGoodsDetailsActivity;
import com.brisanex.haohansdjh.activity.goods.FSWGoodsSearchActivity;
import com.brisanex.haohansdjh.activity.login.LoginActivity;
import com.brisanex.haohansdjh.adapter.CategoryWaresAdapter;
import com.brisanex.haohansdjh.adapter.ShopCategoryChildQuickAdapter;
import com.brisanex.haohansdjh.adapter.ShopTopCategoryQuickAdapter;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;
import com.brisanex.haohansdjh.entity.fsw_category.FSWCategoryAdBannerAdvsBean;
import com.brisanex.haohansdjh.entity.fsw_category.FSWCategoryAdBannerBean;
import com.brisanex.haohansdjh.entity.fsw_category.BrisaNexCategoryChildListBean;
import com.brisanex.haohansdjh.entity.fsw_category.BrisaNexCategoryLisBean;
import com.brisanex.haohansdjh.entity.fsw_shop.FSWBannerBean;
import com.brisanex.haohansdjh.entity.goods.FSWGoodsListBean;
import com.brisanex.haohansdjh.entity.goods.FSWGoodsListGoodsSukListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringEscapeUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class FSWBrandListActivity extends BaseAppCompatActivity {

    private boolean loading = false;
    /**
     * Chooses which indicator a goods response closes: true calls finishRefresh, false calls
     * finishLoadMore. It starts true, so the first automatic load closes the refresh indicator.
     */
    private boolean isRefreshing = true;
    /**
     * One-based page number sent as page_index. Category, sort and refresh actions reset it to 1,
     * and load-more increments it. On page 1 a successful response replaces goodsList, and on
     * later pages it appends.
     */
    private int pageIndex = 1;
    private int lastIndex = -1;
    private int selectedIndex;

    /**
     * Equals sort mode 0, the composite or newest order that loadGoods maps to order=is_new,
     * sort=desc.
     */
    private static final int DEFAULT_INT = 0;

    @BindView(R.id.back_layout)
    ConstraintLayout back_layout;

    @BindView(R.id.cart_imageview)
    ImageView cart_imageview;
    @BindView(R.id.cart_num_text)
    TextView cart_num_text;

    @BindView(R.id.tv_search_home)
    TextView tv_search_home;

    @BindView(R.id.banner)
    Banner banner;

    @BindView(R.id.img_sort_price)
    ImageView img_sort_price;

    @BindView(R.id.txt_sort_common)
    TextView txt_sort_common;
    @BindView(R.id.txt_sort_sale)
    TextView txt_sort_sale;
    @BindView(R.id.txt_sort_price)
    TextView txt_sort_price;



    @BindView(R.id.top_recyclerview)
    RecyclerView mTopRecyclerView;

    @BindView(R.id.refresh_layout)
    GifRefreshLayout materialRefreshLayout;


    /**
     * Handed to topCategoryAdapter at construction and refilled in place by loadCategories. Click
     * positions from that adapter index this same list.
     */
    private List<BrisaNexCategoryLisBean> topCategories = new ArrayList<>();
    /**
     * Shared with childCategoryAdapter. Every update clears and refills this same instance before
     * calling setNewData, so adapter positions keep matching childCategories.get(position).
     */
    private List<BrisaNexCategoryChildListBean> childCategories = new ArrayList<>();
    /**
     * Shared with goodsAdapter. The item and child click handlers index it by adapter position, so
     * it must hold exactly what the adapter shows and in the same order.
     */
    private List<FSWGoodsListBean> goodsList = new ArrayList<>();
    /**
     * Raw banner entries from the last banner response. bannerUrls is rebuilt from it, one URL per
     * entry and in the same order.
     */
    private List<FSWCategoryAdBannerAdvsBean> bannerAdvs = new ArrayList<>();
    private List<String> bannerUrls = new ArrayList<>();

    /**
     * Empty until a child category is chosen, either by the default selection or by a click. It is
     * sent unchanged as category_id.
     */
    private String categoryId = "";
    /**
     * 0 is composite (newest first), 1 is sales descending, 2 is price ascending and 3 is price
     * descending. Only the sort headers in bindClickListeners change it.
     */
    private int sortMode = DEFAULT_INT;//默认综合排序

    /**
     * Read from the "top_index" intent extra in initViews. selectDefaultCategory uses it as an
     * index into topCategories, so it must be below the number of top categories returned or get
     * throws IndexOutOfBoundsException.
     */
    private int topIndex = 0;//传递过来的主分类下标

    @BindView(R.id.lLayout_sort_common)
    LinearLayout lLayout_sort_common;
    @BindView(R.id.lLayout_sort_price)
    LinearLayout lLayout_sort_price;
    @BindView(R.id.lLayout_sort_sale)
    LinearLayout lLayout_sort_sale;


    /**
     * Returns the activity itself, used as the Context for adapters, intents, preferences and
     * requests.
     */
    public Context getContext() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_brand_list;
    }

    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();

        loadCategories();
        loadBanners();
        if (MainApplication.isLoggedIn(getContext())) {
            loadCartCount();
        }
    }

    private ShopTopCategoryQuickAdapter topCategoryAdapter;
    private ShopCategoryChildQuickAdapter childCategoryAdapter;

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /**
     * Holds the child category list, fed by childCategoryAdapter.
     */
    @BindView(R.id.recyclerview_category)
    RecyclerView recycler_left_view;

    /**
     * Holds the goods list, fed by goodsAdapter.
     */
    @BindView(R.id.recyclerview_wares)
    RecyclerView recycler_right_view;
    private CategoryWaresAdapter goodsAdapter;

    @Override
    protected void initListeners() {
        super.initListeners();
    }

    ConstraintLayout headerLayout;
    LinearLayout filterLayout, contentLayout;
    RelativeLayout placeholderView;

    @Override
    protected void initViews() {

        boolean isLogined = MainApplication.isLoggedIn(getContext());
        bindClickListeners();
        setupTopCategories();
        setupChildCategoryView();
        setupGoodsList();

        setupPlaceholder();
        // Defaults to 0, the first top category, when the caller passes no index.
        topIndex = getIntent().getIntExtra("top_index", 0);

        // Initial highlight matches the default sortMode 0: composite is red, while sales and
        // price are black.
        txt_sort_common.setTextColor(ContextCompat.getColor(getContext(), R.color.button_red));
        txt_sort_sale.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_black));
        txt_sort_price.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_black));

    }


    private void setupPlaceholder() {

    }


    /**
     * 设置二级分类的列表
     */
    private void setupChildCategoryView() {

        // A child click marks the choice as user-made, restarts paging at page 1 and loads goods
        // for the clicked child. The top category and the child list are left as they are.
        childCategoryAdapter = new ShopCategoryChildQuickAdapter(childCategories);
        childCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Once set, selectDefaultCategory no longer overrides the selection if it runs
                // again.
                categorySelected = true;
                pageIndex = 1;
                BrisaNexCategoryChildListBean selectedChildCategory = childCategories.get(position);
                categoryId = selectedChildCategory.getCategory_id();
                loadGoods();
            }
        });
        recycler_left_view.setAdapter(childCategoryAdapter);
        recycler_left_view.setLayoutManager(new LinearLayoutManager(getContext()));
        recycler_left_view.setItemAnimator(new DefaultItemAnimator());
        recycler_left_view.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
    }

    /**
     * 加载轮播图
     */
    private void loadBanners() {
        // Shows the loading dialog, and both callbacks dismiss it. The response is read as a raw
        // string rather than a JSON object because the server wraps the JSON in a quoted, escaped
        // string.
        showLoading();
        HttpManager.getInstance().newPostRequest()
                .url("https://mall.example/api.php?method=System.Shop.advDetail&ap_keyword=WAP_CATEGORY_TWO")
                .tag(this)
                .execute(getContext(), new HttpCallback() {
                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        dismissDialog();

                    }

                    @Override
                    public void onResponse(int statusCode, String bodyAsString) {
                        dismissDialog();
                        // Drops the first and last characters, the surrounding quotes, then turns
                        // Java escapes back into plain characters. For example, a body of
                        // "{\"code\":0}" becomes {\"code\":0} and then {"code":0}. The body needs
                        // at least two characters, or substring throws.
                        String encodeData = StringEscapeUtils.unescapeJava(bodyAsString.substring(1, bodyAsString.length() - 1));
                        try {
                            JSONObject jso = new JSONObject(encodeData);
                            String code = jso.optString("code");
                            String data = jso.optString("data");
                            // The data field holds the banner object as a JSON string. Its advs
                            // list replaces bannerAdvs wholesale.
                            FSWCategoryAdBannerBean adBean = JsonUtils2.fromJson2(data, FSWCategoryAdBannerBean.class);
                            bannerAdvs.clear();
                            bannerAdvs.addAll(adBean.getAdvs());
                            bannerUrls.clear();
                            for (FSWCategoryAdBannerAdvsBean banner : bannerAdvs) {
                                // Each stored image path is joined to a fixed host prefix, so
                                // GlideImageLoader receives an absolute URL.
                                String bannerAvd = "http://mall.example/" + banner.getAdv_image();
                                bannerUrls.add(bannerAvd);
                            }
                            // The images are replaced and the carousel restarted, so each banner
                            // response swaps the whole set instead of adding to it.
                            banner.setImages(bannerUrls);
                            banner.setIndicatorGravity(6);
                            banner.start();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }
                });
    }

    /**
     * 加载分类资源
     */
    private void loadCategories() {

        // Shows the loading dialog, and both callbacks dismiss it. Only code "0" is accepted. On
        // failure or any other code, the top and child lists stay as they were and no goods load.
        showLoading();
        HttpManager.getInstance().newGetRequest()
                .url("https://mall.example/index.php?s=/api/Goods/goodsCategoryList")
                .tag(this)
                .execute(getContext(), new HttpCallback() {
                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(int requestId, JSONObject response) {
                        dismissDialog();
                        String code = response.optString("code");
                        if (code.equals("0")) {

                            // The data field is parsed as an array of top categories, each
                            // carrying its own child_list.
                            ArrayList<BrisaNexCategoryLisBean> dataList = JsonUtils2.parseJsonArray(response.optString("data"), BrisaNexCategoryLisBean.class);
                            topCategories.clear();
                            topCategories.addAll(dataList);
                            // Passes the same list instance the adapter already holds, so
                            // setNewData only redraws it.
                            topCategoryAdapter.setNewData(topCategories);
                            // Must run after topCategories is filled, because it indexes that list
                            // by topIndex.
                            selectDefaultCategory();
                        }
                    }


                });
    }

    /**
     * 加载商品
     */
    private void loadGoods() {

        // Builds one page of 20 goods for categoryId. sortMode picks the order and sort pair: for
        // example, sortMode 2 sends order=price and sort=asc, and sortMode 3 sends order=price and
        // sort=desc. A value outside 0 to 3 sends neither key.
        Map<String, String> params = new HashMap<>();
        params.put("page_size", "20");
        params.put("page_index", pageIndex + "");
        params.put("category_id", categoryId + "");
        //排序参数
        if (sortMode == 0) {//综合,最新
            params.put("order", "is_new");
            params.put("sort", "desc");
        } else if (sortMode == 1) {//销量
            params.put("order", "sales");
            params.put("sort", "desc");
        } else if (sortMode == 2) {//价格asc
            params.put("order", "price");
            params.put("sort", "asc");
        } else if (sortMode == 3) {//价格desc
            params.put("order", "price");
            params.put("sort", "desc");
        }
        // The loading dialog is dismissed in both callbacks. The refresh layout indicator is
        // closed separately according to isRefreshing.
        showLoading();
        HttpManager.getInstance().newPostRequest()
                .url("https://mall.example/index.php?s=/api/Goods/goodsListByConditions")
                .params(params)
                .tag(this)
                .execute(getContext(), new HttpCallback() {
                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        dismissDialog();
                        // Closing the matching indicator on failure stops the pull or load-more
                        // spinner from staying open.
                        if (isRefreshing) {
                            materialRefreshLayout.finishRefresh(true);
                        } else {
                            materialRefreshLayout.finishLoadMore(true);
                        }
                    }

                    @Override
                    public void onSuccess(int requestId, JSONObject response) {
                        dismissDialog();
                        String code = response.optString("code");
                        // The indicator is closed before the code is checked, so it also stops
                        // when the server returns a non-zero code.
                        if (isRefreshing) {
                            materialRefreshLayout.finishRefresh(true);
                        } else {
                            materialRefreshLayout.finishLoadMore(true);
                        }
                        if (code.equals("0")) {
                            // The goods array sits at data.goods_list.data, with the inner data as
                            // a JSON string. optJSONObject returns null for a missing object, so
                            // both data and goods_list must be present for this chain to work.
                            ArrayList<FSWGoodsListBean> dataList = JsonUtils2.parseJsonArray(response.optJSONObject("data").optJSONObject("goods_list").
                                    optString("data"), FSWGoodsListBean.class);
                            // Page 1 replaces the list and later pages append. For example, a
                            // first page of 20 followed by a second page of 20 leaves 40 items.
                            if (pageIndex == 1) {
                                goodsList.clear();
                            }
                            goodsList.addAll(dataList);
                            // The adapter receives the same goodsList instance, keeping click
                            // positions aligned with what it shows.
                            goodsAdapter.setData(goodsList);
                        }
                    }


                });
    }


    /**
     * Binds the header buttons and the three sort headers. Each sort header recolors the labels,
     * resets paging to page 1 and reloads goods with the new sortMode.
     */
    private void bindClickListeners() {
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        cart_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the cart only for a logged-in user. Otherwise the tap does nothing.
                if (MainApplication.isLoggedIn(getContext())) {
                    Intent intent = new Intent(getContext(), FSWCartGoodsListActivity.class);
                    startActivity(intent);
                }
            }
        });

        tv_search_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), FSWGoodsSearchActivity.class);
                startActivity(intent);
            }
        });



        lLayout_sort_common.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Choosing composite also resets the price arrow to its neutral icon, so a later
                // price tap starts again at ascending.
                sortMode = 0;
                pageIndex = 1;
                txt_sort_common.setTextColor(ContextCompat.getColor(getContext(), R.color.button_red));
                txt_sort_sale.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_black));
                txt_sort_price.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_black));
                img_sort_price.setBackgroundResource(R.drawable.sort_none);

                loadGoods();
            }
        });


        lLayout_sort_sale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Sales sort leaves the price arrow neutral, like composite does.
                sortMode = 1;
                pageIndex = 1;
                txt_sort_common.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_black));
                txt_sort_sale.setTextColor(ContextCompat.getColor(getContext(), R.color.button_red));
                txt_sort_price.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_black));
                img_sort_price.setBackgroundResource(R.drawable.sort_none);

                loadGoods();
            }
        });


        // Price toggles between its two directions. Coming from composite or sales it starts at
        // ascending (2, up arrow), and each later tap flips between 2 and 3. For example, a
        // composite, price, price, price tap sequence gives sortMode 0, 2, 3, 2.
        lLayout_sort_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                txt_sort_common.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_black));
                txt_sort_sale.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_black));
                txt_sort_price.setTextColor(ContextCompat.getColor(getContext(), R.color.button_red));
                pageIndex = 1;


                if (sortMode == 0 || sortMode == 1) {
                    sortMode = 2;
                    img_sort_price.setBackgroundResource(R.drawable.sort_up);

                } else {
                    if (sortMode == 2) {
                        sortMode = 3;
                        img_sort_price.setBackgroundResource(R.drawable.sort_down);
                    } else if (sortMode == 3) {
                        sortMode = 2;
                        img_sort_price.setBackgroundResource(R.drawable.sort_up);
                    }
                }
                loadGoods();
            }
        });

    }



    private void setupGoodsList() {

        // Shares goodsList with the adapter. A one-column GridLayoutManager lays the goods out as
        // a single vertical list.
        goodsAdapter = new CategoryWaresAdapter(getContext(), goodsList);
        recycler_right_view.setAdapter(goodsAdapter);
        recycler_right_view.setLayoutManager(new GridLayoutManager(getContext(), 1));
        recycler_right_view.setItemAnimator(new DefaultItemAnimator());
        recycler_right_view.setHasFixedSize(true);
        // Nested scrolling is off so the list does not pass its scroll to the enclosing layout.
        recycler_right_view.setNestedScrollingEnabled(false);

        goodsAdapter.setOnItemClickListener(new CategoryWaresAdapter.OnWaresClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The position indexes goodsList directly, which relies on the adapter showing
                // that same list.
                FSWGoodsListBean goods = (FSWGoodsListBean) goodsList.get(position);
                Intent intent = new Intent(getContext(), FSWGoodsDetailsActivity.class);
                intent.putExtra("goods_id", goods.getGoods_id());
                startActivity(intent);
            }

            @Override
            public void onItemChildClick(View view, int position) {
                // Adding to the cart requires a login. An anonymous user is sent to the login
                // screen and nothing is added.
                if (!MainApplication.isLoggedIn(getContext())) {
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                } else {
                    FSWGoodsListBean goodsInfo = goodsList.get(position);
                    String pictureUrl = "http://mall.example//" + goodsInfo.getPic_cover_mid();
                    addToCart(goodsInfo);
                }
            }
        });

        materialRefreshLayout.setEnableLoadMore(true);
        materialRefreshLayout.setEnableRefresh(true);
        // Pull-to-refresh restarts at page 1, so the goods list is replaced. The banners are
        // fetched again as well.
        materialRefreshLayout.setRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefreshing = true;
                pageIndex = 1;
                loadGoods();
                loadBanners();
            }
        });
        materialRefreshLayout.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more requests the next page, which is appended because pageIndex is now
                // above 1. It also triggers a banner request.
                isRefreshing = false;
                pageIndex++;
                loadGoods();
                loadBanners();
            }
        });

        // The carousel is configured and started empty here. loadBanners later supplies the images
        // and restarts it.
        this.banner.setBannerStyle(1);
        banner.isAutoPlay(true);
        banner.setBannerAnimation(com.youth.banner.Transformer.Accordion);
        banner.setDelayTime(2500);
        // Every carousel image is loaded through the Glide-based loader defined below.
        banner.setImageLoader(new GlideImageLoader());
        banner.setIndicatorGravity(6);
        banner.start();
        this.banner.setOnBannerClickListener(new com.youth.banner.listener.OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                FSWBannerBean adClick = new FSWBannerBean();
            }
        });


    }

    /**
     * Adapts the Banner image loader to Glide. Each path, a URL from bannerUrls, is loaded into
     * the given view. Glide is given the application context rather than the passed one, so the
     * load follows the application lifecycle.
     */
    public class GlideImageLoader extends com.youth.banner.loader.ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            com.bumptech.glide.Glide.with(MainApplication.appContext)
                    .load(path)
                    .into(imageView);
        }
    }

    /**
     * Dispatches on the clicked view id: the search id opens the search screen, the message id
     * shows a short toast, and any other id is ignored.
     */
    View.OnClickListener toolbarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {

                case R.id.tv_search_home:
                    Intent intent = new Intent(getContext(), FSWGoodsSearchActivity.class);
                    startActivity(intent);
                    break;
                case R.id.tv_message_home:
                    Toast.makeText(getContext(), "消息", Toast.LENGTH_SHORT).show();
                    break;

                default:
                    break;
            }
        }
    };


    //设置顶级分类列表
    private void setupTopCategories() {
        // Shares topCategories with the adapter and lays it out horizontally. A click replaces the
        // child list with the clicked category's children and loads goods for the first child.
        topCategoryAdapter = new ShopTopCategoryQuickAdapter(topCategories);
        topCategoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //点击了顶级
                BrisaNexCategoryLisBean selectedTopCategory = topCategories.get(position);
                List<BrisaNexCategoryChildListBean> children = selectedTopCategory.getChild_list();
                // A top category with no children empties the child list and returns before
                // loading goods. categorySelected and categoryId stay untouched, so the goods list
                // keeps its previous content.
                if (children == null || children.isEmpty()) {
                    childCategories.clear();
                    childCategoryAdapter.setNewData(childCategories);
                    return;
                }
                BrisaNexCategoryChildListBean firstChild = children.get(0);//变更二级列表

                // Marks the choice as user-made so a later default selection cannot override it,
                // and restarts paging so the response replaces the list.
                categorySelected = true;
                pageIndex = 1;

                childCategories.clear();
                childCategories.addAll(selectedTopCategory.getChild_list());
                // The first child becomes the active category even though no child row was tapped.
                categoryId = firstChild.getCategory_id();
                childCategoryAdapter.setNewData(childCategories);//更新二级分类


                loadGoods();//加载分类商品、

            }
        });
        mTopRecyclerView.setAdapter(topCategoryAdapter);
        mTopRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        mTopRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * Adds one unit of a goods item to the cart. If checkUserStatus returns true it returns before
     * showing the dialog or sending anything.
     */
    private void addToCart(FSWGoodsListBean goodsInfo) {//商品

        if (MainApplication.checkUserStatus(getContext())) {
            return;
        }
        // The token is sent as stored here, whereas loadCartCount passes it through
        // TokenUtils.encode first. An absent token defaults to an empty string.
        String token = (String) PreferenceUtils.getValue(getContext(), "login_token", "");
        showLoading();
        //单位商品的sku列表信息
        FSWGoodsListGoodsSukListBean selectItem = new FSWGoodsListGoodsSukListBean();
        // The first SKU is used when the item has any. Otherwise empty sku_id and sku_name are
        // sent. getGoods_sku must not return null, since size() is called on it.
        if (goodsInfo.getGoods_sku().size() > 0) {
            selectItem = goodsInfo.getGoods_sku().get(0);
        } else {
            selectItem.setSku_id("");
            selectItem.setSku_name("");
        }

        // Builds the cart_detail JSON with a fixed count of "1". Its shop_name entry is filled
        // from getShop_id.
        JSONObject cartDetailObj = new JSONObject();
        try {
            cartDetailObj.put("shop_name", goodsInfo.getShop_id());
            cartDetailObj.put("goods_id", goodsInfo.getGoods_id());
            cartDetailObj.put("goods_name", goodsInfo.getGoods_name());
            cartDetailObj.put("count", "1");
            cartDetailObj.put("sku_id", selectItem.getSku_id());
            cartDetailObj.put("sku_name", selectItem.getSku_name());
            cartDetailObj.put("price", goodsInfo.getPromotion_price());
            cartDetailObj.put("picture_id", goodsInfo.getPicture());

        } catch (JSONException e) {
            e.printStackTrace();
        }


        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        params.put("cart_detail", cartDetailObj.toString());
        HttpManager.getInstance().newPostRequest()
                .url("https://mall.example/index.php?s=/api/Goods/addCart")
                .tag(this)
                .params(params)
                .execute(getContext(), new HttpCallback() {
                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                        dismissDialog();
                        ToastUtils2.showShortToast(getContext(), errorMsg);
                    }

                    @Override
                    public void onSuccess(int requestId, JSONObject response) {
                        super.onSuccess(requestId, response);
                        dismissDialog();
                        String code = response.optString("code");
                        // On success a toast confirms the add and the cart badge is fetched again.
                        // Any other code shows the server's message field.
                        if ("0".equals(code)) {
                            ToastUtils2.showShortToast(getContext(), "添加购物车成功");
                            loadCartCount();
                        } else {
                            String error = response.optString("message");
                            ToastUtils2.showShortToast(getContext(), error);
                        }
                    }


                });
    }


    //获得购物车中的数量
    private void loadCartCount() {
        // Fetches the cart item count and drives the badge. A failed request is ignored and leaves
        // the badge as it is. A non-zero code hides the badge.
        String token = (String) PreferenceUtils.getValue(getContext(), "login_token", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenUtils.encode(token));
        HttpManager.getInstance().newPostRequest()
                .url("https://mall.example/index.php?s=/api/Goods/cartCount")
                .params(params)
                .tag(this)
                .execute(getContext(), new HttpCallback() {
                    @Override
                    public void onFailure(int statusCode, String errorMsg) {
                    }

                    @Override
                    public void onSuccess(int requestId, JSONObject response) {
                        super.onSuccess(requestId, response);

                        String code = response.optString("code");
                        if ("0".equals(code)) {
                            String cartNum = response.optString("data");
                            if (cartNum != null) {
                                // The data text must be a decimal integer, or Integer.valueOf
                                // throws NumberFormatException. A count of 0 hides the badge, and
                                // for example 3 shows "3".
                                int cartNumInt = Integer.valueOf(cartNum);
                                if (cartNumInt == 0) {
                                    cart_num_text.setVisibility(View.GONE);
                                } else {
                                    cart_num_text.setVisibility(View.VISIBLE);
                                    cart_num_text.setText("" + cartNumInt);
                                }
                            } else {
                                cart_num_text.setVisibility(View.GONE);
                            }
                        } else {
                            cart_num_text.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * 是否已经选中过分类
     */
    private boolean categorySelected = false;

    /**
     * Applies the default selection from topIndex only while the user has not chosen a category.
     * For example, with top_index 2 it loads the third top category's children and the goods of
     * its first child. It mirrors the top click handler but leaves categorySelected false.
     */
    private void selectDefaultCategory() {
        if (!categorySelected) {
            BrisaNexCategoryLisBean selectedTopCategory = topCategories.get(topIndex);
            List<BrisaNexCategoryChildListBean> children = selectedTopCategory.getChild_list();
            if (children == null || children.isEmpty()) {
                childCategories.clear();
                childCategoryAdapter.setNewData(childCategories);
                return;
            }
            BrisaNexCategoryChildListBean firstChild = children.get(0);//变更二级列表
            childCategories.clear();
            childCategories.addAll(selectedTopCategory.getChild_list());
            childCategoryAdapter.setNewData(childCategories);//更新二级分类
            // Appending "" turns the id into a String. A null id would become the text "null".
            categoryId = firstChild.getCategory_id() + "";
            //加载商品
            loadGoods();
        }
    }

    /**
     * These lifecycle overrides only delegate to the superclass.
     */
    @Override
    public void onResume() {
        super.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
