/*
 * Lists the time slots in the right column of a time picker. Each row shows the slot time, the
 * delivery fee and a selected or unselected check icon. As in the left column, the selected state
 * is read from each bean's isSelect string. A tap only reaches the listener, and the caller
 * updates the flags and calls refreshData to redraw.
 */
package com.brisanex.haohansdjh.adapter2;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.entity.goods.FSWSelectTimeSlotBean;

import java.util.ArrayList;
import java.util.List;

public class TimeSlotRightAdapter extends RecyclerView.Adapter<TimeSlotRightAdapter.TimeSlotRightViewHolder> {
    private List<FSWSelectTimeSlotBean> items = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private TimeSlotRightItemClickListener onItemClickListener;

    public TimeSlotRightAdapter(Context context, List<FSWSelectTimeSlotBean> timeSlotList) {
        super();
        this.context = context;
        this.items = timeSlotList;
        // The inflater is built once from the constructor's context and reused for every row.
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public void onBindViewHolder(@NonNull TimeSlotRightViewHolder viewHolder, final int position) {
        // On an empty list nothing is bound, not even the click listener.
        if (this.items.size() > 0) {
            FSWSelectTimeSlotBean bean = this.items.get(position);
            if (null != bean) {

                viewHolder.titleText.setText(bean.getTime());
                // The fee is appended after a fixed label. For example, a fee of 5 shows 运费￥:￥5.
                viewHolder.subText.setText("运费￥:￥" + bean.getMoney());

                // Only the exact string "1" counts as selected, and isSelect must be non-null
                // because equals is called on it. Both branches set the icon, so a recycled row
                // never keeps the wrong one.
                if (bean.getIsSelect().equals("1")) {
                    viewHolder.selectImage.setBackgroundResource(R.drawable.select_xuanzhong);
                } else {
                    viewHolder.selectImage.setBackgroundResource(R.drawable.unselect_xuanzhong);
                }

            }
            // A new listener is attached on each bind so it captures this bind's position.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    if (null != onItemClickListener) {
                        onItemClickListener.onItemClick(view, position);
                    }
                }
            });
        }

    }

    @Override
    @NonNull
    public TimeSlotRightViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.goods_select_date_right_item_view, parent, false);
        return new TimeSlotRightViewHolder(view);
    }

    //刷新数据
    public void refreshData(List<FSWSelectTimeSlotBean> dataList) {
        // Stores the given list itself and redraws every row. The list must be non-null because
        // getItemCount reads its size directly.
        this.items = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void setOnItemClickListener(TimeSlotRightItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface TimeSlotRightItemClickListener {
        void onItemClick(View view, int position);
    }

    class TimeSlotRightViewHolder extends RecyclerView.ViewHolder {
        ImageView selectImage;
        TextView titleText, subText;

        public TimeSlotRightViewHolder(View view) {
            super(view);
            selectImage = (ImageView) view.findViewById(R.id.select_imageview);
            titleText = (TextView) view.findViewById(R.id.title_text);
            subText = (TextView) view.findViewById(R.id.sub_text);
        }
    }

}
