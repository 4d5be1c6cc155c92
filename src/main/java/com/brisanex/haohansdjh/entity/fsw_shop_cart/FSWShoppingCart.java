/*
 * Extends the hot-goods list item with a cart count and a checked flag. A new item starts checked,
 * with a count of 0.
 */
package com.brisanex.haohansdjh.entity.fsw_shop_cart;

import java.io.Serializable;

public class FSWShoppingCart extends FSWHotGoods.ListBean implements Serializable {
    private int count;
    private boolean isChecked = true;

    public int getCount() {
        return count;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setIsChecked(boolean checked) {
        isChecked = checked;
    }

}
