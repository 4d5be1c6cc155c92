/*
 * Lists the goods lines of an order being calculated in a RecyclerView. Each row shows name,
 * quantity, image, unit price and line total, with both amounts formatted to two decimals. For
 * goods with presale open, the labels depend on the presell time check: the total is shown either
 * as a deposit or as a subtotal. Row taps report the bound position to a listener, and refreshData
 * swaps in a new list and redraws every row.
 */
package com.brisanex.haohansdjh.adapter2;

import android.content.Context;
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
import com.brisanex.haohansdjh.Utils.DateUtils;
import com.brisanex.haohansdjh.Utils.StringUtils;
import com.brisanex.haohansdjh.entity.goods.FSWGoodsOrdeerCalculationGoodsSkuListBean;

import java.util.ArrayList;
import java.util.List;

public class GoodsOrderListAdapter extends RecyclerView.Adapter<GoodsOrderListAdapter.GoodsOrderViewHolder> {
    private List<FSWGoodsOrdeerCalculationGoodsSkuListBean> goodsList = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    private GoodsOrderItemClickListener onItemClickListener;

    public GoodsOrderListAdapter(Context context, List<FSWGoodsOrdeerCalculationGoodsSkuListBean> goodsList) {
        super();
        this.context = context;
        this.goodsList = goodsList;
        // The inflater is built once from the constructor's context and reused by
        // onCreateViewHolder for every row.
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsOrderViewHolder viewHolder, final int position) {
        // On an empty list nothing is bound, not even the click listener.
        if (this.goodsList.size() > 0) {

            FSWGoodsOrdeerCalculationGoodsSkuListBean bean = this.goodsList.get(position);
            // A null entry leaves the row's texts as the recycled holder last had them, but the
            // row still gets a click listener below.
            if (null != bean) {
                viewHolder.goodsName.setText(bean.getGoods_name());
                viewHolder.attr.setText("数量:" + bean.getNum());
                Glide.with(context).load("http://shop.example/" + bean.getGoods_picture_info().getPic_cover_mid())
                        .apply(new RequestOptions().placeholder(R.drawable.goods_default_pic2).error(R.drawable.goods_default_pic2).diskCacheStrategy(DiskCacheStrategy.RESOURCE)).into(viewHolder.goodsImage);
                // Unit price comes from the SKU and line total from the order line. The presale
                // branch below replaces both texts.
                String price1 = StringUtils.formatToTwoDecimals(bean.getGoods_sku_info().getPrice());
                viewHolder.goodsNo.setText("价格:" + price1);
                String price = StringUtils.formatToTwoDecimals(bean.getTotal_money());
                viewHolder.num.setText("￥" + price);

                //  有预付定金的商品显示
                if (Integer.valueOf(bean.getGoods_info().getIs_open_presell()) == 1){
                    // Three zeros are appended to the presell time string, so 1500000000 becomes
                    // 1500000000000, before DateUtils compares it. A true result selects the
                    // deposit labels, false the subtotal labels.
                    Boolean isBig = DateUtils.isAfterTimestamp(null,bean.getGoods_info().getPresell_time()+"000",true);
                    if (isBig){
                        String GoodsPrice = StringUtils.formatToTwoDecimals(bean.getGoods_sku_info().getPrice());
                        String GoodsMoney = StringUtils.formatToTwoDecimals(bean.getTotal_money());
                        viewHolder.goodsNo.setText("价格:￥"+GoodsPrice);
                        viewHolder.num.setText("定金:￥"+GoodsMoney);
                    }else {
                        String finalGoodsPrice = StringUtils.formatToTwoDecimals(bean.getGoods_sku_info().getPrice());
                        String finalGoodsMoney = StringUtils.formatToTwoDecimals(bean.getTotal_money());
                        viewHolder.goodsNo.setText("价格:￥"+finalGoodsPrice);
                        viewHolder.num.setText("小计:￥"+finalGoodsMoney);
                    }

                }
            }

            // A new listener is attached on each bind so it captures this bind's position.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View view) {
                    if (null != onItemClickListener) {
                        onItemClickListener.onItemClick(view, position);
                    }
                }
            });
        }

    }

    @Override
    @NonNull
    public GoodsOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = inflater.inflate(R.layout.goods_order_list_item_view, parent, false);
        return new GoodsOrderViewHolder(view);
    }

    //刷新数据
    public void refreshData(List<FSWGoodsOrdeerCalculationGoodsSkuListBean> dataList) {
        this.goodsList = dataList;
        this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // getItemCount and onBindViewHolder use the list directly, so the constructor and
        // refreshData must be given a non-null list.
        return this.goodsList.size();
    }

    public void setOnItemClickListener(GoodsOrderItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface GoodsOrderItemClickListener {
        void onItemClick(View view, int position);
    }

    class GoodsOrderViewHolder extends RecyclerView.ViewHolder {
        ImageView goodsImage;
        TextView goodsName, goodsNo, num, money,attr;

        public GoodsOrderViewHolder(View view) {
            super(view);
            goodsImage = (ImageView) view.findViewById(R.id.goods_imageview);
            goodsName = (TextView) view.findViewById(R.id.goods_name_text);
            goodsNo = (TextView) view.findViewById(R.id.goods_no_text);
            num = (TextView) view.findViewById(R.id.num_text);
            money = (TextView)view.findViewById(R.id.money_text);
            attr = (TextView) view.findViewById(R.id.attr_text);
        }
    }

}
