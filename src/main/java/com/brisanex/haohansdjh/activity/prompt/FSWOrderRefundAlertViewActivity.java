/*
 * Asks the user to confirm a refund to the account balance and to enter a refund text. initViews
 * reads the refund bean from the "refundDataBean" extra and puts its refund_balance into the money
 * line. OK sends that bean back under "refundBean" and the trimmed text under "refund_text";
 * cancel returns RESULT_CANCELED. Tapping the select row flips isSelected and swaps its icon.
 */
package com.brisanex.haohansdjh.activity.prompt;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.entity.fsw_order.FSWOrderRefundDataBean;

public class FSWOrderRefundAlertViewActivity extends BaseAppCompatActivity {

    @BindView(R.id.refund_text)
    EditText refund_text;
    @BindView(R.id.money_text)
    TextView money_text;
    @BindView(R.id.select_layout)
    ConstraintLayout select_layout;
    @BindView(R.id.select_imageview)
    ImageView select_imageview;
    @BindView(R.id.ok_button)
    Button ok_button;
    @BindView(R.id.cancel_button)
    Button cancel_button;

    /**
     * Starts true, matching the red icon that initViews sets.
     */
    private boolean isSelected = true;

    private FSWOrderRefundDataBean refundBean;


    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_refund_alert_view;
    }

    @Override
    protected void initListeners() {
        super.initListeners();


        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });


        ok_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent();
                // refundBean is null when the extra was absent, and the trimmed text may be empty.
                intent.putExtra("refundBean", refundBean);
                intent.putExtra("refund_text",refund_text.getText().toString().trim());
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        select_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips the flag: true becomes false with the gray icon, and false
                // becomes true with the other checked icon.
                if (isSelected) {
                    isSelected = false;
                    select_imageview.setBackgroundResource(R.drawable.cart_select_gray);
                } else {
                    isSelected = true;
                    select_imageview.setBackgroundResource(R.drawable.select_xuanzhong);
                }
            }
        });

    }

    @Override
    protected void initViews() {
        super.initViews();

        // Without a bean, the money line falls back to a fixed text with no amount; with one, the
        // amount is placed between two fixed pieces of text.
        refundBean = (FSWOrderRefundDataBean) getIntent().getSerializableExtra("refundDataBean");
        if (refundBean!=null) {
            money_text.setText("退款"+refundBean.getRefund_balance()+"至账户余额");
        } else {
            money_text.setText("退款至账户余额");
        }


        // This first icon is only replaced on the first tap, which sets isSelected to false and
        // shows the gray icon.
        select_imageview.setBackgroundResource(R.drawable.cart_select_red);
    }
}
