/*
 * Turns a list of money amounts into cells that each show the amount with a fixed suffix
 * character, styled as selected or unselected. Rows are inflated once, and their views are cached
 * in a holder kept as the view's tag. The selected state comes only from each bean's isSelect
 * flag, and this adapter never changes that flag. Callers update the flags and then call
 * setMoneys, or notify the adapter, to restyle the cells.
 */
package com.brisanex.haohansdjh.balance.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.entity.balance.FSWBalanceMoneyBean;

import java.util.ArrayList;
import java.util.List;

public class BalanceMoneyAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;

    private List<FSWBalanceMoneyBean> moneys = new ArrayList<>();

    public BalanceMoneyAdapter(Context context, List<FSWBalanceMoneyBean> balanceList) {
        this.context = context;
        this.moneys = balanceList;
        inflater = LayoutInflater.from(context);
    }

    /**
     * This keeps the caller's list by reference and refreshes every cell.
     */
    public void setMoneys(final List<FSWBalanceMoneyBean> moneys){
        this.moneys = moneys;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list is reported as zero cells.
        if (moneys == null) {
            return 0;
        } else {
            return moneys.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return moneys.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Holds the amount text and the container whose background shows the selection.
     */
    static class BalanceMoneyViewHolder {
        TextView moneyText;
        ConstraintLayout titleLayout;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        BalanceMoneyViewHolder holder = null;

        if (convertView == null) {

            holder = new BalanceMoneyViewHolder();

            convertView = inflater.inflate(R.layout.balance_info_item_view, parent, false);

            holder.moneyText = (TextView) convertView.findViewById(R.id.title_money_text);

            holder.titleLayout = (ConstraintLayout) convertView.findViewById(R.id.title_layout);

            convertView.setTag(holder);


        } else {
            holder = (BalanceMoneyViewHolder) convertView.getTag();

        }
        FSWBalanceMoneyBean fswBalanceMoneyBean = moneys.get(position);
        // The amount is concatenated with a fixed suffix character to form the label.
        holder.moneyText.setText(fswBalanceMoneyBean.getMoney()+"\u5143");

        // Only the exact string "1" counts as selected. The flag must not be null, because equals
        // is called on it.
        if(fswBalanceMoneyBean.getIsSelect().equals("1")){
            holder.titleLayout.setBackgroundResource(R.drawable.fsw_circle_button_org);
            holder.moneyText.setTextColor(ContextCompat.getColor(context, R.color.white));
        }else {

            // Both branches set the text colour and the background, so a recycled cell never keeps
            // the other state's styling.
            holder.moneyText.setTextColor(ContextCompat.getColor(context, R.color.button_org));
            holder.titleLayout.setBackgroundResource(R.drawable.fsw_circle_bwhite_rline_color);

        }


        return convertView;
    }

}
