/*
 * Supplies ViewPager pages for a banner from a list of ad beans. Each page inflates
 * view_pager_item_home_banner, and Glide loads the bean's thumb into it with a banner placeholder.
 * instantiateItem adds the page to the container and returns the page view itself as the key.
 * isViewFromObject matches that key by identity, and destroyItem removes the same view.
 */
package com.brisanex.haohansdjh.adapter.home2;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.activity.home.FSWHomeActivity;
import com.brisanex.haohansdjh.entity.fsw_adbean.FSWADBean;

import java.util.ArrayList;

public class HomeBannerAdapter extends PagerAdapter {
    private LayoutInflater inflater;
    private Context context;
    private ArrayList<FSWADBean> beans;
    public HomeBannerAdapter(Context context,ArrayList<FSWADBean> beans) {
        this.context = context;
        this.beans = beans;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * The body is the same as the Context constructor; Java picks this overload when the
     * argument's static type is FSWHomeActivity.
     */
    public HomeBannerAdapter(FSWHomeActivity context,ArrayList<FSWADBean> beans) {
        this.context = context;
        this.beans = beans;
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        // A null list counts as zero pages, so the pager asks for no items.
        return beans == null  ? 0 : beans.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        FSWADBean bean = beans.get(position);
        // With a null root, the layout's root params are not applied at inflation; the view is
        // attached by addView below.
        View view = inflater.inflate(R.layout.view_pager_item_home_banner, null);
        ImageView imageView = view.findViewById(R.id.img);

        Glide.with(context)
                .load(bean.getThumb())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.banner)
                )
                .into(imageView);

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position,  Object object) {
        container.removeView((View) object);

    }
}
