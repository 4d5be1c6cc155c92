/*
 * Feeds a list of balance records into a list widget, one row per record showing its type name,
 * number, text and a formatted creation time. The list given to the constructor or to
 * updateBalances is kept as the same reference, and updateBalances redraws through
 * notifyDataSetChanged. getView reuses recycled rows by keeping their looked-up TextViews in a
 * holder stored as the view's tag.
 */
package com.brisanex.haohansdjh.adapter.balance;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.DateUtils;
import com.brisanex.haohansdjh.entity.balance.FSWBalanceBean;

import java.util.ArrayList;
import java.util.List;

public class BalanceListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<FSWBalanceBean> balanceList = new ArrayList<>();

    public BalanceListAdapter(Context context, List<FSWBalanceBean> balances) {
        this.context = context;
        this.balanceList = balances;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget asks for no rows; getItem and getView still
        // assume a non-null list.
        if (balanceList == null) {
            return 0;
        } else {
            return balanceList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return balanceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so an item's id changes if the list is reordered or
        // replaced.
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        BalanceViewHolder holder;
        // A null view means there is nothing to recycle: inflate a row and look up its four
        // TextViews once. Otherwise the holder saved as the tag at inflate time supplies them.
        if (view == null) {
            holder = new BalanceViewHolder();
            view = inflater.inflate(R.layout.integral_list_item_view, parent, false);
            holder.statusText = view.findViewById(R.id.status_text);
            holder.goodsNumText = view.findViewById(R.id.goods_num_text);
            holder.subText = view.findViewById(R.id.sub_text);
            holder.noText = view.findViewById(R.id.no_text);
            view.setTag(holder);
        } else {
            holder = (BalanceViewHolder) view.getTag();
        }

        final FSWBalanceBean balance = balanceList.get(position);
        // A null record binds nothing, so a recycled row keeps the texts of whatever record it
        // showed before.
        if (balance != null) {
            // create_time is in seconds; append "000" to get milliseconds
            String date = DateUtils.formatTime(Long.valueOf(balance.getCreate_time() + "000"), "YYYY-MM-dd HH:mm:ss");
            holder.noText.setText(balance.getType_name());
            holder.goodsNumText.setText(balance.getNumber());
            holder.statusText.setText(balance.getText());
            holder.subText.setText(date);
        }

        return view;
    }

    /**
     * The caller's list becomes the adapter's list, so later changes to it show after the next
     * redraw.
     */
    public void updateBalances(List<FSWBalanceBean> balances) {
        this.balanceList = balances;
        notifyDataSetChanged();
    }

    static class BalanceViewHolder {
        TextView statusText;
        TextView goodsNumText;
        TextView subText;
        TextView noText;
    }
}
