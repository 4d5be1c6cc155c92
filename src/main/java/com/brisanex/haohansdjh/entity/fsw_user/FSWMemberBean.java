/*
 * Holds ten member values as plain strings, each read and written through a matching getter and
 * setter, and is Serializable so an instance can go through Java serialization. Six fields start
 * at "0" and the other four start at the empty string, so a freshly built instance returns no null
 * until a setter stores one.
 */
package com.brisanex.haohansdjh.entity.fsw_user;

import java.io.Serializable;

public class FSWMemberBean implements Serializable {
    /**
     * Every field is a String rather than a number, so arithmetic needs a parse first: the "0"
     * defaults parse to zero, but a setter does no check and can store text that does not parse.
     */
    private String member_cunsum = "0";
    private String member_sum_point = "0";
    private String order_num = "0";
    private String point = "0";
    private String balance = "0";
    private String ispassword ="";
    private String uid = "";
    private String id = "";
    private String coin = "0";
    private String shop_id ="";

    public String getBalance() {
        return balance;
    }

    public String getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public String getIspassword() {
        return ispassword;
    }

    public String getMember_cunsum() {
        return member_cunsum;
    }

    public String getMember_sum_point() {
        return member_sum_point;
    }

    public String getOrder_num() {
        return order_num;
    }

    public String getPoint() {
        return point;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getUid() {
        return uid;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIspassword(String ispassword) {
        this.ispassword = ispassword;
    }

    public void setMember_cunsum(String member_cunsum) {
        this.member_cunsum = member_cunsum;
    }

    public void setMember_sum_point(String member_sum_point) {
        this.member_sum_point = member_sum_point;
    }

    public void setOrder_num(String order_num) {
        this.order_num = order_num;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
