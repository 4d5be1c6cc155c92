/*
 * Drives the signed-in user's profile screen. It fills the header, balance, points, counters,
 * member-level badge and a horizontal recommendation strip from several POST requests, and routes
 * taps to other screens. lazyLoad runs from onCreateView once views are bound, and fires four
 * independent requests when the user is logged in. The user-info reply then chains the exchange
 * and collection counts, which need the uid it stores in MainApplication.userInfo. Screens started
 * for a result come back through onActivityResult, which either refetches profile and account data
 * or redraws from the app-level cached user; tapping the avatar runs picker, upload, face update
 * and then a profile reload.
 */
package com.brisanex.haohansdjh.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.GlideUtils;
import com.brisanex.haohansdjh.Utils.http.request.JsonPostRequest;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.image.PickerThumbnailLoader;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.activity.address.FSWAddressListActivity;
import com.brisanex.haohansdjh.activity.balance.FSWBalanceActivity;
import com.brisanex.haohansdjh.activity.collection.FSWCollectionListActivity;
import com.brisanex.haohansdjh.activity.evaluate.FSWEvaluateListActivity;
import com.brisanex.haohansdjh.activity.exchange.FSWMyExchangeActivity;
import com.brisanex.haohansdjh.activity.goods.FSWGoodsDetailsActivity;
import com.brisanex.haohansdjh.activity.goods.FSWGoodsListActivity;
import com.brisanex.haohansdjh.activity.integral.FSWMyIntegralActivity;
import com.brisanex.haohansdjh.activity.login.FSWPwdSettingActivity;
import com.brisanex.haohansdjh.activity.mine.FSWMineActivity;
import com.brisanex.haohansdjh.activity.order.FSWOrderAllListActivity;
import com.brisanex.haohansdjh.activity.order.FSWOrderListActivity;
import com.brisanex.haohansdjh.seckill.SeckillAdapter;
import com.brisanex.haohansdjh.base.FSWBaseFragment;
import com.brisanex.haohansdjh.cusview.CircleImageView;
import com.brisanex.haohansdjh.entity.fsw_user.FSWMemberBean;
import com.brisanex.haohansdjh.entity.fsw_user.FSWMineAboutBean;
import com.brisanex.haohansdjh.entity.fsw_user.FSWUserInfoBean;
import com.brisanex.haohansdjh.entity.home.FSWRemmendListBean;
import com.brisanex.haohansdjh.entity.upload.FSWImageUploadBean;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.widget.ninegridview.NineGridBean;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * mContext, myOkHttp, showProgress and hideProgress are not declared here and come from
 * FSWBaseFragment or its ancestors.
 */
public class FSWMineFragment extends FSWBaseFragment {

    @BindView(R.id.img_head)
    CircleImageView mImageHead;

    @BindView(R.id.setting_imageview)
    ImageView setting_imageview;

    @BindView(R.id.txt_username)
    TextView mTxtUserName;

    @BindView(R.id.txt_mobile)
    TextView mTxtMobile;

    @BindView(R.id.txt_my_address)
    TextView textMyAddress;

    @BindView(R.id.txt_my_kefu)
    TextView textMyKefu;


    @BindView(R.id.txt_my_favorite)
    TextView txt_my_favorite;

    @BindView(R.id.rl_all_order)
    RelativeLayout rl_all_order;

    @BindView(R.id.ll_yue)
    LinearLayout ll_yue;

    @BindView(R.id.ll_jifen)
    LinearLayout ll_jifen;


    @BindView(R.id.yue_text)
    TextView yue_text;

    @BindView(R.id.jifen_text)
    TextView jifen_text;

    @BindView(R.id.ll_chongzhi)
    LinearLayout ll_chongzhi;

    @BindView(R.id.chognzhi_text)
    TextView chognzhi_text;

    @BindView(R.id.ll_vip)
    LinearLayout ll_vip;

    @BindView(R.id.vip_imageview)
    ImageView vip_imageview;

    @BindView(R.id.rv_seckill)
    RecyclerView mRv;

    @BindView(R.id.btn_logout)
    Button mbtnLogout;

    @BindView(R.id.txt_my_pwd)
    TextView textMyCollection;

    @BindView(R.id.txt_my_pintuan_order)
    TextView textMyPintuanOrder;

    @BindView(R.id.shoucang_text)
    TextView shoucang_text;

    @BindView(R.id.vip_title_imageview)
    ImageView vip_title_imageview;

    @BindView(R.id.ll_un_pay)
    LinearLayout ll_un_pay;

    @BindView(R.id.ll_wait_delivery)
    LinearLayout ll_wait_delivery;

    @BindView(R.id.ll_shipped)
    LinearLayout ll_shipped;

    @BindView(R.id.ll_trade_success)
    LinearLayout ll_trade_success;

    @BindView(R.id.ll_trade_tuihou)
    LinearLayout ll_trade_tuihou;


    /**
     * Set only by loadMemberAccount on a code-0 reply, and published to MainApplication.memberInfo
     * at the same time.
     */
    FSWMemberBean memberBean;
    /**
     * Set by loadUserInfo and mirrored into MainApplication.userInfo, which the count and
     * face-update requests read for the uid.
     */
    FSWUserInfoBean userInfo;
    SeckillAdapter adapter;
    @BindView(R.id.txt_my_evaluate)
    TextView textMyEvaluate;

    @BindView(R.id.move_layout)
    ConstraintLayout move_layout;
    /**
     * Stays null until loadWebSiteInfo succeeds; the customer-service tap reads its getWeb_qq
     * value.
     */
    FSWMineAboutBean aboutBean;
    /**
     * These hold the last counter strings from the server, which are shown verbatim; "0" is only
     * the starting value before the first successful reply.
     */
    String exchangeCount = "0";
    String collectionCount = "0";
    /**
     * Replaced, not mutated, by loadRecommendList; the item click listener reads this field at tap
     * time, so positions index into whatever list was last handed to the adapter.
     */
    List<FSWRemmendListBean> recommendList = new ArrayList();

    Unbinder unbinder;

    /**
     * Fixed at 100 by the constructor, the same request code the avatar picker is started with and
     * onActivityResult checks.
     */
    private final int imagePickRequestCode;

    public FSWMineFragment() {
        imagePickRequestCode = 100;
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void init() {
        // Draws from the app-level cached user first so the header is filled before any network
        // reply arrives; a null cache shows the signed-out text and default head image.
        showUserInfo(MainApplication.getInstance().getUserInfo());
        // reverseLayout false keeps the first recommendation at the start edge of the horizontal
        // strip.
        mRv.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        adapter = new SeckillAdapter(mContext, recommendList);
        mRv.setAdapter(adapter);
        adapter.setOnItemClickListener(new SeckillAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Reads the field, not the list the adapter was built with, so after a load a tap
                // at position 2 opens the third item of the latest list; its goods_id goes as the
                // "goods_id" extra.
                FSWRemmendListBean bean = recommendList.get(position);
                Intent intent = new Intent(getContext(), FSWGoodsDetailsActivity.class);
                intent.putExtra("goods_id", bean.getGoods_id());
                startActivity(intent);
            }
        });
    }

    @Override
    public void lazyLoad() {
        // When signed out nothing is requested. The four calls run concurrently and may answer in
        // any order, so each handler writes only its own widgets and fields.
        if (MainApplication.isLoggedIn(mContext)) {
            loadUserInfo();
            loadWebSiteInfo();
            loadMemberAccount();
            loadRecommendList();
        }
    }

    public void loadUserInfo() {
        // The login token is read from preferences with an empty-string default and passed through
        // TokenUtils.encode before sending.
        String token = (String) PreferenceUtils.getValue(mContext, "login_token", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenUtils.encode(token));
        myOkHttp.newPostRequest()
                .url("https://shop.example/index.php?s=/api/Member/memberInfo")
                .params(params)
                .tag(this)
                .execute(mContext, new HttpCallback() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject rawJsonResponse) {
                        super.onSuccess(statusCode, rawJsonResponse);
                        // The code arrives as a string; 0 means success, and Integer.valueOf
                        // throws NumberFormatException on a non-numeric code.
                        int code = Integer.valueOf(rawJsonResponse.optString("code"));
                        if (code == 0) {
                            String data = rawJsonResponse.optString("data");
                            userInfo = JsonUtils2.fromJson2(data, FSWUserInfoBean.class);
                            // Publishing here must precede the two count calls below, because both
                            // read the uid from MainApplication.userInfo rather than from this
                            // fragment's field.
                            MainApplication.userInfo = userInfo;
                            // The head image path from the reply is relative and gets the site
                            // prefix; app_logo shows while loading and on error, and RESOURCE
                            // caches only the decoded, transformed image.
                            com.bumptech.glide.Glide.with(getContext())
                                    .load("http://shop.example/" + userInfo.getUser_info().getUser_headimg())
                                    .apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.app_logo).error(R.drawable.app_logo).diskCacheStrategy(DiskCacheStrategy.RESOURCE))//修改头像占位图
                                    .into(mImageHead);
                            mTxtUserName.setText(userInfo.getUser_info().getNick_name());
                            mTxtMobile.setText(userInfo.getUser_info().getUser_tel());

                            // Member level arrives as a numeric string: 1 to 4 select a badge
                            // drawable, for example "3" picks huiyuan_baijin, while any other
                            // value leaves the previous background in place.
                            int vipType = Integer.valueOf(userInfo.getMember_level());
                            switch (vipType) {
                                case 1:
                                    vip_imageview.setBackgroundResource(R.drawable.huiyuan_putong);
                                    break;
                                case 2:
                                    vip_imageview.setBackgroundResource(R.drawable.huiyuan_huangjin);
                                    break;
                                case 3:
                                    vip_imageview.setBackgroundResource(R.drawable.huiyuan_baijin);
                                    break;
                                case 4:
                                    vip_imageview.setBackgroundResource(R.drawable.huiyuan_zuanshi);
                                    break;
                            }
                            // These run only after a successful profile load, so the counters
                            // refresh whenever the profile does.
                            loadExchangeCount();
                            loadCollectionCount();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {

                    }

                });
    }

    public void loadWebSiteInfo() {
        myOkHttp.newPostRequest()
                .url("https://shop.example/index.php?s=/api/Address/getWebSiteInfo")
                .tag(this)
                .execute(mContext, new HttpCallback() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject rawJsonResponse) {
                        super.onSuccess(statusCode, rawJsonResponse);
                        // Unlike the other loaders, this parses the whole response object rather
                        // than its data field and does not check the code.
                        aboutBean = JsonUtils2.fromJson2(rawJsonResponse.toString(), FSWMineAboutBean.class);
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {

                    }

                });
    }

    public void openOrderList(int isAll, int index) {
        // isAll 0 opens the all-orders screen and any other value the status list, with index as
        // the "type" extra; the unpaid tab calls (1, 0) and the group-buy entry calls (0, 2). Both
        // branches use 10001, which onActivityResult answers with the cached redraw only.
        if (isAll == 0) {
            Intent intent = new Intent(mContext,FSWOrderAllListActivity.class);
            intent.putExtra("type", index);
            startActivityForResult(intent ,10001);
        } else {
            Intent intent = new Intent(mContext,FSWOrderListActivity.class);
            intent.putExtra("type", index);
            startActivityForResult(intent ,10001);
        }
    }

    public void loadRecommendList() {
        myOkHttp.newPostRequest()
                .url("https://shop.example/index.php?s=/api/Goods/guessMemberLikes")
                .tag(this)
                .execute(mContext, new HttpCallback() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject rawJsonResponse) {
                        super.onSuccess(statusCode, rawJsonResponse);
                        // On code 0 the list sits two levels down, as in
                        // {"code":0,"data":{"data":[...]}}; optJSONObject returns null when the
                        // outer data is not an object.
                        int code = Integer.valueOf(rawJsonResponse.optString("code"));
                        if (code == 0) {
                            JSONObject data = rawJsonResponse.optJSONObject("data");
                            String data2 = data.optString("data");
                            // The field is reassigned before setItems so the click listener and
                            // the adapter resolve positions against the same list.
                            recommendList = JsonUtils2.parseJsonArray(data2, FSWRemmendListBean.class);
                            adapter.setItems(recommendList);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {

                    }

                });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // super.onCreateView supplies the root view; binding has to happen before lazyLoad because
        // every response handler writes to bound widgets.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        lazyLoad();
        return view;

    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view bindings made in onCreateView; the bound fields are not usable after
        // this.
        unbinder.unbind();
    }

    /**
     * Every view id listed in the annotation routes taps here; the switch then matches on R.id
     * constants, and an id with no case falls to doNothing.
     */
    @OnClick({2131296879, 2131297349, 2131297750, 2131297755, 2131297753, 2131297748, 2131297754, 2131297749,
            2131297751, 2131297274, 2131297025, 2131297027, 2131297020, 2131297023, 2131297024, 2131297028, 2131297017,
            2131297013, 2131297026, 2131297082})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.rl_all_order:
                openOrderList(0, 0);
                break;
            case R.id.setting_imageview:
                // Request code 10005 is in the reload group of onActivityResult, so returning from
                // settings refetches the profile and account.
                startActivityForResult(new Intent(mContext, FSWMineActivity.class), 10005);
                break;
            case R.id.move_layout:
                Intent intent3 = new Intent(mContext, FSWGoodsListActivity.class);
                // goods_type 4 goes as an extra; it is started through mContext without a result,
                // so nothing reloads on return.
                intent3.putExtra("goods_type", 4);
                mContext.startActivity(intent3);
                break;
            case R.id.ll_chongzhi:
                // 10002 is in the reload group, so returning from this screen refreshes the
                // profile, both counters and the balance.
                startActivityForResult(new Intent(mContext, FSWMyExchangeActivity.class), 10002);
                break;
            case R.id.ll_yue:
                startActivityForResult(new Intent(mContext, FSWBalanceActivity.class), 10004);
                break;
            case R.id.img_head:
                // The picker is capped at one image and uses request code 100, with the external
                // storage root as its cache path; the choice arrives in onActivityResult.
                new com.lwkandroid.imagepicker.ImagePicker()
                        .cachePath(Environment.getExternalStorageDirectory().getAbsolutePath())//图片缓存路径
                        .pickType(com.lwkandroid.imagepicker.data.ImagePickType.MULTI)//设置单选多选
                        .displayer(new PickerThumbnailLoader())//设置图片加载器
                        .maxNum(1)//设置多选最大数量
                        .start(FSWMineFragment.this, 100);//传入指定的请求码

                break;
            case R.id.ll_jifen:
                // Started without a result code, so coming back from the points screen triggers no
                // reload.
                startActivity(new Intent(getActivity(), FSWMyIntegralActivity.class));
                break;
            case R.id.txt_my_favorite:
                startActivityForResult(new Intent(mContext, FSWCollectionListActivity.class), 10003);
                break;
            case R.id.txt_my_address:
                // Shares 10004 with the balance screen, so returning from addresses also refetches
                // profile and account data.
                startActivityForResult(new Intent(getActivity(), FSWAddressListActivity.class), 10004);
                break;
            case R.id.txt_my_evaluate:
                startActivityForResult(new Intent(getActivity(), FSWEvaluateListActivity.class), 10008);
                break;
            case R.id.txt_my_pwd:
                // Passes type 0 and uses 10006, which onActivityResult answers only by redrawing
                // the cached user.
                Intent intent = new Intent(mContext, FSWPwdSettingActivity.class);
                intent.putExtra("type", 0);
                startActivityForResult(intent, 10006);
                break;
            case R.id.txt_my_kefu:
                // The URI is built from aboutBean, which is only set after loadWebSiteInfo has
                // succeeded; the view intent is started with 10007, which falls to the cached
                // redraw.
                String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + aboutBean.getWeb_qq();
                Intent intent1 = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivityForResult(intent1, 10007);
                break;
            // Opens the all-orders screen on its third tab, index 2; the status rows below open
            // the status list on tabs 0 to 4.
            case R.id.txt_my_pintuan_order:
                openOrderList(0, 2);
                break;
            case R.id.ll_un_pay:
                openOrderList(1, 0);
                break;
            case R.id.ll_wait_delivery:
                openOrderList(1, 1);
                break;
            case R.id.ll_shipped:
                openOrderList(1, 2);
                break;
            case R.id.ll_trade_success:
                openOrderList(1, 3);
                break;
            case R.id.ll_trade_tuihou:
                openOrderList(1, 4);
                break;
            default:
                doNothing();
        }
    }

    public void loadCollectionCount() {
        // The uid comes from MainApplication.userInfo, so this may only run after loadUserInfo has
        // stored it, as its success handler does.
        String token = (String) PreferenceUtils.getValue(mContext, "login_token", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenUtils.encode(token));
        params.put("uid", "" + MainApplication.userInfo.getUser_info().getUid());

        myOkHttp.newPostRequest()
                .url("https://shop.example/index.php?s=/api/member/collectionNum")
                .params(params)
                .tag(this)
                .execute(mContext, new HttpCallback() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject rawJsonResponse) {
                        super.onSuccess(statusCode, rawJsonResponse);
                        int code = Integer.valueOf(rawJsonResponse.optString("code"));
                        if (code == 0) {
                            // On code 0 the data field is shown verbatim as the collection count.
                            collectionCount = rawJsonResponse.optString("data");
                            shoucang_text.setText("" + collectionCount);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {

                    }

                });
    }

    public void loadExchangeCount() {
        // Same preconditions as loadCollectionCount: the uid is read from
        // MainApplication.userInfo, which must already be set.
        String token = (String) PreferenceUtils.getValue(mContext, "login_token", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenUtils.encode(token));
        params.put("uid", "" + MainApplication.userInfo.getUser_info().getUid());

        myOkHttp.newPostRequest()
                .url("https://shop.example/index.php?s=/api/duihuan/getCount")
                .params(params)
                .tag(this)
                .execute(mContext, new HttpCallback() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject rawJsonResponse) {
                        super.onSuccess(statusCode, rawJsonResponse);
                        int code = Integer.valueOf(rawJsonResponse.optString("code"));
                        if (code == 0) {
                            // On code 0 the data field replaces exchangeCount and is shown as the
                            // exchange count.
                            exchangeCount = rawJsonResponse.optString("data");
                            chognzhi_text.setText("" + exchangeCount);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {

                    }

                });
    }

    public void loadMemberAccount() {
        String token = (String) PreferenceUtils.getValue(mContext, "login_token", "");
        Map<String, String> params = new HashMap<>();
        params.put("token", TokenUtils.encode(token));
        myOkHttp.newPostRequest()
                .url("https://shop.example/index.php?s=/api/Member/memberAccount")
                .params(params)
                .tag(this)
                .execute(mContext, new HttpCallback() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject rawJsonResponse) {
                        super.onSuccess(statusCode, rawJsonResponse);
                        int code = Integer.valueOf(rawJsonResponse.optString("code"));
                        if (code == 0) {
                            String data = rawJsonResponse.optString("data");
                            // Balance and point are displayed as the strings the server returns,
                            // with no formatting; the bean is also shared through
                            // MainApplication.memberInfo.
                            memberBean = JsonUtils2.fromJson2(data, FSWMemberBean.class);
                            MainApplication.memberInfo = memberBean;
                            yue_text.setText(memberBean.getBalance());
                            jifen_text.setText(memberBean.getPoint());
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {

                    }

                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with code 100 starts an upload; a cancelled pick, which is code
        // 100 without RESULT_OK, falls to the final else and redraws the cached user.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                // The picker returns its images under "ImageBeans"; each path is wrapped as a
                // NineGridBean, and with maxNum 1 the first entry's origin URL is the chosen
                // file's path.
                List<ImageBean> imageList = data.getParcelableArrayListExtra("ImageBeans");
                List<NineGridBean> mList = new ArrayList<>();
                for (ImageBean bean : imageList) {
                    mList.add(new NineGridBean(bean.getImagePath()));
                }
                uploadImage(mList.get(0).getOriginUrl());
            } else {
                // A successful result with no data uploads nothing and just redraws the cached
                // user.
                showUserInfo(MainApplication.getInstance().getUserInfo());
            }
        } else if (requestCode == 10002 || requestCode == 10003 || requestCode == 10004 || requestCode == 10005) {
            loadUserInfo();
            loadMemberAccount();
        } else {
            showUserInfo(MainApplication.getInstance().getUserInfo());
        }

    }

    private void uploadImage(String path) {
        // The progress indicator shown here is hidden in both the failure and success callbacks.
        showProgress();
        Map<String, File> fileMap = new HashMap<>();
        File f = new File(path);
        if (!f.exists()) {
            f.mkdir();
        }
        // The image file is sent under the form key "file".
        fileMap.put("file", f);

        String token = (String) PreferenceUtils.getValue(mContext, "login_token", "");
        new HashMap<String, String>().put("token", TokenUtils.encode(token));
        // The JSON body carries the stored token as-is, without TokenUtils.encode.
        JSONObject params = new JSONObject();
        try {
            params.put("token", token);
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
        ((JsonPostRequest) myOkHttp.newOtherRequest()
                .url("https://shop.example/index.php?s=/api/order/uploadImage")
                .jsonParams(params.toString()))
                .files(fileMap)
                .tag(this)
                .execute(getContext(), new HttpCallback() {
                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        hideProgress();
                    }

                    @Override
                    public void onSuccess(int code, JSONObject object) {
                        super.onSuccess(code, object);
                        hideProgress();
                        // This endpoint signals success with "1", unlike the "0" of the member
                        // endpoints; the returned path is passed to modifyHeadImage to become the
                        // new face.
                        if ("1".equals(object.optString("code"))) {
                            String data = object.optString("data");
                            FSWImageUploadBean bean = JsonUtils2.fromJson2(data, FSWImageUploadBean.class);
                            modifyHeadImage(bean);
                        }
                    }
                });

    }

    /**
     * Posts the face update with an encoded token and the uid as a string; on code 0 it reloads
     * the profile so the header shows the new image.
     */
    public void updateHeadImage(FSWImageUploadBean bean) {
        String token = (String) PreferenceUtils.getValue(mContext, "login_token", "");
        Map<String, String> params = new HashMap<>();
        params.put("user_headimg", bean.getPath());
        params.put("token", TokenUtils.encode(token));
        params.put("uid", "" + MainApplication.userInfo.getUser_info().getUid());

        myOkHttp.newPostRequest()
                .url("https://shop.example/index.php?s=/api/Member/modifyFace")
                .params(params)
                .tag(this)
                .execute(mContext, new HttpCallback() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject rawJsonResponse) {
                        super.onSuccess(statusCode, rawJsonResponse);
                        int code = Integer.valueOf(rawJsonResponse.optString("code"));
                        if (code == 0) {
                            loadUserInfo();
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {

                    }

                });
    }

    /**
     * Posts the uploaded path as the new face, sending the stored token without encoding and the
     * uid as returned by the bean through a raw-typed map.
     */
    private void modifyHeadImage(FSWImageUploadBean bean) {
        String token = (String) PreferenceUtils.getValue(getContext(), "login_token", "");
        Map params = new HashMap<>();
        params.put("token", token);
        params.put("user_headimg", bean.getPath());
        params.put("uid", MainApplication.userInfo.getUser_info().getUid());
        showProgress();
        myOkHttp.newPostRequest()
                .url("https://shop.example/index.php?s=/api/Member/modifyFace")
                .params(params)
                .tag(this)
                .execute(getContext(), new HttpCallback() {

                    @Override
                    public void onFailure(int statusCode, String error_msg) {
                        hideProgress();
                        // On failure the progress is hidden and the error text is shown as a
                        // toast.
                        ToastUtils2.showShortToast(getContext(), error_msg);
                    }

                    @Override
                    public void onSuccess(int code, JSONObject object) {
                        super.onSuccess(code, object);
                        hideProgress();
                        String code2 = object.optString("code");
                        // On "0" the server's title field is shown as a toast, and the profile
                        // reload redraws the avatar from the updated record.
                        if ("0".equals(code2)) {
                            String titile = object.optString("title");
                            ToastUtils2.showShortToast(getContext(), titile);
                            loadUserInfo();
                        }
                    }
                });
    }

    private void showUserInfo(FSWUserInfoBean userInfo) {
        // A non-null user shows getUsername, whereas loadUserInfo shows the nick name, and loads
        // the head image with the same prefix and placeholder rules.
        if (userInfo != null) {
            mTxtUserName.setText(userInfo.getUsername());
            com.bumptech.glide.Glide.with(getContext()).load("http://shop.example/" + userInfo.getUser_info().getUser_headimg())
                    .apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.app_logo).error(R.drawable.app_logo).diskCacheStrategy(DiskCacheStrategy.RESOURCE))//修改头像占位图
                    .into(mImageHead);

        } else {
            // Signed-out path: a fixed prompt text, and GlideUtils.loadHeadImage given a null path
            // for the head image.
            mTxtUserName.setText("请登陆");
            GlideUtils.loadHeadImage(getContext(), null, mImageHead);
        }
    }

    /**
     * Target of the default branch in onclick; it performs no action.
     */
    private void doNothing() {
    }

}
