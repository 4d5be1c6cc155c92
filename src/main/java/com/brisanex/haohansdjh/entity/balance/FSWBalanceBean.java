/*
 * Holds one balance record whose fields are filled through setters and read back through matching
 * getters, with no logic between them. All fields start null because none has an initializer.
 * Every field is a String except data_content, which holds an FSWBalanceDataDean object, so this
 * bean is the outer layer of a two-level structure. Being Serializable, it can be stored or passed
 * whole, though when data_content is non-null that object must itself be serializable for this to
 * succeed.
 */
package com.brisanex.haohansdjh.entity.balance;

import java.io.Serializable;

public class FSWBalanceBean implements Serializable {
    private String id;
    private String from_type;
    private String user_name;
    private String user_tel;
    private String user_email;
    private String account_type;
    private String uid;
    private String text;
    private String shop_id;
    private String create_time;
    /**
     * The one field that is not a String; it holds a reference to a separate FSWBalanceDataDean
     * object.
     */
    private FSWBalanceDataDean data_content;
    private String data_id;
    /**
     * Kept as text, so arithmetic on it requires parsing by the caller.
     */
    private String number;
    private String sign;
    private String account_type_name;
    private String user_headimg;
    private String nick_name;
    private String type_name;

    /**
     * Getters return fields exactly as set, or null when a field was never assigned.
     */
    public String getId() {
        return id;
    }

    public String getFrom_type() {
        return from_type;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_tel() {
        return user_tel;
    }

    public String getUser_email() {
        return user_email;
    }

    public String getAccount_type() {
        return account_type;
    }

    public String getUid() {
        return uid;
    }

    public String getText() {
        return text;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    /**
     * Returns the stored reference itself, so changes made through it show up in this bean.
     */
    public FSWBalanceDataDean getData_content() {
        return data_content;
    }

    public String getData_id() {
        return data_id;
    }

    public String getNumber() {
        return number;
    }

    public String getSign() {
        return sign;
    }

    public String getAccount_type_name() {
        return account_type_name;
    }

    public String getUser_headimg() {
        return user_headimg;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getType_name() {
        return type_name;
    }

    /**
     * Setters overwrite the field with whatever is passed, null included, without validation.
     */
    public void setId(String id) {
        this.id = id;
    }

    public void setFrom_type(String from_type) {
        this.from_type = from_type;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_tel(String user_tel) {
        this.user_tel = user_tel;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public void setAccount_type(String account_type) {
        this.account_type = account_type;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    /**
     * Stores the reference without copying, so the caller and this bean then share one nested
     * object.
     */
    public void setData_content(FSWBalanceDataDean data_content) {
        this.data_content = data_content;
    }

    public void setData_id(String data_id) {
        this.data_id = data_id;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setAccount_type_name(String account_type_name) {
        this.account_type_name = account_type_name;
    }

    public void setUser_headimg(String user_headimg) {
        this.user_headimg = user_headimg;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
