/*
 * Holds one entry of a stock list as 21 String fields with a getter and setter for each and no
 * other logic. Number-like fields such as score, agency_money, partner_money, batch and payment
 * are stored as text defaulting to "0", so callers parse them themselves. Several values come as a
 * plain field plus a _text field (create_time, update_time, status); each is set on its own, and
 * nothing here derives one from the other or keeps them in step.
 */
package com.brisanex.haohansdjh.entity.stock;

import java.io.Serializable;

public class FSWStockListBean implements Serializable {
    private String id = "";
    private String user_id = "";
    private String status = "0";
    private String title = "";
    private String description = "";
    /**
     * score, agency_money, partner_money, batch and payment default to "0", so parsing an unset
     * value yields zero instead of failing on an empty string; no decimal format or range is
     * enforced.
     */
    private String score = "0";
    private String agency_money = "0";
    private String partner_money = "0";
    private String out_trade_no = "";
    private String create_time = "";
    private String god_tel = "";
    private String serial = "";
    private String update_time_text = "";
    private String god_address = "";
    private String batch = "0";
    private String payment = "0";
    private String god_area = "";
    /**
     * update_time and update_time_text are independent fields, so setting one leaves the other at
     * its previous value or its "" default.
     */
    private String update_time = "";
    private String god_name = "";
    /**
     * status_text defaults to "0" just like status, so until a setter runs the text form holds the
     * same raw value as the code form rather than any readable label.
     */
    private String status_text = "0";
    /**
     * create_time_text has no initializer and so is null until set, unlike each of the other 20
     * fields in this class, which starts non-null.
     */
    private String create_time_text;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    /**
     * The setter that writes description is named setDescription_info, so code assigning this
     * field must call that name; there is no method named setDescription.
     */
    public void setDescription_info(String description) {
        this.description = description;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getSerial() {
        return serial;
    }

    public void setSerial(String serial) {
        this.serial = serial;
    }

    public String getGod_name() {
        return god_name;
    }

    public void setGod_name(String god_name) {
        this.god_name = god_name;
    }

    public String getGod_tel() {
        return god_tel;
    }

    public void setGod_tel(String god_tel) {
        this.god_tel = god_tel;
    }

    public String getGod_address() {
        return god_address;
    }

    public void setGod_address(String god_address) {
        this.god_address = god_address;
    }

    public String getGod_area() {
        return god_area;
    }

    public void setGod_area(String god_area) {
        this.god_area = god_area;
    }

    public String getPayment() {
        return payment;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public String getAgency_money() {
        return agency_money;
    }

    public void setAgency_money(String agency_money) {
        this.agency_money = agency_money;
    }

    public String getPartner_money() {
        return partner_money;
    }

    public void setPartner_money(String partner_money) {
        this.partner_money = partner_money;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * Can return null when create_time_text was never set, so display code should allow for that
     * even though create_time itself starts as "".
     */
    public String getCreate_time_text() {
        return create_time_text;
    }

    public void setCreate_time_text(String create_time_text) {
        this.create_time_text = create_time_text;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public String getUpdate_time_text() {
        return update_time_text;
    }

    public void setUpdate_time_text(String update_time_text) {
        this.update_time_text = update_time_text;
    }

    public String getStatus_text() {
        return status_text;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public String getBatch() {
        return batch;
    }

    public void setBatch(String batch) {
        this.batch = batch;
    }

}
