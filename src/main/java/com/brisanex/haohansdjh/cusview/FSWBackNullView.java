/*
 * Builds a centred vertical stack of one message TextView and a hidden reload Button in code.
 * setType only swaps the message, and the reload button's label, visibility and action are each
 * set through their own methods.
 */
package com.brisanex.haohansdjh.cusview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The app's empty-state view of the list screens (id black_rl). setType
 * picks the message: 1 no data, 4 load failed (network), 5 empty cart. The reload button stays
 * hidden until setReloadVisible(true); the lists call that for type 4 and never hide it again.
 */
public class FSWBackNullView extends LinearLayout {

    /** 没有数据 */
    private static final int TYPE_NO_DATA = 1;
    /** 网络错误 */
    private static final int TYPE_NETWORK_ERROR = 4;
    /** 购物车为空 */
    private static final int TYPE_EMPTY_CART = 5;

    private TextView messageText;
    /**
     * Starts GONE; only setReloadVisible shows it.
     */
    private Button reloadButton;

    public FSWBackNullView(Context context) {
        this(context, null);
    }

    public FSWBackNullView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        messageText = new TextView(context);
        messageText.setTextColor(Color.GRAY);
        messageText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        messageText.setGravity(Gravity.CENTER);
        addView(messageText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        reloadButton = new Button(context);
        reloadButton.setText("重新加载");
        reloadButton.setVisibility(GONE);
        LayoutParams buttonParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Converts 16 dp to pixels, e.g. 48 px at density 3.
        buttonParams.topMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());
        addView(reloadButton, buttonParams);

        // A new view shows the no-data text until setType is called.
        setType(TYPE_NO_DATA);
    }

    /**
     * Shows the message of the given type; an unknown type shows the no-data text.
     */
    public void setType(int type) {
        // TYPE_NO_DATA and any unknown type both fall through to the default text.
        switch (type) {
            case TYPE_NETWORK_ERROR:
                messageText.setText("网络不给力，请检查网络后重试");
                break;
            case TYPE_EMPTY_CART:
                messageText.setText("购物车还是空的，快去逛逛吧");
                break;
            default:
                messageText.setText("暂无数据");
                break;
        }
    }

    public void setReloadVisible(boolean visible) {
        // false uses GONE, so the hidden button also frees its space.
        reloadButton.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Sets what the reload button does. An empty text keeps the button's default label.
     */
    public void setReloadClickListener(String text, View.OnClickListener listener) {
        // A null or empty text keeps the current label, including one set by an earlier call.
        if (text != null && text.length() > 0) {
            reloadButton.setText(text);
        }
        // Replaces any earlier listener.
        reloadButton.setOnClickListener(listener);
    }
}
