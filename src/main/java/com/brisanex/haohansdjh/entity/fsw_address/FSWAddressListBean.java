/*
 * Holds one address as text fields with getters only. These are the contact (consigner and
 * mobile), the region split into province, city and district, and the street text in address and
 * address_info. Because the class is Serializable, every field, including the empty-text default
 * of id, travels with the object when one screen hands it to another.
 */
package com.brisanex.haohansdjh.entity.fsw_address;

import java.io.Serializable;

/**
 * One shipping address of Member/memberAddressList (also the
 * address of Order/orderDataCollation), filled by Gson, so the field names are the JSON keys.
 * Passed between screens as a Serializable extra.
 */
public class FSWAddressListBean implements Serializable {

    /**
     * Starts "" so that an order quote without an address reads as "no address"
     * (getId().equals("")).
     */
    private String id = "";
    private String consigner;
    private String mobile;
    private String province;
    private String city;
    private String district;
    private String address;
    private String address_info;
    /**
     * "1" for the default address, parsed as a number by the list.
     */
    private String is_default;

    public String getId() {
        return id;
    }

    public String getConsigner() {
        return consigner;
    }

    public String getMobile() {
        return mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getAddress() {
        return address;
    }

    public String getAddress_info() {
        return address_info;
    }

    public String getIs_default() {
        return is_default;
    }

}
