/*
 * Lists the groups in a FSWPinTuanUserListBean list and counts down the time each has left. A full
 * bind shows the avatar, group name, poor_num count and formatted end time. updateUsers swaps in a
 * new list and schedules a CountdownTask every second on a Timer thread. Each tick computes the
 * milliseconds left per group, stores them in the bean and posts a message to a main-looper
 * Handler. That Handler calls notifyItemChanged with the "update-time" payload, so the payload
 * bind rewrites only the time text. stopTimer cancels both the timer and any pending messages.
 */
package com.brisanex.haohansdjh.pintuan.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.DateUtils;
import com.brisanex.haohansdjh.entity.pintuan.FSWPinTuanUserListBean;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class UserListAdapter extends RecyclerView.Adapter<UserListAdapter.UserViewHolder> {

    private LayoutInflater inflater;
    private Context context;
    private List<FSWPinTuanUserListBean> users = new ArrayList<>();
    private UserItemClickListener itemClickListener;
    private Timer timer;
    private CountdownTask countdownTask;
    private Handler handler;

    public UserListAdapter(Activity context, List<FSWPinTuanUserListBean> users) {
        this.context = context;
        this.users = users;
        this.inflater = LayoutInflater.from(context);
        // Timer ticks run off the main thread, so they post here and the adapter is notified on
        // the main looper.
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        int pos = msg.arg1;
                        notifyItemChanged(pos, "update-time");
                        break;
                }
            }
        };
        // Created here, but only scheduled by updateUsers, which cancels and replaces it.
        countdownTask = new CountdownTask();
    }

    public void attachToRecyclerView(@NonNull RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
    }

    /**
     * Clearing both the Timer and the queued messages stops further ticks and row refreshes. timer
     * is set to null because a cancelled Timer accepts no new tasks, so updateUsers then builds a
     * fresh one.
     */
    public void stopTimer(){
        handler.removeMessages(1);
        if (timer != null){
            timer.cancel();
            timer.purge();
            timer = null;
        }
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.pintuan_user_list_item_view, viewGroup, false);
        UserViewHolder holder = new UserViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder userViewHolder, int position) {
        if (users.size() > 0) {
            FSWPinTuanUserListBean bean = users.get(position);
            if (bean != null) {
                userViewHolder.layout.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load("http://shop.example//" + bean.getGroup_user_head_img())
                        .apply(new RequestOptions().placeholder(R.drawable.app_logo).error(R.drawable.app_logo))
                        .into(userViewHolder.userIcon);
                userViewHolder.nameText.setText(bean.getGroup_name());
                userViewHolder.numText.setText(bean.getPoor_num() + "人");
                // End times are in seconds, and appending "000" turns them into milliseconds; for
                // example, "1500" becomes 1500000.
                String time = DateUtils.formatTime(Long.valueOf(bean.getEnd_time() + "000"), "YYYY-MM-dd HH:mm:ss");
                userViewHolder.endTimeText.setText("结束时间:"+time);

                userViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (null != itemClickListener) {
                            itemClickListener.onItemClick(v, position);
                        }
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind. Any payload, here only "update-time", redraws
        // the end-time view as remaining time instead.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            // 仅刷新剩余时间
            FSWPinTuanUserListBean bean = users.get(position);
            // Worked split: totalTime 90061000 ms gives day 1, hour 25 - 24 = 1, min 1501 - 1440 -
            // 60 = 1 and s 90061 - 86400 - 3600 - 60 = 1, shown as 1天1小时1分1秒.
            long day = bean.getTotalTime() / (1000 * 60 * 60 * 24);
            long hour = bean.getTotalTime() / (1000 * 60 * 60) - day * 24;
            long min = bean.getTotalTime() / (1000 * 60) - day * 24 * 60 - hour * 60;
            long s = bean.getTotalTime() / 1000 - day * 24 * 60 * 60 - hour * 60 * 60 - min * 60;
            holder.endTimeText.setText("剩余时间: "+day+"天"+hour+"小时"+min+"分"+s+"秒");
        }
    }

    class UserViewHolder extends RecyclerView.ViewHolder {

        ConstraintLayout layout;
        ImageView userIcon;
        TextView nameText;
        TextView numText;
        TextView endTimeText;
        TextView ptText;

        public UserViewHolder(@NonNull View itemView) {
            super(itemView);
            layout = (ConstraintLayout)itemView.findViewById(R.id.user_pt_layout);
            userIcon = (ImageView)itemView.findViewById(R.id.user_icon_imageview);
            nameText = (TextView)itemView.findViewById(R.id.user_name_text);
            numText = (TextView)itemView.findViewById(R.id.user_num_text);
            endTimeText = (TextView)itemView.findViewById(R.id.user_end_time_text);
            ptText = (TextView)itemView.findViewById(R.id.user_pt_text);
        }
    }

    public void updateUsers(List<FSWPinTuanUserListBean> users) {
        this.users = users;
        notifyDataSetChanged();
        if (timer == null){
            timer = new Timer();
        }
        // A TimerTask can be scheduled only once, so the old task is cancelled and a new one is
        // made. The Timer itself is kept unless stopTimer set it to null. Ticks start at once and
        // then repeat every 1000 ms.
        if (countdownTask != null){
            countdownTask.cancel();
        }
        countdownTask = new CountdownTask();
        timer.schedule(countdownTask,0,1000);
    }

    public void setOnItemClickListener(UserItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface UserItemClickListener {
        public void onItemClick(View view, int position);
        public void onCountdownFinished();
    }

    class CountdownTask extends TimerTask{
        @Override
        public void run() {
            if (users.isEmpty()){
                return;
            }
            int count = users.size();
            for (int i=0; i<count; i++){
                FSWPinTuanUserListBean userInfo = users.get(i);
                // Finished groups are paused and skipped, so onCountdownFinished fires once per
                // group while the same bean stays in the list.
                if (userInfo.isPause()){
                    continue;
                }
                // If the current-time call throws ParseException, "0" is used and left equals the
                // whole end time in milliseconds.
                String currentTime = "0";
                try {
                    currentTime = DateUtils.toMillisString(null);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                long left = Long.valueOf(userInfo.getEnd_time()+"000") - Long.valueOf(currentTime);
                // The tick that reaches zero still posts a refresh, so the row shows 0天0小时0分0秒
                // before the group is skipped.
                if (left <= 0) {
                    userInfo.setPause(true);
                    userInfo.setTotalTime(0);
                    if (itemClickListener != null){
                        itemClickListener.onCountdownFinished();
                    }
                } else {
                    userInfo.setTotalTime(left);
                }
                int pos = i;
                Message msg = handler.obtainMessage(1);
                msg.arg1 = pos;
                handler.sendMessage(msg);
            }
        }
    }
}
