/*
 * A two-choice prompt: tapping the mobile row returns RESULT_OK and tapping the back row returns
 * RESULT_CANCELED. Neither result carries data, and both taps finish the activity.
 */
package com.brisanex.haohansdjh.activity.prompt;

import android.support.constraint.ConstraintLayout;
import android.view.View;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;

public class FSWServerMobilePromptActivity extends BaseAppCompatActivity {

    private ConstraintLayout mobileLayout;
    private ConstraintLayout backLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_server_mobile;
    }

    @Override
    protected void initListeners() {
        mobileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });
        backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    @Override
    protected void initViews() {
        // Both layouts are found here, so initViews must run before initListeners attaches the
        // click handlers.
        mobileLayout = findViewById(R.id.mobile_layout);
        backLayout = findViewById(R.id.back_layout);
    }
}
