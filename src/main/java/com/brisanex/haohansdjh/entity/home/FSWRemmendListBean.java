/*
 * Holds serializable string fields named for goods, shop, category, prices, points and several
 * image strings, each stored and returned as given through its getter and setter. No field has an
 * initializer, so every getter returns null on a new instance until the matching setter runs.
 * Nothing here checks, converts or links the fields.
 */
package com.brisanex.haohansdjh.entity.home;

import java.io.Serializable;

public class FSWRemmendListBean implements Serializable {
    private String category_id;
    private String goods_id;
    private String goods_name;
    private String logo;


    /**
     * price and promotion_price are separate text fields. Nothing chooses between them or checks
     * which is lower, so comparing them means parsing both and handling null.
     */
    private String price;

    private String promotion_price;
    private String shop_id;
    private String shop_name;

    /**
     * State is text rather than a number or enum, so checks against it must use equals on strings.
     */
    private String state;
    private String address;
    private String category_name;
    /**
     * imga, imgb, imgc, picture and pic_cover_mid are independent strings with no fallback between
     * them, so any of them may be null while others are set.
     */
    private String imga;


    private String imgb;
    private String imgc;
    private String picture;
    /**
     * Point values are strings like the prices, so arithmetic on them needs a parse first.
     */
    private String point_exchange;

    private String point_exchange_type;
    private String pic_cover_mid;

    public String getAddress() {
        return address;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getImga() {
        return imga;
    }

    public String getImgb() {
        return imgb;
    }

    public String getImgc() {
        return imgc;
    }

    public String getLogo() {
        return logo;
    }

    public String getPic_cover_mid() {
        return pic_cover_mid;
    }

    public String getPicture() {
        return picture;
    }

    public String getPoint_exchange() {
        return point_exchange;
    }

    public String getPoint_exchange_type() {
        return point_exchange_type;
    }

    public String getPrice() {
        return price;
    }

    public String getPromotion_price() {
        return promotion_price;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getState() {
        return state;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setImga(String imga) {
        this.imga = imga;
    }

    public void setImgb(String imgb) {
        this.imgb = imgb;
    }

    public void setImgc(String imgc) {
        this.imgc = imgc;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setPic_cover_mid(String pic_cover_mid) {
        this.pic_cover_mid = pic_cover_mid;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPoint_exchange(String point_exchange) {
        this.point_exchange = point_exchange;
    }

    public void setPoint_exchange_type(String point_exchange_type) {
        this.point_exchange_type = point_exchange_type;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPromotion_price(String promotion_price) {
        this.promotion_price = promotion_price;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    /**
     * Replaces the state text as given, null included; the bean never rejects a value.
     */
    public void setState(String state) {
        this.state = state;
    }
}
