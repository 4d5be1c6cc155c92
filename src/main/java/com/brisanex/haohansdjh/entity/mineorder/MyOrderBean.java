/*
 * Summarizes one order: number and status, String totals, cname, phone, headPic, address and
 * logLat text, logistics fields, and the GoodsBean lines in list. Every field gets a non-null
 * start value, so a freshly built instance can be read without null checks. The setters store
 * whatever they receive, including null, so that guarantee lasts only until a setter is passed
 * null.
 */
package com.brisanex.haohansdjh.entity.mineorder;

import java.util.ArrayList;
import java.util.List;

public class MyOrderBean {
    private String addressDetail;
    /**
     * allMoney, desCost, goodsNums and totalNumbers are Strings, so sums and comparisons need
     * parsing first; "10" and "10.00" stay distinct values.
     */
    private String allMoney;
    private String cname;
    private String cusId;
    private String cusNo;
    private String desCost;
    private String goodsNums;
    private String headPic;
    /**
     * getList returns this stored list itself, so adding to the returned list changes this order's
     * lines.
     */
    private List<GoodsBean> list;
    private String logLat;
    private String logisticsName;
    private String logisticsNumber;
    private int logisticsWay;
    private String phone;
    /**
     * orderNo and orderStatus get "" from these initializers, which run before the constructor
     * body. The constructor covers only the other fields, so dropping either initializer would
     * leave that field null.
     */
    private String orderNo = "";
    private String orderStatus = "";
    private String totalNumbers;


    /**
     * Every remaining String becomes "", logisticsWay becomes 0 and list becomes a new empty
     * ArrayList, so getList on a fresh object can be iterated or added to directly.
     */
    public MyOrderBean(){
        logisticsName = "";
        logisticsNumber = "";
        logisticsWay = 0;
        goodsNums = "";
        allMoney = "";
        cusNo = "";
        desCost = "";
        list = new ArrayList<>();
        cname = "";
        cusId = "";
        logLat = "";
        phone = "";
        addressDetail = "";
        headPic = "";
        totalNumbers = "";
    }

    public String getAddressDetail() {
        return this.addressDetail;
    }

    public String getAllMoney() {
        return this.allMoney;
    }

    public String getCname() {
        return this.cname;
    }

    public String getCusId() {
        return this.cusId;
    }

    public String getCusNo() {
        return this.cusNo;
    }

    public String getDesCost() {
        return this.desCost;
    }

    public String getGoodsNums() {
        return this.goodsNums;
    }

    public String getHeadPic() {
        return this.headPic;
    }

    public List<GoodsBean> getList() {
        return this.list;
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

    public String getOrderNo() {
        return this.orderNo;
    }

    public String getOrderStatus() {
        return this.orderStatus;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getTotalNumbers() {
        return this.totalNumbers;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setAllMoney(String allMoney) {
        this.allMoney = allMoney;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setCusId(String cusId) {
        this.cusId = cusId;
    }

    public void setCusNo(String cusNo) {
        this.cusNo = cusNo;
    }

    public void setDesCost(String desCost) {
        this.desCost = desCost;
    }

    public void setGoodsNums(String goodsNums) {
        this.goodsNums = goodsNums;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setList(List<GoodsBean> list) {
        this.list = list;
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

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTotalNumbers(String totalNumbers) {
        this.totalNumbers = totalNumbers;
    }

}
