/*
 * RecyclerView adapter for a list of hot-selling goods. Each FSWHotGoods.ListBean row shows image,
 * name and price, and its status icon adds the item to the local cart through CartManager and
 * shows a short toast. appendGoods, clearGoods and replaceGoods change the list passed to the
 * constructor in place, and each sends a matching change notification when it changes the list.
 * Whole-row taps go through the adapter's own onClick, which reads the row position from the view
 * tag set during binding and passes it to an optional HotGoodsClickListener.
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
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.entity.fsw_shop_cart.FSWHotGoods;

import java.util.ArrayList;
import java.util.List;

public class HotGoodsAdapter extends RecyclerView.Adapter<HotGoodsAdapter.HotGoodsViewHolder> implements View.OnClickListener {

    private List<FSWHotGoods.ListBean> goods;
    private LayoutInflater inflater;
    private Context context;

    /**
     * One CartManager per adapter, built from the constructor's context and shared by every
     * add-to-cart tap.
     */
    CartManager cartManager;


    public interface HotGoodsClickListener{
        public void onGoodsClick(View view, int position);
        public void onAddToCartClick(View view, int position);
    }

    /**
     * Optional. Every callback path checks it for null, and the cart add happens even without a
     * listener.
     */
    private HotGoodsClickListener listener = null;


    /**
     * Keeps the caller's list, not a copy, so the mutating methods below also change it. With a
     * null list getItemCount returns 0, but appendGoods, clearGoods and replaceGoods throw.
     */
    public HotGoodsAdapter(List<FSWHotGoods.ListBean> list,Context context) {
        this.goods = list;
        this.context=context;
        cartManager = new CartManager(context);
    }

    private FSWHotGoods.ListBean getItem(int position) {
        return this.goods.get(position);
    }

    /**
     * Null or empty input is ignored and nothing is notified. New rows are announced as inserted at
     * the end; startPosition is not used.
     */
    public void appendGoods(int startPosition, List<FSWHotGoods.ListBean> goods) {
        if (goods == null || goods.size() <= 0)
            return;
        this.goods.addAll(goods);
        // The start index is computed after addAll. With 10 rows and 4 appended, size is 14 and
        // rows 10 through 13 are announced.
        notifyItemRangeInserted(this.goods.size() - goods.size(), goods.size());
    }

    public void addGoods(List<FSWHotGoods.ListBean> goods) {
        // Passes through to appendGoods, which ignores the 0.
        this.appendGoods(0, goods);
    }

    public void clearGoods() {
        // The count is captured before clear so the removal covers every old row; with 6 rows,
        // positions 0 to 5 are reported removed.
        int removedCount = this.goods.size();
        this.goods.clear();
        this.notifyItemRangeRemoved(0, removedCount);
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows instead of throwing.
        return this.goods == null ? 0 : this.goods.size();
    }
    public List<FSWHotGoods.ListBean> getGoods() {
        return this.goods;
    }



    @Override
    public void onBindViewHolder(final HotGoodsViewHolder holder, final int position) {

        final FSWHotGoods.ListBean item = this.getItem(position);

        // onClick reads the position back from the tag
        holder.itemView.setTag(position);
        // Loads through GlideUtils using the application context, not the adapter's context.
        GlideUtils.loadImage(MainApplication.appContext,item.getImgUrl(),holder.goodsImage);//加载普通图片
        holder.goodsName.setText(item.getName());
        // Appending "" turns the price into text. If getPrice returns a number, this keeps the
        // call off TextView's setText(int) overload, which expects a resource id.
        holder.price.setText(item.getPrice()+"");
        // If the layout has no status icon, findViewById returns null and no add-to-cart handler
        // is attached.
        if(holder.statusImage!=null){
            // The listener is told first, then the item is added to the cart and the toast shown.
            // The add runs whether or not a listener is set.
            holder.statusImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener!=null){
                        listener.onAddToCartClick(holder.statusImage,position);
                    }

                    cartManager.addGoods(item);

                    ToastUtils2.showShortToast(context,"已添加到购物车");

                }
            });
        }

    }

    @Override
    public HotGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the parent's context on each create, so the constructor's
        // context is not used for inflation.
        this.inflater = LayoutInflater.from(parent.getContext());
        View itemView = this.inflater.inflate(R.layout.template_goods_item_view, parent, false);
        // One handler serves all rows. The position comes from the tag set in onBindViewHolder, so
        // a row reports the right index only after it has been bound.
        itemView.setOnClickListener(this);
        return new HotGoodsViewHolder(itemView);
    }

    /**
     * Copies into the existing list instead of keeping the argument, so anyone holding getGoods()
     * sees the new contents. The argument is copied first, so the adapter's own list may be passed.
     */
    public void replaceGoods(List<FSWHotGoods.ListBean> goods) {
        // A null argument throws here, before the list is touched.
        List<FSWHotGoods.ListBean> fresh = new ArrayList<>(goods);
        this.goods.clear();
        this.goods.addAll(fresh);
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if(listener!=null){
            // The tag is unboxed to int, so a row view without a tag throws here.
            listener.onGoodsClick(v,(int)v.getTag());
        }
    }


    class HotGoodsViewHolder extends RecyclerView.ViewHolder {
        ImageView statusImage;
        TextView goodsName;//名称
        TextView oldPrice;//原价
        TextView price;//现价
        ImageView goodsImage;//商品图片

        public HotGoodsViewHolder(View itemView) {
            super(itemView);
            this.statusImage = (ImageView) itemView.findViewById(R.id.status_imageview);
            this.goodsName = (TextView) itemView.findViewById(R.id.goods_name_text);
            this.oldPrice = (TextView) itemView.findViewById(R.id.old_price_text);
            this.price = (TextView) itemView.findViewById(R.id.price_text);
            this.goodsImage = (ImageView) itemView.findViewById(R.id.goods_imageview);
        }
    }


    /**
     * 设置item点击监听器
     * @param listener
     */
    public void setOnItemClickListener(HotGoodsClickListener listener){
        this.listener = listener;
    }
}
