/*
 * Lists partner users in a RecyclerView, one row per bean showing the username with a label and
 * the join time formatted as a date. The list comes in through the constructor and can be replaced
 * through setBeans, which rebinds all rows.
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
import com.brisanex.haohansdjh.entity.partner.FSWPartnerUserListBean;

import java.util.ArrayList;
import java.util.List;

public class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.UserViewHolder>{
    private List<FSWPartnerUserListBean> beans = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    /**
     * The list must not be null, since getItemCount calls size on it. The inflater is created once
     * and shared by every row.
     */
    public UserListAdapter(Context context, List<FSWPartnerUserListBean> beans){
        this.context = context;
        this.beans = beans;
        inflater = LayoutInflater.from(context);
    }

    @Override
    @NonNull
    public UserListAdapter.UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.partner_user_list_view,parent,false);
        return new UserViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull UserListAdapter.UserViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Only binds fully when no payloads are given. Payload-carrying updates leave the row
        // unchanged.
        if (payloads.isEmpty()){
            onBindViewHolder(holder,position);
        }
    }

    @Override
    public void onBindViewHolder(final @NonNull UserViewHolder holder, final int position) {
        // A null bean sets nothing, so a recycled row keeps its earlier name and time.
        if (beans.size() > 0){
            FSWPartnerUserListBean bean = beans.get(position);
            if (bean != null){

                holder.nameText.setText("代理人："+bean.getUsername());
                // jointime is in seconds; append "000" to get milliseconds
                String timeStr = bean.getJointime()+"000";

                // Example: jointime 1600000000 becomes "1600000000000", which is 1,600,000,000,000
                // ms. A missing jointime produces "null000", and parsing throws
                // NumberFormatException.
                Long time = Long.valueOf(timeStr);

                String createTime = DateUtils.formatTime(time,"YYYY-MM-dd HH:mm:ss");

                holder.timeText.setText(createTime);

            }

        }


    }


    /**
     * Keeps the given reference, not a copy, and notifies so every row is rebound from it.
     */
    public void setBeans(List<FSWPartnerUserListBean> beans){
        this.beans = beans;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    private UserListAdapter.UserItemClickListener listener;

    public void setOnItemClickListener(UserListAdapter.UserItemClickListener listener){
        this.listener = listener;
    }

    public interface UserItemClickListener {
        void onItemClick(View v, int position);
        void onAction();

    }

    /**
     * Caches the name and time views found in partner_user_list_view so each bind only sets text.
     */
    class UserViewHolder extends RecyclerView.ViewHolder{
        TextView nameText;
        TextView timeText;

        public UserViewHolder(@NonNull View itemView) {
            super(itemView);

            nameText = (TextView)itemView.findViewById(R.id.partner_name_text);
            timeText = (TextView)itemView.findViewById(R.id.partner_time_text);

        }
    }

}
