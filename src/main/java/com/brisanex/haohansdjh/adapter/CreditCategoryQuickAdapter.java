/*
 * Lists credit-shop categories in template_single_text rows, each with the category name and an
 * icon loaded by Glide from the bean's image address. BaseQuickAdapter owns the data list and the
 * holder creation, so only convert fills a row.
 */
package com.brisanex.haohansdjh.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.entity.credit.FSWCreditShopCategoryListBean;

import java.util.List;

public class CreditCategoryQuickAdapter extends BaseQuickAdapter<FSWCreditShopCategoryListBean, BaseViewHolder> {

    public CreditCategoryQuickAdapter(List<FSWCreditShopCategoryListBean> data) {
        super(R.layout.template_single_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FSWCreditShopCategoryListBean item) {
        helper.setText(R.id.textView, item.getName());
        ImageView imageView = helper.getView(R.id.iconImageView);
        // An empty image string hides the icon, but the Glide load below still runs, so the
        // placeholder or error drawable goes into a hidden view.
        if (item.getImage().length() > 0) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        // The same drawable shows while loading and on failure. RESOURCE caches only the decoded,
        // transformed result on disk.
        Glide.with(MainApplication.appContext).load(item.getImage()).apply(new RequestOptions()
                .placeholder(R.drawable.goods_default_pic2)
                .error(R.drawable.goods_default_pic2)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(imageView);
    }
}
