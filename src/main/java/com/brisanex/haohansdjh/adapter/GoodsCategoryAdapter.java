/*
 * Lists GoodsDetailBean items as rows from category_right_goods_list_item_view, with the first
 * image, the title, the market price and the current price. The original-price view is always
 * hidden here. Taps on the row and on its image view go to one optional listener with the position
 * bound at that time, and setData replaces the list and redraws all rows.
 */
package com.brisanex.haohansdjh.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.GlideUtils;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.adapter2.GoodsDetailBean;

import java.util.List;

public class GoodsCategoryAdapter extends RecyclerView.Adapter<GoodsCategoryAdapter.GoodsViewHolder> {

    /**
     * Same reference the caller supplies. A null list shows no rows.
     */
    private List<GoodsDetailBean> items;
    private Context context;
    private LayoutInflater inflater;

    public interface OnGoodsClickListener {
        void onItemClick(View view, int position);

        void onItemChildClick(View view, int position);
    }

    /**
     * Stays null until set, and taps before then do nothing.
     */
    private OnGoodsClickListener listener = null;//定义OnItemClickListener类型的变量

    public void setOnItemClickListener(OnGoodsClickListener listener) {//定义为RecyclerViewAdapter的成员变量
        this.listener = listener;
    }

    public GoodsCategoryAdapter(Context context, List<GoodsDetailBean> list) {
        this.items = list;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(GoodsViewHolder holder, final int position) {
        GoodsDetailBean item = items.get(position);
        // Uses only the first image and leaves the path empty when the bean has none. For example,
        // a list of three images loads only index 0.
        String pic = "";
        if (item.getImages().size() > 0) {
            pic = pic + item.getImages().get(0);
        }
        com.brisanex.haohansdjh.Utils.GlideUtils.loadImage(MainApplication.appContext, pic, holder.pic);
        holder.title.setText(item.getTitle());
        // The attribute line holds the market price in this layout.
        holder.attr.setText(item.getMarketPrice());
        // Hidden on every bind, so no original price appears in this list.
        holder.allMoney.setVisibility(View.GONE);
        holder.price.setText(item.getPrice());
        holder.itemView.setTag(position);
        // Set again on each bind because holders are reused, and it captures this bind's position.
        if (holder.image != null) {
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemChildClick(view, position);//调用这个对象的实例方法
                    }
                }
            });
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);//调用这个对象的实例方法
                }
            }
        });
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Takes the parent's context over the one given to the constructor.
        inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.category_right_goods_list_item_view, parent, false);
        GoodsViewHolder holder = new GoodsViewHolder(view);
        return holder;
    }

    /**
     * Stores the reference without copying and refreshes every row.
     */
    public void setData(List<GoodsDetailBean> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Looks up the views once per inflated row so rebinding does not search again.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {
        ImageView image, pic;
        TextView title, attr, price, allMoney;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.cart_iamgeview);
            title = (TextView) itemView.findViewById(R.id.text_title);
            attr = (TextView) itemView.findViewById(R.id.text_attr);
            price = (TextView) itemView.findViewById(R.id.text_price);
            allMoney = (TextView) itemView.findViewById(R.id.all_money_text);
            pic = (ImageView) itemView.findViewById(R.id.iv_view);
        }
    }
}
