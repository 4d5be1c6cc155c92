/*
 * Generic RecyclerView adapter for the goods lines of an order. It binds one of two item shapes,
 * chosen by the mode field. In mode 0 each item is a Map with a GoodsDetailBean under
 * "goodsDetailBean" and a SkuBean under "infosBean"; any other mode treats each item as an
 * FSWCreditCartBean. Each row shows image, title, quantity and a line total (quantity times unit
 * price) formatted to two decimals. updateItems replaces the list and the mode together before
 * redrawing, and row taps go to an optional OnItemClickListener.
 */
package com.brisanex.haohansdjh.adapter2;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.StringUtils;
import com.brisanex.haohansdjh.entity.fsw_shop_cart.FSWCreditCartBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderGoodsAdapter<T> extends RecyclerView.Adapter<OrderGoodsAdapter<T>.OrderGoodsViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<T> items = new ArrayList<>();
    /**
     * Decides the cast applied to every item in onBindViewHolder, so it must match the list's
     * element type. A mismatch throws ClassCastException when rows bind.
     */
    private int mode=0;//0为商品Map列表 1为FSWCreditCartBean列表

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    private OnItemClickListener listener;

    /**
     * Keeps the caller's list itself. The list must be non-null because getItemCount calls size()
     * on it.
     */
    public OrderGoodsAdapter(Context context, List<T> list, int mode) {
        this.context = context;
        items = list;
        this.mode = mode;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderGoodsViewHolder holder, final int position) {
        if (items.size() > 0) {
            T t = items.get(position);
            if(mode==0){
                Map map = (Map) t;
                GoodsDetailBean goodsDetailBean = (GoodsDetailBean) map.get("goodsDetailBean");
                SkuBean skuBean = (SkuBean) map.get("infosBean");
                // Shows only the first image, joined to a fixed host prefix. With no images, the
                // view keeps whatever a recycled holder last showed.
                if (goodsDetailBean.getImages().size() > 0) {
                    com.bumptech.glide.Glide.with(context).load("http://shop.example/" + goodsDetailBean.getImages().get(0)).apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.goods_default_pic2).error(R.drawable.goods_default_pic2).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)).into(holder.goodsImage);
                }
                holder.goodsName.setText(goodsDetailBean.getTitle());
                // The quantity is followed directly by the spec name with no separator; quantity 2
                // and spec name "kg" show as the label followed by "2kg".
                holder.attrText.setText("数量:"+skuBean.getQuantity()+goodsDetailBean.getSpec().getName());
                // The unit price is shown in the goods-number view under a credit-value label.
                String price = StringUtils.formatToTwoDecimals(skuBean.getPrice());
                holder.goodsNo.setText("信用值:"+price);
                // The line total is quantity times the price parsed as float, turned back into
                // text for formatToTwoDecimals; 3 and "2.5" give 7.5, passed as "7.5". Non-numeric
                // price text throws NumberFormatException.
                String money = StringUtils.formatToTwoDecimals((skuBean.getQuantity()*Float.valueOf(skuBean.getPrice()))+"");
                holder.quantityText.setText("￥"+money);
            }else {
                FSWCreditCartBean fswCreditCartBean  = (FSWCreditCartBean)t;
                // A null item keeps the row's previous content but still gets the click handler.
                if(fswCreditCartBean!=null){
                    if (fswCreditCartBean.getProduct().getImage().size() > 0) {
                        com.bumptech.glide.Glide.with(context).load("http://shop.example/" + fswCreditCartBean.getProduct().getImage().get(0)).apply(new com.bumptech.glide.request.RequestOptions().placeholder(R.drawable.goods_default_pic2).error(R.drawable.goods_default_pic2).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.RESOURCE)).into(holder.goodsImage);
                    }
                    holder.goodsName.setText(fswCreditCartBean.getProduct().getTitle());
                    holder.attrText.setText("数量:"+fswCreditCartBean.getQuantity());

                    // Here the quantity is text parsed with Integer.valueOf and the price comes
                    // from the item's sku; "2" and "9.9" give 19.8 before formatting.
                    String money = StringUtils.formatToTwoDecimals((Integer.valueOf(fswCreditCartBean.getQuantity())*Float.valueOf(fswCreditCartBean.getSku().getPrice()))+"");
                    holder.quantityText.setText("￥"+money);
                }
            }
            // Reports the position captured at this bind. While no listener is set, taps do
            // nothing.
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    @Override
    @NonNull
    public OrderGoodsAdapter<T>.OrderGoodsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.goods_order_list_item_view, viewGroup, false);
        return new OrderGoodsViewHolder(view);
    }

    /**
     * Mode and list change together, so no later bind casts old items under the new mode or new
     * items under the old mode.
     */
    public void updateItems(List<T> list,int mode) {
        this.mode = mode;
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        return this.items.size();
    }

    class OrderGoodsViewHolder extends RecyclerView.ViewHolder {
        ImageView goodsImage;
        TextView goodsName;
        TextView goodsNo;//编号
        TextView quantityText;//数量
        TextView moneyText;//金额
        TextView attrText;

        public OrderGoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            this.goodsImage = (ImageView) itemView.findViewById(R.id.goods_imageview);
            this.goodsName = (TextView) itemView.findViewById(R.id.goods_name_text);
            this.goodsNo = (TextView) itemView.findViewById(R.id.goods_no_text);
            this.quantityText = (TextView) itemView.findViewById(R.id.num_text);
            this.moneyText = (TextView) itemView.findViewById(R.id.money_text);
            this.attrText = (TextView) itemView.findViewById(R.id.attr_text);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }
}
