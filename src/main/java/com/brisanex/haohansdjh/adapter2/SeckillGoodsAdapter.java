/*
 * Binds a list of goods beans to rows inflated from item_seckill. Each row shows the goods image,
 * its name, a price line chosen by the exchange type, and the market price with a strike-through
 * paint flag. Taps on the image pass the row index to an optional listener registered with
 * setOnItemClickListener. The list is read by reference on every count and bind, and no method
 * here calls a notify method.
 */
package com.brisanex.haohansdjh.adapter2;

import android.content.Context;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.entity.goods.FSWGoodsListBean;

import java.util.List;

/**
 * 秒杀商品列表的adapter
 */

public class SeckillGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Kept as passed, so it must be non-null and hold a bean at every index below its size, since
     * binding reads getters without null checks.
     */
    private final List<FSWGoodsListBean> goods;
    /**
     * Stays null until setOnItemClickListener is called, and image taps do nothing while it is
     * null.
     */
    private OnItemClickListener listener;

    public SeckillGoodsAdapter(Context context,List<FSWGoodsListBean> goods){
        this.context=context;
        this.goods=goods;
    }
    @Override
    public int getItemCount() {
        return goods.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The cast holds because onCreateViewHolder only ever creates SeckillViewHolder.
        SeckillViewHolder viewholder=(SeckillViewHolder) holder;

        FSWGoodsListBean shop = goods.get(position);
        // Glide loads the image from a fixed base address joined with the bean's mid-size cover
        // path.
        com.bumptech.glide.Glide.with(context).load("http://shop.example/" + shop.getPic_cover_mid()).into(viewholder.figure);

        viewholder.goodsName.setText(shop.getGoods_name());

        // The exchange type arrives as a string and is parsed here, so a non-numeric value throws
        // NumberFormatException. Type 1 shows cash plus points, e.g. "￥9.9 + 100积分", and any other
        // number shows points only.
        if (Integer.valueOf(shop.getPoint_exchange_type()) == 1) {
            viewholder.coverPrice.setText("￥" +shop.getPromotion_price() + " + "+shop.getPoint_exchange()+"积分");
        } else {
            viewholder.coverPrice.setText("积分:" +  shop.getPoint_exchange());
        }
        viewholder.originPrice.setText("价格：￥" + shop.getMarket_price());
        viewholder.originPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        viewholder.figure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Reports the position value that was passed to this bind call.
                    listener.onItemClick(position);
                }
            }
        });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SeckillViewHolder(LayoutInflater.from(context).inflate(R.layout.item_seckill,null));
    }
    /**
     * Looks up its four views once per inflated row so binding only sets content.
     */
    class SeckillViewHolder extends RecyclerView.ViewHolder {
        ImageView figure;//商品图片
        TextView goodsName;//商品名字
        TextView coverPrice;//优惠价格

        TextView originPrice;//之前的价格

        public SeckillViewHolder(View itemView) {
            super(itemView);
            figure = (ImageView) itemView.findViewById(R.id.iv_figure);

            coverPrice = (TextView) itemView.findViewById(R.id.tv_cover_price);
            originPrice = (TextView) itemView.findViewById(R.id.tv_origin_price);
            goodsName = (TextView) itemView.findViewById(R.id.goods_name_text);
        }
    }
    /**
     * 设置监听
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 用来监听的接口
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

}
