/*
 * Feeds a list widget with sign-in reward entries through BaseAdapter. getView reuses convertView
 * when one is passed, reading its cached text views from the tag set when the view was first
 * inflated. It then writes the entry's date range, reward, requirement and exchange state. Only
 * the exchange label is clickable, and it reports the row position to the listener set with
 * setOnItemClickListener.
 */
package com.brisanex.haohansdjh.sign.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.entity.sign.FSWSifnListDuiBean;

import java.util.ArrayList;
import java.util.List;

public class SignCalendarAdapter extends BaseAdapter {
    private Context context;
    private List<FSWSifnListDuiBean> items = new ArrayList<>();
    private LayoutInflater inflater;
    private CalendarItemClickListener itemClickListener;

    public SignCalendarAdapter(Context context, List<FSWSifnListDuiBean> items){
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    public void setItems(List<FSWSifnListDuiBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the widget draws no rows; getItem and getView are only
        // asked for positions below this count.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the row id, so ids follow list order rather than the
        // entries.
        return position;
    }

    @Override
    public View getView(int position,View convertView,ViewGroup parent){
        CalendarViewHolder cbpviewHolder;
        if(convertView==null){
            cbpviewHolder=new CalendarViewHolder();
            convertView=inflater.inflate(R.layout.sign_calender_list_item_view,parent,false);
            cbpviewHolder.dateText = (TextView)convertView.findViewById(R.id.date_text);
            cbpviewHolder.jpText = (TextView)convertView.findViewById(R.id.jp_text);
            cbpviewHolder.tjText = (TextView)convertView.findViewById(R.id.tj_text);
            cbpviewHolder.duihuanText = (TextView)convertView.findViewById(R.id.duihuan_text);
            // Storing the holder on the view lets the else branch skip the four findViewById
            // lookups whenever the widget hands back a reused view.
            convertView.setTag(cbpviewHolder);
        }else {
            cbpviewHolder=(CalendarViewHolder)convertView.getTag();
        }
        final FSWSifnListDuiBean bean = items.get(position);

        cbpviewHolder.dateText.setText("时间:"+bean.getKaishi_time()+"至"+bean.getJieshu_time());
        cbpviewHolder.jpText.setText("兑换奖品:"+bean.getJiangpin());
        // Type 1 selects one requirement wording and any other type selects the other; both append
        // getJitian() and the day suffix.
        if (Integer.valueOf(bean.getType()).intValue() == 1) {
            cbpviewHolder.tjText.setText("兑换要求:需要累计签到"+bean.getJitian()+"天");
        } else {
            cbpviewHolder.tjText.setText("兑换要求:需要连续签到"+bean.getJitian()+"天");
        }
        // Is_prize values 0, 1 and 2 each set their own label. Any other value sets none, so the
        // label keeps whatever text the reused view last showed.
        if (Integer.valueOf(bean.getIs_prize()).intValue() == 0) {
            cbpviewHolder.duihuanText.setText("未达标");
        }
        if (Integer.valueOf(bean.getIs_prize()).intValue() == 1) {
            cbpviewHolder.duihuanText.setText("兑换");
        }
        if (Integer.valueOf(bean.getIs_prize()).intValue() == 2) {
            cbpviewHolder.duihuanText.setText("已兑换");
        }

        // Replaced on every call, so a reused view reports the new position rather than the one it
        // held before.
        cbpviewHolder.duihuanText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view,position);
                }
            }
        });
        return convertView;
    }
    public void setOnItemClickListener(CalendarItemClickListener listener) {
        this.itemClickListener = listener;
    }

    static class CalendarViewHolder {
        TextView dateText,jpText,tjText,duihuanText;
    }

    public interface CalendarItemClickListener {
        void onItemClick(View view, int position);
    }
}
