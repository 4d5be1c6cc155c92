/*
 * Holds one record of recharge and payment fields as strings, with getters and setters and no
 * other logic. FSWExchangeListBean has the same fields, but here every field starts with a
 * default, so a fresh instance reads back "" or "0" instead of null.
 */
package com.brisanex.haohansdjh.entity.balance;

import java.io.Serializable;

public class MineWithDrawalsListBean implements Serializable {

    private String id ="";
    /**
     * Numeric and flag-like fields default to the text "0", while identifiers and times default to
     * the empty string; a caller checking for an unset value must test for these strings, not
     * null.
     */
    private String recharge_money ="0";
    private String uid ="";
    private String out_trade_no ="";
    private String create_time ="";
    private String is_pay ="0";
    private String status = "0";
    private String is_grant = "0";
    private String code = "0";
    private String is_type ="0";
    private String shiyong_user = "";

    public String getCode() {
        return code;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getId() {
        return id;
    }

    public String getIs_grant() {
        return is_grant;
    }

    public String getIs_pay() {
        return is_pay;
    }

    public String getIs_type() {
        return is_type;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getRecharge_money() {
        return recharge_money;
    }

    public String getShiyong_time() {
        return shiyong_time;
    }

    public String getShiyong_user() {
        return shiyong_user;
    }

    public String getStatus() {
        return status;
    }

    public String getUid() {
        return uid;
    }

    /**
     * Setters store null if given it, which replaces the non-null default.
     */
    public void setCode(String code) {
        this.code = code;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_grant(String is_grant) {
        this.is_grant = is_grant;
    }

    public void setIs_pay(String is_pay) {
        this.is_pay = is_pay;
    }

    public void setIs_type(String is_type) {
        this.is_type = is_type;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public void setRecharge_money(String recharge_money) {
        this.recharge_money = recharge_money;
    }

    public void setShiyong_time(String shiyong_time) {
        this.shiyong_time = shiyong_time;
    }

    public void setShiyong_user(String shiyong_user) {
        this.shiyong_user = shiyong_user;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    /**
     * Declared last but still initialized to "" during construction along with the other fields,
     * before any getter can run.
     */
    private String shiyong_time = "";
}
