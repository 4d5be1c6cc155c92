/*
 * Serializable name and value pair for one product specification. OrderGoodsAdapter shows the name
 * right after an item's quantity.
 */
package com.brisanex.haohansdjh.adapter2;

import java.io.Serializable;

public class GoodsSpec implements Serializable {

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    private String value;
    private String name;

}
