package com.brisanex.haohansdjh.activity;

import backend.BackendServer;

/**
 * Robolectric's test twin of MainApplication (found by its name): the backend stand-in is started and
 * the JVM's proxy and trust-store settings point the app at it before the app makes its first request.
 */
public class TestMainApplication extends MainApplication {

    static {
        BackendServer.startOnce();
    }
}
