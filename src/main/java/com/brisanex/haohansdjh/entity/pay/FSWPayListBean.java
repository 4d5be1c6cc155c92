/*
 * Holds one payment-list entry with an icon, an id, a name and two state values, each stored and
 * returned unchanged by plain accessors.
 */
package com.brisanex.haohansdjh.entity.pay;

import java.io.Serializable;

public class FSWPayListBean  implements Serializable {
    private String icon;
    /**
     * The only int field, so an unset id reads 0 rather than null.
     */
    private int id;
    /**
     * Held as text rather than boolean, so callers compare strings.
     */
    private String isSelect;
    private String isStatus;
    private String name;

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public String getIsSelect() {
        return isSelect;
    }

    public String getIsStatus() {
        return isStatus;
    }

    public String getName() {
        return name;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }

    public void setIsStatus(String isStatus) {
        this.isStatus = isStatus;
    }

    public void setName(String name) {
        this.name = name;
    }
}
