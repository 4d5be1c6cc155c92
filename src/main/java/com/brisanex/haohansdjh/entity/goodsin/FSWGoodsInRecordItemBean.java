/*
 * Carries one record as serializable text fields for order, payment, delivery, express and review
 * details, plus the FSWGoodsInProductsListBean lines that belong to it. Callers fill it through
 * setters and read it back through getters. Nothing here validates, converts or links fields to
 * one another, so derived values such as totals are never computed here. Two string fields start
 * as empty strings and the product list starts empty, while every other field is null until set.
 */
package com.brisanex.haohansdjh.entity.goodsin;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 收获列表项
 */
public class FSWGoodsInRecordItemBean implements Serializable {
    private String address;
    private String after_buyer_remark;
    private String after_sale_status;
    private String buyer_review;
    private String contactor;
    private String contactor_phone;
    private String create_time;
    private String create_time_text;
    /**
     * Prices, fees and amounts from here down are plain strings, so code that adds or compares
     * them has to parse each one, and must handle null because none of these fields has a default.
     */
    private String delivery_price;
    private String discount_price;
    private String express_code;
    /**
     * Defaults to an empty string, so a fresh bean returns "" from getExpress_img rather than
     * null; passing null to the setter undoes this.
     */
    private String express_img = "";
    private String express_name;
    private String express_no;
    private String groupon_status;
    private String id;
    /**
     * Flag-like values are strings, not booleans, so they must be compared with equals; ==
     * compares references and can fail for equal text.
     */
    private String is_delivery;
    private String is_pay;
    private String is_received;
    private String order_price;
    /**
     * order_sn and order_sn_re are separate fields that are each set on their own, and nothing
     * here keeps them in step.
     */
    private String order_sn;
    private String order_sn_re;
    private String order_type;
    private String pay_price;
    private String pay_time;
    private String payed_price;
    private String product_id;
    private String products_price;
    /**
     * Like express_img, this starts as an empty string, which lets a caller test isEmpty on a new
     * bean without a null check; create_time and pay_time have no such default.
     */
    private String received_time = "";
    private String refund_fee;
    private String remark;
    private String saler_review;
    private String state_tip;
    private String status;
    private String user_id;
    /**
     * Starts as an empty ArrayList, so iterating the products of a freshly built record runs zero
     * times instead of throwing.
     */
    private List<FSWGoodsInProductsListBean> products = new ArrayList<>();

    public String getAddress() {
        return address;
    }

    public String getAfter_buyer_remark() {
        return after_buyer_remark;
    }

    public String getAfter_sale_status() {
        return after_sale_status;
    }

    public String getBuyer_review() {
        return buyer_review;
    }

    public String getContactor() {
        return contactor;
    }

    public String getContactor_phone() {
        return contactor_phone;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCreate_time_text() {
        return create_time_text;
    }

    public String getDelivery_price() {
        return delivery_price;
    }

    public String getDiscount_price() {
        return discount_price;
    }

    public String getExpress_code() {
        return express_code;
    }

    public String getExpress_img() {
        return express_img;
    }

    public String getExpress_name() {
        return express_name;
    }

    public String getExpress_no() {
        return express_no;
    }

    public String getGroupon_status() {
        return groupon_status;
    }

    public String getId() {
        return id;
    }

    public String getIs_delivery() {
        return is_delivery;
    }

    public String getIs_pay() {
        return is_pay;
    }

    public String getIs_received() {
        return is_received;
    }

    public String getOrder_price() {
        return order_price;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOrder_sn_re() {
        return order_sn_re;
    }

    public String getOrder_type() {
        return order_type;
    }

    public String getPay_price() {
        return pay_price;
    }

    public String getPay_time() {
        return pay_time;
    }

    public String getPayed_price() {
        return payed_price;
    }

    public String getProduct_id() {
        return product_id;
    }

    /**
     * Hands back the live list, not a copy, so adding or removing lines through it changes this
     * record.
     */
    public List<FSWGoodsInProductsListBean> getProducts() {
        return products;
    }

    public String getProducts_price() {
        return products_price;
    }

    /**
     * Returns "" on a bean whose received time was never set, but null if setReceived_time(null)
     * was called.
     */
    public String getReceived_time() {
        return received_time;
    }

    public String getRefund_fee() {
        return refund_fee;
    }

    public String getRemark() {
        return remark;
    }

    public String getSaler_review() {
        return saler_review;
    }

    public String getState_tip() {
        return state_tip;
    }

    public String getStatus() {
        return status;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAfter_buyer_remark(String after_buyer_remark) {
        this.after_buyer_remark = after_buyer_remark;
    }

    public void setAfter_sale_status(String after_sale_status) {
        this.after_sale_status = after_sale_status;
    }

    public void setBuyer_review(String buyer_review) {
        this.buyer_review = buyer_review;
    }

    public void setContactor(String contactor) {
        this.contactor = contactor;
    }

    public void setContactor_phone(String contactor_phone) {
        this.contactor_phone = contactor_phone;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCreate_time_text(String create_time_text) {
        this.create_time_text = create_time_text;
    }

    public void setDelivery_price(String delivery_price) {
        this.delivery_price = delivery_price;
    }

    public void setDiscount_price(String discount_price) {
        this.discount_price = discount_price;
    }

    public void setExpress_code(String express_code) {
        this.express_code = express_code;
    }

    /**
     * Stores the value as given, null included, replacing the empty-string default.
     */
    public void setExpress_img(String express_img) {
        this.express_img = express_img;
    }

    public void setExpress_name(String express_name) {
        this.express_name = express_name;
    }

    public void setExpress_no(String express_no) {
        this.express_no = express_no;
    }

    public void setGroupon_status(String groupon_status) {
        this.groupon_status = groupon_status;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIs_delivery(String is_delivery) {
        this.is_delivery = is_delivery;
    }

    public void setIs_pay(String is_pay) {
        this.is_pay = is_pay;
    }

    public void setIs_received(String is_received) {
        this.is_received = is_received;
    }

    public void setOrder_price(String order_price) {
        this.order_price = order_price;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setOrder_sn_re(String order_sn_re) {
        this.order_sn_re = order_sn_re;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public void setPay_price(String pay_price) {
        this.pay_price = pay_price;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public void setPayed_price(String payed_price) {
        this.payed_price = payed_price;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    /**
     * Replaces the list reference outright. A null here makes later loops over getProducts throw
     * NullPointerException, and a list that is not serializable makes serialization of the record
     * fail.
     */
    public void setProducts(List<FSWGoodsInProductsListBean> products) {
        this.products = products;
    }

    public void setProducts_price(String products_price) {
        this.products_price = products_price;
    }

    public void setReceived_time(String received_time) {
        this.received_time = received_time;
    }

    public void setRefund_fee(String refund_fee) {
        this.refund_fee = refund_fee;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSaler_review(String saler_review) {
        this.saler_review = saler_review;
    }

    public void setState_tip(String state_tip) {
        this.state_tip = state_tip;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Like every other setter here, this one performs no check, so the bean may hold any mix of
     * set and unset fields.
     */
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
