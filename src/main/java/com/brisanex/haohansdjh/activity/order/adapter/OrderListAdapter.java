/*
 * Outer list adapter for orders that share one status. Each row shows the order's creation time,
 * two action buttons set up from that status, and a nested one-row list backed by
 * OrderItemAdapter. The view type comes only from the status string, so every row has the same
 * type and the same button layout. Item clicks and button clicks are passed on to the listener
 * interfaces with the outer row position, and button clicks also carry the view type.
 */
package com.brisanex.haohansdjh.activity.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.UiUtils;
import com.brisanex.haohansdjh.entity.fsw_order.FSWOrderListBean;

import java.util.ArrayList;
import java.util.List;

public class OrderListAdapter extends BaseAdapter {
    private Context activity;
    private LayoutInflater inflater;
    private OnOrderItemClickListener itemClickListener;
    private OnOrderDetailListener detailListener;
    private OnOrderActionListener actionListener;
    /**
     * Replaced by the constructor's list, which may be null; getCount treats null as zero rows.
     */
    private List<FSWOrderListBean> orders = new ArrayList<FSWOrderListBean>();
    private int listMode = 1;
    private String status = "0";

    public OrderListAdapter(Activity activity, String status, List<FSWOrderListBean> orders, OnOrderItemClickListener itemClickListener, OnOrderDetailListener detailListener, OnOrderActionListener actionListener) {
        this.activity = activity;
        this.orders = orders;
        this.status = status;
        this.inflater = LayoutInflater.from(activity);
        this.itemClickListener = itemClickListener;
        this.detailListener = detailListener;
        this.actionListener = actionListener;
    }

    public int getListMode() {
        return listMode;
    }

    public void setListMode(int listMode) {
        this.listMode = listMode;
    }

    @Override
    public int getCount() {
        if (orders == null) {
            return 0;
        }
        return orders.size();
    }
    // 获取当前position的内容
    public Object getItem(int i) {
        // No bounds or null check; position must be a valid index into orders.
        return orders.get(i);
    }
    @Override
    public long getItemId(int i) {
        return i;
    }

    private static final int TYPE_PENDING_PICKUP = 0; //待接货
    private static final int TYPE_IN_TRANSIT = 1;     //待送达
    private static final int TYPE_TO_REVIEW = 2;      //待评价
    private static final int TYPE_COMPLETED = 3;      //已完成

    /**
     * Ignores position, so all rows share one type. "0" to "3" map to the four types, and any
     * other status falls back to the pending-pickup type.
     */
    @Override
    public int getItemViewType(int position) {
        if(status.equalsIgnoreCase("0")){
            return TYPE_PENDING_PICKUP;
        }else if(status.equalsIgnoreCase("1")){
            return TYPE_IN_TRANSIT;
        }else if(status.equalsIgnoreCase("2")){
            return TYPE_TO_REVIEW;
        }else if(status.equalsIgnoreCase("3")){
            return TYPE_COMPLETED;
        }else{
            return TYPE_PENDING_PICKUP;
        }
    }

    /**
     * Must be greater than every value getItemViewType returns (0 to 3 here) or ListView's
     * recycler can fail; 6 leaves room.
     */
    @Override
    public int getViewTypeCount() {
        // 返回视图类型的数量
        return 6;
    }

    /**
     * Buttons are set up only when a row is inflated. This holds up because ListView recycles
     * views per view type, and all rows share one type. On every bind a fresh inner adapter and
     * fresh click listeners are attached, so each callback captures the current position.
     */
    public View getView(final int position, View convertView, ViewGroup parent) {
        OrderGroupViewHolder holder;

        if (convertView == null) {
            holder = new OrderGroupViewHolder();
            convertView = inflater.inflate(R.layout.view_myorder_item_10, parent, false);
            holder.listView = (ListView) convertView.findViewById(R.id.lv_more_list);
            holder.createTimeText = (TextView)convertView.findViewById(R.id.text_create_time);
            holder.submitButton = (Button)convertView.findViewById(R.id.submit_button);
            holder.cancelButton = (Button)convertView.findViewById(R.id.cancel_button);
            int itemViewType = getItemViewType(position);
            // Guards the first read of orders on inflation, but the inner adapter below still
            // reads orders.get(position) unguarded.
            if(orders.size() > 0){
                FSWOrderListBean order = orders.get(position);
                holder.createTimeText.setText(order.getCreate_time());
            }
            // 根据不同类型的视图来绑定数据
            switch (itemViewType) {
                // submitButton is the primary action and cancelButton the secondary one; each
                // status sets their labels and which of them is shown.
                case TYPE_PENDING_PICKUP:
                    //待接货
                    holder.submitButton.setVisibility(View.VISIBLE);
                    holder.cancelButton.setVisibility(View.VISIBLE);
                    holder.submitButton.setText("取消订单");
                    holder.cancelButton.setText("二维码");
                    break;
                case TYPE_IN_TRANSIT:
                    //待送达
                    holder.submitButton.setVisibility(View.VISIBLE);
                    holder.cancelButton.setVisibility(View.VISIBLE);
                    holder.submitButton.setText("确认送达");
                    holder.cancelButton.setText("查看物流");
                    break;
                case TYPE_TO_REVIEW:
                    //待评价
                    holder.submitButton.setText("去评价");
                    holder.submitButton.setVisibility(View.VISIBLE);
                    // INVISIBLE rather than GONE keeps the button's space, so rows of every status
                    // keep the same layout.
                    holder.cancelButton.setVisibility(View.INVISIBLE);
                    break;
                case TYPE_COMPLETED:
                    //已完成 submitButton不显示 cancelButton不显示
                    holder.submitButton.setVisibility(View.INVISIBLE);
                    holder.cancelButton.setVisibility(View.INVISIBLE);
                    break;
                default:
                    break;
            }

            convertView.setTag(holder);
        } else {
            holder = (OrderGroupViewHolder) convertView.getTag();
            // A recycled row only refreshes its time, because the button setup from inflation
            // already matches the shared type.
            holder.createTimeText.setText(orders.get(position).getCreate_time());
        }
        // Passing status keeps the nested row's state label in step with this adapter's buttons.
        OrderItemAdapter adapter = new OrderItemAdapter(activity, orders.get(position),status);
        holder.listView.setAdapter(adapter);
        UiUtils.fitListViewHeight(holder.listView);
        holder.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position1, long id) {
                // Reports the outer position, not position1, which is always 0 in the one-row
                // nested list, so the listener gets the order's index in orders.
                itemClickListener.onItemClick2(position);
            }
        });

        holder.submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is recomputed at click time, so the listener decides what the primary
                // button means from the status and the order index.
                actionListener.onPrimaryAction(getItemViewType(position), position);
            }
        });
        holder.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onSecondaryAction(getItemViewType(position), position);
            }
        });

        return convertView;
    }

    static class OrderGroupViewHolder {
        TextView createTimeText;
        Button submitButton;
        Button cancelButton;
        ListView listView;
    }
    /**
     * Receives the index in orders of the row whose nested item was tapped.
     */
    public interface OnOrderItemClickListener {
        void onItemClick2(int index);
    }

    public interface OnOrderDetailListener {
        void onDetailRequested(int index);
    }

    /**
     * Primary is submitButton and secondary is cancelButton; both get the view type and the row
     * index.
     */
    public interface OnOrderActionListener {
        void onPrimaryAction(int type,int index);
        void onSecondaryAction(int type,int index);
    }
}
