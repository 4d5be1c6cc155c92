/*
 * Registers a new account from the login screen's 注册 link, then resets its password through 忘记密码.
 * Each half ends by checking that Screens.login with the new credentials leads to the main screen.
 * follow builds a fresh login screen, clicks a link and builds the screen it started. confirm
 * waits for the latest dialog to show a message and clicks its positive button.
 */
package com.brisanex.haohansdjh.activity.login;

import static com.brisanex.haohansdjh.Screens.awaitNextStarted;
import static com.brisanex.haohansdjh.Screens.idleUntil;
import static com.brisanex.haohansdjh.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Screens;
import com.brisanex.haohansdjh.activity.main.FSWMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The login screen's 注册 and 忘记密码 links (job 3): a new account logs in, then gets a new password by SMS. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * One number is shared by both halves, so the reset acts on the account just registered.
     */
    private static final String MOBILE = "13900000031";

    /** Clicks the login screen's link; the screen it starts. */
    private static <T extends Activity> T follow(int link, Class<T> expected) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(link).performClick();
        // Only a 1-second wait, since clicking a link starts the next screen without waiting for
        // any reply.
        Intent next = awaitNextStarted(login, 1000);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(expected, next).setup().get();
    }

    private static void type(Activity screen, int field, String text) {
        ((EditText) screen.findViewById(field)).setText(text);
    }

    /** Waits for the dialog with the message, then clicks its 确定. */
    private static void confirm(String message) throws Exception {
        // The message must appear among the dialog's texts as a whole string, line breaks
        // included.
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(message), 10000));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_pos).performClick();
    }

    @Test
    public void aRegisteredAccountLogsInAndResetsItsPassword() throws Exception {
        RegisterActivity register = follow(R.id.tv_register, RegisterActivity.class);
        type(register, R.id.edit_phone, MOBILE);
        register.findViewById(R.id.btn_verify).performClick();
        // The code-sent dialog must be dismissed before the form can be filled in and submitted.
        confirm("验证码已发送至\n\n" + MOBILE);
        type(register, R.id.edit_verify, "123456");
        type(register, R.id.edit_pwd, "first1");
        type(register, R.id.edit_config_pwd, "first1");
        register.findViewById(R.id.btn_next).performClick();
        confirm("注册成功");
        assertTrue(register.isFinishing());
        // Screens.login's Intent naming the main screen is taken as proof the new credentials
        // work.
        assertEquals(FSWMainActivity.class.getName(), Screens.login(MOBILE, "first1").getComponent().getClassName());

        FSWPwdSettingActivity reset = follow(R.id.tv_forget_pwd, FSWPwdSettingActivity.class);
        type(reset, R.id.mobile_text, MOBILE);
        reset.findViewById(R.id.btn_verify).performClick();
        // Requesting a code here shows no dialog, so the test only lets the reply arrive before
        // typing.
        Screens.awaitReplies();
        type(reset, R.id.code_text, "123456");
        type(reset, R.id.pwd_text, "second2");
        type(reset, R.id.config_text, "second2");
        reset.findViewById(R.id.submit_button).performClick();
        confirm("找回密码成功");
        assertTrue(reset.isFinishing());
        // Logging in with the second password shows the reset reached the account.
        assertEquals(FSWMainActivity.class.getName(), Screens.login(MOBILE, "second2").getComponent().getClassName());
    }
}
