/*
 * Binds purchase-order records to RecyclerView rows and forwards row and button taps to one
 * listener that the screen sets. The button's label depends on two flags of the record, but both
 * taps report only the position.
 */
package com.brisanex.haohansdjh.adapter.goodsin;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.entity.goodsin.FSWGoodsInRecordItemBean;

import java.util.List;

/**
 * The app's purchase-order list adapter: each row shows the order number,
 * the server's state text, the creation time and the amount, plus an action button: "去付款" while
 * unpaid, "确认收货" while paid but not received, hidden otherwise. Row and button taps report the
 * position.
 */
public class GoodsInRecordAdapter extends RecyclerView.Adapter<GoodsInRecordAdapter.RecordViewHolder> {

    private LayoutInflater inflater;
    private List<FSWGoodsInRecordItemBean> items;
    /**
     * Optional; while it is null, taps do nothing.
     */
    private OnItemClickListener listener;

    public GoodsInRecordAdapter(Context context, List<FSWGoodsInRecordItemBean> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = inflater.inflate(R.layout.goods_in_record_item_view, parent, false);
        return new RecordViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, final int position) {
        FSWGoodsInRecordItemBean item = items.get(position);
        holder.orderSnText.setText(item.getOrder_sn());
        holder.orderStatusText.setText(item.getState_tip());
        holder.timeText.setText(item.getCreate_time_text());
        holder.moneyText.setText("￥" + item.getOrder_price());

        // The payment flag wins: a record with is_pay "0" and is_received "0" shows "去付款". Only
        // the exact text "0" counts, so null or any other value is treated as done.
        if ("0".equals(item.getIs_pay())) {
            holder.payButton.setText("去付款");
            holder.payButton.setVisibility(View.VISIBLE);
        } else if ("0".equals(item.getIs_received())) {
            holder.payButton.setText("确认收货");
            holder.payButton.setVisibility(View.VISIBLE);
        } else {
            // Every branch sets the visibility, so a recycled row that showed the button earlier
            // is hidden again.
            holder.payButton.setVisibility(View.GONE);
        }

        // The listener field is read at tap time, so a listener set after binding still receives
        // taps.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Reports the position captured at bind time; setItems rebinds every row,
                    // which refreshes it.
                    listener.onItemClick(view, position);
                }
            }
        });
        holder.payButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    // Both button labels end here; the listener must check the record's flags to
                    // tell paying from confirming receipt.
                    listener.onPayClick(view, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because there is no guard here.
        return items.size();
    }

    /**
     * Keeps the caller's list reference, then rebinds every row.
     */
    public void setItems(List<FSWGoodsInRecordItemBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    class RecordViewHolder extends RecyclerView.ViewHolder {
        private TextView orderSnText;
        private TextView orderStatusText;
        private TextView timeText;
        private TextView moneyText;
        private Button payButton;

        public RecordViewHolder(View itemView) {
            super(itemView);
            orderSnText = itemView.findViewById(R.id.order_sn_text);
            orderStatusText = itemView.findViewById(R.id.order_status_text);
            timeText = itemView.findViewById(R.id.time_text);
            moneyText = itemView.findViewById(R.id.money_text);
            payButton = itemView.findViewById(R.id.pay_button);
        }
    }

    //点击回调
    public void setOnItemClickListener(OnItemClickListener listener) {
        // Replaces any earlier listener; passing null stops both callbacks.
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);

        void onPayClick(View view, int position);
    }
}
