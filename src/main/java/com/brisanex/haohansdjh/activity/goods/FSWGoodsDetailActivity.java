/*
 * Shows one product fetched by the "goods_id" intent extra and lets the user pick a spec, add it
 * to the cart or start a credit order. initViews hides every detail section and calls
 * loadGoodsDetail. A successful load fills goodsDetail and selectedSku, then refreshViews fills
 * the text views, appends a WebView and, once read-storage permission is granted, builds the
 * banner carousel. The carousel state (banners, bannerIndex, topViewPager) is shared by
 * playBanner, the countdown timer and the video completion listener. Results from the spec alert
 * (request 1001) replace goodsDetail and selectedSku, and every other result refreshes the cart
 * badge.
 */
package com.brisanex.haohansdjh.activity.goods;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.os.Build;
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

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.brisanex.haohansdjh.activity.login.LoginActivity;
import com.brisanex.haohansdjh.activity.prompt.FSWCreditGoodsBuyAlertViewActivity;
import com.brisanex.haohansdjh.adapter.home.BannerMediaLoader;
import com.brisanex.haohansdjh.adapter.home.BannerPagerAdapter;
import com.brisanex.haohansdjh.adapter.home.CustomerVideoView;
import com.brisanex.haohansdjh.adapter2.GoodsDetailBean;
import com.brisanex.haohansdjh.adapter2.SkuBean;
import com.brisanex.haohansdjh.entity.home.FSWBannerViewModel;

import io.reactivex.annotations.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FSWGoodsDetailActivity extends BaseAppCompatActivity {

    @BindView(R.id.back_lyout)
    ConstraintLayout back_lyout;
    @BindView(R.id.goods_price_text)
    TextView goods_price_text;
    @BindView(R.id.date_layout)
    LinearLayout date_layout;
    @BindView(R.id.goods_xi_layout)
    LinearLayout goods_xi_layout;
    @BindView(R.id.goods_attr_layout)
    ConstraintLayout goods_attr_layout;
    @BindView(R.id.goods_cx_layout)
    LinearLayout goods_cx_layout;
    @BindView(R.id.goods_cx_by_text)
    TextView goods_cx_by_text;
    @BindView(R.id.goods_cx_tuan_text)
    TextView goods_cx_tuan_text;
    @BindView(R.id.goods_cx_jf_text)
    TextView goods_cx_jf_text;
    @BindView(R.id.goods_cx_ys_text)
    TextView goods_cx_ys_text;
    @BindView(R.id.goods_fl_text)
    TextView goods_fl_text;
    @BindView(R.id.web_top_text)
    TextView web_top_text;
    @BindView(R.id.top_banner_layout)
    ConstraintLayout top_banner_layout;
    @BindView(R.id.add_cart_button)
    Button add_cart_button;
    @BindView(R.id.buy_button)
    Button buy_button;
    /**
     * Looked up by id rather than bound; playAddCartAnimation uses it to fly an item from the buy
     * button to the cart icon.
     */
    private FSWBazierAnimView bezierAnimView;
    @BindView(R.id.goods_name_text)
    TextView goods_name_text;
    @BindView(R.id.goods_attr_text)
    TextView goods_attr_text;
    @BindView(R.id.goods_xi_money_text)
    TextView goods_xi_money_text;
    @BindView(R.id.goods_xi_num_text)
    TextView goods_xi_num_text;
    @BindView(R.id.fb_time_text)
    TextView fb_time_text;
    @BindView(R.id.goods_tj_text)
    TextView goods_tj_text;
    @BindView(R.id.my_title_webview_ll)
    LinearLayout my_title_webview_ll;
    @BindView(R.id.cart_imageview)
    ImageView cart_imageview;
    @BindView(R.id.cart_layout)
    ConstraintLayout cart_layout;
    @BindView(R.id.cart_num_text)
    TextView cart_num_text;
    // 图片资源列表
    private List<String> pictureList = new ArrayList<>();

    /**
     * initViews overwrites this with the intent extra, which is null when the extra is absent, and
     * loadGoodsDetail sends it as goods_id.
     */
    private String goodsId="";
    //顶部轮播图
    private ViewPager topViewPager;
    private BannerPagerAdapter bannerAdapter;
    private List<FSWBannerViewModel> banners;
    /**
     * Index of the banner page on screen. The timer and the completion listener both advance it
     * and wrap it to 0 after the last page.
     */
    private int bannerIndex = 0;
    /**
     * The SKU that the price, credit and stock lines show and that cart and order requests send;
     * loadGoodsDetail and onActivityResult replace it.
     */
    private SkuBean selectedSku;
    private GoodsDetailBean goodsDetail;
    /**
     * Advances the carousel when a video banner ends. With 3 banners, index 2 wraps to 0 and index
     * 0 moves to 1, then playBanner starts that page.
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            if(bannerIndex == banners.size()-1)
            {
                bannerIndex = 0;
            }
            else
            {
                bannerIndex++;
            }
            topViewPager.setCurrentItem(bannerIndex);
            playBanner();
        }
    };

    /**
     * One-shot 3 s delay for image banners; ticks are ignored and only onFinish advances the page,
     * in the same way as the completion listener. The same instance is restarted for each image
     * page.
     */
    private CountDownTimer bannerTimer = new CountDownTimer(3000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            if(bannerIndex == banners.size()-1)
            {
                bannerIndex = 0;
            }
            else
            {
                bannerIndex++;
            }
            topViewPager.setCurrentItem(bannerIndex);
            playBanner();
        }
    };
    /**
     * Exactly one mechanism schedules the next advance: a video page advances when playback
     * completes, and any other page advances when bannerTimer finishes. An empty list returns
     * without scheduling anything, so the carousel stays still.
     */
    private void playBanner()
    {
        if (banners.isEmpty()) {
            return;
        }
        FSWBannerViewModel model = banners.get(bannerIndex);
        String path = model.getPath();
        // A plain case-sensitive substring test on the media path decides whether the page is
        // treated as video.
        if(path.contains(".mp4")) {
            View v = model.getView();
            // The cast throws ClassCastException unless BannerMediaLoader built a
            // CustomerVideoView for this path.
            CustomerVideoView videoView = (CustomerVideoView) v;
            videoView.setOnCompletionListener(completionListener);
            videoView.start();
            // Tapping toggles pause and resume. While paused, no completion event fires, so the
            // carousel does not advance.
            videoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(videoView.isPlaying())
                    {
                        videoView.pause();
                    }
                    else
                    {
                        videoView.start();
                    }
                }
            });
        } else {
            bannerTimer.start();
        }
    }
    /**
     * Only the alias label uses the argument; the price, credit and stock lines read the
     * selectedSku field.
     */
    private void updateSkuInfo(SkuBean selectedSku) {
        goods_attr_text.setText(selectedSku.getAlias());
        showPrice();
        showDate();
        showStock();
    }
    /**
     * indexType tells the alert what the user asked for: 0 buy, 1 change spec, 2 add to cart. The
     * alert's answer comes back under request 1001 in onActivityResult.
     */
    private void openBuyAlert(int indexType) {
        SkuBean selectSKU = null;
        for(SkuBean skuInfoBean: goodsDetail.getSkus()) {
            if (skuInfoBean.getStatus().equals("1")){
                selectSKU = skuInfoBean;
            }
        }
        Intent intent=new Intent(getContext(), FSWCreditGoodsBuyAlertViewActivity.class);
        intent.putExtra("type", indexType);
        intent.putExtra("selectInfosBean", selectedSku);
        intent.putExtra("goodsDetailBean", goodsDetail);
        //启动
        startActivityForResult(intent, 1001);
    }

    /**
     * Called last among the show* steps in refreshViews, so the price, credit and stock lines are
     * written a second time through updateSkuInfo.
     */
    private void showAttr() {
        goods_attr_layout.setVisibility(View.VISIBLE);
        updateSkuInfo(selectedSku);
    }

    /**
     * Requested with request code 0, which onRequestPermissionsResult matches.
     */
    private String[] storagePermissions = new String[] {
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    /**
     * Unwraps ContextWrapper layers until it reaches an Activity, and returns null if the chain
     * ends without one. Here it gets the activity itself, so the loop does not run.
     */
    private Activity findActivity(Context context) {
        while(!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if(context instanceof Activity) {
            return (Activity) context;
        } else {
            return null;
        }
    }
    private Context getContext() {
        return FSWGoodsDetailActivity.this;
    }

    /**
     * On API 23 and above without read-storage permission, this asks for it and leaves initBanner
     * to onRequestPermissionsResult. Otherwise the banner is built at once.
     */
    private void requestStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {           //没有读文件的权限，去申请读文件的权限，系统会弹出权限许可对话框
                ActivityCompat.requestPermissions(findActivity(getContext()), storagePermissions, 0);
            } else {
                initBanner();
            }
        } else {
            // 低版本系统在安装时已授予权限
            initBanner();
        }
    }
    /**
     * Needs goodsDetail already loaded, because the banner media come from its images. Each call
     * replaces the adapter and list and starts playback at the current bannerIndex.
     */
    private void initBanner() {
        topViewPager= (ViewPager) findViewById(R.id.top_view_pager);
        banners = BannerMediaLoader.getInstance().toBannerModels(getContext(),goodsDetail.getImages());
        bannerAdapter = new BannerPagerAdapter(banners);
        topViewPager.setAdapter(bannerAdapter);
        playBanner();
    }

    private void checkPermission() {
        requestStoragePermission();
    }

    /**
     * Hides the promotion row and its four labels, which initViews already partly hid.
     */
    private void hideCxViews() {
        goods_cx_layout.setVisibility(View.GONE);
        goods_cx_ys_text.setVisibility(View.GONE);
        goods_cx_tuan_text.setVisibility(View.GONE);
        goods_cx_jf_text.setVisibility(View.GONE);
        goods_cx_by_text.setVisibility(View.GONE);
    }

    /**
     * String concatenation turns the credit value into text; a null reference would print as
     * "null".
     */
    private void showDate() {
        date_layout.setVisibility(View.VISIBLE);
        fb_time_text.setText(""+selectedSku.getCredit());
    }

    /**
     * The category text is a fixed label and is not read from goodsDetail.
     */
    private void showCategory() {
        goods_fl_text.setVisibility(View.VISIBLE);
        goods_fl_text.setText("分类:锁");
    }

    private void showName() {
        goods_name_text.setVisibility(View.VISIBLE);
        goods_name_text.setText(goodsDetail.getTitle());
    }

    /**
     * The tag line stays hidden, as initViews left it, when the market price text is empty.
     */
    private void showTag() {
        String summary =goodsDetail.getMarketPrice();
        if (summary.length()>0) {
            goods_tj_text.setVisibility(View.VISIBLE);
            goods_tj_text.setText(summary);
        }
    }

    /**
     * Shows the SKU price under a "信用值:" (credit value) prefix.
     */
    private void showPrice() {
        goods_price_text.setVisibility(View.VISIBLE);
        goods_price_text.setText("信用值:"+selectedSku.getPrice());
    }

    /**
     * checkPermission runs first, so the banner may be built now or later after the permission
     * dialog. Each call appends one more WebView to my_title_webview_ll.
     */
    private void refreshViews() {
        checkPermission();
        showName();
        showTag();
        showPrice();
        showDate();
        showStock();
        showAttr();
        hideCxViews();
        showCategory();
        showWebDetail();
    }

    private void showWebDetail() {
        web_top_text.setVisibility(View.VISIBLE);
        initWebView();

    }

    /**
     * Builds a WebView in code and appends it to the title container. Returning true from
     * shouldOverrideUrlLoading after loadUrl keeps clicked links inside this same view. JavaScript
     * is on, the cache is bypassed, and zoom and wide viewport are enabled.
     */
    private void initWebView() {
        WebView webView = new WebView(getContext());
        webView.setWebViewClient(new WebViewClient() {
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        StringBuffer text = new StringBuffer();
        text.append("<html>");
        text.append("<head>");
        text.append("<meta http-equiv='content-type' content='text/html; charset=utf-8'>");
        text.append("<meta name=viewport content= width=device-width,  initial-scale=1.0, minimum-scale=1.0, maximum-scale=1.0, user-scalable=no/>");
        text.append("<meta charset='utf-8'  content='1'>");
        text.append("</head>");
        text.append("<body style='color: black';word-wrap:break-word;font-family:Arial;>");
        // The market price string goes into the body as-is, so any HTML in it renders as markup
        // rather than text.
        text.append("<p></p>"+goodsDetail.getMarketPrice());
        text.append("</body>");
        text.append("</html>");
        webView.getSettings().setDefaultTextEncodingName("utf-8");
        // about:blank is both the base and the history URL, so relative links in the content have
        // no host to resolve against.
        webView.loadDataWithBaseURL("about:blank", text.toString(), "text/html", "utf-8", "about:blank");
        my_title_webview_ll.addView(webView);
    }
    /**
     * The spec name is appended as a unit. Example: discount "5" with spec name "pcs" gives
     * "库存:5pcs" (stock). The sales line uses sortOrder in the same way.
     */
    private void showStock() {
        goods_xi_layout.setVisibility(View.VISIBLE);
        goods_xi_money_text.setText("库存:"+selectedSku.getDiscount()+goodsDetail.getSpec().getName());
        goods_xi_money_text.setVisibility(View.VISIBLE);
        goods_xi_num_text.setText("销量:"+selectedSku.getSortOrder()+goodsDetail.getSpec().getName());
    }
    /**
     * Posts the stored login token, or "" when none is saved. On code "1" the data string is
     * parsed as an int: 0 hides the badge, and any other value is shown as the raw string. Other
     * codes and failures toast the server message, and a non-numeric data value makes
     * Integer.valueOf throw.
     */
    private void loadCartCount() {
        String token = (String) PreferenceUtils.getValue(getContext(), "login_user_token", "");
        showLoading();
        Map<String,String> params = new HashMap<>();
        params.put("token",token);
        HttpManager.getInstance().newPostRequest().url("https://shop.example/api/shopgoods/getCarNum")
                .tag(FSWGoodsDetailActivity.this)
                .params(params)
                 .execute(getContext(), new HttpCallback() {
                     @Override
                     public void onFailure(int request, String message) {
                         dismissDialog();
                         ToastUtils2.showShortToast(getContext(), message);
                     }

                     @Override
                     public void onSuccess(int request, JSONObject json) {
                         super.onSuccess(request, json);
                         dismissDialog();
                         if (!json.optString("code").equals("1")) {
                             String msg = json.optString("message");
                             com.brisanex.haohansdjh.Utils.ToastUtils2.showShortToast(getContext(), msg);
                         } else {
                             String objstring=json.optString("data");
                             int num = Integer.valueOf(objstring).intValue();
                             if (num == 0) {
                                 cart_num_text.setVisibility(View.GONE);
                             } else {
                                 cart_num_text.setText(objstring);
                                 cart_num_text.setVisibility(View.VISIBLE);
                             }
                         }
                     }
                 });
    }
    /**
     * Fills the cart badge on creation. It is refreshed again after a successful add and after any
     * result other than 1001.
     */
    @Override
    protected void onCreateExtra() {
        loadCartCount();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_gooddetail;
    }


    /**
     * type comes from the alert result. 1 only refreshes the SKU lines, 2 adds to the cart and
     * animates, and any other value, including the default 0, refreshes and opens the order screen
     * under request 1000.
     */
    public void onBuyTypeSelected(int type) {
        if (type == 1) {
            updateSkuInfo(selectedSku);
        }else if (type ==2) {
            addToCart();
            playAddCartAnimation();
        } else {
            updateSkuInfo(selectedSku);
            Intent intent=new Intent(getContext(), FSWCreditGoodsOrderActivity.class);
            intent.putExtra("type", 0);
            intent.putExtra("selectInfosBean", selectedSku);
            intent.putExtra("goodsDetailBean", goodsDetail);
            //启动
            startActivityForResult(intent, 1000);
        }
    }

    /**
     * Sends the token and goods_id as a JSON body; the params map is not sent. A transport failure
     * closes the screen because there is nothing to show. A code other than "1" leaves every
     * detail section hidden.
     */
    public void loadGoodsDetail() {
        showLoading();
        Map<String,String> params = new HashMap<>();
        params.put("goods_id",goodsId);
        String token = (String) PreferenceUtils.getValue(getContext(), "login_user_token", "");
        JSONObject jsonParam = new JSONObject();
        // If put throws, the exception is only printed and the request is still sent with whatever
        // was put before it.
        try {
            jsonParam.put("token", token);
            jsonParam.put("goods_id", goodsId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        HttpManager.getInstance().newPostRequest().url("https://shop.example/api/shopgoods/info")
                .jsonParams(jsonParam.toString())
                .tag(FSWGoodsDetailActivity.this)
                .execute(getContext(), new HttpCallback() {
                    @Override
                    public void onFailure(int request, String message) {
                        dismissDialog();
                        ToastUtils2.showShortToast(getContext(), message);
                        finish();
                    }
                    @Override
                    public void onSuccess(int request, JSONObject json) {
                        dismissDialog();
                        if (json.optString("code").equals("1")) {
                            String goodsInfo = json.optString("data");
                            goodsDetail= JsonUtils2.fromJson2(goodsInfo,GoodsDetailBean.class);
                            pictureList.clear();
                            // A blank SkuBean keeps selectedSku non-null when the goods has no
                            // SKUs.
                            selectedSku = new SkuBean();
                            if(goodsDetail.getSkus().size()>0) {
                                SkuBean skuBean = goodsDetail.getSkus().get(0);
                                // Marks the first SKU in goodsDetail's own list as selected ("1"),
                                // so the non-OK branch of onActivityResult can find it again.
                                // selectedSku is that same object.
                                skuBean.setStatus("1");
                                selectedSku = goodsDetail.getSkus().get(0);
                            }
                            refreshViews();
                        }
                    }
                });
    }
    @Override
    protected void initListeners() {
        super.initListeners();
        back_lyout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The cart list uses request 10000, which falls through to loadCartCount in
        // onActivityResult.
        cart_layout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent=new Intent(getContext(), FSWCartCreditListActivity.class);
                //启动
                startActivityForResult(intent,10000);

            }
        });
        // Requires login; otherwise it toasts and opens LoginActivity. A true result from
        // checkUserStatus stops the action.
        add_cart_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if(MainApplication.isLoggedIn(getContext())) {
                    boolean flag = MainApplication.checkUserStatus(getContext());
                    if (flag) {
                        return;
                    }

                    // The cover field must parse to 1, otherwise the goods count as off the shelf
                    // ("商品已下架").
                    int isPublished = Integer.valueOf(goodsDetail.getCover()).intValue();
                    if (isPublished != 1) {
                        ToastUtils2.showToast(getContext(), "商品已下架", 0);
                        return;
                    }

                    // A SKU with a skuTitle, which addToCart sends as sku_id, is added at once;
                    // otherwise the alert opens in add mode (2) so the user picks one.
                    if (selectedSku.getSkuTitle() != null) {
                        addToCart();
                        playAddCartAnimation();

                    } else {
                        openBuyAlert(2);
                    }

                } else {
                    com.brisanex.haohansdjh.Utils.ToastUtils2.showShortToast(getContext(), "您还未登陆，请先登录");
                    Intent intent = new Intent(getContext(), LoginActivity.class);
                    startActivity(intent);
                }
            }
        });
        // No login check here. Example: a discount value of "0" gives the sold-out toast
        // ("商品已售光"), and only a positive value opens the alert in buy mode (0).
        buy_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int isPublished = Integer.valueOf(goodsDetail.getCover()).intValue();
                if (isPublished != 1) {
                    ToastUtils2.showToast(getContext(),"商品已下架",0);
                    return;
                }
                int ammount = Integer.valueOf(selectedSku.getDiscount()).intValue();
                if(ammount<=0) {
                    ToastUtils2.showToast(getContext(),"商品已售光",0);
                    return;
                }
                openBuyAlert(0);
            }
        });
        // Opens the alert in spec mode (1), which on OK only refreshes the SKU lines.
        goods_attr_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBuyAlert(1);
            }
        });
    }

    public void reloadGoods() {
        onReloadFinished();
    }
    private void onReloadFinished() {

    }
    /**
     * Binding must come first. Every section is hidden until loadGoodsDetail succeeds and
     * refreshViews shows it.
     */
    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        bezierAnimView  = (FSWBazierAnimView) findViewById(R.id.bezier_anim);
        goodsId= getIntent().getStringExtra("goods_id");
        goods_name_text.setVisibility(View.GONE);
        goods_tj_text.setVisibility(View.GONE);
        goods_price_text.setVisibility(View.GONE);
        date_layout.setVisibility(View.GONE);
        goods_xi_layout.setVisibility(View.GONE);

        goods_attr_layout.setVisibility(View.GONE);
        goods_cx_layout.setVisibility(View.GONE);
        goods_fl_text.setVisibility(View.GONE);
        web_top_text.setVisibility(View.GONE);
        cart_num_text.setVisibility(View.GONE);
        loadGoodsDetail();
    }
    /**
     * The image URL is a static host prefix plus the SKU spec name. The animation starts right
     * away and does not wait for the add-to-cart response.
     */
    public void playAddCartAnimation(){
        String disPlayUrl = "http://static.shop.example//" +selectedSku.getSpecName();
        bezierAnimView.startBezierAnim(buy_button, cart_imageview, R.layout.cart_item_animview, disPlayUrl);
    }
    /**
     * Sends the token, skuTitle as sku_id and the SKU quantity. Success toasts and reloads the
     * badge, a non-empty error message is toasted, and a transport failure only closes the loading
     * dialog.
     */
    public void addToCart() {
        showLoading();
        String token = (String) PreferenceUtils.getValue(getContext(), "login_user_token", "");
        Map<String,String> params = new HashMap<>();
        params.put("token", token);
        params.put("sku_id",selectedSku.getSkuTitle());
        params.put("quantity",""+selectedSku.getQuantity());
        HttpManager.getInstance().newPostRequest().url("https://shop.example/api/shopgoods/addcar")
                .params(params)
                .tag(FSWGoodsDetailActivity.this)
                .execute(getContext(), new HttpCallback() {
                    @Override
                    public void onFailure(int request, String message) {
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(int request, JSONObject json) {
                        dismissDialog();

                        if (json.optString("code").equals("1")) {
                            ToastUtils2.showToast(getContext(), "添加购物车成功", 0);
                            loadCartCount();

                        } else {
                            String msg = json.optString("message");
                            if (msg.length()>0) {
                                ToastUtils2.showToast(getContext(), msg, 0);
                            }
                        }
                    }
                });
    }
    /**
     * For 1001 with RESULT_OK, the alert returns the edited goodsDetail and selectedSku plus a
     * type, with 0 as default, which onBuyTypeSelected acts on. For any other result code only
     * goodsDetail is read, and each SKU marked "1" is applied in turn, so the last marked one ends
     * as selectedSku. Requests 1000 and 10000 both reload the badge.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);


        if (requestCode == 1001) {
            if (resultCode == RESULT_OK) {
                goodsDetail = (GoodsDetailBean) data.getExtras().getSerializable("goodsDetailBean");
                selectedSku = (SkuBean) data.getExtras().getSerializable("selectInfosBean");
                int type = data.getIntExtra("type",0);
                onBuyTypeSelected(type);
            } else {
                goodsDetail = (GoodsDetailBean) data.getExtras().getSerializable("goodsDetailBean");
                for (int i = 0; i < goodsDetail.getSkus().size(); i++) {
                    SkuBean goodsSku = goodsDetail.getSkus().get(i);
                    if(goodsSku.getStatus().equals("1")) {
                        updateSkuInfo(goodsSku);
                        selectedSku = goodsSku;
                    }
                }
            }
        } else {
            loadCartCount();
        }
    }
    /**
     * Cancelling keeps a pending onFinish from touching the pager after the activity is gone.
     */
    @Override
    public void onDestroy() {
        bannerTimer.cancel();
        super.onDestroy();
    }

    /**
     * Request 0 is the storage request. This checks the current permission state instead of
     * grantResults: denied closes the screen, and granted builds the banner.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,@NonNull String[] permissions, @NonNull int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        if(requestCode==0)
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(getContext(), Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {           //没有读文件的权限，关闭页面
                    finish();
                } else {
                    initBanner();
                }
            }
        }
    }

}
