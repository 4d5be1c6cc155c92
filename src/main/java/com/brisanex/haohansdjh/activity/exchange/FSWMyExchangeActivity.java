/*
 * Shows the signed-in user's redemption codes in a pull-to-refresh list and lets the user redeem a
 * code typed into a field or picked from the list. loadExchangeList posts the token, user id and
 * page to the list endpoint and fills exchangeList, keeping only entries whose is_pay is "1".
 * pageIndex and isRefreshing are shared by the refresh, load-more and redeem paths: they decide
 * whether the list is cleared and which refresh indicator to stop. Redeeming goes through a
 * confirmation dialog and then exchange, which on success resets to page 1 and reloads the list.
 */
package com.brisanex.haohansdjh.activity.exchange;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.Utils.http.request.PostRequest;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.exchange.ExchangeAdapter;
import com.brisanex.haohansdjh.cusview.AlertDialogBuilder;
import com.brisanex.haohansdjh.cusview.FSWBackNullView;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;
import com.brisanex.haohansdjh.entity.exchange.FSWExchangeListBean;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class FSWMyExchangeActivity extends BaseAppCompatActivity {



    @BindView(R.id.code_text)
    EditText code_text ;

    @BindView(R.id.list_view)
    ListView listView ;

    @BindView(R.id.chongzhi_text)
    TextView chongzhi_text ;

    @BindView(R.id.refresh_layout)
    GifRefreshLayout refresh_layout ;

    @BindView(R.id.black_rl)
    FSWBackNullView black_rl ;




    // 数据源
    private List<FSWExchangeListBean> exchangeList = new ArrayList<> ();
    // 适配器
    private ExchangeAdapter adapter ;
    /**
     * Page sent as page_index. A value of 1 means the next response replaces the list instead of
     * appending to it.
     */
    private int pageIndex = 1 ;
    /**
     * Chooses which indicator a finished load stops: true stops the pull-down refresh and false
     * stops load-more. It starts true, so the first load from onCreateExtra is handled as a
     * refresh.
     */
    private boolean isRefreshing = true ;



    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();
        // The initial fetch uses pageIndex 1, so the list starts empty and is filled from the
        // first page.
        loadExchangeList();
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        chongzhi_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed, so input of only spaces counts as empty and shows a prompt
                // instead of the dialog.
                String code = code_text.getText().toString().trim() ;
                if(code.length()<=0){
                    ToastUtils2.showToast(getContext(),"请输入兑换码",0);
                    return ;
                }
                showExchangeDialog(code);
            }
        });

        // This uses adapter, which initViews creates, so initViews must have run before this.
        adapter.setOnItemClickListener(new ExchangeAdapter.OnExchangeClickListener() {
            @Override
            public void onCopyClick(View v, int position) {
                // position indexes exchangeList directly, which is the same list instance the
                // adapter was given.
                FSWExchangeListBean item = exchangeList.get(position) ;
                ClipboardManager cmb = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE) ;
                // Copies only the code string, and the clip has no label.
                ClipData clip = ClipData.newPlainText(null, item.getCode()) ;
                cmb.setPrimaryClip(clip);
                ToastUtils2.showShortToast(getContext(),"已复制到剪切板");
            }

            @Override
            public void onStatusClick(View v, int position) {
                FSWExchangeListBean item = exchangeList.get(position) ;
                // Only items whose is_type is exactly "未用" can be redeemed from the list; any
                // other value only shows a notice.
                if(item.getIs_type().equals("未用")){
                    // 兑换
                    showExchangeDialog(item.getCode());
                }else{
                    ToastUtils2.showShortToast(getContext(),"兑换码已兑换");
                }
            }
        });

    }


    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        setTitleBar("兑换",true);

        // The adapter is given exchangeList itself, so clearing or appending to that list changes
        // what the adapter holds.
        adapter = new ExchangeAdapter(this,exchangeList) ;
        listView.setAdapter(adapter);

        // 刷新
        refresh_layout.setRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefreshing = true ;
                pageIndex = 1 ;
                loadExchangeList();
            }
        });

        // 加载更多
        refresh_layout.setLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more asks for the next page, for example 1 -> 2. The success handler then
                // appends because pageIndex is above 1.
                pageIndex +=1 ;
                isRefreshing = false ;
                loadExchangeList();
            }
        });
    }


    public void showExchangeDialog(final String code){
        new AlertDialogBuilder(getContext())
                .setMessage("确定兑换？",true)
                .setPositiveButton("确定", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 真正开始兑换
                        exchange(code);
                    }
                })
                .setNegativeButton("取消",null)
                .show();
    }

    public void exchange(String code){

        // 兑换
        String hail = (String) PreferenceUtils.getValue(getContext(),"login_token","");
        // The stored login token goes through TokenUtils.encode before sending. An absent token
        // falls back to an empty string.
        Map<String,String> params = new HashMap<String ,String>() ;
        params.put("token", TokenUtils.encode(hail));
        // Reads the uid from the application-wide user info, so user info must be loaded before
        // this runs.
        params.put("user_id", ""+MainApplication.userInfo.getUser_info().getUid());
        params.put("code",""+  code);

        PostRequest request = HttpManager.getInstance().newPostRequest().url("https://shop.example/index.php?s=/api/duihuan/index").tag(this) ;
        request.params(params).execute(getContext(), new HttpCallback() {

            @Override
            public void onFailure(int code, String msg) {
                // Empty failure messages are not shown.
                if(msg.length()>0) ToastUtils2.showToast(getContext(),msg,0);
            }


            @Override
            public void onSuccess(int code, JSONObject o) {
                super.onSuccess(code, o);
                String statusId = o.optString("code");
                // The redeem endpoint signals success with code "1". Any other code shows the
                // server's msg instead.
                if("1".equals(statusId)){
                    // 刷新下
                    pageIndex = 1 ;
                    isRefreshing = true ;
                    ToastUtils2.showShortToast(getContext(),o.optString("msg"));
                    loadExchangeList();
                }else{
                    ToastUtils2.showToast(getContext(),o.optString("msg"),0);
                }

            }
        });

    }

    public void loadExchangeList(){
        String hail = (String) PreferenceUtils.getValue(getContext(),"login_token","");
        Map<String,String> params = new HashMap<String ,String>() ;
        params.put("token", TokenUtils.encode(hail));
        params.put("uid", ""+MainApplication.userInfo.getUser_info().getUid());
        params.put("page_index", ""+  pageIndex);
        // Up to 100 records per page.
        params.put("page_size","100");

        PostRequest request = HttpManager.getInstance().newPostRequest().url("https://shop.example/index.php?s=/api/duihuan/chongzhi").tag(this) ;
        request.params(params).execute(getContext(), new HttpCallback() {
            @Override
            public void onFailure(int code, String msg) {
                // The indicator is stopped with success on failure too, so the spinner does not
                // stay up. The list is left unchanged.
                if(isRefreshing) {
                    refresh_layout.finishRefresh(true) ;
                }else{
                    refresh_layout.finishLoadMore(true);
                }
            }

            @Override
            public void onSuccess(int code, JSONArray o) {
                super.onSuccess(code, o);

                // 解析数据
                List<FSWExchangeListBean> mData = JsonUtils2.parseJsonArray(o.toString(),FSWExchangeListBean.class) ;
                // Clearing happens before filtering, so page 1 replaces everything while later
                // pages append.
                if(pageIndex==1){
                    exchangeList.clear();
                }
                if(isRefreshing) {
                    refresh_layout.finishRefresh(true) ;
                }else{
                    refresh_layout.finishLoadMore(true);
                }

                // 只保留 is_pay 为 1 的
                for(int i =0;i<mData.size();i++){
                    FSWExchangeListBean item = mData.get(i) ;
                    // Filtering runs after paging, so a page of 100 records may add fewer than 100
                    // items, or none, to the list.
                    if(item.getIs_pay().equals("1")){
                        exchangeList.add(item) ;
                    }
                }
                // Hands the same list instance back to the adapter after every successful load,
                // including when no items were added.
                adapter.setExchanges(exchangeList);

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_exchange ;
    }

    public Context getContext(){
        return this ;
    }
}
