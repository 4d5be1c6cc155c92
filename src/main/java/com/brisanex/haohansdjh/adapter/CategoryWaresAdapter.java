/*
 * Shows a list of goods beans as rows from template_category_wares, each with a cover image, name,
 * introduction, a struck-through original price and a price line. The price line and the
 * visibility of the small image view both depend on several numeric-string fields of the bean. A
 * click on the whole row or on that image view goes to one optional listener, along with the
 * position bound at that time. setData swaps the backing list and redraws every row, and a null
 * list simply shows no rows.
 */
package com.brisanex.haohansdjh.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.GlideUtils;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.entity.goods.FSWGoodsListBean;

import java.util.List;

public class CategoryWaresAdapter extends RecyclerView.Adapter<CategoryWaresAdapter.WaresViewHolder> {
    /**
     * Same list reference the caller passed in or set later. It may be null, which getItemCount
     * treats as empty.
     */
    private List<FSWGoodsListBean> items;
    private Context context;
    private LayoutInflater inflater;

    /**
     * onItemClick fires for a tap on the whole row, and onItemChildClick for a tap on the image
     * view inside it.
     */
    public interface OnWaresClickListener {
        void onItemClick(View view, int position);

        void onItemChildClick(View view, int position);
    }

    /**
     * Stays null until setOnItemClickListener is called, and taps before then are ignored.
     */
    private OnWaresClickListener listener = null;//定义OnItemClickListener类型的变量

    public void setOnItemClickListener(OnWaresClickListener listener) {//定义为RecyclerViewAdapter的成员变量
        this.listener = listener;
    }

    public CategoryWaresAdapter(Context context, List<FSWGoodsListBean> list) {
        this.items = list;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(WaresViewHolder holder, final int position) {
        FSWGoodsListBean item = items.get(position);
        // The bean holds only a relative cover path, which is appended to a fixed host prefix.
        com.brisanex.haohansdjh.Utils.GlideUtils.loadImage(MainApplication.appContext, "http://mall.example//" + item.getPic_cover_mid(), holder.pic);
        holder.title.setText(item.getGoods_name());
        holder.attr.setText(item.getIntroduction());
        holder.allMoney.setText("原价:￥" + item.getMarket_price());
        // Assigns the strike-through flag as the paint's whole flag set rather than adding it to
        // the existing flags.
        holder.allMoney.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //原价添加删除线
        holder.price.setText(item.getPromotion_price());     // 产品单价
        holder.itemView.setTag(position);
        // The exchange type is a string parsed as an int. 0 and unknown values keep the promotion
        // price and show the image, while 1 to 3 hide it and mix in points. With price "10" and
        // points "50", type 1 gives "10 + 50积分", type 2 "10 或者 50积分", and type 3 "50积分".
        switch (Integer.valueOf(item.getPoint_exchange_type())) {
            case 0:
                holder.image.setVisibility(View.VISIBLE);
                holder.price.setText(item.getPromotion_price());
                break;
            case 1:
                holder.image.setVisibility(View.GONE);
                holder.price.setText(item.getPrice() + " + " + item.getPoint_exchange() + "积分");
                break;
            case 2:
                holder.image.setVisibility(View.GONE);
                holder.price.setText(item.getPrice() + " 或者 " + item.getPoint_exchange() + "积分");
                break;
            case 3:
                holder.image.setVisibility(View.GONE);
                holder.price.setText(item.getPoint_exchange() + "积分");
                break;
            default:
                holder.image.setVisibility(View.VISIBLE);
                holder.price.setText(item.getPromotion_price());
                break;
        }
        // These overrides run after the switch, and the promotion check runs last, so it wins. A
        // bean with presell 1 and promotion type 1 ends with the image GONE.
        if (Integer.valueOf(item.getIs_open_presell()) == 1) {
            holder.image.setVisibility(View.VISIBLE);
        }
        if (Integer.valueOf(item.getPromotion_type()) == 1) {
            holder.image.setVisibility(View.GONE);
        }
        if (holder.image != null) {
            // Holders are recycled, so each bind replaces the earlier listener, and the new one
            // captures this bind's position.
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
    public CategoryWaresAdapter.WaresViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rebuilt from the parent's context, replacing the inflater made in the constructor.
        inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.template_category_wares, parent, false);
        CategoryWaresAdapter.WaresViewHolder holder = new CategoryWaresAdapter.WaresViewHolder(view);
        return holder;
    }

    /**
     * Keeps the given reference and redraws all rows, with no per-item change notices.
     */
    public void setData(List<FSWGoodsListBean> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class WaresViewHolder extends RecyclerView.ViewHolder {
        ImageView image, pic;
        TextView title, attr, price, allMoney;

        public WaresViewHolder(View itemView) {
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
