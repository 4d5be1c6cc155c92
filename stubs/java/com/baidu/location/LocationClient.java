/*
 * Stand-in for the Baidu Location SDK LocationClient: a plain stand-in with no location source, so
 * start() delivers no fix and the registered listener is never called.
 */
package com.baidu.location;

import android.content.Context;

public class LocationClient {

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
    }

    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
    }

    public void stop() {
    }
}
