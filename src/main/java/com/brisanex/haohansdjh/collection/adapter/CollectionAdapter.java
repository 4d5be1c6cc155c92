/*
 * RecyclerView adapter for a list of goods. Each row shows the product image, name, promotion
 * price and a struck-through market price. Glide loads the image from a fixed host prefix joined
 * to the bean's cover path, with a placeholder drawable. A row click passes the bound position to
 * the registered listener, if there is one. setItems swaps the list reference and rebinds all
 * rows.
 */
package com.brisanex.haohansdjh.collection.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Paint;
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
import com.brisanex.haohansdjh.entity.goods.FSWGoodsListBean;

import java.util.ArrayList;
import java.util.List;

public class CollectionAdapter extends RecyclerView.Adapter<CollectionAdapter.CollectionViewHolder> {

    private Context context;
    /**
     * This stays null until setOnItemClickListener is called. Clicks are checked against null, so
     * rows can be tapped before a listener exists.
     */
    private CollectionAdapter.CollectionItemClickListener itemClickListener;

    private int spanCount;
    private LayoutInflater inflater;
    private List<FSWGoodsListBean> items = new ArrayList<FSWGoodsListBean>();

    /**
     * The context is kept for the Glide loads in onBindViewHolder and for the inflater built here.
     */
    public CollectionAdapter(Activity context, List<FSWGoodsListBean> brandPosterGoodsModelArrayList) {
        this.context = context;
        this.items = brandPosterGoodsModelArrayList;
        this.spanCount = spanCount;
        this.inflater = LayoutInflater.from(context);
    }


    @NonNull
    @Override
    public CollectionAdapter.CollectionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false for attach lets RecyclerView add the row itself; attaching here would add
        // the view twice.
        View view = inflater.inflate(R.layout.collection_list_item_view, viewGroup, false);

        return new CollectionAdapter.CollectionViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final CollectionAdapter.CollectionViewHolder holder, final int position) {

        if(items.size()>0) {

            FSWGoodsListBean brandPosterGoodsModel = items.get(position);
            // A null bean skips the image and text updates, so a recycled row keeps its earlier
            // content.
            if(brandPosterGoodsModel !=null) {

                // The placeholder drawable is shown in the ImageView while the request is loading.
                Glide.with(context).load("http://shop.example//" + brandPosterGoodsModel.getPic_cover_mid()).apply(new RequestOptions().placeholder(R.drawable.goods_default_pic2)).into(holder.imageView);

                holder.nameText.setText(brandPosterGoodsModel.getGoods_name());
                // Prices are joined as strings with a currency sign; a null price would show as
                // the text "null".
                holder.priceText.setText("￥" + brandPosterGoodsModel.getPromotion_price());
                holder.oldPriceText.setText("原价￥" + brandPosterGoodsModel.getMarket_price());
            }


            // The strike-through is set on every bind because holders, and their views, are reused
            // between rows.
            holder.oldPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中间添加一条横线

            // A new listener is attached on each bind and captures the position at bind time. If
            // items are inserted or removed without a rebind, the index it reports can differ from
            // the row's current position.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (itemClickListener != null)
                    {
                        itemClickListener.onItemClick(v, position);
                    }

                }
            });

        }

    }

    /**
     * Keeps the caller's list by reference and refreshes all rows, because no range is known.
     */
    public void setItems(List<FSWGoodsListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // items must be non-null here, because size is called on it directly.
        return items.size();
    }

    public void setOnItemClickListener(CollectionAdapter.CollectionItemClickListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;

    }

    /**
     * Caches the four views of one row, so binding does no findViewById lookups.
     */
    class CollectionViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView nameText ;
        TextView priceText;
        TextView oldPriceText;

        public CollectionViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.goods_imageview);
            nameText = (TextView) itemView.findViewById(R.id.goods_name_text);
            priceText = (TextView) itemView.findViewById(R.id.goods_price_text);
            oldPriceText = (TextView) itemView.findViewById(R.id.goods_oldprice_text);

        }
    }


    /**
     * Receives the clicked row view and its bind-time position.
     */
    public interface CollectionItemClickListener {
        public void onItemClick(View view, int position);

    }

}
