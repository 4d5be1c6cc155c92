/*
 * Shows the SKU options of a goods item as selectable labels. Each label uses the SKU name, or the
 * SKU id when the name is null or empty. Rows whose isSelect value is "1" get white text on an
 * orange rounded background, and all others get black text on gray. The adapter never changes
 * selection itself. A click only reports the view and position to the listener, so new
 * highlighting appears only after the beans change and the list is passed to setSkus.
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
import com.brisanex.haohansdjh.entity.goods.FSWGoodsDetailInfoSkuListBean;

import java.util.ArrayList;
import java.util.List;

public class SkuAdapter2 extends RecyclerView.Adapter<SkuAdapter2.SkuViewHolder> {
    private LayoutInflater inflater;
    /**
     * The constructor always replaces this empty list with its argument.
     */
    private List<FSWGoodsDetailInfoSkuListBean> skus = new ArrayList<>();
    private OnSkuClickListener listener;
    private Context context;
    private int selectedPosition;

    public SkuAdapter2(Activity context, List<FSWGoodsDetailInfoSkuListBean> skus) {
        this.context = context;
        this.skus = skus;
        // Built once from the activity and reused by onCreateViewHolder for every row.
        inflater = LayoutInflater.from(context);
    }


    @Override
    public void onBindViewHolder(@NonNull SkuViewHolder holder, final int position) {
        // With an empty list, nothing is bound and no click handler is attached.
        if(skus.size()>0) {
            FSWGoodsDetailInfoSkuListBean sku = skus.get(position);
            if (sku != null) {
                // A null or empty name falls back to the SKU id so the label is never left blank.
                if (sku.getSku_name() == null || sku.getSku_name().equals("")) {
                    holder.titleText.setText(sku.getSku_id());
                } else
                    holder.titleText.setText(sku.getSku_name());

                // Both branches set color and background, so a recycled row never keeps the
                // previous SKU's highlight; only the exact string "1" counts as selected.
                if (sku.getIsSelect().equals("1")) {
                    holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.white));
                    holder.titleLayout.setBackgroundResource(R.drawable.fsw_button_circle_round_org);
                } else {
                    holder.titleText.setTextColor(ContextCompat.getColor(context, R.color.common_text_black));
                    holder.titleLayout.setBackgroundResource(R.drawable.fsw_button_circle_round_gray);
                }
            }

            // Each bind attaches a new listener, replacing the one left from the row's earlier
            // binding.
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
    @NonNull
    @Override
    public SkuViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with false applies the parent's layout params and leaves attaching to
        // RecyclerView.
        View v = inflater.inflate(R.layout.shop_goods_buy_sku_item_view, parent, false);
        SkuViewHolder viewHolder = new SkuViewHolder(v);
        return viewHolder;
    }

    class SkuViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        ConstraintLayout titleLayout;

        public SkuViewHolder(View v) {
            super(v);
            titleText=(TextView) v.findViewById(R.id.title_text);
            titleLayout=(ConstraintLayout) v.findViewById(R.id.title_layout);
        }
    }

    /**
     * Swaps the list reference and redraws every row with notifyDataSetChanged, with no per-item
     * diffing.
     */
    public void setSkus(List<FSWGoodsDetailInfoSkuListBean> skus) {
        this.skus = skus;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return skus.size();
    }

    /**
     * 设置监听
     */
    public void setOnItemClickListener(OnSkuClickListener listener) {
        this.listener = listener;
    }

    /**
     * 用来监听的接口
     */
    public interface OnSkuClickListener {
        void onItemClick(View view, int position);
    }
}
