/*
 * Stand-in for the InputPsw library's (com.cretin.tools.inputpsw) dialog.PswInputDialog: a dialog
 * with a masked number field of pswCount digits (6 unless set) and a "forgot password" link. Each
 * change of the field tells the listener the text so far and whether all digits are in.
 */
package com.cretin.tools.inputpsw.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

public class PswInputDialog extends Dialog {

    private final EditText pswText;
    private final TextView forgetText;
    private int pswCount = 6;
    private OnPopWindowClickListener listener;

    public PswInputDialog(Context context) {
        super(context);
        setTitle("请输入支付密码");
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        pswText = new EditText(context);
        pswText.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        pswText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(pswCount)});
        pswText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (listener != null) {
                    listener.onPopWindowClickListener(s.toString(), s.length() == pswCount);
                }
            }
        });
        layout.addView(pswText);
        forgetText = new TextView(context);
        forgetText.setText("忘记密码？");
        layout.addView(forgetText);
        setContentView(layout);
    }

    public void showPswDialog() {
        show();
    }

    public void setPswCount(int pswCount) {
        this.pswCount = pswCount;
        pswText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(pswCount)});
    }

    public void setOnForgetPswClickListener(View.OnClickListener listener) {
        forgetText.setOnClickListener(listener);
    }

    public void setListener(OnPopWindowClickListener listener) {
        this.listener = listener;
    }

    public interface OnPopWindowClickListener {
        void onPopWindowClickListener(String psw, boolean complete);
    }
}
