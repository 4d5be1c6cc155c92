/*
 * Hosts a tabbed list of work orders. There is one FSWWorkListFragment per tab title, each created
 * with the matching status code, shown in a ViewPager that the TabLayout follows. The intent's
 * "type" extra picks the starting page. Selecting a tab makes that tab's fragment reload its list.
 * ButterKnife binds the views inside initViews, so the bound fields stay null until
 * super.initViews and bind have run.
 */
package com.brisanex.haohansdjh.activity.work;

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

public class FSWWorkListActivity extends BaseAppCompatActivity{

    private List<Fragment> fragments = new ArrayList<>();
    /**
     * tabTitles and tabStatuses are parallel arrays: index i of one pairs with index i of the
     * other, so both must keep the same length.
     */
    private String[] tabTitles = {"待安装","已安装","待维修","全部"};
    private int[] tabStatuses = {0,1,2,3};

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;
    @BindView(R.id.search_layout)
    LinearLayout search_layout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_list;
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
        setTitleBar("工单管理",true);

        // The extra is used directly as a page index from 0 to 3; when it is absent the first tab
        // opens.
        int type = getIntent().getIntExtra("type", 0);
        for(int i = 0;i<tabTitles.length;i++){
            fragments.add(FSWWorkListFragment.newInstance(tabTitles[i],tabStatuses[i]));
            tabLayout.addTab(tabLayout.newTab().setText(tabTitles[0]));
        }
        OrderPagerAdapter adapter = new OrderPagerAdapter(getSupportFragmentManager(),fragments,Arrays.asList(tabTitles));
        viewPager.setAdapter(adapter);
        // A limit of length - 1, which is 3 for four tabs, keeps every page's fragment alive, so
        // switching tabs never destroys another tab's views.
        viewPager.setOffscreenPageLimit(tabTitles.length - 1);
        // setupWithViewPager fills the tabs from the adapter's page titles and keeps tab taps and
        // page swipes in step.
        tabLayout.setupWithViewPager(viewPager);
        // Setting the page after setup also selects the matching tab.
        viewPager.setCurrentItem(type);
        // The listener is added after setCurrentItem, so choosing the starting page does not fire
        // it; the starting fragment loads its own data in initData.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The cast holds because the loop above filled fragments only with
                // FSWWorkListFragment instances, in tab order.
                FSWWorkListFragment fragment = (FSWWorkListFragment)fragments.get(tab.getPosition());
                fragment.refreshData();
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
