/*
 * Serves a list of list fragments to a ViewPager. setPrimaryItem records which page is on screen
 * so getCurrentFragment can return it, and setFragments swaps the whole list and forces the pager
 * to rebuild its pages.
 */
package com.brisanex.haohansdjh.adapter.find;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.ViewGroup;

import java.util.List;

public class FindPagerAdapter extends FragmentPagerAdapter {
    private List<com.brisanex.haohansdjh.adapter.find.FSWFindListBaseFragment> fragments;
    private int currentPosition;

    public FindPagerAdapter(FragmentManager fm, List<com.brisanex.haohansdjh.adapter.find.FSWFindListBaseFragment> fragments) {
        super(fm);
        this.fragments = fragments;

    }

    public Fragment getCurrentFragment() {
        return fragments.get(currentPosition);
    }

    public void setFragments(List<com.brisanex.haohansdjh.adapter.find.FSWFindListBaseFragment> fragments) {
        this.fragments.clear();
        // The old list is cleared before the reference is replaced, so anyone still holding it
        // sees it emptied. Passing the very same list object therefore leaves the adapter with an
        // empty list.
        this.fragments = fragments;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids come from object identity, so a new fragment at a position gets a new id, and
        // FragmentPagerAdapter will not reuse the old fragment for it.
        return System.identityHashCode(fragments.get(position));
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged, which
        // is what lets setFragments take effect.
        return FragmentPagerAdapter.POSITION_NONE;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        super.setPrimaryItem(container, position, object);
        // currentPosition starts at 0 and then follows the pager's primary page, so
        // getCurrentFragment returns the page on screen.
        this.currentPosition = position;
    }

}
