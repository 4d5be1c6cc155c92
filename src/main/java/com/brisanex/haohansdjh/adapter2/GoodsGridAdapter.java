/*
 * Drives a RecyclerView grid of goods cards whose item class depends on the type given at
 * construction. Type 4 casts each item to FSWRemmendListBean and any other type casts to
 * FSWGoodsListBean, so the list contents must match the flag. Binding fills image, name and a
 * price text that varies by point exchange type. For the goods list, binding also shows or hides a
 * status icon based on exchange type, presale and promotion flags. Whole-card taps go through the
 * adapter as one shared handler, which reads the position saved in the view tag at bind time.
 * Status icon taps use a listener attached on each bind.
 */
package com.brisanex.haohansdjh.adapter2;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.CartManager;
import com.brisanex.haohansdjh.Utils.GlideUtils;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.entity.goods.FSWGoodsListBean;
import com.brisanex.haohansdjh.entity.home.FSWRemmendListBean;

import java.util.List;

public class GoodsGridAdapter<T> extends RecyclerView.Adapter<GoodsGridAdapter<T>.GoodsGridViewHolder> implements View.OnClickListener {
    private List<T> items;
    private Context context;
    private LayoutInflater inflater;
    private GoodsGridItemClickListener onItemClickListener = null;
    /**
     * Selects which bean class onBindViewHolder casts items to. Only 4 selects the recommend bean.
     */
    private int type;
    CartManager imageLoader;


    public GoodsGridAdapter(List<T> items, Context context, int type) {
        super();
        this.items = items;
        this.context = context;
        this.type = type;
        this.imageLoader = new CartManager(context);
    }

    private T getItem(int position) {
        return items.get(position);
    }

    /**
     * Items are always appended at the end and announced as inserted there; position is not used.
     * Null or empty input does nothing. The held list must accept addAll.
     */
    public void addItems(int position, List<T> items) {
        if (null != items && items.size() > 0) {
            this.items.addAll(items);
            // The start index is the size before adding. With 5 items held and 3 added, the size
            // becomes 8 and the announced range is 3 items starting at index 5.
            this.notifyItemRangeInserted(this.items.size() - items.size(), items.size());

        }
    }

    /**
     * 加载更多
     */
    public void addAll(List<T> data) {
        addItems(0, data);
    }

    public void clear() {
        // The count is read before clearing, because after clear the size is zero and the
        // announced removal range would be empty.
        int count = this.items.size();
        items.clear();
        notifyItemRangeRemoved(0, count);
    }

    public List<T> getItems() {
        return items;
    }

    @Override
    public int getItemCount() {
        // A null list reports zero items.
        return null == this.items ? 0 : this.items.size();
    }

    @Override
    public void onBindViewHolder(GoodsGridAdapter<T>.GoodsGridViewHolder viewHolder, final int position) {
        // Type 4 items show the original price line. The status icon is not touched in this branch
        // and keeps whatever visibility the holder already has.
        if (type == 4) {
            FSWRemmendListBean item = (FSWRemmendListBean) items.get(position);
            GlideUtils.loadImage(MainApplication.appContext, "http://shop.example//" + item.getPic_cover_mid(), viewHolder.goodsImage);
            viewHolder.goodsName.setText(item.getGoods_name());
            viewHolder.price.setText(item.getPromotion_price());
            viewHolder.oldPrice.setText("原价:￥"+item.getPrice());
            viewHolder.oldPrice.setVisibility(View.VISIBLE);

            // Same mapping as the goods branch, with no currency sign. 0 shows the promotion
            // price, 1 price plus points, 2 price or points, 3 zero plus points, and other values
            // the promotion price. For example, type 3 with 50 points shows 0 + 50积分.
            int point_exchange_type = Integer.valueOf(item.getPoint_exchange_type());
            switch (point_exchange_type) {
                case 0:
                    viewHolder.price.setText(item.getPromotion_price());
                    break;
                case 1:
                    viewHolder.price.setText(item.getPrice() + " + " + item.getPoint_exchange() + "积分");
                    break;
                case 2:
                    viewHolder.price.setText(item.getPrice() + " 或者 " + item.getPoint_exchange() + "积分");
                    break;
                case 3:
                    viewHolder.price.setText("0 + " + item.getPoint_exchange() + "积分");
                    break;
                default:
                    viewHolder.price.setText(item.getPromotion_price());
            }
        } else {
            FSWGoodsListBean item = (FSWGoodsListBean) items.get(position);
            GlideUtils.loadImage(MainApplication.appContext, "http://shop.example//" + item.getPic_cover_mid(), viewHolder.goodsImage);
            viewHolder.goodsName.setText(item.getGoods_name());
            viewHolder.price.setText(item.getPromotion_price());
            viewHolder.oldPrice.setVisibility(View.GONE);

            // Here the exchange type also sets the status icon: visible for 0 and for unknown
            // types, hidden for 1 to 3.
            int point_exchange_type = Integer.valueOf(item.getPoint_exchange_type());
            switch (point_exchange_type) {
                case 0:
                    viewHolder.statusImage.setVisibility(View.VISIBLE);
                    viewHolder.price.setText(item.getPromotion_price());
                    break;
                case 1:
                    viewHolder.statusImage.setVisibility(View.GONE);
                    viewHolder.price.setText(item.getPrice() + " + " + item.getPoint_exchange() + "积分");
                    break;
                case 2:
                    viewHolder.statusImage.setVisibility(View.GONE);
                    viewHolder.price.setText(item.getPrice() + " 或者 " + item.getPoint_exchange() + "积分");
                    break;
                case 3:
                    viewHolder.statusImage.setVisibility(View.GONE);
                    viewHolder.price.setText("0 + " + item.getPoint_exchange() + "积分");
                    break;
                default:
                    viewHolder.statusImage.setVisibility(View.VISIBLE);
                    viewHolder.price.setText(item.getPromotion_price());
            }

            // These checks run after the switch and override it in order. An open presale (1)
            // makes the icon visible, then promotion type 1 hides it again, so with both set the
            // icon ends hidden.
            int is_open_presell = Integer.valueOf(item.getIs_open_presell());
            if (is_open_presell == 1) {
                viewHolder.statusImage.setVisibility(View.VISIBLE);
            }

            int promotion_type = Integer.valueOf(item.getPromotion_type());
            if (promotion_type == 1) {
                viewHolder.statusImage.setVisibility(View.GONE);
            }

        }

        // Saves the bound position for onClick, since the shared handler has no other way to tell
        // which card was tapped. The tag is rewritten on every bind, so a recycled view reports
        // its current position.
        viewHolder.itemView.setTag(position);

        if (null != viewHolder.statusImage) {
            // A new listener is attached on each bind so it captures this bind's position.
            viewHolder.statusImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    if (null != onItemClickListener) {
                        onItemClickListener.onStatusClick(v, position);
                    }
                }
            });
        }

    }


    @Override
    public GoodsGridAdapter<T>.GoodsGridViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater is taken from the parent each time a holder is created.
        inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.template_goods_item_view, parent, false);
        // Every card shares this adapter as its click listener. The handler relies on the tag set
        // in onBindViewHolder, which runs before the card is shown.
        view.setOnClickListener(this);
        return new GoodsGridViewHolder(view);
    }


    public void setItems(List<T> items) {
        // Stores the caller's list itself and redraws every card. Later changes to that list are
        // seen on the next bind.
        this.items = items;
        this.notifyDataSetChanged();
    }


    @Override
    public void onClick(final View view) {
        if (null != onItemClickListener) {
            // Reads the position written into the tag during the last bind of this card.
            onItemClickListener.onItemClick(view, (int) view.getTag());
        }
    }

    public void setOnItemClickListener(GoodsGridItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface GoodsGridItemClickListener {
        void onItemClick(View itemView, int position);

        void onStatusClick(View itemView, int position);
    }


    class GoodsGridViewHolder extends RecyclerView.ViewHolder {
        ImageView goodsImage;
        TextView goodsName, price, oldPrice;
        ImageView statusImage;

        public GoodsGridViewHolder(View view) {
            super(view);
            goodsImage = (ImageView) view.findViewById(R.id.goods_imageview);
            goodsName = (TextView) view.findViewById(R.id.goods_name_text);
            price = (TextView) view.findViewById(R.id.price_text);
            oldPrice = (TextView) view.findViewById(R.id.old_price_text);
            statusImage = (ImageView) view.findViewById(R.id.status_imageview);
        }
    }

}
