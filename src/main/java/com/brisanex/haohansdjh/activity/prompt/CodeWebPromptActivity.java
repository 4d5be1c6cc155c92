/*
 * Asks for a typed code and returns it as an activity result. The OK handler refuses an empty
 * trimmed input with a toast and keeps the screen open; otherwise it sets RESULT_OK with the code
 * extra and finishes. Cancel finishes with RESULT_CANCELED and no data, and the system back key
 * leaves the default result, which is also RESULT_CANCELED.
 */
package com.brisanex.haohansdjh.activity.prompt;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Utils.ToastUtils2;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;

/**
 * The app's image-code check before an SMS code is requested: the code the
 * user types comes back under "image_code" with RESULT_OK; 取消 returns RESULT_CANCELED.
 */
public class CodeWebPromptActivity extends BaseAppCompatActivity {

    private EditText codeEdit;
    private Button okButton;
    private Button cancelButton;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_code_web_prompt;
    }

    @Override
    protected void initViews() {
        // No super calls are made; the base hooks are empty.
        codeEdit = findViewById(R.id.code_edit);
        okButton = findViewById(R.id.ok_button);
        cancelButton = findViewById(R.id.cancel_button);
    }

    @Override
    protected void initListeners() {
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String code = codeEdit.getText().toString().trim();
                if (code.length() == 0) {
                    // Asks for the image code; the screen stays open.
                    ToastUtils2.showShortToast(CodeWebPromptActivity.this, "请输入图形验证码");
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("image_code", code);
                // The result is set before finish so that the caller receives it.
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }
}
