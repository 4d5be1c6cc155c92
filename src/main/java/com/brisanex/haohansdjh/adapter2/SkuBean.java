/*
 * Serializable data object for one product variant. It holds display text such as name, alias and
 * title, price-related values kept as numeric text, a status string and an int quantity. Every
 * string field starts non-null, and the price-like fields and status start as "0", so callers that
 * call equals on or parse these values work before any setter runs.
 */
package com.brisanex.haohansdjh.adapter2;

import java.io.Serializable;

public class SkuBean implements Serializable {

    private String image = "";
    private String skuTitle = "";

    private String skuNo = "";
    private String name = "";
    /**
     * SkuAdapter shows this instead of name whenever it is non-empty.
     */
    private String alias = "";

    /**
     * Numeric text that OrderGoodsAdapter parses with Float.valueOf for line totals. A non-numeric
     * value throws NumberFormatException there.
     */
    private String price = "0";
    private String discount = "0";
    private String originalPrice = "0";

    private String credit = "0";
    private String sortOrder = "0";
    private String specName = "";
    /**
     * SkuAdapter treats exactly "1" as selected. The default "0" and any other value are drawn as
     * unselected.
     */
    private String status = "0";
    /**
     * Multiplied by the price in OrderGoodsAdapter, so the default 0 gives a line total of 0.
     */
    private int quantity = 0;

    public int getQuantity() {
        return quantity;
    }

    public String getSkuTitle() {
        return skuTitle;
    }
    public String getSpecName() {
        return specName;
    }
    public String getStatus() {
        return status;
    }






    public String getName() {
        return name;
    }
    public String getCredit() {
        return credit;
    }
    public String getPrice() {
        return price;
    }
    public String getSkuNo() {
        return skuNo;
    }
    public String getImage() {
        return image;
    }
    public String getSortOrder() {
        return sortOrder;
    }
    public String getDiscount() {
        return discount;
    }
    public String getAlias() {
        return alias;
    }
    public String getOriginalPrice() {
        return originalPrice;
    }




    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
    public void setSkuTitle(String skuTitle) {
        this.skuTitle = skuTitle;
    }
    public void setSpecName(String specName) {
        this.specName = specName;
    }
    public void setStatus(String status) {
        this.status = status;
    }

    public void setName(String name) {
        this.name = name;
    }
    public void setCredit(String credit) {
        this.credit = credit;
    }
    public void setPrice(String price) {
        this.price = price;
    }
    public void setSkuNo(String skuNo) {
        this.skuNo = skuNo;
    }
    public void setImage(String image) {
        this.image = image;
    }
    public void setSortOrder(String sortOrder) {
        this.sortOrder = sortOrder;
    }
    public void setDiscount(String discount) {
        this.discount = discount;
    }
    public void setAlias(String alias) {
        this.alias = alias;
    }
    public void setOriginalPrice(String originalPrice) {
        this.originalPrice = originalPrice;
    }


}
