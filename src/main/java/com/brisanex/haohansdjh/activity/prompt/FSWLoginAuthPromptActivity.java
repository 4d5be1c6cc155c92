/*
 * Shows a two-button prompt whose "type" extra, 0 when absent, is read in initViews, and type 1
 * replaces the address text with a fixed message. Submit returns RESULT_OK with the same type
 * under "type". The buttons are looked up in initViews, so that must run before initListeners.
 */
package com.brisanex.haohansdjh.activity.prompt;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;

public class FSWLoginAuthPromptActivity extends BaseAppCompatActivity {


    private Button cancelButton;
    private Button submitButton;
    private TextView addressText;
    private int loginType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_auth_prompty;
    }

    @Override
    protected void initListeners() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });

        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("type",loginType);
                // Cancel sends RESULT_CANCELED with no data.
                setResult(RESULT_OK,intent);
                finish();
            }
        });

    }

    @Override
    protected void initViews() {
        cancelButton = findViewById(R.id.cancel_button);
        submitButton = findViewById(R.id.submit_button);
        addressText = findViewById(R.id.address_text);

        // Types other than 1 keep the address text from the layout.
        loginType = getIntent().getIntExtra("type",0);
        if (loginType == 1) {
            addressText.setText("审核中，审核通过后可发货");
        }
    }
}
