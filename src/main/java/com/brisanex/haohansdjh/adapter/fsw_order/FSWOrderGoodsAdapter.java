/*
 * Shows the line items of one order as rows, each with name, goods id, quantity, price, SKU, a
 * cover image loaded through Glide, and a refund label. The label's text comes from the item's
 * refund status. Its visibility is finally decided by the status of the order passed to setOrder.
 * setOrder must be called before any row binds, because binding reads that order's status. Taps on
 * the refund label or on the whole row are passed, with the bound position, to the listener given
 * to setOnItemClickListener.
 */
package com.brisanex.haohansdjh.adapter.fsw_order;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.entity.fsw_order.FSWOrderItemListBean;
import com.brisanex.haohansdjh.entity.fsw_order.FSWOrderListBean;

import java.util.ArrayList;
import java.util.List;

public class FSWOrderGoodsAdapter extends RecyclerView.Adapter<FSWOrderGoodsAdapter.GoodsViewHolder> {

    private Context context;
    /**
     * Replaced by the constructor and by setGoods with the caller's list reference, so
     * getItemCount and binding read that list directly.
     */
    private List<FSWOrderItemListBean> goods = new ArrayList<>();
    private LayoutInflater inflater;
    private OnGoodsClickListener listener;
    /**
     * Read on every bind to choose the refund label's visibility; the same order applies to all
     * rows.
     */
    private FSWOrderListBean order ;


    public FSWOrderGoodsAdapter(Activity activity, List<FSWOrderItemListBean> list) {
        this.context = activity;
        this.goods = list;

        inflater = LayoutInflater.from(activity);
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder {

        ImageView goodsImage;
        TextView goodsName;
        TextView goodsNo;
        TextView num;
        TextView money;
        TextView refundText;
        TextView attrText;

        public GoodsViewHolder(View view) {
            super(view);
            goodsImage = (ImageView) view.findViewById(R.id.goods_imageview);
            goodsName = (TextView) view.findViewById(R.id.goods_name_text);
            goodsNo = (TextView) view.findViewById(R.id.goods_no_text);
            num = (TextView) view.findViewById(R.id.num_text);
            money = (TextView) view.findViewById(R.id.money_text);
            refundText = (TextView) view.findViewById(R.id.tuikuan_text);
            attrText = (TextView) view.findViewById(R.id.attr_text);

        }
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, final int position) {
        // getItemCount already reports zero rows for an empty list, so this guard only repeats
        // that condition.
        if (goods.size() > 0) {
            FSWOrderItemListBean good = goods.get(position);
            if( good != null ){
                holder.goodsName.setText(good.getGoods_name());
                holder.goodsNo.setText("商品编号:" + good.getGoods_id());
                holder.num.setText("数量:" + good.getNum());
                holder.money.setText("￥" + good.getGoods_money());
                holder.attrText.setText("规格:"+good.getSku_id());
                // The cover path is appended to a fixed host. The same drawable serves as
                // placeholder and error image. DiskCacheStrategy.RESOURCE caches the decoded image
                // rather than the source bytes.
                com.bumptech.glide.Glide.with(context)
                        .load("http://shop.example/" + good.getPicture_info().getPic_cover())
                        .apply(new RequestOptions()
                                .placeholder(R.drawable.goods_default_pic2)
                                .error(R.drawable.goods_default_pic2)
                                .diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .into(holder.goodsImage);
                // A nonzero refund status shows the item's own status name; zero shows the fixed
                // refund/return prompt.
                if (Integer.valueOf(good.getRefund_status()) != 0) {
                    holder.refundText.setText(good.getStatus_name());
                } else {
                    holder.refundText.setText("退款/退货");
                }
                // Order type 6 hides the label, type 4 leaves it as the recycled view had it, and
                // any other type shows it.
                if (Integer.valueOf(good.getOrder_type()) == 6) {
                    //线下单
                    holder.refundText.setVisibility(View.GONE);
                } else if (Integer.valueOf(good.getOrder_type()) == 4) {

                } else {
                    holder.refundText.setVisibility(View.VISIBLE);
                }
                // This resets the label to visible whatever the item type chose, so only the
                // order-status switch below decides. Statuses 0, 4, 5 and 6 hide it, and every
                // other status leaves it shown. For example, an item of type 6 in an order with
                // status 1 ends up with the label visible.
                holder.refundText.setVisibility(View.VISIBLE);
                switch (Integer.valueOf(order.getOrder_status())) {
                    case -1:

                        break;
                    case 0:
                    case 4:
                    case 5:
                    case 6:
                        holder.refundText.setVisibility(View.GONE);
                        break;
                    case 1:
                        break;
                    case 2:
                        break;
                    case 3:
                        break;
                }
            }

            // Both listeners capture the position at bind time; a full refresh rebinds the rows
            // and replaces them.
            holder.refundText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onRefundClick(view, position);
                    }
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(view, position);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the layout params resolve.
        View view = inflater.inflate(R.layout.order_goods_list_item_view, viewGroup, false);
        GoodsViewHolder holder = new GoodsViewHolder(view);
        return holder;
    }

    public void setOrder(FSWOrderListBean orderListBean) {
        this.order = orderListBean;
    }

    /**
     * Replaces the list reference and redraws every row, since no finer change notification is
     * sent.
     */
    public void setGoods(List<FSWOrderItemListBean> goods) {
        this.goods = goods;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    /**
     * The position passed is the adapter position captured when the row was last bound.
     */
    public interface OnGoodsClickListener {
        void onRefundClick(View view, int position);

        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnGoodsClickListener listener) {
        this.listener = listener;
    }
}
