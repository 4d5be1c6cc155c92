/*
 * Holds one balance log line, the time, note and amount, as text read through getters only, with
 * no parsing here.
 */
package com.brisanex.haohansdjh.entity.money;

import java.io.Serializable;

/**
 * One line of api/user/moneyLog, filled by Gson (field names
 * are the JSON keys). createtime is unix seconds.
 */
public class FSWMoneyInfoListBean implements Serializable {

    private String createtime;
    private String memo;
    private String money;

    public String getCreatetime() {
        return createtime;
    }

    public String getMemo() {
        return memo;
    }

    public String getMoney() {
        return money;
    }

}
