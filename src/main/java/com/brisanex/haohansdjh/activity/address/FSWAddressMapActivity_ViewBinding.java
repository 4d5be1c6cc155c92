/*
 * Fills the activity's five bound view fields by looking up each id in a given view and casting it
 * to the field's type, using ButterKnife's internal Utils. unbind sets the same fields back to
 * null. Binding is done once per instance, and unbind may run only once.
 */
package com.brisanex.haohansdjh.activity.address;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.brisanex.haohansdjh.R;

public class FSWAddressMapActivity_ViewBinding implements Unbinder {
  private FSWAddressMapActivity target;

  @UiThread
  public FSWAddressMapActivity_ViewBinding(FSWAddressMapActivity target) {
    // Without an explicit view, the window's decor view is the search root, so the whole content
    // layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWAddressMapActivity_ViewBinding(FSWAddressMapActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if an id is missing or has the wrong type; the quoted field
    // name is used in that error.
    target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
    target.search_text = Utils.findRequiredViewAsType(source, R.id.search_text, "field 'search_text'", EditText.class);
    target.search_button = Utils.findRequiredViewAsType(source, R.id.search_button, "field 'search_button'", Button.class);
    target.map_layout = Utils.findRequiredViewAsType(source, R.id.map_layout, "field 'map_layout'", ConstraintLayout.class);
    target.mapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWAddressMapActivity target = this.target;
    // A second unbind throws because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_view = null;
    target.search_text = null;
    target.search_button = null;
    target.map_layout = null;
    target.mapView = null;
  }
}
