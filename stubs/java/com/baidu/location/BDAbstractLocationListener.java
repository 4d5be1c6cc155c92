/*
 * Stand-in for the Baidu Location SDK BDAbstractLocationListener.
 */
package com.baidu.location;

public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
