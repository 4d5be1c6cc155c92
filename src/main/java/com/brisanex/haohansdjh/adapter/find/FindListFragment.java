/*
 * Shows a paged list of articles fetched from the server, with pull-to-refresh and load-more.
 * newInstance stores an int type in the arguments, and initWidgets reads it back, builds a
 * VideoListAdapter over the shared list field and wires the refresh layout's listeners. Refresh
 * resets page to 1 and empties the list, while load-more advances page; both then call loadList.
 * The request callbacks stop the refresh and load-more animations, merge the rows or roll the page
 * back, and hand the same list back to the adapter. The page and list fields are shared between
 * listeners and callbacks, so a callback acts on page as it stands when the response arrives.
 */
package com.brisanex.haohansdjh.adapter.find;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.JsonUtils2;
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.http.HttpManager;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.Utils.http.request.RequestBuilder;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;
import com.brisanex.haohansdjh.entity.find.FSWFindListBean;
import com.brisanex.haohansdjh.listener.OnPositionChangedListener;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FindListFragment extends FSWFindListBaseFragment implements OnPositionChangedListener {
    private int type;
    public HttpManager httpManager;
    private VideoListAdapter adapter = null;

    /**
     * The adapter holds this same list object, so clearing it or adding to it here changes what
     * the adapter shows once it is notified.
     */
    List<FSWFindListBean> list = new ArrayList<>();
    /**
     * The type is stored under the key type. initWidgets reads it back and leaves it at 0 when no
     * arguments were set.
     */
    public static FindListFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("type", type);

        FindListFragment fragment = new FindListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public GifRefreshLayout refreshLayout;
    @Override
    protected void initWidgets() {
        httpManager = MainApplication.getInstance().getHttpClient();
        refreshLayout = rootView.findViewById(R.id.refresh);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        // Arguments are read here, before the adapter and listeners exist, so every loadList call
        // sees the final type.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }

        // The fragment passes itself as the listener, so row clicks arrive in onPositionChanged.
        adapter = new VideoListAdapter(getContext(), list, this);
        goodsRv.setLayoutManager(new LinearLayoutManager(hostActivity));
        goodsRv.setAdapter(adapter);
        goodsRv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        refreshLayout.setRefreshListener(new com.scwang.smartrefresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                isRefresh = true;
                refreshLayout.setEnableLoadMore(true);
                page = 1;
                // Clearing and rebinding before the request empties the screen at once, so rows
                // from page 1 never appear on top of stale ones.
                list.clear();
                adapter.setItems(list);
                loadList("" + type);
            }
        });


        refreshLayout.setLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                isRefresh = false;
                // Load-more is re-enabled on each gesture, so reaching the last page never
                // switches it off.
                refreshLayout.setEnableLoadMore(true);
                // The page is advanced before the request and rolled back on error, so the next
                // load-more asks for the same page again.
                page = page + 1;
                loadList("" + type);
            }
        });
    }

    /**
     * isRefresh records which gesture started the latest load. page is the 1-based index sent as
     * page_index; for example, the second load-more sends 3.
     */
    public boolean isRefresh = true;
    public int page = 1;
    private void loadList(String order) {
        // The stored login token defaults to an empty value when absent and is passed through
        // TokenUtils.encode before being sent.
        String share_token = (String)PreferenceUtils.getValue(getContext(),"login_token","");
        String token = TokenUtils.encode(share_token);
        Map<String, String> params = new HashMap<>();
        params.put("token", token);
        // The sort order is fixed to newest article_id first, whatever type this fragment was
        // created with.
        params.put("order", "article_id desc");
        params.put("page_index", page + "");

        Map<String, String> condition = new HashMap<>();
        String class_id = "";
        condition.put("nca.class_id",class_id);
        // The condition map is sent in its Map.toString form, with the key nca.class_id.
        params.put("condition",condition.toString());
        RequestBuilder requestBuilder = httpManager.newPutRequest().params(params)
                .tag(this)
                .url("https://mall.example/index.php?s=/api/Article/articleList");
        // Both callbacks end the refresh and the load-more animation, so either gesture is closed
        // whichever one started the load.
        requestBuilder.execute(getContext(), new HttpCallback() {
            @Override
            public void onFailure(int msgCode, String resultMsg) {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // On page 1 a failure leaves the list empty, for example after a refresh has
                // already cleared it.
                if (page == 1) {
                    list.clear();
                } else {
                    page--;
                }
                adapter.setItems(list);
            }

            @Override
            public void onSuccess(int code, JSONObject response) {
                String msg_code = response.optString("code");
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                // The code is compared as a string, and only 10000 counts as success. Any other
                // code just stops the animations and leaves the list as it was.
                if (msg_code.equals("10000")) {
                    JSONObject dataObject = response.optJSONObject("data");
                    String listJson = dataObject.optString("article_list");
                    // article_list is read as a string and parsed into beans. A null or empty
                    // result adds nothing.
                    List<FSWFindListBean> list2 = JsonUtils2.parseJsonArray(listJson, FSWFindListBean.class);
                    // On page 1 the list is replaced only when rows came back, so an empty first
                    // page leaves whatever the list held, which after a refresh is nothing.
                    if (page == 1) {
                        if (list2 != null && list2.size() > 0) {
                            list.clear();
                            list.addAll(list2);
                        }
                    } else {
                        // For later pages the parsed rows are appended when present.
                        if (list2 != null && list2.size() > 0)
                            list.addAll(list2);
                    }

                    // Passing the same list back only makes the adapter notify its view to redraw.
                    adapter.setItems(list);
                }
            }
        });
    }


    @Override
    public void onPositionChanged(int position) {

    }

    @Override
    protected void initListeners() {

    }
}
