package com.brisanex.haohansdjh.adapter.home;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.brisanex.haohansdjh.entity.home.FSWBannerViewModel;

import j.a.o0.f_2;

import java.util.List;

/**
 * Each page is the view held by its banner model, and that view is also the page key, so
 * isViewFromObject compares identity. A view can only have one parent, so a model belongs to one
 * pager at a time.
 */
public class BannerPagerAdapter extends PagerAdapter {
    private List<FSWBannerViewModel> banners;

    public BannerPagerAdapter(List<FSWBannerViewModel> banners) {
        this.banners = banners;
    }

    @Override
    public int getCount() {
        return banners.size();
    }

    @Override
    public void destroyItem(@f_2 ViewGroup container, int position, @f_2 Object object) {
        container.removeView(banners.get(position).getView());
    }

    @f_2
    @Override
    public Object instantiateItem(@f_2 ViewGroup container, int position) {
        container.addView(banners.get(position).getView());
        return banners.get(position).getView();
    }

    @Override
    public boolean isViewFromObject(@f_2 View view, @f_2 Object object) {
        return view == object;
    }

}
