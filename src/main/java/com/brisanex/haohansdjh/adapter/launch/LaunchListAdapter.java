/*
 * Shows launch images as selectable items in a RecyclerView. Each item has a name, an image taken
 * either from a URL through Glide or from a bundled drawable looked up by name, and a red or gray
 * check mark chosen by the item's select flag. There are two click paths: the select button calls
 * onButtonClick and the whole item calls onItemClick, both with the bound position, through one
 * listener set with setOnItemClickListener. updateLaunches swaps the list and rebinds all items.
 */
package com.brisanex.haohansdjh.adapter.launch;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.entity.launch.FSWLaunchListBean;

import java.util.ArrayList;
import java.util.List;

public class LaunchListAdapter extends RecyclerView.Adapter<LaunchListAdapter.LaunchViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<FSWLaunchListBean> launchList = new ArrayList<>();

    public LaunchListAdapter(Context context, List<FSWLaunchListBean> launches) {
        this.context = context;
        this.launchList = launches;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(@NonNull LaunchViewHolder holder, final int position) {
        // The size check only guards binding; getItemCount and this method both still need a
        // non-null list.
        if (launchList.size() > 0) {
            FSWLaunchListBean launch = launchList.get(position);
            if (launch!=null){
                holder.nameText.setText(launch.getImg_name());

                // Only a non-empty URL goes to Glide. An empty string falls through to the
                // bundled-drawable path.
                if (launch.getImg_url().length()>0){
                    String imageUrl = launch.getImg_url();
                    Glide.with(context).load(imageUrl).apply(new RequestOptions().placeholder(R.drawable.goods_default_pic2).error(R.drawable.goods_default_pic2).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(holder.launchImage);
                }else {
                    // no URL: use the bundled drawable named by the title
                    String name = launch.getImg_title();
                    // getIdentifier returns 0 when no drawable in this package has that name, and
                    // setBackgroundResource(0) then clears the background instead of showing an
                    // image.
                    int resId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
                    holder.launchImage.setBackgroundResource(resId);
                }

                // img_select is a string that is parsed, so a non-numeric value throws
                // NumberFormatException. "1" gives the red mark, and any other number, such as
                // "0", gives the gray one.
                int select = Integer.valueOf(launch.getImg_select());
                if (select == 1) {
                    holder.selectImage.setBackgroundResource(R.drawable.cart_select_red);
                } else {
                    holder.selectImage.setBackgroundResource(R.drawable.cart_select_gray);
                }
            }

            // Both handlers are set again on every bind, so they report the current position. They
            // still run when the item is null, which lets a click reach the listener even for an
            // empty row.
            holder.selectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onButtonClick(view, position);
                    }
                }
            });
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
    public LaunchViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.launch_list_item_view, parent, false);
        return new LaunchViewHolder(view);
    }

    class LaunchViewHolder extends RecyclerView.ViewHolder {
        ImageView launchImage, selectImage;
        TextView nameText;
        Button selectButton;

        public LaunchViewHolder(View itemView) {
            super(itemView);
            launchImage = itemView.findViewById(R.id.launch_imageview);
            selectImage = itemView.findViewById(R.id.select_imageView);
            nameText = itemView.findViewById(R.id.launch_name_text);
            selectButton = itemView.findViewById(R.id.select_ImageButton);
        }
    }

    public void updateLaunches(List<FSWLaunchListBean> launches) {
        this.launchList = launches;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return launchList.size();
    }

    /**
     * A single listener must implement both callbacks: onItemClick for taps on the whole item and
     * onButtonClick for the select button.
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
        void onButtonClick(View view, int position);
    }

    /**
     * The listener shared by every item, null until setOnItemClickListener is called; while it is
     * null, both click paths do nothing.
     */
    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
