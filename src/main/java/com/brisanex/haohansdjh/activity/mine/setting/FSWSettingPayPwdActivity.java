/*
 * Shows the trading-password menu. The first row reads "set" or "modify" depending on whether the
 * cached user info holds a non-empty pay password, and tapping it opens the matching screen. The
 * second row always opens the forgotten-password screen. ButterKnife binds the three views in
 * initViews, and the click handlers attached in initListeners use those bound fields.
 */
package com.brisanex.haohansdjh.activity.mine.setting;

import android.content.Intent;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;
import com.brisanex.haohansdjh.activity.MainApplication;

public class FSWSettingPayPwdActivity extends BaseAppCompatActivity{

    /**
     * These fields are filled by ButterKnife.bind in initViews and stay null until then.
     */
    @BindView(R.id.pwd_layout)
    ConstraintLayout pwd_layout;
    @BindView(R.id.forget_layout)
    ConstraintLayout forget_layout;
    @BindView(R.id.pwd_title_text)
    TextView pwd_title_text;


    @Override
    protected void onCreateExtra() {
    }

    @Override
    protected void initListeners() {
        super.initListeners();
        pwd_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断是否设置密码
                if (MainApplication.userInfo.getUser_info().getPay_password() == null) {
                    Intent intent = new Intent(FSWSettingPayPwdActivity.this, FSWUpdatePayPwdActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                } else {
                    // A null password and an empty one both lead to the set-password screen with
                    // type 1. Only a non-empty value opens the modify screen.
                    if (MainApplication.userInfo.getUser_info().getPay_password().length() > 0) {
                        Intent intent = new Intent(FSWSettingPayPwdActivity.this, FSWModifyPayPwdActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(FSWSettingPayPwdActivity.this, FSWUpdatePayPwdActivity.class);
                        intent.putExtra("type", 1);
                        startActivity(intent);
                    }
                }

            }
        });
        forget_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the same forgotten-password screen whatever the password state is.
                Intent intent = new Intent(FSWSettingPayPwdActivity.this, FSWForgetPayPwdActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Must run before the title text below, or any listener, touches a bound field.
        ButterKnife.bind(this);
        setTitleBar("交易密码", true);

        // Uses the same null-or-empty test as the click handler, so the label matches the screen a
        // tap opens. For example, "" shows 设置交易密码 (set trading password) and opens the set screen.
        if (MainApplication.userInfo.getUser_info().getPay_password() == null) {
            pwd_title_text.setText("设置交易密码");
        } else {
            if (MainApplication.userInfo.getUser_info().getPay_password().length() > 0) {
                pwd_title_text.setText("修改交易密码");
            } else {
                pwd_title_text.setText("设置交易密码");
            }
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_setting_pay_pwd;
    }

}
