/*
 * Hosts the shipping-management screen as four tabs in a ViewPager, each backed by an
 * FSWRetailListFragment built from one title and the order status at the same index. initViews
 * binds the views, builds the fragments and tabs in the order of tabTitles, then links the tabs to
 * the pager and opens the page index passed as the "type" extra (0 if absent). Selecting a tab
 * looks up the fragment at the tab's position and calls refreshData on it, so the fragments list
 * must keep the same order and length as tabTitles.
 */
package com.brisanex.haohansdjh.activity.retail;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.adapter.fsw_order.OrderPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 说明：销售列表
 */

public class FSWRetailListActivity extends BaseAppCompatActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Parallel to orderStatuses: index i of both arrays feeds the same fragment, so the two must
     * stay the same length.
     */
    private String[] tabTitles = {"待发货", "待收货", "已收货", "全部"};

    private int[] orderStatuses = {0, 1, 2, 3};

    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        setOnItemClickListener(new TopBarListener() {
            @Override
            public void onLeftClick() {

            }

            @Override
            public void onRightClick() {

            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Must run before any use of tabLayout or viewPager below, since binding is what fills
        // those fields.
        ButterKnife.bind(this);
        setTitleBar("发货管理", true, false, 0,
                true, "添加", false);


        //构建订单列表
        int selectType = getIntent().getIntExtra("type", 0);
        for (int i = 0; i < tabTitles.length; i++) {
            // The fragment is added at index i, which is the index the tab listener later uses to
            // find it.
            fragments.add(FSWRetailListFragment.newInstance(tabTitles[i], orderStatuses[i]));
            tabLayout.addTab(tabLayout.newTab().setText(tabTitles[0]));
        }

        //关联
        viewPager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList(tabTitles)));
        // With four pages, a limit of 4 keeps every page's fragment alive when it is off screen
        // instead of recreating it.
        viewPager.setOffscreenPageLimit(4);
        tabLayout.setupWithViewPager(viewPager);
        // Runs after setupWithViewPager so the tab strip follows the pager; for example, a type
        // extra of 2 opens the third tab.
        viewPager.setCurrentItem(selectType);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // The cast holds because the loop above only adds FSWRetailListFragment instances.
                FSWRetailListFragment orderFragment = (FSWRetailListFragment) fragments.get(position);
                //刷新指定订单列表的状态
                orderFragment.refreshData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_retail_list;
    }

}
