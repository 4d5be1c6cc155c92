/*
 * Shows either a login prompt or a message prompt, chosen by the isLogin extra, and reports the
 * choice to the caller. initViews reads isLogin, code and message from the intent and sets the
 * icon, title, text and button label. A value of 0 gives the login look, 1 shows the passed
 * message, and other values keep the layout as it is. OK returns RESULT_OK with the type, and also
 * code and message when isLogin is 1; close returns RESULT_CANCELED.
 */
package com.brisanex.haohansdjh.activity.prompt;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.activity.BaseAppCompatActivity;

public class FSWOrderPromptActivity extends BaseAppCompatActivity {

    private Button okButton;
    private Button closeButton;
    private TextView titleText;
    private TextView subText;
    private ImageView iconImage;

    /**
     * It is read with a default of 0, so a missing extra gives the login prompt.
     */
    private int isLogin;
    private int code;
    private String message;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_prompt;
    }

    @Override
    protected void initListeners() {
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // Only the message prompt sends code and message back; other types return just the
                // type.
                if (isLogin == 1) {
                    intent.putExtra("code", code);
                    intent.putExtra("type",isLogin);
                    intent.putExtra("message", message);
                    setResult(RESULT_OK,intent);
                    finish();
                } else {
                    intent.putExtra("type",isLogin);
                    setResult(RESULT_OK,intent);
                    finish();
                }
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_CANCELED);
                finish();
            }
        });
    }

    @Override
    protected void initViews() {
        titleText = findViewById(R.id.title_text);
        iconImage = findViewById(R.id.icon_imageView);
        subText = findViewById(R.id.sub_text);
        okButton = findViewById(R.id.ok_button);
        closeButton = findViewById(R.id.colseButton);

        isLogin = getIntent().getIntExtra("isLogin",0);
        code = getIntent().getIntExtra("code",0);
        message = getIntent().getStringExtra("message");

        switch (isLogin) {
            case 0:
            {
                // The drawable is looked up by name at runtime, and getIdentifier returns 0 when
                // no drawable has that name.
                int resId = getResources().getIdentifier("logo_huise","drawable",getPackageName());
                iconImage.setImageResource(resId);
                titleText.setText("登录信息");
                subText.setText("您还未登录");
                okButton.setText("登录");
            }
                break;
            case 1:
            {
                int resId = getResources().getIdentifier("logo_liangse","drawable",getPackageName());
                iconImage.setImageResource(resId);
                // message is null when the intent had no such extra.
                subText.setText(message);
                titleText.setText("提示信息");
                okButton.setText("查看");
            }
                break;
            default:
                break;
        }

    }
}
