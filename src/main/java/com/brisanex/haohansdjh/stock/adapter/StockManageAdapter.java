/*
 * Shows a set of selectable categories in a RecyclerView, each a single text view styled as
 * selected or unselected from the entry's isSelect flag. Taps on the text report the position to
 * the listener set with setOnItemClickListener. The adapter never changes isSelect itself, so a
 * new selection appears only after the caller updates the entries and calls setItems or another
 * notify method.
 */
package com.brisanex.haohansdjh.stock.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.entity.stock.FSWStockManageTypeBean;

import java.util.ArrayList;
import java.util.List;

public class StockManageAdapter extends RecyclerView.Adapter<StockManageAdapter.StockManageViewHolder> {
    private Context context;
    private List<FSWStockManageTypeBean> items = new ArrayList<>();
    private LayoutInflater inflater;
    private StockManageItemClickListener itemClickListener;

    public StockManageAdapter(Context context, List<FSWStockManageTypeBean> items){
        this.context = context;
        // Kept by reference, so the caller's later edits to this list appear once a notify method
        // runs.
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull StockManageViewHolder holder, int position) {
        if(items.size()>0){
            FSWStockManageTypeBean bean = items.get(position);
            if(bean!=null){
                holder.titleText.setText(bean.getName());
                // The flag is compared as text: "1" gives the selected drawable and color, and any
                // other value, such as "0" or "true", gives the unselected style. Both branches
                // set the background and the color because holders are recycled.
                if (bean.getIsSelect().equals("1")) {
                    holder.titleText.setBackgroundResource(R.drawable.fsw_circle_bwhite_uline_color);
                    holder.titleText.setTextColor(ContextCompat.getColor(context,
                            R.color.f_dark_org_color));
                } else {
                    holder.titleText.setBackgroundResource(R.drawable.fsw_circle5_btable_uline);
                    holder.titleText.setTextColor(ContextCompat.getColor(context,
                            R.color.common_text_gray));
                }
                // The listener sits on the text view rather than on itemView, so only taps inside
                // the text's bounds count.
                holder.titleText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(view,position);
                        }
                    }
                });
            }

        }
    }

    @Override
    public void onBindViewHolder(@NonNull StockManageViewHolder holder, int position, @NonNull List<Object> payloads) {
        // A non-empty payload list skips binding, so payload-based notifyItemChanged calls leave
        // the row's style unchanged.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public StockManageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.stock_manage_item_view,parent,false);
        return new StockManageViewHolder(view);
    }

    public void setItems(List<FSWStockManageTypeBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class StockManageViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        public StockManageViewHolder(@NonNull View view) {
            super(view);
            titleText = (TextView)view.findViewById(R.id.title_text);
        }
    }

    public interface StockManageItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(StockManageItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
