/*
 * Holds one record of twelve string fields, each with a getter and a setter and no logic between
 * them. None has an initializer, so every field reads back null until set, unlike
 * MineWithDrawalsListBean, whose identical field set starts at "" or "0".
 */
package com.brisanex.haohansdjh.entity.exchange;

import java.io.Serializable;

public class FSWExchangeListBean implements Serializable{

    /**
     * Amounts, flags and status codes are all Strings, so callers must parse them and handle null
     * before comparing or calculating.
     */
    private String id;
    private String recharge_money;
    private String uid;
    private String out_trade_no;
    private String create_time;
    private String is_pay;
    private String status;
    private String is_grant;
    private String code;
    private String is_type;
    private String shiyong_user;

    /**
     * Getters return the stored value unchanged, or null if it was never set.
     */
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
     * Setters accept any value, null included, with no checks.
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
     * Declared after the methods but behaves like the other fields: it is null until
     * setShiyong_time is called.
     */
    private String shiyong_time;
}
