/*
 * Shows comments in a RecyclerView, one inflated row per comment bean with its text, time and an
 * avatar image. The list given to the constructor or to setComments is stored by reference, not
 * copied, and getItemCount and onBindViewHolder read it directly. setComments replaces the whole
 * list and tells the view to rebind every row.
 */
package com.brisanex.haohansdjh.adapter.find;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.entity.find.FSWFindDetailCommentBean;

import java.util.ArrayList;
import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {
    /**
     * Replaced by the constructor, so the list passed there must not be null or getItemCount
     * fails.
     */
    private List<FSWFindDetailCommentBean> comments = new ArrayList<>();
    private LayoutInflater inflater;
    private Context context;

    public CommentAdapter(Context context, List<FSWFindDetailCommentBean> comments) {
        this.context = context;
        this.comments = comments;
        this.inflater = LayoutInflater.from(context);
    }

    public void setComments(List<FSWFindDetailCommentBean> comments) {
        this.comments = comments;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CommentAdapter.CommentViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = inflater.inflate(R.layout.find_comment_list_item_view,viewGroup,false);
        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentAdapter.CommentViewHolder commentViewHolder, int i) {
        // The size check covers an empty list. A null entry is skipped, so that row keeps whatever
        // a recycled view last showed.
        if(comments.size() > 0) {
            FSWFindDetailCommentBean data = comments.get(i);
            if(data != null) {
                commentViewHolder.commentText.setText(data.getText());
                commentViewHolder.commentTime.setText(data.getComment_time());
                // The bean's image path is appended to a fixed host prefix. The app logo shows
                // while loading and again if the load fails.
                Glide.with(context).load("http://mall.example//" + data.getImg())
                        .apply(new RequestOptions().placeholder(R.drawable.app_logo).error(R.drawable.app_logo))
                        .into(commentViewHolder.iconImage);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts straight from the stored list, so the rows always match whatever list was last
        // assigned.
        return comments.size();
    }

    class CommentViewHolder extends RecyclerView.ViewHolder {
        ImageView iconImage;
        TextView commentTime;
        TextView commentText;
        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);
            // Each view is looked up once per holder and then reused on every bind of a recycled
            // row.
            iconImage = itemView.findViewById(R.id.icon_iamgeview);
            commentText = itemView.findViewById(R.id.comment_text);
            // The comment time is written into the view with id goods_num_text in this row layout.
            commentTime = itemView.findViewById(R.id.goods_num_text);
        }
    }
}
