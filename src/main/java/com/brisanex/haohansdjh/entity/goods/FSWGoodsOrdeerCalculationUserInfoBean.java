/*
 * Holds a user record from an order-calculation response as 37 string fields with one getter and
 * one setter each. The constructor sets every field to an empty string, so a bean that was never
 * filled reads as a user with no identifier, name, contact details or login history. None of the
 * getters returns null unless a setter stored null. Flags, counts and times are all text here;
 * nothing in the class parses, checks or relates them, so those rules rest with the code that
 * fills and reads the bean.
 */
package com.brisanex.haohansdjh.entity.goods;

import java.io.Serializable;

public class FSWGoodsOrdeerCalculationUserInfoBean  implements Serializable {

    /**
     * uid :
     * instance_id :
     * user_name :
     * user_password :
     * user_status :
     * user_headimg :
     * is_system :
     * is_member :
     * user_tel :
     * user_tel_bind :
     * user_qq :
     * qq_openid :
     * qq_info :
     * user_email :
     * user_email_bind :
     * wx_openid :
     * wx_is_sub :
     * wx_info :
     * other_info :
     * current_login_ip :
     * current_login_type :
     * last_login_ip :
     * last_login_type :
     * login_num :
     * real_name :
     * sex :
     * location :
     * nick_name :
     * wx_unionid :
     * qrcode_template_id :
     * wx_sub_time :
     * wx_notsub_time :
     * reg_time :
     * current_login_time :
     * last_login_time :
     * birthday :
     * wx_applet_openid :
     */

    private String uid;
    private String instance_id;
    private String user_name;
    private String user_password;
    private String user_status;
    private String user_headimg;
    /**
     * is_system and is_member are flags held as text and default to "". This differs from
     * is_virtual in the SKU bean and is_open in the points bean, which start at "0", so a check
     * like equals("0") is false on a fresh instance.
     */
    private String is_system;
    private String is_member;
    private String user_tel;
    /**
     * The phone and email fields each have a separate _bind companion string (user_tel_bind,
     * user_email_bind). The class never updates one when the other is set, so a caller changing
     * one must set the other itself if the two are meant to agree.
     */
    private String user_tel_bind;
    private String user_qq;
    private String qq_openid;
    /**
     * qq_info, wx_info and other_info are single strings, not nested beans; any structure inside
     * them is left to the caller to interpret.
     */
    private String qq_info;
    private String user_email;
    private String user_email_bind;
    private String wx_openid;
    private String wx_is_sub;
    private String wx_info;
    private String other_info;
    /**
     * The current_ and last_ login fields each come as an ip, type and time set. This bean has no
     * step that moves current values into the last_ fields, so a caller that wants that rotation
     * must read the current values and store them through the last_ setters before overwriting
     * them.
     */
    private String current_login_ip;
    private String current_login_type;
    private String last_login_ip;
    private String last_login_type;
    /**
     * login_num is a count held as text and defaults to "". Incrementing it means parsing it,
     * treating the empty default as zero or as an error, and storing the new text back through
     * setLogin_num.
     */
    private String login_num;
    private String real_name;
    private String sex;
    private String location;
    private String nick_name;
    private String wx_unionid;
    private String qrcode_template_id;
    /**
     * The subscription and registration times default to "", and no format is enforced, so the
     * text a setter receives is exactly what the getter returns.
     */
    private String wx_sub_time;
    private String wx_notsub_time;
    private String reg_time;
    private String current_login_time;
    private String last_login_time;
    /**
     * birthday also defaults to "" and is never parsed or checked as a date.
     */
    private String birthday;
    private String wx_applet_openid;

    /**
     * Sets all 37 fields to "" in the order they are declared; a field added to the class but left
     * out of this list would start as null, unlike the rest.
     */
    public FSWGoodsOrdeerCalculationUserInfoBean() {
        uid = "";
        instance_id = "";
        user_name = "";
        user_password = "";
        user_status = "";
        user_headimg = "";
        is_system = "";
        is_member = "";
        user_tel = "";
        user_tel_bind = "";
        user_qq = "";
        qq_openid = "";
        qq_info = "";
        user_email = "";
        user_email_bind = "";
        wx_openid = "";
        wx_is_sub = "";
        wx_info = "";
        other_info = "";
        current_login_ip = "";
        current_login_type = "";
        last_login_ip = "";
        last_login_type = "";
        login_num = "";
        real_name = "";
        sex = "";
        location = "";
        nick_name = "";
        wx_unionid = "";
        qrcode_template_id = "";
        wx_sub_time = "";
        wx_notsub_time = "";
        reg_time = "";
        current_login_time = "";
        last_login_time = "";
        birthday = "";
        wx_applet_openid = "";
    }

    public String getBirthday() {
        return birthday;
    }

    public String getCurrent_login_ip() {
        return current_login_ip;
    }

    public String getCurrent_login_time() {
        return current_login_time;
    }

    public String getCurrent_login_type() {
        return current_login_type;
    }

    public String getInstance_id() {
        return instance_id;
    }

    public String getIs_member() {
        return is_member;
    }

    public String getIs_system() {
        return is_system;
    }

    public String getLast_login_ip() {
        return last_login_ip;
    }

    public String getLast_login_time() {
        return last_login_time;
    }

    public String getLast_login_type() {
        return last_login_type;
    }

    public String getLocation() {
        return location;
    }

    public String getLogin_num() {
        return login_num;
    }

    public String getNick_name() {
        return nick_name;
    }

    public String getOther_info() {
        return other_info;
    }

    public String getQq_info() {
        return qq_info;
    }

    public String getQq_openid() {
        return qq_openid;
    }

    public String getQrcode_template_id() {
        return qrcode_template_id;
    }

    public String getReal_name() {
        return real_name;
    }

    public String getReg_time() {
        return reg_time;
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

    public String getUser_email_bind() {
        return user_email_bind;
    }

    public String getUser_headimg() {
        return user_headimg;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_password() {
        return user_password;
    }

    public String getUser_qq() {
        return user_qq;
    }

    public String getUser_status() {
        return user_status;
    }

    public String getUser_tel() {
        return user_tel;
    }

    public String getUser_tel_bind() {
        return user_tel_bind;
    }

    public String getWx_applet_openid() {
        return wx_applet_openid;
    }

    public String getWx_info() {
        return wx_info;
    }

    public String getWx_is_sub() {
        return wx_is_sub;
    }

    public String getWx_notsub_time() {
        return wx_notsub_time;
    }

    public String getWx_openid() {
        return wx_openid;
    }

    public String getWx_sub_time() {
        return wx_sub_time;
    }

    public String getWx_unionid() {
        return wx_unionid;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCurrent_login_ip(String current_login_ip) {
        this.current_login_ip = current_login_ip;
    }

    public void setCurrent_login_time(String current_login_time) {
        this.current_login_time = current_login_time;
    }

    public void setCurrent_login_type(String current_login_type) {
        this.current_login_type = current_login_type;
    }

    public void setInstance_id(String instance_id) {
        this.instance_id = instance_id;
    }

    public void setIs_member(String is_member) {
        this.is_member = is_member;
    }

    public void setIs_system(String is_system) {
        this.is_system = is_system;
    }

    public void setLast_login_ip(String last_login_ip) {
        this.last_login_ip = last_login_ip;
    }

    public void setLast_login_time(String last_login_time) {
        this.last_login_time = last_login_time;
    }

    public void setLast_login_type(String last_login_type) {
        this.last_login_type = last_login_type;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLogin_num(String login_num) {
        this.login_num = login_num;
    }

    public void setNick_name(String nick_name) {
        this.nick_name = nick_name;
    }

    public void setOther_info(String other_info) {
        this.other_info = other_info;
    }

    public void setQq_info(String qq_info) {
        this.qq_info = qq_info;
    }

    public void setQq_openid(String qq_openid) {
        this.qq_openid = qq_openid;
    }

    public void setQrcode_template_id(String qrcode_template_id) {
        this.qrcode_template_id = qrcode_template_id;
    }

    public void setReal_name(String real_name) {
        this.real_name = real_name;
    }

    public void setReg_time(String reg_time) {
        this.reg_time = reg_time;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    /**
     * Assigns the argument as is; a null stored here is returned by getUid, ending the non-null
     * state the constructor set up.
     */
    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public void setUser_email_bind(String user_email_bind) {
        this.user_email_bind = user_email_bind;
    }

    public void setUser_headimg(String user_headimg) {
        this.user_headimg = user_headimg;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_password(String user_password) {
        this.user_password = user_password;
    }

    public void setUser_qq(String user_qq) {
        this.user_qq = user_qq;
    }

    public void setUser_status(String user_status) {
        this.user_status = user_status;
    }

    public void setUser_tel(String user_tel) {
        this.user_tel = user_tel;
    }

    public void setUser_tel_bind(String user_tel_bind) {
        this.user_tel_bind = user_tel_bind;
    }

    public void setWx_applet_openid(String wx_applet_openid) {
        this.wx_applet_openid = wx_applet_openid;
    }

    public void setWx_info(String wx_info) {
        this.wx_info = wx_info;
    }

    /**
     * Accepts any text; nothing keeps wx_is_sub consistent with wx_sub_time or wx_notsub_time, so
     * those are set through their own setters.
     */
    public void setWx_is_sub(String wx_is_sub) {
        this.wx_is_sub = wx_is_sub;
    }

    public void setWx_notsub_time(String wx_notsub_time) {
        this.wx_notsub_time = wx_notsub_time;
    }

    public void setWx_openid(String wx_openid) {
        this.wx_openid = wx_openid;
    }

    public void setWx_sub_time(String wx_sub_time) {
        this.wx_sub_time = wx_sub_time;
    }

    public void setWx_unionid(String wx_unionid) {
        this.wx_unionid = wx_unionid;
    }
}
