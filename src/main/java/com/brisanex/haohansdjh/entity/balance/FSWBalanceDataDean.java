/*
 * Holds the single order number that the balance reply's data content carries, read through one
 * getter.
 */
package com.brisanex.haohansdjh.entity.balance;

import java.io.Serializable;

/**
 * FSWBalanceBean.data_content, filled by Gson (field names are
 * the JSON keys).
 */
public class FSWBalanceDataDean implements Serializable {

    private String order_no;

    public String getOrder_no() {
        return order_no;
    }

}
