/*
 * Top of the nesting CustomServiceRoot, CustomServiceList, CustomServiceBean, holding a single
 * list field.
 */
package com.brisanex.haohansdjh.entity.mineorder;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后服务列表
 */
public class CustomServiceRoot {
    /**
     * Starts as an empty ArrayList, so getList is non-null on a new object; setList(null) replaces
     * it with null.
     */
    private List<CustomServiceList> list = new ArrayList<>();

    public List<CustomServiceList> getList() {
        return list;
    }

    public void setList(List<CustomServiceList> list) {
        this.list = list;
    }



}
