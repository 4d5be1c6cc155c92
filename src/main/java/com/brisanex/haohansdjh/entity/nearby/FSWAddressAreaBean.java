/*
 * Holds one city as an id and a name, both text, read through getters only.
 */
package com.brisanex.haohansdjh.entity.nearby;

import java.io.Serializable;

/**
 * One city of order/getCityList, filled by Gson (field names
 * are the JSON keys).
 */
public class FSWAddressAreaBean implements Serializable {

    private String city_id;
    private String city_name;

    public String getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

}
