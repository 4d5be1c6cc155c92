/*
 * Connects the search activity's fields and its search-button handler to views in the layout, in
 * ButterKnife's binding pattern. The constructor finds each required view, assigns it to the
 * activity and adds a debounced click listener that calls onViewClicked. unbind undoes all of
 * this, and it may run only once.
 */
package com.brisanex.haohansdjh.activity.goods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.cusview.ClearEditText;

public class FSWGoodsSearchActivity_ViewBinding implements Unbinder {
    private FSWGoodsSearchActivity target;

    private View goSearchView;

    @UiThread
    public FSWGoodsSearchActivity_ViewBinding(FSWGoodsSearchActivity target) {
        // When given only the activity, the constructor uses the window's decor view as the
        // hierarchy to search.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FSWGoodsSearchActivity_ViewBinding(final FSWGoodsSearchActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife's required lookup throws if the id is missing or the view has the wrong
        // type. The quoted field description goes into the error message.
        target.mEditText = Utils.findRequiredViewAsType(source, R.id.edittxt_phone, "field 'mEditText'", ClearEditText.class);
        target.mHotSearchView = Utils.findRequiredViewAsType(source, R.id.hot_search_ry, "field 'mHotSearchView'", RecyclerView.class);
        target.mHistorySearchView = Utils.findRequiredViewAsType(source, R.id.history_search_ry, "field 'mHistorySearchView'", RecyclerView.class);
        target.back_layout = Utils.findRequiredViewAsType(source, R.id.back_layout, "field 'back_layout'", ConstraintLayout.class);
        target.clear_text = Utils.findRequiredViewAsType(source, R.id.clear_text, "field 'clear_text'", TextView.class);
        view = Utils.findRequiredView(source, R.id.gosearch, "method 'onViewClicked'");
        // The button is kept so that unbind can remove its listener later.
        goSearchView = view;
        // The debouncing listener drops quick repeat clicks, so one tap starts one search.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        FSWGoodsSearchActivity target = this.target;
        // Calling unbind a second time throws, because the target is cleared on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEditText = null;
        target.mHotSearchView = null;
        target.mHistorySearchView = null;
        target.back_layout = null;
        target.clear_text = null;

        goSearchView.setOnClickListener(null);
        goSearchView = null;
    }
}
