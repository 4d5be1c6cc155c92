/*
 * Carries one website's settings as a flat set of String fields, each with a getter and a setter
 * and no logic between them. None of the fields has an initializer, so every getter returns null
 * until its setter is called. No field is derived from another, so setters may run in any order.
 * Changing one value never updates a related one, such as the record link versus the record
 * number.
 */
package com.brisanex.haohansdjh.entity;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure; adding,
 * removing or renaming a field makes instances serialized under the old shape fail to deserialize
 * with InvalidClassException.
 */
public class FSWAboutBean implements Serializable {
    //网站ID
    private String website_id;
    //网站标题
    private String title;
    //网站域名后缀名
    private String url_type;
    //网站关键字
    private String key_words;
    //网站logo
    private String logo;
    //app图片
    private String app_img;
    //手机网站是否开启
    private String wap_status;
    //网站关闭说明
    private String close_reason;
    //网站描述
    private String web_desc;
    //网站域名
    private String web_url;
    //网站备案编号
    private String web_icp;
    //网站公安备案编号
    private String web_gov_record;
    //网站公安备案链接
    private String web_gov_record_url;
    //三方统计js
    private String third_count;
    //是否显示关注按钮
    private String is_show_follow;
    //公众号弹框title
    private String web_popup_title;
    //网站QQ号码
    private String web_qq;
    //网站电话
    private String web_phone;
    //网站地址
    private String web_address;
    //公众号二维码的图片路径
    private String web_qrcode;
    //PC商城的网站的风格id
    private String style_id_pc;
    //后台的网站的风格id
    private String style_id_admin;
    //创建时间
    private String create_time;
    //修改信息的时间
    private String modify_time;
    //是否开启商城
    private String web_status;
    //网站邮箱
    private String web_email;
    //微信分享logo
    private String web_wechat_share_logo;
    //公众号名称
    private String web_weixin;

    /**
     * Getters return the stored reference as is; since every field is a String, a caller cannot
     * change this bean through the returned value.
     */
    public String getApp_img() {
        return app_img;
    }

    public String getClose_reason() {
        return close_reason;
    }

    /**
     * Timestamps are kept as text; this class neither parses nor validates them, so any format, or
     * null, comes back unchanged.
     */
    public String getCreate_time() {
        return create_time;
    }

    /**
     * Flag-like values such as this one, wap_status and web_status are Strings, not booleans; no
     * value is mapped to true or false here, so callers compare the text themselves and must allow
     * for null.
     */
    public String getIs_show_follow() {
        return is_show_follow;
    }

    public String getKey_words() {
        return key_words;
    }

    public String getLogo() {
        return logo;
    }

    public String getModify_time() {
        return modify_time;
    }

    public String getStyle_id_admin() {
        return style_id_admin;
    }

    public String getStyle_id_pc() {
        return style_id_pc;
    }

    public String getThird_count() {
        return third_count;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl_type() {
        return url_type;
    }

    public String getWap_status() {
        return wap_status;
    }

    public String getWeb_address() {
        return web_address;
    }

    public String getWeb_desc() {
        return web_desc;
    }

    public String getWeb_email() {
        return web_email;
    }

    public String getWeb_gov_record() {
        return web_gov_record;
    }

    /**
     * Independent of web_gov_record; setting one leaves the other untouched.
     */
    public String getWeb_gov_record_url() {
        return web_gov_record_url;
    }

    public String getWeb_icp() {
        return web_icp;
    }

    public String getWeb_phone() {
        return web_phone;
    }

    public String getWeb_popup_title() {
        return web_popup_title;
    }

    public String getWeb_qq() {
        return web_qq;
    }

    public String getWeb_qrcode() {
        return web_qrcode;
    }

    public String getWeb_status() {
        return web_status;
    }

    /**
     * JavaBeans introspection takes the property name from the accessor, so this pair exposes a
     * property named web_url, underscore included, matching the field name.
     */
    public String getWeb_url() {
        return web_url;
    }

    public String getWeb_wechat_share_logo() {
        return web_wechat_share_logo;
    }

    public String getWeb_weixin() {
        return web_weixin;
    }

    public String getWebsite_id() {
        return website_id;
    }

    /**
     * Setters assign without validation; null or an empty string is accepted and stored as given.
     */
    public void setApp_img(String app_img) {
        this.app_img = app_img;
    }

    public void setClose_reason(String close_reason) {
        this.close_reason = close_reason;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setIs_show_follow(String is_show_follow) {
        this.is_show_follow = is_show_follow;
    }

    public void setKey_words(String key_words) {
        this.key_words = key_words;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setModify_time(String modify_time) {
        this.modify_time = modify_time;
    }

    public void setStyle_id_admin(String style_id_admin) {
        this.style_id_admin = style_id_admin;
    }

    public void setStyle_id_pc(String style_id_pc) {
        this.style_id_pc = style_id_pc;
    }

    public void setThird_count(String third_count) {
        this.third_count = third_count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl_type(String url_type) {
        this.url_type = url_type;
    }

    public void setWap_status(String wap_status) {
        this.wap_status = wap_status;
    }

    public void setWeb_address(String web_address) {
        this.web_address = web_address;
    }

    public void setWeb_desc(String web_desc) {
        this.web_desc = web_desc;
    }

    public void setWeb_email(String web_email) {
        this.web_email = web_email;
    }

    public void setWeb_gov_record(String web_gov_record) {
        this.web_gov_record = web_gov_record;
    }

    public void setWeb_gov_record_url(String web_gov_record_url) {
        this.web_gov_record_url = web_gov_record_url;
    }

    public void setWeb_icp(String web_icp) {
        this.web_icp = web_icp;
    }

    public void setWeb_phone(String web_phone) {
        this.web_phone = web_phone;
    }

    public void setWeb_popup_title(String web_popup_title) {
        this.web_popup_title = web_popup_title;
    }

    public void setWeb_qq(String web_qq) {
        this.web_qq = web_qq;
    }

    public void setWeb_qrcode(String web_qrcode) {
        this.web_qrcode = web_qrcode;
    }

    /**
     * Overwrites the previous value outright; there is no change tracking, so no setter here
     * updates modify_time.
     */
    public void setWeb_status(String web_status) {
        this.web_status = web_status;
    }

    public void setWeb_url(String web_url) {
        this.web_url = web_url;
    }

    public void setWeb_wechat_share_logo(String web_wechat_share_logo) {
        this.web_wechat_share_logo = web_wechat_share_logo;
    }

    public void setWeb_weixin(String web_weixin) {
        this.web_weixin = web_weixin;
    }

    /**
     * The id is a String and is never parsed, so values such as "007" and "7" are stored and
     * compared as different strings.
     */
    public void setWebsite_id(String website_id) {
        this.website_id = website_id;
    }
}
