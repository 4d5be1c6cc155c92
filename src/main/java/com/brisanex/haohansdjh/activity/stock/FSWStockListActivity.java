/*
 * Shows the inventory items of one status in a vertical list, and lets the user open an item's
 * details or start a sale from it. The status comes in as the "stockStatus" intent extra. It is
 * posted with the encoded login token to the list endpoint, and the parsed beans replace both the
 * stockList field and the adapter's items. Item taps read stockList by position, so the field and
 * the adapter must hold the same list. Returning from the sale screen (request 1001) reloads the
 * list; returning from the detail screen (request 1000) does not.
 */
package com.brisanex.haohansdjh.activity.stock;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.Utils.http.request.PostRequest;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.activity.sale.FSWSaleAddActivity;
import com.brisanex.haohansdjh.stock.adapter.StockAdapter;
import com.brisanex.haohansdjh.cusview.AlertDialogBuilder;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;
import com.brisanex.haohansdjh.entity.stock.FSWStockListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FSWStockListActivity extends BaseAppCompatActivity {

    @BindView(R.id.recycler_view) RecyclerView recycler_view;
    @BindView(R.id.refresh_layout) GifRefreshLayout refresh_layout;

    private StockAdapter adapter;
    /**
     * Shared with the adapter and read by the click handlers at click time by adapter position;
     * loadStockList replaces it with a new list rather than changing it in place.
     */
    List<FSWStockListBean> stockList = new ArrayList<>();
    /**
     * The "0" default is overwritten in initViews by the intent extra; if the caller gave no extra
     * the field becomes null, and string concatenation then sends the text "null" as the status.
     */
    private String stockStatus = "0";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_list;
    }

    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();
        // The list is fetched once here; later refreshes come only from onActivityResult.
        loadStockList();
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        // Needs the adapter that initViews creates; setting the listener on a null adapter would
        // throw.
        adapter.setOnItemClickListener(new StockAdapter.StockItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                FSWStockListBean stockListBean = stockList.get(position);
                Intent intent = new Intent(getContext(),FSWStockInfoActivity.class);
                intent.putExtra("stockListBean", stockListBean);
                // Request code 1000 is not handled in onActivityResult, so coming back from the
                // detail screen leaves the list as it was.
                startActivityForResult(intent,1000);
            }

            @Override
            public void onPayClick(View view, int position) {
                FSWStockListBean stockListBean = stockList.get(position);
                confirmSale(stockListBean);
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        setTitleBar("库存列表",true);
        stockStatus = getIntent().getStringExtra("stockStatus");

        // The adapter starts with the empty list, and the rows appear only once the asynchronous
        // fetch succeeds.
        adapter = new StockAdapter(getContext(), stockList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(adapter);
    }

    /**
     * Posts the item id with the encoded token to fetch that item's activation code. On code 1 it
     * shows the code in a dialog whose copy button puts it on the clipboard as plain text; other
     * codes and failures show nothing.
     */
    public void showActivationCode(String stockId){
        String token = (String) PreferenceUtils.getValue(getContext(),"login_user_token","");
        final Map<String, String> params = new HashMap<>();
        params.put("token", TokenUtils.encode(token));
        params.put("id", stockId);
        PostRequest request =  MainApplication.getInstance().getHttpClient()
                .newPostRequest().url("https://shop.example/api/inventory/getcode")
                .params(params)
                .tag(this);

        request.execute(getContext(), new HttpCallback() {
            @Override
            public void onSuccess(int id, JSONObject response) {
                super.onSuccess(id, response);
                // The server sends the code as a string, so it is parsed to an integer, and only 1
                // counts as success.
                Integer code = Integer.valueOf(response.optString("code"));
                if(code == 1){
                    final String activationCode = response.optString("data");
                    new AlertDialogBuilder(getContext())
                            .setTitle("激活码")
                            .setMessage(activationCode, true)
                            .setPositiveButton("复制", new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                                    // 将文本内容放到系统剪贴板里。
                                    cm.setPrimaryClip(ClipData.newPlainText(null, activationCode));
                                    ToastUtils2.showShortToast(getContext(),"已复制到剪切板");

                                }
                            }).setNegativeButton("确定",null).show();
                }
            }

            @Override
            public void onFailure(int id, String errorMessage) {

            }
        });
    }

    /**
     * Posts the current stockStatus with the encoded token. On code 1 it parses the "data" array
     * into FSWStockListBean objects; any other code or a failure leaves the current rows in place.
     */
    public void loadStockList() {
        String token = (String) PreferenceUtils.getValue(getContext(),"login_user_token","");
        final Map<String, String> params = new HashMap<>();
        params.put("token", TokenUtils.encode(token));
        params.put("status", ""+stockStatus);
        PostRequest request =  MainApplication.getInstance().getHttpClient()
                .newPostRequest().url("https://shop.example/api/inventory/getlist")
                .params(params)
                .tag(this);

        request.execute(getContext(), new HttpCallback() {
            @Override
            public void onSuccess(int id, JSONObject response) {
                super.onSuccess(id, response);
                Integer code = Integer.valueOf(response.optString("code"));
                if(code == 1){
                    String data = response.optString("data");
                    // The click handlers read the field again at each click, so swapping in the
                    // new list here keeps their positions matched to the adapter's rows.
                    stockList = JsonUtils2.parseJsonArray(data,FSWStockListBean.class);
                    adapter.setItems(stockList);
                }
            }

            @Override
            public void onFailure(int id, String errorMessage) {

            }
        });
    }

    /**
     * Confirms the sale in a dialog showing the item title. On confirm it opens the sale form with
     * the whole bean and its id, using request 1001 so the list reloads when the form closes.
     */
    public void confirmSale(final FSWStockListBean bean){
        new AlertDialogBuilder(getContext())
                .setTitle("发起销售")
                .setMessage(bean.getTitle(), true)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(getContext(), FSWSaleAddActivity.class);
                        intent.putExtra("stockListBean", bean);
                        intent.putExtra("stock_id", bean.getId());
                        startActivityForResult(intent,1001);
                    }
                }).setNegativeButton("取消",null).show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code, including a cancel, triggers the reload.
        if(requestCode == 1001){
            loadStockList();
        }
    }

    /**
     * Lets the anonymous listeners and callbacks refer to the activity as a Context.
     */
    private Context getContext(){
        return FSWStockListActivity.this;
    }
}
