/*
 * Wraps an EditText with a clear icon that follows focus and text changes and empties the field on
 * tap. init sizes the icon; onFocusChanged and onTextChanged refresh it; onTouchEvent hit-tests
 * it.
 */
package com.brisanex.haohansdjh.cusview;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * The app's search box (edittxt_phone of the goods search): an EditText
 * that shows a clear icon at its end while it has focus and text; tapping the icon empties it.
 */
public class ClearEditText extends AppCompatEditText {

    private Drawable clearDrawable;

    public ClearEditText(Context context) {
        super(context);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A system icon sized to a square as large as the text.
        clearDrawable = ContextCompat.getDrawable(getContext(), android.R.drawable.ic_menu_close_clear_cancel);
        int size = (int) getTextSize();
        clearDrawable.setBounds(0, 0, size, size);
        updateClearIcon();
    }

    private void updateClearIcon() {
        // The icon shows only when the field is focused and not empty.
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        // Only the end slot changes; the start, top and bottom drawables are kept.
        setCompoundDrawables(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // clearDrawable is still null if this runs before init.
        if (clearDrawable != null) {
            updateClearIcon();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 点击清除图标时清空输入
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null) {
            // The hit area starts one icon width in from the right padding, e.g. width 600,
            // padding 20, icon 40: a release at x ≥ 540 clears.
            int iconStart = getWidth() - getPaddingRight() - clearDrawable.getBounds().width();
            if (event.getX() >= iconStart) {
                // Emptying the text also fires onTextChanged, which hides the icon.
                setText("");
                // Consumed, so super never sees this release.
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Also called by the TextView constructor, before init has run.
        if (clearDrawable != null) {
            updateClearIcon();
        }
    }
}
