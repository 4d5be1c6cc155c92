/*
 * Lists dates in the left column of a time slot picker, shading the selected row and painting the
 * others white. Selection is read from each bean's isSelect string, and a tap only reports its
 * position to the listener. The caller must update those flags and call refreshData for the
 * highlight to move.
 */
package com.brisanex.haohansdjh.adapter2;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.entity.goods.FSWSelectTimeSlotLeftBean;

import java.util.ArrayList;
import java.util.List;

public class TimeSlotLeftAdapter extends RecyclerView.Adapter<TimeSlotLeftAdapter.TimeSlotLeftViewHolder> {
    private List<FSWSelectTimeSlotLeftBean> items = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private TimeSlotLeftItemClickListener onItemClickListener;

    public TimeSlotLeftAdapter(Context context, List<FSWSelectTimeSlotLeftBean> timeSlotLeftBeanList) {
        super();
        this.context = context;
        this.items = timeSlotLeftBeanList;
        // The inflater is built once from the constructor's context and reused for every row.
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public void onBindViewHolder(@NonNull TimeSlotLeftViewHolder viewHolder, final int position) {
        // On an empty list nothing is bound, not even the click listener.
        if (this.items.size() > 0) {
            FSWSelectTimeSlotLeftBean bean = this.items.get(position);
            if (null != bean) {
                viewHolder.titleText.setText(bean.getData());
                // Only the exact string "1" counts as selected, and isSelect must be non-null
                // because equals is called on it. Both branches set the background, so a recycled
                // row never keeps a stale highlight.
                if (bean.getIsSelect().equals("1")) {
                    viewHolder.itemView.setBackgroundResource(R.color.line_table_back_color);
                } else {
                    viewHolder.itemView.setBackgroundResource(R.color.white);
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
    public TimeSlotLeftViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.goods_select_date_left_item_view, parent, false);
        return new TimeSlotLeftViewHolder(view);
    }

    //刷新数据
    public void refreshData(List<FSWSelectTimeSlotLeftBean> dataList) {
        // Stores the given list itself and redraws every row. The list must be non-null because
        // getItemCount reads its size directly.
        this.items = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    public void setOnItemClickListener(TimeSlotLeftItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface TimeSlotLeftItemClickListener {
        void onItemClick(View view, int position);
    }

    class TimeSlotLeftViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;

        public TimeSlotLeftViewHolder(View view) {
            super(view);
            titleText = (TextView) view.findViewById(R.id.title_text);
        }
    }

}
