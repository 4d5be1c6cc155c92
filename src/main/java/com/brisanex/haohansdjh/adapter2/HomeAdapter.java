/*
 * Drives a home screen list with four fixed rows: a rotating ad banner, a category grid, a
 * new-goods grid and a hot-goods grid. Binding a row saves its holder in a field and starts an
 * HTTP GET, and that request's callback parses the JSON and pushes the list into the saved holder.
 * The holder fields must therefore be set by binding before a response arrives. Clicks either
 * start goods activities directly or post FSWMessageEvent through EventBus. Ad clicks go through
 * handleAdClick, whose web fallback needs setActivity to have been called first.
 */
package com.brisanex.haohansdjh.adapter2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.ActivityNavigator;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.StringUtils;
import com.brisanex.haohansdjh.Utils.glide.RoundedCornersTransform;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.activity.WebUrlActivity;
import com.brisanex.haohansdjh.activity.advance.FSWAdvanceListActivity;
import com.brisanex.haohansdjh.activity.goods.FSWGoodsCategoryActivity;
import com.brisanex.haohansdjh.activity.goods.FSWGoodsDetailsActivity;
import com.brisanex.haohansdjh.activity.goods.FSWGoodsListActivity;
import com.brisanex.haohansdjh.activity.huodong.FSWJiriActivity;
import com.brisanex.haohansdjh.activity.pintuan.FSWPintanListActivity;
import com.brisanex.haohansdjh.activity.sign.FSWSignCalenderActivity;
import com.brisanex.haohansdjh.cusview.NoScrollGridView;
import com.brisanex.haohansdjh.entity.advance.FSWAdvanceListBean;
import com.brisanex.haohansdjh.entity.fsw_category.BrisaNexCategoryLisBean;
import com.brisanex.haohansdjh.entity.fsw_shop.FSWBannerBean;
import com.brisanex.haohansdjh.entity.fsw_shop.FSWResultBeanData;
import com.brisanex.haohansdjh.entity.fsw_shop_cart.FSWMessageEvent;
import com.brisanex.haohansdjh.entity.goods.FSWGoodsListBean;
import com.brisanex.haohansdjh.entity.home.FSWHomeAdBean;
import com.brisanex.haohansdjh.entity.home.FSWHomeAdsBean;
import com.google.gson.Gson;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Uses the raw RecyclerView.Adapter, so holders arrive untyped and onBindViewHolder casts them by
 * view type; the layout is fixed at four rows rather than driven by a data list.
 */
public class HomeAdapter extends RecyclerView.Adapter {
    private final LayoutInflater inflater;
    private final Context context;

    /**
     * The row types double as adapter positions: position 0 is the banner, 1 the category grid, 2
     * new goods and 3 hot goods.
     */
    public static final int TYPE_BANNER = 0;
    public static final int TYPE_CHANNEL = 1;
    public static final int TYPE_NEW_GOODS = 2;
    public static final int TYPE_HOT_GOODS = 3;

    /**
     * Used only as the starting activity for the web page fallback in handleAdClick; it stays null
     * until setActivity is called.
     */
    private AppCompatActivity activity = null;

    /**
     * Each field holds the holder most recently bound for its row, so a network callback writes
     * into whichever view was bound last; only the banner, category, new-goods and hot-goods
     * fields are assigned here.
     */
    BannerHolder bannerHolder;
    ChannelHolder channelHolder;
    ActBannerHolder actBannerHolder;
    CategoryHolder categoryHolder;
    SeckillHolder seckillHolder;
    NewGoodsHolder newGoodsHolder;
    HotGoodsHolder hotGoodsHolder;
    FeaturedHolder featuredHolder;
    HotAdvanceHolder hotAdvanceHolder;

    private Gson gson = new Gson();

    /**
     * Kept from the constructor; none of the rows read it, since every row fetches its own data
     * over HTTP.
     */
    private final FSWResultBeanData.ResultBean result;
    private List<String> bannerUrls = new ArrayList<>();
    private List<String> recommendUrls = new ArrayList<>();
    private int viewType = 0;
    /**
     * Written by the BannerHolder constructor rather than by the holder itself, so setBanners
     * always configures the banner view of the most recently created BannerHolder.
     */
    private Banner banner;

    public HomeAdapter(Context context, final FSWResultBeanData.ResultBean result) {
        this.context = context;
        this.result = result;
        this.inflater = LayoutInflater.from(context);
    }


    /**
     * Maps positions 0 to 3 one to one onto the TYPE_ constants; any other position falls through
     * and returns whatever viewType was stored by the previous call, but getItemCount keeps
     * positions within 0 to 3.
     */
    @Override
    public int getItemViewType(int position) {
        switch (position){
            case 0:
                viewType = TYPE_BANNER;
                break;

            case 1:
                viewType = TYPE_CHANNEL;
                break;

            case 2:
                viewType = TYPE_NEW_GOODS;
                break;

            case 3:
                viewType = TYPE_HOT_GOODS;
                break;

        }

        return viewType;
    }

    /**
     * Loads each banner image through Glide using the application context, so the request is tied
     * to the application rather than to the lifecycle of the activity showing the banner.
     */
    public class BannerImageLoader extends com.youth.banner.loader.ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            Glide.with(MainApplication.appContext).load(path).into(imageView);
        }
    }

    /**
     * Converts a 40 dp radius to pixels for the current screen, passes it to
     * RoundedCornersTransform, and applies that transform to each banner image through Glide's
     * bitmapTransform.
     */
    public class RoundedBannerImageLoader extends com.youth.banner.loader.ImageLoader {
        @Override
        public void displayImage(Context context, Object path, ImageView imageView) {
            RoundedCornersTransform transform = new RoundedCornersTransform(context, dp2px(context, 40));
            transform.setCorners(false,false,false,false);
            Glide.with( MainApplication.appContext) .load( path ) .apply(RequestOptions.bitmapTransform(transform)).into(imageView);

        }
    }


    /**
     * Multiplies by the display density and adds 0.5 before truncating to int, which rounds to the
     * nearest pixel: 3 dp at density 1.5 gives 4.5 + 0.5 = 5 px, while 10 dp gives 15.5 and
     * truncates to 15 px.
     */
    public static int dp2px(Context context, float dpVal) {
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * The channel row type is served by CategoryHolder, not ChannelHolder, and both goods rows
     * inflate the same recommend layout. A view type outside the four constants returns null, so
     * callers must only pass values that getItemViewType produces.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == TYPE_BANNER){
            return new BannerHolder(inflater.inflate(R.layout.banner_layout, null));
        }
        else if(viewType == TYPE_CHANNEL){
            return new CategoryHolder(inflater.inflate(R.layout.channel_layout, null));
        }

        else if(viewType == TYPE_NEW_GOODS){
            return new NewGoodsHolder(inflater.inflate(R.layout.recommend_layout, null));
        }
        else if(viewType == TYPE_HOT_GOODS){
            return new HotGoodsHolder(inflater.inflate(R.layout.recommend_layout, null));
        }

        return null;
    }

    /**
     * Each bind both records the holder and fires that row's request again, so every rebind of a
     * row re-downloads its data and reconfigures the view when the response returns.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_BANNER) {
            bannerHolder = (BannerHolder)holder;
            loadBanners();
        }
        else if (getItemViewType(position) == TYPE_CHANNEL) {
            categoryHolder = (CategoryHolder)holder;
            loadCategories();
        }

        else if (getItemViewType(position) == TYPE_NEW_GOODS) {
            newGoodsHolder = (NewGoodsHolder)holder;
            loadNewGoods();
        }
        else if (getItemViewType(position) == TYPE_HOT_GOODS) {
            hotGoodsHolder = (HotGoodsHolder)holder;
            loadHotGoods();
        }

    }

    /**
     * Fixed at four rows to match the four position cases in getItemViewType; adding a row means
     * extending both together with onCreateViewHolder and onBindViewHolder.
     */
    @Override
    public int getItemCount() {
        return 4;
    }

    /**
     * Dispatches an ad by the first substring its URL contains. An empty URL does nothing,
     * category and cart links post EventBus events 1 and 3, and a goods detail link opens that
     * product. The listed promotion and page paths all open the goods list with type 1, and
     * anything else opens a web page.
     */
    public void handleAdClick(FSWHomeAdsBean bean){
            if(bean.getAdv_url().length() > 0){
                // The checks run in order and stop at the first match, so "/index" must stay after
                // "/member/index": a URL such as one ending in "/member/index" also contains
                // "/index" and would otherwise be caught by the later branch.
                if(StringUtils.contains(bean.getAdv_url(), "/goods/category")){
                    EventBus.getDefault().post(new FSWMessageEvent(1));
                }
                else if (StringUtils.contains(bean.getAdv_url(), "/goods/cart")){
                    EventBus.getDefault().post(new FSWMessageEvent(3));
                }
                else if (StringUtils.contains(bean.getAdv_url(), "goods/detail?goods_id")){
                    openGoodsDetailByUrl(bean.getAdv_url());
                }
                else if (StringUtils.contains(bean.getAdv_url(), "goods/discount")) {
                    openGoodsList(1);
                }
                else if (StringUtils.contains(bean.getAdv_url(), "goods/brand")) {
                    openGoodsList(1);
                }
                else if (StringUtils.contains(bean.getAdv_url(), "/member/index")) {
                    openGoodsList(1);
                }
                else if (StringUtils.contains(bean.getAdv_url(), "goods/pintuan")) {
                    openGoodsList(1);
                }
                else if (StringUtils.contains(bean.getAdv_url(), "goods/topics")) {
                    openGoodsList(1);
                }
                else if (StringUtils.contains(bean.getAdv_url(), "goods/groupbuy")) {
                    openGoodsList(1);
                }
                else if (StringUtils.contains(bean.getAdv_url(), "/article/lists")) {
                    openGoodsList(1);
                }
                else if (StringUtils.contains(bean.getAdv_url(), "goods/bargain")) {
                    openGoodsList(1);
                }
                else if (StringUtils.contains(bean.getAdv_url(), "goods/point")) {
                    openGoodsList(1);
                }
                else if (StringUtils.contains(bean.getAdv_url(), "/index")) {
                    openGoodsList(1);
                }
                else {
                    Bundle bundle = new Bundle();
                    bundle.putInt("page_tpye", 0);
                    bundle.putString("url", bean.getAdv_url());
                    if (bean.getAdv_title().length() <= 0) {
                        bundle.putString("title", "");
                    } else {
                        bundle.putString("title", bean.getAdv_title());
                    }
                    bundle.putString("type", "1");
                    // Starts from the activity stored by setActivity rather than the adapter
                    // context, so it relies on setActivity having been called before any ad is
                    // clicked.
                    ActivityNavigator.startActivityWithBundle(activity, WebUrlActivity.class, bundle);
                }
            }
    }


    public void setActivity(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Fires all four row requests at once. Each callback writes into a holder field, so this must
     * run only after every row has been bound at least once.
     */
    public void loadData(){
        loadBanners();
        loadCategories();
        loadNewGoods();
        loadHotGoods();

    }
    /**
     * Uses onResponse instead of onSuccess because this endpoint's body is a quoted JSON string
     * that must be unwrapped before it can be parsed.
     */
    private void loadBanners(){
        MainApplication.getInstance().getHttpClient().newGetRequest().url("https://shop.example/api.php?method=System.Shop.advDetail&ap_keyword=WAP_INDEX_SWIPER").tag(this).execute(context, new HttpCallback() {
            @Override
            public void onResponse(int i, String s) {
                // the response body is a quoted, escaped JSON string
                String result = StringEscapeUtils.unescapeJava(s.substring(1,s.length()-1));
                try {
                    JSONObject resultJSON = new JSONObject(result);
                    // Only a code of 0 counts as success; the code arrives as a string and is
                    // converted with Integer.valueOf before the comparison.
                    if (Integer.valueOf(resultJSON.optString("code")) == 0) {
                        FSWHomeAdBean banners = JsonUtils2.fromJson2(resultJSON.optString("data"), FSWHomeAdBean.class);
                        // The ads list inside data feeds the banner directly; nothing is shown if
                        // the code is not 0.
                        bannerHolder.setBanners(banners.getAdvs());

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int i, String s) {

            }
        });
    }

    /**
     * Takes only the child_list of the first entry in the data array as the grid's categories. An
     * empty array makes getJSONObject(0) throw a JSONException, which is caught and printed, so
     * the grid is left as it was.
     */
    private void loadCategories(){
        MainApplication.getInstance().getHttpClient().newGetRequest().url("https://shop.example/index.php?s=/api/Goods/dailigoodsCategoryList").tag(this).execute(context, new HttpCallback() {
            @Override
            public void onFailure(int i, String s) {

            }

            @Override
            public void onSuccess(int i, JSONObject object) {
                if (Integer.valueOf(object.optString("code")) == 0) {
                    try {
                        JSONArray rearray = object.optJSONArray("data");
                        if(rearray != null) {
                            ArrayList<BrisaNexCategoryLisBean> hotGoodsList = JsonUtils2.parseJsonArray(rearray.getJSONObject(0).optString("child_list"), BrisaNexCategoryLisBean.class);
                            categoryHolder.setCategories(hotGoodsList);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Parses data as a JSON array of goods and hands the whole list to the new-goods row; an empty
     * list hides that row through setNewGoods.
     */
    private void loadNewGoods(){
        MainApplication.getInstance().getHttpClient().newGetRequest().url("https://shop.example/index.php?s=/api/Goods/dailinewGoodsList").tag(this).execute(context, new HttpCallback() {
            @Override
            public void onFailure(int i, String s) {

            }

            @Override
            public void onSuccess(int i, JSONObject jsonObject) {
                if (Integer.valueOf(jsonObject.optString("code")) == 0) {
                    ArrayList<FSWGoodsListBean> newgoods = JsonUtils2.parseJsonArray(jsonObject.optString("data"), FSWGoodsListBean.class);
                    newGoodsHolder.setNewGoods(newgoods);
                }
            }

        });
    }

    /**
     * Mirrors loadNewGoods against the hot-goods endpoint and feeds the hot-goods row.
     */
    private void loadHotGoods(){
        MainApplication.getInstance().getHttpClient().newGetRequest().url("https://shop.example/index.php?s=/api/Goods/dailihotGoodsList").tag(this).execute(context, new HttpCallback() {
            @Override
            public void onFailure(int i, String s) {

            }

            @Override
            public void onSuccess(int i, JSONObject object) {
                if (Integer.valueOf(object.optString("code")) == 0) {
                    ArrayList<FSWGoodsListBean> hotGoodsList = JsonUtils2.parseJsonArray(object.optString("data"), FSWGoodsListBean.class);

                    hotGoodsHolder.setHotGoods(hotGoodsList);

                }
            }
        });
    }

    /**
     * Holds the top carousel. Its constructor stores the Banner view in the adapter's banner
     * field, which setBanners then configures.
     */
    private class BannerHolder extends RecyclerView.ViewHolder {
        public BannerHolder(View view) {
            super(view);

            banner = (Banner) view.findViewById(R.id.banner);
        }


        public void setBanners(final List<FSWHomeAdsBean> banners) {

            List<String> imageUrls = new ArrayList<>();
            for(int i = 0; i< banners.size(); i++){
                // Each ad's image path is a relative path, so the shop host is prefixed to build a
                // full URL for Glide.
                String imageUrl = "http://shop.example/" + banners.get(i).getAdv_image();
                imageUrls.add(imageUrl); //添加图片集合
            }

            // The numeric style and indicator gravity values are passed to the Banner library as
            // they are.
            banner.setBannerStyle(1);
            //设置自动轮播
            banner.isAutoPlay(true);
            banner.setBannerAnimation(com.youth.banner.Transformer.Accordion);
            //设置轮播时间
            banner.setDelayTime(2500);

            //设置图片加载器
            banner.setImageLoader(new BannerImageLoader());
            //设置图片集合
            banner.setImages(imageUrls);

            banner.setIndicatorGravity(6);
            // start() comes after the image loader and image list are set, so the pages are built
            // from those values.
            banner.start();

            //点击监听
            banner.setOnBannerClickListener(new com.youth.banner.listener.OnBannerClickListener() {
                @Override
                public void OnBannerClick(int position) {
                    // Subtracting one maps the position reported by this listener onto the banners
                    // list, so a reported position of 1 selects banners.get(0).
                    FSWHomeAdsBean bannerbean = banners.get(position - 1);
                    handleAdClick(bannerbean);

                }
            });

        }
    }

    /**
     * Works like BannerHolder but keeps its own Banner from vp_act, loads images with the
     * rounded-corner loader and sets a gray rounded background.
     */
    private class ActBannerHolder extends RecyclerView.ViewHolder {
        private final Banner banner;
        public ActBannerHolder(View view) {
            super(view);
            banner = (Banner) view.findViewById(R.id.vp_act);
        }

        public void setActBanners(final List<FSWHomeAdsBean> banners) {
               AdPagerAdapter actadapter = new AdPagerAdapter(context, banners);


            List<String> imageUrls = new ArrayList<>();
            for(int i = 0; i< banners.size(); i++){
                String imageUrl = "http://shop.example/" + banners.get(i).getAdv_image();
                imageUrls.add(imageUrl); //添加图片集合
            }

            banner.setBannerStyle(1);
            //设置自动轮播
            banner.isAutoPlay(true);
            banner.setBannerAnimation(com.youth.banner.Transformer.Accordion);
            //设置轮播时间
            banner.setDelayTime(2500);

            //设置图片加载器
            banner.setImageLoader(new RoundedBannerImageLoader());
            //设置图片集合
            banner.setImages(imageUrls);

            banner.setIndicatorGravity(6);
            banner.start();
            banner.setBackgroundResource(R.drawable.fsw_button_circle_round_gray);

            //点击监听
            banner.setOnBannerClickListener(new com.youth.banner.listener.OnBannerClickListener() {
                @Override
                public void OnBannerClick(int position) {
                    FSWBannerBean bannerbean = new FSWBannerBean();

                }
            });

        }
    }




    /**
     * Shows a grid of fixed shortcut channels whose icons are drawable resources named in the
     * data, with the grid's top bar hidden.
     */
    private class ChannelHolder extends RecyclerView.ViewHolder {
        private final GridView channelGrid;
        private final ConstraintLayout topLayout;
        private List<FSWResultBeanData.ResultBean.ChannelInfoBean> channels;

        public ChannelHolder(View view) {
            super(view);

            channelGrid = (GridView) view.findViewById(R.id.gv_channel);
            topLayout = (ConstraintLayout) view.findViewById(R.id.top_layout);
            topLayout.setVisibility(View.GONE);
        }


        public void setChannels(final List<FSWResultBeanData.ResultBean.ChannelInfoBean> channels) {
            this.channels = channels;
            topLayout.setVisibility(View.GONE);

            channelGrid.setAdapter(new ChannelAdapter());
            channelGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    // A channel named with this fixed label opens the category screen regardless
                    // of its position. Otherwise positions 0 to 3 each open one activity, and any
                    // later position does nothing.
                    if(channels.get(position).getChannel_name().equals("更多")){
                        Intent intent = new Intent(context, FSWGoodsCategoryActivity.class);
                        context.startActivity(intent);

                    }else{
                        switch (position) {
                            case 0:
                                Intent intent0 = new Intent(context, FSWAdvanceListActivity.class);
                                context.startActivity(intent0);
                                break;

                            case 1:
                                Intent intent1 = new Intent(context, FSWPintanListActivity.class);
                                context.startActivity(intent1);
                                break;

                            case 2:
                                Intent intent2 = new Intent(context, FSWJiriActivity.class);
                                context.startActivity(intent2);
                                break;

                            case 3:
                                Intent intent3 = new Intent(context, FSWSignCalenderActivity.class);
                                context.startActivity(intent3);

                                break;
                        }

                    }

                }
            });

        }

        class ChannelItemHolder {
            ImageView icon;
            TextView title;
        }

        class ChannelAdapter extends BaseAdapter {

            @Override
            public int getCount() {
                return channels.size();
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                ChannelItemHolder holder;

                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_channel, null);
                    holder = new ChannelItemHolder();
                    holder.icon = (ImageView) convertView.findViewById(R.id.iv_channel);
                    holder.title = (TextView) convertView.findViewById(R.id.tv_channel);

                    convertView.setTag(holder);
                } else {
                    holder = (ChannelItemHolder) convertView.getTag();
                }

                holder.title.setText(channels.get(position).getChannel_name());

                // Resolves the channel's image string as a drawable name in this package. If no
                // drawable has that name, getIdentifier returns 0.
                int identifier = context.getResources().getIdentifier(channels.get(position).getImage(),
                        "drawable", context.getPackageName());

                holder.icon.setBackgroundResource(identifier);

                return convertView;
            }
        }
    }

    /**
     * Shows up to eight category shortcuts with a visible top bar. Both a grid tap and a top-bar
     * tap hand the choice to the rest of the app through MainApplication statics and an EventBus
     * event.
     */
    private class CategoryHolder extends RecyclerView.ViewHolder {
        private final NoScrollGridView categoryGrid;
        private final ConstraintLayout topLayout;
        private List<BrisaNexCategoryLisBean> categories;

        public CategoryHolder(View view) {
            super(view);

            categoryGrid = (NoScrollGridView) view.findViewById(R.id.gv_channel);
            topLayout = (ConstraintLayout) view.findViewById(R.id.top_layout);
            topLayout.setVisibility(View.VISIBLE);
        }


        /**
         * Rebuilds the adapter on every call, so each response fully replaces the grid contents
         * and resets both click listeners.
         */
        public void setCategories(final List<BrisaNexCategoryLisBean> categories) {
            topLayout.setVisibility(View.VISIBLE);
            this.categories = categories;
            categoryGrid.setAdapter(new CategoryAdapter());
            categoryGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                    final BrisaNexCategoryLisBean category = categories.get(position);
                    // The statics are written before the event is posted so that a subscriber
                    // reacting to event 1 reads this tap's index and category id, not stale
                    // values.
                    MainApplication.tabIndex = position;
                    MainApplication.tabCount = 0;
                    MainApplication.emptyString = category.getCategory_id();
                    EventBus.getDefault().post(new FSWMessageEvent(1));

                }
            });

            // Tapping the top bar selects the first tab with no category id, in place of a
            // specific category.
            topLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MainApplication.tabIndex = 0;
                    MainApplication.tabCount = 0;
                    MainApplication.emptyString = "" ;
                    EventBus.getDefault().post(new FSWMessageEvent(1));

                }
            });

        }

        class CategoryItemHolder {
            ImageView icon;
            TextView title;
        }

        class CategoryAdapter extends BaseAdapter {

            /**
             * For example, 11 categories produce 8 cells and 5 categories produce 5; the tap
             * handler indexes categories by position, so it only ever sees positions below the
             * cap.
             */
            @Override
            public int getCount() {
                // show at most eight categories
                if(categories.size() > 8){
                    return 8;
                }else{
                    return categories.size();
                }
            }

            @Override
            public Object getItem(int position) {
                return null;
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                CategoryItemHolder holder;

                // Standard convertView reuse: a new cell is inflated only when none is recycled,
                // and its looked-up views are cached in the tag so that rebinding skips
                // findViewById.
                if (convertView == null) {
                    convertView = inflater.inflate(R.layout.item_channel, null);
                    holder = new CategoryItemHolder();
                    holder.icon = (ImageView) convertView.findViewById(R.id.iv_channel);
                    holder.title = (TextView) convertView.findViewById(R.id.tv_channel);

                    convertView.setTag(holder);
                } else {
                    holder = (CategoryItemHolder) convertView.getTag();
                }

                holder.title.setText(categories.get(position).getCategory_name());

                // Each category picture path is relative, so the shop host is prefixed before
                // Glide loads it into the recycled icon view.
                Glide.with(context)
                        .load("http://shop.example/" + categories.get(position).getCategory_pic())
                        .into(holder.icon);

                return convertView;
            }
        }
    }

    /**
     * Shows flash-sale goods in a horizontal strip; tapping one opens that product's details.
     */
    private class SeckillHolder extends RecyclerView.ViewHolder {
        private final RecyclerView recyclerView;

        public SeckillHolder(View view) {
            super(view);

            recyclerView = (RecyclerView) view.findViewById(R.id.rv_seckill);
        }

        public void setSeckillGoods(final List<FSWGoodsListBean> goods) {
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            SeckillGoodsAdapter adapter = new SeckillGoodsAdapter(context, goods);
            recyclerView.setAdapter(adapter);

            adapter.setOnItemClickListener(new SeckillGoodsAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(int position) {
                    FSWGoodsListBean goodsBean = goods.get(position);
                    openGoodsDetail(goodsBean.getGoods_id());
                }
            });
        }
    }

    /**
     * Fills the shared recommend layout as the new-goods section, with its own title text and
     * icon.
     */
    private class NewGoodsHolder extends RecyclerView.ViewHolder {
        private final LinearLayout backLayout;
        private final NoScrollGridView gridView;
        private final TextView titleText;
        private final ImageView titleIcon;
        private final LinearLayout titleLayout;

        public NewGoodsHolder(View view) {
            super(view);

            gridView = (NoScrollGridView) view.findViewById(R.id.gv_recommend);
            backLayout = (LinearLayout) view.findViewById(R.id.back_layout);
            titleText = (TextView) view.findViewById(R.id.home_title_item_text);
            titleIcon = (ImageView) view.findViewById(R.id.home_title_icon_iamgeview);
            titleLayout = (LinearLayout) view.findViewById(R.id.home_title_top_layout);
        }

        public void setNewGoods(final List<FSWGoodsListBean> goods) {
            // An empty list hides the whole section through backLayout; any goods make it visible
            // again, so the visibility follows the latest response.
            if (goods.size() == 0) {
                backLayout.setVisibility(View.GONE);
            } else {
                backLayout.setVisibility(View.VISIBLE);
            }

            titleText.setText("最新商品");
            titleIcon.setBackgroundResource(R.drawable.home_item_zuixin);
            gridView.setAdapter(new RecommendGoodsAdapter(context, goods));
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    FSWGoodsListBean goodsBean = goods.get(position);
                    openGoodsDetail(goodsBean.getGoods_id());
                }
            });


            // The section header opens the full goods list with type 1; the hot and featured
            // sections use types 2 and 3 for their own lists.
            titleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openGoodsList(1);
                }

            });
        }
    }

    /**
     * Same layout and flow as NewGoodsHolder, with the hot-goods title and icon; its header opens
     * goods list type 2.
     */
    private class HotGoodsHolder extends RecyclerView.ViewHolder {
        private final LinearLayout backLayout;
        private final NoScrollGridView gridView;
        private final TextView titleText;
        private final ImageView titleIcon;
        private final LinearLayout titleLayout;

        public HotGoodsHolder(View view) {
            super(view);

            backLayout = (LinearLayout) view.findViewById(R.id.back_layout);
            gridView = (NoScrollGridView) view.findViewById(R.id.gv_recommend);
            titleText = (TextView) view.findViewById(R.id.home_title_item_text);
            titleIcon = (ImageView) view.findViewById(R.id.home_title_icon_iamgeview);
            titleLayout = (LinearLayout) view.findViewById(R.id.home_title_top_layout);

        }

        public void setHotGoods(final List<FSWGoodsListBean> goods) {
            if (goods.size() == 0) {
                backLayout.setVisibility(View.GONE);
            } else {
                backLayout.setVisibility(View.VISIBLE);
            }

            titleText.setText("热卖商品");
            titleIcon.setBackgroundResource(R.drawable.home_item_remai);
            gridView.setAdapter(new RecommendGoodsAdapter(context, goods));
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    FSWGoodsListBean goodsBean = goods.get(position);
                    openGoodsDetail(goodsBean.getGoods_id());
                }
            });

            titleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openGoodsList(2);
                }

            });
        }
    }

    /**
     * Uses the recommend layout for featured goods; unlike the other two goods sections, it never
     * hides itself when the list is empty.
     */
    private class FeaturedHolder extends RecyclerView.ViewHolder {
        private final NoScrollGridView gridView;
        private final TextView titleText;
        private final ImageView titleIcon;
        private final LinearLayout titleLayout;

        public FeaturedHolder(View view) {
            super(view);

            gridView = (NoScrollGridView) view.findViewById(R.id.gv_recommend);
            titleText = (TextView) view.findViewById(R.id.home_title_item_text);
            titleIcon = (ImageView) view.findViewById(R.id.home_title_icon_iamgeview);
            titleLayout = (LinearLayout) view.findViewById(R.id.home_title_top_layout);
        }

        public void setFeaturedGoods(final List<FSWGoodsListBean> goods) {
            titleText.setText("精品商品");
            titleIcon.setBackgroundResource(R.drawable.home_item_jingpin);
            gridView.setAdapter(new RecommendGoodsAdapter(context, goods));
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    FSWGoodsListBean goodsBean = goods.get(position);
                    openGoodsDetail(goodsBean.getGoods_id());
                }
            });

            titleLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openGoodsList(3);
                }

            });
        }
    }

    /**
     * Lists pre-sale items in a grid; a tap opens the details of the item's goods_id.
     */
    private class HotAdvanceHolder extends RecyclerView.ViewHolder {
        private final NoScrollGridView gridView;

        public HotAdvanceHolder(View view) {
            super(view);

            gridView = (NoScrollGridView) view.findViewById(R.id.gv_hot);
        }

        public void setHotAdvance(final List<FSWAdvanceListBean> advances) {

            gridView.setAdapter(new AdvanceListAdapter(context, advances));
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    FSWAdvanceListBean goodsBean = advances.get(position);
                    openGoodsDetail(goodsBean.getGoods_id());
                }
            });
        }
    }

    /**
     * The type is passed as the goods_type extra. In this file, type 1 is used for new goods and
     * most ad links, 2 for hot goods and 3 for featured goods.
     */
    private void openGoodsList(int type) {
        Intent intent = new Intent(context, FSWGoodsListActivity.class);
        intent.putExtra("goods_type", type);
        context.startActivity(intent);
    }

    /**
     * Every product tap in this adapter ends here, passing the id as the goods_id extra to the
     * details screen.
     */
    private void openGoodsDetail(String goodsId) {
         Intent intent = new Intent(context, FSWGoodsDetailsActivity.class);
            intent.putExtra("goods_id", goodsId);
                context.startActivity(intent);
    }

    private void openGoodsDetailByUrl(String url) {
        // the goods id follows "goods/detail?goods_id" and one separator character
        int index = url.indexOf("goods/detail?goods_id");
        // The marker is 21 characters long, and one more is added to skip the separator. For
        // "goods/detail?goods_id=57", index is 0 and strlen is 22, so the id is "57".
        int strlen = index + "goods/detail?goods_id".length() + 1;
        // Everything from that point to the end of the URL becomes the id, including any text that
        // follows it.
        String good_id = url.substring(strlen);
        openGoodsDetail(good_id);
    }
}
