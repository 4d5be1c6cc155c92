/*
 * Supplies a ListView-style BaseAdapter with one row per balance record, showing its amount,
 * creation time, type name, text and an order number. Each row is inflated once, and its five
 * TextViews are cached in a ViewHolder stored as the view's tag, so recycled rows skip the
 * lookups. The list given to the constructor or to setBalances is held by reference, and
 * setBalances redraws the list through notifyDataSetChanged.
 */
package com.brisanex.haohansdjh.balance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.DateUtils;
import com.brisanex.haohansdjh.adapter.jieri.GoodsListAdapter;
import com.brisanex.haohansdjh.entity.balance.FSWBalanceBean;

import java.util.ArrayList;
import java.util.List;

public class BalanceAdapter extends BaseAdapter {

    private Context context;
    private GoodsListAdapter.OnItemClickListener itemClickListener;
    private LayoutInflater inflater;

    /**
     * This initial empty list is always replaced by the constructor argument, which may be null;
     * getCount treats null as empty.
     */
    private List<FSWBalanceBean> balances = new ArrayList<>();

    public BalanceAdapter(Context context, List<FSWBalanceBean> balanceList) {
        this.context = context;
        this.balances = balanceList;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Plain assignment with no copy, so the adapter reads the caller's list directly; later
     * changes to that list appear only after another notify.
     */
    public void setBalances(final List<FSWBalanceBean> balances){
        this.balances = balances;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Reporting zero rows for a null list keeps the view from calling getView or getItem on
        // it.
        if (balances == null) {
            return 0;
        } else {
            return balances.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return balances.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids are not stable when the data changes.
        return position;
    }

    static class ViewHolder {
        TextView statusText;
        TextView allMoneyText;;
        TextView goodsNumText;
        TextView subText;
        TextView noText;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        BalanceAdapter.ViewHolder holder = null;

        // A null convertView means there is no recycled row, so a new one is inflated and its
        // holder is built.
        if (convertView == null) {

            holder = new BalanceAdapter.ViewHolder();

            convertView = inflater.inflate(R.layout.balance_list_item_view, parent, false);

            holder.statusText = (TextView) convertView.findViewById(R.id.status_text);
            holder.allMoneyText = (TextView) convertView.findViewById(R.id.all_money_text);
            holder.goodsNumText = (TextView) convertView.findViewById(R.id.goods_num_text);
            holder.subText = (TextView) convertView.findViewById(R.id.sub_text);
            holder.noText = (TextView) convertView.findViewById(R.id.no_text);


            // The holder stored as the tag is what the else branch reads back when this row is
            // recycled.
            convertView.setTag(holder);


        } else {
            holder = (BalanceAdapter.ViewHolder) convertView.getTag();

        }
        // A null element skips every setText, so a recycled row keeps the texts it showed before.
        FSWBalanceBean balanceBean = balances.get(position);
        if(balanceBean !=null) {
            // Appending the text "000" multiplies create_time by 1000; for example, 1500000000
            // becomes 1500000000000 before formatting. A value that is not numeric makes
            // Long.valueOf throw NumberFormatException.
            String str = DateUtils.formatTime(Long.valueOf(balanceBean.getCreate_time()+"000"), "YYYY-MM-dd HH:mm:ss");
            holder.allMoneyText.setText(balanceBean.getNumber());
            holder.goodsNumText.setText(str);
            holder.statusText.setText(balanceBean.getType_name());
            holder.subText.setText(balanceBean.getText());

           // When the record has no data content, a fixed label is shown in place of the order
           // number.
           if(balanceBean.getData_content()!=null){
               holder.noText.setText(balanceBean.getData_content().getOrder_no());
           } else {
               holder.noText.setText("编号");
           }

        }

        return convertView;
    }


    public void setOnItemClickListener(GoodsListAdapter.OnItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;

    }

    public interface BalanceItemClickListener {
        public void onItemClick(View view, int pos);
    }
}
