/*
 * Holds one row of the data shown in a redemption list as plain String fields, each with a getter
 * and setter and no other logic. Each field starts as either an empty string or "0", so a freshly
 * built instance returns no nulls until a setter stores one. Implementing Serializable lets
 * instances travel through Java serialization, and every field, being a String, can be serialized
 * with it.
 */
package com.brisanex.haohansdjh.entity.sign;

import java.io.Serializable;

/**
 * 兑奖信息列表
 */
public class FSWSifnListDuiBean implements Serializable {
    /**
     * Empty-string defaults here and below mean a caller reading an unset field gets "" rather
     * than null, so string calls on it do not throw.
     */
    private String id = "";
    private String title = "";
    private String kaishi_time = "";
    private String jieshu_time = "";
    /**
     * type, status, jitian and is_prize start at "0" instead of "", so code that parses them as
     * integers gets 0 on an unset bean rather than a NumberFormatException from an empty string.
     */
    private String type = "0";
    private String jiangpin = "";
    private String beizhu = "";
    private String status = "0";
    /**
     * jitian is kept as text, so any counting or comparing it needs goes through a parse by the
     * caller; nothing here checks that the stored value is numeric.
     */
    private String jitian = "0";
    private String goods_id = "";
    private String sku_id = "";
    private String uid = "";
    private String create_time = "";
    private String stater = "";
    private String renwu_id = "";
    private String is_prize = "0";

    public String getId() {
        return id;
    }

    /**
     * Each setter stores the given value as is, with no null or format check, so passing null
     * replaces the non-null default and later getter calls return null.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getKaishi_time() {
        return kaishi_time;
    }

    public void setKaishi_time(String kaishi_time) {
        this.kaishi_time = kaishi_time;
    }

    public String getJieshu_time() {
        return jieshu_time;
    }

    public void setJieshu_time(String jieshu_time) {
        this.jieshu_time = jieshu_time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getJiangpin() {
        return jiangpin;
    }

    public void setJiangpin(String jiangpin) {
        this.jiangpin = jiangpin;
    }

    public String getBeizhu() {
        return beizhu;
    }

    public void setBeizhu(String beizhu) {
        this.beizhu = beizhu;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getIs_prize() {
        return is_prize;
    }

    public void setIs_prize(String is_prize) {
        this.is_prize = is_prize;
    }

    public String getJitian() {
        return jitian;
    }

    public void setJitian(String jitian) {
        this.jitian = jitian;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public String getSku_id() {
        return sku_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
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
}
