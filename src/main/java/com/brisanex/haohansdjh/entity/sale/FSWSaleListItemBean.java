/*
 * Holds one sale record as a flat set of string properties, each read and written through a plain
 * getter and setter with no validation or conversion. Every field except create_time_text has a
 * non-null default, so a freshly built instance returns "" or "0" from its getters instead of
 * null. Money, score, status, payment and batch are kept as text, so callers must parse them
 * before any arithmetic or numeric comparison. The class is Serializable with no declared
 * serialVersionUID, so the JVM derives one from the class shape and adding or removing a field
 * changes it.
 */
package com.brisanex.haohansdjh.entity.sale;

import java.io.Serializable;

public class FSWSaleListItemBean implements Serializable {

    /**
     * An empty-string default means an id that was never set cannot be told apart from one
     * explicitly set to "".
     */
    private String id = "";
    private String user_id = "";
    /**
     * The default is the text "0", not a number, so checks against it must compare strings with
     * equals rather than with ==.
     */
    private String status = "0";//订单状态
    private String title = "";
    private String description = "";
    /**
     * Score and the two money fields default to "0" rather than "", so Integer.parseInt or new
     * BigDecimal on an untouched instance gives zero instead of throwing NumberFormatException on
     * an empty string.
     */
    private String score = "0";
    private String agency_money = "0";
    private String partner_money = "0";
    private String create_time = "";
    private String god_tel = "";
    private String serial = "";//流水号
    private String out_trade_no = "";
    /**
     * Like status, payment starts as the string "0" and is never checked against a set of allowed
     * codes.
     */
    private String payment = "0";//支付方式
    private String god_address = "";
    private String god_name = "";
    private String god_area = "";
    /**
     * Unlike the other text fields, status_text defaults to "0" rather than "", so a status label
     * shown before it is set reads "0".
     */
    private String status_text = "0";
    private String update_time = "";
    private String update_time_text = "";
    /**
     * Only field without an initializer, so getCreate_time_text returns null until
     * setCreate_time_text is called, while getCreate_time returns "".
     */
    private String create_time_text;
    /**
     * Starts at "0" and stays text, so ordering batches by this value compares strings: "10" sorts
     * before "9".
     */
    private String batch = "0";

    public String getAgency_money() {
        return agency_money;
    }

    public String getBatch() {
        return batch;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCreate_time_text() {
        return create_time_text;
    }

    public String getDescription() {
        return description;
    }

    public String getGod_address() {
        return god_address;
    }

    public String getGod_area() {
        return god_area;
    }

    public String getGod_name() {
        return god_name;
    }

    public String getGod_tel() {
        return god_tel;
    }

    public String getId() {
        return id;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public String getPartner_money() {
        return partner_money;
    }

    public String getPayment() {
        return payment;
    }

    public String getScore() {
        return score;
    }

    public String getSerial() {
        return serial;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getTitle() {
        return title;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getUpdate_time_text() {
        return update_time_text;
    }

    public String getUser_id() {
        return user_id;
    }

    /**
     * Each setter stores its argument as given, including null, which replaces the non-null
     * default and makes the matching getter return null.
     */
    public void setAgency_money(String agency_money) {
        this.agency_money = agency_money;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCreate_time_text(String create_time_text) {
        this.create_time_text = create_time_text;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGod_address(String god_address) {
        this.god_address = god_address;
    }

    public void setGod_area(String god_area) {
        this.god_area = god_area;
    }

    public void setGod_name(String god_name) {
        this.god_name = god_name;
    }

    public void setGod_tel(String god_tel) {
        this.god_tel = god_tel;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public void setPartner_money(String partner_money) {
        this.partner_money = partner_money;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUpdate_time_text(String update_time_text) {
        this.update_time_text = update_time_text;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

}
