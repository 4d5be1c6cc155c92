/*
 * Holds one selectable time-slot choice with its label, a money string defaulting to "0", an id
 * and a selection flag string defaulting to "0". It only stores and returns these values.
 */
package com.brisanex.haohansdjh.entity.goods;

import java.io.Serializable;

public class FSWSelectTimeSlotBean implements Serializable {

    private String time = "";
    private String money = "0";
    private String id = "";
    /**
     * A string flag, not a boolean; nothing here restricts it to two values or keeps other slots
     * deselected.
     */
    private String isSelect = "0";

    public String getId() {
        return id;
    }

    public String getIsSelect() {
        return isSelect;
    }

    public String getMoney() {
        return money;
    }

    public String getTime() {
        return time;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
