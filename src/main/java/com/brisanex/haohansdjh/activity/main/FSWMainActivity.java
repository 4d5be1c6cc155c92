/*
 * Builds the app's main screen: a FragmentTabHost whose set of tabs is chosen from the logged-in
 * user's group, read as JSON from preferences, with one fragment class per tab. Each tab's tag is
 * its title string. That tag is also the id passed to the tab-change listener and the fragment
 * manager tag, so the listener can guard tabs that need a login and call lazyLoad on the matching
 * fragment. Other code can change the current tab through EventBus messages, received only while
 * the activity is started, or through selectTab. An order-message broadcast receiver is registered
 * in initViews and removed in onDestroy, and the back key must be pressed twice within two seconds
 * to finish.
 */
package com.brisanex.haohansdjh.activity.main;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.support.annotation.NonNull;
import android.support.v4.content.LocalBroadcastManager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.MainApplication;
import android.support.v4.app.FragmentTabHost;
import com.brisanex.haohansdjh.entity.fsw_shop_cart.FSWMessageEvent;
import com.brisanex.haohansdjh.entity.fsw_user.FSWDelegateUserBean;
import com.brisanex.haohansdjh.entity.main.Tab;
import com.brisanex.haohansdjh.fragment.FSWCartFragment;
import com.brisanex.haohansdjh.fragment.FSWCategorysFragment;
import com.brisanex.haohansdjh.fragment.FSWDelegateFragment;
import com.brisanex.haohansdjh.fragment.FSWHomeFragment;
import com.brisanex.haohansdjh.fragment.FSWMineFragment;
import com.brisanex.haohansdjh.fragment.FSWUserHomeFragment;
import com.brisanex.haohansdjh.fragment.FSWUserMineFragment;
import com.brisanex.haohansdjh.fragment.HomeFragment;
import com.brisanex.haohansdjh.fragment.ScanFragment;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import org.json.JSONException;
import org.json.JSONObject;

public class FSWMainActivity extends BaseAppCompatActivity {


    /**
     * Tabs in display order; a position here is the index that setCurrentTab uses, so an index
     * means a different tab in each user-group layout built in initTabs.
     */
    public List<Tab> tabs = new ArrayList<>();
    public FragmentTabHost tabHost;
    public LayoutInflater inflater;
    private ClearLayoutReceiver clearReceiver;
    private IntentFilter receiverFilter;
    private LocalBroadcastManager localBroadcastManager;
    public HomeFragment shopFragment;
    private RelativeLayout contentLayout;

    /**
     * Starting at zero makes the first back press always exceed the two-second window and show the
     * hint.
     */
    private long lastBackPressTime = 0;
    BroadcastMain mainReceiver;
    /**
     * Set from the launching intent and defaults to -1 when the intent has no intentType extra;
     * initViews also stores it in preferences.
     */
    int intentType;

    /**
     * Inflates one indicator view per tab with the tab's icon and title; it relies on inflater,
     * which initTabs assigns before the loop that calls this.
     */
    private View createTabIndicator(Tab tab) {
        View root =  inflater.inflate(R.layout.tab_indicator, null);
        ImageView icon = (ImageView) root.findViewById(R.id.icon_tab);
        TextView textView = (TextView) root.findViewById(R.id.txt_indicator);
        icon.setImageResource(tab.getIcon());
        textView.setText(tab.getTitle());
        return root;
    }

    private void initTabs() {

        //获取当前登录用户
        String userInfoJsonUtil = (String)PreferenceUtils.getValue(getApplicationContext(), "login_user_info_json", "");
        // A null result, such as when no bean can be built from the stored JSON, selects the guest
        // tab set in the else branch below.
        FSWDelegateUserBean delegateUser = JsonUtils2.fromJson2(userInfoJsonUtil, FSWDelegateUserBean.class);


        Tab tab1 = new Tab(HomeFragment.class, R.string.shop, R.drawable.selector_icon_hot);
        Tab tab2 = new Tab(FSWCategorysFragment.class, R.string.catagory, R.drawable.selector_icon_category);
        Tab tab3 = new Tab(FSWHomeFragment.class, R.string.home, R.drawable.selector_icon_home);
        Tab tab6 = new Tab(FSWDelegateFragment.class, R.string.delegate_hehuo, R.drawable.selector_icon_home);
        Tab tab5 = new Tab(FSWDelegateFragment.class, R.string.delegate, R.drawable.selector_icon_home);
        Tab tab4 = new Tab(FSWCartFragment.class, R.string.cart, R.drawable.selector_icon_cart);
        Tab tab7 = new Tab(FSWMineFragment.class, R.string.mine, R.drawable.selector_icon_mine);

        Tab tabr1 = new Tab(FSWUserHomeFragment.class, R.string.userhome, R.drawable.selector_icon_hot);
        Tab tabr6 = new Tab(ScanFragment.class, R.string.scan, R.drawable.selector_icon_home);
        Tab tabr7 = new Tab(FSWUserMineFragment.class, R.string.usermine, R.drawable.selector_icon_mine);




        if(delegateUser != null) {

            //更新全局用户
            MainApplication.delegateUser = delegateUser;

            // Group 1 gets three tabs (tabr1, tabr6, tabr7). Any other group gets tab1, tab2, then
            // a delegate tab only for group 2 (tab6) or group 3 (tab5), then tab4 and tab7. That
            // gives five tabs for groups 2 and 3 and four otherwise, so index 2 is tab6 in group 2
            // but tab4 in group 4.
            if( Integer.valueOf(delegateUser.getGroup_id()) == 1 ){
                tabs.add(tabr1);
                tabs.add(tabr6);
                tabs.add(tabr7);
            } else {

                tabs.add(tab1);
                tabs.add(tab2);


                if( Integer.valueOf(delegateUser.getGroup_id()) == 2) {
                    tabs.add(tab6);
                } else if( Integer.valueOf(delegateUser.getGroup_id()) == 3 ){
                    tabs.add(tab5);
                }

                tabs.add(tab4);
                tabs.add(tab7);

            }

        }else{
            // Without a stored user the layout matches group 3: five tabs with tab5 at index 2.
            tabs.add(tab1);
            tabs.add(tab2);
            tabs.add(tab5);
            tabs.add(tab4);
            tabs.add(tab7);
        }

        // Must be assigned before the addTab loop, because createTabIndicator inflates through it.
        inflater = LayoutInflater.from(this);

        tabHost = (FragmentTabHost) findViewById(android.R.id.tabhost);
        // setup binds the host to the support fragment manager and the realtabcontent container,
        // and it has to run before any addTab call.
        tabHost.setup(this, getSupportFragmentManager(), R.id.realtabcontent);

        for (Tab tab : tabs){

            // The tag is the resolved title text, so the Chinese literals compared in the listener
            // below match only while those string resources keep these values.
            TabHost.TabSpec tabSpec = tabHost.newTabSpec(getString(tab.getTitle()));
            tabSpec.setIndicator(createTabIndicator(tab));
            // FragmentTabHost instantiates the given fragment class for this tab, with null
            // arguments, when the tab is first shown, and adds it under the tab's tag.
            tabHost.addTab(tabSpec,tab.getFragment(),null);
        }
        //不显示tab之间的分隔线
        TabWidget tabWidget = tabHost.getTabWidget();
        tabWidget.setShowDividers(TabWidget.SHOW_DIVIDER_NONE);

        //初始化装备时，进入的界面
        tabHost.setCurrentTab(0);

        // Registered after the tabs are added and the first tab selected, so the initial
        // setCurrentTab(0) does not reach this listener.
        tabHost.setOnTabChangedListener(new TabHost.OnTabChangeListener() {
            @Override
            public void onTabChanged(String tabId) {



                //防止未登录进入其它页面
                if (!tabId.equals("首页") && !tabId.equals("分类") && !tabId.equals("设备") && !tabId.equals("扫码") && !tabId.equals("设置")) {
                    // Tab ids other than 首页, 分类, 设备, 扫码 and 设置 require a login; when
                    // MainApplication.isLoggedIn reports none, the host jumps back to index 0 and
                    // logout runs.
                    if( !MainApplication.isLoggedIn(FSWMainActivity.this) ) {
                        tabHost.setCurrentTab(0);
                        MainApplication.logout(FSWMainActivity.this);
                    }
                }

                if( tabId.equals("设备") && tabId.equals("扫码") ){

                    if( tabId.equals("扫码") ) {
                        String logined = (String) PreferenceUtils.getValue(FSWMainActivity.this, "login_user_token", "");
                        if( logined.length() <= 0 ) {
                            tabHost.setCurrentTab(0);
                            MainApplication.logout(FSWMainActivity.this);
                        }
                    }
                }

                // Dispatches to the fragment registered under tabId and calls lazyLoad on it.
                // findFragmentByTag can return null, for example before the fragment for that tag
                // has been added, so every branch checks first.
                for (Tab tab : tabs){
                    if (tabHost.newTabSpec(getString(tab.getTitle())).getTag() == tabId){

                        if(tabId.equals("首页")) {
                            HomeFragment homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(tabId);
                            if (homeFragment != null) {
                                homeFragment.lazyLoad();
                            }
                        }else if(tabId.equals("分类")) {
                            FSWCategorysFragment fswCategorysFragment = (FSWCategorysFragment) getSupportFragmentManager().findFragmentByTag(tabId);
                            if(fswCategorysFragment != null) {
                                fswCategorysFragment.lazyLoad();
                            }
                        } else if(tabId.equals("发现")) {
                            FSWHomeFragment fswHomeFragment = (FSWHomeFragment) getSupportFragmentManager().findFragmentByTag(tabId);
                            if(fswHomeFragment != null) {
                                fswHomeFragment.lazyLoad();
                            }
                        } else if(tabId.equals("购物车")) {
                            FSWCartFragment fswCartFragment = (FSWCartFragment) getSupportFragmentManager().findFragmentByTag(tabId);
                            if(fswCartFragment!= null) {
                                fswCartFragment.lazyLoad();
                            }
                        }else if(tabId.equals("我的")) {
                            FSWMineFragment fswMineFragment = (FSWMineFragment) getSupportFragmentManager().findFragmentByTag(tabId);
                            if(fswMineFragment!= null) {
                                fswMineFragment.lazyLoad();
                            }
                        }else if(tabId.equals("代理")) {
                            FSWDelegateFragment fswDelegateFragment = (FSWDelegateFragment) getSupportFragmentManager().findFragmentByTag(tabId);
                            if(fswDelegateFragment!= null) {
                                fswDelegateFragment.lazyLoad();
                            }
                        }else if(tabId.equals("合伙人")) {
                            // 代理 and 合伙人 both map to FSWDelegateFragment, because tab5 and tab6
                            // share that class and differ only in title.
                            FSWDelegateFragment fswDelegateFragment = (FSWDelegateFragment) getSupportFragmentManager().findFragmentByTag(tabId);
                            if(fswDelegateFragment!= null) {
                                fswDelegateFragment.lazyLoad();
                            }
                        }else if(tabId.equals("设备")) {
                            FSWUserHomeFragment fswUserHomeFragment = (FSWUserHomeFragment) getSupportFragmentManager().findFragmentByTag(tabId);
                            if(fswUserHomeFragment!= null) {
                                fswUserHomeFragment.lazyLoad();
                            }
                        }else if(tabId.equals("设置")) {
                            FSWUserMineFragment fswUserMineFragment = (FSWUserMineFragment) getSupportFragmentManager().findFragmentByTag(tabId);
                            if(fswUserMineFragment!= null) {
                                fswUserMineFragment.lazyLoad();
                            }
                        }
                        else if(tabId.equals("扫码")) {
                            ScanFragment fswUserMineFragment = (ScanFragment) getSupportFragmentManager().findFragmentByTag(tabId);
                            if(fswUserMineFragment!= null) {
                                fswUserMineFragment.lazyLoad();
                            }
                        }
                    }

                }

            }
        });
    }

    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initData4() {

        // Tab construction happens here and needs the activity_main layout from getLayoutId to
        // already contain android.R.id.tabhost, or findViewById finds no host.
        initTabs();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
    }

    @Override
    protected void initViews() {
        super.initViews();

        intentType = getIntent().getIntExtra("intentType", -1);
        PreferenceUtils.putValue(this, "intentType", intentType);

        //注册订单消息广播
        mainReceiver = new BroadcastMain();
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction("order_message_notice");
        // Registered on the activity context rather than through localBroadcastManager; the
        // matching unregisterReceiver call is in onDestroy.
        registerReceiver(mainReceiver, filter2);

    }

    //接收消息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(@NonNull FSWMessageEvent messageEvent) {


        // Types 0, 1 and 3 select the tab at that same position, and any other type is ignored.
        // TabHost ignores an index outside its current tab count, so type 3 does nothing in the
        // three-tab group 1 layout.
        int type = messageEvent.getType();

        if( type == 1){
            tabHost.setCurrentTab(1);
        } else if( type == 3){
            tabHost.setCurrentTab(3);
        } else if( type == 0){
            tabHost.setCurrentTab(0);
        }

    }

    //设置当前的tab
    public void selectTab(int index) {
        // Same index rules as onMessageEvent: positions follow the order of the tabs list.
        tabHost.setCurrentTab(index);
    }

    private class ClearLayoutReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            contentLayout.removeAllViewsInLayout();
        }
    }

    /**
     * 订单消息广播
     */
    public class BroadcastMain extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();

            // The filter registered in initViews admits only this action.
            if (action.equals("order_message_notice")) {
                String message = intent.getStringExtra("message");
                String jsonCode = intent.getStringExtra("jsonCode");

                JSONObject codeJson = null;
                try {
                    // A jsonCode that is not valid JSON ends in the catch below, which only prints
                    // the stack trace.
                    codeJson = new JSONObject(jsonCode);

                    if ("{}".equals(jsonCode)) {

                    } else {
                        String code = codeJson.optString("code");

                        if( code.equals("") ) {
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mainReceiver);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key, so the default handling, which would finish the
        // activity, does not run on the first press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // For example, a second press 1500 ms after the first finishes the activity, while one
            // 2500 ms later shows the hint again and restarts the window.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtils2.showShortToast(this, "再点一次退出锁定江湖");
                lastBackPressTime = System.currentTimeMillis();
            } else {
                this.finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Registration spans onStart to onStop, so FSWMessageEvent posts reach onMessageEvent only
        // while the activity is visible. They arrive on the main thread, as its ThreadMode
        // requires, which the tabHost changes need.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

}
