/*
 * Carries the order record held by MyOrderDetailBean: double amounts, int region and address ids,
 * two long times, consignee and receipt contact fields, payment fields, a status, a remark and a
 * sort number. Every method is a plain getter or setter with no checks, conversions or links
 * between fields. For example, allMoney is never derived here from orderMoney or desCost, so each
 * amount holds only what was set. Only consigAdress gets a non-null default.
 */
package com.brisanex.haohansdjh.entity.mineorder;

public class MyOrderDetailOrder  {
    private String addressDetail;
    private int addressId;
    /**
     * allMoney, backMoney, desCost, orderMoney and orderPrice are doubles and carry binary
     * rounding. Adding 0.1 + 0.2 yields 0.30000000000000004 unless the caller rounds.
     */
    private double allMoney;
    private int areaId;
    private double backMoney;
    private String bankCardNo;
    private int cityId;
    private String consigAdress;
    private String consigName;
    private String consigPhone;
    private int countyId;
    /**
     * createTime and orderTime are longs returned as stored; nothing here picks a unit or a time
     * zone.
     */
    private long createTime;
    private String creator;
    /**
     * creator and creatorId are independent Strings, and setting one never updates the other.
     */
    private String creatorId;
    private double desCost;
    /**
     * isDelete and paymentType are ints with no range checks, so 0 is both the unset value and a
     * possible real value.
     */
    private int isDelete;
    /**
     * orderId and orderNo are separate Strings, and neither setter touches the other field.
     */
    private String orderId;
    private double orderMoney;
    private String orderNo;
    private double orderPrice;
    /**
     * orderStatus starts as null here, whereas MyOrderBean defaults its own String orderStatus to
     * "".
     */
    private String orderStatus;
    private long orderTime;
    private String payment;
    private String paymentId;
    private int paymentType;
    private int provinceId;
    private String receiptPhone;
    private String remark;
    /**
     * sortNo is an int that defaults to 0, and this class applies no ordering with it.
     */
    private int sortNo;

    /**
     * Only consigAdress is set to "", so getConsigAdress is non-null on a new object. Every other
     * String getter, such as getConsigName or getRemark, returns null until its setter runs.
     */
    public MyOrderDetailOrder(){
        consigAdress = "";
    }

    public String getAddressDetail() {
        return this.addressDetail;
    }

    public int getAddressId() {
        return this.addressId;
    }

    public double getAllMoney() {
        return this.allMoney;
    }

    public int getAreaId() {
        return this.areaId;
    }

    public double getBackMoney() {
        return this.backMoney;
    }

    public String getBankCardNo() {
        return this.bankCardNo;
    }

    public int getCityId() {
        return this.cityId;
    }

    public String getConsigAdress() {
        return this.consigAdress;
    }

    public String getConsigName() {
        return this.consigName;
    }

    public String getConsigPhone() {
        return this.consigPhone;
    }

    public int getCountyId() {
        return this.countyId;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getCreator() {
        return this.creator;
    }

    public String getCreatorId() {
        return this.creatorId;
    }

    public double getDesCost() {
        return this.desCost;
    }

    public int getIsDelete() {
        return this.isDelete;
    }

    public String getOrderId() {
        return this.orderId;
    }

    public double getOrderMoney() {
        return this.orderMoney;
    }

    public String getOrderNo() {
        return this.orderNo;
    }

    public double getOrderPrice() {
        return this.orderPrice;
    }

    public String getOrderStatus() {
        return this.orderStatus;
    }

    public long getOrderTime() {
        return this.orderTime;
    }

    public String getPayment() {
        return this.payment;
    }

    public String getPaymentId() {
        return this.paymentId;
    }

    public int getPaymentType() {
        return this.paymentType;
    }

    public int getProvinceId() {
        return this.provinceId;
    }

    public String getReceiptPhone() {
        return this.receiptPhone;
    }

    public String getRemark() {
        return this.remark;
    }

    public int getSortNo() {
        return this.sortNo;
    }

    public void setAddressDetail(String addressDetail) {
        this.addressDetail = addressDetail;
    }

    public void setAddressId(int addressId) {
        this.addressId = addressId;
    }

    public void setAllMoney(double allMoney) {
        this.allMoney = allMoney;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setBackMoney(double backMoney) {
        this.backMoney = backMoney;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setConsigAdress(String consigAdress) {
        this.consigAdress = consigAdress;
    }

    public void setConsigName(String consigName) {
        this.consigName = consigName;
    }

    public void setConsigPhone(String consigPhone) {
        this.consigPhone = consigPhone;
    }

    public void setCountyId(int countyId) {
        this.countyId = countyId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setDesCost(double desCost) {
        this.desCost = desCost;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setOrderMoney(double orderMoney) {
        this.orderMoney = orderMoney;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public void setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderTime(long orderTime) {
        this.orderTime = orderTime;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setPaymentId(String paymentId) {
        this.paymentId = paymentId;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setReceiptPhone(String receiptPhone) {
        this.receiptPhone = receiptPhone;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }
}
