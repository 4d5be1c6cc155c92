package com.brisanex.haohansdjh.sign.adapter;

/**
 * Stands in for the app's missing sign-in helper of the check-in calendar. Only its result
 * callback is used: FSWSignView.signIn reports through it.
 */
public class SignRequestHandler {

    public interface SignResultListener {
        void onSignInFailed();

        void onSignInSuccess();
    }
}
