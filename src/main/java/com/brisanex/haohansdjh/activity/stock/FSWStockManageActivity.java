/*
 * Inventory management screen: a single row of four status tabs above a count of the items in the
 * selected status. Tapping a tab sets the isSelect flags so only that tab holds "1", redraws the
 * tabs and posts the tab's id as the status to the count endpoint, and the result fills both count
 * labels. Tapping the count area opens FSWStockListActivity for the selected status. On return
 * from it, the count is reloaded only while the tab with id "1" is selected. typeList holds the
 * selection state that every one of these steps scans.
 */
package com.brisanex.haohansdjh.activity.stock;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.TokenUtils;
import com.brisanex.haohansdjh.Utils.http.callback.HttpCallback;
import com.brisanex.haohansdjh.Utils.http.request.PostRequest;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.stock.adapter.StockManageAdapter;
import com.brisanex.haohansdjh.entity.stock.FSWStockManageTypeBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class FSWStockManageActivity extends BaseAppCompatActivity{

    @BindView(R.id.recycler_view) RecyclerView recycler_view;
    @BindView(R.id.stock_item_layout) ConstraintLayout stock_item_layout;
    @BindView(R.id.item_num_text) TextView item_num_text;
    @BindView(R.id.top_num_text) TextView top_num_text;

    private StockManageAdapter typeAdapter;
    List<FSWStockManageTypeBean> typeList = new ArrayList<>();
    /**
     * Receives the last count string returned by the server.
     */
    private String stockCount = "0";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_stock_manage;
    }

    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();
        // Builds the four tabs. Each id is the index plus one, so index 0 gets "1" and index 3
        // gets "4", and only the first tab starts selected.
        for (int i = 0; i < 4; i++) {
            FSWStockManageTypeBean bean = new FSWStockManageTypeBean();
            bean.setId(((i+1))+"");
            bean.setIsSelect("0");
            switch (i) {
                case 0:{
                    bean.setIsSelect("1");
                    bean.setName("未出售");
                    break;
                }
                case 1:bean.setName("待付款");break;
                case 2:bean.setName("待激活");break;
                case 3:bean.setName("已激活");break;
            }
            typeList.add(bean);
        }
        // typeAdapter must already exist here, and it is created in initViews.
        typeAdapter.setItems(typeList);

        // Loads the count for the initially selected first tab, which is status "1".
        loadStockCount();
    }

    @Override
    protected void initListeners() {
        super.initListeners();

        //库存状态选择
        typeAdapter.setOnItemClickListener(new StockManageAdapter.StockManageItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Marks only the tapped position as "1" and clears all the others, so after a tap
                // exactly one tab is selected.
                for (int i = 0; i < typeList.size(); i++) {
                    if (position == i) {
                        typeList.get(i).setIsSelect("1");
                    } else {
                        typeList.get(i).setIsSelect("0");
                    }
                }
                typeAdapter.setItems(typeList);

                loadStockCount();
            }
        });


        //选中数量
        stock_item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finds the selected tab's id, the same scan loadStockCount does; if several are
                // marked the last one wins, and "0" is kept if none is.
                String stockStatus = "0";
                for (int i = 0; i < typeList.size(); i++) {
                    FSWStockManageTypeBean bean = typeList.get(i);
                    if((Integer.valueOf(bean.getIsSelect()) == 1)){
                       stockStatus = bean.getId();
                    }
                }
                Intent intent = new Intent(getContext(),FSWStockListActivity.class);
                intent.putExtra("stockStatus", stockStatus);
                // Uses request 1000, which onActivityResult checks to decide whether to refresh
                // the count.
                startActivityForResult(intent,1000);
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        ButterKnife.bind(this);
        setTitleBar("库存管理",true);

        typeAdapter = new StockManageAdapter(getContext(),typeList);

        // Four columns with a span of 1 for every position put all four tabs in one row.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 4);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 1;
            }
        });
        recycler_view.setLayoutManager(layoutManager);
        recycler_view.setAdapter(typeAdapter);
    }

    public void loadStockCount(){
        // Picks the status from the selected tab. For example, after tapping position 2 (待激活) the
        // id sent is "3".
        String stockStatus = "0";
        for (int i = 0; i < typeList.size(); i++) {
            FSWStockManageTypeBean bean = typeList.get(i);
            if((Integer.valueOf(bean.getIsSelect()) == 1)){
                stockStatus = bean.getId();
            }
        }

        String token = (String) PreferenceUtils.getValue(getContext(),"login_user_token","");
        final Map<String, String> params = new HashMap<>();
        params.put("token", TokenUtils.encode(token));
        params.put("status", ""+stockStatus);
        PostRequest request =  MainApplication.getInstance().getHttpClient()
                .newPostRequest().url("https://shop.example/api/inventory/getcount")
                .params(params)
                .tag(this);

        request.execute(getContext(), new HttpCallback() {
            @Override
            public void onSuccess(int id, JSONObject response) {
                super.onSuccess(id, response);
                // Only code 1 updates the labels; other codes and failures leave the last count on
                // screen.
                Integer code = Integer.valueOf(response.optString("code"));
                if(code == 1){
                    String data = response.optString("data");
                    // The same string is shown in both the top label and the item label.
                    stockCount = data;
                    top_num_text.setText(data);
                    item_num_text.setText(data);
                }
            }

            @Override
            public void onFailure(int id, String errorMessage) {

            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result code from the list screen counts, since only the request code is checked.
        if(requestCode == 1000){
            String stockStatus = "0";
            for (int i = 0; i < typeList.size(); i++) {
                FSWStockManageTypeBean bean = typeList.get(i);
                if(Integer.valueOf(bean.getIsSelect()) == 1){
                    stockStatus = bean.getId();
                }
            }
            // Only status "1" triggers a reload here; for any other selected tab the count shown
            // stays as it was.
            if(stockStatus.equals("1")){
                loadStockCount();
            }
        }
    }

    /**
     * Lets the anonymous listeners and callbacks refer to the activity as a Context.
     */
    private Context getContext(){
        return FSWStockManageActivity.this;
    }
}
