/*
 * Builds its three children in code and handles both buttons in one click handler. The value, its
 * bounds and the listener are plain fields. Only taps are range-checked and reported; the setters
 * change fields without any checks or callbacks.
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
 * The app's quantity stepper (id num_control): "-", the value, "+". A tap
 * changes the value by one inside [minValue, maxValue] and reports the new value; a tap at a bound
 * changes nothing and reports nothing.
 */
public class NumberAddSubView extends LinearLayout implements View.OnClickListener {

    private Button subButton;
    private Button addButton;
    private TextView numText;

    /**
     * Starts at 1, which equals the default minValue, so "-" does nothing at first.
     */
    private int value = 1;
    private int minValue = 1;
    private int maxValue = Integer.MAX_VALUE;

    private OnButtonClickListener listener;

    public NumberAddSubView(Context context) {
        this(context, null);
    }

    public NumberAddSubView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Both buttons are 32dp squares; the number between them is 1.5 times as wide.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 32, getResources().getDisplayMetrics());

        subButton = new Button(context);
        subButton.setText("-");
        subButton.setOnClickListener(this);
        addView(subButton, new LayoutParams(size, size));

        numText = new TextView(context);
        numText.setGravity(Gravity.CENTER);
        numText.setTextColor(Color.BLACK);
        addView(numText, new LayoutParams(size * 3 / 2, size));

        addButton = new Button(context);
        addButton.setText("+");
        addButton.setOnClickListener(this);
        addView(addButton, new LayoutParams(size, size));

        showValue();
    }

    @Override
    public void onClick(View v) {
        // Buttons are matched by identity against the two buttons this view created.
        if (v == addButton) {
            // At maxValue a tap changes nothing and calls no listener.
            if (value < maxValue) {
                value++;
                showValue();
                if (listener != null) {
                    listener.onButtonAddClick(v, value);
                }
            }
        } else if (v == subButton) {
            // At minValue a tap changes nothing and calls no listener.
            if (value > minValue) {
                value--;
                showValue();
                if (listener != null) {
                    listener.onButtonSubClick(v, value);
                }
            }
        }
    }

    private void showValue() {
        numText.setText(String.valueOf(value));
    }

    /**
     * The value is not clamped to the bounds and the listener is not called; only the text is
     * updated.
     */
    public void setValue(int value) {
        this.value = value;
        showValue();
    }

    public void setMinValue(int minValue) {
        // An already shown value is not checked here. For example, with value 5 and maxValue set
        // to 3, 5 stays shown, "+" does nothing and "-" goes to 4.
        this.minValue = minValue;
    }

    public void setMaxValue(int maxValue) {
        this.maxValue = maxValue;
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        this.listener = listener;
    }

    public interface OnButtonClickListener {
        void onButtonAddClick(View view, int value);

        void onButtonSubClick(View view, int value);
    }
}
