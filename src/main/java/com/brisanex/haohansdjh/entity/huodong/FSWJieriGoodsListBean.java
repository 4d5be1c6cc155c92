/*
 * Holds one goods entry of a topic as a serializable set of strings, kept in FSWJieriListBean's
 * goods_list and carrying its own FSWJieriGoodsListPictureInfoBean. Every field starts non-null:
 * ids and text as "" and number-like values as "0". Reads before any set therefore never return
 * null. Setters store whatever reference they get, null included, with no check or parsing.
 */
package com.brisanex.haohansdjh.entity.huodong;

import java.io.Serializable;

public class FSWJieriGoodsListBean implements Serializable {

    private String topic_id = "";//专题主键id
    private String goods_picture = "";//商品图片地址
    /**
     * Created up front so getPicture_info has an object to return before setPicture_info is
     * called. The getter hands out this same instance, so edits made through it change this bean.
     */
    private FSWJieriGoodsListPictureInfoBean picture_info = new FSWJieriGoodsListPictureInfoBean();//商品详细图片信息
    /**
     * Kept as text with default "0", as promotion_price and point_exchange_type are. Callers that
     * need arithmetic must parse it and handle non-numeric text themselves.
     */
    private String point_exchange = "0";
    private String topic_goods_id = "";//活动商品id
    private String promotion_price = "0";//商品价格
    private String goods_name = "";//商品名称
    private String point_exchange_type = "0";//积分兑换类型区分金额还是积分
    private String goods_id = "";//商品id
    /**
     * Callers see "0" here until setState stores something else.
     */
    private String state = "0";//是否在活动中

    public FSWJieriGoodsListBean() {
        super();
    }

    public String getGoods_id() {
        return this.goods_id;
    }

    public String getGoods_name() {
        return this.goods_name;
    }

    public String getGoods_picture() {
        return this.goods_picture;
    }

    public FSWJieriGoodsListPictureInfoBean getPicture_info() {
        return this.picture_info;
    }

    public String getPoint_exchange() {
        return this.point_exchange;
    }

    public String getPoint_exchange_type() {
        return this.point_exchange_type;
    }

    public String getPromotion_price() {
        return this.promotion_price;
    }

    public String getState() {
        return this.state;
    }

    public String getTopic_goods_id() {
        return this.topic_goods_id;
    }

    public String getTopic_id() {
        return this.topic_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_picture(String goods_picture) {
        this.goods_picture = goods_picture;
    }

    public void setPicture_info(FSWJieriGoodsListPictureInfoBean picture_info) {
        this.picture_info = picture_info;
    }

    public void setPoint_exchange(String point_exchange) {
        this.point_exchange = point_exchange;
    }

    public void setPoint_exchange_type(String point_exchange_type) {
        this.point_exchange_type = point_exchange_type;
    }

    public void setPromotion_price(String promotion_price) {
        this.promotion_price = promotion_price;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setTopic_goods_id(String topic_goods_id) {
        this.topic_goods_id = topic_goods_id;
    }

    public void setTopic_id(String topic_id) {
        this.topic_id = topic_id;
    }

}
