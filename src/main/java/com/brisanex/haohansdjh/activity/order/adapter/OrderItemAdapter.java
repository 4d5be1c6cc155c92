/*
 * List adapter that always reports exactly one row, for the single order it was built with, and
 * labels that row with a state chosen from a numeric status string. OrderListAdapter creates one
 * per outer row and sets it on that row's nested ListView. The row view holds its text views in a
 * holder stored in the view's tag, so a recycled view skips the lookups.
 */
package com.brisanex.haohansdjh.activity.order.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.entity.fsw_order.FSWOrderListBean;

public class OrderItemAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private Context context;
    private FSWOrderListBean order;
    private String status = "0";

    public OrderItemAdapter(Context context,FSWOrderListBean order,String status) {
        inflater = LayoutInflater.from(context);
        this.order = order;
        this.context = context;
        this.status = status;
    }

    @Override
    public int getCount() {
        // Fixed at one row, because each adapter wraps exactly one order.
        return 1;
    }

    @Override
    public Object getItem(int i) {
        // Returns null, so callers cannot get the order back through getItem.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    /**
     * On first use it inflates the row and caches the looked-up views in a holder kept as the
     * view's tag; a recycled view gets its holder back from that tag.
     */
    @Override
    public View getView(int position, View view, ViewGroup viewgroup) {
        OrderItemViewHolder holder;

        if (view == null) {
            holder = new OrderItemViewHolder();
            // A null parent means layout parameters from the item layout's root are not applied to
            // the row.
            view = inflater.inflate(R.layout.fsw_view_order_item, null);
            holder.orderSnText = (TextView) view.findViewById(R.id.text_order_sn);
            holder.stateText = (TextView)view.findViewById(R.id.text_state_text);
            holder.addressText = (TextView)view.findViewById(R.id.text_address);
            holder.nameText = (TextView)view.findViewById(R.id.text_name);
            holder.infoText = (TextView)view.findViewById(R.id.text_info);
            holder.fromProvinceText = (TextView)view.findViewById(R.id.text_from_province);
            holder.fromCityText = (TextView)view.findViewById(R.id.text_from_city);
            holder.toProvinceText = (TextView)view.findViewById(R.id.text_to_province);
            holder.toCityText = (TextView)view.findViewById(R.id.text_to_city);
            view.setTag(holder);
        } else {
            holder = (OrderItemViewHolder) view.getTag();
        }

        // Integer.valueOf throws NumberFormatException for a non-numeric status. "0" to "3" select
        // the four state labels, and any other number clears the label.
        if(order != null){
            //赋值
            switch (Integer.valueOf(status)){
                case 0:
                    holder.stateText.setText("待接货");
                    break;
                case 1:
                    holder.stateText.setText("待送达");
                    break;
                case 2:
                    holder.stateText.setText("待评价");
                    break;
                case 3:
                    holder.stateText.setText("已完成");
                    break;
                default:
                    holder.stateText.setText("");
            }
        }

        return view;
    }

    static class OrderItemViewHolder {
        TextView orderSnText;
        TextView stateText;
        TextView addressText;
        TextView nameText;
        TextView infoText;
        TextView fromProvinceText;
        TextView fromCityText;
        TextView toProvinceText;
        TextView toCityText;
    }
}
