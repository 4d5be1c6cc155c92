/*
 * Lists partner sale records in a RecyclerView, one row per bean showing its title, agent
 * nickname, a status label and a formatted creation time. The caller supplies the list at
 * construction and can swap it through setBeans, which rebinds every row. The adapter keeps the
 * caller's list reference rather than its own copy.
 */
package com.brisanex.haohansdjh.partner;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.DateUtils;
import com.brisanex.haohansdjh.entity.partner.FSWPartnerSaleNumListBean;

import java.util.ArrayList;
import java.util.List;

public class SaleNumListAdapter extends RecyclerView.Adapter<SaleNumListAdapter.SaleNumViewHolder>{
    private List<FSWPartnerSaleNumListBean> beans = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    /**
     * The list must not be null, because getItemCount reads its size directly. The inflater is
     * built once here and reused for every row created later.
     */
    public SaleNumListAdapter(Context context, List<FSWPartnerSaleNumListBean> beans){
        this.context = context;
        this.beans = beans;
        inflater = LayoutInflater.from(context);
    }

    @Override
    @NonNull
    public SaleNumListAdapter.SaleNumViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.partner_sale_num_list_view,parent,false);
        return new SaleNumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SaleNumListAdapter.SaleNumViewHolder holder, int position, @NonNull List<Object> payloads) {
        // A full bind happens only when there are no payloads. A partial-update notification that
        // carries payloads leaves the row's current texts as they are.
        if (payloads.isEmpty()){
            onBindViewHolder(holder,position);
        }
    }

    @Override
    public void onBindViewHolder(final @NonNull SaleNumViewHolder holder, final int position) {
        // An empty list gives getItemCount zero, so no bind is requested. A null bean skips every
        // setter, so a recycled row keeps the texts it showed before.
        if (beans.size() > 0){
            FSWPartnerSaleNumListBean bean = beans.get(position);
            if (bean != null){
                holder.nameText.setText(bean.getTitle());
                holder.delegateText.setText("代理商:"+bean.getNickname());

                // Status arrives as a string; a non-numeric or null value makes Integer.valueOf
                // throw NumberFormatException. Only codes 2, 3 and 4 set a label, and any other
                // code clears statusText.
                int status = Integer.valueOf(bean.getStatus());
                switch (status){
                    case 2:
                        holder.statusText.setText("待付款");
                        break;
                    case 3:
                        holder.statusText.setText("待激活");
                        break;
                    case 4:
                        holder.statusText.setText("已激活");
                        break;
                    default:
                        holder.statusText.setText("");
                        break;
                }
                // create_time is in seconds; append "000" to get milliseconds
                String timeStr = bean.getCreate_time()+"000";

                // Example: create_time 1500000000 becomes "1500000000000", which is parsed as
                // 1,500,000,000,000 ms before formatting. A null time yields "null000", and
                // Long.valueOf throws NumberFormatException.
                Long time = Long.valueOf(timeStr);

                String createTime = DateUtils.formatTime(time,"YYYY-MM-dd HH:mm:ss");

                holder.timeText.setText(createTime);
            }

        }


    }


    /**
     * Swaps the list reference and calls notifyDataSetChanged so every visible row is rebound.
     * Later edits to the passed list appear only after another notify.
     */
    public void setBeans(List<FSWPartnerSaleNumListBean> beans){
        this.beans = beans;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    private SaleNumListAdapter.SaleNumItemClickListener listener;

    public void setOnItemClickListener(SaleNumListAdapter.SaleNumItemClickListener listener){
        this.listener = listener;
    }

    public interface SaleNumItemClickListener {
        void onItemClick(View v, int position);
        void onAction();

    }

    /**
     * Looks up the four text views once per inflated row so binding does not search the view tree
     * again. Each id must exist in partner_sale_num_list_view, or the matching setText throws
     * NullPointerException.
     */
    class SaleNumViewHolder extends RecyclerView.ViewHolder{
        TextView nameText;
        TextView delegateText;
        TextView statusText;
        TextView timeText;

        public SaleNumViewHolder(@NonNull View itemView) {
            super(itemView);

            nameText = (TextView)itemView.findViewById(R.id.sale_num_name_text);
            delegateText = (TextView)itemView.findViewById(R.id.sale_num_delegate_text);
            statusText = (TextView) itemView.findViewById(R.id.status_text);
            timeText = (TextView) itemView.findViewById(R.id.time_text);

        }
    }

}
