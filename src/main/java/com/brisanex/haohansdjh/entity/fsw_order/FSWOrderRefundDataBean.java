/*
 * Holds the amounts of one refund as strings, plus a nested detail record. It only stores and
 * returns values and does no arithmetic or checks. The four amount fields start as "0" and the
 * detail starts as an empty FSWOrderRefundDetailBean, so a new instance returns no nulls until a
 * setter passes one in.
 */
package com.brisanex.haohansdjh.entity.fsw_order;

import java.io.Serializable;

public class FSWOrderRefundDataBean implements Serializable{
    private FSWOrderRefundDetailBean refund_detail = new FSWOrderRefundDetailBean();
    private String refund_money = "0";
    private String refund_balance = "0";
    private String freight = "0";
    private String total_refund_money = "0";

    public String getFreight() {
        return freight;
    }

    public String getRefund_balance() {
        return refund_balance;
    }

    /**
     * Returns the held detail object itself, so changes made through it show up in this bean.
     */
    public FSWOrderRefundDetailBean getRefund_detail() {
        return refund_detail;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public String getTotal_refund_money() {
        return total_refund_money;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setRefund_balance(String refund_balance) {
        this.refund_balance = refund_balance;
    }

    public void setRefund_detail(FSWOrderRefundDetailBean refund_detail) {
        this.refund_detail = refund_detail;
    }

    public void setRefund_money(String refund_money) {
        this.refund_money = refund_money;
    }

    public void setTotal_refund_money(String total_refund_money) {
        this.total_refund_money = total_refund_money;
    }
}
