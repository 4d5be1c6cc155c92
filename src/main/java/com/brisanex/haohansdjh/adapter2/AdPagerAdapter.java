/*
 * Feeds a ViewPager banner where each page is a new ImageView, stretched to fill, into which Glide
 * loads a fixed base address plus the ad's image path. Each page is added to the container when
 * created and removed when destroyed. The page view itself is the key the pager compares in
 * isViewFromObject.
 */
package com.brisanex.haohansdjh.adapter2;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brisanex.haohansdjh.entity.home.FSWHomeAdsBean;

import java.util.List;

//广告条
public class AdPagerAdapter extends PagerAdapter {

    private final List<FSWHomeAdsBean> items;
    private final Context context;
    private AdPageClickListener onItemClickListener;

    public AdPagerAdapter(Context context, List<FSWHomeAdsBean> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list yields zero pages, so the pager never calls instantiateItem in that case.
        return items != null ? items.size() : 0;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        //创建imageView
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.FIT_XY);
        container.addView(image);

        String url = "http://shop.example/"+items.get(position).getAdv_image();
        Glide.with(context).load(url).into(image);

        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is read when the tap happens, so one set after the page was built
                // still receives it. With none set, the tap is ignored.
                if (null != onItemClickListener) {
                    onItemClickListener.onPageClick(position);
                }
            }
        });
        return image;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    public void setOnItemClickListener(AdPageClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface AdPageClickListener {
        void onPageClick(int position);
    }
}
