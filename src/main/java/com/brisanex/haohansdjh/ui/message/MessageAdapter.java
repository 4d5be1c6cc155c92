/*
 * Backs a list of FSWMessageListBean rows with one row layout. Each inflated row keeps its
 * container, icon, title and status views in a holder tagged on the row, so recycled rows skip the
 * lookups. setMessages swaps in a new list and calls notifyDataSetChanged so the list redraws;
 * getCount and getItem read whatever list is current.
 */
package com.brisanex.haohansdjh.ui.message;

import android.app.Activity;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.entity.fsw_message.FSWMessageListBean;

import java.util.ArrayList;
import java.util.List;

public class MessageAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<FSWMessageListBean> messages = new ArrayList<>();

    public MessageAdapter(Activity context, List<FSWMessageListBean> messages) {
        this.context = context;
        this.messages = messages;
        inflater = LayoutInflater.from(context);
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes to that list show up
     * after the next redraw; null is accepted and counts as empty.
     */
    public void setMessages(List<FSWMessageListBean> messages) {
        this.messages = messages;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if (messages == null) {
            return 0;
        }
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MessageHolder holder = null;
        View layout = null;
        if (convertView == null) {
            holder = new MessageHolder();
            // Inflating against parent with attachToRoot false applies the parent's layout params
            // and leaves it to the list to add the row.
            layout = inflater.inflate(R.layout.view_message_itme, parent, false);
            holder.icon = (ImageView) layout.findViewById(R.id.msg_item_img_icon);
            holder.titleView = (TextView) layout.findViewById(R.id.msg_item_text_name);
            holder.statusView = (TextView) layout.findViewById(R.id.order_status_text);
            holder.layout = (ConstraintLayout) layout.findViewById(R.id.constraintLayout);
            layout.setTag(holder);
        } else {
            // A recycled row carries the holder tagged when it was first inflated, so the
            // findViewById calls are not repeated.
            holder = (MessageHolder) convertView.getTag();
            layout = convertView;
        }
        FSWMessageListBean message = messages.get(position);
        return layout;
    }

    static class MessageHolder {
        ConstraintLayout layout;
        ImageView icon;
        TextView titleView;
        TextView statusView;
    }

}
