/*
 * Holds nineteen user profile values as strings behind direct getter and setter pairs, and is
 * Serializable for Java serialization. Each field starts non-null: sex and user_status start at
 * "0" and the other seventeen at the empty string, so a new instance never returns null until a
 * setter stores null. Setters do no checking or conversion.
 */
package com.brisanex.haohansdjh.entity.fsw_user;

import java.io.Serializable;

public class FSWUserDataInfoBean implements Serializable {
    private String wx_is_sub = "";
    private String qq_openid= "";
    private String real_name= "";
    private String location= "";
    private String user_email= "";
    private String birthday= "";
    private String wx_unionid= "";
    /**
     * user_status_name is stored apart from user_status, and no method keeps the two consistent;
     * setting one leaves the other as it was.
     */
    private String user_status_name= "";
    private String wx_openid= "";
    /**
     * sex and user_status default to "0" rather than the empty string, so parsing them as integers
     * on an untouched instance gives 0 instead of the NumberFormatException that parsing ""
     * throws.
     */
    private String sex= "0";
    private String user_headimg= "";
    private String user_tel= "";
    /**
     * uid defaults to the empty string, so a caller testing for a missing id must check isEmpty()
     * rather than null.
     */
    private String uid= "";
    private String user_status= "0";
    private String qq_info= "";
    private String nick_name= "";
    private String user_qq= "";
    private String user_name= "";
    /**
     * pay_password is an ordinary String field, included when the instance is serialized and
     * returned unchanged by getPay_password.
     */
    private String pay_password= "";


    /**
     * Getters are listed in alphabetical order of field name rather than declaration order, and
     * the setters repeat that order.
     */
    public String getBirthday() {
        return birthday;
    }

    public String getLocation() {
        return location;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getPay_password() {
        return pay_password;
    }

    public String getQq_info() {
        return qq_info;
    }

    public String getQq_openid() {
        return qq_openid;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getSex() {
        return sex;
    }

    public String getUid() {
        return uid;
    }

    public String getUser_email() {
        return user_email;
    }

    public String getUser_headimg() {
        return user_headimg;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_qq() {
        return user_qq;
    }

    public String getUser_status() {
        return user_status;
    }

    public String getUser_status_name() {
        return user_status_name;
    }

    public String getUser_tel() {
        return user_tel;
    }

    public String getWx_is_sub() {
        return wx_is_sub;
    }

    public String getWx_openid() {
        return wx_openid;
    }

    public String getWx_unionid() {
        return wx_unionid;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setPay_password(String pay_password) {
        this.pay_password = pay_password;
    }

    public void setQq_info(String qq_info) {
        this.qq_info = qq_info;
    }

    public void setQq_openid(String qq_openid) {
        this.qq_openid = qq_openid;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public void setUser_headimg(String user_headimg) {
        this.user_headimg = user_headimg;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_qq(String user_qq) {
        this.user_qq = user_qq;
    }

    public void setUser_status(String user_status) {
        this.user_status = user_status;
    }

    public void setUser_status_name(String user_status_name) {
        this.user_status_name = user_status_name;
    }

    public void setUser_tel(String user_tel) {
        this.user_tel = user_tel;
    }

    public void setWx_is_sub(String wx_is_sub) {
        this.wx_is_sub = wx_is_sub;
    }

    public void setWx_openid(String wx_openid) {
        this.wx_openid = wx_openid;
    }

    public void setWx_unionid(String wx_unionid) {
        this.wx_unionid = wx_unionid;
    }
}
