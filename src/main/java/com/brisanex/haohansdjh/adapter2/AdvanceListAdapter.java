/*
 * Binds pre-order goods into ListView rows showing image, name, original price and a price line
 * whose form depends on the item's point exchange type. A row is inflated only when the list
 * offers no convertView. Its views are cached in a holder stored as the row tag, so later binds
 * read the holder back instead of searching the layout again.
 */
package com.brisanex.haohansdjh.adapter2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.entity.advance.FSWAdvanceListBean;

import java.util.List;

//预定列表
public class AdvanceListAdapter extends BaseAdapter {

    private final List<FSWAdvanceListBean> items;
    private final Context context;

    public AdvanceListAdapter(Context context, List<FSWAdvanceListBean> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, but getItem and getView use the list directly and assume it
        // is non-null.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AdvanceViewHolder viewHolder;
        if (convertView == null) {
            //创建view
            convertView = View.inflate(context, R.layout.item_hot, null);
            //优化
            viewHolder = new AdvanceViewHolder();
            viewHolder.image = (ImageView) convertView.findViewById(R.id.iv_hot);
            viewHolder.name = (TextView) convertView.findViewById(R.id.tv_hot_name);
            viewHolder.price = (TextView) convertView.findViewById(R.id.tv_hot_price);
            viewHolder.oldPrice = (TextView) convertView.findViewById(R.id.old_price_text);
            convertView.setTag(viewHolder);
        } else {
            //加载布局优化
            viewHolder = (AdvanceViewHolder) convertView.getTag();
        }

        //根据位置得到对应的数据
        FSWAdvanceListBean advanceListBean = items.get(position);
        viewHolder.name.setText(advanceListBean.getGoods_name());
        viewHolder.oldPrice.setText("原价:￥"+advanceListBean.getPrice());
        // The type arrives as a string and is parsed here, so a non-numeric value throws
        // NumberFormatException. 0 shows the promotion price, 1 cash plus points, 2 cash or
        // points, 3 points only, and any other number falls back to the promotion price. For
        // example, type 1 with price 10 and 200 points shows ￥10 + 200积分.
        int point_exchange_type = Integer.valueOf(advanceListBean.getPoint_exchange_type());
        switch (point_exchange_type) {
            case 0:
                viewHolder.price.setText("￥" + advanceListBean.getPromotion_price());
                break;
            case 1:
                viewHolder.price.setText("￥" + advanceListBean.getPrice() + " + " + advanceListBean.getPoint_exchange() + "积分");
                break;
            case 2:
                viewHolder.price.setText("￥" + advanceListBean.getPrice() + " 或者 " + advanceListBean.getPoint_exchange() + "积分");
                break;
            case 3:
                viewHolder.price.setText(advanceListBean.getPoint_exchange() + "积分");
                break;
            default:
                viewHolder.price.setText("￥" + advanceListBean.getPromotion_price());
        }
        // Placeholder and error use the same default drawable, so the row shows it while loading
        // and also when the load fails.
        Glide.with(context).load("http://shop.example/" + advanceListBean.getPric_info().getPic_cover_mid())
                .apply(new RequestOptions().placeholder(R.drawable.default_mendian))
                .apply(new RequestOptions().error(R.drawable.default_mendian))
                .into(viewHolder.image);

        return convertView;
    }

    static class AdvanceViewHolder {
        TextView price, name, oldPrice;
        ImageView image;
    }
}
