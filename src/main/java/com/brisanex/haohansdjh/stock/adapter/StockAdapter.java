/*
 * Shows stock entries in a RecyclerView, choosing each row's content from two inputs: the entry's
 * numeric status (1 to 4) and the group id of MainApplication.delegateUser, which is read at every
 * bind. For group ids other than 1, the row shows the score and agency-money block and the
 * description. For group 1, it hides that block and shows the serial. The pay text acts as a
 * per-status action button; its taps go to onPayClick and row taps go to onItemClick of the single
 * registered listener. setItems replaces the list and redraws all rows.
 */
package com.brisanex.haohansdjh.stock.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.DateUtils;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.entity.stock.FSWStockListBean;

import java.util.ArrayList;
import java.util.List;

public class StockAdapter extends RecyclerView.Adapter<StockAdapter.StockViewHolder> {
    private Context context;
    /**
     * Held by reference; setItems swaps it and forces a full rebind.
     */
    private List<FSWStockListBean> items = new ArrayList<>();
    private LayoutInflater inflater;
    private StockItemClickListener itemClickListener;

    public StockAdapter(Context context, List<FSWStockListBean> items){
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull StockViewHolder holder, int position) {

        if(items.size()>0){
            FSWStockListBean bean = items.get(position);
            if(bean!=null){
                holder.goodsNameText.setText(bean.getTitle());
                // The status is parsed to an int, so a non-numeric value throws
                // NumberFormatException. A number outside 1 to 4 matches no case and leaves the
                // recycled row's texts and visibilities as they were, though both click listeners
                // are still reset below.
                switch (Integer.valueOf(bean.getStatus()).intValue()) {
                    case 1: // 未出售
                        holder.statusText.setText("未出售");
                        // Only status 1 uses the creation time, and it shows that time without a
                        // prefix; the other statuses use the update time. Appending "000" converts
                        // seconds to milliseconds, e.g. 1600000000 becomes 1600000000000.
                        long timestamp = Long.valueOf(bean.getCreate_time()+"000");
                        String times = DateUtils.formatTime(timestamp, "YYYY-MM-dd HH:mm:ss");
                        holder.goodsNumText.setText(times);

                        // The group check repeats in every case and reads shared application state
                        // rather than the entry. If that user's group changes, rows reflect it
                        // only after they are bound again.
                        if (Integer.valueOf(MainApplication.delegateUser.getGroup_id()).intValue() != 1 ) {
                            // Every branch sets the visibility of goodsFanLayout and payText
                            // explicitly, because a recycled holder may carry the opposite state
                            // from an entry bound earlier.
                            holder.goodsFanLayout.setVisibility(View.VISIBLE);
                            // For group ids other than 1, status 1 is the only status whose pay
                            // text is visible and clickable; statuses 2 to 4 hide it.
                            holder.payText.setText("销售");
                            holder.xinyongText.setText(bean.getScore());
                            holder.fanjinText.setText(bean.getAgency_money());
                            holder.payText.setVisibility(View.VISIBLE);

                            holder.goodsSkuText.setText("描述");
                            holder.xinghaoText.setText(bean.getDescription());
                        } else {
                            // For group 1, status 1 hides the pay text, while statuses 2, 3 and 4
                            // show it, each with its own action label.
                            holder.goodsFanLayout.setVisibility(View.GONE);
                            holder.payText.setText("");
                            holder.payText.setVisibility(View.GONE);

                            holder.goodsSkuText.setText("型号SN:");
                            holder.xinghaoText.setText(bean.getSerial());
                        }

                        break;
                    case 2: // 待付款
                        // Statuses 2 to 4 share one shape and differ only in the time prefix, the
                        // status label and the group-1 pay label.
                        long timestamp2 = Long.valueOf(bean.getUpdate_time()+"000");
                        String times2 = DateUtils.formatTime(timestamp2, "YYYY-MM-dd HH:mm:ss");
                        holder.goodsNumText.setText("时间:"+times2);
                        holder.statusText.setText("待付款");

                        if (Integer.valueOf(MainApplication.delegateUser.getGroup_id()).intValue() != 1 ) {
                            holder.goodsFanLayout.setVisibility(View.VISIBLE);
                            holder.xinyongText.setText(bean.getScore());
                            holder.fanjinText.setText(bean.getAgency_money());
                            holder.payText.setText("");
                            holder.payText.setVisibility(View.GONE);

                            holder.goodsSkuText.setText("描述");
                            holder.xinghaoText.setText(bean.getDescription());
                        } else {
                            holder.goodsFanLayout.setVisibility(View.GONE);
                            holder.payText.setText("支付");
                            holder.payText.setVisibility(View.VISIBLE);

                            holder.goodsSkuText.setText("型号SN:");
                            holder.xinghaoText.setText(bean.getSerial());
                        }
                        break;
                    case 3: // 待激活
                        long timestamp3 = Long.valueOf(bean.getUpdate_time()+"000");
                        String times3 = DateUtils.formatTime(timestamp3, "YYYY-MM-dd HH:mm:ss");
                        holder.goodsNumText.setText("支付时间:"+times3);
                        holder.statusText.setText("待激活");
                        if (Integer.valueOf(MainApplication.delegateUser.getGroup_id()).intValue() != 1 ) {
                            holder.goodsFanLayout.setVisibility(View.VISIBLE);
                            holder.xinyongText.setText(bean.getScore());
                            holder.fanjinText.setText(bean.getAgency_money());
                            holder.payText.setText("");
                            holder.payText.setVisibility(View.GONE);

                            holder.goodsSkuText.setText("描述");
                            holder.xinghaoText.setText(bean.getDescription());
                        } else {
                            holder.goodsFanLayout.setVisibility(View.GONE);
                            holder.payText.setText("获取激活码");
                            holder.payText.setVisibility(View.VISIBLE);

                            holder.goodsSkuText.setText("型号SN:");
                            holder.xinghaoText.setText(bean.getSerial());
                        }
                        break;
                    case 4: // 已激活
                        long timestamp4 = Long.valueOf(bean.getUpdate_time()+"000");
                        String times4 = DateUtils.formatTime(timestamp4, "YYYY-MM-dd HH:mm:ss");
                        holder.goodsNumText.setText("激活时间:"+times4);
                        holder.statusText.setText("已激活");
                        if (Integer.valueOf(MainApplication.delegateUser.getGroup_id()).intValue() != 1 ) {
                            holder.goodsFanLayout.setVisibility(View.VISIBLE);
                            holder.xinyongText.setText(bean.getScore());
                            holder.fanjinText.setText(bean.getAgency_money());
                            holder.payText.setText("");
                            holder.payText.setVisibility(View.GONE);

                            holder.goodsSkuText.setText("描述");
                            holder.xinghaoText.setText(bean.getDescription());
                        } else {
                            holder.goodsFanLayout.setVisibility(View.GONE);
                            holder.payText.setText("查看激活码");
                            holder.payText.setVisibility(View.VISIBLE);

                            holder.goodsSkuText.setText("型号SN:");
                            holder.xinghaoText.setText(bean.getSerial());
                        }
                        break;
                }


                // Both listeners are attached only for a non-null entry. They are rebuilt on each
                // bind so that they capture the current position.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(view,position);
                        }
                    }
                });
                // Taps here reach onPayClick instead of onItemClick. The listener is set whether
                // or not the pay text is visible, but a GONE view receives no taps.
                holder.payText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (itemClickListener != null) {
                            itemClickListener.onPayClick(view,position);
                        }
                    }
                });

            }

        }
    }

    @Override
    public void onBindViewHolder(@NonNull StockViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full bind. Any non-empty payload, such as one from
        // notifyItemChanged(position, payload), skips binding entirely and leaves the row's
        // content as it was.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        }
    }

    @NonNull
    @Override
    public StockViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, so the RecyclerView adds the row itself while the
        // parent's layout params still apply.
        View view = inflater.inflate(R.layout.stock_list_item_view,parent,false);
        return new StockViewHolder(view);
    }

    /**
     * Replaces the list and rebinds every row; because it sends no item-level notifications, no
     * per-row change animations run.
     */
    public void setItems(List<FSWStockListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Caches the row's child views once, when the row is inflated, so each bind only sets text and
     * visibility.
     */
    class StockViewHolder extends RecyclerView.ViewHolder {
        ImageView goodsImage;
        TextView goodsNameText,goodsSkuText,xinghaoText,statusTitleText,goodsNumText,statusText,xinyongTitleText,xinyongText,fanjinTitleText,fanjinText,payText;
        ConstraintLayout goodsNameLayout,goodsXinghaoLayout,goodsStatusLayout,goodsTimeLayout,xinyongLayout,jineLayout;
        LinearLayout goodsFanLayout;
        public StockViewHolder(@NonNull View view) {
            super(view);
            goodsImage = (ImageView)view.findViewById(R.id.goods_image_view);
            goodsNameLayout = (ConstraintLayout)view.findViewById(R.id.goods_name_layout);
            goodsXinghaoLayout = (ConstraintLayout)view.findViewById(R.id.goods_xinghao_layout);
            goodsStatusLayout = (ConstraintLayout)view.findViewById(R.id.goods_status_layout);
            goodsTimeLayout = (ConstraintLayout)view.findViewById(R.id.goods_time_layout);
            xinyongLayout = (ConstraintLayout)view.findViewById(R.id.xinyong_layout);
            jineLayout = (ConstraintLayout)view.findViewById(R.id.jine_layout);
            goodsFanLayout = (LinearLayout)view.findViewById(R.id.goods_fan_layout);
            goodsNameText = (TextView)view.findViewById(R.id.goods_name_text);
            goodsSkuText = (TextView)view.findViewById(R.id.goods_sku_text);
            xinghaoText = (TextView)view.findViewById(R.id.xinghao_text);
            statusTitleText = (TextView)view.findViewById(R.id.status_title_text);
            statusText = (TextView)view.findViewById(R.id.status_text);
            xinyongTitleText = (TextView)view.findViewById(R.id.xinyong_title_text);
            xinyongText = (TextView)view.findViewById(R.id.xinyong_text);
            fanjinTitleText = (TextView)view.findViewById(R.id.fanjin_title_text);
            fanjinText = (TextView)view.findViewById(R.id.fanjin_text);
            goodsNumText = (TextView)view.findViewById(R.id.goods_num_text);
            payText = (TextView)view.findViewById(R.id.pay_text);
        }
    }

    /**
     * onItemClick fires for taps on the whole row and onPayClick for taps on the pay text. Both
     * receive the position captured at bind time.
     */
    public interface StockItemClickListener {
        void onItemClick(View view, int position);
        void onPayClick(View view, int position);
    }

    public void setOnItemClickListener(StockItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
