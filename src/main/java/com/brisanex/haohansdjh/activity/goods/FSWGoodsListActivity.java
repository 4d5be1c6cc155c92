/*
 * Shows a vertical list of goods, lets the user open a goods detail screen or add an item to the
 * cart, and keeps a cart-count badge up to date. The "goods_type" intent extra chooses which
 * endpoint fills the list and the screen title. initData4 binds the views and builds the adapter
 * over the shared goodsList. It then wires the item and status tap handlers, loads the cart count
 * if the user is logged in, and starts exactly one loader. Each loader replaces the contents of
 * goodsList on a response code of "0". Type 4 fills it with FSWRemmendListBean items and every
 * other type with FSWGoodsListBean, which is why the tap handlers cast by the same type test.
 */
package com.brisanex.haohansdjh.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.bezier.FSWBazierAnimView;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.activity.cart.FSWCartGoodsListActivity;
import com.brisanex.haohansdjh.activity.login.LoginActivity;
import com.brisanex.haohansdjh.adapter2.GoodsGridAdapter;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;
import com.brisanex.haohansdjh.entity.goods.FSWGoodsListBean;
import com.brisanex.haohansdjh.entity.home.FSWRemmendListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * T is the element type of goodsList; the objects actually stored depend on goodsType, so reads
 * from the list are cast at each use rather than typed through T.
 */
public class FSWGoodsListActivity<T> extends BaseAppCompatActivity implements View.OnClickListener {

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerview;
    @BindView(R.id.refresh_layout)
    GifRefreshLayout mRefreshLayout;

    @BindView(R.id.cart_imageview)
    ImageView cart_imageview;

    @BindView(R.id.title_text)
    TextView title_text;
    @BindView(R.id.cart_num_text)
    TextView cart_num_text;
    @BindView(R.id.back_layout)
    ConstraintLayout back_layout;
    /**
     * Plays the arc animation from a tapped item's status view to cart_imageview when a goods item
     * is added to the cart.
     */
    @BindView(R.id.bezier_anim)
    FSWBazierAnimView bazierAnimView;


    /**
     * Built once in initData4 over the same goodsList instance that the loaders later clear,
     * refill and pass back through setItems.
     */
    private GoodsGridAdapter adapter;

    //商品列表类型 1-最新商品 2-热卖商品 3-精品商品 4-猜你喜欢 5-兑换商品 其他-商品列表
    private List<T> goodsList = new ArrayList<>();
    /**
     * Read from the intent in initData4, with 0 when the extra is absent; 0 and any value outside
     * 1 to 5 reach the default branch, which loads the general goods list.
     */
    private int goodsType = 0;

    /**
     * Returns the activity itself, so code inside the anonymous listeners and HTTP callbacks can
     * get a Context where this would mean the inner object.
     */
    private Context getContext() {
        return this;
    }

    @Override
    protected void initData4() {
        // Must run before any bound field is touched; the recycler view, title and badge used
        // below are null until binding.
        ButterKnife.bind(this);

        //创建适配器
        goodsType = getIntent().getIntExtra("goods_type",0);
        // The adapter also receives goodsType, so it can tell which kind of item object the list
        // holds.
        adapter = new GoodsGridAdapter<>(goodsList, this,goodsType);
        mRecyclerview.setAdapter(adapter);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerview.setLayoutManager(layoutManager);
        mRecyclerview.setItemAnimator(new DefaultItemAnimator());

        adapter.setOnItemClickListener(new GoodsGridAdapter.GoodsGridItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Type 4 lists hold FSWRemmendListBean objects and all other types hold
                // FSWGoodsListBean, so the cast must follow the same test the loaders use when
                // parsing; both branches send only goods_id to the detail screen.
                if (goodsType == 4)
                {
                    FSWRemmendListBean remmendListBean = (FSWRemmendListBean) goodsList.get(position);
                    Intent intent = new Intent(FSWGoodsListActivity.this, FSWGoodsDetailsActivity.class);
                    intent.putExtra("goods_id",remmendListBean.getGoods_id());
                    startActivity(intent);
                }else
                {
                    FSWGoodsListBean listBean = (FSWGoodsListBean) goodsList.get(position);
                    Intent intent = new Intent(FSWGoodsListActivity.this, FSWGoodsDetailsActivity.class);
                    intent.putExtra("goods_id",listBean.getGoods_id());
                    startActivity(intent);
                }

            }

            @Override
            public void onStatusClick(View view, int position) {
                //如果登录就加入购物车，如果没有登录就跳转登录
                if (!MainApplication.isLoggedIn(getContext())){
                    // A logged-out tap on the status control closes this screen, opens the login
                    // screen, and returns without touching the list.
                    FSWGoodsListActivity.this.finish();
                    startActivity(new Intent(getContext(), LoginActivity.class));
                    return;
                }

                // For type 4 the status tap only opens the detail page; there is no animation and
                // no cart request.
                if (goodsType ==4)
                {
                    FSWRemmendListBean remmendListBean = (FSWRemmendListBean) goodsList.get(position);
                    openGoodsDetail(remmendListBean);
                }else {
                    FSWGoodsListBean listBean = (FSWGoodsListBean) goodsList.get(position);
                    //做抛物线动画
                    String picUrl = "http://shop.example//" +listBean.getPic_cover_mid();
                    // The animated image URL is the fixed host prefix followed by the item's
                    // pic_cover_mid; for example, a cover of "a/b.jpg" gives the host prefix plus
                    // "a/b.jpg".
                    bazierAnimView.startBezierAnim(view,cart_imageview,R.layout.cart_item_animview,picUrl);

                    // Starts the cart request right after the animation begins; the request does
                    // not wait for the animation to finish.
                    addGoodsToCart(listBean);
                }
            }
        });

        //没有登录就跳转登录，登录了就加载购物车数量
        if (!MainApplication.isLoggedIn(getContext())){
            // A logged-out user gets this screen finished and the login screen opened on entry,
            // and the badge request is skipped.
            FSWGoodsListActivity.this.finish();
            startActivity(new Intent(getContext(), LoginActivity.class));
        }else {
            loadCartCount();
        }

        // Selects both the title and the single loader for this screen; each case pairs one title
        // with one endpoint.
        switch (goodsType)
        {
            case 1:
            {
                //最新商品
                title_text.setText("最新商品");
                loadNewGoods();
            }
            break;
            case 2:
            {
                //热卖商品
                title_text.setText("热卖商品");
                loadHotGoods();
            }
            break;
            case 3:
            {
                //精品推荐
                title_text.setText("精品商品");
                loadBoutiqueGoods();
            }
            break;
            case 4:
            {
                title_text.setText("猜你喜欢");
                //猜你喜欢
                loadGuessLikes();
            }
            break;
            case 5:
            {
                title_text.setText("兑换商品");
                //兑换商品
            }
            break;
            default:
                // Reached for goodsType 0, which is what a missing extra yields, and for any
                // unlisted value.
                loadGoodsList();
        }

    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // The back area only finishes this activity.
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The cart icon opens the cart list directly, without a login check of its own.
        cart_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开购物车
                Intent intent = new Intent(getContext(), FSWCartGoodsListActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_list;
    }

    /**
     * 添加到购物车
     */
    private void addToCart(JSONObject object)
    {
        // Reads the stored login token, falling back to an empty string when none is saved; it is
        // posted together with the JSON text of the cart detail object.
        String token = (String) PreferenceUtils.getValue(getContext(),"login_token","");
        Map<String,String> params = new HashMap<>();
        params.put("token",token);
        params.put("cart_detail",object.toString());

        // The loading dialog is dismissed in both callbacks, so each request path closes it.
        showLoading();
        HttpManager.getInstance().newPostRequest().url("https://shop.example/index.php?s=/api/Goods/addCart")
                .tag(this)
                .params(params)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        dismissDialog();
                        // Success is signalled by the response field code being "0"; optString
                        // returns an empty string for a missing field, so a response without code
                        // takes the else branch and shows its message.
                        if ("0".equals(response.optString("code")))
                        {
                            ToastUtils2.showShortToast(getContext(),"添加购物车成功");
                           // Refreshes the badge after a successful add, so the count reflects the
                           // new item.
                           loadCartCount();
                        }else
                        {
                            ToastUtils2.showShortToast(getContext(),response.optString("message"));
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                        dismissDialog();
                        ToastUtils2.showShortToast(getContext(),msg);
                    }
                });
    }

    //加入购物车
    private void addGoodsToCart(FSWGoodsListBean bean)
    {

        // Returns before any dialog or request when MainApplication.checkUserStatus reports true.
        if(MainApplication.checkUserStatus(getContext()))return;

        String token = (String) PreferenceUtils.getValue(getContext(),"login_token","");
        showLoading();

        // Builds one cart entry with count fixed at "1" and the promotion price; a JSONException
        // is printed and the object is still sent with whichever fields were put before the
        // failure.
        JSONObject object = new JSONObject();
        try {
            object.put("shop_name",bean.getShop_id());
            object.put("goods_id", bean.getGoods_id());
            object.put("goods_name",bean.getGoods_name());
            object.put("count","1");
            object.put("sku_id",bean.getSku_id());
            object.put("sku_name",bean.getSku_id());
            object.put("price",bean.getPromotion_price());
            object.put("picture_id",bean.getPicture());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        addToCart(object);
    }

    /**
     * 打开商品详情页面
     */
    private void openGoodsDetail(FSWRemmendListBean listBean)
    {
        Intent intent = new Intent(this, FSWGoodsDetailsActivity.class);
        intent.putExtra("goods_id",listBean.getGoods_id());
        startActivity(intent);
    }

    /**
     * 加载购物车数量
     */
    private void loadCartCount()
    {
        // Posts the stored token through TokenUtils.encode and sets the badge from the plain
        // number in the response's data field.
        String token = (String) PreferenceUtils.getValue(FSWGoodsListActivity.this,"login_token","");
        Map<String,String> params = new HashMap<>();
        params.put("token", TokenUtils.encode(token));

        HttpManager.getInstance().newPostRequest().url("https://shop.example/index.php?s=/api/Goods/cartCount")
                .params(params)
                .tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        // The badge shows only for code "0" with a nonzero count; for example,
                        // data "3" shows "3", while data "0" or any other code hides it.
                        if ("0".equals(response.optString("code")))
                        {
                            String cart_num = response.optString("data");
                            if (cart_num != null)
                            {
                                int num = Integer.valueOf(cart_num);
                                if (num == 0)
                                {
                                    cart_num_text.setVisibility(View.GONE);
                                }else
                                {
                                    cart_num_text.setVisibility(View.VISIBLE);
                                    cart_num_text.setText(""+num);
                                }
                            }else
                            {
                                cart_num_text.setVisibility(View.GONE);
                            }
                        }else
                        {
                            cart_num_text.setVisibility(View.GONE);
                        }
                    }

                    // A failed request leaves the badge in whatever state it already had.
                    @Override
                    public void onFailure(int errorCode, String msg) {
                        //获取购物车数量失败
                    }
                });
    }

    /**
     * 加载商品列表
     */
    private void loadGoodsList()
    {
        // The general list reads its items from data.data, a nested object, while the hot, new and
        // boutique endpoints read them from data directly.
        HttpManager.getInstance().newGetRequest().url("https://shop.example/index.php?s=/api/Goods/goodsList")
                .tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        if ("0".equals(response.optString("code")))
                        {
                            JSONObject data = response.optJSONObject("data");

                            String categoryList = data.optString("data");
                            List dataList1 = JsonUtils2.parseJsonArray(categoryList,FSWGoodsListBean.class);

                            // Clearing before adding replaces the list instead of appending, and
                            // the adapter sees the change because it holds this same list.
                            goodsList.clear();
                            goodsList.addAll(dataList1);

                            // setItems runs only for a non-empty result.
                            if (goodsList.size()>0)
                            {
                                adapter.setItems(goodsList);
                            }

                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                    }
                });
    }

    /**
     * 加载商品列表
     */
    private void loadHotGoods()
    {
        // Loads the list for goodsType 2, with the item array read straight from the response's
        // data field.
        HttpManager.getInstance().newGetRequest().url("https://shop.example/index.php?s=/api/Goods/dailihotGoodsList")
                .tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        if ("0".equals(response.optString("code")))
                        {
                            String categoryList = response.optString("data");
                            List dataList1 = JsonUtils2.parseJsonArray(categoryList,FSWGoodsListBean.class);

                            goodsList.clear();
                            goodsList.addAll(dataList1);

                            if (goodsList.size()>0)
                            {
                                adapter.setItems(goodsList);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                    }
                });
    }

    /**
     * 加载商品列表
     */
    private void loadBoutiqueGoods()
    {
        // Loads the list for goodsType 3 from the recommend endpoint, parsed the same way as the
        // hot list.
        HttpManager.getInstance().newGetRequest().url("https://shop.example/index.php?s=/api/Goods/recommendGoodsList")
                .tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        if ("0".equals(response.optString("code")))
                        {
                            String categoryList = response.optString("data");
                            List dataList1 = JsonUtils2.parseJsonArray(categoryList,FSWGoodsListBean.class);

                            goodsList.clear();
                            goodsList.addAll(dataList1);
                            if (goodsList.size()>0)
                            {
                                adapter.setItems(goodsList);
                            }

                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                    }
                });
    }

    /**
     * 加载商品列表
     */
    private void loadNewGoods()
    {
        // Loads the list for goodsType 1, parsed the same way as the hot list.
        HttpManager.getInstance().newGetRequest().url("https://shop.example/index.php?s=/api/Goods/dailinewGoodsList")
                .tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        if ("0".equals(response.optString("code")))
                        {
                            String categoryList = response.optString("data");
                            List dataList1 = JsonUtils2.parseJsonArray(categoryList,FSWGoodsListBean.class);

                            goodsList.clear();
                            goodsList.addAll(dataList1);

                            if (goodsList.size()>0)
                            {
                                adapter.setItems(goodsList);
                            }
                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                    }
                });
    }

    /**
     * 加载商品列表
     */
    private void loadGuessLikes()
    {
        // Loads the list for goodsType 4 from nested data.data and parses it into
        // FSWRemmendListBean, the type both tap handlers cast to when goodsType is 4.
        HttpManager.getInstance().newGetRequest().url("https://shop.example/index.php?s=/api/Goods/guessMemberLikes")
                .tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        super.onSuccess(statusCode, response);
                        if ("0".equals(response.optString("code")))
                        {
                            JSONObject data = response.optJSONObject("data");

                            String categoryList = data.optString("data");
                            List dataList1 = JsonUtils2.parseJsonArray(categoryList,FSWRemmendListBean.class);

                            goodsList.clear();
                            goodsList.addAll(dataList1);

                            if (goodsList.size()>0)
                            {
                                adapter.setItems(goodsList);
                            }

                        }
                    }

                    @Override
                    public void onFailure(int errorCode, String msg) {
                    }
                });
    }


    @Override
    public void onClick(View v) {

    }
}
