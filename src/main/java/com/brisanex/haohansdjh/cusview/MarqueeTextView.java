/*
 * Text view that always reports itself as focused, so TextView's marquee scrolling, which depends
 * on focus, can keep running without the view holding real focus.
 */
package com.brisanex.haohansdjh.cusview;

import android.content.Context;
import android.util.AttributeSet;

public class MarqueeTextView extends android.support.v7.widget.AppCompatTextView {

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context) {
        super(context);
    }
    @Override
    public boolean isFocused() {
        return true;
    }
}
