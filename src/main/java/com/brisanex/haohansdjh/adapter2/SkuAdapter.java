/*
 * RecyclerView adapter for choosing a product variant. Each SkuBean becomes one labelled chip
 * whose text is the alias, falling back to the name. A status of "1" draws white text on the
 * orange round background, and any other status uses black text on the gray one. The adapter never
 * changes a status itself: taps go by position to an ItemClickListener, and updateSkus replaces
 * the list and redraws every chip.
 */
package com.brisanex.haohansdjh.adapter2;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;

import java.util.ArrayList;
import java.util.List;

public class SkuAdapter extends RecyclerView.Adapter<SkuAdapter.SkuViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<SkuBean> skus = new ArrayList<>();

    public interface ItemClickListener {
        public void onItemClick(View view, int position);
    }

    /**
     * Optional; taps are ignored while it is null.
     */
    private ItemClickListener itemClickListener;
    private int spanCount;

    /**
     * Stores the caller's list itself, which must be non-null for getItemCount.
     */
    public SkuAdapter(Activity activity, List<SkuBean> list) {
        this.context = activity;
        skus = list;
        inflater = LayoutInflater.from(activity);
    }

    @Override
    public void onBindViewHolder(@NonNull SkuViewHolder holder, final int position) {
        if (skus.size() > 0) {
            SkuBean sku = skus.get(position);
            if (sku != null) {
                // A null or empty alias falls back to the name, so alias "" and name "Red" show
                // "Red".
                if (sku.getAlias() != null && !sku.getAlias().equals("")) {
                    holder.titleText.setText(sku.getAlias());
                } else {
                    holder.titleText.setText(sku.getName());
                }
                // getStatus must be non-null here. SkuBean starts status as "0", so only an
                // explicit setStatus(null) makes this throw.
                if(sku.getStatus().equals("1")){
                    holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.titleLayout.setBackgroundResource(R.drawable.fsw_button_circle_round_org);

                }else {
                    holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.common_text_black));
                    holder.titleLayout.setBackgroundResource(R.drawable.fsw_button_circle_round_gray);

                }
            }
            // Reports the position captured at this bind to the item listener.
            holder.itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if(itemClickListener!=null){
                        itemClickListener.onItemClick(v,position);
                    }
                }
            });
        }
    }

    @Override
    @NonNull
    public SkuAdapter.SkuViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.shop_goods_buy_sku_item_view, viewGroup, false);
        return new SkuViewHolder(view);
    }

    /**
     * Redraws the whole list, so a status change on any SkuBean shows once this is called.
     */
    public void updateSkus(List<SkuBean> list) {
        this.skus = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {

        return this.skus.size();
    }

    class SkuViewHolder extends RecyclerView.ViewHolder {


        TextView titleText;
        ConstraintLayout titleLayout;

        public SkuViewHolder(@NonNull View itemView) {
            super(itemView);
            this.titleText = (TextView) itemView.findViewById(R.id.title_text);
            this.titleLayout = (ConstraintLayout) itemView.findViewById(R.id.title_layout);
        }
    }

    /**
     * 设置item点击监听器
     * @param itemClickListener
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }
}
