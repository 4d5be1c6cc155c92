/*
 * Describes one element of the advs list in FSWHomeAdBean as serializable string fields, read and
 * written through plain getters and setters. Most fields start as empty strings, click_num starts
 * as "0", and uniapp and to_vc start as null. A freshly built entry therefore returns non-null
 * text from every getter except those two.
 */
package com.brisanex.haohansdjh.entity.home;

import java.io.Serializable;

public class FSWHomeAdsBean implements Serializable {

    private String adv_id = "";
    private String uniapp;

    private String ap_id = "";
    private String adv_title = "";
    private String adv_url = "";
    private String adv_image = "";
    private String slide_sort = "";
    /**
     * Defaults to "0" so that parsing the count of a new entry gives 0 instead of failing; a
     * setter call with null or non-numeric text removes that guarantee.
     */
    private String click_num = "0";
    private String background = "";
    private String adv_code = "";
    private String goods_id = "";
    /**
     * No default here, so getTo_vc returns null on a new entry, unlike most of the other fields.
     */
    private String to_vc;

    public String getAdv_code() {
        return adv_code;
    }

    public String getAdv_id() {
        return adv_id;
    }

    public String getAdv_image() {
        return adv_image;
    }

    public String getAdv_title() {
        return adv_title;
    }

    public String getAdv_url() {
        return adv_url;
    }

    public String getAp_id() {
        return ap_id;
    }

    public String getBackground() {
        return background;
    }

    public String getClick_num() {
        return click_num;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getSlide_sort() {
        return slide_sort;
    }

    public String getTo_vc() {
        return to_vc;
    }

    public String getUniapp() {
        return uniapp;
    }

    public void setAdv_code(String adv_code) {
        this.adv_code = adv_code;
    }

    public void setAdv_id(String adv_id) {
        this.adv_id = adv_id;
    }

    public void setAdv_image(String adv_image) {
        this.adv_image = adv_image;
    }

    public void setAdv_title(String adv_title) {
        this.adv_title = adv_title;
    }

    public void setAdv_url(String adv_url) {
        this.adv_url = adv_url;
    }

    public void setAp_id(String ap_id) {
        this.ap_id = ap_id;
    }

    public void setBackground(String background) {
        this.background = background;
    }

    public void setClick_num(String click_num) {
        this.click_num = click_num;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setSlide_sort(String slide_sort) {
        this.slide_sort = slide_sort;
    }

    public void setTo_vc(String to_vc) {
        this.to_vc = to_vc;
    }

    /**
     * Accepts null or any text without checks, as every setter in this bean does.
     */
    public void setUniapp(String uniapp) {
        this.uniapp = uniapp;
    }
}
