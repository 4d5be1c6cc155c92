/*
 * Shows one goods item on two swipeable pages, a detail page and a second list page, and gives
 * both pages the goods id taken from the launching intent. initViews builds the fragment list,
 * hands it to an OrderPagerAdapter, links the TabLayout to the ViewPager, and opens the page named
 * by the "type" extra. Selecting a tab calls refreshGoodsView or reload on the fragment at that
 * position. Tapping the cart area opens FSWCartGoodsListActivity, but only while MainApplication
 * reports a logged-in user.
 */
package com.brisanex.haohansdjh.activity.goods;

import android.content.Context;
import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.bezier.FSWBazierAnimView;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.activity.cart.FSWCartGoodsListActivity;
import com.brisanex.haohansdjh.adapter.fsw_order.OrderPagerAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FSWGoodsDetailsActivity extends BaseAppCompatActivity {

    @BindView(R.id.back_lyout)
    ConstraintLayout back_lyout;

    @BindView(R.id.tab_layout)
    TabLayout tabLayout;

    @BindView(R.id.view_pager)
    ViewPager viewPager;

    @BindView(R.id.cart_imageview)
    ImageView cart_imageview;
    @BindView(R.id.bezier_anim)
    FSWBazierAnimView bazierAnimView;

    @BindView(R.id.cart_num_text)
    TextView cart_num_text;
    @BindView(R.id.cart_layout)
    ConstraintLayout cart_layout;

    /**
     * Position i holds the page for tab i. The tab listener casts by position, so position 0 must
     * stay a GoodsDetailInfoFragment and position 1 a GoodsListStatusFragment.
     */
    private List<Fragment> fragments = new ArrayList<>();

    private String[] tabTitles = new String[]{"详情", "评论"};
    /**
     * Runs in parallel with tabTitles, so both arrays need the same length; each value is passed
     * to newInstance of the matching fragment.
     */
    private int[] tabIndexes = new int[]{0,1};

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_detail;
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        cart_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the user is not logged in, the tap does nothing.
                if (MainApplication.isLoggedIn(getContext())) {

                    Intent login_intent = new Intent(getContext(), FSWCartGoodsListActivity.class);
                    startActivity(login_intent);

                }
            }
        });
    }

    @Override
    protected void initViews() {

        // The "type" extra picks the starting page: the default 0 opens the detail page and 1
        // opens the second page.
        int index = getIntent().getIntExtra("type",0);
        // getStringExtra returns null when the extra is absent, and that value is passed to both
        // fragments unchanged.
        final String goods_id = getIntent().getStringExtra("goods_id");

        back_lyout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Exactly one fragment and one tab are created per title. Index 0 gets the detail fragment
        // and every later index gets a GoodsListStatusFragment.
        for (int i = 0; i < tabTitles.length; i++) {

            if (i == 0)
            {
                fragments.add(GoodsDetailInfoFragment.newInstance(tabTitles[i], tabIndexes[i], goods_id));
            }else {
                fragments.add(GoodsListStatusFragment.newInstance(tabTitles[i], tabIndexes[i], goods_id));
            }
            tabLayout.addTab(tabLayout.newTab().setText(tabTitles[0]));
        }
        viewPager.setAdapter(new OrderPagerAdapter(getSupportFragmentManager(), fragments, Arrays.asList(tabTitles)));
        // With a limit of 2, both pages stay alive when the user switches tabs. Their content is
        // updated by the explicit refresh and reload calls below, not by recreating the fragments.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        // This runs after setupWithViewPager, so the tab strip follows the starting page.
        viewPager.setCurrentItem(index);

        // The listener is registered after the starting page is set, so selecting that first page
        // triggers neither a refresh nor a reload.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab.getPosition() == 0)
                {
                    ((GoodsDetailInfoFragment) fragments.get(tab.getPosition())).refreshGoodsView();
                }else {

                    ((GoodsListStatusFragment) fragments.get(tab.getPosition())).reload();

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * Returns the activity itself, so code inside the anonymous listeners can get a Context
     * without writing FSWGoodsDetailsActivity.this.
     */
    private Context getContext()
    {
        return this;
    }

}
