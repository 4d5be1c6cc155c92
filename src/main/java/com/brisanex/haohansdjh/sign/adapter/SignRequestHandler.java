/*
 * Declares only a listener with two callbacks, one for a failed and one for a successful sign-in.
 */
package com.brisanex.haohansdjh.sign.adapter;

/**
 * The app's sign-in helper of the check-in calendar. Only its result
 * callback is used: FSWSignView.signIn reports through it.
 */
public class SignRequestHandler {

    public interface SignResultListener {
        void onSignInFailed();

        void onSignInSuccess();
    }
}
