/*
 * A RecyclerView adapter that shows topics as an image and a name per item. The image is loaded
 * with Glide from a fixed host plus the topic's picture path. onCreateViewHolder inflates the item
 * layout, and the holder looks up its two views once. onBindViewHolder fills them and installs a
 * click handler that passes the position to the registered listener. updateTopics replaces the
 * list and rebinds everything.
 */
package com.brisanex.haohansdjh.adapter.jieri;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.entity.huodong.FSWJieriListBean;

import java.util.ArrayList;
import java.util.List;

public class JieriListAdapter extends RecyclerView.Adapter<JieriListAdapter.JieriViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<FSWJieriListBean> topicList = new ArrayList<>();

    public JieriListAdapter(Context context, List<FSWJieriListBean> topics) {
        this.context = context;
        this.topicList = topics;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull JieriViewHolder holder, final int position) {
        // The size check only guards binding: getItemCount and this method both still need a
        // non-null list.
        if (topicList.size() > 0) {
            FSWJieriListBean topic = topicList.get(position);
            // A null topic binds nothing, so a recycled holder keeps the image and name from its
            // previous item, but it still gets a click handler below.
            if (topic != null) {
                holder.textView.setText(topic.getTopic_name());
                String imageUrl = "http://shop.example/" + topic.getPicture_img();
                Glide.with(context).load(imageUrl).apply(new RequestOptions().placeholder(R.drawable.goods_default_pic2).error(R.drawable.goods_default_pic2).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(holder.imageView);
            }

            // The position is captured at bind time. updateTopics calls notifyDataSetChanged, so
            // every item is rebound and its captured position refreshed.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(view, position);
                    }
                }
            });
        }
    }

    @NonNull
    @Override
    public JieriViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.jiri_list_item_view, parent, false);
        return new JieriViewHolder(view);
    }

    class JieriViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView textView;

        public JieriViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.jiri_imageview);
            textView = itemView.findViewById(R.id.jiri_text);
        }
    }

    public void updateTopics(List<FSWJieriListBean> topics) {
        this.topicList = topics;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return topicList.size();
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * The one listener shared by all items, null until set; clicks before that are ignored.
     */
    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
