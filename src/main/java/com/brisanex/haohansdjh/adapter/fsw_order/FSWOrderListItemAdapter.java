/*
 * Renders each item of an order as just its cover image in the item_order_list_item layout, and is
 * used as the nested horizontal list inside an order card. BaseQuickAdapter calls convert once per
 * row with the bound item. Glide loads the cover as a bitmap with a shared placeholder and error
 * image. tvNum is assigned only when FSWOrderListItemAdapter_ViewBinding is constructed for this
 * adapter.
 */
package com.brisanex.haohansdjh.adapter.fsw_order;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.entity.fsw_order.FSWOrderItemListBean;

import io.reactivex.annotations.Nullable;

import java.util.List;

/**
 * @desc: 商品适配器
 */
public class FSWOrderListItemAdapter extends BaseQuickAdapter<FSWOrderItemListBean,BaseViewHolder> {

    @BindView(R.id.tv_num)
    TextView tvNum;

    public FSWOrderListItemAdapter(@Nullable List<FSWOrderItemListBean> data) {
        // The layout id is handed to the base class, which inflates it for each row; the list is
        // passed on as given.
        super(R.layout.item_order_list_item,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FSWOrderItemListBean item) {
        ImageView imageView = helper.getView(R.id.iv_image);

                // Loads the cover through asBitmap, so the image is decoded as a still bitmap, and
                // caches the decoded resource on disk.
                com.bumptech.glide.Glide
                        .with(mContext)
                        .asBitmap()
                        .load("http://shop.example//" + item.getPicture().getPic_cover())
                        .apply(new RequestOptions()
                        .placeholder(R.drawable.goods_default_pic2)
                        .error(R.drawable.goods_default_pic2)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .into(imageView);
    }


}
