/*
 * Binds a list of FSWPintuanListBean goods into advance_list_item_view rows. Each bind fills the
 * name, the tuangou price and a struck-through promotion price, and loads the cover image from the
 * shop host with Glide. It then picks the status badge, status text and progress colour from the
 * bean's numeric state and, for other states, from its stock. The sales count, group size and
 * free-shipping label follow, and a row tap is passed to the listener set with
 * setOnItemClickListener, together with the position.
 */
package com.brisanex.haohansdjh.pintuan.adapter;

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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.entity.pintuan.FSWPintuanListBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.GoodsViewHolder> {

    private Context context;
    /**
     * The constructor replaces this with the caller's list, so the adapter reads that same list
     * and the caller's changes show after a notify call.
     */
    private List<FSWPintuanListBean> goodsList = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    private int mode;

    private LayoutInflater inflater;

    public GoodsListAdapter(Activity context, List<FSWPintuanListBean> goodsList, int mode){
        this.context = context;
        this.goodsList = goodsList;
        this.mode = mode;
        this.inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int value) {
        // Inflated against the parent with attachToRoot false, so the row gets the RecyclerView's
        // layout params and RecyclerView adds the view itself.
        View view = inflater.inflate(R.layout.advance_list_item_view,viewGroup, false);
        GoodsViewHolder holder = new GoodsViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder goodsViewHolder, int position) {
        if (goodsList.size() > 0) {
            FSWPintuanListBean bean = goodsList.get(position);
            // A null bean returns early, and the recycled holder keeps whatever the previous item
            // bound into it.
            if (bean != null) {
                goodsViewHolder.goodsName.setText(bean.getGoods_name());
                goodsViewHolder.price.setText(bean.getTuangou_money());
                goodsViewHolder.oldPrice.setText(bean.getPromotion_price());
                // pic_cover_mid is a path appended to the shop host. Placeholder and error both
                // show app_logo, and only the final decoded resource goes to the disk cache.
                Glide.with(context).asBitmap()
                        .load("http://shop.example/" + bean.getPic_cover_mid())
                        .apply(new RequestOptions().placeholder(R.drawable.app_logo).error(R.drawable.app_logo).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                        .into(goodsViewHolder.goodsImage);
                goodsViewHolder.oldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            } else {
                return;
            }
            // The state string must parse as an integer, or Integer.valueOf throws
            // NumberFormatException and the bind fails. States 0 and 10 each show a fixed badge
            // with a gray bar; any other value falls through to the stock check.
            int state = Integer.valueOf(bean.getState());
            switch (state){
                case 0:
                    // Every branch sets statusText and the progress colour because holders are
                    // recycled; otherwise a row could keep the previous item's 抢购中 text or green
                    // bar.
                    goodsViewHolder.statusText.setText("");
                    goodsViewHolder.progressImage.setBackgroundResource(R.color.gray);
                    Glide.with(context).asBitmap().load(R.drawable.yixiajia_button)
                            .apply(new RequestOptions().placeholder(R.drawable.app_logo).error(R.drawable.app_logo).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                            .into(goodsViewHolder.statusImage);
                    break;
                case 10:
                    goodsViewHolder.statusText.setText("");
                    goodsViewHolder.progressImage.setBackgroundResource(R.color.gray);
                    Glide.with(context).asBitmap().load(R.drawable.jinshou_button)
                            .apply(new RequestOptions().placeholder(R.drawable.app_logo).error(R.drawable.app_logo).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                            .into(goodsViewHolder.statusImage);
                    break;
                default:
                    // Gray is set first and is overwritten only when stock is left, so a stock of
                    // 0 or below keeps the gray bar with mszq_over. For example, stock "3" gives
                    // the green bar, 抢购中 and mszq_buy.
                    goodsViewHolder.progressImage.setBackgroundResource(R.color.gray);
                    int robNum = Integer.valueOf(bean.getStock());
                    if(robNum > 0){
                        goodsViewHolder.progressImage.setBackgroundResource(R.color.greenyellow);
                        Glide.with(context)
                                .asBitmap()
                                .load(R.drawable.mszq_buy)
                                .apply(new RequestOptions().placeholder(R.drawable.app_logo).error(R.drawable.app_logo).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                                .into(goodsViewHolder.statusImage);
                        goodsViewHolder.statusText.setText("抢购中");
                    }else{
                        goodsViewHolder.statusText.setText("");
                        Glide.with(context)
                                .asBitmap()
                                .load(R.drawable.mszq_over)
                                .apply(new RequestOptions().placeholder(R.drawable.app_logo).error(R.drawable.app_logo).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
                                .into(goodsViewHolder.statusImage);
                    }
                    break;
            }
            goodsViewHolder.robNumText.setVisibility(View.VISIBLE);
            goodsViewHolder.formNumText.setVisibility(View.VISIBLE);
            // Sales and group size are shown as given; with sales "12" and group size "3" the row
            // reads 已抢12 and 3人成团.
            goodsViewHolder.robNumText.setText("已抢" + bean.getSales());
            goodsViewHolder.formNumText.setText(bean.getTuangou_num() + "人成团");
            // A shipping fee of 0 or less shows the mail label. A non-numeric fee makes
            // Float.valueOf throw NumberFormatException, and a null fee throws
            // NullPointerException.
            if (Float.valueOf(bean.getShipping_fee()) <= 0) {
                goodsViewHolder.mailText.setVisibility(View.VISIBLE);
            } else {
                goodsViewHolder.mailText.setVisibility(View.GONE);
            }
            goodsViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != itemClickListener) {
                        // Passes the tapped row view and the position captured at bind time.
                        itemClickListener.onItemClick(v, position);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return goodsList.size();
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder{

        ImageView iconImage;
        ImageView goodsImage;
        TextView goodsName;
        TextView price;
        TextView oldPrice;
        ImageView statusImage;
        TextView statusText;
        TextView robNumText;
        TextView formNumText;
        TextView mailText;
        ImageView progressImage;

        public GoodsViewHolder(@NonNull View itemView) {
            super(itemView);
            iconImage = itemView.findViewById(R.id.icon_imageview);
            goodsImage = itemView.findViewById(R.id.goods_imageview);
            goodsName = itemView.findViewById(R.id.goods_name_text);
            price = itemView.findViewById(R.id.price_text);
            oldPrice = itemView.findViewById(R.id.old_price_text);
            statusImage = itemView.findViewById(R.id.status_imageview);
            statusText = itemView.findViewById(R.id.status_text);
            robNumText = itemView.findViewById(R.id.rob_num_text);
            formNumText = itemView.findViewById(R.id.form_num_text);
            mailText = itemView.findViewById(R.id.mail_text);
            progressImage = itemView.findViewById(R.id.jindu_imageview);
        }
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }
}
