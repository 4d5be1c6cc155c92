/*
 * Drives the login screen under Robolectric: submit fills the account and password fields and
 * clicks the login button, and each test then waits through the Screens helpers for the
 * asynchronous reply before asserting anything. The accepted login is judged by the intent it
 * starts, the activity result and three stored preference keys. The rejected login is judged by
 * its toast and by the keys staying unset, after which the same screen's register and
 * forgot-password links are clicked and the intents Robolectric records are checked.
 */
package com.brisanex.haohansdjh.activity.login;

import static com.brisanex.haohansdjh.Screens.awaitNextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.brisanex.haohansdjh.R;
import com.brisanex.haohansdjh.Screens;
import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.activity.main.FSWMainActivity;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The login screen against the backend stand-in: right and wrong password, and its two links. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /** Types the account and password and clicks 登录. */
    public static void submit(LoginActivity login, String account, String password) {
        ((EditText) login.findViewById(R.id.et_account)).setText(account);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        login.findViewById(R.id.btn_login).performClick();
    }

    @Test
    public void rightPasswordStoresTheLoginAndBringsBackTheMainScreen() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        submit(login, "shopper", "shop123");
        // The reply comes back asynchronously, so the test waits up to 10000 ms for the next
        // started intent rather than reading it straight after the click.
        Intent main = awaitNextStarted(login, 10000);

        assertEquals(FSWMainActivity.class.getName(), main.getComponent().getClassName());
        // This is a bitmask test, so it passes whatever other flags are set beside CLEAR_TOP.
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        assertTrue(login.isFinishing());
        // Both token keys must hold the same value, and the stored user info must at least carry a
        // group_id field.
        assertEquals("tk1001shopper", PreferenceUtils.getValue(login, "login_token", ""));
        assertEquals("tk1001shopper", PreferenceUtils.getValue(login, "login_user_token", ""));
        assertTrue(((String) PreferenceUtils.getValue(login, "login_user_info_json", "")).contains("\"group_id\""));
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStoresNothing() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        submit(login, "shopper", "wrong");
        // Polls until any toast exists; asserting at once could run before the failure reply
        // arrives.
        assertTrue(Screens.idleUntil(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return ShadowToast.getTextOfLatestToast() != null;
            }
        }, 10000));
        // Checked only after the toast, so a main screen started by the same reply would already
        // be recorded.
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // Getting the default back shows that nothing was written under these keys.
        assertEquals("", PreferenceUtils.getValue(login, "login_token", ""));
        assertEquals("", PreferenceUtils.getValue(login, "login_user_info_json", ""));

        // getNextStartedActivity consumes the recorded intent, so each link's intent is read right
        // after its own click.
        login.findViewById(R.id.tv_register).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        login.findViewById(R.id.tv_forget_pwd).performClick();
        Intent forgotten = shadowOf(login).getNextStartedActivity();
        assertEquals(FSWPwdSettingActivity.class.getName(), forgotten.getComponent().getClassName());
        // The -1 default makes a missing type extra fail instead of passing silently.
        assertEquals(1, forgotten.getIntExtra("type", -1));
    }
}
