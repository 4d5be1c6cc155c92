/*
 * Shows the result of a payment: the trade number, the amount and the points given, all read from
 * extras of the launching Intent, plus buttons that lead back to the main screen or on to the
 * order list. initViews binds the views and fills every text from the extras. initListeners then
 * wires the two buttons, whose handlers need the views already bound. The amount comes from an
 * order list bean when order_type is 1 and from an order calculation bean for any other value;
 * within each branch, the detail bean's presell flag picks which total is shown. Any key press
 * sends the user back to the main screen.
 */
package com.brisanex.haohansdjh.activity.pay;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.DateUtils;
import com.brisanex.haohansdjh.Utils.StringUtils;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.main.FSWMainActivity;
import com.brisanex.haohansdjh.activity.order.FSWOrderAllListActivity;
import com.brisanex.haohansdjh.cusview.EnjoyshopToolBar;
import com.brisanex.haohansdjh.entity.fsw_order.FSWOrderListBean;
import com.brisanex.haohansdjh.entity.goods.FSWGoodsDetailInfosBean;
import com.brisanex.haohansdjh.entity.goods.FSWGoodsOrdeerCalculationGoodsSkuListBean;
import com.brisanex.haohansdjh.entity.goods.FSWGoodsOrderCalculationBean;

public class FSWPayResultActivity extends BaseAppCompatActivity {

    private String outTradeNo;
    /**
     * initViews replaces each of these three defaults with the result of getSerializableExtra,
     * which yields null when the extra is absent, so the empty beans do not survive past
     * initViews.
     */
    private FSWGoodsOrderCalculationBean orderCalculate = new FSWGoodsOrderCalculationBean();
    private FSWGoodsDetailInfosBean infosBean = new FSWGoodsDetailInfosBean();
    private FSWOrderListBean orderListBean = new FSWOrderListBean();

    /**
     * Read from the "order_type" extra, defaulting to 0. A value of 1 selects the order-list
     * branch in initViews; any other value selects the calculation branch.
     */
    private int orderType;

    @BindView(R.id.toolbar)
    EnjoyshopToolBar toolbar;
    @BindView(R.id.order_no_text)
    TextView orderNoText;
    @BindView(R.id.pay_mode_text)
    TextView payModeText;
    @BindView(R.id.pay_price_text)
    TextView payPriceText;
    @BindView(R.id.pay_jifen_text)
    TextView payJifenText;
    @BindView(R.id.pay_chengzz_text)
    TextView payChengzzText;
    @BindView(R.id.radioButton_group)
    RadioGroup radioButtonGroup;
    @BindView(R.id.home_button)
    Button homeButton;
    @BindView(R.id.order_button)
    Button orderButton;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void initData4() {
        super.initData4();

    }

    @Override
    protected void initListeners() {
        super.initListeners();

        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FSWPayResultActivity.this, FSWMainActivity.class);
                // With CLEAR_TOP, if the main activity is already in the task, the activities
                // above it, including this one, are finished instead of a second copy being
                // stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("intentType", 0);
                startActivity(intent);
            }
        });

        orderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(FSWPayResultActivity.this, FSWOrderAllListActivity.class);
                // This extra is put as the string "0", not an int, so the receiver has to read it
                // as a String.
                intent.putExtra("type","0");
                startActivityForResult(intent,10001);
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Binding has to come before the text assignments below and before the click listeners,
        // since both dereference these fields.
        ButterKnife.bind(this);

        outTradeNo = getIntent().getStringExtra("out_trade_no");

        orderCalculate = (FSWGoodsOrderCalculationBean) getIntent().getSerializableExtra("orderCalculate");
        infosBean = (FSWGoodsDetailInfosBean) getIntent().getSerializableExtra("infosBean");
        orderListBean = (FSWOrderListBean) getIntent().getSerializableExtra("orderListBean");
        orderType = getIntent().getIntExtra("order_type",0);
        // A missing "out_trade_no" extra leaves outTradeNo null, and the concatenation then shows
        // "null" after the label.
        orderNoText.setText("订单号:"+outTradeNo);

        if(orderType == 1){
            // Without a detail bean, the paid amount comes straight from pay_money. orderListBean
            // must be present on this branch, or its getters throw NullPointerException.
            if(infosBean == null){
                String s = StringUtils.formatToTwoDecimals(orderListBean.getPay_money());
                payPriceText.setText(s);
            }else {
                // Integer.valueOf throws NumberFormatException on an empty or non-numeric flag. A
                // flag of 1 shows order_money. Every path with the flag off formats pay_money,
                // whatever the order status or order type.
                if(Integer.valueOf(infosBean.getIs_open_presell()) == 1){
                    String s = StringUtils.formatToTwoDecimals(orderListBean.getOrder_money());
                    payPriceText.setText(s);
                }else{
                    if (Integer.valueOf(orderListBean.getOrder_status()) != 0) {
                        String s = StringUtils.formatToTwoDecimals(orderListBean.getPay_money());
                        payPriceText.setText(s);
                    } else {
                        if (Integer.valueOf(orderListBean.getOrder_type()) == 4) {
                            String s = StringUtils.formatToTwoDecimals(orderListBean.getPay_money());
                            payPriceText.setText(s);
                        } else {
                            String s = StringUtils.formatToTwoDecimals(orderListBean.getPay_money());
                            payPriceText.setText(s);
                        }
                    }
                }
            }

            // The points string from the bean is shown as is, with no formatting.
            payJifenText.setText(orderListBean.getGive_point());
        }else{
            if(infosBean == null){
                float price = 0;
                // Without a detail bean, the amount is rebuilt as the sum of num × presell_price
                // over every SKU. For example, SKUs of 2 × 9.5 and 1 × 3 give 22.0, which reaches
                // the formatter as the string "22.0". An empty SKU array leaves 0.0.
                for (int j = 0;j<orderCalculate.getGoods_sku_array().size();j++){
                    FSWGoodsOrdeerCalculationGoodsSkuListBean goods_sku_bean = orderCalculate.getGoods_sku_array().get(j);

                    price += ((Integer.valueOf(goods_sku_bean.getNum())*Float.valueOf(goods_sku_bean.getGoods_info().getPresell_price())));

                }
                String s = StringUtils.formatToTwoDecimals(""+price);
                payPriceText.setText(s);
            }else{
                if(Integer.valueOf(infosBean.getIs_open_presell()) == 1){
                    // Appending "000" multiplies presell_time by 1000 in string form, so "12"
                    // becomes "12000". A true result shows total_presell_price and false shows
                    // total_money.
                    boolean isAfter = DateUtils.isAfterTimestamp(null, infosBean.getPresell_time() + "000", true);

                    if(isAfter){
                        String s = StringUtils.formatToTwoDecimals(orderCalculate.getTotal_presell_price());
                        payPriceText.setText(s);
                    }else{
                        String s = StringUtils.formatToTwoDecimals(orderCalculate.getTotal_money());
                        payPriceText.setText(s);
                    }

                }else{
                    // When presell is off, the calculation's total_money is shown.
                    String s = StringUtils.formatToTwoDecimals(orderCalculate.getTotal_money());
                    payPriceText.setText(s);
                }


            }


            payJifenText.setText(orderCalculate.getGive_point());
        }
    }


    /**
     * This runs for every key, not only Back. Each press starts the main screen with CLEAR_TOP and
     * returns false, reporting the key as not handled.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Intent intent = new Intent(this, FSWMainActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("intentType", 0);
        startActivity(intent);
        return false;
    }
}
