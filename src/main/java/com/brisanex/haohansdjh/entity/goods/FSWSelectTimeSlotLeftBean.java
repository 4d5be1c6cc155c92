/*
 * Holds one entry with a data label, an id and a selection flag string defaulting to "0", and only
 * stores and returns them.
 */
package com.brisanex.haohansdjh.entity.goods;

import java.io.Serializable;

public class FSWSelectTimeSlotLeftBean implements Serializable {

    private String data = "";
    private String id = "";
    /**
     * Selection is a string; no code here ensures only one entry is selected.
     */
    private String isSelect = "0";

    public String getData() {
        return data;
    }

    public String getId() {
        return id;
    }

    public String getIsSelect() {
        return isSelect;
    }

    public void setData(String data) {
        this.data = data;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }
}
