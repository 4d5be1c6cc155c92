/*
 * Supplies the right-hand sticky-header list, where each row shows one FSWCategoryModel.SubModel's
 * name, age and count, with add and remove buttons. Rows are grouped under headers by each model's
 * getcId value. Button taps do not change any count here: they are sent to the CountChangeListener
 * with the row position and a direction. The display changes only when updateSubModel writes a new
 * model into the list and calls notifyDataSetChanged.
 */
package com.brisanex.haohansdjh.cusview.category;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.entity.fsw_category.FSWCategoryModel;

import java.util.List;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * 创建右侧分组 ListView 的适配器。实现 StickyListHeadersAdapter 是可以设置粘性头部分组。
 */
public class RightCategoryAdapter extends BaseAdapter implements StickyListHeadersAdapter {

    private Context context;
    private List<FSWCategoryModel.SubModel> subModels;
    private LayoutInflater inflater;

    /**
     * Called from the button handlers with no null check, so the constructor requires a non-null
     * listener.
     */
    private CountChangeListener listener;

    public RightCategoryAdapter(@NonNull Context context,
                                @NonNull List<FSWCategoryModel.SubModel> subModels,
                @NonNull CountChangeListener listener) {
        this.context = context;
        this.subModels = subModels;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    public void updateSubModel(int index, FSWCategoryModel.SubModel model) {
        // Replaces the model at index; an index outside the list makes List.set throw.
        subModels.set(index, model);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return subModels.size();
    }

    @Override
    public Object getItem(int position) {
        return subModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow row slots rather than particular models.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ItemViewHolder holder;
        if(convertView == null) {
            convertView = inflater.inflate(R.layout.category_right_list_item, null);
            holder = new ItemViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder) convertView.getTag();
        }
        final FSWCategoryModel.SubModel model = subModels.get(position);
        // The name text fills the format string read from the layout's own text; with a format of
        // "Name: %s" and a name of Tom this shows "Name: Tom".
        holder.nameView.setText(String.format(holder.nameFormat, model.getName()));
        holder.ageView.setText(String.format(holder.ageFormat, model.getAge()));
        holder.numView.setText(String.valueOf(model.getNum()));

        // Handlers are set again on each bind because recycled row views keep the ones from their
        // previous position.
        holder.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onCountChanged(position, true);
            }
        });

        holder.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A decrease is reported only while the bound model's count is above zero, so this
                // button never asks for a count below zero.
                if(model.getNum() > 0) {
                    listener.onCountChanged(position, false);
                }
            }
        });
        return convertView;
    }

    @Override
    public View getHeaderView(int i, View view, ViewGroup viewGroup) {
        final HeaderViewHolder holder;
        // Header views are reused through their tag like rows; no header text is set here, so the
        // layout's own content shows.
        if (view == null) {
            view = inflater.inflate(R.layout.category_right_list_header, null);
            holder = new HeaderViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (HeaderViewHolder) view.getTag();
        }
        return view;
    }

    @Override
    public long getHeaderId(int i) {
        // The library draws a new header where this id changes between neighbouring rows, so rows
        // with the same getcId value must be adjacent to share one header.
        return subModels.get(i).getcId();
    }

    /**
     * 创建分类右侧分组头部的ViewHolder.
     */
    class HeaderViewHolder {
        TextView headerTitle;
        public HeaderViewHolder(View itemView) {
        }
    }

    /**
     * 创建分类右侧每一条目的ViewHolder.
     */
    class ItemViewHolder {
        TextView nameView;
        TextView ageView;
        TextView numView;
        String nameFormat;
        String ageFormat;
        Button addButton;
        Button removeButton;
        public ItemViewHolder(View itemView) {
            nameView = (TextView) itemView.findViewById(R.id.name);
            ageView = (TextView) itemView.findViewById(R.id.age);
            // The format strings are read from the freshly inflated views before any bind, because
            // later setText calls overwrite that text.
            nameFormat = nameView.getText().toString();
            ageFormat = ageView.getText().toString();
            addButton = (Button) itemView.findViewById(R.id.add);
            removeButton = (Button) itemView.findViewById(R.id.remove);
            numView = (TextView) itemView.findViewById(R.id.num);
        }
    }
}
