/*
 * Holds one installer's name, phone, area and address as text with getters only.
 */
package com.brisanex.haohansdjh.entity.personnel;

import java.io.Serializable;

/**
 * One installer of api/anzhuang/getList, filled by Gson (field
 * names are the JSON keys).
 */
public class FSWPersonnelListBean implements Serializable {

    private String name;
    private String tel;
    private String area;
    private String address;

    public String getName() {
        return name;
    }

    public String getTel() {
        return tel;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

}
