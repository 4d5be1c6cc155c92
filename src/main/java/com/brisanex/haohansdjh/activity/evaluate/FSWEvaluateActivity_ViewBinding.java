package com.brisanex.haohansdjh.activity.evaluate;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.cusview.StarBarView;
import com.lwkandroid.widget.ninegridview.NineGridView;

public class FSWEvaluateActivity_ViewBinding implements Unbinder {
    private FSWEvaluateActivity target;

    @UiThread
    public FSWEvaluateActivity_ViewBinding(FSWEvaluateActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FSWEvaluateActivity_ViewBinding(FSWEvaluateActivity target, View source) {
        this.target = target;

        target.goods_name_text = Utils.findRequiredViewAsType(source, R.id.goods_name_text, "field 'goods_name_text'", TextView.class);
        target.goods_imageview = Utils.findRequiredViewAsType(source, R.id.goods_imageview, "field 'goods_imageview'", ImageView.class);
        target.price_text = Utils.findRequiredViewAsType(source, R.id.price_text, "field 'price_text'", TextView.class);
        target.num_text = Utils.findRequiredViewAsType(source, R.id.num_text, "field 'num_text'", TextView.class);
        target.remake_text = Utils.findRequiredViewAsType(source, R.id.remake_text, "field 'remake_text'", EditText.class);
        target.mNineGridView = Utils.findRequiredViewAsType(source, R.id.ninegridview, "field 'mNineGridView'", NineGridView.class);
        target.submit_button = Utils.findRequiredViewAsType(source, R.id.submit_button, "field 'submit_button'", Button.class);
        target.rating_bar1 = Utils.findRequiredViewAsType(source, R.id.rating_bar1, "field 'rating_bar1'", StarBarView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FSWEvaluateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.goods_name_text = null;
        target.goods_imageview = null;
        target.price_text = null;
        target.num_text = null;
        target.remake_text = null;
        target.mNineGridView = null;
        target.submit_button = null;
        target.rating_bar1 = null;
    }
}
