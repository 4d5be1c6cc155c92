/*
 * Hosts the record lists. initViews builds one FSWGoodsInRecordListFragment per entry of titles,
 * passing the status at the same index of statuses, and pages them in a ViewPager tied to the
 * TabLayout. The page opened first comes from the "type" extra, and selecting a tab asks that
 * tab's fragment to reload from its first page.
 */
package com.brisanex.haohansdjh.activity.goodsin;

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

public class FSWGoodsInRecordListActivity extends BaseAppCompatActivity {

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Filled in initViews in the same order as titles, so a tab position indexes the fragment for
     * that tab.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * titles and statuses must stay the same length and order, since index i pairs the tab text at
     * i with status i.
     */
    private String[] titles = {"待付款", "待收货", "已完成"};
    private int[] statuses = {0, 1, 2};

    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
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

        setTitleBar("进货记录", true);

        // Index of the tab to show first; 0 is used when the extra is absent.
        int type = getIntent().getIntExtra("type" , 0);
        //初始化列表
        for (int i = 0; i < titles.length; i++) {
            fragments.add(FSWGoodsInRecordListFragment.newInstance(titles[i], statuses[i]));
            tabLayout.addTab(tabLayout.newTab().setText(titles[0]));
        }
        viewPager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList(titles)));
        // A limit of 4 is above the three pages, so the pager keeps every fragment alive while
        // paging.
        viewPager.setOffscreenPageLimit(4);
        // setupWithViewPager removes the tabs added in the loop above and rebuilds the strip from
        // the pager adapter.
        tabLayout.setupWithViewPager(viewPager);

        // The selection listener is added only after this, so opening on a tab does not trigger an
        // extra refresh; each fragment loads its own first page in initData.
        viewPager.setCurrentItem(type);
        //切换标签时刷新对应列表
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            // The cast holds because every entry in fragments is an FSWGoodsInRecordListFragment,
            // and tab positions match list indexes.
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ((FSWGoodsInRecordListFragment) fragments.get(tab.getPosition())).refresh();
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
    protected int getLayoutId() {
        return R.layout.activity_goods_in_record_list;
    }

}
