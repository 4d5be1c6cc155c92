/*
 * Shows the user's shipping addresses from the server and lets them add, edit or delete one. When
 * the launching intent's "type" extra is 1, tapping a row returns that address to the caller
 * instead. Pull-to-refresh, load-more, a finished delete and any return from the edit screen all
 * go through onCreateExtra. It fetches the whole list and replaces what the adapter shows.
 * isRefresh records which gesture started the load, so the matching refresh or load-more indicator
 * is stopped when the reply comes back.
 */
package com.brisanex.haohansdjh.activity.address;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.baoyz.swipemenulistview.SwipeMenuListView;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.Utils.http.request.RequestBuilder;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.address.CreditAddressAdapter;
import com.brisanex.haohansdjh.cusview.AlertDialogBuilder;
import com.brisanex.haohansdjh.entity.fsw_address.FSWCreditAddressListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * 地址列表
 */

public class FSWCreditAddressListActivity extends BaseAppCompatActivity {

    @BindView(R.id.listView)
    SwipeMenuListView listView;

    private CreditAddressAdapter adapter;

    /**
     * The same list instance is handed to the adapter and refilled in place by onCreateExtra, so
     * positions from list clicks index into it directly.
     */
    private ArrayList<FSWCreditAddressListBean> addressList = new ArrayList<>();

    /**
     * 1 puts the screen in selection mode, where a row tap returns the address.
     */
    private int sourceType;


    @BindView(R.id.add_button)
    TextView add_button;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Chooses between finishRefresh and finishLoadMore when a load completes.
     */
    private boolean isRefresh = true;//是刷新还是加载更多
    private int page = 1;//网络请求的页数 为了适应上拉加载

    /**
     * The index is the adapter position passed through the confirm dialog.
     */
    private void deleteAddress(final int index) {
        FSWCreditAddressListBean addressListBean =
                addressList.get(index);

        JSONObject jsonObject = new JSONObject();
        String token = (String) PreferenceUtils.getValue(FSWCreditAddressListActivity.this, "login_user_token", "");

        Map<String, String> params = new HashMap<String, String>();

        // This request sends the stored token as is, while onCreateExtra sends
        // TokenUtils.encode(token).
        params.put("token", token);
        params.put("address_id", addressListBean.getId());

        showLoading();
        HttpManager.getInstance().newPostRequest()
                .url("https://api.shop.example/api/user/delAddress")
                .params(params)
                .tag(this)
                .execute(this, new HttpCallback() {
                    @Override
                    public void onFailure(int statusCode, String message) {
                        dismissDialog();
                        ToastUtils2.showToast(FSWCreditAddressListActivity.this, message, 0);
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        dismissDialog();
                        String resultCode = response.optString("code");
                        dismissDialog();
                        // On code "1" the list is reloaded. isRefresh keeps its last value, so the
                        // indicator stopped afterwards is whichever gesture ran last.
                        if ("1".equals(resultCode)) {
                            page = 1;
                            ToastUtils2.showShortToast(FSWCreditAddressListActivity.this, "删除地址成功");

                            onCreateExtra();
                        } else {
                            ToastUtils2.showShortToast(FSWCreditAddressListActivity.this, response.optString("msg"));
                        }
                    }
                });
    }

    @Override
    protected void onCreateExtra() {
        // Base hook that loads the list; the refresh and load-more listeners, deleteAddress and
        // onActivityResult also call it.
        String token = (String) PreferenceUtils.getValue(FSWCreditAddressListActivity.this, "login_user_token", "");

        Map<String, String> params = new HashMap<String, String>();

        params.put("token", TokenUtils.encode(token));

        showLoading();
        ((RequestBuilder) HttpManager.getInstance().newPostRequest()
                .url("https://api.shop.example/api/user/getAddress")
                .params(params)
                .tag(this))
                .execute(this, new HttpCallback() {
                    @Override
                    public void onFailure(int statusCode, String message) {
                        dismissDialog();
                        if (isRefresh) {
                            refreshLayout.finishRefresh(true);//传入false表示刷新失败
                        } else {
                            refreshLayout.finishLoadMore(true);//传入false表示加载失败
                        }
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response) {
                        dismissDialog();
                        // Only code "1" replaces the list. Any other code leaves the old rows on
                        // screen and just stops the indicator.
                        if ("1".equals(response.optString("code"))) {
                            // Parses the "data" array into beans.
                            ArrayList<FSWCreditAddressListBean> voList = JsonUtils2.parseJsonArray(response.optString("data"), FSWCreditAddressListBean.class);
                            // The request sends no page and the reply holds every address, so it
                            // replaces the list on load-more too.
                            addressList.clear();
                            if (isRefresh) {

                                refreshLayout.finishRefresh(true);//传入false表示刷新失败
                            } else {

                                refreshLayout.finishLoadMore(true);//传入false表示加载失败
                            }

                            addressList.addAll(voList);

                            if (addressList != null) {
                                adapter.setAddresses(addressList);
                            }

                        } else {
                            if (isRefresh) {
                                refreshLayout.finishRefresh(true);//传入false表示刷新失败
                            } else {
                                refreshLayout.finishLoadMore(true);//传入false表示加载失败
                            }
                        }
                    }
                });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_address_list;
    }

    @Override
    protected void initListeners() {
        add_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Type 0 opens the edit screen in add mode, and request code 1000 triggers a
                // reload on return.
                Intent intent = new Intent(FSWCreditAddressListActivity.this, FSWCreditAddressEditActivity.class);
                intent.putExtra("type", 0);
                startActivityForResult(intent, 1000);
            }
        });
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        setTitleBar("收货地址", true);
        // Defaults to 0 (browse mode) when the launcher sends no "type".
        sourceType = getIntent().getIntExtra("type", 0);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FSWCreditAddressListBean addressListBean = addressList.get(position);
//                1：选中地址后带回上一界面
                if (sourceType == 1) {
                    Intent intent = new Intent();
                    // The address goes back to the caller as a serializable extra under
                    // "addressListBean".
                    intent.putExtra("addressListBean", addressListBean);

                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });

        adapter = new CreditAddressAdapter(this, addressList);
        listView.setAdapter(adapter);

        // Delete and edit are handled by the adapter's own callbacks; the list's item click above
        // only handles selection.
        adapter.setOnItemClickListener(new CreditAddressAdapter.OnCreditAddressClickListener() {
            @Override
            public void onDeleteClick(final int position) {

                // Deletion waits for the user to confirm; the cancel button has no listener.
                new AlertDialogBuilder(FSWCreditAddressListActivity.this)
                        .setMessage("确定删除此条地址？", true)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                deleteAddress(position);

                            }
                        })
                        .setNegativeButton("取消", null)
                        .show();


            }

            @Override
            public void onEditClick(int position) {
                FSWCreditAddressListBean addressListBean = addressList.get(position);

                Intent intent = new Intent(FSWCreditAddressListActivity.this, FSWCreditAddressEditActivity.class);
                // Sends the bean with type 1, the key and mode that FSWCreditAddressEditActivity
                // reads in initViews to prefill its form.
                intent.putExtra("addressListBean", addressListBean);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 1000);
            }
        });


        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refreshLayout);
        //刷新加载事件
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A pull-down resets the mode and page before reloading.
                isRefresh = true;
                page = 1;
                onCreateExtra();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                page++;
                isRefresh = false;
                onCreateExtra();
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads on every return from request 1000, whether the edit screen saved or was
        // cancelled.
        if (requestCode == 1000) {
            isRefresh = true;
            page = 1;
            onCreateExtra();
        }
    }

}
