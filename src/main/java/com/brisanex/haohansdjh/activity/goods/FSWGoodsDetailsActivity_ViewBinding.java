/*
 * Attaches the FSWGoodsDetailsActivity view fields, including its tab strip, pager and
 * FSWBazierAnimView, by looking each id up under a source view, and detaches them in unbind. The
 * one-argument constructor searches the window's decor view, so the content view must already be
 * set. A missing id or a view of another type stops binding. unbind may run only once.
 */
package com.brisanex.haohansdjh.activity.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.bezier.FSWBazierAnimView;

public class FSWGoodsDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private FSWGoodsDetailsActivity target;

  @UiThread
  public FSWGoodsDetailsActivity_ViewBinding(FSWGoodsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWGoodsDetailsActivity_ViewBinding(FSWGoodsDetailsActivity target, View source) {
    this.target = target;

    target.back_lyout = Utils.findRequiredViewAsType(source, R.id.back_lyout, "field 'back_lyout'", ConstraintLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    target.cart_imageview = Utils.findRequiredViewAsType(source, R.id.cart_imageview, "field 'cart_imageview'", ImageView.class);
    // The id bezier_anim has to be an FSWBazierAnimView or a subclass of it, or the lookup fails.
    target.bazierAnimView = Utils.findRequiredViewAsType(source, R.id.bezier_anim, "field 'bazierAnimView'", FSWBazierAnimView.class);
    target.cart_num_text = Utils.findRequiredViewAsType(source, R.id.cart_num_text, "field 'cart_num_text'", TextView.class);
    target.cart_layout = Utils.findRequiredViewAsType(source, R.id.cart_layout, "field 'cart_layout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWGoodsDetailsActivity target = this.target;
    // A repeated unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, activity code that reads these fields sees null.
    target.back_lyout = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.cart_imageview = null;
    target.bazierAnimView = null;
    target.cart_num_text = null;
    target.cart_layout = null;
  }
}
