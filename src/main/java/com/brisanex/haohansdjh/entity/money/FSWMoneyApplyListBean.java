/*
 * Holds one withdrawal's time, amount and status code as text with getters only. Converting the
 * time and the status is left to the callers.
 */
package com.brisanex.haohansdjh.entity.money;

import java.io.Serializable;

/**
 * One withdrawal of api/user/withdrawLog, filled by Gson
 * (field names are the JSON keys). create_time is unix seconds; status is a number as text.
 */
public class FSWMoneyApplyListBean implements Serializable {

    private String create_time;
    private String money;
    private String status;

    public String getCreate_time() {
        return create_time;
    }

    public String getMoney() {
        return money;
    }

    public String getStatus() {
        return status;
    }

}
