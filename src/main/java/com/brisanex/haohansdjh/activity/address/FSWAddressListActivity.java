/*
 * Lists the user's shipping addresses page by page from the server, with pull-to-refresh and
 * load-more. onCreateExtra is the one loader: it posts the encoded token with page_index and a
 * page_size of 20. It clears the list when pageIndex is 1, adds the parsed page and hands the list
 * to the adapter. The refresh, load-more, delete and return-from-form paths set pageIndex and
 * isRefresh before calling it, and isRefresh picks which SmartRefreshLayout animation to finish.
 * With type 1 a row tap returns the chosen bean to the caller, while edit and delete come from the
 * adapter's row buttons.
 */
package com.brisanex.haohansdjh.activity.address;

import android.content.Intent;
import android.os.Bundle;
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
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.address.AddressAdapter;
import com.brisanex.haohansdjh.cusview.AlertDialogBuilder;
import com.brisanex.haohansdjh.entity.fsw_address.FSWAddressListBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FSWAddressListActivity extends BaseAppCompatActivity {

    @BindView(R.id.listView)
    SwipeMenuListView listView;

    @BindView(R.id.add_button)
    TextView add_button;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;

    /**
     * The same list instance is given to the adapter, and positions from both the list view and
     * the adapter index into it.
     */
    private ArrayList<FSWAddressListBean> addressList = new ArrayList<>();

    private AddressAdapter addressAdapter;

    //是否为地址刷新
    private boolean isRefresh = true;
    //分页
    private int pageIndex = 1;

    //type=1,表示点击地址后回传所选地址。
    private int type;

    @Override
    protected void onCreateExtra() {

        // Unlike the JSON endpoints, this form post sends the token encoded with TokenUtils.
        // pageIndex is sent as text, for example "2".
        String loginToken = (String)PreferenceUtils.getValue(this, "login_token", "");

        Map<String, String> params = new HashMap<>();

        params.put("token", TokenUtils.encode(loginToken));
        params.put("page_index", "" + pageIndex);
        params.put("page_size", "20");

        showLoading();
        HttpManager.getInstance().newPostRequest().url("https://api.example/index.php?s=/api/Member/memberAddressList").params(params).tag(this)
                .execute(this, new HttpCallback() {
            @Override
            public void onFailure(int what, String message) {

                // On failure the matching animation is finished and the list is left as it was.
                dismissDialog();

                if (isRefresh == true) {
                    refreshLayout.finishRefresh(true);
                } else {
                    refreshLayout.finishLoadMore(true);
                }

            }

            @Override
            public void onSuccess(int what, JSONObject json) {

                dismissDialog();

                String code = json.optString("code");

                if ("0".equals(code)) {

                    // The rows sit two levels deep, under data.data, and JsonUtils2 parses them
                    // into beans.
                    JSONObject data_json = json.optJSONObject("data");

                    ArrayList<FSWAddressListBean> tempList = JsonUtils2.parseJsonArray(data_json.optString("data"), FSWAddressListBean.class);

                    // Page 1 replaces the list and later pages add to it. For example, after a
                    // refresh pageIndex is 1 and the list is cleared; page 3 adds its rows after
                    // the 40 already there.
                    if (pageIndex == 1) {

                        addressList.clear();
                    }

                    if (isRefresh == true) {
                        refreshLayout.finishRefresh(true);
                    } else {

                        refreshLayout.finishLoadMore(true);
                    }

                    addressList.addAll(tempList);
                    if (addressList != null) {

                        // The adapter gets the same list instance it was built with, now holding
                        // the new rows.
                        addressAdapter.setAddresses(addressList);
                    }

                }
            }
        });
    }

    @Override
    protected void initListeners() {

        //添加地址
        add_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(FSWAddressListActivity.this, FSWAddressAddActivity.class);

                // Type 0 opens the form in add mode. Request code 1000 makes onActivityResult
                // reload page 1 when the form returns.
                intent.putExtra("type",0);

                startActivityForResult(intent, 1000);
            }
        });
    }

    @Override
    protected void initViews() {

        ButterKnife.bind(this);

        this.setTitleBar("收货地址", true);


        // Type 1 puts the screen in selection mode for a caller waiting for a result.
        type = getIntent().getIntExtra("type",0);

        /**
         * 点击地址
         */
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Only selection mode acts on a row tap; with any other type the tap does nothing.
                FSWAddressListBean addressListBean = addressList.get(position);

                if (type == 1) {

                    Intent intent = new Intent();
                    // The bean goes back as a Serializable extra under "addressListBean".
                    intent.putExtra("addressListBean", addressListBean);
                    //通过intent对象返回结果，必须要调用一个setResult方法
                    setResult(RESULT_OK, intent);

                    FSWAddressListActivity.this.finish();

                }
            }
        });

        addressAdapter = new AddressAdapter(FSWAddressListActivity.this, addressList);

        listView.setAdapter(addressAdapter);

        //设置item 子View事件
        addressAdapter.setOnItemClickListener(new AddressAdapter.OnAddressClickListener() {
            @Override
            public void onEditClick(final int position) {

                // The bean is passed under "addressListBean" with type 1, the two extras
                // FSWAddressAddActivity reads for edit mode.
                FSWAddressListBean addressListBean = addressList.get(position);

                Intent intent = new Intent(FSWAddressListActivity.this, FSWAddressAddActivity.class);

                Bundle bundle = new Bundle();

                bundle.putSerializable("addressListBean", addressListBean);

                intent.putExtras(bundle);

                intent.putExtra("type",1);

                startActivityForResult(intent, 1000);
            }

            @Override
            public void onDeleteClick(final int position) {

                // Deletion runs only after the user confirms in the dialog; cancel does nothing.
                new AlertDialogBuilder(FSWAddressListActivity.this)
                        .setMessage("确定删除此条地址？", true)
                        .setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                FSWAddressListActivity.this.deleteAddress(position);
                            }
                        })
                        .setNegativeButton("取消", null).show();


            }
        });

        refreshLayout = (SmartRefreshLayout) this.findViewById(R.id.refreshLayout);

        //刷新
        refreshLayout.setOnRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {

                // Page 1 with isRefresh set, so a successful reply clears the list and finishes
                // the refresh animation.
                isRefresh = true;
                pageIndex = 1;
                onCreateExtra();
            }

        });
        //加载更多
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {

                // The index rises before the request, so the next page is fetched, and isRefresh
                // false makes the reply finish the load-more animation.
                pageIndex++;
                isRefresh = false;
                onCreateExtra();
            }

        });

    }

    /**
     * 删除地址
     * @param position 位置
     */
    private void deleteAddress(final int position) {

        // The body carries the raw stored token and the row's id.
        FSWAddressListBean addressListBean = addressList.get(position);

        JSONObject params = new JSONObject();

        try {

            params.put("token", (String) PreferenceUtils.getValue(this, "login_token", ""));
            params.put("id", addressListBean.getId());

        } catch (JSONException e) {

            e.printStackTrace();
        }

        showLoading();
        HttpManager.getInstance().newOtherRequest().url("https://api.example/index.php?s=/api/Member/addressDelete").jsonParams(params.toString()).tag(this)
                .execute(this, new HttpCallback() {
            @Override
            public void onFailure(int what, String message) {

                dismissDialog();

                ToastUtils2.showToast(FSWAddressListActivity.this, message, 0);
            }

            @Override
            public void onSuccess(int what, JSONObject json) {

                dismissDialog();

                String code = json.optString("code");

                dismissDialog();

                // After a delete the list is rebuilt by reloading page 1 instead of removing the
                // row locally. isRefresh is left unchanged, so the last gesture decides which
                // animation the reload finishes.
                if (code.equals("0")) {

                    pageIndex = 1;
                    ToastUtils2.showShortToast(FSWAddressListActivity.this, "删除地址成功");

                    onCreateExtra();

                } else {

                    // Errors here show the server's "message" field, while the add and edit screen
                    // shows "title".
                    ToastUtils2.showShortToast(FSWAddressListActivity.this, json.optString("message"));
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any return from the form, including a cancel, reloads page 1.
        if (requestCode == 1000) {

            pageIndex = 1;
            onCreateExtra();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_address_list;
    }
}
