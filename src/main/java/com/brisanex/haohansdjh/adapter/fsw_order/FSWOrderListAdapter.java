/*
 * Shows one card per order. Each card has the shop, order number, status, total item count,
 * amount, shipping fee, creation time and delivery type, plus a horizontal nested list of item
 * images from FSWOrderListItemAdapter. The order status picks which of the cancel and ok buttons
 * show. For statuses 0 and 6, unless the order type excludes it, startCountdown runs a background
 * thread that posts one message per second to countdownHandler, which writes the remaining payment
 * time onto the ok button. Each holder's countdownId is raised on bind, on recycle and on every
 * countdown start. Threads and messages carrying an older id stop or are dropped, so a reused row
 * never shows another order's timer.
 */
package com.brisanex.haohansdjh.adapter.fsw_order;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.DateUtils;
import com.brisanex.haohansdjh.entity.fsw_order.FSWOrderItemListBean;
import com.brisanex.haohansdjh.entity.fsw_order.FSWOrderListBean;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

public class FSWOrderListAdapter extends RecyclerView.Adapter<FSWOrderListAdapter.OrderViewHolder> {

    private LayoutInflater inflater;
    private OnOrderClickListener listener;
    private Context context;
    private List<FSWOrderListBean> orders = new ArrayList<>();
    /**
     * Holds only the nested adapter created by the most recent bind; every bind builds a fresh one
     * for its own row.
     */
    private FSWOrderListItemAdapter goodsAdapter;


    /**
     * Length of the payment window in minutes, added to an order's creation time to find when its
     * countdown ends.
     */
    private int minutes ;

    public FSWOrderListAdapter(Activity activity, List<FSWOrderListBean> list,int minute) {
        this.context = activity;
        this.orders = list;
        this.minutes = minute;
        inflater = LayoutInflater.from(activity);
    }

    class OrderViewHolder extends RecyclerView.ViewHolder {

        TextView companyText;
        TextView orderNoText;
        TextView statusText;
        TextView numText;
        TextView allMoneyText;
        TextView shippingFeeText;
        TextView goodsNumText;
        TextView deliveryText;
        ConstraintLayout numLayout;
        Button cancelButton;
        Button okButton;
        RecyclerView goodsRecyclerView;

        /**
         * Generation counter for this row. It is volatile because the countdown thread reads it
         * while the main thread increments it.
         */
        volatile int countdownId;

        public OrderViewHolder(View itemView) {
            super(itemView);
            companyText = (TextView) itemView.findViewById(R.id.compay_text);
            orderNoText = (TextView) itemView.findViewById(R.id.order_no_text);
            statusText = (TextView) itemView.findViewById(R.id.zan_text);
            numText = (TextView) itemView.findViewById(R.id.num_text);
            allMoneyText = (TextView) itemView.findViewById(R.id.all_money_text);
            shippingFeeText = (TextView) itemView.findViewById(R.id.yunfei_text);
            goodsNumText = (TextView) itemView.findViewById(R.id.goods_num_text);
            deliveryText = (TextView) itemView.findViewById(R.id.peisong_text);
            numLayout = (ConstraintLayout) itemView.findViewById(R.id.num_layout);
            cancelButton = (Button) itemView.findViewById(R.id.cancel_button);
            okButton = (Button) itemView.findViewById(R.id.ok_button);
            goodsRecyclerView = (RecyclerView) itemView.findViewById(R.id.rv_content);
        }
    }

    /**
     * One flag for every row: any row's close message sets it false; each loop stops only when its
     * own row's countdown id changes.
     */
    private boolean countingDown;

    /**
     * The seconds left are (create_time × 1000 + minute × 60000 − start) / 1000, where start is
     * the millisecond value parsed from DateUtils.toMillisString(null). For example, create_time
     * 1000 with minute 15 gives an end of 1,900,000 ms; with start 1,300,000 ms that leaves 600
     * seconds. A ParseException sets the remainder to 0, so a single zero tick is sent and then
     * the close message.
     */
    private void startCountdown(OrderViewHolder holder, FSWOrderListBean order,int minute) {
        countingDown = true;
        // Raising the id first makes any thread already counting for this holder exit at its next
        // check before the new one starts.
        final int countdownId = ++holder.countdownId;
        int restSeconds;
        long start = 0;
        try {
            start = Long.valueOf(DateUtils.toMillisString(null));
            long create = Long.valueOf(order.getCreate_time())*1000;
            // The cast makes the multiplication long, so large minute values cannot overflow int.
            long add = (long)minute*1000*60;
            long end = create + add;
            // A negative remainder means the window has passed; the loop then never runs and only
            // the close message is sent.
            restSeconds = (int) (( end - start) / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
            restSeconds = 0;
        }
        final int T = restSeconds;
        new Thread() {
            @Override
            public void run() {
                int t = T;
                // Sends t, t−1, …, 0 at one-second intervals, so a normal finish leaves t at −1.
                // The loop stops early as soon as the holder's id no longer matches.
                while (t >= 0 && holder.countdownId == countdownId) {
                    Message msg = countdownHandler.obtainMessage(0);
                    msg.obj = holder;
                    msg.arg1 = t;
                    msg.arg2 = countdownId;
                    countdownHandler.sendMessage(msg);
                    t--;
                    SystemClock.sleep(1000);
                }
                // Sent even when the loop ends early; the handler ignores it once the row has
                // been rebound or recycled.
                Message msg = countdownHandler.obtainMessage(1);
                msg.obj = holder;
                msg.arg1 = t;
                msg.arg2 = countdownId;
                countdownHandler.sendMessage(msg);
            }
        }.start();
    }

    /**
     * Created without a looper argument, so it runs on the looper of the thread that builds the
     * adapter; every view update from the countdown happens there.
     */
    private Handler countdownHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            OrderViewHolder holder = (OrderViewHolder) msg.obj;
            // Drops ticks and close messages from a countdown the row no longer owns, such as one
            // started before a rebind or a recycle.
            if (msg.arg2 != holder.countdownId) {
                return;
            }
            switch (msg.what) {
                case 0:
                    // A zero tick leaves the label at its last value until the close message
                    // replaces it.
                    if (msg.arg1 > 0) {
                        String timeStr = formatTime(msg.arg1);
                        holder.okButton.setText("支付"+timeStr);
                    }
                    break;
                case 1:
                    // Clears the adapter-wide flag even when other rows are still counting.
                    countingDown = false;
                    holder.okButton.setText("订单关闭");
                    break;
            }
        }
    };

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        // Invalidates the previous bind's countdown, including when the new order starts none.
        holder.countdownId++;
        if (orders.size() > 0) {
            final FSWOrderListBean order = orders.get(position);
            if( order != null ){
                holder.companyText.setText(order.getShop_name());
                holder.orderNoText.setText(order.getOrder_no());
                holder.statusText.setText(order.getStatus_name());
                int num = 0;
                // Each item's num is parsed with Integer.valueOf and summed into the total piece
                // count.
                for (int i = 0; i < order.getOrder_item_list().size(); i++) {
                    num += Integer.valueOf(order.getOrder_item_list().get(i).getNum());
                }
                holder.numText.setText("共" + num + "件");
                holder.allMoneyText.setText(order.getOrder_money());
                holder.shippingFeeText.setText("含运费(￥"+order.getShipping_money()+")");
                String timeStr = null;
                    // Appending three zeros turns the seconds value into milliseconds, for example
                    // 1600000000 becomes 1600000000000.
                    timeStr = DateUtils.formatTime(Long.valueOf(order.getCreate_time()+"000"),"YYYY-MM-dd HH:mm:ss");
                holder.goodsNumText.setText(timeStr);
                holder.deliveryText.setText(order.getShipping_type_name());
                // A new horizontal layout manager and a new nested adapter are set on every bind,
                // so the row shows exactly this order's items.
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                holder.goodsRecyclerView.setLayoutManager(layoutManager);
                goodsAdapter = new FSWOrderListItemAdapter(order.getOrder_item_list());
                holder.goodsRecyclerView.setAdapter(goodsAdapter);
                // Maps the nested position i back to the item bean in this order's list before
                // passing it on.
                goodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                        if (listener != null) {
                            FSWOrderItemListBean itemBean = order.getOrder_item_list().get(i);
                            listener.onGoodsClick(view, itemBean);
                        }
                    }
                });
                // Statuses −1, 1, 3, 4, 5 and any unknown value hide both buttons. Status 2 shows
                // only the ok button. Status 0 shows both and starts the countdown, except for
                // order type 6, which hides both. Status 6 shows both with the countdown, except
                // for order type 4, which hides both.
                switch (Integer.valueOf(order.getOrder_status())) {
                    case -1:
                        holder.cancelButton.setVisibility(View.GONE);
                        holder.okButton.setVisibility(View.GONE);
                        break;
                    case 0:
                        holder.cancelButton.setVisibility(View.VISIBLE);
                        holder.okButton.setVisibility(View.VISIBLE);
                        holder.cancelButton.setText("取消订单");
                        if (Integer.valueOf(order.getOrder_type()) != 6) {
                            startCountdown(holder, order,minutes);
                        } else {
                            holder.okButton.setText("去支付");
                            holder.statusText.setText("线下支付中");
                            holder.cancelButton.setVisibility(View.GONE);
                            holder.okButton.setVisibility(View.GONE);
                        }
                        break;
                    case 1:
                        holder.cancelButton.setVisibility(View.GONE);
                        holder.okButton.setVisibility(View.GONE);
                        break;
                    case 2:
                        holder.cancelButton.setVisibility(View.GONE);
                        holder.okButton.setVisibility(View.VISIBLE);
                        holder.okButton.setText("确认收货");
                        break;
                    case 3:
                        holder.cancelButton.setVisibility(View.GONE);
                        holder.okButton.setVisibility(View.GONE);
                        break;
                    case 4:
                        holder.cancelButton.setVisibility(View.GONE);
                        holder.okButton.setVisibility(View.GONE);

                        break;
                    case 5:
                        holder.cancelButton.setVisibility(View.GONE);
                        holder.okButton.setVisibility(View.GONE);
                        break;
                    case 6:
                        if (Integer.valueOf(order.getOrder_type()) != 4) {
                            holder.cancelButton.setVisibility(View.VISIBLE);
                            holder.okButton.setVisibility(View.VISIBLE);
                            holder.cancelButton.setText("取消订单");
                            startCountdown(holder, order,minutes);

                        } else {
                            holder.cancelButton.setVisibility(View.GONE);
                            holder.okButton.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        holder.cancelButton.setVisibility(View.GONE);
                        holder.okButton.setVisibility(View.GONE);
                        break;
                }
            }
            // The button and row listeners capture the bind-time position, not the order object.
            holder.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onCancelClick(view, position);
                    }
                }
            });
            holder.okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onOkClick(view, position);
                    }
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onItemClick(view, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }

    @Override
    public void onViewRecycled(@NonNull OrderViewHolder holder) {
        super.onViewRecycled(holder);
        holder.countdownId++;
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.item_order_list, viewGroup, false);
        OrderViewHolder holder = new OrderViewHolder(view);
        return holder;
    }

    /**
     * Rebinds every row, so countdowns restart with the new window.
     */
    public void setMinutes(int minutes){
        this.minutes = minutes;
        notifyDataSetChanged();
    }

    public void setOrders(List<FSWOrderListBean> orders) {
        this.orders = orders;
        notifyDataSetChanged();
    }

    public interface OnOrderClickListener {
        void onCancelClick(View view, int position);

        void onOkClick(View view, int position);

        void onItemClick(View view, int position);

        void onGoodsClick(View view, FSWOrderItemListBean order);

        void onRefresh();
    }

    // Seconds as "ss", "mm:ss" or "hh:mm:ss"
    public String formatTime(int time) {
        int second = time % 3600;
        int hour = 0;
        int minute;
        if (time >= 3600) {
            hour = time / 3600;
            if (second != 0) {
                if (second >= 60) {
                    minute = second / 60;
                    second %= 60;
                } else {
                    minute = 0;
                }
            } else {
                second = 0;
                minute = 0;
            }
        } else {
            minute = time / 60;
            second = time % 60;
        }
        if (hour > 0) {
            return (hour < 10 ? "0" + hour : hour) + ":" + (minute < 10 ? "0" + minute : minute) + ":" + (second < 10 ? "0" + second : second);
        } else {
            if (minute > 0) {
                return (minute < 10 ? "0" + minute : minute) + ":" + (second < 10 ? "0" + second : second);
            } else {
                // Because the conditional binds more loosely than +, single digits get a leading
                // zero and anything else is converted through + "".
                return second < 10 ? "0" + second : second  + "";
            }
        }
    }

    public void setOnItemClickListener(OnOrderClickListener listener) {
        this.listener = listener;
    }
}
