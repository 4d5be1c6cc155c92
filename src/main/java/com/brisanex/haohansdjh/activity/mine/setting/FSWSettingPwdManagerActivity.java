/*
 * Shows a password-management screen with one row that opens the trading-password screen.
 * ButterKnife binds that row in initViews, and initListeners attaches its click handler.
 */
package com.brisanex.haohansdjh.activity.mine.setting;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;

public class FSWSettingPwdManagerActivity extends BaseAppCompatActivity{

    @BindView(R.id.pwd_layout)
    ConstraintLayout pwd_layout;


    @Override
    protected void onCreateExtra() {
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        // pwd_layout is only non-null once ButterKnife.bind has run in initViews.
        pwd_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(FSWSettingPwdManagerActivity.this,FSWSettingPayPwdActivity.class));
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Binds pwd_layout, which the click handler in initListeners relies on.
        ButterKnife.bind(this);
        setTitleBar("密码管理", true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_pwd_manager;
    }

}
