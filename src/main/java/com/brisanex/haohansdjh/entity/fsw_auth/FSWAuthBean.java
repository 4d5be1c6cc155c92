/*
 * Holds one authentication record as seven text fields with getters only. These are the person's
 * name and identity number, the company for company records, two image references, and the type
 * and status codes. Nothing is parsed here, so any code value passes through unchanged.
 */
package com.brisanex.haohansdjh.entity.fsw_auth;

import java.io.Serializable;

/**
 * The real-name authentication record, filled by Gson (field
 * names are the JSON keys) and passed to the auth screen as a Serializable extra. type is "1" for
 * a company; status is -1, 0 or 1 as text.
 */
public class FSWAuthBean implements Serializable {

    private String real_name;
    private String identity;
    private String company;
    private String front_img;
    private String handled_img;
    private String type;
    private String status;

    public String getReal_name() {
        return real_name;
    }

    public String getIdentity() {
        return identity;
    }

    public String getCompany() {
        return company;
    }

    public String getFront_img() {
        return front_img;
    }

    public String getHandled_img() {
        return handled_img;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

}
