/*
 * Drives a RecyclerView of FSWWorkListItemBean rows by inflating one fixed layout for each row.
 * Binding puts no data into the row; it only attaches a click handler that reports the row's
 * position to an OnItemClickListener. setWorks replaces the list and redraws.
 */
package com.brisanex.haohansdjh.work;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.entity.work.FSWWorkListItemBean;

import java.util.ArrayList;
import java.util.List;

public class WorkAdapter extends RecyclerView.Adapter<WorkAdapter.WorkViewHolder> {
    private Context context;
    /**
     * The constructor overwrites this, and getItemCount calls size() on it, so it must be
     * non-null.
     */
    private List<FSWWorkListItemBean> works = new ArrayList<>();
    private LayoutInflater inflater;
    private WorkAdapter.OnItemClickListener itemClickListener;

    public WorkAdapter(Context context, List<FSWWorkListItemBean> newWorks) {
        this.context = context;
        this.works = newWorks;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull final WorkViewHolder holder, final int position) {
        // Each bind replaces the handler, so the captured position matches the holder's current
        // row after recycling.
        if (works.size() > 0) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public WorkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.work_list_item_view, parent ,false);
        return new WorkViewHolder(view);
    }

    /**
     * Takes the new list by reference; notifyDataSetChanged rebinds every visible row.
     */
    public void setWorks(List<FSWWorkListItemBean> newWorks) {
        this.works = newWorks;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return works.size();
    }

    /**
     * Can be set at any time, because each click reads the field when it happens.
     */
    public void setOnItemClickListener(WorkAdapter.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        // 某个item被点击的回调函数
        void onItemClick(View v, int pos);
    }

    /**
     * Holds only the row view; no child views are looked up.
     */
    class WorkViewHolder extends RecyclerView.ViewHolder {

        public WorkViewHolder(View itemView) {
            super(itemView);
        }
    }
}
