/*
 * Holds one element of the products list in FSWGoodsInRecordItemBean as a serializable set of
 * string fields plus a list of image strings. Each field is read and replaced through its own
 * getter and setter, with no checks or conversion. Every value, numeric-looking ones included, is
 * kept as the exact text it was given.
 */
package com.brisanex.haohansdjh.entity.goodsin;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FSWGoodsInProductsListBean implements Serializable {

    private String id;
    private String order_id;
    private String sku_id;
    private String product_id;
    private String attributes;
    private String title;
    /**
     * Starts as an empty ArrayList, so a fresh bean yields zero images instead of null; setImages
     * can still replace it with null.
     */
    private List<String> images = new ArrayList<>();
    private String description;
    /**
     * Quantity and the price fields below are text, so any arithmetic must parse them first, and a
     * null or non-numeric value makes a parse such as Integer.parseInt throw.
     */
    private String quantity;
    private String price;
    private String discount_price;
    private String order_price;
    private String buyer_review;
    private String product_price;

    public String getAttributes() {
        return attributes;
    }

    public String getBuyer_review() {
        return buyer_review;
    }

    public String getDescription() {
        return description;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes show up in this
     * bean.
     */
    public List<String> getImages() {
        return images;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_price() {
        return order_price;
    }

    public String getPrice() {
        return price;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getProduct_price() {
        return product_price;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getTitle() {
        return title;
    }

    public void setAttributes(String attributes) {
        this.attributes = attributes;
    }

    public void setBuyer_review(String buyer_review) {
        this.buyer_review = buyer_review;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Keeps the caller's list by reference; for the bean to serialize, the list given here must
     * itself be serializable.
     */
    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public void setProduct_price(String product_price) {
        this.product_price = product_price;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
