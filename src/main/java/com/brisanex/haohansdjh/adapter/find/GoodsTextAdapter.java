package com.brisanex.haohansdjh.adapter.find;

import com.brisanex.haohansdjh.R;

/**
 * One row per string, using the item_goodsly layout.
 */
public class GoodsTextAdapter extends com.ruiwenliu.Horizontallibrary.b.a<String, com.ruiwenliu.Horizontallibrary.b.c> {
    public GoodsTextAdapter() {
        super(R.layout.item_goodsly);
    }

    @Override
    protected void c(com.ruiwenliu.Horizontallibrary.b.c helper, String item, int position) {
        helper.H(R.id.tv_context, item);
    }

}
