/*
 * Stores a set of string properties together with a list of FSWHomeAdsBean entries in advs, as a
 * serializable bean. Getters hand back exactly what the setters were given, with no parsing,
 * defaults or cross-field checks. No field has an initializer, so every field, the list included,
 * is null on a new instance.
 */
package com.brisanex.haohansdjh.entity.home;

import java.io.Serializable;
import java.util.List;

public class FSWHomeAdBean implements Serializable {


    private String ap_id;
    private String ap_display;
    private String ap_name;
    private String ap_intro;
    private String ap_class;
    private String ap_keyword;
    /**
     * Height and width are strings, so sizing code must parse them and deal with null or
     * non-numeric text, since Integer.parseInt throws in both cases.
     */
    private String ap_height;
    private String ap_width;
    /**
     * Kept as the raw text supplied; no format is checked before it is stored.
     */
    private String ap_background_color;


    private String default_content;
    private String is_use;
    private String layout;

    private String type;

    private String is_del;
    /**
     * adv_num is stored independently of advs, so nothing makes it match advs.size(); code that
     * needs the entry count can read the list directly.
     */
    private String adv_num;

    private String ap_price;
    private String click_num;
    private String instance_id;
    private String goods_id;

    /**
     * Unlike the list fields in the goods beans, this has no initializer, so getAdvs returns null
     * until setAdvs is called, and callers must test for null before iterating.
     */
    private List<FSWHomeAdsBean> advs;

    public String getAdv_num() {
        return adv_num;
    }

    /**
     * Returns the list reference held by the bean, so edits made through it change this bean.
     */
    public List<FSWHomeAdsBean> getAdvs() {
        return advs;
    }

    public String getAp_background_color() {
        return ap_background_color;
    }

    public String getAp_class() {
        return ap_class;
    }

    public String getAp_display() {
        return ap_display;
    }

    public String getAp_height() {
        return ap_height;
    }

    public String getAp_id() {
        return ap_id;
    }

    public String getAp_intro() {
        return ap_intro;
    }

    public String getAp_keyword() {
        return ap_keyword;
    }

    public String getAp_name() {
        return ap_name;
    }

    public String getAp_price() {
        return ap_price;
    }

    public String getAp_width() {
        return ap_width;
    }

    public String getClick_num() {
        return click_num;
    }

    public String getDefault_content() {
        return default_content;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getInstance_id() {
        return instance_id;
    }

    public String getIs_del() {
        return is_del;
    }

    public String getIs_use() {
        return is_use;
    }

    public String getLayout() {
        return layout;
    }

    public String getType() {
        return type;
    }

    public void setAdv_num(String adv_num) {
        this.adv_num = adv_num;
    }

    /**
     * Stores the reference as given. For the bean to serialize, the list must be serializable; its
     * FSWHomeAdsBean elements already implement Serializable.
     */
    public void setAdvs(List<FSWHomeAdsBean> advs) {
        this.advs = advs;
    }

    public void setAp_background_color(String ap_background_color) {
        this.ap_background_color = ap_background_color;
    }

    public void setAp_class(String ap_class) {
        this.ap_class = ap_class;
    }

    public void setAp_display(String ap_display) {
        this.ap_display = ap_display;
    }

    public void setAp_height(String ap_height) {
        this.ap_height = ap_height;
    }

    public void setAp_id(String ap_id) {
        this.ap_id = ap_id;
    }

    public void setAp_intro(String ap_intro) {
        this.ap_intro = ap_intro;
    }

    public void setAp_keyword(String ap_keyword) {
        this.ap_keyword = ap_keyword;
    }

    public void setAp_name(String ap_name) {
        this.ap_name = ap_name;
    }

    public void setAp_price(String ap_price) {
        this.ap_price = ap_price;
    }

    public void setAp_width(String ap_width) {
        this.ap_width = ap_width;
    }

    public void setClick_num(String click_num) {
        this.click_num = click_num;
    }

    public void setDefault_content(String default_content) {
        this.default_content = default_content;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setInstance_id(String instance_id) {
        this.instance_id = instance_id;
    }

    public void setIs_del(String is_del) {
        this.is_del = is_del;
    }

    public void setIs_use(String is_use) {
        this.is_use = is_use;
    }

    public void setLayout(String layout) {
        this.layout = layout;
    }

    public void setType(String type) {
        this.type = type;
    }
}
