/*
 * Feeds list beans to an AdapterView using the convertView pattern. Each row's views are found
 * once, cached in an ItemHolder stored as the view's tag, and reused when the row is recycled. A
 * click on a row's container reports its position to the OnPositionChangedListener given at
 * construction. setItems swaps the whole list by reference and asks for a redraw.
 */
package com.brisanex.haohansdjh.adapter.find;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.entity.find.FSWFindListBean;
import com.brisanex.haohansdjh.listener.OnPositionChangedListener;

import java.util.ArrayList;
import java.util.List;

public class FindListBaseAdapter extends BaseAdapter {
    private Context context;
    private List<FSWFindListBean> items;
    private OnPositionChangedListener listener;

    public FindListBaseAdapter(Context context, OnPositionChangedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Lazily creates an empty list so getCount and getItem work before setItems is called. After
     * setItems(null), the next call replaces the null with a fresh empty list.
     */
    public List<FSWFindListBean> getItems() {
        if (items == null) {
            items = new ArrayList<>();
        }
        return items;
    }

    public void setItems(List<FSWFindListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return getItems().size();
    }

    @Override
    public Object getItem(int i) {
        return getItems().get(i);
    }

    @Override
    public long getItemId(int i) {
        // Ids are just positions, so they change whenever rows are inserted or removed.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final ItemHolder itemHolder;
        // A null view means nothing can be recycled, so the layout is inflated and its holder
        // attached as the tag. Otherwise the tag already holds the looked-up views.
        if (view == null) {
            itemHolder = new ItemHolder();
            view = LayoutInflater.from(context).inflate(R.layout.video_list_item, null);
            itemHolder.container = view.findViewById(R.id.book_back_image_view);
            itemHolder.titleText = view.findViewById(R.id.item_text);
            itemHolder.image = view.findViewById(R.id.download_image_view);
            view.setTag(itemHolder);
        } else {
            itemHolder = (ItemHolder) view.getTag();
        }
        FSWFindListBean data = items.get(position);
        // String concatenation turns a null image value into the text null before it reaches
        // Glide.
        Glide.with(context).load("" + data.getImage())
                .into(itemHolder.image);
        itemHolder.titleText.setText(items.get(position).getTitle());

        // A new click listener is attached on every bind so that a recycled row reports its
        // current position, not the one it was first built for.
        itemHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onPositionChanged(position);
            }
        });
        return view;
    }

    private class ItemHolder {
        TextView titleText;
        ImageView image;
        ConstraintLayout container;
    }
}
