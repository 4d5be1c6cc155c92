/*
 * Describes one topic: its texts, images, display flags, time stamps and shop, plus the goods
 * offered under it as FSWJieriGoodsListBean entries. Every string field starts as "" or "0", and
 * goods_list starts as an empty list, so a fresh instance has no null members. Setters store
 * values as given. Times stay raw strings and are never parsed or compared, so nothing here checks
 * that start_time comes before end_time.
 */
package com.brisanex.haohansdjh.entity.huodong;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FSWJieriListBean implements Serializable {
    private String introduce = "";  //活动规则H5
    private String wap_topic_template = "";//模板名称，官方模版 例如：五折
    private String pc_topic_template = "";//模板名称，官方模版 例如：五折
    /**
     * Like is_head and is_foot, the default "0" is text, not a number, so checks must compare
     * against the string "0".
     */
    private String status = "0";
    private String keyword = "";//关键字
    private String create_time = "";//创建时间
    private String picture_img = "";//活动列表图片
    /**
     * Stored as the string "0" rather than a boolean. Any value a setter stores, such as "1" or
     * "", is kept as is.
     */
    private String is_head = "0";//是否显示头部
    private String background_img = "";
    private String background_color = "";//背景颜色
    private String topic_name = "";//活动名称
    private String is_foot = "0";//是否显示底部
    /**
     * Each goods entry also carries a topic_id. This class does not check that those entries match
     * this one, so a list built by hand can mix topics.
     */
    private String topic_id = "";//专题主键id
    private String modify_time = "";//更新时间
    private String start_time = "";//活动开始时间
    private String end_time = "";//活动结束时间
    private String desc = "";//描述
    private String scroll_img = "";
    private String shop_name = "";//商铺名称
    private String shop_id = "";//商铺ID
    /**
     * Starts as an empty ArrayList, so iterating a fresh bean yields no items instead of failing.
     * getGoods_list returns this same list, so adding to it changes the bean. setGoods_list swaps
     * in the given reference without copying it, and accepts null.
     */
    private List<FSWJieriGoodsListBean> goods_list =new ArrayList<>();//商品信息

    /**
     * Adds nothing beyond the field initializers, which already supply every default.
     */
    public FSWJieriListBean() {
        super();

    }

    public String getIntroduce() {
        return this.introduce;
    }

    public String getWap_topic_template() {
        return this.wap_topic_template;
    }

    public String getPc_topic_template() {
        return this.pc_topic_template;
    }

    public String getStatus() {
        return this.status;
    }

    public String getKeyword() {
        return this.keyword;
    }

    public String getCreate_time() {
        return this.create_time;
    }

    public String getPicture_img() {
        return this.picture_img;
    }

    public String getIs_head() {
        return this.is_head;
    }

    /**
     * Reads the field without this., with the same result as the other getters.
     */
    public String getBackground_img() {
        return background_img;
    }

    public String getBackground_color() {
        return this.background_color;
    }

    public String getTopic_name() {
        return this.topic_name;
    }

    public String getIs_foot() {
        return this.is_foot;
    }

    public String getTopic_id() {
        return this.topic_id;
    }

    public String getModify_time() {
        return this.modify_time;
    }

    public String getStart_time() {
        return this.start_time;
    }

    public String getEnd_time() {
        return this.end_time;
    }

    public String getDesc() {
        return this.desc;
    }

    public String getScroll_img() {
        return this.scroll_img;
    }

    public String getShop_name() {
        return this.shop_name;
    }

    public String getShop_id() {
        return this.shop_id;
    }

    public List<FSWJieriGoodsListBean> getGoods_list() {
        return this.goods_list;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public void setWap_topic_template(String wap_topic_template) {
        this.wap_topic_template = wap_topic_template;
    }

    public void setPc_topic_template(String pc_topic_template) {
        this.pc_topic_template = pc_topic_template;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setPicture_img(String picture_img) {
        this.picture_img = picture_img;
    }

    public void setIs_head(String is_head) {
        this.is_head = is_head;
    }

    public void setBackground_img(String background_img) {
        this.background_img = background_img;
    }

    public void setBackground_color(String background_color) {
        this.background_color = background_color;
    }

    public void setTopic_name(String topic_name) {
        this.topic_name = topic_name;
    }

    public void setIs_foot(String is_foot) {
        this.is_foot = is_foot;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

    public void setModify_time(String modify_time) {
        this.modify_time = modify_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setScroll_img(String scroll_img) {
        this.scroll_img = scroll_img;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public void setGoods_list(List<FSWJieriGoodsListBean> goods_list) {
        this.goods_list = goods_list;
    }

}
