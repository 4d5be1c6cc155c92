/*
 * Feeds a ListView or GridView with rows built from purchase-order products, reusing recycled row
 * views through a tagged view holder. Data only ever comes from the constructor or setItems.
 */
package com.brisanex.haohansdjh.adapter.goodsin;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.GlideUtils;
import com.brisanex.haohansdjh.entity.goodsin.FSWGoodsInProductsListBean;

import java.util.List;

/**
 * The app's goods grid of the purchase-order detail: one cell per ordered
 * product with its first picture, title, quantity and price. A null list shows no cells.
 */
public class GoodsInDetailAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    /**
     * May be null; getCount then reports 0, so getView and getItem are never asked for a row.
     */
    private List<FSWGoodsInProductsListBean> items;

    public GoodsInDetailAdapter(Context context, List<FSWGoodsInProductsListBean> items) {
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    /**
     * Keeps the given list and redraws the grid.
     */
    public void setItems(List<FSWGoodsInProductsListBean> items) {
        // The reference is not copied, so later changes to the caller's list show up on the next
        // redraw.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are plain positions, so they are not stable across list changes.
        return position;
    }

    /**
     * Caches the row's child views, so a recycled row skips the findViewById calls.
     */
    static class GoodsViewHolder {
        ImageView goodsImage;
        TextView titleText;
        TextView numText;
        TextView priceText;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GoodsViewHolder holder;
        // Inflates and tags a holder only for a new row; a recycled row reuses the holder stored
        // in its tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.goods_in_detail_item_view, parent, false);
            holder = new GoodsViewHolder();
            holder.goodsImage = (ImageView) convertView.findViewById(R.id.goods_imageview);
            holder.titleText = (TextView) convertView.findViewById(R.id.title_text);
            holder.numText = (TextView) convertView.findViewById(R.id.num_text);
            holder.priceText = (TextView) convertView.findViewById(R.id.price_text);
            convertView.setTag(holder);
        } else {
            holder = (GoodsViewHolder) convertView.getTag();
        }

        FSWGoodsInProductsListBean product = items.get(position);
        // Only the first picture is shown. A product with no pictures passes an empty path to
        // GlideUtils.
        String picture = "";
        if (product.getImages() != null && product.getImages().size() > 0) {
            picture = product.getImages().get(0);
        }
        GlideUtils.loadImage(convertView.getContext(), picture, holder.goodsImage);
        holder.titleText.setText(product.getTitle());
        // Shows the quantity as, e.g., "x3".
        holder.numText.setText("x" + product.getQuantity());
        holder.priceText.setText("￥" + product.getPrice());
        return convertView;
    }
}
