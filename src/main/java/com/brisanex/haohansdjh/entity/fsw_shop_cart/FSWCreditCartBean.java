/*
 * Holds one cart entry: identifiers, purchase limits, selection state, stock, pictures and goods
 * labels, plus nested product and SKU objects. Unlike the refund beans, the String fields here
 * have no initializer and start as null. product and sku start as empty objects, and the numeric
 * fields start at 0. The accessors only store and return values. Nothing here computes goodsPay
 * from goodsPrice and goodsNum, or keeps the two selection fields in step.
 */
package com.brisanex.haohansdjh.entity.fsw_shop_cart;

import java.io.Serializable;

public class FSWCreditCartBean implements Serializable{
    /**
     * String fields start as null on a new instance, so callers comparing them must guard against
     * null.
     */
    private String id;
    private String userId;
    /**
     * quantity is text while goodsNum is an int, and setting one does not update the other.
     */
    private String quantity;
    private String sku_id;
    private String cart_id;
    /**
     * max_buy and min_buy are stored as text and are not enforced against quantity or goodsNum
     * anywhere in this class.
     */
    private String max_buy;
    private String min_buy;
    /**
     * is_selected is a String that is independent of the boolean isSelect, and setSelect changes
     * only the boolean.
     */
    private String is_selected;
    /**
     * Created up front so that getProduct and getSku return objects on a new entry, until a setter
     * replaces them, null included.
     */
    private FSWCreditCartProductBean product = new FSWCreditCartProductBean();
    private FSWCreditCartSkuBean sku = new FSWCreditCartSkuBean();
    private String state;
    private String picPc;
    private String picApp;
    private String goodsTypeName;
    private String goodsName;
    private String orGoodsAttr;
    private String goodsAttr;
    /**
     * stock is an int starting at 0 and is unrelated to is_stock_visible, which is held as text.
     */
    private int stock;
    private String is_stock_visible;
    private String goodsZhe;
    private String goodsType;
    private String goodsId;
    private int goodsNum;
    /**
     * Prices are floats, which keep about seven significant digits. Adding 0.1f ten times gives a
     * value slightly above 1.0f, so totals built from these can be off by rounding.
     */
    private float goodsPrice;
    private float goodsPay;

    private boolean isSelect; // 购物车选中状态

    public String getCart_id() {
        return cart_id;
    }

    public String getGoodsAttr() {
        return goodsAttr;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public float getGoodsPay() {
        return goodsPay;
    }

    public float getGoodsPrice() {
        return goodsPrice;
    }

    public String getGoodsType() {
        return goodsType;
    }

    public String getGoodsTypeName() {
        return goodsTypeName;
    }

    public String getGoodsZhe() {
        return goodsZhe;
    }

    public String getId() {
        return id;
    }

    public String getIs_selected() {
        return is_selected;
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

    public String getOrGoodsAttr() {
        return orGoodsAttr;
    }

    public String getPicApp() {
        return picApp;
    }

    public String getPicPc() {
        return picPc;
    }

    public FSWCreditCartProductBean getProduct() {
        return product;
    }

    public String getQuantity() {
        return quantity;
    }

    public FSWCreditCartSkuBean getSku() {
        return sku;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getState() {
        return state;
    }

    public int getStock() {
        return stock;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * The getter is named isSelect and the setter setSelect, so bean introspection sees a boolean
     * property named select.
     */
    public boolean isSelect() {
        return isSelect;
    }

    public void setCart_id(String cart_id) {
        this.cart_id = cart_id;
    }

    public void setGoodsAttr(String goodsAttr) {
        this.goodsAttr = goodsAttr;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setGoodsPay(float goodsPay) {
        this.goodsPay = goodsPay;
    }

    public void setGoodsPrice(float goodsPrice) {
        this.goodsPrice = goodsPrice;
    }

    public void setGoodsType(String goodsType) {
        this.goodsType = goodsType;
    }

    public void setGoodsTypeName(String goodsTypeName) {
        this.goodsTypeName = goodsTypeName;
    }

    public void setGoodsZhe(String goodsZhe) {
        this.goodsZhe = goodsZhe;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_selected(String is_selected) {
        this.is_selected = is_selected;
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

    public void setOrGoodsAttr(String orGoodsAttr) {
        this.orGoodsAttr = orGoodsAttr;
    }

    public void setPicApp(String picApp) {
        this.picApp = picApp;
    }

    public void setPicPc(String picPc) {
        this.picPc = picPc;
    }

    public void setProduct(FSWCreditCartProductBean product) {
        this.product = product;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    /**
     * Writes only the boolean field and leaves is_selected untouched.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSku(FSWCreditCartSkuBean sku) {
        this.sku = sku;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
