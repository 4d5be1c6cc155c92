/*
 * Holds the delegate's account: token, names, balances and the group code, all as text with
 * getters only, plus a stock count that has a setter. stockCount is the only field the app writes;
 * every other value comes from the reply.
 */
package com.brisanex.haohansdjh.entity.fsw_user;

import java.io.Serializable;

/**
 * The delegate/partner user of api/user/info, filled by Gson
 * (field names are the JSON keys) and stored raw as login_user_info_json. group_id (1, 2 or 3 as
 * text) picks the main tabs.
 */
public class FSWDelegateUserBean implements Serializable {

    private String token;
    private String username;
    private String mobile;
    /**
     * money and score are amounts kept as text; no arithmetic happens in this class.
     */
    private String money;
    private String score;
    private String group_id;
    /**
     * Not sent by the server: set from api/inventory/getcount by the delegate screen.
     */
    private String stockCount;

    public String getToken() {
        return token;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMoney() {
        return money;
    }

    public String getScore() {
        return score;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getStockCount() {
        return stockCount;
    }

    public void setStockCount(String stockCount) {
        this.stockCount = stockCount;
    }

}
