/*
 * Overrides only SystemClock.sleep and picks by the calling thread between the parent's simulated
 * sleep and a real Thread.sleep.
 */
package com.brisanex.haohansdjh;

import android.os.Looper;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowPausedSystemClock;

/**
 * The device's clock under Robolectric (robolectric.properties names it): SystemClock.sleep on a worker
 * thread waits as on a device, so the app's countdown threads tick once a second; Robolectric's own
 * returns at once, and the countdowns ran out in an instant. On the main thread it keeps Robolectric's
 * simulated time.
 */
@Implements(value = SystemClock.class, isInAndroidSdk = false)
public class ShadowDeviceSystemClock extends ShadowPausedSystemClock {

    @Implementation
    protected static void sleep(long millis) {
        // Looper.myLooper() is null on a thread without a looper, so plain worker threads take the
        // real sleep below.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            ShadowPausedSystemClock.sleep(millis);
            return;
        }
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the caller can still see it, and the rest of the
            // sleep is skipped.
            Thread.currentThread().interrupt();
        }
    }
}
