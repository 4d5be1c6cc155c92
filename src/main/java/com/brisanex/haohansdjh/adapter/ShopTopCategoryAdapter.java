/*
 * Shows top-level categories in category_top_item_view tiles with a name and an icon, and paints
 * the background of the selected entry. Selection comes from each bean's isSelect string, so the
 * caller updates those flags and calls setData to redraw. A tile tap reaches the optional listener
 * with the position bound at that time.
 */
package com.brisanex.haohansdjh.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.GlideUtils;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.entity.fsw_category.BrisaNexCategoryLisBean;

import java.util.List;

public class ShopTopCategoryAdapter extends RecyclerView.Adapter<ShopTopCategoryAdapter.TopCategoryViewHolder> {

    private List<BrisaNexCategoryLisBean> items;
    private Context context;
    private LayoutInflater inflater;
    /**
     * Null until setOnItemClickListener runs, and taps before then are dropped.
     */
    private OnTopItemClickListener listener;

    public interface OnTopItemClickListener {
        public void onItemClick(View view, int position);
    }

    public ShopTopCategoryAdapter(Context context, List<BrisaNexCategoryLisBean> list) {
        this.items = list;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final TopCategoryViewHolder holder, final int position) {
        BrisaNexCategoryLisBean data = items.get(position);
        holder.title.setText(data.getCategory_name());
        // This prefix ends with a single slash, unlike the child adapters, before the relative
        // picture path.
        GlideUtils.loadImage(MainApplication.appContext, "http://mall.example/" + data.getCategory_pic(), holder.icon);
        // Only the exact string "1" gives the selected color, and anything else resets to white,
        // which clears the color left by a recycled holder.
        if (data.getIsSelect().equals("1")) {
            holder.container.setBackgroundResource(R.color.search_back_color);
        } else {
            holder.container.setBackgroundResource(R.color.white);
        }
        holder.itemView.setTag(position);
        // Reattached on each bind so the captured position matches this row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public TopCategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the parent's context instead of the constructor's.
        inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.category_top_item_view, parent, false);
        return new TopCategoryViewHolder(view);
    }

    /**
     * Replaces the list reference and redraws every tile.
     */
    public void setData(List<BrisaNexCategoryLisBean> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    class TopCategoryViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        ConstraintLayout container;

        public TopCategoryViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.cate_imageView);
            title = (TextView) itemView.findViewById(R.id.cate_name_text);
            container = (ConstraintLayout) itemView.findViewById(R.id.top_clayout);
        }
    }

    /**
     * Can be called before or after the list is shown, since bind reads the field only when a tap
     * happens.
     */
    public void setOnItemClickListener(OnTopItemClickListener listener) {
        this.listener = listener;
    }
}
