/*
 * Hosts four order-list pages behind a tab bar, one OrderListFragment per status key "0" to "3",
 * titled 待接货, 待送达, 待评价 and 已完成 in that order. initViews reads the starting tab and title mode from
 * the Intent, looks up the pager and tab bar, and then calls initTabs, which needs both views and
 * the fragment manager already set. Each fragment gets this activity as its statistics callback,
 * so the counts it reports come back through updateStatistics into the tab at the same index.
 */
package com.brisanex.haohansdjh.activity.order;

import android.os.Handler;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.DebugLog;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.order.adapter.OrderListFragment;
import com.brisanex.haohansdjh.activity.order.adapter.OrderPagerAdapter;
import com.brisanex.haohansdjh.activity.order.adapter.OrderTabLayoutFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的运单
 */

public class FSWOrderActivity extends BaseAppCompatActivity implements OrderListFragment.StatisticsCallback {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order;
    }

    FragmentManager fragmentManager;

    List<Fragment> fragments;
    OrderPagerAdapter pagerAdapter;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    /**
     * Starting tab index taken from the "currentPostion" extra; initTabs maps 1, 2 and 3 to those
     * pages and any other value to page 0.
     */
    private int currentPosition = 0;

    private void initTabs() {
        OrderListFragment frg1 = OrderListFragment.newInstance("0");
        frg1.setStatisticsCallback(this, this);
        OrderListFragment frg2 = OrderListFragment.newInstance("1");
        frg2.setStatisticsCallback(this, this);
        OrderListFragment frg3 = OrderListFragment.newInstance("2");
        frg3.setStatisticsCallback(this, this);
        OrderListFragment frg4 = OrderListFragment.newInstance("3");
        frg4.setStatisticsCallback(this, this);
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("待接货");
        tabTitles.add("待送达");
        tabTitles.add("待评价");
        tabTitles.add("已完成");

        fragments = new ArrayList<>();
        fragments.add(frg1);
        fragments.add(frg2);
        fragments.add(frg3);
        fragments.add(frg4);
        pagerAdapter = new OrderPagerAdapter(fragmentManager, this, fragments, tabTitles);
        // A limit of 4 is above the three other pages, so all four fragments stay alive and keep
        // reporting counts while off screen.
        viewPager.setOffscreenPageLimit(4);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        tabLayout.setTabsFromPagerAdapter(pagerAdapter);
        //默认选中tab
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                // Runs from the posted message after initViews returns, once the adapter and tab
                // bar are attached; a value such as 5 or -1 falls through to page 0.
                if (currentPosition == 1) {
                    viewPager.setCurrentItem(1);
                } else if (currentPosition == 2) {
                    viewPager.setCurrentItem(2);
                } else if (currentPosition == 3) {
                    viewPager.setCurrentItem(3);
                } else {
                    viewPager.setCurrentItem(0);
                }
            }
        });

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Moves the tab indicator along with a swipe in progress, so it follows partial
                // offsets instead of jumping only when a page is selected.
                tabLayout.setScrollPosition(position, positionOffset, true);
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        // Replaces each tab's label with a custom view from the adapter and tags that view's
        // parent with its index; updateStatistics later casts these same custom views.
        for (int i = 0; i < tabTitles.size(); i++) {
            TabLayout.Tab tabAt = tabLayout.getTabAt(i);
            if (tabAt != null) {
                tabAt.setCustomView(pagerAdapter.createTabView(0, tabTitles.get(i)));
                if (tabAt.getCustomView() != null) {
                    ((View) tabAt.getCustomView().getParent()).setTag(Integer.valueOf(i));
                }
            }
        }
    }

    @Override
    protected void initViews() {
        currentPosition = getIntent().getIntExtra("currentPostion", 0);
        fragmentManager = getSupportFragmentManager();

        int type = getIntent().getIntExtra("type", 0);
        // Types 0 and 1 differ only in the flag given to setTitleBar; any other type sets no title
        // bar.
        switch (type) {
            case 0:
                setTitleBar("我的运单", false);
                break;
            case 1:
                setTitleBar("我的运单", true);
                break;
        }

        viewPager = (ViewPager) findViewById(R.id.viewpager);//拿到存放fragment的ViewPager
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        initTabs();
    }

    //统计callback方法
    @Override
    public void updateStatistics(ArrayList<String> data) {
        // Entry i of the list is written to tab i, so the callback's list must follow the tab
        // order 待接货, 待送达, 待评价, 已完成; a two-entry list updates only the first two tabs.
        for (int i = 0; i < data.size(); i++) {
            TabLayout.Tab tab = tabLayout.getTabAt(i);
            DebugLog.logError(data.get(i));
            ((OrderTabLayoutFragment) tab.getCustomView()).setNumData(data.get(i));
        }
    }
}
