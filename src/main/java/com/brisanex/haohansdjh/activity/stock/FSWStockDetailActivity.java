/*
 * Shows the detail screen for one stock item, built from a FSWStockListBean passed in the
 * launching Intent, and offers the next step for that item's status. initViews reads the bean into
 * stockBean and fills the text rows. It then uses the numeric status (1 to 4) and the delegate
 * user's group id to label the action button and to show or hide it. Tapping that button calls
 * showActionDialog: for status 2 it opens the payment screen, and for status 3 or 4 it calls
 * fetchActivationCode, which posts to the server and shows the returned code with a copy option.
 * The arrow button shows or hides the order section.
 */
package com.brisanex.haohansdjh.activity.stock;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.DateUtils;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.Utils.http.request.PostRequest;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.activity.pay.FSWCreditPayListActivity;
import com.brisanex.haohansdjh.cusview.AlertDialogBuilder;
import com.brisanex.haohansdjh.entity.stock.FSWStockListBean;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 库存详情
 */
public class FSWStockDetailActivity extends BaseAppCompatActivity {

    @BindView(R.id.goods_name_text)
    TextView goods_name_text;

    @BindView(R.id.goods_allow_imageview)
    ImageButton goods_allow_imageview;

    @BindView(R.id.goods_imageview)
    ImageView goods_imageview;

    @BindView(R.id.goods_sn_text)
    TextView goods_sn_text;

    @BindView(R.id.goods_status_text)
    TextView goods_status_text;

    @BindView(R.id.goods_time_text)
    TextView goods_time_text;

    @BindView(R.id.order_time_title_text)
    TextView order_time_title_text;

    @BindView(R.id.goods_pay_text)
    TextView goods_pay_text;

    @BindView(R.id.order_layout)
    LinearLayout order_layout;

    @BindView(R.id.order_no_text)
    TextView order_no_text;

    @BindView(R.id.order_status_text)
    TextView order_status_text;

    @BindView(R.id.order_money_text)
    TextView order_money_text;

    @BindView(R.id.order_time_text)
    TextView order_time_text;

    @BindView(R.id.lock_name_text)
    TextView lock_name_text;

    @BindView(R.id.lock_sn_text)
    TextView lock_sn_text;

    @BindView(R.id.lock_info_text)
    TextView lock_info_text;

    @BindView(R.id.address_name_text)
    TextView address_name_text;

    @BindView(R.id.address_mobile_text)
    TextView address_mobile_text;

    @BindView(R.id.address_info_text)
    TextView address_info_text;

    /**
     * Tracks whether order_layout is shown. It starts true, so the first tap on the arrow hides
     * the section and each later tap flips it back.
     */
    private boolean orderExpanded = true;

    /**
     * Read from the Intent extras in initViews. The action button passes it to showActionDialog,
     * which also reads its status, so it must be set before any tap.
     */
    private FSWStockListBean stockBean;

    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Flips orderExpanded and the section's visibility together, so the flag always matches
        // what is on screen.
        goods_allow_imageview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderExpanded){
                    orderExpanded = false;

                    order_layout.setVisibility(View.GONE);
                }else{
                    orderExpanded = true;

                    order_layout.setVisibility(View.VISIBLE);
                }
            }
        });

        // initViews sets the button's label, but showActionDialog picks the action again from the
        // same status.
        goods_pay_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showActionDialog(stockBean);
            }
        });

    }

    @Override
    protected void initViews() {
        super.initViews();

        // Binding has to run before any bound field is read below. Without it every view field is
        // still null and the first setText throws.
        ButterKnife.bind(this);

        // The launcher must put a serializable FSWStockListBean under "stockListBean". If there
        // are no extras or no bean under that key, this line or the first getter call below fails.
        stockBean = (FSWStockListBean) this.getIntent().getExtras().getSerializable("stockListBean");

        setTitleBar("详情", true);

        goods_name_text.setText(stockBean.getTitle());
        order_no_text.setText(stockBean.getOut_trade_no());
        order_money_text.setText("￥" + stockBean.getPayment());
        address_name_text.setText(stockBean.getGod_name());
        address_mobile_text.setText(stockBean.getGod_tel());
        // The area and the street address are joined with a single space.
        address_info_text.setText(stockBean.getGod_area() + " " + stockBean.getGod_address());

        lock_name_text.setText(stockBean.getTitle());
        goods_sn_text.setText(stockBean.getSerial());
        lock_info_text.setText(stockBean.getDescription());

        // The status is text in the bean, so a non-numeric value throws here. A number outside 1
        // to 4 matches no branch and leaves the status, time and button views as the layout
        // defines them.
        int status = Integer.valueOf(stockBean.getStatus());

        // Status 1 dates the goods row from create_time, while statuses 2 to 4 use update_time.
        if (status == 1) {
            lock_sn_text.setText(stockBean.getSerial());
            goods_status_text.setText("未出售");
            order_status_text.setText("未出售");
            order_time_text.setText(stockBean.getCreate_time_text());
            // Appending "000" multiplies the seconds value by 1000 as text, so "1234" becomes
            // "1234000", before it is parsed to a long for formatTime.
            String timespan = stockBean.getCreate_time() + "000";
            String parsestring = DateUtils.formatTime(Long.valueOf(timespan), "YYYY-MM-dd HH:mm:ss");
            goods_time_text.setText(parsestring);

            // Here group id 1 gets no button and every other group gets "销售". In statuses 2 to 4
            // this is reversed, and only group 1 sees the button.
            int userType = Integer.valueOf(MainApplication.delegateUser.getGroup_id());

            if (userType != 1) {
                goods_pay_text.setText("销售");
                goods_pay_text.setVisibility(View.VISIBLE);
            } else {
                goods_pay_text.setText("");
                goods_pay_text.setVisibility(View.GONE);
            }
        }else if (status == 2) {
            lock_sn_text.setText(stockBean.getSerial());
            goods_status_text.setText("待付款");
            order_status_text.setText("待付款");
            String timespan = stockBean.getUpdate_time() + "000";
            String parsestring = DateUtils.formatTime(Long.valueOf(timespan), "YYYY-MM-dd HH:mm:ss");
            goods_time_text.setText("时间:" + parsestring);
            order_time_text.setText(stockBean.getCreate_time_text());

            int userType = Integer.valueOf(MainApplication.delegateUser.getGroup_id());
            if (userType != 1) {
                goods_pay_text.setText("");
                goods_pay_text.setVisibility(View.GONE);
            } else {
                goods_pay_text.setText("支付");
                goods_pay_text.setVisibility(View.VISIBLE);
            }
        }else if (status == 3) {
            lock_sn_text.setText(stockBean.getSerial());
            goods_status_text.setText("待激活");
            order_status_text.setText("待激活");
            String timespan = stockBean.getUpdate_time() + "000";
            String parsestring = DateUtils.formatTime(Long.valueOf(timespan), "YYYY-MM-dd HH:mm:ss");
            goods_time_text.setText("支付时间:" + parsestring);
            order_time_text.setText(parsestring);
            // Statuses 3 and 4 relabel the order time row, while statuses 1 and 2 keep the title
            // set in the layout.
            order_time_title_text.setText("支付时间:");

            int userType = Integer.valueOf(MainApplication.delegateUser.getGroup_id());
            if (userType != 1) {
                goods_pay_text.setText("");
                goods_pay_text.setVisibility(View.GONE);
            } else {
                goods_pay_text.setText("获取激活码");
                goods_pay_text.setVisibility(View.VISIBLE);
            }
        }
        else if (status == 4) {
            lock_sn_text.setText(stockBean.getSerial());
            goods_status_text.setText("已激活");
            order_status_text.setText("已激活");
            String timespan = stockBean.getUpdate_time() + "000";
            String parsestring = DateUtils.formatTime(Long.valueOf(timespan), "YYYY-MM-dd HH:mm:ss");
            goods_time_text.setText("激活时间:" + parsestring);
            order_time_text.setText(parsestring);
            order_time_title_text.setText("激活时间:");

            int userType = Integer.valueOf(MainApplication.delegateUser.getGroup_id());
            if (userType != 1) {
                goods_pay_text.setText("");
                goods_pay_text.setVisibility(View.GONE);
            } else {
                goods_pay_text.setText("查看激活码");
                goods_pay_text.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    protected int getLayoutId()
    {
        return (R.layout.activity_stock_detail);
    }

    public Context getContext() {
        return this;
    }

    /**
     * Posts the encoded login token and the given id to the code endpoint; its callers pass the
     * bean's id, not its out_trade_no. If the response code is 1, it shows the data string in a
     * dialog whose positive button copies it to the clipboard and confirms with a toast. Any other
     * code, or a failure, shows nothing.
     */
    public void fetchActivationCode(String out_trade_no) {

        // A missing token falls back to the empty-string default, which is still encoded and sent.
        String token = (String)PreferenceUtils.getValue(getContext(), "login_user_token", "");
        String aes128token = TokenUtils.encode(token);

        Map<String, String> params = new HashMap<String, String>();
        params.put("token", aes128token);
        params.put("id", out_trade_no);

        PostRequest request = MainApplication.getInstance().getHttpClient().newPostRequest().url("https://api.example/api/inventory/getcode");

        request.params(params).tag(this).execute(getContext(), new HttpCallback() {

            @Override
            public void onSuccess(int statusCode, JSONObject response) {
                super.onSuccess(statusCode, response);

                // The code arrives as a string and is parsed to an int before the comparison.
                int code = Integer.valueOf(response.optString("code"));
                if (code == 1) {
                    final String address = response.optString("data");

                    new AlertDialogBuilder(FSWStockDetailActivity.this.getContext()).setTitle("激活码").setMessage(address, true).setPositiveButton("复制", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ClipboardManager cmb = (ClipboardManager) (FSWStockDetailActivity.this.getSystemService(FSWStockDetailActivity.this.CLIPBOARD_SERVICE));
                            // The clip has no label and holds only the code text.
                            cmb.setPrimaryClip(ClipData.newPlainText((CharSequence)null, address));
                            ToastUtils2.showShortToast(FSWStockDetailActivity.this.getContext(), "已复制到剪切板");
                        }
                    }).setNegativeButton("确定", null).show();
                }
            }

            @Override
            public void onFailure(int statusCode, String error_msg) {
            }
        });

    }

    /**
     * Chooses the dialog from stockBean's status and fills it from bean. The only caller passes
     * stockBean, so both are the same object. Status 1, or any other value, opens no dialog.
     */
    public void showActionDialog(final FSWStockListBean bean) {

        if (Integer.valueOf(stockBean.getStatus()) == 2) {
            new AlertDialogBuilder(getContext()).setTitle("去支付").setMessage(bean.getTitle(), true).setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Stores the bean in the application-wide field before the payment screen
                    // starts.
                    MainApplication.stockList = bean;

                    String lockSN = bean.getSerial();
                    // Only a serial longer than five characters opens payment; a shorter one does
                    // nothing after confirming.
                    if (lockSN.length() > 5) {

                        // The payment screen receives the agency money as the amount, the bean id
                        // under "out_trade_no", pay type 2 and the serial. It is started with
                        // request code 1001.
                        Intent paymentIntent = new Intent(getContext(), FSWCreditPayListActivity.class);
                        paymentIntent.putExtra("pay_money",bean.getAgency_money());

                        paymentIntent.putExtra("out_trade_no",bean.getId());

                        paymentIntent.putExtra("pay_type",2);

                        paymentIntent.putExtra("lock_sn",bean.getSerial());

                        FSWStockDetailActivity.this.startActivityForResult(paymentIntent, Integer.valueOf(1001));

                    }
                }
            }).setNegativeButton("取消", null).show();
        }else if (Integer.valueOf(stockBean.getStatus()) == 3) {
            // Statuses 3 and 4 differ only in the prompt text; both confirm into
            // fetchActivationCode with the bean id.
            new AlertDialogBuilder(getContext()).setTitle("提示").setMessage("确定获取激活码", true).setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    FSWStockDetailActivity.this.fetchActivationCode(bean.getId());
                }
            }).setNegativeButton("取消", null).show();
        }
        else if (Integer.valueOf(stockBean.getStatus()) == 4) {
            new AlertDialogBuilder(getContext()).setTitle("提示").setMessage("确定查看激活码", true).setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    FSWStockDetailActivity.this.fetchActivationCode(bean.getId());
                }
            }).setNegativeButton("取消", null).show();
        }
    }

}
