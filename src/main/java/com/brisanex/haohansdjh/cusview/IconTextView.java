/*
 * Compat text view that stores its context and calls an init hook from both constructors. The hook
 * is empty, so it behaves like its superclass.
 */
package com.brisanex.haohansdjh.cusview;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class IconTextView extends AppCompatTextView {
    private Context context;


    public IconTextView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public IconTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;

        init();
    }

    private void init() {
    }
}
