/*
 * Shows promotional goods in a RecyclerView using the item_seckill layout. Each row gets the goods
 * name, a promotion price, a second price line whose wording depends on how the goods can be paid
 * for with points, and a cover image loaded by Glide. Clicks on the row's root layout go to the
 * optional listener with the bound position. The list is held by reference from the caller and
 * replaced wholesale by setItems.
 */
package com.brisanex.haohansdjh.seckill;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.entity.home.FSWRemmendListBean;

import java.util.ArrayList;
import java.util.List;

public class SeckillAdapter extends RecyclerView.Adapter<SeckillAdapter.SeckillViewHolder> {

    /**
     * The constructor replaces this list, so passing null there makes getItemCount throw until
     * setItems runs.
     */
    private List<FSWRemmendListBean> items = new ArrayList<>();

    private LayoutInflater inflater;
    private final Context context;

    public SeckillAdapter(Context context, List<FSWRemmendListBean> items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull SeckillViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        // Entries are not null-checked, so a null entry throws when its name is read.
        FSWRemmendListBean listBean = items.get(position);
        holder.goodsName.setText(listBean.getGoods_name());

        // This is only a starting value for originPrice: every branch of the switch below replaces
        // it, so only coverPrice keeps what is set here.
        holder.originPrice.setText("￥" + listBean.getPrice());
        holder.coverPrice.setText("￥" + listBean.getPromotion_price());

        // The point exchange type picks the price wording: 0 shows the promotion price without the
        // currency sign, 1 shows price plus points, 2 shows price or points, 3 shows points only,
        // and any other number shows the promotion price with the sign. For type 1 with price "10"
        // and point_exchange "5" the text is "￥10 + 5" followed by the points suffix. A
        // non-numeric type throws NumberFormatException.
        switch (Integer.valueOf(listBean.getPoint_exchange_type())) {
            case 0:
                holder.originPrice.setText(listBean.getPromotion_price());
                break;
            case 1:
                holder.originPrice.setText("￥" + listBean.getPrice() + " + " + listBean.getPoint_exchange() + "积分");
                break;
            case 2:
                holder.originPrice.setText("￥" + listBean.getPrice() + " 或者 " + listBean.getPoint_exchange() + "积分");
                break;
            case 3:
                holder.originPrice.setText(listBean.getPoint_exchange() + "积分");
                break;
            default:
                holder.originPrice.setText("￥" + listBean.getPromotion_price());
                break;
        }
        // The mid-size cover path is appended to a fixed base URL, and Glide ties the load to the
        // adapter's context.
        Glide.with(context)
                .load("http://shop.example/" + listBean.getPic_cover_mid())
                .into(holder.coverImage);

        // The click target is ll_root, not itemView, and the position passed is the one captured
        // at bind time.
        holder.rootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onItemClick(position);
                }
            }
        });
    }

    @NonNull
    @Override
    public SeckillViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_seckill, viewGroup, false);
        return new SeckillViewHolder(view);
    }

    public void setItems(List<FSWRemmendListBean> items) {
        this.items = items;
        // All rows are redrawn after the list reference is swapped.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class SeckillViewHolder extends RecyclerView.ViewHolder {

        ImageView coverImage;
        TextView coverPrice;
        TextView originPrice;
        TextView goodsName;
        LinearLayout rootLayout;

        public SeckillViewHolder(View itemView) {
            super(itemView);

            coverImage = (ImageView) itemView.findViewById(R.id.iv_figure);
            coverPrice = (TextView) itemView.findViewById(R.id.tv_cover_price);
            originPrice = (TextView) itemView.findViewById(R.id.tv_origin_price);
            goodsName = (TextView) itemView.findViewById(R.id.goods_name_text);
            rootLayout = (LinearLayout) itemView.findViewById(R.id.ll_root);
        }
    }

    private ItemClickListener clickListener;

    public void setOnItemClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ItemClickListener {
        /**
         * Receives only the position, with no view, unlike the other list listeners.
         */
        void onItemClick(int position);
    }
}
