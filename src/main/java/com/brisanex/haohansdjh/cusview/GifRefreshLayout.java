/*
 * Puts the GIF header in place at construction and passes the app-named listener setters straight
 * to SmartRefreshLayout. Nothing else about refresh behaviour is changed.
 */
package com.brisanex.haohansdjh.cusview;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.zf.smart.GifRefreshHeader;

/**
 * The app's pull-to-refresh container of the list screens: a
 * SmartRefreshLayout that always carries the animated GifRefreshHeader, with the app's own names
 * for setting the refresh and load-more listeners.
 */
public class GifRefreshLayout extends SmartRefreshLayout {

    public GifRefreshLayout(Context context) {
        this(context, null);
    }

    public GifRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set in the constructor, so layouts inflated from XML and layouts built in code both get
        // the GIF header.
        setRefreshHeader(new GifRefreshHeader(context));
    }

    public void setRefreshListener(OnRefreshListener listener) {
        setOnRefreshListener(listener);
    }

    /**
     * Setting a listener turns load-more on, unless the screen switched it off itself.
     */
    public void setLoadMoreListener(OnLoadMoreListener listener) {
        // Passes the listener straight through.
        setOnLoadMoreListener(listener);
    }
}
