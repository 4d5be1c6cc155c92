/*
 * Shows a two-button confirm prompt whose texts come from the launching intent, and reports the
 * tap through the result code alone.
 */
package com.brisanex.haohansdjh.activity.prompt;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;

/**
 * The app's general alert: shows the "title" and "message" extras; 确定
 * returns RESULT_OK, 取消 RESULT_CANCELED, neither with data.
 */
public class FSWCustemAlertViewActivity extends BaseAppCompatActivity {

    private TextView titleText;
    private TextView messageText;
    private Button okButton;
    private Button cancelButton;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custem_alert_view;
    }

    @Override
    protected void initViews() {
        titleText = findViewById(R.id.title_text);
        messageText = findViewById(R.id.message_text);
        okButton = findViewById(R.id.ok_button);
        cancelButton = findViewById(R.id.cancel_button);

        // A missing extra gives null, which the TextView shows as empty text.
        titleText.setText(getIntent().getStringExtra("title"));
        messageText.setText(getIntent().getStringExtra("message"));
    }

    @Override
    protected void initListeners() {
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No data intent is set, so callers can only tell the buttons apart by the result
                // code.
                setResult(RESULT_OK);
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
