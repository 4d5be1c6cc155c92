/*
 * Holds a points configuration record as seven plain strings with getters and setters. The
 * constructor sets is_open and convert_rate to "0" and the identifier, description and timestamp
 * fields to an empty string, so nothing reads as null until a setter stores null.
 */
package com.brisanex.haohansdjh.entity.goods;

import java.io.Serializable;

public class FSWGoodsOrdeerCalculationPointConfigBean implements Serializable {

    /**
     * id :
     * shop_id :
     * is_open : 0
     * convert_rate : 0
     * desc :
     * create_time :
     * modify_time :
     */

    private String id;
    private String shop_id;
    private String is_open;
    /**
     * convert_rate is text with a default of "0", and nothing here parses or range-checks it. A
     * caller using it as a number must handle the format itself and guard against the zero default
     * before dividing by it.
     */
    private String convert_rate;
    private String desc;
    private String create_time;
    private String modify_time;

    public FSWGoodsOrdeerCalculationPointConfigBean() {
        id = "";
        shop_id = "";
        is_open = "0";
        convert_rate = "0";
        desc = "";
        create_time = "";
        modify_time = "";
    }

    public String getConvert_rate() {
        return convert_rate;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDesc() {
        return desc;
    }

    public String getId() {
        return id;
    }

    public String getIs_open() {
        return is_open;
    }

    public String getModify_time() {
        return modify_time;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setConvert_rate(String convert_rate) {
        this.convert_rate = convert_rate;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_open(String is_open) {
        this.is_open = is_open;
    }

    public void setModify_time(String modify_time) {
        this.modify_time = modify_time;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }
}
