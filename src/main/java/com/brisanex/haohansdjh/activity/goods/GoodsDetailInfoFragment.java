/*
 * Shows one product's detail page and handles its buy, add-to-cart and favourite actions, using
 * the product id passed in the fragment arguments. newInstance stores the arguments and init reads
 * them back; initData hides the content sections and calls loadGoodsDetail, whose success callback
 * parses the response into goodsDetailInfos, builds imageUrls, marks the first SKU as selected,
 * sets the quantity to 1 and calls fillGoodsViews to show everything. The buttons check login,
 * listing state and stock, then open the option activity for result 1001 through
 * checkStockAndOpenBuyDialog; onActivityResult swaps in the returned bean and handleBuyAction acts
 * on the returned type. The banner auto-advances through the shared currentIndex, driven either by
 * a video's completion or by a countdown timer, and both paths call startBannerPlayback again. The
 * pager, cart icon, cart badge and animation view are looked up in the host activity's window, not
 * in this fragment's layout.
 */
package com.brisanex.haohansdjh.activity.goods;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.DateUtils;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.ListMapSerializer;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.bezier.FSWBazierAnimView;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.activity.cart.FSWCartGoodsListActivity;
import com.brisanex.haohansdjh.activity.login.LoginActivity;
import com.brisanex.haohansdjh.activity.main.FSWMainActivity;
import com.brisanex.haohansdjh.activity.prompt.BrisaNexGoodsBuyAlertViewActivity;
import com.brisanex.haohansdjh.adapter.home.BannerMediaLoader;
import com.brisanex.haohansdjh.adapter.home.BannerPagerAdapter;
import com.brisanex.haohansdjh.adapter.home.CustomerVideoView;
import com.brisanex.haohansdjh.base.FSWBaseListFragment;
import com.brisanex.haohansdjh.entity.goods.FSWGoodsDetailBean;
import com.brisanex.haohansdjh.entity.goods.FSWGoodsDetailImgListBean;
import com.brisanex.haohansdjh.entity.goods.FSWGoodsDetailInfoSkuListBean;
import com.brisanex.haohansdjh.entity.goods.FSWGoodsDetailInfosBean;
import com.brisanex.haohansdjh.entity.goods.FSWGoodsDetailInfosPromotionDetailBean;
import com.brisanex.haohansdjh.entity.goods.FSWGoodsDetailParentCategoryNameListBean;
import com.brisanex.haohansdjh.entity.home.FSWBannerViewModel;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The base-class hooks init, initView, initData and initListener set this fragment up.
 * goodsDetailInfos stays null until loadGoodsDetail succeeds, so the click handlers and view
 * fillers that read it depend on that load having completed.
 */
public class GoodsDetailInfoFragment extends FSWBaseListFragment {

    /**
     * Fields marked with BindView are assigned by ButterKnife.bind in initView, so they are null
     * before initView runs.
     */
    @BindView(R.id.top_banner_layout)
    ConstraintLayout top_banner_layout;
    @BindView(R.id.web_top_text)
    TextView web_top_text;
    @BindView(R.id.goods_name_text)
    TextView goods_name_text;
    @BindView(R.id.goods_tj_text)
    TextView goods_tj_text;
    @BindView(R.id.goods_xi_layout)
    LinearLayout goods_xi_layout;
    /**
     * The presale block is made visible only by showPresellInfo, and only when is_open_presell is
     * 1.
     */
    @BindView(R.id.yushou_layout)
    ConstraintLayout yushou_layout;

    @BindView(R.id.footer_home_text)
    TextView footer_home_text;
    @BindView(R.id.footer_sc_imageview)
    ImageView footer_sc_imageview;
    @BindView(R.id.footer_sc_layout)
    ConstraintLayout footer_sc_layout;
    @BindView(R.id.footer_cart_text)
    TextView footer_cart_text;
    @BindView(R.id.add_cart_button)
    Button add_cart_button;
    @BindView(R.id.buy_button)
    Button buy_button;

    /**
     * Tapping this row opens the option activity with type 1, which on return only refreshes
     * goods_attr_text.
     */
    @BindView(R.id.goods_attr_layout)
    ConstraintLayout goods_attr_layout;

    /**
     * The pager is not part of this fragment's layout; initBannerPager finds it through the
     * activity.
     */
    private ViewPager topViewPager;
    private BannerPagerAdapter bannerAdapter;
    /**
     * The banner list is built from imageUrls when the pager is set up and stays null until then,
     * which is why onDestroy checks it for null.
     */
    private List<FSWBannerViewModel> bannerList;

    @BindView(R.id.goods_fl_text)
    TextView goods_fl_text;


    @BindView(R.id.my_title_webview_ll)
    LinearLayout my_title_webview_ll;

    /**
     * title and orderStatus are read from the arguments and only stored here.
     */
    private String title;
    private int orderStatus;
    /**
     * Holds the video URL first, when there is one, followed by each image cover URL;
     * loadGoodsDetail clears it on every successful load.
     */
    private List<String> imageUrls = new ArrayList<>();

    /**
     * The product id from the arguments; it is sent to the detail request and to both favourite
     * requests.
     */
    private String goodsId = "";
    /**
     * 0 means not favourited and 1 means favourited. It starts at 0 and changes only after a
     * successful add or cancel response, and it decides which of the two requests a tap on the
     * favourite button sends.
     */
    private int collectState = 0;

    @BindView(R.id.ys_price_text)
    TextView ys_price_text;
    @BindView(R.id.ys_dj_text)
    TextView ys_dj_text;
    @BindView(R.id.ys_scj_text)
    TextView ys_scj_text;
    @BindView(R.id.goods_xi_money_text)
    TextView goods_xi_money_text;
    @BindView(R.id.goods_xi_num_text)
    TextView goods_xi_num_text;

    /**
     * Both views are taken from the activity window in onAttach and are shared with the rest of
     * the activity screen.
     */
    private ImageView cartImageView;
    private TextView cartNumText;

    /**
     * goodsDetailBean is the parsed response data; goodsDetailInfos is its goods_detail part,
     * which onActivityResult later replaces with the bean returned from the option activity.
     */
    private FSWGoodsDetailBean goodsDetailBean;
    private FSWGoodsDetailInfosBean goodsDetailInfos;

    @BindView(R.id.goods_attr_text)
    TextView goods_attr_text;

    /**
     * Runs the curve animation from the buy button to the cart icon; it is assigned in onAttach.
     */
    private FSWBazierAnimView bezierAnimView;

    /**
     * Index of the banner item now showing, shared by the video completion listener and the timer.
     * After the last item it wraps to 0; with 3 items it goes 0, 1, 2, 0.
     */
    private int currentIndex = 0;

    /**
     * When a banner video finishes, the pager moves on to the next item, and playback of that item
     * starts the next cycle.
     */
    private MediaPlayer.OnCompletionListener videoCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {

            if (currentIndex == bannerList.size() - 1) {
                currentIndex = 0;
            } else {
                currentIndex++;
            }
            topViewPager.setCurrentItem(currentIndex);

            startBannerPlayback();
        }

    };


    /**
     * Counts down 3000 ms with ticks every 1000 ms. onTick does nothing, so each image stays on
     * screen for about three seconds before onFinish advances to the next item. There is a single
     * timer instance, so calling start again restarts the same countdown.
     */
    private CountDownTimer autoScrollTimer = new CountDownTimer(3000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }

        @Override
        public void onFinish() {
            if (currentIndex == bannerList.size() - 1) {
                currentIndex = 0;
            } else {
                currentIndex++;
            }
            topViewPager.setCurrentItem(currentIndex);

            startBannerPlayback();
        }
    };

    /**
     * Posts the stored login token to the cart-count endpoint. A "0" code shows the returned
     * number on the badge, or hides the badge when that number is zero; any other code hides it. A
     * transport failure leaves the badge as it was.
     */
    private void loadCartCount() {
        String token = (String) PreferenceUtils.getValue(getContext(), "login_token", "");

        Map<String, String> mapPost = new HashMap<>();
        // This request sends the token through TokenUtils.encode; the other requests in this class
        // send it as stored.
        mapPost.put("token", TokenUtils.encode(token));
        myOkHttp.newPostRequest()
                .url("https://mall.example/index.php?s=/api/Goods/cartCount")
                .params(mapPost)
                .tag(this)
                .execute(getContext(), new HttpCallback() {
                    @Override
                    public void onSuccess(int statusCode, org.json.JSONObject response) {
                        super.onSuccess(statusCode, response);

                        if ("0".equals(response.optString("code"))) { //请求成功
                            String numData = response.optString("data");
                            if (numData != null) {
                                // Example: data "3" shows "3" on the badge, and data "0" hides the
                                // badge.
                                int cartNum = Integer.valueOf(numData);
                                if (cartNum == 0) {
                                    cartNumText.setVisibility(View.GONE);
                                } else {
                                    cartNumText.setVisibility(View.VISIBLE);
                                    cartNumText.setText("" + cartNum);
                                }
                            } else {
                                cartNumText.setVisibility(View.GONE);
                            }
                        } else {
                            cartNumText.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {

                    }
                });

    }


    /**
     * The bundle keys set here must match the ones init reads back.
     */
    public static GoodsDetailInfoFragment newInstance(String title, int orderStatus, String goods_id) {
        GoodsDetailInfoFragment oneFragment = new GoodsDetailInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("goods_id", goods_id);
        bundle.putInt("orderStatus", orderStatus);
        oneFragment.setArguments(bundle);
        return oneFragment;
    }

    @Override
    public void init() {
        // Runs before initData, so goodsId is already set when loadGoodsDetail sends it.
        title = getArguments().getString("title");
        orderStatus = getArguments().getInt("orderStatus");
        goodsId = getArguments().getString("goods_id");
    }

    @Override
    public void initData() {
        // Every content section stays hidden until the detail response arrives and fillGoodsViews
        // shows the sections again.
        yushou_layout.setVisibility(View.GONE);
        goods_name_text.setVisibility(View.GONE);
        goods_tj_text.setVisibility(View.GONE);
        goods_xi_layout.setVisibility(View.GONE);
        goods_attr_layout.setVisibility(View.GONE);
        goods_fl_text.setVisibility(View.GONE);
        web_top_text.setVisibility(View.GONE);
        loadGoodsDetail();


        // The cart count is fetched only for a logged-in user; otherwise the badge keeps whatever
        // state the layout gives it.
        if (MainApplication.isLoggedIn(mContext)) { //已登陆
            loadCartCount();
        }

    }

    @Override
    public void initListener() {

        // Returns to the main activity with FLAG_ACTIVITY_CLEAR_TOP and intentType 0.
        footer_home_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent mainintent = new Intent(getContext(), FSWMainActivity.class);
                mainintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                mainintent.putExtra("intentType", 0);
                getActivity().startActivity(mainintent);
            }
        });

        // The favourite button requires login, then stops without a request when checkUserStatus
        // returns true, and otherwise sends add or cancel depending on collectState.
        footer_sc_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MainApplication.isLoggedIn(getContext())) { //未登录
                    ToastUtils2.showShortToast(getContext(), "您还未登陆，请先登录");
                    Intent loginIntent = new Intent(getContext(), LoginActivity.class);
                    startActivity(loginIntent);
                    return;
                }

                if (MainApplication.checkUserStatus(getContext())) {
                    return;
                }

                if (collectState == 0) { //没有收藏

                    addToCollection();
                } else { //已经收藏

                    removeFromCollection();
                }
            }
        });

        // Opens the cart list for logged-in users; others get a toast and the login screen.
        footer_cart_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!MainApplication.isLoggedIn(getContext())) { //未登录
                    ToastUtils2.showShortToast(getContext(), "您还未登陆，请先登录");
                    Intent loginIntent = new Intent(getContext(), LoginActivity.class);
                    startActivity(loginIntent);
                    return;
                }

                Intent cIntent = new Intent(getContext(), FSWCartGoodsListActivity.class);
                getActivity().startActivity(cIntent);
            }
        });


        // Checks, in order, login, checkUserStatus and a listing state of 1. It then either adds
        // to the cart directly or goes through the option activity with type 2.
        add_cart_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!MainApplication.isLoggedIn(getContext())) { //未登录
                    ToastUtils2.showShortToast(getContext(), "您还未登陆，请先登录");
                    Intent loginIntent = new Intent(getContext(), LoginActivity.class);
                    startActivity(loginIntent);
                    return;
                }

                if (MainApplication.checkUserStatus(getContext())) {
                    return;
                }

                // Reads goodsDetailInfos, so it relies on loadGoodsDetail having succeeded;
                // Integer.valueOf throws if the state is not numeric.
                int stateValue = Integer.valueOf(goodsDetailInfos.getState());
                if (stateValue != 1) {
                    ToastUtils2.showToast(getContext(), "商品已下架", Toast.LENGTH_SHORT);
                    return;
                }

                // A non-null goods id adds the selected SKU and its quantity to the cart right
                // away and plays the animation. Otherwise the option activity opens, and its
                // result reaches handleBuyAction case 2.
                if (goodsDetailInfos.getGoods_id() != null) {
                    addToCart();
                    startCartAnimation();
                } else {

                    checkStockAndOpenBuyDialog(2);
                }
            }
        });

        // Checks, in order, login, listing state, the presale end time and goods-level stock, then
        // opens the option activity with type 0, which leads to the order screen.
        buy_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!MainApplication.isLoggedIn(getContext())) { //未登录
                    ToastUtils2.showShortToast(getContext(), "您还未登陆，请先登录");
                    Intent loginIntent = new Intent(getContext(), LoginActivity.class);
                    startActivity(loginIntent);
                    return;
                }

                int stateValue = Integer.valueOf(goodsDetailInfos.getState());
                if (stateValue != 1) {
                    ToastUtils2.showToast(getContext(), "商品已下架", Toast.LENGTH_SHORT);
                    return;
                }

                int isOpenPresellValue = Integer.valueOf(goodsDetailInfos.getIs_open_presell());
                if (isOpenPresellValue == 1) {
                    // Appending "000" turns a seconds value into milliseconds, for example "1234"
                    // into "1234000". A false result is taken to mean the presale has ended.
                    boolean result = DateUtils.isAfterTimestamp(null, goodsDetailInfos.getPresell_time() + "000", true);
                    if (result == false) { //预售已结束
                        ToastUtils2.showToast(getContext(), "销售结束", Toast.LENGTH_SHORT);
                        return;
                    }
                }

                // This checks the goods-level stock; the stock of each selected SKU is checked
                // later in checkStockAndOpenBuyDialog.
                int stockValue = Integer.valueOf(goodsDetailInfos.getStock());
                if (stockValue <= 0) {
                    ToastUtils2.showToast(getContext(), "商品已售光", Toast.LENGTH_SHORT);
                    return;
                }


                checkStockAndOpenBuyDialog(0);
            }
        });


        // Opens the option activity with type 1 without any login or stock checks beyond the SKU
        // stock test in checkStockAndOpenBuyDialog.
        goods_attr_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                checkStockAndOpenBuyDialog(1);
            }
        });
    }

    /**
     * For each selected SKU, compares its stock with the chosen quantity and stops with a toast if
     * the stock is lower. Example: stock "2" with goodsNum 3 shows the toast. Otherwise it starts
     * the option activity, passing the type and the serializable bean; the type comes back through
     * onActivityResult.
     */
    private void checkStockAndOpenBuyDialog(int type){

        for(FSWGoodsDetailInfoSkuListBean sku:goodsDetailInfos.getSku_list()){

            if(sku.getIsSelect().equals("1")){ //选中
                int stockValue = Integer.valueOf(sku.getStock());
                if(stockValue < goodsDetailInfos.getGoodsNum()){ //库存不足
                    ToastUtils2.showToast(getContext(), "库存不足", Toast.LENGTH_SHORT);
                    return;
                }
            }
        }

        Intent intent = new Intent(getContext(), BrisaNexGoodsBuyAlertViewActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("selectInfosBean", goodsDetailInfos);
        // 1001 is the request code that onActivityResult matches.
        startActivityForResult(intent, 1001);
    }

    /**
     * Inflates the detail layout and binds the annotated views, which must happen before initData
     * touches them.
     */
    @Override
    public View initView() {
        View view = View.inflate(getActivity(), R.layout.goods_detail_fragment_info_view, null);
        ButterKnife.bind(this, view);

        return view;
    }

    public void refreshGoodsView(){

        release();

    }

    /**
     * Called only after goodsDetailInfos is set. The banner step may wait for a permission result,
     * while the text sections are filled right away.
     */
    private void fillGoodsViews() {

        loadBannerWithPermission();

        showPresellInfo();
        showGoodsName();
        showIntroduction();
        showPriceInfo();
        showAttrLayout();
        showCategoryNames();
        showDescriptionSection();
        showAddCartButton();
    }

    private void showAddCartButton(){

        add_cart_button.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the description header and appends a new web view. A second call would append a second
     * web view below the first.
     */
    private void showDescriptionSection(){

        web_top_text.setVisibility(View.VISIBLE);
        addDescriptionWebView();
    }

    /**
     * Collects each parent category name in order and joins them with
     * ListMapSerializer.listToString into one string.
     */
    private void showCategoryNames(){

        goods_fl_text.setVisibility(View.VISIBLE);
        List<String> categoryList = new ArrayList<>();
        for(int i=0; i<goodsDetailInfos.getParent_category_name().size(); i++){
            FSWGoodsDetailParentCategoryNameListBean nameBean= goodsDetailInfos.getParent_category_name().get(i);
            categoryList.add(nameBean.getCategory_name());
        }

        String namesString = ListMapSerializer.listToString(categoryList);
        goods_fl_text.setText(namesString);
    }

    private void showGoodsName(){

        goods_name_text.setVisibility(View.VISIBLE);
        goods_name_text.setText(goodsDetailInfos.getGoods_name());
    }

    /**
     * Shows the introduction only when it is non-empty; otherwise the view stays hidden from
     * initData.
     */
    private void showIntroduction(){

        String introductionString = goodsDetailInfos.getIntroduction();
        if(introductionString.length() > 0){
            goods_tj_text.setVisibility(View.VISIBLE);
            goods_tj_text.setText(introductionString);
        }
    }

    /**
     * Shows the market price with strike-through and the sales count. Paint.setFlags replaces the
     * paint's whole flag set with the strike-through flag.
     */
    private void showPriceInfo(){

        goods_xi_layout.setVisibility(View.VISIBLE);
        goods_xi_money_text.setText("原价:" + goodsDetailInfos.getMarket_price());
        goods_xi_money_text.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        goods_xi_money_text.setVisibility(View.GONE);
        goods_xi_num_text.setText("销量:" +goodsDetailInfos.getSales());
        goods_xi_money_text.setVisibility(View.VISIBLE);
    }

    /**
     * With is_open_presell equal to 1, shows the promotion price, the deposit and the
     * struck-through market price; any other value hides the presale block.
     */
    private void showPresellInfo(){

        if(Integer.valueOf(goodsDetailInfos.getIs_open_presell()) == 1){

            yushou_layout.setVisibility(View.VISIBLE);
            ys_price_text.setText("售价:"+goodsDetailInfos.getPromotion_price()+"");
            ys_dj_text.setText("定金:"+goodsDetailInfos.getPresell_price()+"");
            ys_scj_text.setText("市场价"+goodsDetailInfos.getMarket_price()+"");
            ys_scj_text.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
            yushou_layout.setVisibility(View.VISIBLE);
        }else {
            yushou_layout.setVisibility(View.GONE);
        }
    }


    /**
     * Finds the pager in the activity and turns imageUrls into banner models through the
     * BannerMediaLoader singleton. It then sets the adapter and starts playback at currentIndex.
     */
    private void initBannerPager() {

        topViewPager = (ViewPager) getActivity().findViewById(R.id.top_view_pager);
        bannerList = BannerMediaLoader.getInstance().toBannerModels(getContext(), imageUrls);
        bannerAdapter = new BannerPagerAdapter(bannerList);
        topViewPager.setAdapter(bannerAdapter);
        startBannerPlayback();
    }

    /**
     * The permission list passed to the runtime request, answered under request code 0.
     */
    private String[] storagePermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE
    };

    /**
     * On API 23 and later, a missing read-storage grant triggers a runtime request with code 0,
     * and the banner waits for onRequestPermissionsResult; with the grant already held, the banner
     * is built at once. Below API 23 permissions are granted at install, so the banner is built
     * directly.
     */
    private void checkStoragePermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int storagePermission = ContextCompat.checkSelfPermission(getContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            if (storagePermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(getActivity(), storagePermissions, 0);
            } else {
                initBannerPager();
            }
        } else {
            initBannerPager();
        }
    }

    /**
     * For request code 0, checks the permission again rather than reading grantResults. If it is
     * still denied, the host activity is closed; if granted, the banner is built.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == 0) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int storagePermission = ContextCompat.checkSelfPermission(getContext(),
                        Manifest.permission.READ_EXTERNAL_STORAGE);
                if (storagePermission != PackageManager.PERMISSION_GRANTED) {
                    getActivity().finish();
                } else {
                    initBannerPager();
                }
            }

        }
    }

    private void loadBannerWithPermission() {

        checkStoragePermission();
    }

    /**
     * Wraps the description HTML in a page with a UTF-8 charset, viewport settings and style
     * rules, then loads it into a new web view. JavaScript is on, caching is off, zoom is
     * supported, and wide viewport with overview mode fits the page to the screen width. The web
     * view is added to my_title_webview_ll.
     */
    private void addDescriptionWebView() {

        WebView myWebView = new WebView(getContext());

        // Returning true after loadUrl keeps tapped links inside this web view instead of passing
        // them to another app.
        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url); // 链接在当前的webview里打开
                return true;
            }

        });
        WebSettings setting = myWebView.getSettings();
        setting.setJavaScriptEnabled(true);
        //不使用缓存
        setting.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //是否支持画面缩放
        setting.setSupportZoom(true);
        setting.setBuiltInZoomControls(true);

        setting.setUseWideViewPort(true);
        //自适应屏幕
        setting.setLoadWithOverviewMode(true);

        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("<html><head>");
        stringBuffer.append("<meta http-equiv='content-type' "
                + "content='text/html; charset=utf-8'>"); //编码
        stringBuffer.append(
                "<meta name=viewport content= width=device-width, "
                        + " initial-scale=1.0, minimum-scale=1.0, "
                        + "maximum-scale=1.0, user-scalable=no/>");
        stringBuffer.append("<meta charset='utf-8'  content='1'><style> *{margin: 0; padding: 0;} "
                + "img{width: %fpx; height:auto;}</style></head><body "
                + "style='color: black';word-wrap:break-word;font-family:Arial;><p></p>");

        // The description is inserted as raw HTML, unchanged.
        stringBuffer.append(goodsDetailInfos.getDescription());
        stringBuffer.append("</body></html>");

        myWebView.getSettings().setDefaultTextEncodingName("utf-8");
        // With about:blank as the base URL, only absolute URLs in the description resolve.
        myWebView.loadDataWithBaseURL("about:blank", stringBuffer.toString(),
                "text/html", "utf-8", "about:blank");

        my_title_webview_ll.addView(myWebView);
    }

    /**
     * Does nothing when the list is empty. A path containing ".mp4" plays its video view, which
     * advances the banner when it completes, and taps toggle between pause and play. Any other
     * path starts the three-second timer instead.
     */
    private void startBannerPlayback() {
        if (bannerList.isEmpty()) {
            return;
        }
        FSWBannerViewModel bannerModel = bannerList.get(currentIndex);

        String path = bannerModel.getPath();
        // Example: "clip.mp4" takes the video branch, while "cover.jpg" takes the timer branch.
        if (path.contains(".mp4")) {

            final CustomerVideoView videoView = (CustomerVideoView) bannerModel.getView();
            videoView.setOnCompletionListener(videoCompletionListener);

            videoView.start();
            videoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (videoView.isPlaying()) {
                        videoView.pause();
                    } else {
                        videoView.start();
                    }
                }
            });
        } else {
            autoScrollTimer.start();
        }
    }

    private void showAttrLayout(){

        goods_attr_layout.setVisibility(View.VISIBLE);
        // Shows the attribute row with the label for the current selection.
        showSelectedSkuName(goodsDetailInfos);
    }

    /**
     * With more than one SKU, each selected SKU writes its sku_name when the goods-level sku_name
     * is non-empty, and its sku_id otherwise, so the last selected SKU wins. With one SKU or none,
     * the goods-level sku_name or sku_id is shown. Example: two SKUs with the second selected and
     * a non-empty goods-level name shows the second SKU's name.
     */
    private void showSelectedSkuName(FSWGoodsDetailInfosBean goodsDetailInfos){
        if(goodsDetailInfos!=null){

            if(goodsDetailInfos.getSku_list().size()>1){
                for (int i=0;i<goodsDetailInfos.getSku_list().size();i++){
                    FSWGoodsDetailInfoSkuListBean skuBean =goodsDetailInfos.getSku_list().get(i);
                    if(skuBean.getIsSelect().equals("1")){
                        if(goodsDetailInfos.getSku_name()!=null &&!goodsDetailInfos.getSku_name().equals("")){
                            goods_attr_text.setText(skuBean.getSku_name());
                        }else {
                            goods_attr_text.setText(skuBean.getSku_id());
                        }
                    }
                }
            }else{
                if(goodsDetailInfos.getSku_name()!=null &&!goodsDetailInfos.getSku_name().equals("") ){
                    goods_attr_text.setText(goodsDetailInfos.getSku_name());
                }else {
                    goods_attr_text.setText(goodsDetailInfos.getSku_id());

                }
            }



        }
    }


    /**
     * Uses the last SKU marked as selected, if any. The count is that SKU's goodsNum when it is
     * non-zero; otherwise it is min_buy, raised to at least 1. The cart_detail JSON carries the
     * SKU fields when a SKU is selected, and the goods-level fields with goods-level goodsNum when
     * none is.
     */
    public void addToCart() {
        showProgress();

        FSWGoodsDetailInfoSkuListBean selectedSkuInfo = new FSWGoodsDetailInfoSkuListBean();
        boolean hasSkuID = false;
        if(goodsDetailInfos.getSku_list().size() > 0){
            for(FSWGoodsDetailInfoSkuListBean sku:goodsDetailInfos.getSku_list()){

                if(sku.getIsSelect().equals("1")){ //选中
                    selectedSkuInfo = sku;
                    hasSkuID = true;
                }
            }
        }

        String token = (String) PreferenceUtils.getValue(getContext(), "login_token", "");

        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        int count = 0;
        if(selectedSkuInfo.getGoodsNum() != 0){
            count = selectedSkuInfo.getGoodsNum();
        }else{
            // Examples: SKU goodsNum 3 gives 3; goodsNum 0 with min_buy "5" gives 5; goodsNum 0
            // with min_buy "0" gives 1.
            count = Integer.valueOf(goodsDetailInfos.getMin_buy()) <= 0 ? 1 : Integer.valueOf(goodsDetailInfos.getMin_buy());
        }

        if(hasSkuID == true){ //有SKU id

            JSONObject cartDetailObj = new JSONObject();
            try {
                cartDetailObj.put("shop_name", goodsDetailInfos.getShop_id());
                cartDetailObj.put("goods_id", goodsDetailInfos.getGoods_id());
                cartDetailObj.put("goods_name", goodsDetailInfos.getGoods_name());
                cartDetailObj.put("count", ""+count);
                cartDetailObj.put("sku_id", ""+selectedSkuInfo.getSku_id());
                cartDetailObj.put("sku_name", selectedSkuInfo.getSku_name());
                cartDetailObj.put("price", selectedSkuInfo.getPrice());
                cartDetailObj.put("picture_id", goodsDetailInfos.getPicture());
                params.put("cart_detail", cartDetailObj.toString());

            } catch (JSONException e) {
                // A failed put skips the params.put below, so the request is then sent without
                // cart_detail.
                e.printStackTrace();
            }
        }else{

            JSONObject cartDetailObj = new JSONObject();
            try {
                cartDetailObj.put("shop_name", goodsDetailInfos.getShop_id());
                cartDetailObj.put("goods_id", goodsDetailInfos.getGoods_id());
                cartDetailObj.put("goods_name", goodsDetailInfos.getGoods_name());
                cartDetailObj.put("count", ""+goodsDetailInfos.getGoodsNum());
                cartDetailObj.put("sku_id", goodsDetailInfos.getSku_id());
                cartDetailObj.put("sku_name", goodsDetailInfos.getSku_name());
                cartDetailObj.put("price", goodsDetailInfos.getPrice());
                cartDetailObj.put("picture_id", goodsDetailInfos.getPicture());
                params.put("cart_detail", cartDetailObj.toString());

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }



        myOkHttp.newPostRequest()
                .url("https://mall.example/index.php?s=/api/Goods/addCart")
                .params(params)
                .tag(this)
                .execute(getContext(), new HttpCallback() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {

                        hideProgress();
                    }

                    @Override
                    public void onSuccess(int statusCode, org.json.JSONObject response) {
                        // A "0" code confirms the add and refreshes the badge. Any other code
                        // shows the server message only when it is non-empty, and a transport
                        // failure just hides the progress indicator.
                        hideProgress();

                        if (response.optString("code").equals("0")) {
                            ToastUtils2.showToast(getContext(), "添加购物车成功", Toast.LENGTH_SHORT);
                            loadCartCount();
                        } else {

                            String message = response.optString("message");
                            if(message.length() > 0){
                                ToastUtils2.showToast(getContext(), message, Toast.LENGTH_SHORT);
                            }
                        }
                    }
                });
    }

    /**
     * Posts fav_id, fav_type "goods" and the token as form parameters. A "0" code sets
     * collectState to 1 and turns the icon red; other codes and failures only show a message.
     */
    public void addToCollection() {

        showProgress();
        String token = (String) PreferenceUtils.getValue(getContext(), "login_token", "");
        Map<String, String> params = new HashMap<>();
        params.put("fav_id", goodsId);
        params.put("fav_type", "goods");
        params.put("token", token);

        JSONObject cartDetailObj = new JSONObject();
        try {
            cartDetailObj.put("fav_id", goodsId);
            cartDetailObj.put("fav_type", "goods");
            cartDetailObj.put("token", token);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        myOkHttp.newPostRequest()
                .url("https://mall.example/index.php?s=/api/member/addCollection")
                .params(params)
                .tag(this)
                .execute(getContext(), new HttpCallback() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {

                        hideProgress();
                        ToastUtils2.showShortToast(getContext(), error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        hideProgress();

                        if (response.optString("code").equals("0")) {
                            ToastUtils2.showShortToast(getContext(),"添加收藏成功");
                        } else {

                            String message = response.optString("message");
                            ToastUtils2.showShortToast(getContext(),message);

                        }

                        if (response.optString("code").equals("0")) { //添加收藏成功
                            collectState = 1;
                            footer_sc_imageview.setBackgroundResource(R.drawable.order_bottom_cang_red);
                        }
                    }
                });
    }


    /**
     * Posts the same parameters as addToCollection to the cancel endpoint. A "0" code sets
     * collectState back to 0 and restores the outline icon.
     */
    public void removeFromCollection() {
        showProgress();
        String token = (String) PreferenceUtils.getValue(getContext(), "login_token", "");
        Map<String, String> params = new HashMap<>();
        params.put("fav_id", goodsId);
        params.put("fav_type", "goods");
        params.put("token", token);

        JSONObject cartDetailObj = new JSONObject();
        try {
            cartDetailObj.put("fav_id", goodsId);
            cartDetailObj.put("fav_type", "goods");
            cartDetailObj.put("token", token);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        myOkHttp.newPostRequest()
                .url("https://mall.example/index.php?s=/api/member/cancelCollection")
                .params(params)
                .tag(this)
                .execute(getContext(), new HttpCallback() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {

                        hideProgress();
                        ToastUtils2.showShortToast(getContext(), error_msg);
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        hideProgress();

                        String code = response.optString("code");
                        if (code.equals("0")) {
                            ToastUtils2.showShortToast(getContext(),"取消收藏成功");
                        } else {

                            String message = response.optString("message");
                            ToastUtils2.showShortToast(getContext(),message);

                        }

                        if (code.equals("0")) { //取消收藏成功
                            collectState = 0;
                            footer_sc_imageview.setBackgroundResource(R.drawable.order_bottom_cang_kuangxin);
                        }
                    }
                });
    }

    /**
     * Called with the type and bean that come back from the option activity. It runs the same
     * selected-SKU stock check again on the returned quantity before acting.
     */
    public void handleBuyAction(int buyType){ //0：【立刻购买】，1：【商品选择】，2:【加入购物车】


        for(FSWGoodsDetailInfoSkuListBean sku:goodsDetailInfos.getSku_list()){

            if(sku.getIsSelect().equals("1")){ //选中
                int stockValue = Integer.valueOf(sku.getStock());
                if(stockValue < goodsDetailInfos.getGoodsNum()){ //库存不足
                    ToastUtils2.showToast(getContext(), "库存不足", Toast.LENGTH_SHORT);
                    return;
                }
            }
        }

        // Type 1 only refreshes the attribute label. Type 2 adds to the cart and plays the
        // animation. Any other value, including 0, refreshes the label and opens the order screen
        // with type 0 and the bean.
        switch (buyType){

            case 1:{ //【商品选择】
                showSelectedSkuName(goodsDetailInfos);
            }break;

            case 2:{ //【加入购物车】

                addToCart();

                startCartAnimation();
            }break;

            default:{ //【立刻购买】

                showSelectedSkuName(goodsDetailInfos);

                Intent intent = new Intent(getContext(), FSWGoodsOrderActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("selectInfosBean", goodsDetailInfos);
                startActivity(intent);
            }break;

        }

    }


    /**
     * Sends the token and goods_id as a JSON body. A transport failure shows the error and closes
     * the host activity; a non-"0" code only hides the progress indicator, so the sections stay
     * hidden.
     */
    public void loadGoodsDetail() {

        showProgress();
        Map<String, String> params = new HashMap<>();
        params.put("goods_id", this.goodsId);
        String login_token = (String) PreferenceUtils.getValue(getContext(), "login_token", "");
        JSONObject cartDetailObj = new JSONObject();
        try {
            cartDetailObj.put("token", login_token);
            cartDetailObj.put("goods_id", this.goodsId);

        } catch (JSONException e) {
            e.printStackTrace();
        }

        myOkHttp.newPostRequest().url("https://mall.example/index.php?s=/api/Goods/goodsDetail").jsonParams(cartDetailObj.toString()).tag(this).execute(getContext(), new HttpCallback() {
            @Override
            public void onFailure(int statusCode, String error_msg) {

                hideProgress();
                ToastUtils2.showShortToast(getContext(), error_msg);
                getActivity().finish();
            }

            @Override
            public void onSuccess(int statusCode, org.json.JSONObject response) {
                hideProgress();

                if (response.optString("code").equals("0")) {

                    String dataStr = response.optString("data");
                    goodsDetailBean = JsonUtils2.fromJson2(dataStr, FSWGoodsDetailBean.class);
                    goodsDetailInfos = goodsDetailBean.getGoods_detail();

                    // promotion_detail is parsed separately from the raw response, and an empty
                    // bean is used when parsing yields null, so later reads of the promotion
                    // detail get an object rather than null.
                    FSWGoodsDetailInfosPromotionDetailBean promotionDetailBean = JsonUtils2.fromJson2(response.optJSONObject("data").optJSONObject("goods_detail").optString("promotion_detail"), FSWGoodsDetailInfosPromotionDetailBean.class);
                    if (promotionDetailBean == null) {  // 当折扣详情为null时，new一个空的
                        promotionDetailBean = new FSWGoodsDetailInfosPromotionDetailBean();
                    }
                    goodsDetailInfos.setPromotion_detail_s(promotionDetailBean);

                    imageUrls.clear();
                    String goods_video_address = goodsDetailInfos.getGoods_video_address();
                    // Addresses of 10 characters or fewer are treated as having no video; a longer
                    // one gets the host prefix and goes first, so the banner opens on the video.
                    if (goods_video_address.length() > 10) {
                        goods_video_address = "http://mall.example/" + goods_video_address;
                        imageUrls.add(goods_video_address);

                    }

                    for (int i = 0; i < goodsDetailInfos.getImg_list().size(); i++) {
                        FSWGoodsDetailImgListBean imgListBean = goodsDetailInfos.getImg_list().get(i);
                        String imageURL = "http://mall.example/" + imgListBean.getPic_cover();
                        imageUrls.add(imageURL);
                    }

                    // Marks the first SKU as selected, while the others keep the isSelect values
                    // the server sent; the quantity starts at 1.
                    if (goodsDetailInfos.getSku_list().size() > 0) {
                        goodsDetailInfos.getSku_list().get(0).setIsSelect("1");
                    }
                    goodsDetailInfos.setGoodsNum(1);

                    fillGoodsViews();
                }
            }
        });
    }

    /**
     * Takes the main image of the last selected SKU, adds the host prefix and animates it from the
     * buy button to the cart icon using the cart_item_animview layout.
     */
    public void startCartAnimation(){

        FSWGoodsDetailInfoSkuListBean selectedSkuInfo = new FSWGoodsDetailInfoSkuListBean();
        if(goodsDetailInfos.getSku_list().size() > 0){
            for(FSWGoodsDetailInfoSkuListBean sku:goodsDetailInfos.getSku_list()){

                if(sku.getIsSelect().equals("1")){ //选中
                    selectedSkuInfo = sku;
                }
            }
        }


        String picture = (String) selectedSkuInfo.getSku_img_main();
        picture = "http://mall.example//" + picture;
        bezierAnimView.startBezierAnim(buy_button, cartImageView, R.layout.cart_item_animview, picture);
    }

    /**
     * Only request 1001 with RESULT_OK is handled. The returned bean, carrying the new selection
     * and quantity, replaces goodsDetailInfos and is passed on with its type (default 0). A
     * cancelled result changes nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1001) {
            if (resultCode == getActivity().RESULT_OK) {
                goodsDetailInfos = (FSWGoodsDetailInfosBean) data.getExtras().getSerializable("selectInfosBean");
                handleBuyAction(data.getIntExtra("type", 0));
            }
        }
    }

    /**
     * After super.onAttach the activity is available, so the cart icon, badge and animation view
     * can be found in its decor view. They are part of the activity layout, not this fragment's
     * layout.
     */
    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);

        View decor = getActivity().getWindow().getDecorView();

        cartImageView = decor.findViewById(R.id.cart_imageview);

        bezierAnimView = decor.findViewById(R.id.bezier_anim);
        cartNumText = decor.findViewById(R.id.cart_num_text);

    }

    /**
     * Cancels the timer and pauses every banner video, so that neither the timer nor a completion
     * callback advances the pager after the fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        autoScrollTimer.cancel();
        if (bannerList != null) {
            for (FSWBannerViewModel bannerModel : bannerList) {
                if (bannerModel.getPath().contains(".mp4")) {
                    ((CustomerVideoView) bannerModel.getView()).pause();
                }
            }
        }
        super.onDestroy();
    }


    private void release() {
    }
}
