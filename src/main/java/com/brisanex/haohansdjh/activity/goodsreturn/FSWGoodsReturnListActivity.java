/*
 * Builds a three-tab screen of return requests, with one list fragment per tab. initViews creates
 * a fragment for each title and type pair, hands the fragments to a pager adapter, and links the
 * tab bar to the pager. It then opens on the tab given by the intent's "type" extra. Selecting a
 * tab afterwards makes that tab's fragment reload its list.
 */
package com.brisanex.haohansdjh.activity.goodsreturn;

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

public class FSWGoodsReturnListActivity extends BaseAppCompatActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Parallel to tabTypes: index i here pairs with tabTypes[i] when the fragments are built, so
     * both arrays must keep the same length and order.
     */
    private String[] tabTitles = {"待处理","已完成","全部"};
    private int[] tabTypes = {0, 1,2};
    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_return_list;
    }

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
        ButterKnife.bind(this);
        setTitleBar("退货申请",true,false,0,true,"添加",false);
        // Defaults to the first tab, index 0, when the caller sends no "type" extra.
        int initPosition = getIntent().getIntExtra("type", 0);
        for (int i = 0; i < tabTitles.length; i++) {
            fragments.add(FSWGoodsReturnListFragment.newInstance(tabTitles[i], tabTypes[i]));
            tabLayout.addTab(tabLayout.newTab().setText(tabTitles[0]));
        }
        viewPager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList(tabTitles)));
        // With three pages, a limit of 3 keeps every page's fragment alive instead of letting the
        // pager destroy far ones.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setupWithViewPager(viewPager);
        // ViewPager clamps an out-of-range position, so a "type" of 5 opens the last tab, index 2.
        viewPager.setCurrentItem(initPosition);
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((FSWGoodsReturnListFragment) fragments.get(tab.getPosition())).reload();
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
}
