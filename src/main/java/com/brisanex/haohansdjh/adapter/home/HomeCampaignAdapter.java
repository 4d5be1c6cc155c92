/*
 * Renders home campaign cards through a multi-type quick adapter. Item types 0 and 1 map to two
 * card layouts. Each card gets its title and three images taken from cpOne, cpTwo and cpThree,
 * loaded by GlideUtils with the application context. Taps on the three images are registered as
 * child clicks, so the host handles them through the adapter's child-click listener rather than a
 * row click.
 */
package com.brisanex.haohansdjh.adapter.home;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.GlideUtils;
import com.brisanex.haohansdjh.activity.MainApplication;
import com.brisanex.haohansdjh.entity.home.FSWHomeCampaignBean;

import java.util.List;

public class HomeCampaignAdapter extends BaseMultiItemQuickAdapter<FSWHomeCampaignBean, BaseViewHolder> {


    public HomeCampaignAdapter(List<FSWHomeCampaignBean> data) {
        super(data);
        addItemType(0, R.layout.template_home_cardview);
        addItemType(1, R.layout.template_home_cardview2);
    }

    @Override
    protected void convert(BaseViewHolder helper, FSWHomeCampaignBean item) {

        // Both cases bind the same fields and view ids; only the layout chosen by addItemType
        // differs between them. Any other type leaves the row unbound.
        int type = item.getItemType();
        switch (type) {
            case 0:
                helper.setText(R.id.text_title, item.getTitle());
                GlideUtils.loadImage(MainApplication.appContext, item.getCpOne().getImgUrl(), (ImageView) helper.getView(R.id.imgview_big));
                GlideUtils.loadImage(MainApplication.appContext, item.getCpTwo().getImgUrl(),(ImageView) helper.getView(R.id.imgview_small_top));
                GlideUtils.loadImage(MainApplication.appContext, item.getCpThree().getImgUrl(),(ImageView) helper.getView(R.id.imgview_small_bottom));
                // Registering these ids routes their taps to the adapter's
                // OnItemChildClickListener, which gets the clicked view's id and the row position.
                helper.addOnClickListener(R.id.imgview_big)
                        .addOnClickListener(R.id.imgview_small_top)
                        .addOnClickListener(R.id.imgview_small_bottom);
                break;
            case 1:
                helper.setText(R.id.text_title, item.getTitle());
                GlideUtils.loadImage(MainApplication.appContext, item.getCpOne().getImgUrl(), (ImageView) helper.getView(R.id.imgview_big));
                GlideUtils.loadImage(MainApplication.appContext, item.getCpTwo().getImgUrl(), (ImageView) helper.getView(R.id.imgview_small_top));
                GlideUtils.loadImage(MainApplication.appContext, item.getCpThree().getImgUrl(), (ImageView) helper.getView(R.id.imgview_small_bottom));
                helper.addOnClickListener(R.id.imgview_big)
                        .addOnClickListener(R.id.imgview_small_top)
                        .addOnClickListener(R.id.imgview_small_bottom);
                break;
        }
    }

}
