/*
 * Shows the open group-buy entries for one goods item and lets the user pick one to return to the
 * caller. initViews reads the goods id from the launching intent and attaches an adapter built
 * over userList. onCreateExtra fetches only when MainApplication reports a login, and loadUserList
 * refills userList with entries that were not started by the current user and whose end time is
 * still ahead. Tapping a row hands its bean back as the activity result, and a finished countdown
 * in the adapter triggers a reload.
 */
package com.brisanex.haohansdjh.activity.pintuan;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.DateUtils;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.pintuan.adapter.UserListAdapter;
import com.brisanex.haohansdjh.cusview.FSWBackNullView;
import com.brisanex.haohansdjh.entity.pintuan.FSWPinTuanUserListBean;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FSWPinTuanUserListActivity extends BaseAppCompatActivity {

    @BindView(R.id.rv_content)
    RecyclerView rv_content;
    @BindView(R.id.black_rl)
    FSWBackNullView black_rl;

    private String goodsId = "";
    private UserListAdapter adapter;
    /**
     * Shared by the adapter, the click handler and the request callback: loadUserList rewrites it
     * in place, and the click handler reads it by the clicked position.
     */
    private List<FSWPinTuanUserListBean> userList = new ArrayList<>();

    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();
        if (MainApplication.isLoggedIn(this)) {
            loadUserList();
        }
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // Needs adapter to exist already; it is created in initViews, and a null adapter here
        // would throw.
        adapter.setOnItemClickListener(new UserListAdapter.UserItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                FSWPinTuanUserListBean bean = userList.get(position);
                // Reuses the launching intent as the result, so the caller gets back its own
                // extras plus selectUserListBean.
                Intent intent = getIntent();
                intent.putExtra("selectUserListBean", bean);
                FSWPinTuanUserListActivity.this.setResult(Activity.RESULT_OK, intent);
                finish();
            }

            @Override
            public void onCountdownFinished() {
                if (MainApplication.isLoggedIn(FSWPinTuanUserListActivity.this)) {
                    loadUserList();
                }
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        goodsId = getIntent().getStringExtra("goods_id");
        setTitleBar("待拼团列表", true);
        adapter = new UserListAdapter(this, userList);
        LinearLayoutManager ll = new LinearLayoutManager(this);
        ll.setOrientation(LinearLayoutManager.VERTICAL);
        rv_content.setLayoutManager(ll);
        rv_content.setAdapter(adapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pintuan_user_list;
    }

    public void loadUserList() {
        String token = (String) PreferenceUtils.getValue(this, "login_token", "");

        Map<String, String> params = new HashMap<>();
        // The filter travels as one string, e.g. goods id 12 gives goods_id=12 and status=1.
        params.put("condition", "goods_id=" + goodsId + " and status=1");
        params.put("url", "NsPintuan.Pintuan.pintuanList");
        params.put("token", token);

        HttpManager.getInstance()
                .newPostRequest().url("https://shop.example/index.php?s=/api/goods/getpintuanlist")
                .params(params)
                .tag(this)
                .execute(FSWPinTuanUserListActivity.this, new HttpCallback() {
                    @Override
                    public void onFailure(int what, String response) {
                        dismissDialog();
                        // A failed request leaves the list as it was, so the empty view appears
                        // only if nothing was loaded before.
                        if (userList.size() > 0) {
                            black_rl.setVisibility(View.GONE);
                        } else {
                            black_rl.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onSuccess(int what, JSONObject ret) {
                        dismissDialog();

                        String code = ret.optString("code");
                        // Any non-empty code is treated as success; the entries sit three levels
                        // deep, at data.data.data, as a JSON array string.
                        if (code.length() > 0) {
                            JSONObject dataObject = ret.optJSONObject("data");
                            JSONObject dataObject2 = dataObject.optJSONObject("data");
                            String data = dataObject2.optString("data");

                            List<FSWPinTuanUserListBean> dataList = JsonUtils2.parseJsonArray(data, FSWPinTuanUserListBean.class);
                            // Cleared only after a response with a code, so a response without one
                            // keeps the previous entries.
                            userList.clear();
                            for (FSWPinTuanUserListBean item : dataList) {
                                // Skips groups started by the logged-in user, whose uid comes from
                                // MainApplication.userInfo.
                                if (!item.getGroup_uid().equals(MainApplication.userInfo.getUser_info().getUid())) {
                                    // 计算倒计时
                                    String time = "0";
                                    try {
                                        // The reference time in milliseconds comes from DateUtils;
                                        // if it throws ParseException, time stays 0 and every
                                        // entry with a positive end time passes.
                                        time = DateUtils.toMillisString(null);
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }

                                    long span = Long.valueOf(time);
                                    // end_time 为秒，补零转为毫秒
                                    long endTime = Long.valueOf(item.getEnd_time() + "000");
                                    long countdown = endTime - span;

                                    // Example: endTime 1500000 and span 1400000 give countdown
                                    // 100000, so the entry is kept; an end time at or before span
                                    // is dropped.
                                    if (countdown > 0) {
                                        userList.add(item);
                                    }
                                }
                            }
                            // Hands the rebuilt list to the adapter so the rows are redrawn.
                            adapter.updateUsers(userList);
                        }

                        if (userList.size() > 0) {
                            black_rl.setVisibility(View.GONE);
                        } else {
                            black_rl.setVisibility(View.VISIBLE);
                        }
                    }
                });
    }
}
