/*
 * Shows child categories in template_single_text rows, each with a name, an icon from a relative
 * picture path, and a background that marks the selected entry. Selection is read from each bean's
 * isSelect string, so the caller marks one bean "1", clears the others and calls setData to
 * redraw. A row tap goes to an optional listener with the position bound at that time.
 */
package com.brisanex.haohansdjh.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.entity.fsw_category.BrisaNexCategoryChildListBean;

import java.util.List;

public class ShopCategoryChildAdapter extends RecyclerView.Adapter<ShopCategoryChildAdapter.ChildViewHolder> {

    /**
     * Null is allowed and yields zero rows.
     */
    private List<BrisaNexCategoryChildListBean> items;
    private Context context;
    private LayoutInflater inflater;

    public interface OnChildItemClickListener {
        public void onItemClick(View view, int position);
    }

    private OnChildItemClickListener listener = null;

    public void setOnItemClickListener(OnChildItemClickListener listener) {
        this.listener = listener;
    }

    public ShopCategoryChildAdapter(Context context, List<BrisaNexCategoryChildListBean> list) {
        this.items = list;
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(ChildViewHolder holder, final int position) {
        BrisaNexCategoryChildListBean item = items.get(position);
        holder.title.setText(item.getCategory_name());
        // An empty picture path hides the icon, and the Glide load still runs into the hidden
        // view.
        if (item.getCategory_pic().length() > 0) {
            holder.icon.setVisibility(View.VISIBLE);
        } else {
            holder.icon.setVisibility(View.GONE);
        }
        // Only the exact string "1" counts as selected, and "true" or " 1" falls back to white.
        if (item.getIsSelect().equals("1")) {
            holder.leftLayout.setBackgroundResource(R.color.search_back_color);
        } else {
            holder.leftLayout.setBackgroundResource(R.color.white);
        }
        // The relative path is added to the fixed host prefix. The placeholder also serves as the
        // error image, and only the transformed result is cached on disk.
        Glide.with(MainApplication.appContext).load("http://mall.example//" + item.getCategory_pic()).apply(new RequestOptions()
                .placeholder(R.drawable.goods_default_pic2)
                .error(R.drawable.goods_default_pic2)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(holder.icon);
        holder.itemView.setTag(position);
        // Rebound on each bind with this bind's position, and ignored while no listener is set.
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
    public ChildViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the parent's context, replacing the constructor's inflater.
        inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.template_single_text, parent, false);
        return new ShopCategoryChildAdapter.ChildViewHolder(view);
    }

    /**
     * Callers change selection by editing isSelect and then calling this to redraw all rows.
     */
    public void setData(List<BrisaNexCategoryChildListBean> list) {
        this.items = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * leftLayout is the view whose background shows the selection.
     */
    class ChildViewHolder extends RecyclerView.ViewHolder {
        ImageView icon;
        TextView title;
        LinearLayout leftLayout;

        public ChildViewHolder(View itemView) {
            super(itemView);
            icon = (ImageView) itemView.findViewById(R.id.iconImageView);
            title = (TextView) itemView.findViewById(R.id.textView);
            leftLayout = (LinearLayout) itemView.findViewById(R.id.left_llayout);
        }
    }
}
