/*
 * Describes one SKU of a goods item: its ids, name, attribute text, price figures, stock, images,
 * code strings, dates, size and a raw extension string. Every value is a string with a non-null
 * default, and the class only stores and returns them.
 */
package com.brisanex.haohansdjh.entity.goods;

import java.io.Serializable;

/**
 * Field names and the QRcode casing are what Java serialization and JavaBeans introspection see,
 * so renaming one changes the property or field name exposed.
 */
public class FSWGoodsSkuListBean implements Serializable {
    private String sku_id = "";
    private String goods_id = "";
    private String sku_name = "";
    private String attr_value_items = "";
    private String attr_value_items_format = "";
    /**
     * The four price fields default to "0" so they parse to zero on a new bean; no ordering such
     * as promote_price not above price is enforced.
     */
    private String market_price = "0";
    private String price = "0";
    private String promote_price = "0";
    private String cost_price = "0";
    /**
     * Stock is a string too; "0" parses to 0, and a negative or non-numeric value passes through
     * unchecked.
     */
    private String stock = "0";
    private String picture = "";
    private String code = "";
    private String QRcode = "";
    /**
     * Dates stay in whatever text format the setter was given; nothing here parses them.
     */
    private String create_date = "";
    private String update_date = "";
    /**
     * Weight and volume default to "", not "0", so numeric parsing of an unset value fails unless
     * the caller checks for empty.
     */
    private String weight = "";
    private String volume = "";
    /**
     * Despite the name this is one string, not a list; any splitting or JSON parsing is up to the
     * caller, as with extend_json.
     */
    private String sku_img_array = "";
    private String extend_json = "";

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

    /**
     * With the first two letters upper-case, JavaBeans introspection keeps the property name as
     * "QRcode" rather than lower-casing it to "qRcode".
     */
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
