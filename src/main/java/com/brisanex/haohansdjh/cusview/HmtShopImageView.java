/*
 * Image view that paints a progress overlay on top of its image. The part of the height that
 * progress has not yet covered is shaded, and the percentage is printed in the middle until
 * progress reaches 100. setProgress stores the value in the progress field and schedules a redraw,
 * and onDraw reads that field.
 */
package com.brisanex.haohansdjh.cusview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

public class HmtShopImageView extends android.support.v7.widget.AppCompatImageView {
    Context context = null;
    private Paint paint;
    int progress = 0;
    public HmtShopImageView(Context context) {
        super(context);
        this.context = context;
        this.paint = new Paint();
    }

    @SuppressLint("DrawAllocation")
    @Override
    protected void onDraw(Canvas canvas) {
        // If drawing the image itself throws, the error is caught and logged, so the overlay and
        // the text are still painted.
        try {
            super.onDraw(canvas);
        }catch (Exception e){
            System.out.println("MyImageView  -> onDraw() Canvas: trying to use a recycled bitmap");
        }
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.parseColor("#70000000"));
        // Shaded height is height minus height*progress/100, computed in integer math. With height
        // 200 and progress 30 that is 200-60, so rows 0 to 140 get a partly transparent black.
        canvas.drawRect(0,0,getWidth(),getHeight()-getHeight()*progress / 100,paint);
        paint.setColor(Color.parseColor("#00000000"));
        canvas.drawRect(0, getHeight()-getHeight()*progress / 100,getWidth(),getHeight(),paint);
        paint.setTextSize(30);
        paint.setColor(Color.parseColor("#FFFFFF"));
        paint.setStrokeWidth(2);
        Rect bounds = new Rect();
        if(progress != 100) {
            // The text is centred using the width of "100%" rather than the real string, so its
            // left edge stays put as the digits change.
            paint.getTextBounds("100%", 0, 4, bounds);
            canvas.drawText(progress + "%", getWidth() / 2 - bounds.width() / 2, getHeight() / 2, paint);
        }
    }
    public void setProgress(int progress){
        this.progress = progress;
        // postInvalidate lets this be called from a non-UI thread.
        postInvalidate();
    }

    public HmtShopImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        this.paint = new Paint();
    }

    public HmtShopImageView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }
}
