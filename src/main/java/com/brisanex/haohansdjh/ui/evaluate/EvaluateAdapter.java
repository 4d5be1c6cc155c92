/*
 * Feeds a list from two parallel string lists: names gives each row its text and flags picks its
 * layout, where "0" selects view_evaluate_lbutton_gild_item and any other value
 * view_evaluate_button_gild_item. getViewTypeCount and getItemViewType report those two layouts,
 * so the list passes getView only a recycled row of the matching kind, and the holder cast in
 * getView depends on that. getCount follows names alone, so flags needs at least as many entries
 * as names.
 */
package com.brisanex.haohansdjh.ui.evaluate;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;

import java.util.ArrayList;
import java.util.List;

public class EvaluateAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    private List<String> names = new ArrayList<>();
    private List<String> flags = new ArrayList<>();

    public EvaluateAdapter(Activity context, List<String> names,List<String> flags) {
        this.context = context;
        this.names = names;
        this.flags = flags;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null names list yields an empty list; flags is not checked here.
        if (names == null) {
            return 0;
        }
        return names.size();
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Uses the same test as getView: "0" maps to type 0, and anything else, null included,
        // maps to type 1. If the two tests ever differed, a recycled row of the other layout would
        // reach the cast in getView and throw ClassCastException.
        return "0".equals(flags.get(position)) ? 0 : 1;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View layout = null;
        if ("0".equals(flags.get(position))) {
            EvaluateLButtonHolder holder = null;
            if (convertView == null) {
                holder = new EvaluateLButtonHolder();
                layout = inflater.inflate(R.layout.view_evaluate_lbutton_gild_item, parent, false);
                holder.nameView = (TextView) layout.findViewById(R.id.name_tv);
                layout.setTag(holder);
            } else {
                holder = (EvaluateLButtonHolder) convertView.getTag();
                layout = convertView;
            }
            String name = names.get(position);
            // A null name leaves the text view untouched, so a recycled row keeps the previous
            // row's name.
            if (name != null) {
                holder.nameView.setText(name);
            }
        } else {
            EvaluateButtonHolder holder = null;
            if (convertView == null) {
                holder = new EvaluateButtonHolder();
                layout = inflater.inflate(R.layout.view_evaluate_button_gild_item, parent, false);
                holder.nameView = (TextView) layout.findViewById(R.id.name_tv);
                layout.setTag(holder);
            } else {
                holder = (EvaluateButtonHolder) convertView.getTag();
                layout = convertView;
            }
            String name = names.get(position);
            if (name != null) {
                holder.nameView.setText(name);
            }
        }
        return layout;
    }

    static class EvaluateLButtonHolder {
        TextView nameView;
    }

    static class EvaluateButtonHolder {
        TextView nameView;
    }

}
