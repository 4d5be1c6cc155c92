/*
 * Defines the goods item as a static nested ListBean with an int id, a name, an image URL and a
 * double price. Each field has a getter and a setter, so code can copy values from one item into
 * another. The outer class has no fields of its own.
 */
package com.brisanex.haohansdjh.entity.fsw_shop_cart;

import java.io.Serializable;

/**
 * The app's bean of hot goods. Only its item type ListBean is used: shown by
 * adapter2.HotGoodsAdapter and copied into FSWShoppingCart (which extends it) by CartManager, which
 * stores the cart as Gson JSON, so the field names are the JSON keys.
 */
public class FSWHotGoods implements Serializable {

    public static class ListBean implements Serializable {

        /**
         * The cart's key (CartManager keeps the cart in a SparseArray by id).
         */
        private int id;
        private String name;
        private String imgUrl;
        /**
         * Kept as a double, so the cart's stored JSON holds it as a number, not as text.
         */
        private double price;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public double getPrice() {
            return price;
        }

        /**
         * The setters let an entry be built from another item's values, field by field.
         */
        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }

}
