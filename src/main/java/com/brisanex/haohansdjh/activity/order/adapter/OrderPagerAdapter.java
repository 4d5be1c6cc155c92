/*
 * Backs a fragment pager with the fragments given at construction, one page per list entry in list
 * order. It also builds custom tab views that show a title with a number.
 */
package com.brisanex.haohansdjh.activity.order.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;

import com.brisanex.haohansdjh.base.BaseFragmentPagerAdapter;

import java.util.List;

public class OrderPagerAdapter extends BaseFragmentPagerAdapter {
    private List<Fragment> fragments;
    private List<String> titles;
    private Context context;
    public OrderPagerAdapter(FragmentManager fm, Context context, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.context = context;
        this.fragments = fragments;
        this.titles = titles;
    }

    /**
     * The index becomes the number shown on the tab, so index 2 shows "2" until setNumData
     * replaces it.
     */
    public View createTabView(int index,String title) {
        OrderTabLayoutFragment f = new OrderTabLayoutFragment(context);
        f.setTabData(title,index);
        return f;
    }

    @Override
    public int getCount() {
        // The page count follows the fragment list, so that list must hold one entry for each
        // page.
        return fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }
}
