/*
 * Carries one score-log line as five text fields read back through plain getters. Any numeric or
 * time meaning is applied by the callers, so this class never validates or converts a value.
 */
package com.brisanex.haohansdjh.entity.credit;

import java.io.Serializable;

/**
 * One line of the score log (api/user/getScore), filled by
 * Gson, so the field names are the JSON keys. Values are text: before/after are parsed as floats
 * and createtime is unix seconds.
 */
public class FSWCreditListBean implements Serializable {

    private String before;
    private String after;
    private String score;
    private String memo;
    private String createtime;

    public String getBefore() {
        return before;
    }

    public String getAfter() {
        return after;
    }

    public String getScore() {
        return score;
    }

    public String getMemo() {
        return memo;
    }

    public String getCreatetime() {
        return createtime;
    }

}
