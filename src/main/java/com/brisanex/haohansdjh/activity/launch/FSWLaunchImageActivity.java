/*
 * Shows one launch image that arrives in the intent extras under "imageBean". If the bean has a
 * non-empty URL, Glide loads it into the view with a default picture as placeholder and on error,
 * and caches the decoded resource on disk. Otherwise the bean's title is looked up as a drawable
 * name in the app's own package and set as the view's background.
 */
package com.brisanex.haohansdjh.activity.launch;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.entity.launch.FSWLaunchListBean;

public class FSWLaunchImageActivity extends BaseAppCompatActivity {

    @BindView(R.id.imageview)
    ImageView imageView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launch_image;
    }

    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
    }

    @Override
    protected void initViews() {
        super.initViews();
        Bundle bundle = getIntent().getExtras();
        FSWLaunchListBean bean = (FSWLaunchListBean) bundle.getSerializable("imageBean");
        // The extras, the bean and its URL must all be non-null here, or this line throws a
        // NullPointerException.
        if (bean.getImg_url().length() > 0) {
            Glide.with(FSWLaunchImageActivity.this).load(bean.getImg_url())
                    .apply(new RequestOptions()
                    .placeholder(R.drawable.goods_default_pic2)
                    .error(R.drawable.goods_default_pic2)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                    .into(imageView);
        } else {
            // The title is used as a drawable name, so "guide_2" resolves to R.drawable.guide_2;
            // getIdentifier returns 0 when no drawable has that name.
            int resId = getApplicationContext().getResources().getIdentifier(bean.getImg_title(), "drawable", getApplicationContext().getPackageName());
            imageView.setBackgroundResource(resId);
        }
    }

}
