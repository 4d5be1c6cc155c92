/*
 * Binds promotion goods into list rows. Each row shows an image loaded by Glide from a fixed host
 * plus the goods' cover path, the goods name, the promotion price, and a status picture, colour
 * bar and label chosen from the goods' numeric state. Rows are recycled through a holder kept in
 * the view tag, and each bind resets the visibility of several views so a recycled row starts from
 * the same state. Clicks on a row's back layout pass the row position to the listener from
 * setOnItemClickListener, and updateGoods swaps the list and redraws.
 */
package com.brisanex.haohansdjh.adapter.jieri;

import android.content.Context;
import android.graphics.Paint;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.entity.huodong.FSWJieriGoodsListBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsListAdapter extends BaseAdapter {
    private Context context;
    private LayoutInflater inflater;
    private List<FSWJieriGoodsListBean> goodsList = new ArrayList<>();

    public GoodsListAdapter(Context context, List<FSWJieriGoodsListBean> goods) {
        this.context = context;
        this.goodsList = goods;
        inflater = LayoutInflater.from(context);
    }

    public void updateGoods(List<FSWJieriGoodsListBean> goods) {
        this.goodsList = goods;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty; getItem and getView still assume a non-null list.
        if (goodsList == null) {
            return 0;
        } else {
            return goodsList.size();
        }
    }

    @Override
    public Object getItem(int position) {
        return goodsList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        final GoodsViewHolder holder;

        // On a fresh inflate all twelve views are looked up once and cached in the holder. On
        // reuse they come from the tag, which avoids repeated findViewById calls while scrolling.
        if (view == null) {
            holder = new GoodsViewHolder();
            view = inflater.inflate(R.layout.advance_list_item_view, parent, false);
            holder.iconImage = view.findViewById(R.id.icon_imageview);
            holder.goodsImage = view.findViewById(R.id.goods_imageview);
            holder.goodsNameText = view.findViewById(R.id.goods_name_text);
            holder.priceText = view.findViewById(R.id.price_text);
            holder.oldPriceText = view.findViewById(R.id.old_price_text);

            holder.statusImage = view.findViewById(R.id.status_imageview);
            holder.statusText = view.findViewById(R.id.status_text);
            holder.robNumText = view.findViewById(R.id.rob_num_text);
            holder.formNumText = view.findViewById(R.id.form_num_text);
            holder.mailText = view.findViewById(R.id.mail_text);
            holder.progressImage = view.findViewById(R.id.jindu_imageview);

            holder.backLayout = view.findViewById(R.id.back_layout);
            view.setTag(holder);
        } else {
            holder = (GoodsViewHolder) view.getTag();
        }

        final FSWJieriGoodsListBean goods = goodsList.get(position);
        // Visibility is set on every bind, not just at inflate, because a recycled row may come
        // from any earlier position. The two count texts and the old price are always hidden, and
        // the mail label and icon are always shown.
        holder.robNumText.setVisibility(View.GONE);
        holder.formNumText.setVisibility(View.GONE);
        holder.mailText.setVisibility(View.VISIBLE);
        holder.oldPriceText.setVisibility(View.GONE);
        holder.iconImage.setVisibility(View.VISIBLE);

        String imageUrl = "http://shop.example/" + goods.getPicture_info().getPic_cover();
        // Placeholder and error both use the default goods picture, so a slow or failed load still
        // shows an image. RESOURCE caching stores the decoded result on disk.
        Glide.with(context).load(imageUrl).apply(new RequestOptions().placeholder(R.drawable.goods_default_pic2).error(R.drawable.goods_default_pic2).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(holder.goodsImage);
        holder.goodsNameText.setText(goods.getGoods_name());
        String price = goods.getPromotion_price();
        holder.priceText.setText(price);
        // The struck-through old price is filled in but stays hidden, because its visibility was
        // set to GONE above.
        holder.oldPriceText.setText("￥" + goods.getPromotion_price());
        holder.oldPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // State arrives as a string and is parsed, so a non-numeric value throws
        // NumberFormatException. States 0 and 10 each get a gray bar, an empty label and their own
        // button image. Any other value, for example 20, gets a green-yellow bar, the buy image
        // and the label 抢购中.
        int num = Integer.valueOf(goods.getState());
        switch (num) {
            case 0:
                holder.statusText.setText("");
                holder.progressImage.setBackgroundResource(R.color.gray);
                Glide.with(context).asBitmap().load(R.drawable.yixiajia_button).apply(new RequestOptions().placeholder(R.drawable.yixiajia_button).error(R.drawable.yixiajia_button).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(holder.statusImage);
                break;
            case 10:
                holder.statusText.setText("");
                holder.progressImage.setBackgroundResource(R.color.gray);
                Glide.with(context).asBitmap().load(R.drawable.jinshou_button).apply(new RequestOptions().placeholder(R.drawable.jinshou_button).error(R.drawable.jinshou_button).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(holder.statusImage);
                break;
            default:
                holder.progressImage.setBackgroundResource(R.color.greenyellow);
                Glide.with(context).asBitmap().load(R.drawable.mszq_buy).apply(new RequestOptions().placeholder(R.drawable.mszq_buy).error(R.drawable.mszq_buy).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(holder.statusImage);
                holder.statusText.setText("抢购中");
                break;
        }

        // A new click handler is set on each bind so the captured position matches the row's
        // current item. With no listener set, clicks do nothing.
        holder.backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, position);
                }
            }
        });

        return view;
    }

    static class GoodsViewHolder {
        ImageView iconImage;    //图标
        ImageView goodsImage;   //商品主图
        TextView goodsNameText; //商品名称
        TextView priceText;  //商品价格
        TextView oldPriceText;  //旧价格
        ImageView statusImage;  //抢购状态图片
        TextView statusText;    //抢购状态文字
        TextView robNumText;    //抢购数量
        TextView formNumText;
        TextView mailText;   //包邮
        ImageView progressImage;  //抢购进度条
        ConstraintLayout backLayout;    //整个item布局
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position); //item点击回调
    }

    /**
     * The one listener shared by all rows, null until setOnItemClickListener is called.
     */
    private OnItemClickListener itemClickListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
}
