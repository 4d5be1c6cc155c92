/*
 * Shows each search tag string in an item_search row by writing it into tv_content. The base quick
 * adapter manages the list and view holders.
 */
package com.brisanex.haohansdjh.adapter2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisanex.haohansdjh.R;

import java.util.List;

/**
 * 搜索标签adapter
 */

public class SearchTagAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SearchTagAdapter(List<String> data) {
        super(R.layout.item_search, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_content, item);
    }

}
