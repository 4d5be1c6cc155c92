/*
 * Wires the views of an FSWCategoryActivity layout into that activity's fields and later clears
 * them. The one-argument constructor passes the window's decor view as the root to the
 * two-argument one, which looks up each id under that root and casts it to the field's type.
 * unbind nulls the same set of fields and may run only once per binding, since a second call
 * throws.
 */
package com.brisanex.haohansdjh.activity.category;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.bezier.FSWBazierAnimView;
import com.brisanex.haohansdjh.cusview.GifRefreshLayout;
import com.youth.banner.Banner;

public class FSWCategoryActivity_ViewBinding implements Unbinder {

    /**
     * The bound target; it is set by the constructor and nulled by unbind, so null means the
     * binding has already been released.
     */
    private FSWCategoryActivity activity;

    @UiThread
    public FSWCategoryActivity_ViewBinding(FSWCategoryActivity activity) {
        // The decor view is the root of the whole window, so this form only works after the
        // activity's layout has been set; otherwise the required lookups below fail.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public FSWCategoryActivity_ViewBinding(FSWCategoryActivity activity, View view) {
        this.activity = activity;

        // Each lookup throws if the id is missing under view or the found view is not of the given
        // class, and the quoted text names the field in that error.
        activity.recycler_left_view = Utils.findRequiredViewAsType(view, R.id.recyclerview_category, "field 'recycler_left_view'", RecyclerView.class);
        activity.recycler_right_view = Utils.findRequiredViewAsType(view, R.id.recyclerview_wares, "field 'recycler_right_view'", RecyclerView.class);
        activity.mTopRecyclerView = Utils.findRequiredViewAsType(view, R.id.top_recyclerview, "field 'mTopRecyclerView'", RecyclerView.class);
        activity.materialRefreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh_layout, "field 'materialRefreshLayout'", GifRefreshLayout.class);
        activity.banner = Utils.findRequiredViewAsType(view, R.id.banner, "field 'banner'", Banner.class);
        activity.back_layout = Utils.findRequiredViewAsType(view, R.id.back_layout,"field 'back_layout'", ConstraintLayout.class);
        activity.tv_search_home = Utils.findRequiredViewAsType(view, R.id.tv_search_home,"field 'tv_search_home'", TextView.class);
        activity.cart_imageview = Utils.findRequiredViewAsType(view, R.id.cart_imageview,"field 'cart_imageview'", ImageView.class);
        activity.cart_num_text = Utils.findRequiredViewAsType(view, R.id.cart_num_text,"field 'cart_num_text'", TextView.class);

        // These are the sort-bar views: three clickable rows, their text labels and the price
        // direction image.
        activity.lLayout_sort_common = Utils.findRequiredViewAsType(view, R.id.lLayout_sort_common,"field 'lLayout_sort_common'", LinearLayout.class);
        activity.lLayout_sort_sale = Utils.findRequiredViewAsType(view, R.id.lLayout_sort_sale,"field 'lLayout_sort_sale'", LinearLayout.class);
        activity.lLayout_sort_price = Utils.findRequiredViewAsType(view, R.id.lLayout_sort_price,"field 'lLayout_sort_price'", LinearLayout.class);
        activity.txt_sort_price = Utils.findRequiredViewAsType(view, R.id.txt_sort_price,"field 'txt_sort_price'", TextView.class);
        activity.img_sort_price = Utils.findRequiredViewAsType(view, R.id.img_sort_price,"field 'img_sort_price'", ImageView.class);
        activity.txt_sort_sale = Utils.findRequiredViewAsType(view, R.id.txt_sort_sale,"field 'txt_sort_sale'", TextView.class);
        activity.txt_sort_common = Utils.findRequiredViewAsType(view, R.id.txt_sort_common,"field 'txt_sort_common'", TextView.class);
        activity.bazierAnimView = Utils.findRequiredViewAsType(view, R.id.bezier_anim,"field 'bazierAnimView'", FSWBazierAnimView.class);

    }

    @CallSuper
    @Override
    public void unbind() {
        // The reference is copied and cleared before the fields so a repeated unbind sees null and
        // throws instead of silently running again.
        FSWCategoryActivity target = this.activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        // Nulling every field bound above stops the activity from keeping these views reachable
        // once unbound; a field bound in the constructor but missing here would stay referenced.
        target.recycler_left_view = null;
        target.recycler_right_view = null;
        target.mTopRecyclerView = null;
        target.materialRefreshLayout = null;
        target.banner = null;
        target.back_layout = null;
        target.tv_search_home = null;
        target.cart_imageview = null;
        target.cart_num_text = null;

        target.lLayout_sort_common = null;
        target.lLayout_sort_sale = null;
        target.lLayout_sort_price = null;
        target.txt_sort_price = null;
        target.img_sort_price = null;
        target.txt_sort_sale = null;
        target.txt_sort_common = null;
        target.bazierAnimView = null;

    }
}
