/*
 * Holds one cart entry: buyer, SKU and goods identity, count, prices, purchase limits, shop and
 * stock data, plus a nested picture record. Most values are strings, including stock, min_buy,
 * max_buy and num, so limits must be parsed before comparing them with the int count. Two separate
 * selection flags exist, a primitive isChecked starting false and a boxed isSelect starting null,
 * and nothing keeps them in step. Getters and setters copy values straight through without
 * validation.
 */
package com.brisanex.haohansdjh.entity.shopcart;

import java.io.Serializable;

public class FSWCartGoodsListBean implements Serializable{

    private String cart_id;
    private String buyer_id;
    private String sku_id;
    private String is_stock_visible;
    /**
     * Quantity as an int, held separately from the string num; setting one leaves the other
     * unchanged.
     */
    private int count;
    /**
     * Getter isChecked and setter setIsChecked do not pair under bean naming rules: the getter
     * maps to a property "checked" and the setter to "isChecked", so introspection-based tools see
     * two half properties.
     */
    private boolean isChecked = false;
    /**
     * Starts as a new FSWCartGoodsPictureInfoBean whose fields are all "", so
     * getPicture_info().getPic_cover() on a fresh entry returns "" instead of throwing;
     * setPicture_info(null) removes that guarantee.
     */
    private FSWCartGoodsPictureInfoBean picture_info = new FSWCartGoodsPictureInfoBean();

    private String goods_id;
    private String goods_name;
    private String goods_picture;
    private String min_buy;
    private String max_buy;
    /**
     * Boxed Boolean with no default, so getSelect returns null until set, and using it directly in
     * an if condition then throws NullPointerException on unboxing.
     */
    private Boolean isSelect;
    /**
     * Price and promotion price are float, which holds about seven significant digits, so summing
     * many entries accumulates rounding error; nothing here chooses which of the two applies.
     */
    private float price;
    private float promotion_price;
    private String point_exchange_type;

    /**
     * Stock is text, so comparing it with count needs a parse that fails while it is null or
     * non-numeric.
     */
    private String stock;


    private String shop_id;
    private String shop_name;
    private String state;
    private String num;

    private String bl_i;
    private String point_exchange;
    private String sku_name;


    public String getBl_i() {
        return bl_i;
    }

    public String getBuyer_id() {
        return buyer_id;
    }

    public String getCart_id() {
        return cart_id;
    }

    public int getCount() {
        return count;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_picture() {
        return goods_picture;
    }

    public String getIs_stock_visible() {
        return is_stock_visible;
    }

    public String getMax_buy() {
        return max_buy;
    }

    public String getMin_buy() {
        return min_buy;
    }

    public String getNum() {
        return num;
    }

    public FSWCartGoodsPictureInfoBean getPicture_info() {
        return picture_info;
    }

    public String getPoint_exchange() {
        return point_exchange;
    }

    public String getPoint_exchange_type() {
        return point_exchange_type;
    }

    public float getPrice() {
        return price;
    }

    public float getPromotion_price() {
        return promotion_price;
    }

    public Boolean getSelect() {
        return isSelect;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getSku_name() {
        return sku_name;
    }

    public String getState() {
        return state;
    }

    public String getStock() {
        return stock;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setBl_i(String bl_i) {
        this.bl_i = bl_i;
    }

    public void setBuyer_id(String buyer_id) {
        this.buyer_id = buyer_id;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_picture(String goods_picture) {
        this.goods_picture = goods_picture;
    }

    public void setIsChecked(boolean checked) {
        isChecked = checked;
    }

    public void setIs_stock_visible(String is_stock_visible) {
        this.is_stock_visible = is_stock_visible;
    }

    public void setMax_buy(String max_buy) {
        this.max_buy = max_buy;
    }

    public void setMin_buy(String min_buy) {
        this.min_buy = min_buy;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setPicture_info(FSWCartGoodsPictureInfoBean picture_info) {
        this.picture_info = picture_info;
    }

    public void setPoint_exchange(String point_exchange) {
        this.point_exchange = point_exchange;
    }

    public void setPoint_exchange_type(String point_exchange_type) {
        this.point_exchange_type = point_exchange_type;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setPromotion_price(float promotion_price) {
        this.promotion_price = promotion_price;
    }

    /**
     * Accepts null, which returns getSelect to its unset state.
     */
    public void setSelect(Boolean select) {
        isSelect = select;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public void setSku_name(String sku_name) {
        this.sku_name = sku_name;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStock(String stock) {
        this.stock = stock;
    }

}
