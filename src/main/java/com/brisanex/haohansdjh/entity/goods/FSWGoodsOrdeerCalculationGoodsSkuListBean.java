/*
 * Holds one SKU line of an order-calculation result as plain strings plus three nested goods
 * beans, filled through the no-argument constructor and setters and read back through getters. The
 * constructor gives every field a non-null starting value, so a bean that was never populated
 * reads as a zero-quantity, zero-price line with empty identifiers. No setter checks or converts
 * its argument, so whatever the caller supplies, including null or non-numeric text, is stored and
 * returned unchanged.
 */
package com.brisanex.haohansdjh.entity.goods;

import java.io.Serializable;

public class FSWGoodsOrdeerCalculationGoodsSkuListBean implements Serializable {

    /**
     * sku_id : 100193
     * num : 1
     * shop_id : 1
     * goods_picture : <p>test<br/></p>
     * goods_id : 62859
     * goods_name : test
     * is_virtual : 0
     * discount :
     * buyer_id : 277
     * total_price : 0
     * sku_price : 0
     * total_money : 0.00
     * buyed_num : 0
     * adjust_money : 0
     * max_use_point : 0
     * give_point : 0
     * buy_point : 111
     * total_give_point : 0
     * total_buy_point : 0
     */

    private String sku_id;
    /**
     * Quantity is kept as text and starts at "0" rather than "", so a caller parsing it as an
     * integer on a fresh bean gets 0 instead of a NumberFormatException.
     */
    private String num;
    private String shop_id;
    /**
     * These three fields hold the SKU detail, goods detail and picture detail beans. Unlike the
     * other fields they are objects, and they are created empty in the constructor, so a chained
     * getter call on a fresh bean reaches an object rather than null.
     */
    private FSWGoodsDetailInfoSkuListBean goods_sku_info;
    private FSWGoodsDetailInfosBean goods_info;
    private String goods_picture;
    private FSWGoodsDetailGoodsImgListBean goods_picture_info;
    private String goods_id;
    private String goods_name;
    private String is_virtual;
    /**
     * Unlike the price and point fields, discount starts as an empty string, so numeric parsing of
     * it fails until a value is set.
     */
    private String discount;
    private String buyer_id;
    private String total_price;
    private String sku_price;
    private String total_money;
    private String buyed_num;
    private String adjust_money;
    private String max_use_point;
    private String give_point;
    private String buy_point;
    private String total_give_point;
    private String total_buy_point;

    /**
     * Money and point fields default to the single character "0" with no decimal places; a format
     * such as two decimals appears only if a setter supplies it.
     */
    public FSWGoodsOrdeerCalculationGoodsSkuListBean() {
        sku_id = "";
        num = "0";
        shop_id = "";
        goods_sku_info = new FSWGoodsDetailInfoSkuListBean();
        goods_info = new FSWGoodsDetailInfosBean();
        goods_picture = "";
        goods_picture_info = new FSWGoodsDetailGoodsImgListBean();
        goods_id= "";
        goods_name= "";
        is_virtual= "0";
        discount= "";
        buyer_id= "";
        total_price= "0";
        sku_price= "0";
        total_money= "0";
        buyed_num= "0";
        adjust_money= "0";
        max_use_point= "0";
        give_point= "0";
        buy_point= "0";
        total_give_point= "0";
        total_buy_point= "0";
    }

    public String getAdjust_money() {
        return adjust_money;
    }

    public String getBuy_point() {
        return buy_point;
    }

    public String getBuyed_num() {
        return buyed_num;
    }

    public String getBuyer_id() {
        return buyer_id;
    }

    public String getDiscount() {
        return discount;
    }

    public String getGive_point() {
        return give_point;
    }

    public String getGoods_id() {
        return goods_id;
    }

    /**
     * Returns the held instance itself, so changes made through the returned object show up in
     * this bean; the same holds for goods_picture_info and goods_sku_info.
     */
    public FSWGoodsDetailInfosBean getGoods_info() {
        return goods_info;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_picture() {
        return goods_picture;
    }

    public FSWGoodsDetailGoodsImgListBean getGoods_picture_info() {
        return goods_picture_info;
    }

    public FSWGoodsDetailInfoSkuListBean getGoods_sku_info() {
        return goods_sku_info;
    }

    public String getIs_virtual() {
        return is_virtual;
    }

    public String getMax_use_point() {
        return max_use_point;
    }

    public String getNum() {
        return num;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getSku_price() {
        return sku_price;
    }

    public String getTotal_buy_point() {
        return total_buy_point;
    }

    public String getTotal_give_point() {
        return total_give_point;
    }

    public String getTotal_money() {
        return total_money;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setAdjust_money(String adjust_money) {
        this.adjust_money = adjust_money;
    }

    public void setBuy_point(String buy_point) {
        this.buy_point = buy_point;
    }

    public void setBuyed_num(String buyed_num) {
        this.buyed_num = buyed_num;
    }

    public void setBuyer_id(String buyer_id) {
        this.buyer_id = buyer_id;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setGive_point(String give_point) {
        this.give_point = give_point;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    /**
     * Assigns directly with no null check, so passing null here replaces the empty default bean
     * and later getGoods_info calls return null.
     */
    public void setGoods_info(FSWGoodsDetailInfosBean goods_info) {
        this.goods_info = goods_info;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_picture(String goods_picture) {
        this.goods_picture = goods_picture;
    }

    public void setGoods_picture_info(FSWGoodsDetailGoodsImgListBean goods_picture_info) {
        this.goods_picture_info = goods_picture_info;
    }

    public void setGoods_sku_info(FSWGoodsDetailInfoSkuListBean goods_sku_info) {
        this.goods_sku_info = goods_sku_info;
    }

    public void setIs_virtual(String is_virtual) {
        this.is_virtual = is_virtual;
    }

    public void setMax_use_point(String max_use_point) {
        this.max_use_point = max_use_point;
    }

    /**
     * Stores the text as given; nothing here keeps num, sku_price and total_price consistent with
     * one another, so any total must be set separately.
     */
    public void setNum(String num) {
        this.num = num;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public void setSku_price(String sku_price) {
        this.sku_price = sku_price;
    }

    public void setTotal_buy_point(String total_buy_point) {
        this.total_buy_point = total_buy_point;
    }

    public void setTotal_give_point(String total_give_point) {
        this.total_give_point = total_give_point;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }
}
