/*
 * Loads the user's credit value records once, when the screen is created, and shows them in a
 * vertical RecyclerView titled 信用值记录. The encoded token from preferences is posted to the score
 * endpoint. On code "1" the data array is parsed into FSWCreditListBean items and handed to the
 * adapter. Any other code shows the server's msg as a toast. There is no paging or refresh.
 */
package com.brisanex.haohansdjh.activity.credit;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.credit.adapter.CreditAdapter;
import com.brisanex.haohansdjh.entity.credit.FSWCreditListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FSWCreditListActivity extends BaseAppCompatActivity {

    private CreditAdapter adapter;

    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;

    private List<FSWCreditListBean> creditList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_credit_list;
    }

    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();

        // The token is read under the key login_user_token, with an empty string if absent.
        String token = (String) PreferenceUtils.getValue(getActivityContext(), "login_user_token", "");

        Map<String, String> param = new HashMap<>();
        param.put("token", TokenUtils.encode(token));

        showLoading();

        httpClient.newPostRequest().url("https://mall-cn.example/api/user/getScore").params(param)
                .tag(this)
                .execute(getActivityContext(), new HttpCallback() {
                    @Override
                    public void onFailure(int code, String msg) {
                        // A failure only closes the dialog; the list keeps its current content and
                        // no message is shown.
                        dismissDialog();
                    }

                    @Override
                    public void onSuccess(int code, JSONObject json) {
                        dismissDialog();

                        // Here success is code "1", and the array is the string directly under
                        // data.
                        if("1".equals(json.optString("code"))){
                            String data = json.optString("data");
                            // The field is replaced by a new list, and the callback uses adapter,
                            // so initViews must have created it before the response arrives.
                            creditList = JsonUtils2.parseJsonArray(
                                    data,
                                    FSWCreditListBean.class);
                            adapter.setItems(creditList);
                        }else{
                            ToastUtils2.showShortToast(getActivityContext(), json.optString("msg"));
                        }


                    }
                });
    }

    @Override
    protected void initListeners() {
        super.initListeners();

    }

    @Override
    protected void initViews() {
        super.initViews();

        ButterKnife.bind(this);

        setTitleBar("信用值记录", true);

        // The adapter starts with the empty creditList and is filled later through setItems.
        adapter = new CreditAdapter(getActivityContext(), creditList);

        LinearLayoutManager manager = new LinearLayoutManager(getActivityContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler_view.setLayoutManager(manager);
        recycler_view.setAdapter(adapter);
    }

    /**
     * Gives the anonymous callback a Context that refers to the activity rather than to the
     * callback.
     */
    private Context getActivityContext(){
        return FSWCreditListActivity.this;
    }
}
