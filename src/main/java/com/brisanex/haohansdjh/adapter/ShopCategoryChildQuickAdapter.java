/*
 * Fills template_single_text rows with each child category's name and its icon, loaded by Glide
 * from a relative path on the fixed host. BaseQuickAdapter owns the data and the holders. Unlike
 * the RecyclerView-based child adapter, it applies no selection background and sets up no click
 * handling of its own.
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
import com.brisanex.haohansdjh.entity.fsw_category.BrisaNexCategoryChildListBean;

import java.util.List;

public class ShopCategoryChildQuickAdapter extends BaseQuickAdapter<BrisaNexCategoryChildListBean, BaseViewHolder> {

    public ShopCategoryChildQuickAdapter(List<BrisaNexCategoryChildListBean> data) {
        super(R.layout.template_single_text, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrisaNexCategoryChildListBean item) {
        helper.setText(R.id.textView, item.getCategory_name());
        ImageView imageView = helper.getView(R.id.iconImageView);
        // An empty path hides the icon but does not skip the load.
        if (item.getCategory_pic().length() > 0) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
        // Placeholder and error share one drawable, and the disk cache stores only the transformed
        // result.
        Glide.with(MainApplication.appContext).load("http://mall.example//" + item.getCategory_pic()).apply(new RequestOptions()
                .placeholder(R.drawable.goods_default_pic2)
                .error(R.drawable.goods_default_pic2)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(imageView);
    }
}
