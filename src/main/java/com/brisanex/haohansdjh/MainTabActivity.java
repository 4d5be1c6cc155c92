/*
 * Hosts the app's five main screens as TabHost tabs, each backed by its own activity intent, and
 * switches between them from a bottom RadioGroup. onCreate binds the buttons, attaches the
 * listener, and builds the intents and tabs. onCheckedChanged then maps each button id to a tab
 * tag. Only home opens without a login; for the other tabs a logged-out user is sent to
 * LoginActivity while the previous button is re-checked. currentRadioButton records the tab
 * actually on screen, and both that revert and onNewIntent rely on it. Back must be pressed twice
 * within 1.5 seconds to leave.
 */
package com.brisanex.haohansdjh;

import android.app.TabActivity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.Toast;

import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.ScreenUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.activity.Delivery.FSWDeliveryActivity;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.activity.home.FSWHomeActivity;
import com.brisanex.haohansdjh.activity.login.LoginActivity;
import com.brisanex.haohansdjh.activity.message.FSWMessageActivity;
import com.brisanex.haohansdjh.activity.mine.FSWMineActivity;
import com.brisanex.haohansdjh.activity.order.FSWOrderActivity;

public class MainTabActivity extends TabActivity implements RadioGroup.OnCheckedChangeListener {
    private RadioGroup radioGroup;
    private RadioButton radioBtnHome;
    private RadioButton radioBtnMessage;
    private RadioButton radioBtnDelivery;
    private RadioButton radioBtnOrder;
    private RadioButton radioBtnMine;
    /**
     * Button of the tab last accepted and shown. It starts as home and is used to restore the
     * selection when a tab is refused for lack of login.
     */
    private RadioButton currentRadioButton;
    private TabHost tabHost;
    /**
     * Time in milliseconds of the last back press that showed the exit toast; the initial 0 makes
     * the first press always show it.
     */
    private long lastBackTime = 0;

    private Intent homeIntent;
    private Intent messageIntent;
    private Intent deliveryIntent;
    private Intent orderIntent;
    private Intent mineIntent;

    /**
     * These tags tie each radio button to its tab, so onCheckedChanged, setupTabs and onNewIntent
     * must all use the same strings.
     */
    private static final String TAB_HOME = "tab_home";
    private static final String TAB_MESSAGE = "tab_message";
    private static final String TAB_DELIVERY = "tab_delivery";
    private static final String TAB_ORDER = "tab_order";
    private static final String TAB_MINE = "tab_mine";

    public RadioButton getCurrentRadioButton() {
        return currentRadioButton;
    }

    public void setCurrentRadioButton(RadioButton currentRadioButton) {
        this.currentRadioButton = currentRadioButton;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each case updates currentRadioButton before switching, so the stored button matches the
        // tab on screen; unknown ids change nothing.
        switch (checkedId) {
            case R.id.radio_btn_home:
                currentRadioButton = radioBtnHome;
                tabHost.setCurrentTabByTag(TAB_HOME);
                break;

            // Unlike home, this tab and the three below need a login. When logged out, re-checking
            // the previous button undoes the tap, which fires this listener again with the
            // previous id; the shown tab stays and LoginActivity is started.
            case R.id.radio_btn_message:
                //先判断是否登录
                if (!MainApplication.isLoggedIn(MainTabActivity.this)) {
                    //未登录
                    currentRadioButton.setChecked(true);
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    currentRadioButton = radioBtnMessage;
                    tabHost.setCurrentTabByTag(TAB_MESSAGE);
                }

                break;

            case R.id.radio_btn_delivery:
                //先判断是否登录
                if (!MainApplication.isLoggedIn(MainTabActivity.this)) {
                    //未登录
                    currentRadioButton.setChecked(true);
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    currentRadioButton = radioBtnDelivery;
                    tabHost.setCurrentTabByTag(TAB_DELIVERY);
                }

                break;

            case R.id.radio_btn_order:
                //先判断是否登录
                if (!MainApplication.isLoggedIn(MainTabActivity.this)) {
                    //未登录
                    currentRadioButton.setChecked(true);
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    currentRadioButton = radioBtnOrder;
                    tabHost.setCurrentTabByTag(TAB_ORDER);
                }

                break;

            case R.id.radio_btn_mine:
                //先判断是否登录
                if (!MainApplication.isLoggedIn(MainTabActivity.this)) {
                    //未登录
                    currentRadioButton.setChecked(true);
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    currentRadioButton = radioBtnMine;
                    tabHost.setCurrentTabByTag(TAB_MINE);
                }

                break;

            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds this activity to the static activityList held by MainApplication.
        MainApplication.activityList.add(this);
        setContentView(R.layout.activity_main_tab);

        // Order matters: the listener and the tab setup both use the buttons bound here, and
        // initIntents styles those buttons before it adds the tabs.
        bindViews();
        setupListeners();
        initIntents();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with initIntents, which stores true, so the stored "app_has_started" value reads
        // true from tab setup until this activity is destroyed.
        PreferenceUtils.putValue(this, "app_has_started", Boolean.FALSE);
    }

    private void bindViews() {
        radioGroup = (RadioGroup) findViewById(R.id.radio_group_main);
        radioBtnHome = (RadioButton) findViewById(R.id.radio_btn_home);
        radioBtnMessage = (RadioButton) findViewById(R.id.radio_btn_message);
        radioBtnDelivery = (RadioButton) findViewById(R.id.radio_btn_delivery);
        radioBtnOrder = (RadioButton) findViewById(R.id.radio_btn_order);
        radioBtnMine = (RadioButton) findViewById(R.id.radio_btn_mine);
        // Home is the initial tab, matching setupTabs, so a refused first tap falls back to home.
        currentRadioButton = radioBtnHome;
    }

    private void setupListeners() {
        radioGroup.setOnCheckedChangeListener(this);
    }

    private void initIntents() {
        styleTabIcons();

        // Only the message and home intents carry extras ("type" 0, plus "isLogin" 0 for home);
        // the other three tabs get none.
        Bundle messageBundle = new Bundle();
        messageBundle.putInt("type", 0);

        messageIntent = new Intent(this, FSWMessageActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        messageIntent.putExtras(messageBundle);

        Bundle homeBundle = new Bundle();
        homeBundle.putInt("type", 0);
        homeBundle.putInt("isLogin", 0);

        homeIntent = new Intent(this, FSWHomeActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        homeIntent.putExtras(homeBundle);

        deliveryIntent = new Intent(this, FSWDeliveryActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        orderIntent = new Intent(this, FSWOrderActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mineIntent = new Intent(this, FSWMineActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        // Tabs are added only after all five intents exist, because each tab spec takes its intent
        // as content; the started flag is stored once the tabs are in place.
        setupTabs();
        PreferenceUtils.putValue(this, "app_has_started", Boolean.TRUE);
    }

    private void styleTabIcons() {
        RadioButton[] radioButtons = new RadioButton[]{
                radioBtnHome, radioBtnMessage, radioBtnDelivery, radioBtnOrder, radioBtnMine
        };
        // For each button, the top compound drawable (index 1 in left, top, right, bottom order)
        // is bounded to a 26 dp square and set back as the only drawable. Each button in the
        // layout therefore needs a top drawable, and any left, right or bottom one is dropped.
        for (RadioButton button : radioButtons) {
            Drawable[] drawables = button.getCompoundDrawables();
            Drawable dr = drawables[1];
            dr.setBounds(0, 0, ScreenUtils.dpToPx(this, 26.0F), ScreenUtils.dpToPx(this, 26.0F));
            button.setCompoundDrawables(null, dr, null, null);
        }
    }

    private void setupTabs() {
        // The tab host is fetched here, so onCheckedChanged and onNewIntent can only switch tabs
        // after this runs.
        tabHost = getTabHost();
        tabHost.addTab(createTabSpec(TAB_HOME, R.string.home, R.drawable.home_normal, homeIntent));
        tabHost.addTab(createTabSpec(TAB_MESSAGE, R.string.msg, R.drawable.mes_normal, messageIntent));
        tabHost.addTab(createTabSpec(TAB_DELIVERY, R.string.delivery, R.drawable.delivery_pressed, deliveryIntent));
        tabHost.addTab(createTabSpec(TAB_ORDER, R.string.order, R.drawable.order_normal, orderIntent));
        tabHost.addTab(createTabSpec(TAB_MINE, R.string.mine, R.drawable.mine_normal, mineIntent));
        tabHost.setCurrentTabByTag(TAB_HOME);
    }

    private TabHost.TabSpec createTabSpec(String tabTag, int labelResId, int iconResId, Intent intent) {
        // Each tab shows a label and icon from resources and hosts the activity its intent starts.
        return tabHost.newTabSpec(tabTag)
                .setIndicator(getString(labelResId), getResources().getDrawable(iconResId))
                .setContent(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Example: a first press at t=10,000 ms shows the toast and stores 10,000. A press at
            // 10,900 (gap 900, not over 1500) passes to super, while one at 12,000 (gap 2,000)
            // shows the toast again.
            if (System.currentTimeMillis() - lastBackTime > 1500) {
                ToastUtils2.showToast(this, "再按一次退出", Toast.LENGTH_SHORT);
                lastBackTime = System.currentTimeMillis();
            } else {
                // Only a second press within the window reaches the default back handling.
                super.onKeyDown(keyCode, event);
            }
            // Back is always consumed here; other keys go to super.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // "intentType" selects a tab; a missing extra gives -1 and, like any unlisted value, falls
        // to home.
        int type = intent.getIntExtra("intentType", -1);
        switch (type) {
            case 0:
                // Checking a button fires onCheckedChanged, which already switches tabs; home
                // needs no login, so its tab is also set directly.
                radioBtnHome.setChecked(true);
                tabHost.setCurrentTabByTag(TAB_HOME);
                break;

            case 1:
                // Values 1 and 2 both pick the message tab. The listener switches only when logged
                // in, and comparing currentRadioButton shows whether it accepted; only then is the
                // tag set again.
                radioBtnMessage.setChecked(true);
                if (currentRadioButton == radioBtnMessage) {
                    tabHost.setCurrentTabByTag(TAB_MESSAGE);
                }
                break;

            case 2:
                radioBtnMessage.setChecked(true);
                if (currentRadioButton == radioBtnMessage) {
                    tabHost.setCurrentTabByTag(TAB_MESSAGE);
                }
                break;

            case 3:
                // As with messages: when logged out, the listener restores the previous button and
                // opens login, currentRadioButton stays different, and the tab is left alone.
                radioBtnOrder.setChecked(true);
                if (currentRadioButton == radioBtnOrder) {
                    tabHost.setCurrentTabByTag(TAB_ORDER);
                }
                break;

            default:
                radioBtnHome.setChecked(true);
                tabHost.setCurrentTabByTag(TAB_HOME);
                break;

        }

    }
}
