/*
 * Shows the signed-in user's stock list filtered by one of three status tabs, and offers the
 * action each status allows. init restores the cached user and builds the tabs, and
 * setupRecyclerViews wires the tab row, the swipeable list and pull-to-refresh. onCreateView binds
 * views and calls lazyLoad, which refreshes user info and, when a token is stored, the list. The
 * selected tab is recorded twice: as the "1" flag in typeList, which loadStockList sends as the
 * status filter, and as selectedType, which picks the dialog in showOperationDialog. Both must
 * change together, and every request counts a response code of 1 as success.
 */
package com.brisanex.haohansdjh.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.ScreenUtils;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.activity.login.LoginActivity;
import com.brisanex.haohansdjh.activity.pay.FSWCreditPayListActivity;
import com.brisanex.haohansdjh.activity.stock.FSWStockDetailActivity;
import com.brisanex.haohansdjh.base.FSWBaseFragment;
import com.brisanex.haohansdjh.cusview.FSWBackNullView;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;
import com.brisanex.haohansdjh.cusview.AlertDialogBuilder;
import com.brisanex.haohansdjh.entity.fsw_shop_cart.FSWMessageEvent;
import com.brisanex.haohansdjh.entity.fsw_user.FSWDelegateUserBean;
import com.brisanex.haohansdjh.entity.stock.FSWStockListBean;
import com.brisanex.haohansdjh.entity.stock.FSWStockManageTypeBean;
import com.brisanex.haohansdjh.stock.adapter.StockAdapter;
import com.brisanex.haohansdjh.stock.adapter.StockManageAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenu;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONObject;

public class FSWUserHomeFragment extends FSWBaseFragment {


    @BindView(R.id.refresh_layout)
    GifRefreshLayout refresh_layout;

    @BindView(R.id.top_recycler_view)
    RecyclerView top_recycler_view;

    @BindView(R.id.list_recycler_view)
    SwipeMenuRecyclerView list_recycler_view;

    @BindView(R.id.black_rl)
    FSWBackNullView black_rl;

    Unbinder unbinder;

    private StockAdapter stockAdapter;

    private StockManageAdapter typeAdapter;

    /**
     * The list the adapter shows and that the click and swipe handlers index into. loadStockList
     * replaces the whole object with each parsed result, so handlers must read this field and not
     * keep an earlier reference.
     */
    List<FSWStockListBean> stockList = new ArrayList<>();

    /**
     * Three status tabs built in init; after init or any tab click, exactly one of them carries
     * isSelect "1".
     */
    List<FSWStockManageTypeBean> typeList = new ArrayList<>();
    /**
     * Id of the selected tab (2, 3 or 4) once init has built the tabs. The 0 default matches no
     * branch in showOperationDialog, so the pay button shows nothing until it is set.
     */
    private int selectedType = 0;

    @Override
    protected int getContentResourseId() {
        return R.layout.fragment_user_home;
    }

    //根据当前选中的类型显示操作选项
    public void showOperationDialog(final FSWStockListBean bean){
        // Status 2 offers payment, 3 fetches an activation code and 4 shows one. Both 3 and 4 make
        // the same getcode request with the stock id and differ only in the dialog text.
        if(selectedType == 2){

            new AlertDialogBuilder(getContext()).setTitle("去支付").setMessage(bean.getTitle(),true)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The chosen stock is put in the shared MainApplication.stockList
                            // field before branching, so it is set for both the payment screen and
                            // the event path.
                            MainApplication.stockList = bean;
                            // A serial longer than five characters opens the credit payment list
                            // with request code 1001, carrying the payment amount, the stock id as
                            // trade number, pay type 2 and the serial. A shorter serial such as
                            // "12345" instead posts FSWMessageEvent(1) on the default EventBus.
                            if(bean.getSerial().length() > 5){
                                Intent i2 = new Intent(getContext(), FSWCreditPayListActivity.class);
                                i2.putExtra("pay_money", bean.getPayment());
                                i2.putExtra("out_trade_no", bean.getId());
                                i2.putExtra("pay_type", 2);
                                i2.putExtra("lock_sn", bean.getSerial());
                                startActivityForResult(i2, 1001);
                            }else{
                                EventBus.getDefault().post(new FSWMessageEvent(1));
                            }
                        }
                    }).setNegativeButton("取消", null).show();

        }else if(selectedType == 3){

            new AlertDialogBuilder(getContext()).setTitle("提示").setMessage("确定获取激活码",true)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showActivationCode(bean.getId());
                        }
                    }).setNegativeButton("取消", null).show();

        }else if(selectedType == 4){

            new AlertDialogBuilder(getContext()).setTitle("提示").setMessage("确定查看激活码",true)
                    .setPositiveButton("确定", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showActivationCode(bean.getId());
                        }
                    }).setNegativeButton("取消", null).show();

        }
    }

    @Override
    public void lazyLoad() {
        // User info is refreshed on every call, but the stock list is requested only when a token
        // is already stored, so a launch with no saved login sends no inventory request.
        loadUserInfo();
        String userToken = (String)PreferenceUtils.getValue(getContext(), "login_user_token", "");
        if(userToken.length() > 0){
            loadStockList();
        }
    }

    @Override
    protected void init() {

        // Restores the cached user from the JSON that loadUserInfo saves. This runs before the
        // network check, so MainApplication.delegateUser is set even offline.
        MainApplication.delegateUser = JsonUtils2.fromJson2((String)PreferenceUtils.getValue(getContext(), "login_user_info_json", ""),FSWDelegateUserBean.class);
        String userToken = (String)PreferenceUtils.getValue(getContext(), "login_user_token", "");
        boolean networkAvailable = ScreenUtils.isNetworkAvailable(getContext());
        // With no network the method returns here, so typeList stays empty and setupRecyclerViews
        // is not called for this view.
        if (!networkAvailable) {
            ToastUtils2.showToast(getContext(), "无网络连接", 0);
            return;
        }
        // A missing token opens LoginActivity but does not stop setup; the tabs and lists are
        // still built behind it.
        if(userToken.length() <= 0){
            startActivity(new Intent(getContext(),LoginActivity.class));
        }
        typeList.clear();
        // An intentType of 1 in preferences preselects the third tab (id 4). Any other value,
        // including the default 0, preselects the first tab (id 2). These ids are also the status
        // values that loadStockList sends.
        int intentType = (int) PreferenceUtils.getValue(mContext,"intentType",0);
        if(intentType == 1){
            for (int i = 0; i < 3; i++) {

                FSWStockManageTypeBean typeBean = new FSWStockManageTypeBean();
                if(i == 0){
                    typeBean.setId("2");
                    typeBean.setName("代付款");
                    typeBean.setIsSelect("0");
                }else if(i == 1){
                    typeBean.setId("3");
                    typeBean.setName("代激活");
                    typeBean.setIsSelect("0");
                }else if(i == 2){
                    typeBean.setId("4");
                    typeBean.setName("已激活");
                    selectedType = 4;
                    typeBean.setIsSelect("1");
                }
                typeList.add(typeBean);
            }

        }else{
            for (int i = 0; i < 3; i++) {

                FSWStockManageTypeBean typeBean = new FSWStockManageTypeBean();
                if(i == 0){
                    typeBean.setId("2");
                    typeBean.setName("代付款");
                    selectedType = 2;
                    typeBean.setIsSelect("1");
                }else if(i == 1){
                    typeBean.setId("3");
                    typeBean.setName("代激活");
                    typeBean.setIsSelect("0");
                }else if(i == 2){
                    typeBean.setId("4");
                    typeBean.setName("已激活");
                    typeBean.setIsSelect("0");
                }
                typeList.add(typeBean);
            }
        }
        // Runs after typeList is filled, because the tab adapter is created with that list.
        setupRecyclerViews("");
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Views are bound before lazyLoad because the requests it starts end in callbacks that
        // update black_rl.
        unbinder = ButterKnife.bind(this, view);

        lazyLoad();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 解绑
     * @param stockListBean
     */
    public void unbindStock(FSWStockListBean stockListBean){
        // Sends the stock id to the unsell endpoint. On code 1 it shows a toast and reloads the
        // list for the current tab, so the list matches the server. Failures are not reported to
        // the user.
        String userToken = (String)PreferenceUtils.getValue(mContext, "login_user_token", "");
        Map<String, String> params = new HashMap();
        params.put("token", TokenUtils.encode(userToken));
        params.put("id",stockListBean.getId());

        MainApplication.getInstance().getHttpClient()
                .newPostRequest().url("https://api.example/api/inventory/unsell")
                .params(params).tag(this).execute(mContext, new HttpCallback() {
            @Override
            public void onSuccess(int code, JSONObject response) {
                super.onSuccess(code, response);
                if(Integer.valueOf(response.optString("code")) == 1){
                    ToastUtils2.showShortToast(mContext,"解绑成功");
                    loadStockList();
                }
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    public void setupRecyclerViews(String timeString) {
        typeAdapter = new StockManageAdapter(mContext, typeList);
        top_recycler_view.setAdapter(typeAdapter);

        // Three columns, each item spanning one, so the three status tabs sit side by side in one
        // row.
        GridLayoutManager mLayoutManager2 = new GridLayoutManager(mContext,3);
        mLayoutManager2.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        top_recycler_view.setLayoutManager(mLayoutManager2);


        stockAdapter = new StockAdapter(getContext(), stockList);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        list_recycler_view.setLayoutManager(mLayoutManager);

        SwipeMenuCreator mSwipeMenuCreator = new SwipeMenuCreator() {
            @Override
            public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
                SwipeMenuItem deleteItem = new SwipeMenuItem(mContext);
                // A height of -1 is the MATCH_PARENT value, so the 140-wide red delete button
                // fills the row's height.
                deleteItem.setText("删除").setBackgroundColor(ContextCompat.getColor(mContext,R.color.button_red)).setTextColor(Color.WHITE).setTextSize(15).setWidth(140).setHeight(-1);
                rightMenu.addMenuItem(deleteItem);

            }
        };

        // 设置Item侧滑菜单创建器。
        list_recycler_view.setSwipeMenuCreator(mSwipeMenuCreator);

        // Tapping the swipe menu's only item closes the menu and unbinds the stock at that adapter
        // position, with no confirmation dialog.
        SwipeMenuItemClickListener mItemMenuClickListener = new SwipeMenuItemClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge) {
                menuBridge.closeMenu();
                int dir = menuBridge.getDirection();
                int adapterPosition = menuBridge.getAdapterPosition();
                int menuIndex = menuBridge.getPosition();
                FSWStockListBean stockListBean = stockList.get(adapterPosition);
                unbindStock(stockListBean);
            }
        };
        list_recycler_view.setSwipeMenuItemClickListener(mItemMenuClickListener);

        // Tapping a row opens the detail screen with the bean as an extra and request code 1000.
        // The pay button goes through showOperationDialog, whose action depends on the selected
        // tab.
        stockAdapter.setOnItemClickListener(new StockAdapter.StockItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                FSWStockListBean stockListBean = stockList.get(position);
                Intent i = new Intent(mContext, FSWStockDetailActivity.class);
                i.putExtra("stockListBean", stockListBean);
                startActivityForResult(i, 1000);
            }

            @Override
            public void onPayClick(View view, int position) {
                final FSWStockListBean stockListBean = stockList.get(position);
                showOperationDialog(stockListBean);
            }
        });

        typeAdapter.setOnItemClickListener(new StockManageAdapter.StockManageItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // Flags only the tapped tab and copies its id into selectedType, so the two
                // records of the selection stay in step. The flags must be set before
                // loadStockList, which reads them to choose the filter. For example, tapping
                // position 1 selects id "3" and reloads with status 3.
                for (int i = 0; i < typeList.size(); i++) {
                if (i == position) {
                    typeList.get(i).setIsSelect("1");
                    selectedType = Integer.valueOf(typeList.get(i).getId());
                } else {
                    typeList.get(i).setIsSelect("0");
                }
            }
                loadStockList();
                typeAdapter.setItems(typeList);
            }
        });

        list_recycler_view.setAdapter(stockAdapter);
        // Pull-to-refresh starts a reload and finishes the indicator at once, not when the
        // response arrives.
        refresh_layout.setRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadStockList();
                refresh_layout.finishRefresh(true);
            }
        });
    }

    /**
     * 获取激活码
     * @param stockId
     */
    public void showActivationCode(String stockId){
        // Posts the stock id to getcode. On code 1 the returned data string appears in a dialog.
        // Its copy button puts the string on the clipboard as plain text with no label, and its
        // other button only closes the dialog. Failures show nothing.
        String userToken = (String)PreferenceUtils.getValue(mContext, "login_user_token", "");
        Map<String, String> params = new HashMap();
        params.put("token", TokenUtils.encode(userToken));
        params.put("id",stockId);

        MainApplication.getInstance().getHttpClient()
                .newPostRequest().url("https://api.example/api/inventory/getcode")
                .params(params).tag(this).execute(mContext, new HttpCallback() {
            @Override
            public void onSuccess(int code, JSONObject response) {
                super.onSuccess(code, response);
                if(Integer.valueOf(response.optString("code")) == 1){
                    String code_str = response.optString("data");
                    new AlertDialogBuilder(getContext()).setTitle("激活码").setMessage(code_str,true)
                            .setPositiveButton("复制", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                                    //创建一个新的文本clip对象
                                    ClipData clip = ClipData .newPlainText(null, code_str);
                                    //把clip对象放在剪贴板中
                                    clipboard.setPrimaryClip(clip);
                                    ToastUtils2.showShortToast(getContext(),"已复制到剪切板");
                                }
                            }).setNegativeButton("确定", null).show();
                }
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }

    /**
     * 库存列表查询
     */
    public void loadStockList(){
        // Takes the id of the tab flagged "1". If several are flagged the last one wins; if none
        // is, for example when typeList is empty, status is sent as an empty string.
        String status = "";
        for (int i = 0; i < typeList.size(); i++) {
            FSWStockManageTypeBean typeBean = typeList.get(i);
            if(Integer.valueOf(typeBean.getIsSelect()) == 1){
                status = typeBean.getId();
            }
        }

        String userToken = (String)PreferenceUtils.getValue(mContext, "login_user_token", "");
        Map<String, String> params = new HashMap();
        params.put("token", TokenUtils.encode(userToken));
        params.put("status",status);

        MainApplication.getInstance().getHttpClient()
                .newPostRequest().url("https://api.example/api/inventory/getlistfromgod")
                .params(params).tag(this).execute(mContext, new HttpCallback() {
            @Override
            public void onFailure(int code, String message) {
                // On failure the placeholder gets type 4, which also shows its reload control, but
                // only when the current list is empty; a list already on screen stays.
                hideProgress();
                updateEmptyView(4);
            }

            @Override
            public void onSuccess(int code, JSONObject response) {
                super.onSuccess(code, response);
                if(Integer.valueOf(response.optString("code")) == 1){
                    String total_list_json= response.optString("data");
                    // A successful parse replaces stockList outright and hands it to the adapter.
                    // A code other than 1 keeps the previous list.
                    stockList = JsonUtils2.parseJsonArray(total_list_json, FSWStockListBean.class);
                    stockAdapter.setItems(stockList);
                }
                // Runs whatever the code was, so type 1 appears whenever the kept or new list is
                // empty.
                updateEmptyView(1);
            }
        });
    }

    /**
     * 用户信息查询
     */
    public void loadUserInfo(){

        // On code 1 the user is stored in MainApplication.delegateUser, and both the token from
        // the response and the raw JSON are saved. Later requests then use the returned token, and
        // init can restore the user. Nothing on screen changes here.
        String userToken = (String)PreferenceUtils.getValue(mContext, "login_user_token", "");
        Map<String, String> params = new HashMap();
        params.put("token", TokenUtils.encode(userToken));

        MainApplication.getInstance().getHttpClient().newPostRequest().url("https://api.example/api/user/info")
                .params(params).tag(this).execute(mContext, new HttpCallback() {
            @Override
            public void onSuccess(int code, JSONObject response) {
                super.onSuccess(code, response);

                if(Integer.valueOf(response.optString("code")) == 1){
                    String userJson = response.optString("data");
                    FSWDelegateUserBean delegateUserBean = JsonUtils2.fromJson2(userJson, FSWDelegateUserBean.class);
                    MainApplication.delegateUser = delegateUserBean;
                    PreferenceUtils.putValue(getContext(),"login_user_token",delegateUserBean.getToken());
                    PreferenceUtils.putValue(getContext(),"login_user_info_json",userJson);
                }
            }

            @Override
            public void onFailure(int code, String message) {
            }
        });
    }


    public void updateEmptyView(int status){
        // An empty list shows the placeholder with the given type, and type 4 also turns on its
        // reload control. A non-empty list hides the placeholder.
        if(stockList.size() <= 0){
            black_rl.setType(status);
            if(status == 4){
                black_rl.setReloadVisible(true);
            }
            black_rl.setVisibility(View.VISIBLE);
        }else{
            black_rl.setVisibility(View.GONE);
        }
    }
}
