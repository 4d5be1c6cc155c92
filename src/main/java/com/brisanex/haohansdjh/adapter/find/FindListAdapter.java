/*
 * Binds list beans to item_find_list rows through BaseQuickAdapter, which inflates the layout and
 * calls convert once for each row it shows. Each row gets three counters as text and an image
 * loaded from a fixed host prefix plus the bean's image path.
 */
package com.brisanex.haohansdjh.adapter.find;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.entity.find.FSWFindListBean;

import java.util.List;

public class FindListAdapter extends BaseQuickAdapter<FSWFindListBean, BaseViewHolder> {
    private Context context;

    public FindListAdapter(@io.reactivex.annotations.Nullable List<FSWFindListBean> data, Context context) {
        super(R.layout.item_find_list, data);
        this.context = context;
    }

    /**
     * Views are fetched through the helper on every call, so no holder state is kept between
     * binds.
     */
    @Override
    protected void convert(BaseViewHolder helper, FSWFindListBean item) {
        ImageView imageView = helper.getView(R.id.find_imageview);
        TextView messageText = helper.getView(R.id.message_text);
        TextView orderNoText = helper.getView(R.id.order_no_text);
        TextView zanText = helper.getView(R.id.zan_text);
        // The click, comment count and zan values fill message_text, order_no_text and zan_text,
        // in that order.
        messageText.setText(item.getClick());
        orderNoText.setText(item.getComment_count());
        zanText.setText(item.getZan());

        // goods_default_pic2 shows while the image loads and again if loading fails.
        Glide.with(mContext)
                .load("http://mall.example//" + item.getImage())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.goods_default_pic2)
                        .error(R.drawable.goods_default_pic2))
                .into(imageView);
    }
}
