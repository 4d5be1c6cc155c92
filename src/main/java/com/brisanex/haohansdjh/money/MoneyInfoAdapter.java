/*
 * Shows money info records in a RecyclerView, one money_info_list_view row per record.
 * onCreateViewHolder inflates a row and the holder caches its three text views; onBindViewHolder
 * fills them with the creation time, the amount and the memo, and routes row clicks to the
 * optional listener. The list is held by reference from the caller and replaced wholesale by
 * setItems.
 */
package com.brisanex.haohansdjh.money;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.DateUtils;
import com.brisanex.haohansdjh.entity.money.FSWMoneyInfoListBean;

import java.util.ArrayList;
import java.util.List;

public class MoneyInfoAdapter extends RecyclerView.Adapter<MoneyInfoAdapter.MoneyInfoViewHolder> {
    private Context context;
    /**
     * Replaced by the constructor's argument, so passing null there makes getItemCount throw until
     * setItems runs.
     */
    private List<FSWMoneyInfoListBean> items = new ArrayList<>();
    private LayoutInflater inflater;

    public MoneyInfoAdapter(Context context, List<FSWMoneyInfoListBean> items) {
        this.context=context;
        this.items =items;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public void onBindViewHolder(@NonNull MoneyInfoViewHolder holder, final int position) {
        if (items.size()>0){
            final FSWMoneyInfoListBean moneyInfo = items.get(position);
            // A null entry binds nothing, leaving the recycled row's previous text in place.
            if (moneyInfo!=null){
                // Seconds become milliseconds by appending "000", e.g. "1500000000" parses as
                // 1500000000000; non-digit input throws NumberFormatException.
                String times = DateUtils.formatTime(Long.valueOf(moneyInfo.getCreatetime()+"000"), "YYYY-MM-dd HH:mm:ss");
                holder.goodsNumText.setText(times);
                // Amount and memo are shown exactly as the record holds them, with no prefix or
                // formatting.
                holder.moneyText.setText(moneyInfo.getMoney());
                holder.titleText.setText(moneyInfo.getMemo());
                // The listener is looked up on each click; the position is the one captured at
                // bind time.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener!=null){
                            clickListener.onItemClick(v,position);
                        }
                    }
                });
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull MoneyInfoViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Non-empty payloads bind nothing, so payload updates leave the row unchanged.
        if (payloads.isEmpty()){
            onBindViewHolder(holder,position);
        }
    }

    @NonNull
    @Override
    public MoneyInfoViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.money_info_list_view,parent,false);
        return new MoneyInfoViewHolder(view);
    }

    public void setItems(List<FSWMoneyInfoListBean> items) {
        this.items = items;
        // Every row is redrawn after the list reference is swapped.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class MoneyInfoViewHolder extends RecyclerView.ViewHolder{
        TextView moneyText,goodsNumText,titleText;
        public MoneyInfoViewHolder(@NonNull View itemView) {
            super(itemView);
            moneyText = (TextView) itemView.findViewById(R.id.money_text);
            goodsNumText = (TextView) itemView.findViewById(R.id.goods_num_text);
            titleText = (TextView) itemView.findViewById(R.id.title_text);
        }
    }
    private ItemClickListener clickListener;
    public void setOnItemClickListener(ItemClickListener clickListener){
        this.clickListener = clickListener;
    }

    public interface ItemClickListener{
        void onItemClick(View v,int position);
        void onExtraAction();
    }
}
