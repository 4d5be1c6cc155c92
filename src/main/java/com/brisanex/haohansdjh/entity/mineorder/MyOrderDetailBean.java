/*
 * Bundles the parts of one order's detail: a MyOrderDetailOrder, a MyOrderDetailCourier, a
 * MyOrderDetailCustom, the GoodsBean lines in gds, and address, logLat, logistics and title
 * fields. The constructor fills only title and the three logistics fields. Address, logLat,
 * courier, custom, order and gds stay null until set, so callers must check them before reading
 * nested values such as getOrder().getOrderNo().
 */
package com.brisanex.haohansdjh.entity.mineorder;

import java.util.List;

public class MyOrderDetailBean {
    private String address;
    private MyOrderDetailCourier courier;
    private MyOrderDetailCustom custom;
    /**
     * gds has no default, unlike the list in MyOrderBean, so iterating getGds on a new object
     * throws NullPointerException.
     */
    private List<GoodsBean> gds;
    private String logLat;
    private String logisticsName;
    private String logisticsNumber;
    private int logisticsWay;
    private MyOrderDetailOrder order;
    private String title;

    /**
     * title and the two logistics Strings become "" so they can be shown without null checks.
     * Setting logisticsWay to 0 matches the int default anyway.
     */
    public MyOrderDetailBean(){
        title = "";
        logisticsName = "";
        logisticsNumber = "";
        logisticsWay = 0;
    }

    public String getAddress() {
        return this.address;
    }

    public MyOrderDetailCourier getCourier() {
        return this.courier;
    }

    public MyOrderDetailCustom getCustom() {
        return this.custom;
    }

    public List<GoodsBean> getGds() {
        return this.gds;
    }

    public String getLogLat() {
        return this.logLat;
    }

    public String getLogisticsName() {
        return this.logisticsName;
    }

    public String getLogisticsNumber() {
        return this.logisticsNumber;
    }

    public int getLogisticsWay() {
        return this.logisticsWay;
    }

    public MyOrderDetailOrder getOrder() {
        return this.order;
    }

    public String getTitle() {
        return this.title;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCourier(MyOrderDetailCourier myOrderDetailCourier) {
        this.courier = myOrderDetailCourier;
    }

    public void setCustom(MyOrderDetailCustom myOrderDetailCustom) {
        this.custom = myOrderDetailCustom;
    }

    public void setGds(List<GoodsBean> list) {
        this.gds = list;
    }

    public void setLogLat(String logLat) {
        this.logLat = logLat;
    }

    public void setLogisticsName(String logisticsName) {
        this.logisticsName = logisticsName;
    }

    public void setLogisticsNumber(String logisticsNumber) {
        this.logisticsNumber = logisticsNumber;
    }

    public void setLogisticsWay(int logisticsWay) {
        this.logisticsWay = logisticsWay;
    }

    public void setOrder(MyOrderDetailOrder myOrderDetailOrder) {
        this.order = myOrderDetailOrder;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
