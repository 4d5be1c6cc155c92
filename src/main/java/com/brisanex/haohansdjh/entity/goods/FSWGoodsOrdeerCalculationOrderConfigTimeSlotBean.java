/*
 * Holds a slot's start and end hour as text. Nothing here checks that start precedes end or that
 * either one is a valid hour.
 */
package com.brisanex.haohansdjh.entity.goods;

import java.io.Serializable;

/**
 * One delivery time slot of
 * FSWGoodsOrdeerCalculationOrderConfigBean.time_slot (Config/trade), filled by Gson (field names
 * are the JSON keys: start and end, whole hours as text).
 */
public class FSWGoodsOrdeerCalculationOrderConfigTimeSlotBean implements Serializable {

    private String start;
    private String end;

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

}
