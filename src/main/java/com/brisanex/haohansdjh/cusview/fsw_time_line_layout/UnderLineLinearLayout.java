/*
 * Draws on top of an ordinary vertical LinearLayout. onDraw reads each child's laid-out top after
 * the children are placed, so the line and dots follow the children's real positions. The setters
 * only change drawing values and invalidate.
 */
package com.brisanex.haohansdjh.cusview.fsw_time_line_layout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

/**
 * The app's time-line layout of the logistics screen (underline_layout): a
 * vertical LinearLayout that draws a line lineMarginSide px from its left edge, with a dot beside
 * each child lineDynamicDimen px below the child's top. The first (latest) dot is highlighted.
 */
public class UnderLineLinearLayout extends LinearLayout {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint firstDotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int lineMarginSide;
    private int lineDynamicDimen;
    private float dotRadius;

    public UnderLineLinearLayout(Context context) {
        this(context, null);
    }

    public UnderLineLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // Without this, LinearLayout skips onDraw and nothing of the time line is drawn.
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        lineMarginSide = (int) (20 * density);
        lineDynamicDimen = (int) (10 * density);
        dotRadius = 4 * density;
        linePaint.setColor(Color.parseColor("#DDDDDD"));
        linePaint.setStrokeWidth(density);
        dotPaint.setColor(Color.parseColor("#CCCCCC"));
        firstDotPaint.setColor(Color.parseColor("#FF5000"));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Children are drawn after onDraw, so they paint over the line and dots wherever they
        // overlap.
        super.onDraw(canvas);
        int count = getChildCount();
        if (count == 0) {
            return;
        }
        // The line runs only from the first dot to the last dot, not over the full height.
        float firstY = getChildAt(0).getTop() + lineDynamicDimen;
        float lastY = getChildAt(count - 1).getTop() + lineDynamicDimen;
        canvas.drawLine(lineMarginSide, firstY, lineMarginSide, lastY, linePaint);
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Each dot sits at the child's own top plus the offset, so taller children just spread
            // the dots apart.
            canvas.drawCircle(lineMarginSide, child.getTop() + lineDynamicDimen, dotRadius, i == 0 ? firstDotPaint : dotPaint);
        }
    }

    public int getLineMarginSide() {
        return lineMarginSide;
    }

    public void setLineMarginSide(int lineMarginSide) {
        // Only drawing depends on these values, so invalidate is enough and no new layout is
        // requested.
        this.lineMarginSide = lineMarginSide;
        invalidate();
    }

    public void setLineDynamicDimen(int lineDynamicDimen) {
        this.lineDynamicDimen = lineDynamicDimen;
        invalidate();
    }
}
