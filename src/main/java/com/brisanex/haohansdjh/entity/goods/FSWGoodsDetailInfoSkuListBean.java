/*
 * Holds one entry of a goods item's list as strings (ids, prices, stock, images, attributes), plus
 * a selection flag and an item count that callers can track per entry. The accessors pass values
 * straight through with no checks. Most string fields start as "" or "0", so a fresh bean gives
 * empty or zero text rather than null. The fields attr_value_items, attr_value_items_format and
 * sku_img_main have no initializer and start null.
 */
package com.brisanex.haohansdjh.entity.goods;

import java.io.Serializable;

/**
 * 商品的详情列表
 */
public class FSWGoodsDetailInfoSkuListBean implements Serializable{

    private String sku_id ="";
    private String sku_name = "";
    /**
     * Has no default, unlike its neighbours that start as empty text, so it stays null until set.
     */
    private String attr_value_items;
    /**
     * Prices default to "0" rather than "", so parsing an unset price gives zero:
     * Double.parseDouble("0") is 0.0, while Double.parseDouble("") throws NumberFormatException. A
     * setter can still store null or non-numeric text, so parsing code must guard for that.
     */
    private String market_price = "0";
    private String price = "0";
    private String promote_price = "0";
    private String cost_price = "0";
    /**
     * Stock is text defaulting to "0", while goodsNum is an int, so comparing the two needs a
     * parse first, e.g. Integer.parseInt("0") gives 0.
     */
    private String stock = "0";
    /**
     * Typed Object, so any value set is held as is; readers must check its runtime type before
     * using it, and it is null until set.
     */
    private Object sku_img_main;             // 主要的详情图片
    private String picture = "";
    private String code = "";
    private String QRcode = "";
    private String create_date = "";
    private String update_date = "";
    private String goods_id = "";
    private String weight = "";
    private String volume = "";
    /**
     * A single string defaulting to empty, not a list; splitting or parsing it into separate
     * images is left to callers.
     */
    private String sku_img_array = "";
    private String attr_value_items_format;
    private String extend_json = "";
    private String member_price = "0";
    private String total_buy_point = "0";
    /**
     * Stored as text, so the setter accepts any string, not only the two values named beside it;
     * code testing it should compare with "1" using equals, since == on strings tests identity.
     */
    private String isSelect = "0";           // 当前的规格是否被选中  0：没有  1：被选中
    /**
     * Plain int starting at 0; the setter does no range check, so negative counts or counts above
     * stock are stored as given.
     */
    private int goodsNum = 0;                // 当前的商品数量

    public int getGoodsNum() {
        return goodsNum;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;

    }

    public Object getSku_img_main() {
        return sku_img_main;
    }

    public void setSku_img_main(Object sku_img_main) {
        this.sku_img_main = sku_img_main;
    }


    public String getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;

    }

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public String getSku_name() {
        return sku_name;
    }

    public void setSku_name(String sku_name) {
        this.sku_name = sku_name;
    }

    public String getAttr_value_items() {
        return attr_value_items;
    }

    public void setAttr_value_items(String attr_value_items) {
        this.attr_value_items = attr_value_items;
    }

    public String getMarket_price() {
        return market_price;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getPromote_price() {
        return promote_price;
    }

    public void setPromote_price(String promote_price) {
        this.promote_price = promote_price;
    }

    public String getCost_price() {
        return cost_price;
    }

    public void setCost_price(String cost_price) {
        this.cost_price = cost_price;
    }

    public String getStock() {
        return stock;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }


    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getQRcode() {
        return QRcode;
    }

    public void setQRcode(String QRcode) {
        this.QRcode = QRcode;
    }

    public String getCreate_date() {
        return create_date;
    }

    public void setCreate_date(String create_date) {
        this.create_date = create_date;
    }

    public String getUpdate_date() {
        return update_date;
    }

    public void setUpdate_date(String update_date) {
        this.update_date = update_date;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    public String getVolume() {
        return volume;
    }

    public void setVolume(String volume) {
        this.volume = volume;
    }

    public String getSku_img_array() {
        return sku_img_array;
    }

    public void setSku_img_array(String sku_img_array) {
        this.sku_img_array = sku_img_array;
    }

    public String getAttr_value_items_format() {
        return attr_value_items_format;
    }

    public void setAttr_value_items_format(String attr_value_items_format) {
        this.attr_value_items_format = attr_value_items_format;
    }

    public String getExtend_json() {
        return extend_json;
    }

    public void setExtend_json(String extend_json) {
        this.extend_json = extend_json;
    }

    public String getMember_price() {
        return member_price;
    }

    public void setMember_price(String member_price) {
        this.member_price = member_price;
    }

    public String getTotal_buy_point() {
        return total_buy_point;
    }

    /**
     * Stores the value as given; passing null replaces the "0" default and then reaches any code
     * that parses this field.
     */
    public void setTotal_buy_point(String total_buy_point) {
        this.total_buy_point = total_buy_point;

    }
}
