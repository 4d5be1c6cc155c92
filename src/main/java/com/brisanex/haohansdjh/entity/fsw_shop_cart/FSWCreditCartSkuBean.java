/*
 * Holds one sku as four text fields with getters only. price and stock stay text here, so nothing
 * in this class can fail on a malformed number.
 */
package com.brisanex.haohansdjh.entity.fsw_shop_cart;

import java.io.Serializable;

/**
 * The sku of a credit cart line (FSWCreditCartBean.sku,
 * api/shopgoods/getcar), filled by Gson (field names are the JSON keys). price and stock are text
 * parsed as numbers; value is the spec text.
 */
public class FSWCreditCartSkuBean implements Serializable {

    private String id;
    private String price;
    private String stock;
    private String value;

    public String getId() {
        return id;
    }

    public String getPrice() {
        return price;
    }

    public String getStock() {
        return stock;
    }

    public String getValue() {
        return value;
    }

}
