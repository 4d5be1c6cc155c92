/*
 * Represents one filter option on a stock management page: id and name start null and must be set,
 * while isSelect starts as "0" and is kept as text, so selection is read by comparing strings
 * rather than a boolean.
 */
package com.brisanex.haohansdjh.entity.stock;

import java.io.Serializable;

/**
 * 管理页面的筛选条件
 */
public class FSWStockManageTypeBean implements Serializable {
    private String id;
    private String name;
    private String isSelect = "0";

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIsSelect() {
        return isSelect;
    }

    public void setIsSelect(String isSelect) {
        this.isSelect = isSelect;
    }
}
