/*
 * Stand-in for Banner 1.4 (com.youth.banner.Banner), written from the app's calls: start() makes one
 * page per image through the ImageLoader (createImageView + displayImage) in a ViewPager, turns the
 * pages every delayTime ms when auto play is on, shows one dot per page (circle indicator style) and
 * tells the click listener the 1-based position of the page tapped.
 */
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.youth.banner.listener.OnBannerClickListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Touching the pager does not pause auto play here, unlike the library's Banner, which stops it on
 * touch down and restarts it on release.
 */
public class Banner extends FrameLayout implements ViewPager.OnPageChangeListener {

    private static final int CIRCLE_INDICATOR = 1;

    private final ViewPager viewPager;
    private final LinearLayout indicator;
    private int bannerStyle = CIRCLE_INDICATOR;
    private boolean isAutoPlay = true;
    private int delayTime = 2000;
    private ImageLoaderInterface imageLoader;
    private List<?> imageUrls = new ArrayList<>();
    private final List<View> imageViews = new ArrayList<>();
    private OnBannerClickListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable task = new Runnable() {
        @Override
        public void run() {
            if (imageViews.size() > 1 && isAutoPlay) {
                // This wraps from the last page straight back to the first by modulo, e.g. 3 pages
                // go 2 to 0. The library loops through extra edge pages instead.
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % imageViews.size());
                handler.postDelayed(task, delayTime);
            }
        }
    };

    public Banner(Context context) {
        this(context, null);
    }

    /**
     * XML attributes are ignored here, so dot size and margins are fixed at 8dp; the library's
     * Banner reads them from its attrs.
     */
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager(context);
        viewPager.addOnPageChangeListener(this);
        addView(viewPager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    public Banner setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        return this;
    }

    public Banner isAutoPlay(boolean isAutoPlay) {
        this.isAutoPlay = isAutoPlay;
        return this;
    }

    public Banner setBannerAnimation(Class<? extends ViewPager.PageTransformer> transformer) {
        try {
            viewPager.setPageTransformer(true, transformer.newInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    public Banner setDelayTime(int delayTime) {
        this.delayTime = delayTime;
        return this;
    }

    public Banner setImageLoader(ImageLoaderInterface imageLoader) {
        this.imageLoader = imageLoader;
        return this;
    }

    public Banner setImages(List<?> imageUrls) {
        this.imageUrls = imageUrls == null ? new ArrayList<>() : imageUrls;
        return this;
    }

    /** Gravity of the dots: 5 left, 6 center, 7 right (BannerConfig.LEFT/CENTER/RIGHT). */
    public Banner setIndicatorGravity(int type) {
        indicator.setGravity(type == 5 ? Gravity.LEFT : type == 7 ? Gravity.RIGHT : Gravity.CENTER_HORIZONTAL);
        return this;
    }

    public Banner setOnBannerClickListener(OnBannerClickListener listener) {
        this.listener = listener;
        return this;
    }

    @SuppressWarnings("unchecked")
    public Banner start() {
        handler.removeCallbacks(task);
        imageViews.clear();
        indicator.removeAllViews();
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < imageUrls.size(); i++) {
            View view = imageLoader.createImageView(getContext());
            imageLoader.displayImage(getContext(), imageUrls.get(i), view);
            final int position = i;
            view.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.OnBannerClick(position + 1);
                    }
                }
            });
            imageViews.add(view);
            View dot = new View(getContext());
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            dot.setBackground(circle);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, size, size / 2, size);
            indicator.addView(dot, params);
        }
        // Dots show only for style 1 here. The library's other circle styles show dots too, and
        // its number styles show a page count; here those styles get nothing.
        indicator.setVisibility(bannerStyle == CIRCLE_INDICATOR && imageViews.size() > 1 ? VISIBLE : GONE);
        viewPager.setAdapter(new BannerPagerAdapter());
        onPageSelected(0);
        if (isAutoPlay && imageViews.size() > 1) {
            handler.postDelayed(task, delayTime);
        }
        return this;
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(task);
        super.onDetachedFromWindow();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            ((GradientDrawable) indicator.getChildAt(i).getBackground()).setColor(i == position ? Color.WHITE : Color.GRAY);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private class BannerPagerAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return imageViews.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = imageViews.get(position);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }
}
