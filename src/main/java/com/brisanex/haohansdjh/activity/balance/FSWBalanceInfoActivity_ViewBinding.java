/*
 * Binds fifteen views of FSWBalanceInfoActivity from a root view into the activity's fields and
 * nulls them all again on unbind. The views are a grid, text views, an amount EditText, a radio
 * group with its two buttons, and several image and layout views. Each lookup requires the id to
 * exist under the root with the declared view type. The constructor and unbind must list the same
 * fields.
 */
package com.brisanex.haohansdjh.activity.balance;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.cusview.NoScrollGridView;

public class FSWBalanceInfoActivity_ViewBinding implements Unbinder {
  private FSWBalanceInfoActivity target;

  @UiThread
  public FSWBalanceInfoActivity_ViewBinding(FSWBalanceInfoActivity target) {
    // The one-argument form searches the whole window decor view, so it only finds views once the
    // activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FSWBalanceInfoActivity_ViewBinding(FSWBalanceInfoActivity target, View source) {
    // Target is stored first so that unbind can later reach the fields to clear.
    this.target = target;

    target.goods_gridview = Utils.findRequiredViewAsType(source, R.id.goods_gridview, "field 'goods_gridview'", NoScrollGridView.class);
    target.all_money_text = Utils.findRequiredViewAsType(source, R.id.all_money_text, "field 'all_money_text'", TextView.class);
    // Bound as an EditText, so the activity field must be declared as EditText or one of its
    // supertypes.
    target.money_text = Utils.findRequiredViewAsType(source, R.id.money_text, "field 'money_text'", EditText.class);
    // The group and each of its buttons are bound as separate fields, each looked up by its own
    // id.
    target.sex_radio_group = Utils.findRequiredViewAsType(source, R.id.sex_radio_group, "field 'sex_radio_group'", RadioGroup.class);
    target.code_female_button = Utils.findRequiredViewAsType(source, R.id.code_female_button, "field 'code_female_button'", RadioButton.class);
    target.money_male_button = Utils.findRequiredViewAsType(source, R.id.money_male_button, "field 'money_male_button'", RadioButton.class);
    target.wx_imageview = Utils.findRequiredViewAsType(source, R.id.wx_imageview, "field 'wx_imageview'", ImageView.class);
    target.zfb_imageview = Utils.findRequiredViewAsType(source, R.id.zfb_imageview, "field 'zfb_imageview'", ImageView.class);
    target.zfb_layout = Utils.findRequiredViewAsType(source, R.id.zfb_layout, "field 'zfb_layout'", ConstraintLayout.class);
    target.wx_layout = Utils.findRequiredViewAsType(source, R.id.wx_layout, "field 'wx_layout'", ConstraintLayout.class);
    target.xiyi_text = Utils.findRequiredViewAsType(source, R.id.xiyi_text, "field 'xiyi_text'", TextView.class);
    target.ok_text = Utils.findRequiredViewAsType(source, R.id.ok_text, "field 'ok_text'", TextView.class);
    target.duihuan_code_text = Utils.findRequiredViewAsType(source, R.id.duihuan_code_text, "field 'duihuan_code_text'", TextView.class);
    target.read_imageview = Utils.findRequiredViewAsType(source, R.id.read_imageview, "field 'read_imageview'", ImageView.class);
    target.read_layout = Utils.findRequiredViewAsType(source, R.id.read_layout, "field 'read_layout'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FSWBalanceInfoActivity target = this.target;
    // Unbinding is allowed once; a repeated call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled here, so the activity keeps no reference to
    // these views after unbind.
    target.goods_gridview = null;
    target.all_money_text = null;
    target.money_text = null;
    target.sex_radio_group = null;
    target.code_female_button = null;
    target.money_male_button = null;
    target.wx_imageview = null;
    target.zfb_imageview = null;
    target.zfb_layout = null;
    target.wx_layout = null;
    target.xiyi_text = null;
    target.ok_text = null;
    target.duihuan_code_text = null;
    target.read_imageview = null;
    target.read_layout = null;
  }
}
