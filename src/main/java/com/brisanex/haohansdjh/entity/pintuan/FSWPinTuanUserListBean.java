/*
 * Holds one user's group-buy entry, covering goods and group identity, counts, money, times and a
 * pause flag. Unlike the other list beans here, every field starts with a non-null default, "" for
 * text and "0" for counts and amounts, so a fresh instance can be read without null checks.
 * Setters still store whatever they are given, null included. The long totalTime and the boolean
 * pause flag are the only fields that are not String.
 */
package com.brisanex.haohansdjh.entity.pintuan;

import java.io.Serializable;

public class FSWPinTuanUserListBean implements Serializable {
    private String create_time="";
    private String end_time="";
    private String goods_id="";
    private String goods_name="";
    private String group_id="";
    private String group_name="";
    private String group_uid="";
    private String group_user_head_img="";
    private String is_recommend="";
    /**
     * poor_num, price, real_num, status and the tuangou_ count, money and type fields default to
     * "0", so Integer.parseInt on a fresh bean returns 0 rather than throwing; a later setter call
     * with "" or null brings the throw back.
     */
    private String poor_num="0";
    private String price="0";
    private String real_num="0";
    /**
     * remaining_time defaults to "" like the other time strings; nothing here derives it from
     * create_time or end_time, so the three can disagree unless the caller keeps them in step.
     */
    private String remaining_time="";
    private String status="0";
    /**
     * totalTime starts at 10,000,000 as a long; the class never counts it down or ties it to
     * remaining_time, so any change to it must come through setTotalTime.
     */
    private long totalTime = 10000000;
    private String tuangou_money="0";
    private String tuangou_num="0";
    private String tuangou_type="0";
    private String tuangou_type_name="";
    private String user_tel="";
    /**
     * With the getter isPause and the setter setPause, JavaBeans naming makes the property
     * "pause", not "isPause", which matters wherever properties are matched by name.
     */
    private boolean isPause = false;

    public String getCreate_time() {
        return create_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getGroup_name() {
        return group_name;
    }

    public String getGroup_uid() {
        return group_uid;
    }

    public String getGroup_user_head_img() {
        return group_user_head_img;
    }

    public String getIs_recommend() {
        return is_recommend;
    }

    public String getPoor_num() {
        return poor_num;
    }

    public String getPrice() {
        return price;
    }

    public String getReal_num() {
        return real_num;
    }

    public String getRemaining_time() {
        return remaining_time;
    }

    public String getStatus() {
        return status;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public String getTuangou_money() {
        return tuangou_money;
    }

    public String getTuangou_num() {
        return tuangou_num;
    }

    public String getTuangou_type() {
        return tuangou_type;
    }

    public String getTuangou_type_name() {
        return tuangou_type_name;
    }

    public String getUser_tel() {
        return user_tel;
    }

    public boolean isPause() {
        return isPause;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public void setGroup_uid(String group_uid) {
        this.group_uid = group_uid;
    }

    public void setGroup_user_head_img(String group_user_head_img) {
        this.group_user_head_img = group_user_head_img;
    }

    public void setIs_recommend(String is_recommend) {
        this.is_recommend = is_recommend;
    }

    /**
     * The parameter is named pause while the field is isPause, so the assignment needs no this.
     * prefix; the flag starts false.
     */
    public void setPause(boolean pause) {
        isPause = pause;
    }

    public void setPoor_num(String poor_num) {
        this.poor_num = poor_num;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setReal_num(String real_num) {
        this.real_num = real_num;
    }

    public void setRemaining_time(String remaining_time) {
        this.remaining_time = remaining_time;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }

    public void setTuangou_money(String tuangou_money) {
        this.tuangou_money = tuangou_money;
    }

    public void setTuangou_num(String tuangou_num) {
        this.tuangou_num = tuangou_num;
    }

    public void setTuangou_type(String tuangou_type) {
        this.tuangou_type = tuangou_type;
    }

    public void setTuangou_type_name(String tuangou_type_name) {
        this.tuangou_type_name = tuangou_type_name;
    }

    public void setUser_tel(String user_tel) {
        this.user_tel = user_tel;
    }
}
