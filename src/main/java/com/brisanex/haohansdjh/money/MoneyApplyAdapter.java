/*
 * Shows money apply records in a RecyclerView, one money_apply_list_view row per record.
 * onCreateViewHolder inflates a row and the holder looks up its three text views once;
 * onBindViewHolder then fills them with the creation time, the amount and a status label, and
 * routes a row click to the optional listener. The list is held by reference from the caller and
 * replaced wholesale by setItems, which redraws every row.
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
import com.brisanex.haohansdjh.entity.money.FSWMoneyApplyListBean;

import java.util.ArrayList;
import java.util.List;

public class MoneyApplyAdapter extends RecyclerView.Adapter<MoneyApplyAdapter.MoneyApplyViewHolder> {
    private Context context;
    /**
     * The constructor replaces this empty list, so a null passed there makes getItemCount throw
     * until setItems supplies a list.
     */
    private List<FSWMoneyApplyListBean> items = new ArrayList<>();
    private LayoutInflater inflater;

    public MoneyApplyAdapter(Context context, List<FSWMoneyApplyListBean> items) {
        this.context=context;
        this.items =items;
        inflater = LayoutInflater.from(context);
    }
    @Override
    public void onBindViewHolder(@NonNull MoneyApplyViewHolder holder, final int position) {
        if (items.size()>0){
            final FSWMoneyApplyListBean moneyApply = items.get(position);
            // A null entry binds nothing, so its recycled row keeps the text of whatever record it
            // showed before.
            if (moneyApply!=null){
                // The stored time is in seconds; appending "000" turns it into milliseconds before
                // parsing, e.g. "1500000000" becomes 1500000000000. A value that isn't all digits
                // makes Long.valueOf throw NumberFormatException.
                String times = DateUtils.formatTime(Long.valueOf(moneyApply.getCreate_time()+"000"), "YYYY-MM-dd HH:mm:ss");
                holder.goodsNumText.setText(times);
                holder.moneyText.setText("体现"+moneyApply.getMoney()+"元");

                // Status -1, 0 and 1 each get their own label; any other number clears the label
                // so a recycled row doesn't keep an old status. A non-numeric status throws
                // NumberFormatException.
                switch (Integer.valueOf(moneyApply.getStatus())){
                    case -1:
                        holder.titleText.setText("已拒绝");
                        break;
                    case 0:
                        holder.titleText.setText("待打款");
                        break;
                    case 1:
                        holder.titleText.setText("已完成");
                        break;default:
                        holder.titleText.setText("");
                        break;
                }
                // The listener field is read at click time, so a listener set after binding still
                // receives clicks; the position passed is the one captured when the row was bound.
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
    public void onBindViewHolder(@NonNull MoneyApplyViewHolder holder, int position, @NonNull List<Object> payloads) {
        // A call with non-empty payloads binds nothing, so such a partial update leaves the row as
        // it was.
        if (payloads.isEmpty()){
            onBindViewHolder(holder,position);
        }
    }

    @NonNull
    @Override
    public MoneyApplyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.money_apply_list_view,parent,false);
        return new MoneyApplyViewHolder(view);
    }

    /**
     * Swaps the list reference and redraws all rows, with no per-item change notifications.
     */
    public void setItems(List<FSWMoneyApplyListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class MoneyApplyViewHolder extends RecyclerView.ViewHolder{
        TextView moneyText,goodsNumText,titleText;
        public MoneyApplyViewHolder(@NonNull View itemView) {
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
