/*
 * Holds a payment order from either of two replies. appid and timestamp are filled by both, while
 * mch_id, prepay_id, nonce_str and paySign come from one reply and partnerid, prepayid, noncestr
 * and sign from the other. The fields of the reply not received stay null, so a caller must read
 * the set that matches the endpoint it called.
 */
package com.brisanex.haohansdjh.entity.pay;

import java.io.Serializable;

/**
 * The WeChat pay order, filled by Gson (field names are the
 * JSON keys). pay/appWechatPay sends appid, mch_id, prepay_id, nonce_str, timestamp and paySign;
 * api/inventory/payfromapp sends appid, partnerid, prepayid, noncestr, timestamp and sign.
 */
public class FSWWeChatPayOrderInfoBean implements Serializable {

    private String appid;
    private String mch_id;
    private String prepay_id;
    private String nonce_str;
    private String timestamp;
    private String paySign;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String sign;

    public String getAppid() {
        return appid;
    }

    public String getMch_id() {
        return mch_id;
    }

    public String getPrepay_id() {
        return prepay_id;
    }

    public String getNonce_str() {
        return nonce_str;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPaySign() {
        return paySign;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getSign() {
        return sign;
    }

}
