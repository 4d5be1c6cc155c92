/*
 * Checks the login gate on a fresh Robolectric application. With no stored login_token the user
 * counts as a guest: checkUserStatus returns true and starts LoginActivity. Once a token is
 * stored, the check passes and starts nothing, and logout returns the user to the guest state. The
 * steps must run in this order, because each stage depends on the preference state the one before
 * it left.
 */
package com.brisanex.haohansdjh.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import com.brisanex.haohansdjh.Utils.PreferenceUtils;
import com.brisanex.haohansdjh.activity.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The login rules: a guest is stopped and sent to the login screen; logout makes a guest again. */
@RunWith(RobolectricTestRunner.class)
public class MainApplicationTest {

    @Test
    public void guestsAreStoppedAndSentToLoginLoggedInUsersPass() {
        Application app = RuntimeEnvironment.getApplication();
        assertFalse(MainApplication.isLoggedIn(app));
        // For a guest the check returns true and queues a start of LoginActivity, which the next
        // line reads back from the shadow application.
        assertTrue(MainApplication.checkUserStatus(app));
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        PreferenceUtils.putValue(app, "login_token", "tk1001shopper");
        assertTrue(MainApplication.isLoggedIn(app));
        assertFalse(MainApplication.checkUserStatus(app));
        // getNextStartedActivity removes the intent it returns, so the login launch read above no
        // longer counts, and null here shows that the logged-in check started nothing.
        assertNull(shadowOf(app).getNextStartedActivity());

        MainApplication.logout(app);
        assertFalse(MainApplication.isLoggedIn(app));
    }
}
