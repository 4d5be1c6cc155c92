/*
 * Connects the nearby screen's list, Baidu MapView, city label and two ConstraintLayouts to their
 * layout views by resource id, and detaches them again. The one-argument constructor searches the
 * activity's window decor view. unbind works exactly once: it clears the stored target and all
 * five fields, after which a further unbind throws.
 */
package com.brisanex.haohansdjh.activity.nearby;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.brisanex.haohansdjh.R;

public class FSWNearbyActivity_ViewBinding implements Unbinder {
  private FSWNearbyActivity target;

  @UiThread
  public FSWNearbyActivity_ViewBinding(FSWNearbyActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWNearbyActivity_ViewBinding(FSWNearbyActivity target, View source) {
    this.target = target;

    // The view with id recycler_view is assigned to the activity's mRecyclerview field. The
    // description string names that field in the error the lookup reports.
    target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerview'", RecyclerView.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mapView'", MapView.class);
    target.nearby_text = Utils.findRequiredViewAsType(source, R.id.nearby_text, "field 'nearby_text'", TextView.class);
    target.black_layout = Utils.findRequiredViewAsType(source, R.id.black_layout, "field 'black_layout'", ConstraintLayout.class);
    target.footer_layout = Utils.findRequiredViewAsType(source, R.id.footer_layout, "field 'footer_layout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWNearbyActivity target = this.target;
    // A second unbind finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerview = null;
    target.mapView = null;
    target.nearby_text = null;
    target.black_layout = null;
    target.footer_layout = null;
  }
}
