/*
 * Holds one day slot for FSWSignDetailBean as five String fields with plain accessors and no
 * logic. Every field starts as an empty string, including isSelect, which here defaults to ""
 * rather than "0", so code testing it against "0" or "1" finds an unset day matching neither.
 */
package com.brisanex.haohansdjh.entity.sign;

import java.io.Serializable;

/**
 * 日的内容
 */
public class FSWSignDetailDayBean implements Serializable {
    private String id = "";
    private String type = "";
    private String stater = "";
    private String renwu_id = "";
    private String isSelect = "";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getStater() {
        return stater;
    }

    public void setStater(String stater) {
        this.stater = stater;
    }

    public String getRenwu_id() {
        return renwu_id;
    }

    public void setRenwu_id(String renwu_id) {
        this.renwu_id = renwu_id;
    }

    public String getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }
}
