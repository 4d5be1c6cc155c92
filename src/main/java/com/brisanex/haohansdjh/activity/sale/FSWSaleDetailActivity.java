/*
 * Shows one sale record as read-only text. initViews takes the serialized FSWSaleListItemBean that
 * FSWSaleListFragment puts under the "saleListItemBean" extra and copies its fields into eight
 * TextViews. The companion _ViewBinding class assigns those TextViews, and initViews dereferences
 * them, so binding must happen before it runs. The other overrides only defer to the base class.
 */
package com.brisanex.haohansdjh.activity.sale;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.BindView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.entity.sale.FSWSaleListItemBean;

public class FSWSaleDetailActivity extends BaseAppCompatActivity {
    /**
     * Read from the intent extras once in initViews and not changed afterwards.
     */
    private FSWSaleListItemBean saleItem;

    @BindView(R.id.sale_no_text)
    TextView sale_no_text;

    @BindView(R.id.sale_name_text)
    TextView sale_name_text;

    @BindView(R.id.sale_mobile_text)
    TextView sale_mobile_text;

    @BindView(R.id.sale_address_text)
    TextView sale_address_text;

    @BindView(R.id.sale_remake_text)
    TextView sale_remake_text;

    @BindView(R.id.sale_sn_text)
    TextView sale_sn_text;

    @BindView(R.id.sale_money_text)
    TextView sale_money_text;

    @BindView(R.id.sale_time_text)
    TextView sale_time_text;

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
        setTitleBar("详情", true);
        // Expects the activity to be started with a "saleListItemBean" extra, as the list fragment
        // does; without it extras or the bean is null and the lines below throw.
        Bundle extras = getIntent().getExtras();
        saleItem = (FSWSaleListItemBean) extras.getSerializable("saleListItemBean");

        sale_no_text.setText(saleItem.getOut_trade_no());
        sale_name_text.setText(saleItem.getGod_name());
        sale_mobile_text.setText(saleItem.getGod_tel());
        // Area and street address are joined with one space, so area "A" and address "B" show as
        // "A B"; a null part prints as "null" through string concatenation.
        sale_address_text.setText(saleItem.getGod_area() + " " + saleItem.getGod_address());
        // The remark view is set to empty text; no bean field feeds it.
        sale_remake_text.setText("");
        sale_money_text.setText(saleItem.getScore());
        sale_sn_text.setText(saleItem.getTitle());
        sale_time_text.setText(saleItem.getUpdate_time_text());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_detail;
    }
}
