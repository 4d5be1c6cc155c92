/*
 * Renders payment methods as selectable rows, each with a method icon, a selection mark and a
 * name, and forwards row taps to a registered listener. Selection state lives in each bean's
 * isSelect string. To change the mark, the caller edits the beans and then calls setBeans or
 * another notify; the adapter never changes selection itself.
 */
package com.brisanex.haohansdjh.pay;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.entity.pay.FSWPayListBean;

import java.util.ArrayList;
import java.util.List;

public class PayListAdapter extends RecyclerView.Adapter<PayListAdapter.PayViewHolder>{
    private List<FSWPayListBean> beans = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private int viewType;

    /**
     * The list must not be null, because getItemCount reads its size.
     */
    public PayListAdapter(Context context, List<FSWPayListBean> beans){
        this.context = context;
        this.beans = beans;
        this.viewType = viewType;
        inflater = LayoutInflater.from(context);
    }

    @Override
    @NonNull
    public PayListAdapter.PayViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.pay_list_item_view,parent,false);
        return new PayViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final @NonNull PayViewHolder holder, final int position) {
        if (beans.size() > 0){
            FSWPayListBean bean = beans.get(position);
            if (bean != null){
                // The value "0" shows the gray unselected mark, and any other string shows the
                // selected one. A null isSelect throws NullPointerException from equals.
                if (bean.getIsSelect().equals("0")){
                    holder.selectIcon.setBackgroundResource(R.drawable.cart_select_gray);
                }else {
                    holder.selectIcon.setBackgroundResource(R.drawable.select_xuanzhong);
                }
                // Ids 0, 1 and 2 each pick one icon. Any other id sets nothing, so a recycled row
                // keeps its previous icon.
                switch (bean.getId()){
                    case 0:
                        holder.payIcon.setBackgroundResource(R.drawable.zfqr_icon_zfbzf);
                        break;
                    case 1:
                        holder.payIcon.setBackgroundResource(R.drawable.zfqr_icon_wxzf);
                        break;
                    case 2:
                        holder.payIcon.setBackgroundResource(R.drawable.zfqr_icon_yezf);
                        break;
                }
                holder.nameText.setText(bean.getName());

            }

            //点击事件
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        listener.onItemClick(v,position);
                    }
                }
            });

        }

    }

    /**
     * Replaces the list reference and rebinds every row, which also refreshes the positions
     * captured by the click handlers.
     */
    public void setBeans(List<FSWPayListBean> beans){
        this.beans = beans;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    private PayItemClickListener listener;

    public void setOnItemClickListener(PayItemClickListener listener){
        this.listener = listener;
    }

    public interface PayItemClickListener {
        void onItemClick(View v, int position);
    }

    /**
     * Finds the two image views and the name view once per inflated pay_list_item_view row.
     */
    class PayViewHolder extends RecyclerView.ViewHolder{
        ImageView payIcon;
        ImageView selectIcon;
        TextView nameText;

        public PayViewHolder(View itemView) {
            super(itemView);
            payIcon = (ImageView) itemView.findViewById(R.id.pay_imageview);
            selectIcon = (ImageView) itemView.findViewById(R.id.select_imageview);
            nameText = (TextView) itemView.findViewById(R.id.pay_text);
        }
    }

}
