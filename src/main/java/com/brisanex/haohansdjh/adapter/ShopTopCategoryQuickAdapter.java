/*
 * Fills category_top_item_view tiles with each top category's name and an icon from a relative
 * path on the fixed host. BaseQuickAdapter owns the list and the holders. No selection background
 * or click wiring is done here.
 */
package com.brisanex.haohansdjh.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.GlideUtils;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.entity.fsw_category.BrisaNexCategoryLisBean;

import java.util.List;

public class ShopTopCategoryQuickAdapter extends BaseQuickAdapter<BrisaNexCategoryLisBean, BaseViewHolder> {

    public ShopTopCategoryQuickAdapter(List<BrisaNexCategoryLisBean> list) {
        super(R.layout.category_top_item_view, list);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrisaNexCategoryLisBean item) {
        helper.setText(R.id.cate_name_text, item.getCategory_name());
        ImageView imageView = helper.getView(R.id.cate_imageView);
        // The path is appended after a single-slash host prefix, and the load goes through
        // GlideUtils with the application context.
        com.brisanex.haohansdjh.Utils.GlideUtils.loadImage(MainApplication.appContext, "http://mall.example/" + item.getCategory_pic(), imageView);
    }
}
