/*
 * Hosts the sale list screen: three FSWSaleListFragment pages in a ViewPager with a linked
 * TabLayout, one page per entry in titles and tabTypes. initViews builds the fragments in index
 * order and hands them to OrderPagerAdapter. It opens on the page given by the "type" extra and
 * asks a fragment to reload whenever its tab is selected. The title bar's right button opens
 * FSWSaleAddActivity.
 */
package com.brisanex.haohansdjh.activity.sale;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.adapter.fsw_order.OrderPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FSWSaleListActivity extends BaseAppCompatActivity {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.search_layout)
    LinearLayout search_layout;

    /**
     * Indexed like titles and tabTypes; the tab listener casts the entry at the tab's position, so
     * the three must stay in the same order.
     */
    private List<Fragment> fragments = new ArrayList();

    private String[] titles = new String[]{"待付款", "待激活", "已激活"};
    /**
     * Passed to each fragment as orderStatus; the fragment maps 0, 1 and 2 onto server status
     * codes.
     */
    private int[] tabTypes = new int[]{0, 1, 2};

    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        setOnItemClickListener(new BaseAppCompatActivity.TopBarListener() {
            @Override
            public void onLeftClick() {
            }

            @Override
            public void onRightClick() {
                // Starts the add-sale screen without requesting a result, so onActivityResult is
                // not part of this flow.
                Intent intent = new Intent(FSWSaleListActivity.this, FSWSaleAddActivity.class);
                FSWSaleListActivity.this.startActivity(intent);
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();

        ButterKnife.bind(this);
        setTitleBar("销售管理", true);

        // Index of the page to open first, defaulting to 0; ViewPager clamps out-of-range values
        // to the first or last page.
        int type = getIntent().getIntExtra("type", 0);

        for (int i = 0; i < this.titles.length; ++i) {
            this.fragments.add(FSWSaleListFragment.newInstance(this.titles[i], this.tabTypes[i]));
            this.tabLayout.addTab(this.tabLayout.newTab().setText(this.titles[0]));
        }

        this.viewPager.setAdapter(new OrderPagerAdapter(this.getSupportFragmentManager(), this.fragments, Arrays.asList(this.titles)));
        // With a limit of 3 and only three pages, every fragment stays alive once created, so
        // switching tabs does not rebuild it; reloading comes from the listener below.
        this.viewPager.setOffscreenPageLimit(3);
        // setupWithViewPager replaces the tabs added in the loop with tabs built from the
        // adapter's page titles.
        this.tabLayout.setupWithViewPager(this.viewPager);
        // Called after the tabs are linked so the tab indicator follows the chosen page.
        this.viewPager.setCurrentItem(type);

        // Added after setCurrentItem, so the initial page selection does not trigger a reload
        // here; each fragment loads itself in initData.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((FSWSaleListFragment) fragments.get(tab.getPosition())).refreshList();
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
        return R.layout.activity_sale_list;
    }
}
