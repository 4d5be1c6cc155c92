/*
 * Carries one SKU entry of a group-buy listing, covering prices, stock, pictures, dates and
 * attribute text, with every field a String. Each setter stores its argument as given and each
 * getter returns it, so no conversion, default or check happens here, and a field never set reads
 * back null.
 */
package com.brisanex.haohansdjh.entity.pintuan;

import java.io.Serializable;

public class FSWPinTuanListSkuListBean implements Serializable {
    /**
     * attr_value_items and attr_value_items_format are two separate strings; setting one never
     * updates the other, so a caller that changes attributes must set both.
     */
    private String attr_value_items;
    private String attr_value_items_format;
    private String code;
    /**
     * cost_price, market_price, price and promote_price are text, so arithmetic needs a parse
     * first, e.g. new BigDecimal("19.90") gives 19.90, while a never-set field returns null and
     * the parse throws.
     */
    private String cost_price;
    /**
     * create_date and update_date are separate strings that the class never compares or refreshes;
     * setting one leaves the other as it was.
     */
    private String create_date;
    /**
     * extend_json is kept as raw text; nothing in this class parses it.
     */
    private String extend_json;
    private String goods_id;
    private String market_price;
    private String picture;
    private String price;
    private String promote_price;
    private String QRcode;
    private String sku_id;
    /**
     * sku_img_array is a single String, not a list, so any splitting into images is left to
     * callers.
     */
    private String sku_img_array;
    private String sku_name;
    /**
     * stock, volume and weight are text too; e.g. Integer.parseInt("5") gives 5, but "" or null
     * throws NumberFormatException.
     */
    private String stock;
    private String update_date;
    private String volume;
    private String weight;

    public String getAttr_value_items() {
        return attr_value_items;
    }

    public String getAttr_value_items_format() {
        return attr_value_items_format;
    }

    public String getCode() {
        return code;
    }

    public String getCost_price() {
        return cost_price;
    }

    public String getCreate_date() {
        return create_date;
    }

    public String getExtend_json() {
        return extend_json;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getPicture() {
        return picture;
    }

    public String getPrice() {
        return price;
    }

    public String getPromote_price() {
        return promote_price;
    }

    public String getQRcode() {
        return QRcode;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getSku_img_array() {
        return sku_img_array;
    }

    public String getSku_name() {
        return sku_name;
    }

    public String getStock() {
        return stock;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public String getVolume() {
        return volume;
    }

    public String getWeight() {
        return weight;
    }

    public void setAttr_value_items(String attr_value_items) {
        this.attr_value_items = attr_value_items;
    }

    public void setAttr_value_items_format(String attr_value_items_format) {
        this.attr_value_items_format = attr_value_items_format;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCost_price(String cost_price) {
        this.cost_price = cost_price;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public void setExtend_json(String extend_json) {
        this.extend_json = extend_json;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPromote_price(String promote_price) {
        this.promote_price = promote_price;
    }

    public void setQRcode(String QRcode) {
        this.QRcode = QRcode;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public void setSku_img_array(String sku_img_array) {
        this.sku_img_array = sku_img_array;
    }

    public void setSku_name(String sku_name) {
        this.sku_name = sku_name;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }
}
