/*
 * Stand-in for the Baidu Location SDK LocationClientOption: takes the options the app sets.
 */
package com.baidu.location;

public class LocationClientOption {

    /**
     * Drops each value, unlike the SDK.
     */
    public void setIsNeedAddress(boolean isNeedAddress) {
    }

    public void setOpenGps(boolean openGps) {
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
    }
}
