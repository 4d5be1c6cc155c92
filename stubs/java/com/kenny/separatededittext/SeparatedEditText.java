/*
 * Stand-in for SeparatedEditText (com.kenny.separatededittext): a plain EditText for a 6-digit
 * code, without the separated boxes; setPassword masks the digits, setShowCursor shows the cursor.
 */
package com.kenny.separatededittext;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.AttributeSet;
import android.widget.EditText;

public class SeparatedEditText extends EditText {

    public SeparatedEditText(Context context) {
        this(context, null);
    }

    public SeparatedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }

    public void setPassword(boolean password) {
        setTransformationMethod(password ? PasswordTransformationMethod.getInstance() : HideReturnsTransformationMethod.getInstance());
    }

    public void setShowCursor(boolean showCursor) {
        setCursorVisible(showCursor);
    }
}
