/*
 * Binds a list of FSWGoodsListBean to RecyclerView rows showing cover image, name, introduction,
 * struck-through market price and promotion price. onCreateViewHolder inflates a row and
 * GoodsViewHolder caches its child views. onBindViewHolder fills them and attaches click handlers
 * that pass the row position to the single OnGoodsItemClickListener, if one is set. setGoodsList
 * swaps in a whole new list and redraws every row.
 */
package com.brisanex.haohansdjh.cusview.category;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.GlideUtils;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.entity.goods.FSWGoodsListBean;

import java.util.List;

/**
 * 创建商品列表的适配器。
 */
public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * May become null through setGoodsList(null); getItemCount then reports zero rows, so no bind
     * reads it.
     */
    private List<FSWGoodsListBean> goods;
    /**
     * 条目及购物车图标的点击事件
     */
    private OnGoodsItemClickListener itemClickListener = null;

    public GoodsAdapter(Context context, List<FSWGoodsListBean> goods){
        this.goods = goods;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(final GoodsViewHolder holder, final int position) {
        FSWGoodsListBean good = goods.get(position);
        // The cover address is a fixed prefix joined to the bean's getPic_cover_mid value.
        final String imaUrl = "http://shop.example//" + good.getPic_cover_mid();
        GlideUtils.loadImage(MainApplication.appContext, imaUrl, holder.coverView);
        holder.titleView.setText(good.getGoods_name());
        holder.attrView.setText(good.getIntroduction());
        holder.totalView.setText("原价:￥" + good.getMarket_price());
        // The strike-through flag is set on each bind because holders are reused between rows.
        holder.totalView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        holder.priceView.setText(good.getPromotion_price());
        // The tag keeps the bound position so code holding only the row view can find which item
        // it shows.
        holder.itemView.setTag(position);
        // cartImage is null when the inflated layout has no view with that id, so the cart handler
        // is skipped.
        if (holder.cartImage != null) {
            // Handlers are replaced on each bind and capture that bind's position, so a reused
            // holder reports the row it shows now.
            holder.cartImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (itemClickListener != null) {
                        itemClickListener.onCartClick(view, position);
                    }
                }
            });
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, position);
                }
            }
        });
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating from the parent's context with attachToRoot false applies the parent's layout
        // params without adding the view to the parent yet.
        inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.template_category_wares, parent, false);
        GoodsViewHolder holder = new GoodsViewHolder(view);
        return holder;
    }

    /**
     * The new list is held by reference and every row is rebound, with no finer change events.
     */
    public void setGoodsList(List<FSWGoodsListBean> goodsList) {
        goods = goodsList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return goods == null ? 0 : goods.size();
    }

    /**
     * 设置点击事件
     * @param listener
     */
    public void setOnItemClickListener(OnGoodsItemClickListener listener) {
        itemClickListener = listener;
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder {
        ImageView coverView;
        ImageView cartImage;
        TextView titleView;
        TextView attrView;
        TextView totalView;
        TextView priceView;

        public GoodsViewHolder(View itemView) {
            super(itemView);
            cartImage = (ImageView) itemView.findViewById(R.id.cart_iamgeview);
            titleView = (TextView) itemView.findViewById(R.id.text_title);
            attrView = (TextView) itemView.findViewById(R.id.text_attr);
            priceView = (TextView) itemView.findViewById(R.id.text_price);
            totalView = (TextView) itemView.findViewById(R.id.all_money_text);
            coverView = (ImageView) itemView.findViewById(R.id.iv_view);
        }
    }

    /**
     * Carries a click on the whole row and a click on its cart icon, each with the adapter
     * position.
     */
    public interface OnGoodsItemClickListener {
        void onItemClick(View view, int position);

        void onCartClick(View view, int position);
    }
}
