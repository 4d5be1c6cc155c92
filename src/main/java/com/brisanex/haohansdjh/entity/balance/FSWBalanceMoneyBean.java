/*
 * Pairs a money amount with a selection flag, both as text; the fields are public, so they can be
 * read or changed without the accessors.
 */
package com.brisanex.haohansdjh.entity.balance;

import java.io.Serializable;

public class FSWBalanceMoneyBean implements Serializable{

    public String isSelect;
    public String money;

    public String getIsSelect() {
        return isSelect;
    }

    public String getMoney() {
        return money;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }

    public void setMoney(String money) {
        this.money = money;
    }
}
