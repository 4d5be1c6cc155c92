/*
 * Measures five 20dp cells and draws each star as a ten-point Path in its cell, filled or grey by
 * comparison with starRating. Touch handling turns the x position into a star count and goes
 * through setStarRating, so drawing and the reported value always match.
 */
package com.brisanex.haohansdjh.cusview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The app's star rating bar (rating_bar1): five stars, the first
 * setStarRating(n) of them filled. Once an OnItemClickListener is set, touching the bar fills the
 * stars up to the touched one and reports that count.
 */
public class StarBarView extends View {

    private static final int STAR_COUNT = 5;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    /**
     * Compared with i < starRating, so a rating of 2.5 fills three stars.
     */
    private float starRating;
    private OnItemClickListener listener;

    public StarBarView(Context context) {
        this(context, null);
    }

    public StarBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        fillPaint.setColor(Color.parseColor("#FFB400"));
        emptyPaint.setColor(Color.parseColor("#DDDDDD"));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 20dp for each star; the bar asks for five of them plus padding.
        int starSize = (int) (20 * getResources().getDisplayMetrics().density);
        int width = resolveSize(starSize * STAR_COUNT + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(starSize + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) STAR_COUNT;
        // The star fits the smaller of the cell width and the content height; a radius of 0.45
        // times that leaves a small margin.
        float size = Math.min(cell, getHeight() - getPaddingTop() - getPaddingBottom());
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < STAR_COUNT; i++) {
            float cx = getPaddingLeft() + cell * i + cell / 2f;
            buildStar(cx, cy, size * 0.45f);
            canvas.drawPath(starPath, i < starRating ? fillPaint : emptyPaint);
        }
    }

    /** 五角星：外顶点与内顶点交替 */
    private void buildStar(float cx, float cy, float outerRadius) {
        // The inner radius is 0.4 of the outer one and gives the depth of the points.
        float innerRadius = outerRadius * 0.4f;
        starPath.reset();
        for (int i = 0; i < 10; i++) {
            // Steps of 36 degrees starting at -90 degrees, so the first point is straight up; even
            // steps are outer points and odd steps are inner ones.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outerRadius : innerRadius;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener (comment rows) the bar only shows a rating.
        if (listener != null && (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE
                || event.getAction() == MotionEvent.ACTION_UP)) {
            float cell = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) STAR_COUNT;
            // With 100px of content width, each cell is 20px and x=45 gives 45/20 = 2, plus 1, so
            // 3 stars. x below the left padding gives 0+1 after int truncation; the clamp keeps
            // the result between 1 and 5.
            int count = (int) ((event.getX() - getPaddingLeft()) / cell) + 1;
            count = Math.max(1, Math.min(STAR_COUNT, count));
            // A drag that stays over the same star neither redraws nor reports again.
            if (count != starRating) {
                setStarRating(count);
                listener.onItemClick(count);
            }
            // DOWN is consumed, so MOVE and UP keep coming to this view.
            return true;
        }
        return super.onTouchEvent(event);
    }

    public void setStarRating(float starRating) {
        this.starRating = starRating;
        invalidate();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(float starCount);
    }
}
