/*
 * An activity whose four lifecycle hooks only call the BaseAppCompatActivity versions, so its
 * layout, views and listeners all come from the base class.
 */
package com.brisanex.haohansdjh.activity.prompt;

import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;

public class FSWPayPasswordAlertViewActivity extends BaseAppCompatActivity {
    @Override
    protected void onCreateExtra() {
        super.onCreateExtra();
    }

    @Override
    protected int getLayoutId() {
        return super.getLayoutId();
    }

    @Override
    protected void initListeners() {
        super.initListeners();
    }

    @Override
    protected void initViews() {
        super.initViews();
    }
}
