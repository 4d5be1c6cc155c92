/*
 * Password entry box drawn as a row of maxLength cells split by vertical lines, with a filled dot
 * for each typed character in place of the characters. The constructor reads attributes, builds
 * paints and applies a length filter. onSizeChanged computes the cell geometry that onDraw uses.
 * onTextChanged updates the dot count and fires the finish listener when every cell is filled.
 */
package com.brisanex.haohansdjh.cusview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.InputFilter;
import android.util.AttributeSet;

import com.brisanex.haohansdjh.R;

public class PayPswEditView extends android.support.v7.widget.AppCompatEditText {
    private Context context;
    //圆点
    private int circleRadius = 13;
    /**
     * Number of dots to draw. It is set to the text length on each text change.
     */
    private int filledCount = 0;

    //Style
    private int maxLength = 6;
    private int circleColor = 0xFF000000;
    private int lineWidth = 1;
    private int lineColor = Color.parseColor("#d2d2d2");
    /**
     * Cell geometry in pixels, recomputed by onSizeChanged from the view size and maxLength.
     */
    private int cellWidth;
    private float cellHalfWidth;
    private float centerY;
    private int viewHeight;

    //Paint
    private Paint dotPaint;
    private Paint strokePaint;
    private Paint linePaint;

    private RectF bounds = new RectF();
    private int cornerRadius = 20;

    public PayPswEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Attributes must be read before initPaints and the length filter, because both use the
        // colour, width and maxLength values set here.
        readAttributes(attrs);
        initPaints();
        this.setBackgroundColor(Color.TRANSPARENT);
        this.setCursorVisible(false);
        // Input is capped at maxLength characters, which also caps filledCount and the number of
        // dots.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }
    private void drawDots(Canvas canvas) {
        for (int i = 0; i < filledCount; i++) {
            // Dot i is centred at (2i+1) half-cells: with a half-cell of 50 the dots sit at 50,
            // 150, 250, and so on.
            float centerX = cellHalfWidth + 2 * i * cellHalfWidth;
            canvas.drawCircle(centerX, centerY, circleRadius, dotPaint);
        }
    }
    private void drawGrid(Canvas canvas) {
        this.setBackgroundResource(R.drawable.shape_rect_edit_pay_psw);
        // Draws maxLength-1 dividers at the inner cell boundaries, for example at x = 100 to 500
        // for six 100-pixel cells.
        for (int i = 0; i < maxLength - 1; i++) {
            canvas.drawLine(cellWidth * (i + 1), 0, (i + 1) * cellWidth, viewHeight, linePaint);
        }
    }

    //Init methods

    //读取xml中定义的属性值
    private void readAttributes(AttributeSet attrs) {
        // Values are read by position, so indexes 0 to 5 must follow the order of the
        // PayPswEditView styleable. Each field's initial value is the default when its attribute
        // is absent.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PayPswEditView);
        maxLength = a.getInt(3, maxLength);
        circleColor = a.getColor(0, circleColor);
        circleRadius = a.getDimensionPixelOffset(4, circleRadius);
        lineWidth = a.getDimensionPixelSize(2, lineWidth);
        lineColor = a.getColor(1, lineColor);
        cornerRadius = a.getDimensionPixelOffset(5, cornerRadius);
        a.recycle();
    }
    //创建画笔
    private Paint createPaint(int width, Paint.Style style, int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setStrokeWidth(width);
        p.setStyle(style);
        p.setColor(color);
        p.setAntiAlias(true);
        return p;
    }
    //初始化画笔
    private void initPaints() {
        dotPaint = createPaint(5, Paint.Style.FILL, circleColor);
        strokePaint = createPaint(2, Paint.Style.STROKE, Color.parseColor("#a9a8a8"));
        linePaint = createPaint(lineWidth, Paint.Style.FILL, lineColor);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        // A collapsed cursor is moved to the end of the text, so typing and deleting always act on
        // the last cell.
        if (selStart == selEnd) {
            setSelection(getText().length());
        }
    }
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewHeight = h;
        // Integer division: width 605 with six cells gives cellWidth 100 and a half-width of 50,
        // leaving 5 pixels on the right. centerY also truncates.
        cellWidth = w / maxLength;
        cellHalfWidth = w / maxLength / 2;
        centerY = h / 2;
        bounds.set(0, 0, w, h);
    }

    //绘制
    @Override
    protected void onDraw(Canvas canvas) {
        // super.onDraw is not called, so the typed characters are never drawn, only the grid and
        // the dots.
        drawGrid(canvas);
        drawDots(canvas);
    }
    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Typing the sixth of six characters sets filledCount to 6 and calls onFinish with the
        // trimmed text. Any later change that still leaves six characters calls it again.
        filledCount = text.toString().length();
        if (filledCount == maxLength) {
            if(finishListener != null)
                finishListener.onFinish(getText().toString().trim());
        }
        // Redraws so the new dot count shows.
        invalidate();
    }
    public interface OnFinishListener {
        void onFinish(String password);
    }
    private OnFinishListener finishListener;
    public void setOnFinishListener(OnFinishListener l) {
        finishListener = l;
    }
}
