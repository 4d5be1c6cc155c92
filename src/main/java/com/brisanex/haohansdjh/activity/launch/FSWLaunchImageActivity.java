package com.brisanex.haohansdjh.activity.launch;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.d;
import com.bumptech.glide.r.p.i_2;
import com.bumptech.glide.v.g_2;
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
        // Expects an "imageBean" extra holding a FSWLaunchListBean. With no extras or a null image
        // URL, this line or the next throws.
        Bundle bundle = getIntent().getExtras();
        FSWLaunchListBean bean = (FSWLaunchListBean) bundle.getSerializable("imageBean");
        // A non-empty URL is loaded remotely, with the default goods picture as placeholder. An
        // empty URL falls back to a local drawable.
        if (bean.getImg_url().length() > 0) {
            d.F(FSWLaunchImageActivity.this).i(bean.getImg_url())
                    .j(new g_2()
                    .G0(R.drawable.goods_default_pic2)
                    .x(R.drawable.goods_default_pic2)
                    .n(i_2.e))
                    .y(imageView);
        } else {
            // The title is used as a drawable name, for example "guide_1". getIdentifier returns 0
            // when no drawable has that name.
            int resId = getApplicationContext().getResources().getIdentifier(bean.getImg_title(), "drawable", getApplicationContext().getPackageName());
            imageView.setBackgroundResource(resId);
        }
    }

}
