/*
 * Stand-in for the Baidu Location SDK LocationClient, as a device stand-in: after start() it hands
 * one fix to each registered listener on the main thread (as the SDK calls back). The fix's city
 * and bd09ll coordinates come from the system properties baidu.location.city,
 * baidu.location.latitude and baidu.location.longitude, by default the seed's city 示例市.
 */
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {

    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    /**
     * The option is dropped, so coordinate type and scan span change nothing. The SDK applies
     * them, repeating fixes at a scan span of 1000 ms or more.
     */
    public void setLocOption(LocationClientOption option) {
    }

    public void start() {
        if (started) {
            return;
        }
        started = true;
        final BDLocation fix = new BDLocation(System.getProperty("baidu.location.city", "示例市"),
                Double.parseDouble(System.getProperty("baidu.location.latitude", "31.2304")),
                Double.parseDouble(System.getProperty("baidu.location.longitude", "121.4737")), 30f);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                    if (started) {
                        listener.onReceiveLocation(fix);
                    }
                }
            }
        });
    }

    public void stop() {
        started = false;
    }
}
