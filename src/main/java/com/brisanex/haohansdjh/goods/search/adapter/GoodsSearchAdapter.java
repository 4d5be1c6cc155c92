/*
 * RecyclerView adapter for goods search results. Although it is generic in T, binding casts every
 * element to FSWGoodsListBean, so the list must hold only that type. Each row shows an image,
 * name, struck-through market price and a price label chosen by the point exchange type. The
 * visibility of a status image depends on that type and on the presell and promotion flags. Taps
 * on a row reach the adapter's own onClick, which reads the position from the view tag. Taps on
 * the status image go to onItemLongClick, and the list can be replaced, appended to or cleared
 * with matching notifications.
 */
package com.brisanex.haohansdjh.goods.search.adapter;

import android.content.Context;
import android.graphics.Paint;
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

import java.util.List;

public class GoodsSearchAdapter<T> extends RecyclerView.Adapter<GoodsSearchAdapter<T>.GoodsViewHolder> implements View.OnClickListener  {

    /**
     * Both click paths check this listener for null, so it is optional.
     */
    private GoodsItemListener itemClickListener = null;
    private LayoutInflater inflater;

    private List<T> goodsList ;
    CartManager helper;

    private Context context;

    private int itemType;

    /**
     * 构造方法
     */
    public GoodsSearchAdapter(List<T> goodsList, Context context, int itemType){
        this.goodsList = goodsList;
        this.context =context;
        this.itemType =itemType;
        helper = new CartManager(context);
    }

    private T getItemAt(int position) {
        return goodsList.get(position);
    }

    /**
     * 从尾部追加一组数据
     */
    public void addItems(int startItem, List<T> items) {
        if (items != null && items.size() > 0) {
            goodsList.addAll(items);
            notifyItemRangeInserted(goodsList.size() - items.size(), items.size());
        }
    }

    /**
     * 追加一组数据
     */
    public void appendItems(List<T> items) {
        addItems(0, items);
    }

    /**
     * 清空所有数据
     */
    public void clearItems() {
        // The count is read before clearing, so the removal range covers every row that was shown.
        int removedCount = goodsList.size();
        goodsList.clear();
        notifyItemRangeRemoved(0, removedCount);
    }

    /**
     * 获取所有数据
     */
    public List<T> getItems() {
       // Returns the live list, not a copy, so changes made by the caller bypass the
       // notifications.
       return  goodsList;
    }


    @Override
    public int getItemCount() {
        // A null list, for example after setItems(null), reports zero rows.
        if(goodsList == null){
            return 0;
        }else {
            return goodsList.size();
        }

    }

    @Override
    public void onBindViewHolder(final GoodsViewHolder holder, final int position) {

        //设置商品图片

        FSWGoodsListBean goodsBean = (FSWGoodsListBean) goodsList.get(position);
        // The image URL is built from a fixed prefix and the bean's cover path.
        GlideUtils.loadImage(MainApplication.appContext, "http://shop.example//"+goodsBean.getPic_cover_mid(),holder.imageView);

        holder.nameText.setText(goodsBean.getGoods_name());

        // This is a provisional value, because every branch of the switch below overwrites
        // priceText.
        holder.priceText.setText(goodsBean.getPromotion_price()); //折扣价

        holder.oldPriceText.setText("￥"+goodsBean.getMarket_price());

        //中间添加一条横线
        holder.oldPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // The type is stored as a string and parsed here, and a non-numeric or null value throws
        // NumberFormatException. For example, type 1 with price 20 and 100 points shows "￥20 +
        // 100" followed by the points suffix. Type 2 uses the "or" wording, type 3 shows points
        // only, and type 0 shows the promotion price without a currency sign. Only type 0 and
        // unknown types show the status image.
        switch (Integer.valueOf(goodsBean.getPoint_exchange_type())) {

            case 0:

                holder.statusImage.setVisibility(View.VISIBLE);
                holder.priceText.setText(goodsBean.getPromotion_price());

                break;

            case 1:

                holder.statusImage.setVisibility(View.GONE);
                holder.priceText.setText("￥"+goodsBean.getPrice()+" + "+goodsBean.getPoint_exchange()+"积分");

                break;

            case 2:

                holder.statusImage.setVisibility(View.GONE);
                holder.priceText.setText("￥"+goodsBean.getPrice()+" 或者 "+goodsBean.getPoint_exchange()+"积分");
                break;

            case 3:

                holder.statusImage.setVisibility(View.GONE);
                holder.priceText.setText(goodsBean.getPoint_exchange()+"积分");

                break;

            default:
                holder.statusImage.setVisibility(View.VISIBLE);
                holder.priceText.setText("￥"+goodsBean.getPromotion_price());

        }

        //是否预售，1=是 其它不是
        if(Integer.valueOf(goodsBean.getIs_open_presell())==1){

            // Presell goods hide the status image even when the switch above made it visible.
            holder.statusImage.setVisibility(View.GONE);

        }

        // A promotion type of 1 also hides the status image, whatever the exchange type is.
        if(Integer.valueOf(goodsBean.getPromotion_type())==1){

            holder.statusImage.setVisibility(View.GONE);

        }

        // onClick reads this tag to learn the row's position. It is reset on every bind because
        // holders move between positions.
        holder.itemView.setTag(position);

        //如果自已设置了点击监听器，则首先响应使用者的点击监听器

        if (holder.statusImage != null) {
            // Taps on the status image are reported through onItemLongClick, with the position
            // captured at bind time, and not as long presses.
            holder.statusImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (itemClickListener != null)
                    {
                        itemClickListener.onItemLongClick(v, position);
                    }
                }
            });
        }

    }

    @Override
    public GoodsSearchAdapter<T>.GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // The inflater is taken from the parent's context on each creation.
        inflater = LayoutInflater.from(parent.getContext());
        View view = inflater.inflate(R.layout.goods_search_list_item_view, parent, false);

        //设置点击事件监听器
        view.setOnClickListener(this);
        // The adapter itself handles clicks for every row view, and the position comes from the
        // tag set in onBindViewHolder.
        return new GoodsViewHolder(view);
    }

    /**
     * 设置数据
     */
    public void setItems(List<T> items) {
        // Swaps the list reference without copying and rebinds all rows.
        this.goodsList = items;
        notifyDataSetChanged();
    }


    /**
     * Caches the row's image, texts and status image.
     */
    class GoodsViewHolder extends RecyclerView.ViewHolder {

         ImageView imageView;
         TextView nameText ;
         TextView priceText;
         TextView oldPriceText;

         ImageView statusImage;


        public GoodsViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.goods_imageview);
            nameText = (TextView) itemView.findViewById(R.id.goods_name_text);
            priceText = (TextView) itemView.findViewById(R.id.price_text);
            oldPriceText = (TextView) itemView.findViewById(R.id.old_price_text);

            statusImage = (ImageView) itemView.findViewById(R.id.status_imageview);

        }

    }


    @Override
    public void onClick(View v) {

        if (itemClickListener != null)
        {
            // The tag holds the Integer position from the row's latest bind, and it is unboxed
            // here.
            itemClickListener.onItemClick(v, (int)v.getTag());
        }

    }


    public void setOnItemClickListener(GoodsSearchAdapter.GoodsItemListener onItemClickListener) {
        this.itemClickListener = onItemClickListener;

    }


    //添加自定义点击事件
    public interface GoodsItemListener {
        /**
         * Called for a tap on a whole row.
         */
        public void onItemClick(View view, int pos);
        /**
         * Called for a tap on the status image.
         */
        public void onItemLongClick(View view, int pos);
    }

}
