/*
 * Binds each goods cart entry to one row of the shared cart template, showing name, SKU name, unit
 * price, stock, a cover image and a line total. Row taps toggle the entry's checked flag, and
 * stepper taps store the new count. Each path recomputes the row's total and then uses mode to
 * decide how to cast the checked-change listener: either to the cart fragment or to the goods list
 * activity. It then asks that host to refresh its totals, check state or buttons, and the stored
 * count. Entries are edited in place in the caller's list, and updateItems swaps that list and
 * redraws.
 */
package com.brisanex.haohansdjh.cart.adapter;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.GlideUtils;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.activity.cart.FSWCartGoodsListActivity;
import com.brisanex.haohansdjh.cusview.NumberAddSubView;
import com.brisanex.haohansdjh.entity.shopcart.FSWCartGoodsListBean;
import com.brisanex.haohansdjh.fragment.FSWCartFragment;

import java.util.List;

public class GoodsCartAdapter extends RecyclerView.Adapter<GoodsCartAdapter.GoodsViewHolder> {

    /**
     * Also serves as the host for the mode-based casts, so its runtime type must match mode.
     */
    private CheckedChangeListener checkedListener;
    private Context context;
    /**
     * Shared with the caller; handlers change the count and checked flag of these entries
     * directly.
     */
    private List<FSWCartGoodsListBean> goodsList;

    /**
     * Called after a row tap has already flipped the entry's flag, with the new state.
     */
    public interface CheckedChangeListener {
        void onCheckedChanged(FSWCartGoodsListBean data, boolean isChecked);
    }

    // 0: the listener is a FSWCartFragment, otherwise a FSWCartGoodsListActivity
    private int mode = 0;

    /**
     * mode is fixed here and never changed, so one adapter always talks to one kind of host.
     */
    public GoodsCartAdapter(Context context, List<FSWCartGoodsListBean> goodsList, CheckedChangeListener checkedListener,int mode) {
        this.context = context;
        this.goodsList = goodsList;
        this.mode = mode;
        this.checkedListener = checkedListener;
    }

    @Override
    public GoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.template_cart, parent, false);
        return new GoodsViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final GoodsViewHolder holder, final int position) {
        final FSWCartGoodsListBean listBean = goodsList.get(position);
        // Price comes back numeric and only the count is parsed: price 9.9 with num "2" gives
        // "19.80". A non-numeric count throws NumberFormatException.
        String numberTotal = String.format("%.2f",(listBean.getPrice()*Integer.valueOf(listBean.getNum())));
        holder.moneyText.setText("\uffe5" + numberTotal);
        holder.titleText.setText(listBean.getGoods_name());
        holder.priceText.setText("\uffe5" + listBean.getPrice());
        // Reset from the bean on each bind so recycled rows show their own entry's state.
        holder.checkBox.setChecked(listBean.isChecked());
        // Only the value is set on the stepper; this adapter applies no bounds.
        holder.numberControl.setValue(Integer.valueOf(listBean.getNum()));
        // Concatenating with an empty string shows a null SKU name as the text null instead of
        // throwing.
        holder.subText.setText(""+listBean.getSku_name());
        holder.stockText.setText("库存:"+listBean.getStock());
        // When picture info exists, its mid-size cover path is appended to the image host URL;
        // otherwise the bare host URL is loaded.
        if (listBean.getPicture_info() != null){
            GlideUtils.loadImage(MainApplication.appContext, "http://shop.example/"+listBean.getPicture_info().getPic_cover_mid(),holder.image);
        }else {
            GlideUtils.loadImage(MainApplication.appContext,"http://shop.example/",holder.image);
        }
        // Reports the position captured at bind time to the optional item click listener.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null){
                    itemClickListener.onItemClick(v,position);
                }
            }
        });
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flip first so the callback and the host totals see the new checked state.
                listBean.setIsChecked(!listBean.isChecked());
                holder.checkBox.setChecked(listBean.isChecked());
                if (checkedListener != null) {
                    checkedListener.onCheckedChanged(listBean, holder.checkBox.isChecked());
                }
                // The count does not change on a tap, so this recomputation yields the same text
                // as at bind.
                String numberTotal = String.format("%.2f",(listBean.getPrice()*Integer.valueOf(listBean.getNum())));
                holder.moneyText.setText("\uffe5" + numberTotal);
                // Redraws all rows before the host refreshes its own views.
                notifyDataSetChanged();
                // Order for either host: recompute the total, then the check state or buttons,
                // then push the entry's count.
                if (mode == 0){
                    ((FSWCartFragment)(checkedListener)).refreshTotal();
                    ((FSWCartFragment)(checkedListener)).refreshCheckState();
                    ((FSWCartFragment)(checkedListener)).updateCartNum(listBean);
                }else {
                    ((FSWCartGoodsListActivity)(checkedListener)).updateTotal();
                    ((FSWCartGoodsListActivity)(checkedListener)).updateButtons();
                    ((FSWCartGoodsListActivity)(checkedListener)).modifyCartNum(listBean);
                }
            }
        });

        holder.numberControl.setOnButtonClickListener(new NumberAddSubView.OnButtonClickListener() {
            @Override
            public void onButtonAddClick(View view, int num) {
                // Stored as a string, such as 3 becoming "3", so the later Integer.valueOf calls
                // can parse it.
                listBean.setNum(""+num);
                String numberTotal = String.format("%.2f",(listBean.getPrice()*Integer.valueOf(listBean.getNum())));
                holder.moneyText.setText("\uffe5" + numberTotal);
                if (mode == 0){
                    ((FSWCartFragment)(checkedListener)).refreshTotal();
                    ((FSWCartFragment)(checkedListener)).refreshCheckState();
                    ((FSWCartFragment)(checkedListener)).updateCartNum(listBean);
                }else {
                    ((FSWCartGoodsListActivity)(checkedListener)).updateTotal();
                    ((FSWCartGoodsListActivity)(checkedListener)).updateButtons();
                    ((FSWCartGoodsListActivity)(checkedListener)).modifyCartNum(listBean);
                }
            }

            // Mirrors the add case; only this row's total text is refreshed, with no full redraw.
            @Override
            public void onButtonSubClick(View view, int num) {
                listBean.setNum(""+num);
                String numberTotal = String.format("%.2f",(listBean.getPrice()*Integer.valueOf(listBean.getNum())));
                holder.moneyText.setText("\uffe5" + numberTotal);
                if (mode == 0){
                    ((FSWCartFragment)(checkedListener)).refreshTotal();
                    ((FSWCartFragment)(checkedListener)).refreshCheckState();
                    ((FSWCartFragment)(checkedListener)).updateCartNum(listBean);
                }else {
                    ((FSWCartGoodsListActivity)(checkedListener)).updateTotal();
                    ((FSWCartGoodsListActivity)(checkedListener)).updateButtons();
                    ((FSWCartGoodsListActivity)(checkedListener)).modifyCartNum(listBean);
                }
            }
        });
    }

    /**
     * 更新列表
     */
    public  void updateItems(List<FSWCartGoodsListBean> goodsList){
        // Holds the new list by reference and redraws everything.
        this.goodsList = goodsList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Follows whichever list was last passed in.
        return goodsList.size();
    }

    public class GoodsViewHolder extends RecyclerView.ViewHolder {
        private ImageView image;
        private TextView titleText;
        private TextView priceText;
        private CheckBox checkBox;
        private TextView moneyText;
        private NumberAddSubView numberControl;
        private ConstraintLayout itemLayout;
        private TextView stockText;
        private TextView subText;

        /**
         * Looks up each child once per inflated row; the ids come from the cart template.
         */
        public GoodsViewHolder(View itemView) {
            super(itemView);
            moneyText = (TextView)itemView.findViewById(R.id.item_money_text);
            itemLayout = (ConstraintLayout)itemView.findViewById(R.id.ll_item);
            checkBox = (CheckBox)itemView.findViewById(R.id.checkbox);
            image = (ImageView)itemView.findViewById(R.id.iv_view);
            titleText = (TextView)itemView.findViewById(R.id.text_title);
            priceText = (TextView)itemView.findViewById(R.id.text_price);
            stockText = (TextView)itemView.findViewById(R.id.stock_text);
            subText = (TextView)itemView.findViewById(R.id.sub_text);
            numberControl = (NumberAddSubView)itemView.findViewById(R.id.num_control);
        }
    }

    /**
     * Optional; when null, image taps are ignored.
     */
    private ItemClickListener itemClickListener;
    public interface ItemClickListener{
        void onItemClick(View view, int position);

    }
    /**
     * Read at click time, so setting it later still affects rows that are already bound.
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }
}
