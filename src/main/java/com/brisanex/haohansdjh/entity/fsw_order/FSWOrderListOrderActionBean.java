/*
 * Records one entry of an order's action history as eight strings, each read and written through a
 * plain getter/setter pair. Being Serializable lets it be serialized as an element of the order
 * bean's order_action list. None of its fields has a default, so every getter returns null until
 * its setter is called.
 */
package com.brisanex.haohansdjh.entity.fsw_order;

import java.io.Serializable;

public class FSWOrderListOrderActionBean implements Serializable {

    private String order_id;
    private String action;
    /**
     * Kept as plain text with no format enforced.
     */
    private String action_time;
    /**
     * order_status and order_status_text are stored independently; setting the code does not
     * update the text.
     */
    private String order_status;
    private String uid;
    private String user_name;
    private String order_status_text;
    private String action_id;

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAction_time() {
        return action_time;
    }

    public void setAction_time(String action_time) {
        this.action_time = action_time;
    }

    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getOrder_status_text() {
        return order_status_text;
    }

    public void setOrder_status_text(String order_status_text) {
        this.order_status_text = order_status_text;
    }

    public String getAction_id() {
        return action_id;
    }

    public void setAction_id(String action_id) {
        this.action_id = action_id;
    }
}
