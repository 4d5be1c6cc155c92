/*
 * Lists beans in a RecyclerView as video_list_item rows that show only the title, and reports a
 * tap on a row's container to the OnPositionChangedListener. The list is held by reference, so the
 * owner can change it in place and then call setItems with the same list to rebind every row.
 */
package com.brisanex.haohansdjh.adapter.find;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.entity.find.FSWFindListBean;
import com.brisanex.haohansdjh.listener.OnPositionChangedListener;

import java.util.ArrayList;
import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<FSWFindListBean> items = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;
    private OnPositionChangedListener listener;

    public VideoListAdapter(Context context, List<FSWFindListBean> items, OnPositionChangedListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.inflater = LayoutInflater.from(context);
    }

    /**
     * The raw List type lets any list through here, but bind expects every element to be a bean.
     */
    public void setItems(List items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Counts the stored list directly, so the owner must not pass null to the constructor or
        // to setItems.
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates a VideoViewHolder.
        final VideoViewHolder videoViewHolder = (VideoViewHolder) holder;
        videoViewHolder.bind(position);

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.video_list_item,parent, false);
        VideoViewHolder videoViewHolder = new VideoViewHolder(view);
        return videoViewHolder;
    }

    /**
     * Extends the library's holder type, which RecyclerView accepts as a ViewHolder. The row's
     * views are found once here and reused on every bind.
     */
    private class VideoViewHolder extends com.ruiwenliu.Horizontallibrary.adapter.RecylcerViewHolder {
        TextView titleText;
        ImageView downloadImage;
        ConstraintLayout background;
        public VideoViewHolder(View itemView) {
            super(itemView);
            background = itemView.findViewById(R.id.book_back_image_view);
            titleText = itemView.findViewById(R.id.item_text);
            downloadImage = itemView.findViewById(R.id.download_image_view);
        }

        /**
         * Reads the adapter's items at bind time, so a row shows the list as it stands when bound.
         * The position is captured in the click listener, so a row must be rebound after the list
         * changes for clicks to report the right index.
         */
        public void bind(final int position) {
            FSWFindListBean data = items.get(position);
            FSWFindListBean item = items.get(position);
            titleText.setText(item.getTitle());

            background.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onPositionChanged(position);
                }
            });
        }
    }

    /**
     * A static helper not used by the rows. It is true when searchStr occurs anywhere in str; for
     * example, contains("video", "de") is true. Both arguments must be non-null, or indexOf
     * throws.
     */
    public static boolean contains(String str, String searchStr) {
        return str.indexOf(searchStr) != -1;
    }
}
