/*
 * Renders a list of credit-change records in a RecyclerView, one inflated row per entry.
 * onCreateViewHolder inflates the row layout, and the holder caches its three text views.
 * onBindViewHolder fills those views from the entry at the position and attaches a row click that
 * forwards the position to the listener set with setOnItemClickListener. setItems swaps the whole
 * list and redraws every row.
 */
package com.brisanex.haohansdjh.credit.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.DateUtils;
import com.brisanex.haohansdjh.entity.credit.FSWCreditListBean;

import java.util.ArrayList;
import java.util.List;

public class CreditAdapter extends RecyclerView.Adapter<CreditAdapter.CreditViewHolder> {
    private Context context;
    /**
     * Holds the caller's list by reference, not a copy, so getItemCount and binding always read
     * whichever list was last passed in.
     */
    private List<FSWCreditListBean> items = new ArrayList<>();
    private LayoutInflater inflater;
    private CreditItemClickListener itemClickListener;

    public CreditAdapter(Context context, List<FSWCreditListBean> items){
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public void onBindViewHolder(@NonNull CreditViewHolder holder, int position) {

        if(items.size()>0){
            FSWCreditListBean bean=items.get(position);
            if(bean!=null){
                // The sign comes from comparing before and after, not from the score. For example,
                // before 100 and after 80 gives 20 > 0, so "-" is prefixed, while equal values or
                // a rise give "+". Text that is not a number throws NumberFormatException here.
                float bf = Float.valueOf(bean.getBefore());
                float af = Float.valueOf(bean.getAfter());
                if(bf - af > 0){
                    holder.moneyText.setText("-"+bean.getScore());
                }else{
                    holder.moneyText.setText("+"+bean.getScore());
                }
                // Appending "000" to the seconds value turns it into milliseconds as text before
                // formatting, e.g. 1600000000 becomes 1600000000000.
                String times = DateUtils.formatTime(Long.valueOf(bean.getCreatetime()+"000"), "YYYY-MM-dd HH:mm:ss");
                holder.timeText.setText(times);
                holder.titleText.setText(bean.getMemo());

            }
            // Set on every bind because a recycled row would otherwise keep a listener holding the
            // position it was first bound to.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(view,position);
                    }
                }
            });

        }
    }

    @NonNull
    @Override
    public CreditViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.credit_list_item_view,parent,false);
        CreditViewHolder holder = new CreditViewHolder(view);
        return holder;
    }

    public void setItems(List<FSWCreditListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class CreditViewHolder extends RecyclerView.ViewHolder {
        private TextView moneyText,timeText,titleText;
        public CreditViewHolder(View view) {
            super(view);
            moneyText = (TextView)view.findViewById(R.id.money_text);
            timeText = (TextView)view.findViewById(R.id.time_text);
            titleText = (TextView)view.findViewById(R.id.title_text);
        }
    }

    public interface CreditItemClickListener {
        void onItemClick(View view,int position);
    }

    public void setOnItemClickListener(CreditItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
