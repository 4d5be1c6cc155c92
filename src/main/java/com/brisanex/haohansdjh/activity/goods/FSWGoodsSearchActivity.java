/*
 * Shows a search screen with a grid of hot tags and a grid of past searches, and opens the result
 * screen for a typed or tapped term. Every search goes through saveHistoryAndSearch, whether it
 * starts from the search button, a hot tag or a history tag. That method moves the term to the
 * front of the history and saves the whole list as JSON in preferences under "histortStr". It then
 * starts the result activity with the term in the "search_name" extra. On every onResume, history
 * is reloaded from preferences and its grid is rebuilt, so the saved list shows again when the
 * user comes back.
 */
package com.brisanex.haohansdjh.activity.goods;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.adapter2.SearchTagAdapter;
import com.brisanex.haohansdjh.adapter2.SearchTagListAdapter;
import com.brisanex.haohansdjh.cusview.ClearEditText;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品搜索
 */
public class FSWGoodsSearchActivity extends BaseAppCompatActivity {


    @BindView(R.id.edittxt_phone)
    ClearEditText mEditText;
    @BindView(R.id.hot_search_ry)
    RecyclerView mHotSearchView;
    @BindView(R.id.history_search_ry)
    RecyclerView mHistorySearchView;
    @BindView(R.id.back_layout)
    ConstraintLayout back_layout;
    @BindView(R.id.clear_text)
    TextView clear_text;
    /**
     * These lists back the two grids. Each adapter wraps the list object the field held when the
     * adapter was made. If the field is later pointed at a new list, the adapter stops following
     * it until it is rebuilt.
     */
    private List<String> hotSearchList = new ArrayList<>();
    private List<String> historySearchList = new ArrayList<>();

    private SearchTagListAdapter hotSearchAdapter;
    private SearchTagAdapter historySearchAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_search;
    }


    /**
     * Holds the position where the current term was found in history, or -1 if it was not found.
     * It is reset at the start of every saveHistoryAndSearch call.
     */
    private int selectedHistoryIndex = -1;
    /**
     * Puts the term at the front of the history, with no duplicate. The adapter is then refreshed,
     * the list is saved and the result screen is opened, in that order.
     */
    private void saveHistoryAndSearch(String content) {
        selectedHistoryIndex = -1;
        if (historySearchList != null && historySearchList.size() > 0) {
            // The scan keeps the last match. This method never adds a term that is already
            // present, so there is at most one match.
            for (int i = 0; i < historySearchList.size(); i++) {
                if (content.equals(historySearchList.get(i))) {
                    selectedHistoryIndex = i;
                }
            }
            // Example: history [a, b, c] and a search for "c" finds index 2. "c" is removed and
            // put back at the front, giving [c, a, b]. A search for "d" gives [d, a, b, c].
            if (selectedHistoryIndex != -1) {
                historySearchList.remove(selectedHistoryIndex);
                historySearchList.add(0, content);
            } else {
                historySearchList.add(0, content);
            }
        } else {
            // If the history is empty, the term becomes its only entry.
            historySearchList.add(content);
        }
        // The adapter holds this same list object, built in initHistoryView, so a notify is enough
        // to redraw the new order.
        historySearchAdapter.notifyDataSetChanged();
        // The full list is rewritten every time as a JSON array of strings, which loadHistory
        // reads back with a TypeToken.
        PreferenceUtils.putValue(FSWGoodsSearchActivity.this, "histortStr", new Gson().toJson(historySearchList));
        Intent intent = new Intent(FSWGoodsSearchActivity.this, FSWGoodsSearchResultActivity.class);
        intent.putExtra("search_name", content);
        startActivity(intent);
    }
    private void loadHistory() {
        String tempStr = (String) PreferenceUtils.getValue(FSWGoodsSearchActivity.this, "histortStr", "");
        // If nothing is stored, the current list field is left as it is. After a clear, that
        // leaves the fresh empty list.
        if (tempStr != null && tempStr.length() > 0) {
            Gson gson = new Gson();
            Type type = new TypeToken<List<String>>(){}.getType();
            // This swaps in a new list object, so initHistoryView has to run after it for the grid
            // to show the loaded terms.
            historySearchList = gson.fromJson(tempStr, type);
        }
    }

    private void refreshHotAdapter() {
        hotSearchAdapter.notifyDataSetChanged();

    }

    private void initHistoryView() {
        historySearchAdapter = new SearchTagAdapter(historySearchList);
        mHistorySearchView.setAdapter(historySearchAdapter);
        // Tags are laid out three per row.
        mHistorySearchView.setLayoutManager(new GridLayoutManager(this, 3));
        historySearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // The term is read from the adapter's data, which is the same list the field
                // points to.
                String search = (String) baseQuickAdapter.getData().get(i);
                saveHistoryAndSearch(search);
            }
        });
    }
    private void initHotView() {
        hotSearchAdapter = new SearchTagListAdapter(hotSearchList);
        mHotSearchView.setAdapter(hotSearchAdapter);
        mHotSearchView.setLayoutManager(new GridLayoutManager(this, 3));
        hotSearchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                String search = (String) baseQuickAdapter.getData().get(i);
                saveHistoryAndSearch(search);
            }
        });

    }

    /**
     * The order matters here: loading history replaces the list, and the view setup must then wrap
     * the list that was loaded.
     */
    private void initData() {
        loadHistory();
        initHistoryView();
    }

    @Override
    protected void initViews() {

        hotSearchList = new ArrayList<>();
        historySearchList = new ArrayList<>();
        initHotView();
        refreshHotAdapter();

    }

    @Override
    protected void initListeners() {
        super.initListeners();
        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        clear_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing stores an empty string. The loadHistory call that follows then finds
                // nothing and keeps the new empty list, and a new adapter replaces the old grid
                // contents.
                PreferenceUtils.putValue(FSWGoodsSearchActivity.this, "histortStr", "");
                historySearchList = new ArrayList<>();
                loadHistory();
                initHistoryView();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // History is reloaded and its adapter rebuilt on every resume, not only on first show.
        initData();
    }

    @OnClick(R.id.gosearch)
    public void onViewClicked() {
        // The text is trimmed, so input made only of spaces counts as empty and is never saved or
        // searched.
        String content = mEditText.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtils2.showShortToast(this, "还没输入您想搜索的宝贝呢");
            return;
        }

        saveHistoryAndSearch(content);
    }
}
