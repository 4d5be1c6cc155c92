/*
 * Carries a flat record of twenty-eight string values, each paired with a getter and setter that
 * read and write the field directly, and is Serializable for Java serialization. No field has an
 * initializer, so every getter returns null until its setter runs, and callers must handle null
 * for any value never filled in. No method checks, trims or converts its input, so whatever a
 * setter receives, null or empty included, is exactly what the matching getter later returns.
 */
package com.brisanex.haohansdjh.entity.fsw_user;

import java.io.Serializable;

public class FSWMineAboutBean implements Serializable {
    /**
     * These fields start null, unlike the "0" and empty defaults of the member bean, so a call
     * such as getTitle().isEmpty() throws NullPointerException on an instance whose title was
     * never set.
     */
    private String app_img ;
    private String close_reason;
    /**
     * create_time and modify_time are kept as raw strings with no parsing, so ordering or
     * comparing them depends entirely on the text format the setter was given.
     */
    private String create_time;
    private String is_show_follow;
    private String key_words;
    private String logo;
    private String modify_time;
    private String style_id_admin;
    private String style_id_pc;
    /**
     * third_count, like the status and type fields below, is a String; turning it into a number
     * needs a parse, and Integer.parseInt throws NumberFormatException on null or non-numeric
     * text.
     */
    private String third_count;
    private String title;
    private String url_type;
    /**
     * wap_status and web_status are separate fields; setting one never touches the other.
     */
    private String wap_status;
    private String web_address;
    private String web_desc;
    private String web_email;
    /**
     * The two record fields are set independently, so nothing keeps web_gov_record_url in step
     * with web_gov_record, and either can be null while the other holds text.
     */
    private String web_gov_record;
    private String web_gov_record_url;
    private String web_icp;
    private String web_phone;
    private String web_popup_title;
    private String web_qq;
    private String web_qrcode;
    private String web_status;
    private String web_url;
    private String web_wechat_share_logo;
    private String web_weixin;
    /**
     * website_id, like every other field here, has no default, so an instance built without it
     * returns null from getWebsite_id.
     */
    private String website_id;

    public String getApp_img() {
        return app_img;
    }

    public String getClose_reason() {
        return close_reason;
    }

    public String getCreate_time() {
        return create_time;
    }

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
     * Setters follow the getters in the same alphabetical order of field name, and each is a bare
     * assignment, so a repeated call simply overwrites the earlier value.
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

    public void setWebsite_id(String website_id) {
        this.website_id = website_id;
    }
}
