/*
 * Backs the left-hand category ListView, where each row shows a FSWCategoryModel's name and badge
 * count. Callers change the display through updateItem or setSelectedPosition. Both write into the
 * held list or the selected index and then call notifyDataSetChanged, so the ListView rebinds
 * every visible row through getView. The list given to the constructor is held by reference, so a
 * write made by updateItem is also seen by any other holder of that list.
 */
package com.brisanex.haohansdjh.cusview.category;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.entity.fsw_category.FSWCategoryModel;

import java.util.List;

/**
 * 创建分类左侧每一条目的适配器。
 */
public class CategoryLeftAdapter extends BaseAdapter {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Row order is list order: the item at index i is drawn at position i, and getCount follows
     * its size.
     */
    private List<FSWCategoryModel> models;
    // 表示当前被选中的position
    private int selectedPosition = 0;

    public CategoryLeftAdapter(@NonNull Context context,
                               @NonNull List<FSWCategoryModel> models) {
        this.context = context;
        this.models = models;
        inflater = LayoutInflater.from(context);
    }

    /**
     * 更新某一条目的显示
     * @param index
     * @param categoryModel
     */
    public void updateItem(int index, FSWCategoryModel categoryModel) {
        // Replaces the entry rather than inserting, so the row count stays the same; an index
        // outside 0..size-1 makes List.set throw.
        models.set(index, categoryModel);
        notifyDataSetChanged();
    }

    /**
     * 设置被选中的position。
     * @param position
     */
    public void setSelectedPosition(int position) {
        // No range check is made, so a value that matches no row, such as -1, leaves every row on
        // the default background.
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public Object getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow row slots rather than particular models.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final LeftViewHolder holder;
        // A recycled row already carries its LeftViewHolder in its tag, so inflating and looking
        // up views only happens for new rows.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.category_left_list_item, null);
            holder = new LeftViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (LeftViewHolder) convertView.getTag();
        }
        FSWCategoryModel model = models.get(position);
        holder.nameView.setText(model.getcName());
        // A badge of 0 hides the count view; a badge of 3 shows it with the text "3".
        holder.numView.setVisibility(model.getBadge() == 0 ? View.GONE : View.VISIBLE);
        holder.numView.setText(String.valueOf(model.getBadge()));
        // 切换 item 的背景
        convertView.setBackgroundResource(selectedPosition == position ?
                R.drawable.category_left_item_selected : R.drawable.category_left_item_default);

        return convertView;
    }

    /**
     * 创建分类左侧每一条目的ViewHolder.
     */
    class LeftViewHolder {
        TextView nameView;
        TextView numView;
        public LeftViewHolder(View itemView) {
            nameView = (TextView) itemView.findViewById(R.id.name);
            numView = (TextView) itemView.findViewById(R.id.num);
        }
    }
}
