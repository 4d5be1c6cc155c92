/*
 * Connects FSWCartFragment's bound fields to views found by id in source, and sends clicks on the
 * select-all box, the order button and the delete button to target.viewClick through debouncing
 * listeners. Those three views are also kept in fields so that unbind can detach their listeners
 * later. unbind clears every bound field and listener and drops the target, so it may run only
 * once; a second call throws IllegalStateException.
 */
package com.brisanex.haohansdjh.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.cusview.FSWBackNullView;

public class FSWCartFragment_ViewBinding implements Unbinder {
    private FSWCartFragment target;

    /**
     * These three views are kept only so that unbind can remove the click listeners set in the
     * constructor.
     */
    private View viewCheckboxAll;
    private View viewBtnDel;
    private View viewBtnOrder;

    @UiThread
    public FSWCartFragment_ViewBinding(final FSWCartFragment target, View source) {
        this.target = target;

        // Each required lookup throws if its id is missing from source or the view is of another
        // type, so the layout must contain every one of these ids.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        // The select-all box is looked up once and serves as both the mCheckBox field and the
        // click source.
        View view = Utils.findRequiredView(source, R.id.checkbox_all, "field 'mCheckBox' and method 'viewClick'");
        target.mCheckBox = Utils.castView(view, R.id.checkbox_all, "field 'mCheckBox'", CheckBox.class);
        viewCheckboxAll = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks before calling viewClick,
        // which then switches on the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.mTextTotal = Utils.findRequiredViewAsType(source, R.id.txt_total, "field 'mTextTotal'", TextView.class);
        // The order and delete buttons are bound in the same way, and all three click sources
        // share the one viewClick method.
        View view3 = Utils.findRequiredView(source, R.id.btn_order, "field 'mBtnOrder' and method 'viewClick'");
        target.mBtnOrder = Utils.castView(view3, R.id.btn_order, "field 'mBtnOrder'", Button.class);
        viewBtnOrder = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.btn_del, "field 'mBtnDel' and method 'viewClick'");
        target.mBtnDel = Utils.castView(view2, R.id.btn_del, "field 'mBtnDel'", Button.class);
        viewBtnDel = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.back_layout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'back_layout'", ConstraintLayout.class);//返回
        target.title_text = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title_text'", TextView.class);
        target.cart_edit_text = Utils.findRequiredViewAsType(source, R.id.cart_edit_text, "field 'cart_edit_text'", TextView.class);
        target.mRvBottom = Utils.findRequiredViewAsType(source, R.id.rv_bottom, "field 'mRvBottom'", ConstraintLayout.class);
        target.black_rl = Utils.findRequiredViewAsType(source,R.id.black_rl,"field 'black_rl'", FSWBackNullView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Taking the target into a local first lets the check below catch a repeated unbind before
        // anything is cleared.
        FSWCartFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Nulling the fields releases the fragment's references to the views once the bindings are
        // cleared.
        target.mRecyclerView = null;
        target.mCheckBox = null;
        target.mTextTotal = null;
        target.mBtnOrder = null;
        target.mBtnDel = null;
        target.back_layout = null;
        target.title_text = null;
        target.cart_edit_text = null;
        target.mRvBottom = null;
        target.black_rl = null;

        // Removing each listener breaks the link from the view back to the target, after which the
        // saved view itself is released.
        viewCheckboxAll.setOnClickListener(null);
        viewCheckboxAll = null;
        viewBtnOrder.setOnClickListener(null);
        viewBtnOrder = null;
        viewBtnDel.setOnClickListener(null);
        viewBtnDel = null;
    }
}
