/*
 * Supplies RecyclerView rows for the returns list from a list the screen owns, and forwards row
 * taps with their position to an optional listener.
 */
package com.brisanex.haohansdjh.adapter.goodsreturn;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.entity.goodsreturn.FSWGoodsReturnItemBean;

import java.util.List;

/**
 * The app's returns list adapter. The return bean carries no fields yet, so
 * rows bind no data, only the click callback.
 */
public class GoodsReturnAdapter extends RecyclerView.Adapter<GoodsReturnAdapter.ReturnViewHolder> {

    private LayoutInflater inflater;
    /**
     * Must not be null: getItemCount reads its size directly.
     */
    private List<FSWGoodsReturnItemBean> items;
    private OnItemClickListener listener;

    public GoodsReturnAdapter(Context context, List<FSWGoodsReturnItemBean> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @NonNull
    @Override
    public ReturnViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.goods_return_item_view, parent, false);
        return new ReturnViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ReturnViewHolder holder, final int position) {
        // Only the tap handler is bound; the row shows whatever the layout holds.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list throws here, since nothing guards it.
        return items.size();
    }

    /**
     * Keeps the caller's list reference, then rebinds every row.
     */
    public void setItems(List<FSWGoodsReturnItemBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Holds no child views, because nothing is bound to them.
     */
    class ReturnViewHolder extends RecyclerView.ViewHolder {
        public ReturnViewHolder(View itemView) {
            super(itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        /**
         * Receives the adapter position captured when the row was last bound.
         */
        void onItemClick(View view, int position);
    }
}
