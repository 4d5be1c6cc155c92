/*
 * Shows banner models in a ViewPager by attaching each model's prebuilt view. The view doubles as
 * the page key, so isViewFromObject is an identity test, and destroyItem only detaches the view,
 * leaving it in the model to be reattached later.
 */
package com.brisanex.haohansdjh.adapter.home;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.brisanex.haohansdjh.entity.home.FSWBannerViewModel;

import io.reactivex.annotations.NonNull;

import java.util.List;

public class BannerPagerAdapter extends PagerAdapter {
    private List<FSWBannerViewModel> banners;

    public BannerPagerAdapter(List<FSWBannerViewModel> banners) {
        this.banners = banners;
    }

    @Override
    public int getCount() {
        // The count follows the list passed to the constructor; a change to that list shows only
        // after notifyDataSetChanged.
        return banners.size();
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView(banners.get(position).getView());
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        container.addView(banners.get(position).getView());
        return banners.get(position).getView();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

}
