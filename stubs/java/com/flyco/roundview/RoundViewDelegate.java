/*
 * Stand-in for FlycoRoundView RoundViewDelegate: keeps the view's background drawable, a rounded
 * rectangle with a 1dp stroke, in the colours set.
 */
package com.flyco.roundview;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class RoundViewDelegate {

    private final GradientDrawable background = new GradientDrawable();
    private final int strokeWidth;

    public RoundViewDelegate(View view) {
        float density = view.getResources().getDisplayMetrics().density;
        // Fixed 1dp stroke and 4dp corners; the library reads both from XML attributes.
        strokeWidth = (int) (density + 0.5f);
        background.setCornerRadius(4 * density);
        background.setColor(0);
        view.setBackground(background);
    }

    public void setBackgroundColor(int backgroundColor) {
        background.setColor(backgroundColor);
    }

    public void setStrokeColor(int strokeColor) {
        background.setStroke(strokeWidth, strokeColor);
    }
}
