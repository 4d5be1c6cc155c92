/*
 * Drives a RecyclerView of orders from FSWOrderListBean rows, one row per order. Each row shows
 * the name and cover image of the order's first item and the order number. The image is loaded
 * with Glide from a fixed base address joined with the picture's cover path, and a default
 * drawable is shown while it loads or if it fails. Row taps report the position to an
 * OnItemClickListener. setOrders swaps the list and redraws.
 */
package com.brisanex.haohansdjh.order;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.entity.fsw_order.FSWOrderItemListBean;
import com.brisanex.haohansdjh.entity.fsw_order.FSWOrderListBean;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {
    private Context context;
    /**
     * The constructor overwrites this; getItemCount and onBindViewHolder call size() on it, so it
     * must be non-null.
     */
    private List<FSWOrderListBean> orders = new ArrayList<>();
    private LayoutInflater inflater;
    private int viewType;
    private OnItemClickListener itemClickListener;

    /**
     * The caller's list is kept by reference.
     */
    public OrderAdapter(Activity context, List<FSWOrderListBean> newOrders) {
        this.context = context;
        this.orders = newOrders;
        this.viewType = viewType;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull final OrderViewHolder holder, final int position) {
        if (orders.size() > 0) {
            FSWOrderListBean item = orders.get(position);

            if (item != null) {
                // Only element 0 of the item list is shown; when the item list is empty, a reused
                // holder keeps the name and image it showed before.
                List<FSWOrderItemListBean> goodsList = item.getOrder_item_list();
                if (goodsList.size() > 0) {
                    FSWOrderItemListBean goods = goodsList.get(0);

                    holder.goodsName.setText(goods.getGoods_name());

                    // The decoded, transformed image is cached on disk rather than the original
                    // download; the placeholder and error drawable are the same picture.
                    Glide.with(context)
                            .load("http://shop.example/" + goods.getPicture().getPic_cover())
                            .apply(new RequestOptions()
                                    .placeholder(R.drawable.goods_default_pic2)
                                    .error(R.drawable.goods_default_pic2)
                                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                            .into(holder.goodsImage);
                }

                // Example: order_no "123" shows "订单号:123" (an order-number label).
                holder.orderNoText.setText("订单号:" + item.getOrder_no());
            }

            // The position is captured at bind time; any change to the list goes through
            // setOrders, whose notify rebinds every row.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // One layout is used for every row, whatever the viewType.
        View view = inflater.inflate(R.layout.evaluate_list_item_view, parent ,false);
        return new OrderViewHolder(view);
    }

    /**
     * Replaces the list reference and rebinds all rows via notifyDataSetChanged.
     */
    public void setOrders(List<FSWOrderListBean> newOrders) {
        this.orders = newOrders;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    public void setOnItemClickListener(OrderAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {

        // 某个item被点击的回调函数
        void onItemClick(View v, int pos);
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter; its child views are looked
     * up once, at construction.
     */
    class OrderViewHolder extends RecyclerView.ViewHolder {
        ImageView goodsImage;
        TextView goodsName;
        TextView goodsSub;
        TextView goodsEval;
        TextView orderNoText;

        public OrderViewHolder(View itemView) {
            super(itemView);

            goodsImage = (ImageView) itemView.findViewById(R.id.goods_imageview);
            goodsName = (TextView) itemView.findViewById(R.id.goods_name_text);
            goodsSub = (TextView) itemView.findViewById(R.id.goods_sub_text);
            goodsEval = (TextView) itemView.findViewById(R.id.goods_eval_text);
            orderNoText = (TextView) itemView.findViewById(R.id.order_no_text);
        }
    }
}
