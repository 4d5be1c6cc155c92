/*
 * Wires FSWSaleDetailActivity's eight TextView fields to views in its layout and clears them again
 * on unbind. The one-argument constructor searches the window's decor view, while the two-argument
 * form accepts any root view. Each lookup uses findRequiredViewAsType, which fails with the quoted
 * field name when an id is missing or of the wrong type. unbind nulls the fields once and refuses
 * a second call.
 */
package com.brisanex.haohansdjh.activity.sale;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;

public class FSWSaleDetailActivity_ViewBinding implements Unbinder {
   /**
    * Held so unbind knows which activity to clear; it is null after unbind, which marks the
    * binding as spent.
    */
   private FSWSaleDetailActivity target;

   @UiThread
   public FSWSaleDetailActivity_ViewBinding(FSWSaleDetailActivity target) {
      // The decor view is the top of the window's view tree, so every id in the activity's content
      // layout is found under it.
      this(target, target.getWindow().getDecorView());
   }

   @UiThread
   public FSWSaleDetailActivity_ViewBinding(FSWSaleDetailActivity target, View source) {
      this.target = target;
      // The quoted string names the field in the error thrown if sale_no_text is absent or is not
      // a TextView.
      target.sale_no_text = Utils.findRequiredViewAsType(source, R.id.sale_no_text, "field 'sale_no_text'", TextView.class);
      target.sale_name_text = Utils.findRequiredViewAsType(source, R.id.sale_name_text, "field 'sale_name_text'", TextView.class);
      target.sale_mobile_text = Utils.findRequiredViewAsType(source, R.id.sale_mobile_text, "field 'sale_mobile_text'", TextView.class);
      target.sale_address_text = Utils.findRequiredViewAsType(source, R.id.sale_address_text, "field 'sale_address_text'", TextView.class);
      target.sale_remake_text = Utils.findRequiredViewAsType(source, R.id.sale_remake_text, "field 'sale_remake_text'", TextView.class);
      target.sale_sn_text = Utils.findRequiredViewAsType(source, R.id.sale_sn_text, "field 'sale_sn_text'", TextView.class);
      target.sale_money_text = Utils.findRequiredViewAsType(source, R.id.sale_money_text, "field 'sale_money_text'", TextView.class);
      target.sale_time_text = Utils.findRequiredViewAsType(source, R.id.sale_time_text, "field 'sale_time_text'", TextView.class);
   }

   @Override
   @CallSuper
   public void unbind() {
      // Local copy so that this.target can be cleared before the activity's fields are nulled.
      FSWSaleDetailActivity target = this.target;
      if(target == null) {
         // A repeated unbind lands here because the first call set target to null.
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         // Clearing target first makes any later call fail fast instead of touching the activity
         // again.
         this.target = null;
         target.sale_no_text = null;
         target.sale_name_text = null;
         target.sale_mobile_text = null;
         target.sale_address_text = null;
         target.sale_remake_text = null;
         target.sale_sn_text = null;
         target.sale_money_text = null;
         target.sale_time_text = null;
      }
   }
}
