/*
 * Fills itself from a RecyclerView.Adapter and lays the children out in wrapping rows. The
 * adapter's observer rebuilds every child on any change. onMeasure and onLayout walk the children
 * with the same wrap rule and the same spacing, so the rows that were measured are the rows that
 * get placed.
 */
package com.brisanex.haohansdjh.cusview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

/**
 * The app's wrapping layout of tag buttons: children are placed left to
 * right and wrap onto a new line when the width is used up. setAdapter fills it with one child per
 * adapter item and rebuilds the children whenever the adapter reports a change.
 */
public class FlowLayout extends ViewGroup {

    /** 子控件之间的间距 */
    private int spacing;

    /**
     * Kept so that the next setAdapter call can unregister the observer from it.
     */
    private RecyclerView.Adapter adapter;

    /**
     * Every kind of change rebuilds all children and ignores the positions it is given, so a
     * one-item change costs a full rebuild.
     */
    private final RecyclerView.AdapterDataObserver observer = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            rebuildChildren();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            rebuildChildren();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            rebuildChildren();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            rebuildChildren();
        }
    };

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 8dp turned into pixels; the same gap is used between items in a row and between rows.
        spacing = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        // Unregistering first means a replaced adapter no longer rebuilds this layout.
        if (this.adapter != null) {
            this.adapter.unregisterAdapterDataObserver(observer);
        }
        this.adapter = adapter;
        // The adapter must not be null, because the observer is registered on it directly.
        adapter.registerAdapterDataObserver(observer);
        rebuildChildren();
    }

    /**
     * One fresh holder per item, bound at its position; its item view becomes a child.
     */
    @SuppressWarnings("unchecked")
    private void rebuildChildren() {
        // Holders are never reused: all views are dropped and a fresh one is created for every
        // item.
        removeAllViews();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(this, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width children can use, without padding.
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // Under UNSPECIFIED the spec size means nothing, so wrapping is off and every child stays
        // on one line.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int lineHeight = 0;
        int usedWidth = 0;
        int totalHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // 放不下时换行
            if (!unbounded && lineWidth > 0 && lineWidth + childWidth > maxWidth) {
                totalHeight += lineHeight + spacing;
                lineWidth = 0;
                lineHeight = 0;
            }
            // lineWidth carries a trailing gap after each child. With maxWidth 300, spacing 24 and
            // 100px children, lineWidth is 124, then 248; the third child gives 248+100 > 300, so
            // it wraps.
            lineWidth += childWidth + spacing;
            lineHeight = Math.max(lineHeight, childHeight);
            // The trailing gap is taken off, so the widest row counts only children and the gaps
            // between them.
            usedWidth = Math.max(usedWidth, lineWidth - spacing);
        }
        // Only the last row's height is added here; earlier rows were added with their gap when
        // they wrapped.
        totalHeight += lineHeight;
        // resolveSize keeps an EXACTLY size and caps the content size by an AT_MOST size.
        int width = resolveSize(usedWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(totalHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The right limit, in this view's own coordinates, taken from the bounds actually given.
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();
            // This is the same test as in onMeasure. The x > padding check puts a child wider than
            // the row on a row of its own instead of wrapping it again and again.
            if (x > getPaddingLeft() && x + childWidth > maxRight) {
                x = getPaddingLeft();
                y += lineHeight + spacing;
                lineHeight = 0;
            }
            child.layout(x, y, x + childWidth, y + childHeight);
            x += childWidth + spacing;
            lineHeight = Math.max(lineHeight, childHeight);
        }
    }
}
