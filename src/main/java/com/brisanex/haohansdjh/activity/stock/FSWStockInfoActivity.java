/*
 * Shows a read-only detail screen for a FSWStockListBean taken from the launching Intent under
 * "stockListBean". initViews fills the goods, address and order rows from the bean. It then uses
 * the numeric status to set the status labels, the order time title and its source, and whether
 * the lock and address sections appear. No listeners or server calls are added beyond the base
 * class.
 */
package com.brisanex.haohansdjh.activity.stock;

import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.entity.stock.FSWStockListBean;

/**
 * 库存详情
 */
public class    FSWStockInfoActivity extends BaseAppCompatActivity {

    @BindView(R.id.address_info_text)
    TextView address_info_text;

    @BindView(R.id.address_name_text)
    TextView address_name_text;

    @BindView(R.id.address_mobile_text)
    TextView address_mobile_text;

    @BindView(R.id.goods_imageview)
    ImageView goods_imageview;

    @BindView(R.id.goods_name_text)
    TextView goods_name_text;

    @BindView(R.id.goods_sn_text)
    TextView goods_sn_text;

    @BindView(R.id.goods_status_text)
    TextView goods_status_text;

    @BindView(R.id.goods_time_text)
    TextView goods_time_text;

    @BindView(R.id.lock_name_text)
    TextView lock_name_text;

    @BindView(R.id.lock_layout)
    ConstraintLayout lock_layout;

    @BindView(R.id.address_layout)
    ConstraintLayout address_layout;

    @BindView(R.id.order_layout)
    LinearLayout order_layout;

    @BindView(R.id.order_no_text)
    TextView order_no_text;

    @BindView(R.id.order_status_text)
    TextView order_status_text;

    @BindView(R.id.order_time_text)
    TextView order_time_text;

    @BindView(R.id.time_title_text)
    TextView time_title_text;

    /**
     * Set once in initViews from the Intent extras and read only there.
     */
    private FSWStockListBean stockBean;

    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
    }

    @Override
    protected void initViews() {
        super.initViews();

        // If there are no extras, or no bean under that key, this line or the first getter call
        // throws.
        stockBean = (FSWStockListBean) this.getIntent().getExtras().getSerializable("stockListBean");

        setTitleBar("详情", true);

        goods_name_text.setText(stockBean.getTitle());
        // goods_sn_text shows the score, goods_status_text the agency money and goods_time_text
        // the description.
        goods_sn_text.setText(stockBean.getScore());
        goods_status_text.setText(stockBean.getAgency_money());
        goods_time_text.setText(stockBean.getDescription());
        address_name_text.setText(stockBean.getGod_name());
        address_mobile_text.setText(stockBean.getGod_tel());
        address_info_text.setText(stockBean.getGod_area() + " " + stockBean.getGod_address());
        order_no_text.setText(stockBean.getOut_trade_no());

        // Both sections are made visible first so that only status 1 hides them; any other status
        // leaves them shown.
        this.lock_layout.setVisibility(View.VISIBLE);
        this.address_layout.setVisibility(View.VISIBLE);

        // A non-numeric status throws here. A value outside 1 to 4 leaves the labels and the time
        // row as the layout defines them.
        int status = Integer.valueOf(stockBean.getStatus());
        if (status == 1) {
            lock_name_text.setText("未出售");
            order_status_text.setText("未出售");
            this.lock_layout.setVisibility(View.GONE);
            this.address_layout.setVisibility(View.GONE);

            time_title_text.setText("下单时间");
            order_time_text.setText(stockBean.getCreate_time_text());

        }else if (status == 2) {
            lock_name_text.setText("待付款");
            order_status_text.setText("待付款");
            time_title_text.setText("下单时间");
            order_time_text.setText(stockBean.getCreate_time_text());
        }else if (status == 3) {
            // Statuses 3 and 4 show "已完成" in the order row and take the time from
            // update_time_text, while statuses 1 and 2 use create_time_text.
            lock_name_text.setText("待激活");
            order_status_text.setText("已完成");
            time_title_text.setText("支付时间");
            order_time_text.setText(stockBean.getUpdate_time_text());
        }
        else if (status == 4) {
            lock_name_text.setText("已激活");
            order_status_text.setText("已完成");
            time_title_text.setText("激活时间");
            order_time_text.setText(stockBean.getUpdate_time_text());
        }
    }


    @Override
    protected int getLayoutId()
    {
        return (R.layout.activity_stock_info);
    }

    public Context getActivityContext() {
        return this;
    }
}
