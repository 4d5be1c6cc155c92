/*
 * Backs a ListView of exchange codes from FSWExchangeListBean rows, showing each code's recharge
 * amount and its code. A row whose type is "未用" (unused) gets a red "兑换" (redeem) status button;
 * any other value gets a gray "已兑换" (redeemed) one. Taps on the copy and status views are passed,
 * with the tapped view and the row position, to an OnExchangeClickListener. setExchanges replaces
 * the backing list and redraws.
 */
package com.brisanex.haohansdjh.exchange;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.entity.exchange.FSWExchangeListBean;

import java.util.ArrayList;
import java.util.List;

public class ExchangeAdapter extends BaseAdapter {
    private Context context;
    /**
     * The constructor replaces this list, and a null list counts as zero rows in getCount.
     */
    private List<FSWExchangeListBean> exchanges = new ArrayList<>();
    private LayoutInflater inflater;
    private OnExchangeClickListener itemClickListener;

    /**
     * The context is kept for the status colour lookups in getView.
     */
    public ExchangeAdapter(Context context, List<FSWExchangeListBean> newExchanges) {
        this.context = context;
        this.exchanges = newExchanges;
        inflater = LayoutInflater.from(context);
    }

    public void setExchanges(List<FSWExchangeListBean> newExchanges) {
        this.exchanges = newExchanges;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (exchanges == null) {
            return 0;
        } else {
            return exchanges.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return exchanges.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ExchangeViewHolder viewHolder;
        View view;
        // Inflation and view lookups happen only for new rows; the holder is kept in the view tag
        // so recycled rows can reuse it.
        if (convertView == null) {
            viewHolder = new ExchangeViewHolder();

            view = inflater.inflate(R.layout.my_exchange_list_item_view, parent, false);

            viewHolder.statusText = view.findViewById(R.id.status_text);
            viewHolder.copyText = view.findViewById(R.id.copy_text);
            viewHolder.numText = view.findViewById(R.id.num_text);
            viewHolder.allMoneyText = view.findViewById(R.id.all_money_text);

            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ExchangeViewHolder) view.getTag();
        }

        final FSWExchangeListBean item = exchanges.get(position);
        if (item != null) {
            viewHolder.allMoneyText.setText(item.getRecharge_money());
            viewHolder.numText.setText(item.getCode());

            // Only an exact match counts; every other value, including other spellings, is shown
            // as already redeemed.
            if (item.getIs_type().equals("未用")) {
                viewHolder.statusText.setText("兑换");
                // Both branches set the text and the background, so a recycled row never keeps the
                // look of its previous state.
                viewHolder.statusText.setBackgroundColor(ContextCompat.getColor(context, R.color.button_red));
            } else {
                viewHolder.statusText.setText("已兑换");
                viewHolder.statusText.setBackgroundColor(ContextCompat.getColor(context, R.color.common_click_bg_gray));
            }
        }

        // Fresh listeners on every bind capture the current position, so recycled rows report the
        // right index.
        viewHolder.copyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onCopyClick(v, position);
                }
            }
        });

        viewHolder.statusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onStatusClick(v, position);
                }
            }
        });

        return view;
    }

    /**
     * Can be replaced at any time, because each click reads the field when it happens.
     */
    public void setOnItemClickListener(ExchangeAdapter.OnExchangeClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnExchangeClickListener {
        // 某个item被点击的回调函数
        void onCopyClick(View v, int pos);

        /**
         * Fires for status taps in either state, so the receiver has to check the row's type to
         * know whether it can still be redeemed.
         */
        void onStatusClick(View v, int pos);
    }

    /**
     * Caches the four child views once for each inflated row.
     */
    static class ExchangeViewHolder {
        TextView statusText;
        TextView copyText;
        TextView numText;
        TextView allMoneyText;
    }
}
