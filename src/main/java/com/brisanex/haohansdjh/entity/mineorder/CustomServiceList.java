/*
 * Groups the CustomServiceBean items in csgs under one cusNo, together with status fields;
 * CustomServiceRoot holds a list of these. There are no defaults, so csgs is null rather than
 * empty until setCsgs runs, and callers that iterate it need a null check first.
 */
package com.brisanex.haohansdjh.entity.mineorder;

import java.util.List;

public class CustomServiceList  {
    private List<CustomServiceBean> csgs;
    private String cusNo;
    /**
     * Here cusStatus is an int that defaults to 0, whereas CustomServiceBean stores a field of the
     * same name as a String.
     */
    private int cusStatus;
    private String orderStatus;
    private String statusName;

    public List<CustomServiceBean> getCsgs() {
        return this.csgs;
    }

    public String getCusNo() {
        return this.cusNo;
    }

    public int getCusStatus() {
        return this.cusStatus;
    }

    public String getOrderStatus() {
        return this.orderStatus;
    }

    public String getStatusName() {
        return this.statusName;
    }

    /**
     * The list is stored by reference, so later changes to the caller's list are visible through
     * getCsgs.
     */
    public void setCsgs(List<CustomServiceBean> list) {
        this.csgs = list;
    }

    public void setCusNo(String cusNo) {
        this.cusNo = cusNo;
    }

    public void setCusStatus(int cusStatus) {
        this.cusStatus = cusStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
