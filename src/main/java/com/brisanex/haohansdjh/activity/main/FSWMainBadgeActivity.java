/*
 * Shows a demo main screen with four bottom tabs on a CommonTabLayout, each given a badge in
 * onCreate: unread counts on three tabs and a dot on the third. Tab data comes from the parallel
 * titles and icon arrays, and the fragments list holds one fragment per tab in the same order.
 * Selecting position i therefore replaces the content area with fragments.get(i).
 */
package com.brisanex.haohansdjh.activity.main;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.widget.MsgView;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.ViewUtils;
import com.brisanex.haohansdjh.entity.main.TabEntity;
import com.brisanex.haohansdjh.fragment.FSWCartFragment;
import com.brisanex.haohansdjh.fragment.FSWCategoryFragment;
import com.brisanex.haohansdjh.fragment.FSWMineFragment;
import com.brisanex.haohansdjh.fragment.HomeFragment;

import java.util.ArrayList;
import java.util.Random;

/**
 * 描述：带有角标、未读提示点的主界面
 */
public class FSWMainBadgeActivity extends AppCompatActivity {

    private View decorView;
    private Fragment currentFragment;
    private Context context = this;
    private CommonTabLayout tabLayout;
    private ArrayList<Fragment> fragments = new ArrayList<>();


    /**
     * titles, iconSelected and iconUnselected are read at the same index i, so all three must keep
     * the same length and order as fragments.
     */
    private String[] titles = {"首页", "消息", "联系人", "更多"};
    private int[] iconUnselected = {R.drawable.icon_hot, R.drawable.icon_discover,
            R.drawable.icon_cart, R.drawable.icon_user};
    private int[] iconSelected = {R.drawable.icon_hot_press, R.drawable.icon_discover_press,
            R.drawable.icon_cartfill_press, R.drawable.icon_user_press};
    private ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();

    Random random = new Random();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_badge);

        //初始化fragments
        fragments.add(new HomeFragment());
        fragments.add(new FSWCategoryFragment());
        fragments.add(new FSWCartFragment());
        fragments.add(new FSWMineFragment());

        for (int i = 0; i < titles.length; i++) {
            tabEntities.add(new TabEntity(titles[i], iconSelected[i], iconUnselected[i]));
        }

        decorView = getWindow().getDecorView();
        tabLayout = ViewUtils.findView(decorView, R.id.tl_2);
        initTabLayout();
        tabLayout.showMsg(0, 55);//设置“首页”的未读数为55
        tabLayout.setMsgMargin(0, -5f, 5f);
        tabLayout.showMsg(1, 100);//设置“消息”的未读数为100
        tabLayout.setMsgMargin(1, -5f, 5f);
        tabLayout.showDot(2);//设置“联系人”显示小红点
        MsgView rtv_4_2 = tabLayout.getMsgView(2);
        if (rtv_4_2 != null) {
            // Shrinks the dot to 7.5 dp, converted to pixels by dpToPx.
            com.flyco.tablayout.utils.UnreadMsgUtils.setSize(rtv_4_2, dpToPx(7.5f));
        }
        tabLayout.showMsg(3, 5);//设置“更多”的未读数为5
        tabLayout.setMsgMargin(3, 0f, 5f);
        MsgView rtv_4_3 = tabLayout.getMsgView(3);
        if (rtv_4_3 != null) {
            rtv_4_3.setBackgroundColor(Color.parseColor("#6D8FB0"));
        }

        // Shows the fragment at index 0 at start, the same index as the first tab.
        switchFragment(fragments.get(0));
    }

    protected int dpToPx(float dpVal) {
        // Adding 0.5 before truncation rounds to the nearest pixel: 7.5 dp is 15 px at density
        // 2.0, and 23 px at density 3.0 (22.5 + 0.5).
        return (int) (dpVal * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    private void initTabLayout() {

        tabLayout.setTabData(tabEntities);
        tabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabReselect(int position) {
                if (position == 0) { //设置未读消息数
                    // nextInt(100) yields 0 to 99, so the new home count is between 1 and 100.
                    tabLayout.showMsg(0, random.nextInt(100) + 1);
                }


            }

            @Override
            public void onTabSelect(int position) {
                switchFragment(fragments.get(position));
            }
        });
    }

    /**
     * 切换Fragment
     *
     * @param newFragment 新切换的Fragment
     */
    public void switchFragment(Fragment newFragment) {
        // replace removes the fragment currently in realtabcontent and adds the new one. The
        // instances in fragments are reused on every switch, and commit applies the change
        // asynchronously.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.realtabcontent, newFragment).commit();
    }


}
