/*
 * Shows a list of strings, setting each one as the text of tv_context in an item_goodsly row
 * through the library base adapter's convert hook.
 */
package com.brisanex.haohansdjh.adapter.find;

import com.brisanex.haohansdjh.R;

public class GoodsTextAdapter extends com.ruiwenliu.Horizontallibrary.adapter.BaseRecyclerviewAdapter<String, com.ruiwenliu.Horizontallibrary.adapter.RecylcerViewHolder> {
    public GoodsTextAdapter() {
        super(R.layout.item_goodsly);
    }

    @Override
    protected void convert(com.ruiwenliu.Horizontallibrary.adapter.RecylcerViewHolder helper, String item, int position) {
        helper.setText(R.id.tv_context, item);
    }

}
