/*
 * Fills a list widget with at most six recommended goods, each row showing image, name and a price
 * line that depends on the point exchange type. A row is inflated and searched only when no
 * convertView is offered. Otherwise the holder kept in the view tag is reused.
 */
package com.brisanex.haohansdjh.adapter2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.entity.goods.FSWGoodsListBean;

import java.util.List;

public class RecommendGoodsAdapter extends BaseAdapter {

    private final List<FSWGoodsListBean> items;
    private final Context context;

    public RecommendGoodsAdapter(Context context, List<FSWGoodsListBean> items) {
        this.items = items;
        this.context = context;
    }

    @Override
    public int getCount() {
        // Caps the count at six: 10 items give 6, 4 give 4, and a null list gives 0. Positions
        // beyond the sixth item are never bound.
        return items != null ? items.size() > 6 ? 6 : items.size() : 0;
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
        RecommendViewHolder viewHolder;
        if (convertView == null) {
            //创建view
            convertView = View.inflate(context, R.layout.item_recommend, null);
            //优化
            viewHolder = new RecommendViewHolder();
            viewHolder.image = (ImageView) convertView.findViewById(R.id.iv_recommend);
            viewHolder.name = (TextView) convertView.findViewById(R.id.tv_name);
            viewHolder.price = (TextView) convertView.findViewById(R.id.tv_price);
            convertView.setTag(viewHolder);
        } else {
            //加载布局优化
            viewHolder = (RecommendViewHolder) convertView.getTag();
        }

        //根据位置得到对应的数据
        FSWGoodsListBean goodsBean = items.get(position);
        viewHolder.name.setText(goodsBean.getGoods_name());

        // The image path is appended to a fixed base address, and Glide loads the result into the
        // row's ImageView.
        String url = "http://shop.example/"+goodsBean.getPic_cover_mid();
        Glide.with(context).load(url).into(viewHolder.image);

        // The type string is parsed as an integer. 0 shows the promotion price, 1 cash plus
        // points, 2 cash or points, 3 points only with no currency sign, and any other value the
        // promotion price. For example, type 2 with price 8 and 100 points shows ￥8 或者 100积分.
        int point_exchange_type = Integer.valueOf(goodsBean.getPoint_exchange_type());
        switch (point_exchange_type) {
            case 0:
                viewHolder.price.setText("￥" + goodsBean.getPromotion_price());
                break;
            case 1:
                viewHolder.price.setText("￥" + goodsBean.getPrice() + " + " + goodsBean.getPoint_exchange() + "积分");
                break;
            case 2:
                viewHolder.price.setText("￥" + goodsBean.getPrice() + " 或者 " + goodsBean.getPoint_exchange() + "积分");
                break;
            case 3:
                viewHolder.price.setText(goodsBean.getPoint_exchange() + "积分");
                break;
            default:
                viewHolder.price.setText("￥" + goodsBean.getPromotion_price());
        }

        return convertView;
    }

    static class RecommendViewHolder {
        TextView price, name;
        ImageView image;
    }
}
