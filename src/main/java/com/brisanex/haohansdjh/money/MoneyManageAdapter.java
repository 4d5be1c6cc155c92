/*
 * Shows money manage records in a RecyclerView using the money_manage_ti_list row.
 * onCreateViewHolder builds a holder that caches three text views, and onBindViewHolder casts the
 * generic holder back to that type and fills it with the creation time, the amount and the memo.
 * The record list is held by reference from the caller and replaced wholesale by setItems, which
 * redraws every row.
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
import com.brisanex.haohansdjh.entity.money.FSWMoneyManageListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Declared without a holder type, so binding receives a plain RecyclerView.ViewHolder;
 * onCreateViewHolder only ever returns MoneyManageViewHolder, which is what makes the cast in
 * onBindViewHolder hold.
 */
public class MoneyManageAdapter extends RecyclerView.Adapter {
    private List<FSWMoneyManageListBean> items = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    MoneyManageViewHolder holder;

    public MoneyManageAdapter(Context context, List<FSWMoneyManageListBean> items) {
        this.context = context;
        // The initial empty list is replaced here, so a null argument makes getItemCount throw
        // until setItems supplies a list.
        this.items = items;
        inflater = LayoutInflater.from(context);
    }


    public void setItems(List<FSWMoneyManageListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (items.size() > 0) {
            final FSWMoneyManageListBean infoBean = items.get(position);
            // Null entries are skipped, so their recycled rows keep earlier text.
            if (infoBean != null) {
                MoneyManageViewHolder moneyManageHolder = (MoneyManageViewHolder) holder;

                // Appending "000" converts the seconds value to milliseconds, e.g. "1500000000"
                // becomes 1500000000000; a non-numeric value throws NumberFormatException.
                String times = DateUtils.formatTime(Long.valueOf(infoBean.getCreatetime() + "000"), "YYYY-MM-dd HH:mm:ss");
                moneyManageHolder.goodsNumText.setText(times);
                moneyManageHolder.titleText.setText(infoBean.getMoney());
                moneyManageHolder.moneyText.setText(infoBean.getMemo());
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType argument is ignored, so every row uses this one layout whatever
        // getItemViewType returns.
        View view = inflater.inflate(R.layout.money_manage_ti_list, parent, false);
        return new MoneyManageViewHolder(view);
    }


    class MoneyManageViewHolder extends RecyclerView.ViewHolder {
        TextView moneyText, goodsNumText, titleText;

        public MoneyManageViewHolder(@NonNull View itemView) {
            super(itemView);
            moneyText = (TextView) itemView.findViewById(R.id.money_text);
            goodsNumText = (TextView) itemView.findViewById(R.id.goods_num_text);
            titleText = (TextView) itemView.findViewById(R.id.title_text);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // 只有一种布局类型
        return 1;
    }

    private ItemClickListener clickListener;

    public void setOnItemClickListener(ItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ItemClickListener {
        void onItemClick(View v, int position);

        void onExtraAction();
    }
}
