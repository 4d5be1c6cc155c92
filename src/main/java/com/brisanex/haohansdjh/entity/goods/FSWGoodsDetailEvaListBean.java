/*
 * Holds one evaluation entry as twenty-five string fields plus a boolean isOpening flag, each with
 * a getter and setter that read or write the field directly, and is Serializable. The string
 * fields have no defaults and stay null until set, while isOpening starts false by Java's rule for
 * boolean fields. Accessors are grouped with getters first, then setters.
 */
package com.brisanex.haohansdjh.entity.goods;

import java.io.Serializable;

public class FSWGoodsDetailEvaListBean implements Serializable {
    private String addtime;
    /**
     * The four again_ fields are set independently of addtime, content, explain_first and image,
     * so an entry may fill one group and leave the other null.
     */
    private String again_addtime;
    private String again_content;
    private String again_explain;
    private String again_image;
    private String content;
    private String explain_first;
    private String explain_type;
    private String goods_id;
    private String goods_image;
    private String goods_name;
    /**
     * goods_price and scores are strings, so computing with them needs a parse first, and parsing
     * a never-set value fails because the field is null.
     */
    private String goods_price;
    private String id;
    private String image;
    /**
     * is_anonymous and is_show are strings, not booleans, so any test of them compares text, and
     * the code imposes no set of allowed values.
     */
    private String is_anonymous;
    private String is_show;
    private String member_name;
    private String order_goods_id;
    private String order_id;
    /**
     * order_id, order_no and order_goods_id are held separately, and no method checks that they
     * agree with each other.
     */
    private String order_no;
    private String scores;
    private String shop_id;
    private String shop_name;
    private String uid;
    private String user_img;
    /**
     * isOpening is the only field of primitive type, so unlike every other field it can never be
     * null.
     */
    private boolean isOpening;


    public String getAddtime() {
        return addtime;
    }

    public String getAgain_addtime() {
        return again_addtime;
    }

    public String getAgain_content() {
        return again_content;
    }

    public String getAgain_explain() {
        return again_explain;
    }

    public String getAgain_image() {
        return again_image;
    }

    public String getContent() {
        return content;
    }

    public String getExplain_first() {
        return explain_first;
    }

    public String getExplain_type() {
        return explain_type;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_image() {
        return goods_image;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_price() {
        return goods_price;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIs_anonymous() {
        return is_anonymous;
    }

    public String getIs_show() {
        return is_show;
    }

    public String getMember_name() {
        return member_name;
    }

    public String getOrder_goods_id() {
        return order_goods_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getScores() {
        return scores;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getUid() {
        return uid;
    }

    public String getUser_img() {
        return user_img;
    }

    /**
     * The boolean getter is named isOpening rather than getOpening, and with setOpening it follows
     * the JavaBeans pattern for boolean properties, so bean introspection sees a property named
     * opening.
     */
    public boolean isOpening() {
        return isOpening;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    public void setAgain_addtime(String again_addtime) {
        this.again_addtime = again_addtime;
    }

    public void setAgain_content(String again_content) {
        this.again_content = again_content;
    }

    public void setAgain_explain(String again_explain) {
        this.again_explain = again_explain;
    }

    public void setAgain_image(String again_image) {
        this.again_image = again_image;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setExplain_first(String explain_first) {
        this.explain_first = explain_first;
    }

    public void setExplain_type(String explain_type) {
        this.explain_type = explain_type;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_image(String goods_image) {
        this.goods_image = goods_image;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_price(String goods_price) {
        this.goods_price = goods_price;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIs_anonymous(String is_anonymous) {
        this.is_anonymous = is_anonymous;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public void setMember_name(String member_name) {
        this.member_name = member_name;
    }

    /**
     * The parameter is named opening, so the assignment reaches the field isOpening without a
     * this. qualifier.
     */
    public void setOpening(boolean opening) {
        isOpening = opening;
    }

    public void setOrder_goods_id(String order_goods_id) {
        this.order_goods_id = order_goods_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public void setScores(String scores) {
        this.scores = scores;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public void setUser_img(String user_img) {
        this.user_img = user_img;
    }
}
