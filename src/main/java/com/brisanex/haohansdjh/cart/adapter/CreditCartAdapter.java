/*
 * Binds each credit cart entry to one row of the shared cart template, showing title, SKU value,
 * unit price, stock, the first product image and a line total of price times quantity. Tapping a
 * row flips the entry's select flag, and tapping the quantity stepper stores the new count. Both
 * paths recompute that row's total in place and then cast the checked-change listener to the
 * credit cart list activity, asking it to update the grand total, refresh the bottom bar and
 * update the cart quantity for the entry. The list is held by reference, so these edits land in
 * the caller's beans, and updateItems swaps in a new list and redraws every row.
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
import com.brisanex.haohansdjh.activity.cart.FSWCartCreditListActivity;
import com.brisanex.haohansdjh.cusview.NumberAddSubView;
import com.brisanex.haohansdjh.entity.fsw_shop_cart.FSWCreditCartBean;

import java.util.List;

public class CreditCartAdapter extends RecyclerView.Adapter<CreditCartAdapter.CreditViewHolder> {

    /**
     * Receives each selection change; the click handlers also cast this same object to the credit
     * cart list activity, so the object passed in must be of that type for taps to work.
     */
    private CheckedChangeListener checkedListener;
    private Context context;
    /**
     * Shared with the caller, not copied: rows read entries by position and the handlers mutate
     * those entries directly.
     */
    private List<FSWCreditCartBean> creditCartList;

    /**
     * Fired after a row tap has already flipped the entry's select flag, carrying the new checked
     * state.
     */
    public interface CheckedChangeListener {
        void onCheckedChanged(FSWCreditCartBean data, boolean isChecked);
    }

    /**
     * Optional; image taps do nothing while it is null.
     */
    private ItemClickListener itemClickListener;
    public interface ItemClickListener{
        void onItemClick(View view, int position);

    }

    private int mode = 0;

    public CreditCartAdapter(Context context, List<FSWCreditCartBean> creditCartList, CheckedChangeListener checkedListener, int mode) {
        this.context = context;
        this.creditCartList = creditCartList;
        this.mode = mode;
        this.checkedListener = checkedListener;
    }

    @Override
    public CreditCartAdapter.CreditViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while the parent still
        // supplies layout params.
        View v = LayoutInflater.from(context).inflate(R.layout.template_cart, parent, false);
        return new CreditCartAdapter.CreditViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final CreditCartAdapter.CreditViewHolder holder, final int position) {
        final FSWCreditCartBean creditBean = creditCartList.get(position);
        // Price and quantity are strings parsed here, and the line total is rounded to two
        // decimals: price "12.5" with quantity "3" gives 37.5, shown as "37.50". A non-numeric
        // price or quantity throws NumberFormatException.
        String numberTotal = String.format("%.2f",(Float.valueOf(creditBean.getSku().getPrice())*Integer.valueOf(creditBean.getQuantity())));
        holder.moneyText.setText("\uffe5" + numberTotal);
        holder.titleText.setText(creditBean.getProduct().getTitle());
        holder.priceText.setText("\uffe5" + creditBean.getSku().getPrice());
        // Set on every bind from the bean, so a recycled row never keeps the previous entry's
        // tick.
        holder.checkBox.setChecked(creditBean.isSelect());
        // The stepper starts at the stored quantity and is bounded from 1 up to the SKU stock.
        holder.numberControl.setValue(Integer.valueOf(creditBean.getQuantity()));
        holder.numberControl.setMaxValue(Integer.valueOf(creditBean.getSku().getStock()));
        holder.numberControl.setMinValue(1);
        holder.stockText.setText("剩余数量:"+creditBean.getSku().getStock());
        holder.subText.setText(creditBean.getSku().getValue());
        // With no images, the bare image host URL is loaded instead of a product picture.
        if (creditBean.getProduct().getImage().size() > 0){
            String url = (String) creditBean.getProduct().getImage().get(0);
            GlideUtils.loadImage(MainApplication.appContext,url,holder.image);
        }else {
            GlideUtils.loadImage(MainApplication.appContext,"http://shop.example/",holder.image);
        }
        // Reports the position captured at bind time.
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
                // The bean is flipped first, so the listener and the activity's total both read
                // the new state.
                creditBean.setSelect(!creditBean.isSelect());
                holder.checkBox.setChecked(creditBean.isSelect());
                if (checkedListener != null) {
                    checkedListener.onCheckedChanged(creditBean, holder.checkBox.isChecked());
                }
                // Same formula as at bind time; the quantity is unchanged by a tap, so this only
                // refreshes the text.
                String numberTotal = String.format("%.2f",(Float.valueOf(creditBean.getSku().getPrice())*Integer.valueOf(creditBean.getQuantity())));
                holder.moneyText.setText("\uffe5" + numberTotal);
                // Redraws every row from the beans, not just this one.
                notifyDataSetChanged();
                // the listener is always the hosting credit cart activity
                ((FSWCartCreditListActivity) checkedListener).updateTotalPrice();
                ((FSWCartCreditListActivity) checkedListener).refreshBottomBar();
                ((FSWCartCreditListActivity) checkedListener).updateCartQuantity(creditBean);
            }
        });

        holder.numberControl.setOnButtonClickListener(new NumberAddSubView.OnButtonClickListener() {
            @Override
            public void onButtonAddClick(View view, int num) {
                // Stored back as a string, such as 4 becoming "4", the format the price formula
                // parses.
                creditBean.setQuantity(""+num);
                String numberTotal = String.format("%.2f",(Float.valueOf(creditBean.getSku().getPrice())*Integer.valueOf(creditBean.getQuantity())));
                holder.moneyText.setText("\uffe5" + numberTotal);
                ((FSWCartCreditListActivity) checkedListener).updateTotalPrice();
                ((FSWCartCreditListActivity) checkedListener).refreshBottomBar();
                ((FSWCartCreditListActivity) checkedListener).updateCartQuantity(creditBean);
            }

            // Same steps as adding. Unlike a row tap, no full redraw happens here; only this row's
            // total text changes.
            @Override
            public void onButtonSubClick(View view, int num) {
                creditBean.setQuantity(""+num);
                String numberTotal = String.format("%.2f",(Float.valueOf(creditBean.getSku().getPrice())*Integer.valueOf(creditBean.getQuantity())));
                holder.moneyText.setText("\uffe5" + numberTotal);
                ((FSWCartCreditListActivity) checkedListener).updateTotalPrice();
                ((FSWCartCreditListActivity) checkedListener).refreshBottomBar();
                ((FSWCartCreditListActivity) checkedListener).updateCartQuantity(creditBean);
            }
        });
    }

    /**
     * 更新列表
     */
    public  void updateItems(List<FSWCreditCartBean> creditCartList){
        // Replaces the reference rather than copying, then redraws all rows.
        this.creditCartList = creditCartList;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return creditCartList.size();
    }

    /**
     * Inner holder that caches each row's child views so binding does not repeat lookups.
     */
    public class CreditViewHolder extends RecyclerView.ViewHolder {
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
         * Every id must exist in the cart template layout.
         */
        public CreditViewHolder(View itemView) {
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
     * Handlers read this field at click time, so a new listener also applies to rows already
     * bound.
     */
    public void setOnItemClickListener(ItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }
}
