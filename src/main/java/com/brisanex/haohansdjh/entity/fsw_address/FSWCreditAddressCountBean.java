/*
 * Holds one county of the area tree as an id and a display name, both text, exposed through
 * getters only.
 */
package com.brisanex.haohansdjh.entity.fsw_address;

import java.io.Serializable;

/**
 * The county level of the api/order/getArea tree (inside
 * FSWCreditAddressCityBean.area), filled by Gson (field names are the JSON keys).
 */
public class FSWCreditAddressCountBean implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}
