/*
 * Builds a Toolbar with its own centred title TextView and a hidden end-side ImageButton, routing
 * setTitle to the centred text. Construction order matters: the Toolbar constructor can call
 * setTitle before titleText exists, so any such title is moved across once the view is built.
 */
package com.brisanex.haohansdjh.cusview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;

/**
 * The app's title bar of the list screens (id toolbar): a Toolbar with a
 * back arrow (finishes the screen unless the screen sets its own listener), a centred title and an
 * optional image button on the right.
 */
public class EnjoyshopToolBar extends Toolbar {

    private TextView titleText;
    private ImageButton rightButton;

    public EnjoyshopToolBar(Context context) {
        this(context, null);
    }

    public EnjoyshopToolBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Zero insets let the centred title use the full width.
        setContentInsetsRelative(0, 0);
        setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        // 默认返回上一页；FSWGoodsSearchResultActivity sets its own listener.
        setNavigationOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an Activity context is finished; with any other context the arrow does
                // nothing.
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });

        titleText = new TextView(context);
        titleText.setTextColor(Color.BLACK);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        titleText.setSingleLine(true);
        // Centred both ways inside the Toolbar.
        addView(titleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));

        // 右侧按钮，设置图标后才显示
        rightButton = new ImageButton(context);
        rightButton.setBackgroundColor(Color.TRANSPARENT);
        rightButton.setVisibility(GONE);
        // Pinned to the end edge, vertically centred.
        addView(rightButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END | Gravity.CENTER_VERTICAL));

        // A title given in XML went to the toolbar's own title before titleText existed.
        CharSequence xmlTitle = super.getTitle();
        if (xmlTitle != null) {
            // Clears the built-in title, so the text does not show twice.
            super.setTitle(null);
            titleText.setText(xmlTitle);
        }
    }

    /**
     * Shows the text in the centred title instead of the toolbar's left-aligned one.
     */
    @Override
    public void setTitle(CharSequence title) {
        if (titleText == null) {
            // Called by the Toolbar constructor, before titleText exists.
            super.setTitle(title);
        } else {
            titleText.setText(title);
        }
    }

    public void setRightButtonIcon(int iconRes) {
        // Setting an icon is what makes the button visible; it is never hidden again.
        rightButton.setImageResource(iconRes);
        rightButton.setVisibility(VISIBLE);
    }

    public void setRightButtonOnClickListener(View.OnClickListener listener) {
        // The button stays hidden until setRightButtonIcon is called, so a listener set before
        // that receives no taps.
        rightButton.setOnClickListener(listener);
    }
}
