/*
 * Builds a tabbed pager of FSWFindListStatusFragment pages, one per article category fetched from
 * the server. init and lazyLoad both call loadCategories, which on a "0" response puts a fixed
 * entry with class_id "0" ahead of the parsed list and hands the result to setupTabs. setupTabs
 * clears the fragments and tabs before adding pages, so a repeated load replaces the pages rather
 * than appending to them.
 */
package com.brisanex.haohansdjh.fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.adapter.find.FSWFindListStatusFragment;
import com.brisanex.haohansdjh.adapter.fsw_order.OrderPagerAdapter;
import com.brisanex.haohansdjh.base.FSWBaseFragment;
import com.brisanex.haohansdjh.entity.find.FSWFindListItemBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FSWHomeFragment extends FSWBaseFragment {
    @BindView(R.id.tab_layout)
    TabLayout tabLayout;
    @BindView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * Pages for the pager, rebuilt by setupTabs in the same order as the title list.
     */
    private List<Fragment> fragments = new ArrayList<>();

    /**
     * Holds only the server categories, without the prepended first entry.
     */
    List<FSWFindListItemBean> findItems = new ArrayList<>();

    @Override
    protected int getContentResourseId() {
        return R.layout.fragment_home;
    }

    private void loadCategories() {
        Map<String, String> mapParams = new HashMap<>();
        myOkHttp.newGetRequest().params(mapParams).tag(this)
                .url("https://www.shop.example/index.php?s=/api/Article/articleClassList")
                .execute(mContext, new HttpCallback() {
                    @Override
                    public void onSuccess(int statusCode, JSONObject resp) {
                        String code = resp.optString("code");
                        // Success is the code "0" compared as a string; other codes and failures
                        // leave the existing tabs unchanged.
                        if (code.equals("0")) {
                            JSONObject dataObject = resp.optJSONObject("data");
                            List<FSWFindListItemBean> items = new ArrayList<>();
                            FSWFindListItemBean firstItem = new FSWFindListItemBean();
                            firstItem.id = "0";
                            firstItem.class_id = "0";
                            firstItem.name = "全部";
                            items.add(firstItem);
                            // The category array is read from a "data" string nested inside the
                            // "data" object. For example, two server categories give three pages:
                            // the prepended entry first, then both in server order.
                            findItems = JsonUtils2.parseJsonArray(dataObject.optString("data"), FSWFindListItemBean.class);
                            items.addAll(findItems);
                            setupTabs(items);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, String error_msg) {


                    }
                });
    }

    private void setupTabs(List<FSWFindListItemBean> items) {
        fragments.clear();
        tabLayout.removeAllTabs();
        for (int i = 0; i < items.size(); i++) {
            FSWFindListItemBean item = items.get(i);
            // class_id must parse as an integer or Integer.valueOf throws; the prepended entry
            // uses "0".
            fragments.add(FSWFindListStatusFragment.newInstance(item.name, Integer.valueOf(item.class_id).intValue()));
            tabLayout.addTab(tabLayout.newTab().setText("全部"));
        }

        List<String> titles = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            titles.add(items.get(i).name);
        }
        OrderPagerAdapter adapter = new OrderPagerAdapter(getChildFragmentManager(), fragments, titles);
        viewPager.setAdapter(adapter);
        // The offscreen limit equals the page count, so each page is kept alive once it has been
        // created.
        viewPager.setOffscreenPageLimit(titles.size());
        // setupWithViewPager rebuilds the tab strip from the pager adapter set just above.
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setCurrentItem(0);

        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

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
    protected void init() {
        // The result of isLoggedIn is discarded here, so categories load whether or not the user
        // is logged in.
        MainApplication.isLoggedIn(mContext);
        loadCategories();
    }

    @Override
    public void lazyLoad() {
        // Loads only when logged in; together with init, categories may be fetched twice.
        boolean should = MainApplication.isLoggedIn(mContext);
        if (should) {
            loadCategories();
        }
    }
}
