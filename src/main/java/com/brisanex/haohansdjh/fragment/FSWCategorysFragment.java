/*
 * Shows a shop category screen: a horizontal strip of parent categories, a vertical list of the
 * selected parent's child categories, a paged goods list, an ad banner and a cart badge.
 * loadCategories fills categoryList, then showCategoryChildren selects parentIndex and childIndex,
 * sets categoryId and calls loadGoodsList, which pages through that category's goods under the
 * current sortType. Every selection is mirrored into MainApplication.tabIndex, tabCount and
 * emptyString, so init and lazyLoad can restore parent, child and category id before reloading.
 * Pull-to-refresh steps the selection back one category, and load-more past the last page steps it
 * forward, so the list walks through the categories in order. Adding to cart plays a curve
 * animation, posts the item, then reloads the cart badge from the server.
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

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.bezier.FSWBazierAnimView;
import com.brisanex.haohansdjh.Utils.StringUtils;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.ActivityNavigator;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.activity.WebUrlActivity;
import com.brisanex.haohansdjh.activity.cart.FSWCartGoodsListActivity;
import com.brisanex.haohansdjh.activity.goods.FSWGoodsDetailsActivity;
import com.brisanex.haohansdjh.activity.goods.FSWGoodsListActivity;
import com.brisanex.haohansdjh.activity.goods.FSWGoodsSearchActivity;
import com.brisanex.haohansdjh.activity.login.LoginActivity;
import com.brisanex.haohansdjh.adapter.ShopTopCategoryAdapter;
import com.brisanex.haohansdjh.adapter.CategoryWaresAdapter;
import com.brisanex.haohansdjh.adapter.ShopCategoryChildAdapter;
import com.brisanex.haohansdjh.base.FSWBaseFragment;
import com.brisanex.haohansdjh.cusview.FSWBackNullView;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;
import com.brisanex.haohansdjh.cusview.category.CenterLayoutManager;
import com.brisanex.haohansdjh.entity.fsw_category.FSWCategoryAdBannerAdvsBean;
import com.brisanex.haohansdjh.entity.fsw_category.FSWCategoryAdBannerBean;
import com.brisanex.haohansdjh.entity.fsw_category.BrisaNexCategoryChildListBean;
import com.brisanex.haohansdjh.entity.fsw_category.BrisaNexCategoryLisBean;
import com.brisanex.haohansdjh.entity.fsw_shop_cart.FSWMessageEvent;
import com.brisanex.haohansdjh.entity.goods.FSWGoodsListBean;
import com.brisanex.haohansdjh.entity.goods.FSWGoodsListGoodsSukListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 商城分类首页
 */
public class FSWCategorysFragment extends FSWBaseFragment {

    /**
     * Layout params of mLists, read in init once views are bound; the cast requires mLists to sit
     * inside a FrameLayout, or it throws ClassCastException.
     */
    FrameLayout.LayoutParams listLayoutParams;

    /**
     * Pull-to-refresh container around the goods list; its refresh and load-more callbacks, set in
     * initGoodsList, also move the category selection.
     */
    @BindView(R.id.refresh_layout)
    GifRefreshLayout materialRefreshLayout;

    /**
     * Holds the child-category list: initChildCategoryList attaches childCategoryAdapter here.
     */
    @BindView(R.id.recyclerview_category)
    RecyclerView recycler_left_view;

    /**
     * Goods list for the current categoryId, shown in a single column and backed by goodsAdapter.
     */
    @BindView(R.id.recyclerview_wares)
    RecyclerView recycler_right_view;

    /**
     * Horizontal parent-category strip, scrolled through topLayoutManager so the selected parent
     * is brought into view.
     */
    @BindView(R.id.top_recyclerview)
    RecyclerView mTopRecyclerView;

    /**
     * Tapping it opens the cart when logged in; it is also the end point of the add-to-cart curve
     * animation.
     */
    @BindView(R.id.cart_imageview)  // 购物车图标
    ImageView cart_imageview;

    /**
     * 购物车数量
     */
    @BindView(R.id.cart_num_text)
    TextView cart_num_text;

    /**
     * Ad banner filled by loadAdBanner; clicks are routed through handleBannerClick.
     */
    @BindView(R.id.banner)
    Banner banner;

    /**
     * Runs the add-to-cart animation from the tapped goods item to cart_imageview.
     */
    @BindView(R.id.bezier_anim)
    FSWBazierAnimView bazierAnimView ;


    /**
     * 搜索框
     */
    @BindView(R.id.tv_search_home)
    TextView tv_search_home;

    @BindView(R.id.lists)
    LinearLayout mLists;

    /**
     * Empty-state view, shown by showEmptyView whenever goodsList is empty.
     */
    @BindView(R.id.black_rl)
    FSWBackNullView black_rl;

    /**
     * Sort labels: the active one is tinted button_red and the others common_text_black; init
     * starts with txt_sort_common active to match sortType 0.
     */
    @BindView(R.id.txt_sort_common)
    TextView txt_sort_common;


    @BindView(R.id.txt_sort_sale)
    TextView txt_sort_sale;

    /**
     * 价格排序图标
     */
    @BindView(R.id.img_sort_price)
    ImageView img_sort_price;

    @BindView(R.id.txt_sort_price)
    TextView txt_sort_price;


    /**
     * Tap areas for the three sort modes; their listeners in initClickListeners set sortType and
     * reload page 1.
     */
    @BindView(R.id.lLayout_sort_common)
    LinearLayout lLayout_sort_common;

    @BindView(R.id.lLayout_sort_sale)
    LinearLayout lLayout_sort_sale;


    @BindView(R.id.lLayout_sort_price)
    LinearLayout lLayout_sort_price;

    @BindView(R.id.back_layout)
    ConstraintLayout back_layout;


    /**
     * 顶部分类Adapter
     */
    private ShopTopCategoryAdapter categoryAdapter;

    /**
     * Adapter for childCategoryList; setData is called after each selection change so the isSelect
     * flags are redrawn.
     */
    private ShopCategoryChildAdapter childCategoryAdapter;

    /**
     * Adapter for goodsList; loadGoodsList hands it the whole accumulated list after each page.
     */
    private CategoryWaresAdapter goodsAdapter;


    /**
     * Created in initCategoryList; it must exist before any smoothScrollToPosition call, including
     * the one in showCategoryChildren.
     */
    private CenterLayoutManager topLayoutManager;

    /**
     * Set true by pull-to-refresh and false by load-more; loadGoodsList reads it to finish the
     * matching animation. Taps and sort changes leave it unchanged.
     */
    private boolean isRefresh = true;

    /**
     * One-based page number sent as page_index; each new selection or sort resets it to 1, so
     * loadGoodsList clears goodsList before adding.
     */
    private int pageIndex = 1;

    /**
     * 分类父数据
     */
    private List<BrisaNexCategoryLisBean> categoryList = new ArrayList<>();

    /**
     * 分类子数据
     */
    private List<BrisaNexCategoryChildListBean> childCategoryList = new ArrayList<>();

    /**
     * 商品列表数据
     */
    private List<FSWGoodsListBean> goodsList = new ArrayList<>();

    /**
     * 分类banner广告图数据
     */
    private List<FSWCategoryAdBannerAdvsBean> bannerAdvList = new ArrayList<>();
    /**
     * Absolute image URLs built from bannerAdvList in the same order, so a banner position maps
     * back to its ad.
     */
    private List<String> bannerImageUrls = new ArrayList<>();

    /**
     * Child category id sent as category_id; set to empty when the selected parent has no
     * children.
     */
    private String categoryId = "";

    /**
     * 排序类型 0综合 1 销量 2 价格升序 3 价格降序
     */
    private int sortType = 0;

    /**
     * Set when a page returns fewer than 20 goods; load-more then advances to the next category
     * instead of the next page.
     */
    private boolean isLastPage = false;

    /***
     * 记录父分类，子分类的选择
     */
    private int parentIndex = 0;
    /**
     * Index of the selected child inside childCategoryList, as parentIndex is the index inside
     * categoryList; both are copied into MainApplication.tabCount and tabIndex whenever they
     * change.
     */
    private int childIndex = 0;
    private int spareIndex = 0;

    /**
     * Shared top-bar handler that dispatches on view id: the message id shows a short toast, the
     * search id opens the search screen.
     */
    View.OnClickListener topBarClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int id = view.getId();
            if (id == R.id.tv_message_home) {
                Toast.makeText(mContext, "消息", Toast.LENGTH_SHORT).show();
            } else if (id == R.id.tv_search_home) {
                startActivity(new Intent(getContext(), FSWGoodsSearchActivity.class));
            }
        }
    };


    /**
     * Fetches the category tree with a GET and keeps only data[0].child_list as categoryList. On
     * success the progress indicator stays up until showCategoryChildren either loads goods or
     * hides it; a non-zero code or a failure hides it here.
     */
    private void loadCategories() {
        showProgress();
        myOkHttp.newGetRequest().url("https://shop.example/index.php?s=/api/Goods/dailigoodsCategoryList")
                .tag(this).execute(mContext, new HttpCallback() {
                   @Override
                   public void onSuccess(int code, JSONObject response) {
                       // The code field is read as a string, so a numeric 0 in the JSON also
                       // matches, since optString converts it to "0".
                       if (response.optString("code").equals("0")) {
                           response.optString("data");
                           try {
                               JSONArray dataArray = response.optJSONArray("data");

                               if (dataArray != null) {
                                   List<BrisaNexCategoryLisBean> entityList;
                                   // getJSONObject(0) throws JSONException when the data array is
                                   // empty; the catch below prints it.
                                   entityList = JsonUtils2.parseJsonArray(dataArray.getJSONObject(0).optString("child_list"), BrisaNexCategoryLisBean.class);
                                   // Clearing and refilling keeps the same list object that
                                   // categoryAdapter was built with.
                                   categoryList.clear();
                                   categoryList.addAll(entityList);

                                   // Must run after categoryList is filled, because it indexes
                                   // categoryList by parentIndex.
                                   showCategoryChildren();

                               }


                           } catch (JSONException e) {
                               e.printStackTrace();
                           }

                       } else {
                           hideProgress();
                       }
                   }

                   @Override
                   public void onFailure(int statusCode, String error_msg) {
                       hideProgress();
                   }
               }
            );
    }

    /**
     * 加载列表
     */
    private void loadGoodsList() {

        // The success handler compares the returned count with a literal 20, so that value and
        // page_size must change together.
        int page_size = 20; //一页获取的商品数量
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("page_size", page_size + "");
        requestMap.put("page_index", pageIndex + "");
        // An empty categoryId is sent as-is when the selected parent has no children.
        requestMap.put("category_id", categoryId + "");
        // sortType maps to order and sort pairs: 0 newest first, 1 sales descending, 2 price
        // ascending, 3 price descending; any other value sends neither key.
        if (sortType == 0) {
            requestMap.put("order", "is_new");
            requestMap.put("sort", "desc");
        } else if (sortType == 1) {
            requestMap.put("order", "sales");
            requestMap.put("sort", "desc");
        } else if (sortType == 2) {  //价格默认升序
            requestMap.put("order", "price");
            requestMap.put("sort", "asc");
        } else if (sortType == 3) {  //价格降序
            requestMap.put("order", "price");
            requestMap.put("sort", "desc");
        }
        myOkHttp.newPostRequest().url("https://shop.example/index.php?s=/api/Goods/goodsListByConditions").params(requestMap)
                .tag(this).execute(mContext, new HttpCallback() {
            @Override
            public void onSuccess(int code, JSONObject response) {

                String response_code = response.optString("code");
                // Ends whichever animation started this request before the body is looked at.
                if (isRefresh) {
                    materialRefreshLayout.finishRefresh(true);
                } else {
                    materialRefreshLayout.finishLoadMore(true);
                }

                if (response_code.equals("0")) {
                    List<FSWGoodsListBean> entityList;
                    // Goods are read from data.goods_list.data as a JSON string and parsed into
                    // beans.
                    JSONObject dataObject = response.optJSONObject("data");
                    JSONObject temp = dataObject.optJSONObject("goods_list");
                    String tempData = temp.optString("data");
                    entityList = JsonUtils2.parseJsonArray(tempData, FSWGoodsListBean.class);
                    // Page 1 replaces the list; later pages append, so a load-more with pageIndex
                    // 3 adds to the items of pages 1 and 2.
                    if (pageIndex == 1) {
                        goodsList.clear();
                    }

                    // Example: 20 returned items leave isLastPage false, and the next load-more
                    // asks for pageIndex + 1; 7 items set it true, and the next load-more moves to
                    // the next category.
                    isLastPage = entityList.size() < 20;
                    goodsList.addAll(entityList);
                    goodsAdapter.setData(goodsList);
                    // The empty view appears only if goodsList is still empty after this page.
                    showEmptyView(1);
                } else {
                    showEmptyView(1);
                }

                hideProgress();
            }

            // Mirrors the success path without touching goodsList, so earlier items stay listed
            // and the empty view shows only if there were none.
            @Override
            public void onFailure(int statusCode, String error_msg) {
                hideProgress();
                if (isRefresh) {
                    materialRefreshLayout.finishRefresh(true);
                } else {
                    materialRefreshLayout.finishLoadMore(true);
                }

                showEmptyView(1);

            }
        });


    }


    /**
     * Wires the cart icon, the search box and the three sort tabs. Each sort tab recolors the
     * labels, shows progress, resets pageIndex to 1 and reloads; none of them changes categoryId.
     */
    private void initClickListeners() {
        cart_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When logged out, tapping the cart icon does nothing here.
                if (MainApplication.isLoggedIn(getContext())) {
                    Intent intent = new Intent(getContext(), FSWCartGoodsListActivity.class);
                    startActivity(intent);
                }
            }
        });

        tv_search_home.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getContext(), FSWGoodsSearchActivity.class));
            }
        });

        /**
         * 综合排序
         */
        lLayout_sort_common.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sortType = 0;

                txt_sort_common.setTextColor(ContextCompat.getColor(getContext(), R.color.button_red));
                txt_sort_sale.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_black));
                txt_sort_price.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_black));
                // Choosing a non-price sort resets the price arrow to its neutral drawable.
                img_sort_price.setBackgroundResource(R.drawable.sort_none);
                showProgress();
                pageIndex = 1;

                loadGoodsList();
            }
        });


        /**
         * 按销量排序
         */
        lLayout_sort_sale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sortType = 1;

                txt_sort_common.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_black));
                txt_sort_sale.setTextColor(ContextCompat.getColor(getContext(), R.color.button_red));
                txt_sort_price.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_black));
                img_sort_price.setBackgroundResource(R.drawable.sort_none);
                showProgress();
                pageIndex = 1;

                loadGoodsList();
            }
        });

        /**
         * 点击切换价格升降序
         */
        lLayout_sort_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                txt_sort_common.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_black));
                txt_sort_sale.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_black));
                txt_sort_price.setTextColor(ContextCompat.getColor(getContext(), R.color.button_red));


                // The price tab toggles: from sort 0 or 1 the first tap chooses ascending (2), and
                // later taps swap 2 and 3, with the arrow drawable following. Example: common,
                // then price gives 2, a second tap 3, a third 2.
                if (sortType == 0 || sortType == 1) {
                    sortType = 2;
                    img_sort_price.setBackgroundResource(R.drawable.sort_up);
                } else {
                    if (sortType == 2) {
                        sortType = 3;
                        img_sort_price.setBackgroundResource(R.drawable.sort_down);
                    } else if (sortType == 3) {
                        sortType = 2;
                        img_sort_price.setBackgroundResource(R.drawable.sort_up);
                    }
                }
                showProgress();
                pageIndex = 1;
                loadGoodsList();
            }
        });

    }

    /**
     * 加载右侧商品列表
     */
    private void initGoodsList() {
        // Builds the goods adapter, the refresh and load-more handlers that walk through
        // categories, and the banner setup. goodsAdapter must exist before loadCategories returns,
        // since loadGoodsList calls goodsAdapter.setData.
        goodsAdapter = new CategoryWaresAdapter(mContext, goodsList);
        recycler_right_view.setAdapter(goodsAdapter);
        recycler_right_view.setLayoutManager(new GridLayoutManager(mContext, 1));
        recycler_right_view.setItemAnimator(new DefaultItemAnimator());

        goodsAdapter.setOnItemClickListener(new CategoryWaresAdapter.OnWaresClickListener() {

            @Override
            public void onItemClick(View v, int position) {
                // position indexes goodsList directly, the same list the adapter was given.
                FSWGoodsListBean goodsListBean = goodsList.get(position);
                String goodsId = goodsListBean.getGoods_id();
                openGoodsDetail(goodsId);
            }

            @Override
            public void onItemChildClick(View view, int position) {
                // Adding to cart needs a login; otherwise the login screen opens and nothing is
                // added.
                if (MainApplication.isLoggedIn(getContext())) {
                    FSWGoodsListBean goodsListBean = goodsList.get(position);

                    // The image URL joins the host prefix with the item's relative cover path.
                    String pic_cover_mid = "http://shop.example//" + goodsListBean.getPic_cover_mid();    //商品图片
                    // The animation starts at the tapped child view and ends at the cart icon; it
                    // runs alongside the network add, not after it succeeds.
                    bazierAnimView.startBezierAnim(view,
                                                    cart_imageview ,
                                                    R.layout.cart_item_animview,
                                                    pic_cover_mid);

                    addGoodsToCart(goodsListBean);
                } else {
                    startActivity(new Intent(getContext(), LoginActivity.class));
                }
            }
        });

        materialRefreshLayout.setEnableLoadMore(true);
        materialRefreshLayout.setEnableRefresh(true);
        materialRefreshLayout.setEnableAutoLoadMore(true);
        materialRefreshLayout.setEnableOverScrollBounce(true);
        // Pull-to-refresh moves to the previous category instead of reloading the same one. If an
        // earlier child exists it is selected; otherwise the previous parent is selected with its
        // last child. Example: parent 2, child 0, where parent 1 has 4 children, gives parentIndex
        // 1 and childIndex 3. At parent 0, child 0 the refresh just ends. The banner reloads in
        // every case.
        materialRefreshLayout.setRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                pageIndex = 1;
                if (childIndex > 0) {
                    childIndex--;
                    MainApplication.tabCount = childIndex;
                    // Selection is a flag on each bean: only the entry at childIndex gets "1", and
                    // its id becomes categoryId.
                    for (int i = 0; i < childCategoryList.size(); i++) {
                        BrisaNexCategoryChildListBean childCategoryListBean = childCategoryList.get(i);
                        if (i == childIndex) {
                            categoryId = childCategoryListBean.getCategory_id();
                            MainApplication.emptyString = categoryId;
                            childCategoryListBean.setIsSelect("1");
                        } else {
                            childCategoryListBean.setIsSelect("0");
                        }
                    }
                    childCategoryAdapter.setData(childCategoryList);
                    showProgress();
                    pageIndex = 1;
                    loadGoodsList();

                } else {
                    if (parentIndex > 0) {
                        parentIndex--;
                        MainApplication.tabIndex = parentIndex;
                        BrisaNexCategoryLisBean categoryListBean = categoryList.get(parentIndex);  //获取上一个父分类
                        // Points at the previous parent's last child; with no children this
                        // becomes -1, which matches no index in the loops below.
                        childIndex = categoryListBean.getChild_list().size()-1;
                        MainApplication.tabCount = childIndex;
                        for (int i = 0; i < categoryList.size(); i++) {
                            BrisaNexCategoryLisBean categoryListBean1 = categoryList.get(i);
                            if (i == parentIndex) {
                                categoryListBean1.setIsSelect("1");
                            } else {
                                categoryListBean1.setIsSelect("0");
                            }
                        }

                        categoryAdapter.setData(categoryList);
                        showProgress();
                        // The child loop below flags childIndex, the last entry, and takes its id
                        // as categoryId.
                        if (categoryListBean.getChild_list().size() > 0) {
                            List<BrisaNexCategoryChildListBean> data = categoryListBean.getChild_list();
                            childCategoryList.clear();
                            childCategoryList.addAll(data);
                            for (int i = 0; i < childCategoryList.size(); i++) {
                                BrisaNexCategoryChildListBean tempChild = childCategoryList.get(i);
                                if (i == childIndex) {
                                    categoryId = tempChild.getCategory_id();
                                    MainApplication.emptyString = categoryId;
                                    tempChild.setIsSelect("1");
                                } else {
                                    tempChild.setIsSelect("0");
                                }
                            }

                            childCategoryAdapter.setData(childCategoryList);
                            pageIndex = 1;
                            loadGoodsList();
                            //滚动指定位置
                            topLayoutManager.smoothScrollToPosition(mTopRecyclerView, new RecyclerView.State(), parentIndex);

                        } else {
                            // A parent without children empties the child list and loads goods
                            // with an empty categoryId.
                            childCategoryList.clear();
                            childCategoryAdapter.setData(childCategoryList);
                            categoryId = "";
                            pageIndex = 1;
                            loadGoodsList();
                        }


                    } else {
                        // Already at the first child of the first parent: there is nothing earlier
                        // to show, so only the refresh animation ends.
                        materialRefreshLayout.finishRefresh(true);

                    }

                }
                // Runs on every refresh, including the case that changed nothing.
                loadAdBanner();

            }
        });

        // Load-more pages within the current category until isLastPage, then moves to the next
        // child, and after the last child to the next parent's first child. Example: 3 children
        // with childIndex 1 gives childIndex 2; at childIndex 2 it gives parentIndex + 1 with
        // childIndex 0. After the last parent it only ends the load-more animation.
        materialRefreshLayout.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                isRefresh = false;
                if (isLastPage) {
                    // The step forward needs childIndex + 1 to be a valid index into
                    // childCategoryList.
                    if (childCategoryList.size() > childIndex + 1) {
                        childIndex++;
                        MainApplication.tabCount = childIndex;
                        for (int i = 0; i < childCategoryList.size(); i++) {
                            BrisaNexCategoryChildListBean childCategoryListBean = childCategoryList.get(i);
                            if (i == childIndex) {
                                categoryId = childCategoryListBean.getCategory_id();
                                MainApplication.emptyString = categoryId;
                                childCategoryListBean.setIsSelect("1");
                            } else {
                                childCategoryListBean.setIsSelect("0");
                            }
                        }
                        childCategoryAdapter.setData(childCategoryList);
                        showProgress();
                        pageIndex = 1;
                        loadGoodsList();

                    } else {

                        if (categoryList.size() > parentIndex + 1) {
                            parentIndex++;
                            // A newly reached parent always starts at its first child.
                            childIndex = 0;
                            MainApplication.tabIndex = parentIndex;
                            BrisaNexCategoryLisBean categoryListBean = categoryList.get(parentIndex);
                            for (int i = 0; i < categoryList.size(); i++) {
                                BrisaNexCategoryLisBean categoryListBean1 = categoryList.get(i);
                                if (i == parentIndex) {
                                    categoryListBean1.setIsSelect("1");
                                } else {
                                    categoryListBean1.setIsSelect("0");
                                }
                            }
                            categoryAdapter.setData(categoryList);
                            //滚动指定位置
                            topLayoutManager.smoothScrollToPosition(mTopRecyclerView, new RecyclerView.State(), parentIndex);

                            showProgress();
                            if (categoryListBean.getChild_list().size() > 0) {
                                List<BrisaNexCategoryChildListBean> data = categoryListBean.getChild_list();
                                childCategoryList.clear();
                                childCategoryList.addAll(data);
                                for (int i = 0; i < childCategoryList.size(); i++) {
                                    BrisaNexCategoryChildListBean tempChild = childCategoryList.get(i);
                                    if (i == 0) {
                                        categoryId = tempChild.getCategory_id();
                                        MainApplication.emptyString = categoryId;
                                        tempChild.setIsSelect("1");
                                    } else {
                                        tempChild.setIsSelect("0");
                                    }
                                }

                                childCategoryAdapter.setData(childCategoryList);
                                pageIndex = 1;
                                loadGoodsList();

                            } else {
                                childCategoryList.clear();
                                childCategoryAdapter.setData(childCategoryList);
                                categoryId = "";
                                pageIndex = 1;
                                loadGoodsList();
                            }


                        } else {
                            materialRefreshLayout.finishLoadMore(true);

                        }

                    }


                } else {
                    // Still inside the category: request the next page; isRefresh is false, so the
                    // success handler appends and ends the load-more animation.
                    pageIndex++;
                    showProgress();
                    loadGoodsList();
                    // The banner is reloaded on each paged load-more as well.
                    loadAdBanner();
                }
            }
        });

        // Banner style and indicator gravity are passed as raw ints to the banner library; images
        // arrive later from loadAdBanner, which calls start again.
        banner.setBannerStyle(1);

        banner.isAutoPlay(true);
        banner.setBannerAnimation(com.youth.banner.Transformer.Accordion);
        // Auto-play with an accordion transition, advancing every 2500 ms.
        banner.setDelayTime(2500);

        banner.setImageLoader(new BannerGlideImageLoader());
        banner.setIndicatorGravity(6);
        banner.start();


        banner.setOnBannerClickListener(new com.youth.banner.listener.OnBannerClickListener() {
            @Override
            public void OnBannerClick(int position) {
                // The listener's position is taken as one-based, so 1 maps to bannerAdvList[0];
                // bannerAdvList and bannerImageUrls share their order.
                FSWCategoryAdBannerAdvsBean entity = bannerAdvList.get(position - 1);

                handleBannerClick(entity);


            }
        });

    }


    /**
     * 加载顶部分类导航列表
     */
    private void initCategoryList() {
        // Builds the top strip: tapping a parent flags it, resets to its first child and reloads
        // goods from page 1.
        categoryAdapter = new ShopTopCategoryAdapter(mContext, categoryList);
        categoryAdapter.setOnItemClickListener(new ShopTopCategoryAdapter.OnTopItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                MainApplication.tabIndex = position;
                // Scrolls only when the tapped parent differs from the current one.
                if (position != parentIndex) {
                    //滚动指定位置
                    topLayoutManager.smoothScrollToPosition(mTopRecyclerView, new RecyclerView.State(), position);
                }
                parentIndex = position;
                for (int i = 0; i < categoryList.size(); i++) {
                    BrisaNexCategoryLisBean categoryListBean = categoryList.get(i);
                    if (i == parentIndex) {
                        categoryListBean.setIsSelect("1");
                    } else {
                        categoryListBean.setIsSelect("0");
                    }
                }
                categoryAdapter.setData(categoryList);

                BrisaNexCategoryLisBean categoryListBean = categoryList.get(position);  //获取点击父分类

                // Marks the selection as made by a tap, so a later showCategoryChildren after
                // categories reload does not rebuild the child list and goods from the stored
                // indices.
                isCategoryClicked = true;
                childIndex = 0;
                MainApplication.tabCount = childIndex;
                if (categoryListBean.getChild_list().size() > 0) {
                    // The first child becomes the selection and its id becomes categoryId.
                    BrisaNexCategoryChildListBean child_list = categoryListBean.getChild_list().get(childIndex);
                    childCategoryList.clear();
                    childCategoryList.addAll(categoryListBean.getChild_list());
                    categoryId = child_list.getCategory_id();
                    MainApplication.emptyString = categoryId;
                    for (int i = 0; i < childCategoryList.size(); i++) {
                        BrisaNexCategoryChildListBean childCategoryListBean = childCategoryList.get(i);
                        if (i == childIndex) {
                            childCategoryListBean.setIsSelect("1");
                        } else {
                            childCategoryListBean.setIsSelect("0");
                        }
                    }
                    childCategoryAdapter.setData(childCategoryList);
                    showProgress();
                    pageIndex = 1;
                    loadGoodsList();

                } else {
                    childCategoryList.clear();
                    childCategoryAdapter.setData(childCategoryList);
                    categoryId = "";
                    showProgress();
                    pageIndex = 1;
                    loadGoodsList();
                }
            }
        });
        // Horizontal CenterLayoutManager for the strip, also used for the smooth scrolls in the
        // refresh, load-more and showCategoryChildren paths.
        topLayoutManager = new CenterLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mTopRecyclerView.setLayoutManager(topLayoutManager);
        mTopRecyclerView.setAdapter(categoryAdapter);
        mTopRecyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    /**
     * 将商品添加到购物车
     */
    private void addGoodsToCart(FSWGoodsListBean goodsListBean) {

        // If checkUserStatus returns true, the add stops before any progress or request.
        if (MainApplication.checkUserStatus(getContext())) {
            return;
        }

        // Token stored at login, or an empty string when none is stored.
        String token = (String) PreferenceUtils.getValue(getContext(), "login_token", "");
        showProgress();
        FSWGoodsListGoodsSukListBean goodsSkuEntity = new FSWGoodsListGoodsSukListBean();
        // Uses the first SKU when the goods has any; otherwise it sends an empty sku_id and
        // sku_name.
        if (goodsListBean.getGoods_sku().size() > 0) {
            goodsSkuEntity = goodsListBean.getGoods_sku().get(0);
        } else {
            goodsSkuEntity.setSku_id("");
            goodsSkuEntity.setSku_name("");
        }
        // cart_detail is a single-item JSON object sent as a string field, with count fixed at 1
        // and price taken from the promotion price.
        JSONObject dataObject = new JSONObject();
        try {
            // The shop_name key is filled with the shop id.
            dataObject.put("shop_name", goodsListBean.getShop_id());
            dataObject.put("goods_id", goodsListBean.getGoods_id());
            dataObject.put("goods_name", goodsListBean.getGoods_name());
            dataObject.put("count", "1");  //商品数量
            dataObject.put("sku_id", goodsSkuEntity.getSku_id());
            dataObject.put("sku_name", goodsSkuEntity.getSku_name());
            dataObject.put("price", goodsListBean.getPromotion_price());
            dataObject.put("picture_id", goodsListBean.getPic_id());
        } catch (JSONException e) {
            e.printStackTrace();
        }


        Map<String, String> requestMap = new HashMap<>();
        // The token is sent here as stored, while refreshCartCount sends TokenUtils.encode(token).
        requestMap.put("token", token);
        requestMap.put("cart_detail", dataObject.toString());
        myOkHttp.newPostRequest().url("https://shop.example/index.php?s=/api/Goods/addCart")
                .tag(this).params(requestMap).execute(mContext, new HttpCallback() {
            @Override
            public void onSuccess(int code, JSONObject response) {
                super.onSuccess(code, response);
                hideProgress();
                String response_code = response.optString("code");
                // On success the badge is reloaded from the server rather than incremented
                // locally; on a non-zero code the server message is toasted.
                if ("0".equals(response_code)) {
                    ToastUtils2.showShortToast(getContext(), "添加购物车成功");
                    refreshCartCount();
                } else {
                    ToastUtils2.showShortToast(getContext(), response.optString("message"));
                }


            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
                hideProgress();
                ToastUtils2.showShortToast(getContext(), error_msg);

            }
        });

    }

    /**
     * 获取购物车中的数量
     */
    private void refreshCartCount() {
        // Reads the cart item count and shows it on cart_num_text; a count of zero, a null data
        // value or a non-zero code hide the badge, and a failure leaves it as it was.
        String token = (String) PreferenceUtils.getValue(getContext(), "login_token", "");
        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("token", TokenUtils.encode(token));
        myOkHttp.newPostRequest().url("https://shop.example/index.php?s=/api/Goods/cartCount").params(requestMap)
                .tag(this).execute(getContext(), new HttpCallback() {
            @Override
            public void onSuccess(int code, JSONObject response) {
                super.onSuccess(code, response);
                String response_code = response.optString("code");

                if ("0".equals(response_code)) {
                    // data holds the count as a string: "3" shows 3 and "0" hides the badge.
                    String cart_count = response.optString("data");
                    if (cart_count != null) {
                        int nums = Integer.valueOf(cart_count);
                        if (nums == 0) {
                            cart_num_text.setVisibility(View.GONE);
                        } else {
                            cart_num_text.setVisibility(View.VISIBLE);
                            cart_num_text.setText(nums + "");
                        }
                    } else {
                        cart_num_text.setVisibility(View.GONE);

                    }
                } else {
                    cart_num_text.setVisibility(View.GONE);
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {

            }
        });
    }

    /**
     * Banner image loader that hands each URL to Glide with the application context, so the load
     * is tied to the application lifecycle rather than to this fragment.
     */
    public class BannerGlideImageLoader extends ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            com.bumptech.glide.Glide.with(MainApplication.appContext).load(path).into(imageView);
        }

    }

    /**
     * 加载轮播图
     */
    private void loadAdBanner() {
        // Fetches the category ad slot and rebuilds the banner. onResponse receives the raw body
        // rather than parsed JSON, so the first and last characters are dropped and Java escapes
        // are undone before parsing; for example a body "{\"code\":0}" becomes {"code":0}.
        myOkHttp.newPostRequest().url("https://shop.example/api.php?method=System.Shop.advDetail&ap_keyword=WAP_CATEGORY_TWO")
                .tag(this).execute(mContext, new HttpCallback() {
                    @Override
                    public void onResponse(int code, String rawResponse) {
                        // 去掉首尾字符并反转义后再解析
                        rawResponse = org.apache.commons.lang3.StringEscapeUtils.unescapeJava(rawResponse.substring(1, rawResponse.length() - 1));
                        try {
                            JSONObject jsonObject = new JSONObject(rawResponse);
                            jsonObject.optString("code");
                            String data = jsonObject.optString("data");
                            // The data field is mapped to a bean whose advs list replaces
                            // bannerAdvList.
                            FSWCategoryAdBannerBean entity = JsonUtils2.fromJson2(data, FSWCategoryAdBannerBean.class);
                            bannerAdvList.clear();
                            bannerAdvList.addAll(entity.getAdvs());
                            bannerImageUrls.clear();
                            for (FSWCategoryAdBannerAdvsBean temp : bannerAdvList) {
                                // Each ad image path is prefixed with the shop host, in
                                // bannerAdvList order.
                                String gif = "http://shop.example/" + temp.getAdv_image();
                                bannerImageUrls.add(gif);
                            }

                            // Setting the new images and calling start again redraws the banner
                            // with the new list.
                            banner.setImages(bannerImageUrls);
                            banner.setIndicatorGravity(6);
                            banner.start();

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // A failure hides progress but keeps the previous banner images.
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        hideProgress();
                    }
                });
    }


    /**
     * Shows the empty view with the given type only while goodsList is empty; type 4 also shows
     * its reload control. A non-empty list hides it.
     */
    public void showEmptyView(int type) {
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


    @Override
    protected int getContentResourseId() {
        return R.layout.fragment_category;
    }

    @Override
    protected void init() {
        MainApplication.isLoggedIn(mContext);
        childIndex = MainApplication.tabCount;
        parentIndex = MainApplication.tabIndex;
        categoryId = MainApplication.emptyString;
        initClickListeners();
        initCategoryList();
        initChildCategoryList();
        initGoodsList();
        loadCategories();
        loadAdBanner();
        if (MainApplication.isLoggedIn(mContext)) {
            refreshCartCount();
        }

        listLayoutParams = (FrameLayout.LayoutParams) mLists.getLayoutParams();
        txt_sort_common.setTextColor(ContextCompat.getColor(getContext(), R.color.button_red));
        txt_sort_sale.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_black));
        txt_sort_price.setTextColor(ContextCompat.getColor(getContext(), R.color.common_text_black));

    }


    @Override
    public void lazyLoad() {  //懒加载
        isCategoryClicked = false;
        parentIndex = MainApplication.tabIndex;
        categoryId = MainApplication.emptyString;
        childIndex = MainApplication.tabCount;

        loadCategories();

    }

    /**
     * 显示子分类数据
     */
    private void showCategoryChildren() {


        // Requires parentIndex to be a valid index into categoryList; this entry is flagged and
        // the strip scrolls to it.
        categoryList.get(parentIndex).setIsSelect("1");
        categoryAdapter.setData(categoryList);
        //滚动指定位置
        topLayoutManager.smoothScrollToPosition(mTopRecyclerView, new RecyclerView.State(), parentIndex);



        // Unless a tap already handled it, fills the child list from this parent, flags
        // childIndex, sets categoryId and loads page 1. If childIndex is beyond the child count,
        // no child is flagged and categoryId keeps its earlier value.
        if (!isCategoryClicked) {
            BrisaNexCategoryLisBean categoryListBean = categoryList.get(parentIndex);  //获取当前父分类
            if (categoryListBean.getChild_list().size() > 0) {
                List<BrisaNexCategoryChildListBean> data = categoryListBean.getChild_list();
                childCategoryList.clear();
                childCategoryList.addAll(data);

                for (int i = 0; i < childCategoryList.size(); i++) {
                    BrisaNexCategoryChildListBean tempChild = childCategoryList.get(i);
                    if (i == childIndex) {
                        categoryId = tempChild.getCategory_id();
                        MainApplication.emptyString = categoryId;
                        tempChild.setIsSelect("1");
                    } else {
                        tempChild.setIsSelect("0");
                    }
                }

                childCategoryAdapter.setData(childCategoryList);
                pageIndex = 1;
                loadGoodsList();


            } else {
                childCategoryList.clear();
                childCategoryAdapter.setData(childCategoryList);
                categoryId = "";
                pageIndex = 1;
                loadGoodsList();
            }

        } else {
            // Tap path: the tap handler already requested goods, so only the progress shown by
            // loadCategories is hidden.
            hideProgress();
        }
    }


    /**
     * Routes a banner click by substring matches on adv_url, tested top to bottom so the first
     * match wins. Category links do nothing, cart and home links post FSWMessageEvent 3 and 0,
     * detail links open that goods page, a group of promotion paths open the goods list with type
     * 1, and anything else opens WebUrlActivity. An empty adv_url does nothing.
     */
    public void handleBannerClick(FSWCategoryAdBannerAdvsBean entity) {

        if (entity.getAdv_url().length() > 0) {
            if (StringUtils.contains(entity.getAdv_url(), "/goods/category")) {
                // 分类链接不做跳转
            } else if (StringUtils.contains(entity.getAdv_url(), "/goods/cart")) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new FSWMessageEvent(3));
            } else if (StringUtils.contains(entity.getAdv_url(), "goods/detail?goods_id")) {
                openGoodsDetailFromUrl(entity.getAdv_url());
            } else if (StringUtils.contains(entity.getAdv_url(), "goods/discount")) {
                openGoodsListByType(1);
            } else if (StringUtils.contains(entity.getAdv_url(), "goods/brand")) {
                openGoodsListByType(1);
            } else if (StringUtils.contains(entity.getAdv_url(), "/member/index")) {
                openGoodsListByType(1);
            } else if (StringUtils.contains(entity.getAdv_url(), "goods/pintuan")) {
                openGoodsListByType(1);
            } else if (StringUtils.contains(entity.getAdv_url(), "goods/topics")) {
                openGoodsListByType(1);
            } else if (StringUtils.contains(entity.getAdv_url(), "goods/groupbuy")) {
                openGoodsListByType(1);
            } else if (StringUtils.contains(entity.getAdv_url(), "/article/lists")) {
                openGoodsListByType(1);
            } else if (StringUtils.contains(entity.getAdv_url(), "goods/bargain")) {
                openGoodsListByType(1);
            } else if (StringUtils.contains(entity.getAdv_url(), "goods/point")) {
                openGoodsListByType(1);
            } else if (StringUtils.contains(entity.getAdv_url(), "/index")) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new FSWMessageEvent(0));
            } else {
                // Extras for the web page: page_tpye 0, type "1", the url, and the ad title or an
                // empty string.
                Bundle bundle = new Bundle();
                bundle.putInt("page_tpye", 0);
                bundle.putString("url", entity.getAdv_url());
                if (entity.getAdv_title().length() > 0) {
                    bundle.putString("title", entity.getAdv_title());
                } else {
                    bundle.putString("title", "");
                }
                bundle.putString("type", "1");
                ActivityNavigator.startActivityWithBundle(getActivity(), WebUrlActivity.class, bundle);
            }
        }
    }


    /**
     * Opens the goods list with the type passed as the int extra goods_type.
     */
    private void openGoodsListByType(int type) {
        Intent intent = new Intent(mContext, FSWGoodsListActivity.class);
        intent.putExtra("goods_type", type);
        startActivity(intent);
    }

    /**
     * Takes the text after "goods/detail?goods_id" plus one more character as the id: 21 is the
     * pattern's length and +1 skips the next character. Example: ".../goods/detail?goods_id=57"
     * gives "57"; any text after the id stays part of it.
     */
    private void openGoodsDetailFromUrl(String url) {
        int index = url.indexOf("goods/detail?goods_id");
        int id_start = index + 21 + 1;
        String goods_id = url.substring(id_start);
        openGoodsDetail(goods_id);
    }


    /**
     * 显示商品详情页
     *
     * @param goodsId 商品ID
     */
    private void openGoodsDetail(String goodsId) {

        // Request code 1000 matches the check in onActivityResult, which reloads the cart count on
        // return.
        Intent intent = new Intent(mContext, FSWGoodsDetailsActivity.class);
        intent.putExtra("goods_id", goodsId);
        startActivityForResult(intent, 1000);
    }

    /***
     * 加载子分类数据
     */
    private void initChildCategoryList() {
        childCategoryAdapter = new ShopCategoryChildAdapter(mContext, childCategoryList);
        childCategoryAdapter.setOnItemClickListener(new ShopCategoryChildAdapter.OnChildItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                childIndex = position;
                MainApplication.tabCount = childIndex;
                // Marks the selection as made by a tap, so showCategoryChildren won't rebuild over
                // it.
                isCategoryClicked = true;
                BrisaNexCategoryChildListBean childCategoryListBean = childCategoryList.get(position);
                for (int i = 0; i < childCategoryList.size(); i++) {
                    BrisaNexCategoryChildListBean childCategoryListBean1 = childCategoryList.get(i);
                    if (i == position) {
                        childCategoryListBean1.setIsSelect("1");
                    } else {
                        childCategoryListBean1.setIsSelect("0");
                    }
                }
                childCategoryAdapter.setData(childCategoryList);

                categoryId = childCategoryListBean.getCategory_id();
                MainApplication.emptyString = categoryId;
                showProgress();
                pageIndex=1;
                loadGoodsList();
            }
        });
        recycler_left_view.setAdapter(childCategoryAdapter);
        recycler_left_view.setLayoutManager(new LinearLayoutManager(getActivity()));
        recycler_left_view.setItemAnimator(new DefaultItemAnimator());
        // Adds a divider between each row of the vertical child list.
        recycler_left_view.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the goods detail reloads the cart badge, whatever the result code.
        if (requestCode == 1000) {
            refreshCartCount();
        }

    }


    /**
     * True after a tap on a parent or child, cleared by lazyLoad; showCategoryChildren reads it to
     * decide whether to rebuild the selection.
     */
    private boolean isCategoryClicked = false;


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


}
