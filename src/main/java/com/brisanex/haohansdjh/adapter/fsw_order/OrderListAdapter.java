/*
 * Binds a list of order beans to RecyclerView rows. Each row shows the shop, order number, status,
 * summed item count, money, shipping and creation time, plus a horizontal nested list of the
 * order's items. It also shows cancel and confirm buttons chosen by order status and type. Unpaid
 * orders get a payment countdown: a background thread per row posts per-second messages to a
 * Handler, which updates the confirm button. Each holder's countdownId acts as a token; binding,
 * recycling and starting a countdown bump it, so older threads stop and their queued messages are
 * dropped. Button and row clicks go to the listener set through setOnItemClickListener.
 */
package com.brisanex.haohansdjh.adapter.fsw_order;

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

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderViewHolder> {

    /**
     * Replaced by the constructor and by setOrders, which store the given list itself; the adapter
     * only reads it with size and get.
     */
    private List<FSWOrderListBean> orders = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    /**
     * Minutes an order stays payable after its creation time; startCountdown adds this window to
     * create_time.
     */
    private int expireMinutes;
    /**
     * Holds only the nested adapter of the row bound most recently, because each bind replaces it.
     */
    FSWOrderListItemAdapter itemAdapter;

    public OrderListAdapter(Context context, List<FSWOrderListBean> orders, int expireMinutes) {
        this.context = context;
        this.orders = orders;
        this.expireMinutes = expireMinutes;
        inflater = LayoutInflater.from(context);
    }

    /**
     * This one flag is shared by every row. Whichever countdown finishes first clears it; each
     * thread stops only when its own row's countdown id changes.
     */
    private boolean countingDown = false;

    // what 0: remaining seconds in arg1, what 1: countdown finished
    private Handler handler = new Handler() {
        // The no-argument Handler uses the looper of the thread that builds the adapter, so these
        // view updates run there and not on the countdown threads.
        @Override
        public void handleMessage(Message msg) {
            // msg.obj is always the row's holder, and arg2 is the countdownId that was current
            // when its thread started. A mismatch means the row was rebound or recycled, so the
            // message is dropped.
            OrderViewHolder holder = (OrderViewHolder) msg.obj;
            if (msg.arg2 != holder.countdownId) {
                return;
            }
            switch (msg.what) {
                case 0:
                    int secondes = msg.arg1;
                    // A tick of 0 leaves the previous text; the row switches to the closed text
                    // only on the what 1 message that follows.
                    if (secondes > 0) {
                        holder.okButton.setText("支付" + formatCountdown(secondes));
                    }
                    break;
                case 1:
                    countingDown = false;
                    holder.okButton.setText("订单关闭");
                    break;
            }
        }
    };

    // Counts down once per second until the order's payment time runs out
    private void startCountdown(final OrderViewHolder holder, FSWOrderListBean order, int expireMinutes) {
        countingDown = true;
        // Bumping the id here, after onBindViewHolder has already bumped it, makes any thread from
        // an earlier start fail its loop check at its next tick.
        final int countdownId = ++holder.countdownId;
        int secondes = 0;
        try {
            long now = Long.valueOf(DateUtils.toMillisString(null)); //现在时间
            // create_time is in seconds, so it is scaled to milliseconds before the expiry window
            // is added. For example, create_time 1000 with 30 minutes gives 1,000,000 + 1,800,000
            // = 2,800,000 ms; with now at 2,000,000 ms the row counts down from 800 seconds.
            long expire = Long.valueOf(order.getCreate_time()) * 1000 + Long.valueOf(expireMinutes) * 1000 * 60;
            secondes = (int) ((expire - now) / 1000);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Copied into a final local because secondes is reassigned above, and the anonymous thread
        // can only capture an unchanging value.
        final int remainingSeconds = secondes;
        new Thread() {
            @Override
            public void run() {
                // If the order has already expired, the count is negative, the loop never runs and
                // the closed message is sent at once.
                int secondes = remainingSeconds;
                // Sends one tick per second from the remaining count down to 0. It ends early once
                // the row is rebound or recycled.
                while (secondes >= 0 && holder.countdownId == countdownId) {
                    Message message = handler.obtainMessage(0);
                    message.obj = holder;
                    message.arg1 = secondes;
                    message.arg2 = countdownId;
                    handler.sendMessage(message);
                    secondes--;
                    // Sleeping after sending makes the first tick show immediately, with each
                    // later tick about a second after the previous one.
                    SystemClock.sleep(1000);
                }
                // This is sent whether the loop ran out or was stopped; the handler ignores it
                // once the row has been rebound or recycled.
                Message message = handler.obtainMessage(1);
                message.obj = holder;
                message.arg1 = secondes;
                message.arg2 = countdownId;
                handler.sendMessage(message);
            }
        }.start();

    }

    @Override
    public void onBindViewHolder(@NonNull final OrderViewHolder holder, final int position) {
        // Bumped first so that a countdown started for whatever this holder showed before stops,
        // even when the new order shows no countdown.
        holder.countdownId++;
        if (orders.size() > 0) {
            final FSWOrderListBean order = orders.get(position);
            if (order != null) {
                holder.shopNameText.setText(order.getShop_name());
                holder.orderNoText.setText(order.getOrder_no());
                holder.statusText.setText(order.getStatus_name());
                int num = 0;
                // Item quantities are strings, and each is parsed and summed; for example, nums
                // "2" and "3" give 共5件. A non-numeric num makes Integer.valueOf throw
                // NumberFormatException.
                for (int i = 0; i < order.getOrder_item_list().size(); i++) {
                    num += Integer.valueOf(order.getOrder_item_list().get(i).getNum());
                }
                holder.totalNumText.setText("共" + num + "件");
                holder.moneyText.setText(order.getOrder_money());
                holder.shippingFeeText.setText("含运费(￥" + order.getShipping_money() + ")");
                String createTime  = null;
                // Appending "000" to the seconds string turns it into milliseconds before
                // formatting; for example, "1600" becomes 1600000.
                createTime = DateUtils.formatTime(Long.valueOf(order.getCreate_time() + "000"), "YYYY-MM-dd HH:mm:ss");

                holder.createTimeText.setText(createTime);
                holder.shippingTypeText.setText(order.getShipping_type_name());

                // A new layout manager and item adapter are created on every bind, so the nested
                // list always reflects the order now in this row.
                LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                holder.itemsRecycler.setLayoutManager(layoutManager);
                itemAdapter = new FSWOrderListItemAdapter(order.getOrder_item_list());
                holder.itemsRecycler.setAdapter(itemAdapter);
                itemAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                        // Here position is the index within the nested item list, which shadows
                        // the order's row position.
                        if (listener != null) {
                            final FSWOrderItemListBean item = order.getOrder_item_list().get(position);
                            listener.onSubItemClick(view, item);
                        }
                    }
                });

                // order_status and order_type are numeric strings. Status 0 shows both buttons and
                // counts down, except type 6, which shows a plain pay label instead. Status 2
                // shows only the confirm-receipt button. Status 6 counts down with both buttons,
                // except type 4, which hides both. Every other status hides both buttons.
                int orderStatus = Integer.valueOf(order.getOrder_status());
                switch (orderStatus) {
                    case 0:
                        holder.cancelButton.setVisibility(View.VISIBLE);

                        holder.okButton.setVisibility(View.VISIBLE);

                        holder.cancelButton.setText("取消订单");

                        if (Integer.valueOf(order.getOrder_type()) != 6) {
                            startCountdown(holder, order, expireMinutes);
                        } else {
                            holder.okButton.setText("去支付");
                        }

                        break;
                    case 2:
                        holder.cancelButton.setVisibility(View.GONE);
                        holder.okButton.setVisibility(View.VISIBLE);
                        holder.okButton.setText("确认收货");
                        break;
                    case 6:
                        if (Integer.valueOf(order.getOrder_type()) != 4) {
                            holder.cancelButton.setVisibility(View.VISIBLE);
                            holder.okButton.setVisibility(View.VISIBLE);
                            holder.cancelButton.setText("取消订单");
                            startCountdown(holder, order, expireMinutes);
                        } else {
                            holder.cancelButton.setVisibility(View.GONE);
                            holder.okButton.setVisibility(View.GONE);
                        }
                        break;
                    default:
                        holder.cancelButton.setVisibility(View.GONE);

                        holder.okButton.setVisibility(View.GONE);
                }


            }
            // These listeners report the position captured at bind time, and they are set even
            // when the order at that position is null.
            holder.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onCancel(v, position);
                    }
                }
            });
            holder.okButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onConfirm(v, position);
                    }
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(v, position);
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
        // Bumping the id on recycle stops this row's countdown thread at its next check and makes
        // the handler drop its pending messages.
        holder.countdownId++;
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.item_order_list, parent, false);
        return new OrderViewHolder(view);
    }

    public void setExpireMinutes(int expireMinutes) {
        this.expireMinutes = expireMinutes;
        // Rebinding every row restarts each countdown with the new window.
        notifyDataSetChanged();
    }

    public void setOrders(List<FSWOrderListBean> orders) {
        this.orders = orders;
        // The list is stored as given, and every row is rebound from it.
        notifyDataSetChanged();
    }

    // Formats seconds as hh:mm:ss, mm:ss or ss
    public String formatCountdown(int totalSecondes) {
        int hour = 0;
        int minute = 0;
        int secondes = 0;

        // Values above 3600 split into hours, minutes and seconds, so 3725 gives 01:02:05. Smaller
        // values split into minutes and seconds, so 125 gives 02:05 and 45 gives 45. Each part is
        // zero-padded to two digits, so 5 gives 05.
        int rem = totalSecondes % 3600;
        if (totalSecondes > 3600) {
            hour = totalSecondes / 3600;
            if (rem != 0) {
                if (rem >= 60) {
                    minute = rem / 60;
                    rem %= 60;
                    if (rem != 0) {
                        secondes = rem;
                    }
                } else {
                    secondes = rem;
                }
            }
        } else {
            minute = totalSecondes / 60;
            rem = totalSecondes % 60;
            if (rem != 0) {
                secondes = rem;
            }
        }

        if (hour > 0) {
            return new StringBuilder()
                    .append(hour < 10 ? "0" + hour : hour).append(":")
                    .append(minute < 10 ? "0" + minute : minute).append(":")
                    .append(secondes < 10 ? "0" + secondes : secondes)
                    .toString();
        } else if (minute > 0) {
            return new StringBuilder()
                    .append(minute < 10 ? "0" + minute : minute).append(":")
                    .append(secondes < 10 ? "0" + secondes : secondes)
                    .toString();
        } else {
            return new StringBuilder().append(secondes < 10 ? "0" + secondes : secondes + "").toString();
        }
    }

    class OrderViewHolder extends RecyclerView.ViewHolder {

        TextView shopNameText;
        TextView orderNoText;
        TextView statusText;
        TextView totalNumText;
        TextView moneyText;
        TextView shippingFeeText;
        TextView createTimeText;
        TextView shippingTypeText;

        ConstraintLayout numLayout;
        Button cancelButton;
        Button okButton;

        RecyclerView itemsRecycler;

        /**
         * Written by the adapter's bind, recycle and countdown-start code and read by countdown
         * threads; volatile lets a running loop see each bump without locking.
         */
        volatile int countdownId;

        public OrderViewHolder(View view) {
            super(view);
            shopNameText = (TextView) view.findViewById(R.id.compay_text);
            orderNoText = (TextView) view.findViewById(R.id.order_no_text);
            statusText = (TextView) view.findViewById(R.id.zan_text);
            totalNumText = (TextView) view.findViewById(R.id.num_text);
            moneyText = (TextView) view.findViewById(R.id.all_money_text);
            shippingFeeText = (TextView) view.findViewById(R.id.yunfei_text);
            createTimeText = (TextView) view.findViewById(R.id.goods_num_text);
            shippingTypeText = (TextView) view.findViewById(R.id.peisong_text);

            numLayout = (ConstraintLayout) view.findViewById(R.id.num_layout);
            cancelButton = (Button) view.findViewById(R.id.cancel_button);
            okButton = (Button) view.findViewById(R.id.ok_button);

            itemsRecycler = (RecyclerView) view.findViewById(R.id.rv_content);
        }
    }

    private OnOrderActionListener listener;

    /**
     * One listener receives every action, and while it is null every click in this adapter is
     * ignored.
     */
    public void setOnItemClickListener(OnOrderActionListener listener) {
        this.listener = listener;
    }

    public interface OnOrderActionListener {
        void onRefresh();
        void onItemClick(View view, int position);
        void onSubItemClick(View view, FSWOrderItemListBean bean);
        void onCancel(View view, int position);
        void onConfirm(View view, int position);
    }
}
