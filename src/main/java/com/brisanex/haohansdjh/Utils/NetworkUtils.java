/*
 * Walks every network interface and its addresses in system order, and returns the first
 * non-loopback IPv4 address as text.
 */
package com.brisanex.haohansdjh.Utils;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * The app's network helper: the device's own IPv4 address, sent with an
 * order as the buyer's IP ("127.0.0.1" when no other interface has one).
 */
public class NetworkUtils {

    public static String getClientIp(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    // IPv6 addresses are skipped, so the result is always dotted IPv4. When
                    // several interfaces are up, which one wins depends on the enumeration order.
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "127.0.0.1";
    }
}
