/*
 * Shows the user's orders in six status tabs, with one list fragment per tab inside a ViewPager.
 * Titles and status codes are paired by index to build the fragments and the pager adapter. The
 * intent's "type" extra picks the page that opens first, and choosing a tab tells its fragment to
 * reset and fetch again.
 */
package com.brisanex.haohansdjh.activity.order;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.adapter.fsw_order.OrderPagerAdapter;
import com.brisanex.haohansdjh.cusview.EnjoyshopToolBar;
import com.brisanex.haohansdjh.fragment.OrderListStatusFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FSWOrderListActivity extends BaseAppCompatActivity {
    /**
     * Filled in by the view binding that goes with this activity; the fields are null until it
     * runs and after it is unbound.
     */
    @BindView(R.id.toolbar)
    EnjoyshopToolBar toolbar;
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.search_layout)
    LinearLayout search_layout;
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Paired index by index with statusTypes: tab i shows titles[i] and loads status
     * statusTypes[i].
     */
    private String[] titles = new String[]{"待支付", "待发货", "已发货", "已完成", "退换售后", "退换查询"};
    private int[] statusTypes = {0, 1, 2, 3, 4, 5};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_list;
    }

    @Override
    protected void initViews() {
        search_layout.setVisibility(View.GONE);
        int position = getIntent().getIntExtra("type", 0);
        for (int i = 0; i < titles.length; i++) {
            fragments.add(OrderListStatusFragment.newInstance(titles[i],statusTypes[i]));
            // setupWithViewPager below removes these tabs and rebuilds them from the pager
            // adapter.
            tabLayout.addTab(tabLayout.newTab().setText(titles[0]));
        }
        OrderPagerAdapter adapter = new OrderPagerAdapter(getSupportFragmentManager(),fragments, Arrays.asList(titles));
        viewPager.setAdapter(adapter);
        // With six pages, a limit of 6 keeps every fragment alive, so switching tabs never
        // recreates one.
        viewPager.setOffscreenPageLimit(6);
        tabLayout.setupWithViewPager(viewPager);
        // Any value outside 0 to 5 is clamped by ViewPager to the nearest page.
        viewPager.setCurrentItem(position);
        // Added after setCurrentItem, so the first page selected on opening does not trigger
        // resetAndFetch; only later tab changes do.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // Tab position matches the fragments index because both follow the order of titles;
            // every entry is an OrderListStatusFragment, so the cast holds.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((OrderListStatusFragment) fragments.get(tab.getPosition())).resetAndFetch();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }
}
