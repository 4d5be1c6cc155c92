/*
 * Holds one order as a flat, serializable record of text fields, plus nested lists of item,
 * member-operation and action beans and one distribution-info bean. Data enters only through the
 * setters and leaves only through the getters. The class computes and checks nothing, so every
 * value, including amounts, flags and times, stays exactly the string it was given. Scalar fields
 * start at "" or "0" and lists start empty, so an unfilled bean answers every getter without null,
 * except distribution_info and presell_out_trade_no, which start null. Lists are handed out and
 * taken in by reference, so the bean and its caller share them.
 */
package com.brisanex.haohansdjh.entity.fsw_order;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable without declaring serialVersionUID, so the runtime derives the version
 * from the class shape. Adding, removing or retyping a field or a non-private method changes it,
 * and a stream written before such a change then fails to deserialize with InvalidClassException.
 * Serializing an instance also walks every list and nested bean, and fails with
 * NotSerializableException if any element reached that way is not itself Serializable. There is no
 * equals or hashCode, so two beans carrying the same order_id are still different keys in a set or
 * map.
 */
public class FSWOrderListBean  implements Serializable {

    /**
     * Identifier and text fields default to the empty string, so a fresh bean returns "" rather
     * than null. Code that parses one of them as a number must handle "" itself; for example,
     * Long.parseLong(getOrder_id()) on a fresh bean throws NumberFormatException.
     */
    private String order_id = "";
    private String order_no = "";
    private String out_trade_no = "";
    private String order_type = "";
    private String payment_type = "";
    private String shipping_type = "";
    private String order_from = "";
    private String buyer_id = "";
    private String user_name = "";
    private String buyer_ip = "";
    private String buyer_message = "";
    private String buyer_invoice = "";
    private String receiver_mobile = "";
    private String receiver_province = "";
    private String receiver_city = "";
    private String receiver_district = "";
    private String receiver_address = "";
    private String receiver_zip = "";
    private String receiver_name = "";
    private String shop_id = "";
    private String shop_name = "";
    private String seller_star = "";
    private String seller_memo = "";
    private String consign_time_adjust = "";
    /**
     * Money, point and coin amounts are kept as text defaulting to "0", so on a fresh bean
     * Double.parseDouble(getPay_money()) gives 0.0 instead of failing. Nothing here relates these
     * amounts to one another. Any total or difference has to be computed by the caller after
     * parsing each string, and this class fixes no rounding.
     */
    private String goods_money = "0";
    private String order_money = "0";
    private String point = "0";
    private String point_money = "0";
    private String coupon_money = "0";
    /**
     * coupon_id sits among the amounts but defaults to "" rather than "0", so parsing it on a
     * fresh bean throws instead of yielding 0.
     */
    private String coupon_id = "";
    private String user_money = "0";
    private String user_platform_money = "0";
    private String promotion_money = "0";
    private String shipping_money = "0";
    private String pay_money = "0";
    private String refund_money = "0";
    private String coin_money = "0";
    private String give_point = "0";
    private String give_coin = "0";
    /**
     * Status codes and is_ flags default to "0" and are kept as raw codes. Their readable labels
     * live in separate *_name fields, such as pay_status beside pay_status_name, which are set on
     * their own, so changing a code here never updates its label.
     */
    private String order_status = "0";
    private String pay_status = "0";
    private String shipping_status = "0";
    private String review_status = "0";
    private String feedback_status = "0";
    private String is_evaluate = "0";
    private String tax_money = "0";
    private String shipping_company_id = "";
    private String give_point_type = "0";
    /**
     * Times are plain strings defaulting to "", with no format and no ordering between them
     * enforced, so pay_time, shipping_time, sign_time and finish_time may be set in any order or
     * left empty.
     */
    private String pay_time = "";
    private String shipping_time = "";
    private String sign_time = "";
    private String consign_time = "";
    private String create_time = "";
    private String finish_time = "";
    /**
     * is_deleted is only a stored value; no getter here hides or rejects a bean whose flag is set.
     */
    private String is_deleted = "0";
    private String operator_type = "0";
    private String operator_id = "";
    private String refund_balance_money = "0";
    private String fixed_telephone = "";
    private String tuangou_group_id = "";
    private String distribution_time_out = "";
    /**
     * distribution_info is the one nested bean with no initializer, so getDistribution_info
     * returns null until a setter call stores one, and callers must check before reading its
     * fields.
     */
    private FSWOrderListDistributionInfoBean distribution_info;
    private String is_virtual = "0";
    private String promotion_type = "0";
    private String promotion_id = "";
    private String pick_up_id = "";
    private String sftk = "";
    private String peis_time = "";
    private String order_from_name = "";
    private String order_from_tag = "0";
    private String pay_type_name = "";
    private String shipping_type_name = "";
    private String order_type_name = "";
    /**
     * The typed lists start as empty ArrayLists, so a fresh bean can be iterated without a null
     * check; a setter call can still replace any of them with null.
     */
    private List<FSWOrderListMemberOperationBean> member_operation = new ArrayList<>();
    private String status_name = "";
    private String is_refund = "0";
    private String verification_info = "";
    /**
     * buyer_invoice_info and goods_packet_list are raw Lists, so the compiler checks no element
     * type. Any object can be stored, every element reads back as Object and must be cast, and a
     * wrong cast fails only at run time with ClassCastException.
     */
    private List buyer_invoice_info = new ArrayList<>();
    private String payment_type_name = "";
    private String shipping_company_name = "";
    /**
     * order_goods, order_goods_no_delive and order_item_list share the element type
     * FSWOrderItemListBean but are three independent lists. Nothing here copies an item between
     * them or keeps them consistent, so an item present in one need not appear in another.
     */
    private List<FSWOrderItemListBean> order_goods = new ArrayList<>();
    private String order_pickup = "";
    private String address = "";
    private String pay_status_name = "";
    private String shipping_status_name = "";
    private List<FSWOrderItemListBean> order_goods_no_delive = new ArrayList<>();
    private List goods_packet_list = new ArrayList<>();
    private String promotion_type_name = "";
    private List<FSWOrderItemListBean> order_item_list = new ArrayList<>();
    /**
     * Holds FSWOrderListOrderActionBean entries in the order they were added; nothing here sorts
     * them by action_time or removes duplicates.
     */
    private List<FSWOrderListOrderActionBean> order_action = new ArrayList<>();
    /**
     * Has no initializer and so starts null, unlike out_trade_no, which starts as "". Call equals
     * on it only after a null check, or call equals on the other operand instead.
     */
    private String presell_out_trade_no;

    /**
     * Returns the live list, not a copy: adding to or clearing the result changes this bean
     * directly, and the same holds for every other list getter below.
     */
    public List<FSWOrderItemListBean> getOrder_item_list() {
        return order_item_list;
    }

    /**
     * Stores the caller's list reference as is, so later changes the caller makes to that list
     * show up here. Passing null makes getOrder_item_list return null instead of the empty
     * default.
     */
    public void setOrder_item_list(List<FSWOrderItemListBean> order_item_list) {
        this.order_item_list = order_item_list;
    }

    /**
     * Returns null on a bean whose presell number was never set.
     */
    public String getPresell_out_trade_no() {
        return presell_out_trade_no;
    }

    public void setPresell_out_trade_no(String presell_out_trade_no) {
        this.presell_out_trade_no = presell_out_trade_no;
    }

    /**
     * Each scalar accessor pair from here on reads or writes one field directly, with no trimming,
     * validation or conversion; a setter accepts null and so can replace the non-null default.
     */
    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public void setOrder_no(String order_no) {
        this.order_no = order_no;
    }

    public String getOut_trade_no() {
        return out_trade_no;
    }

    public void setOut_trade_no(String out_trade_no) {
        this.out_trade_no = out_trade_no;
    }

    public String getOrder_type() {
        return order_type;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public String getPayment_type() {
        return payment_type;
    }

    public void setPayment_type(String payment_type) {
        this.payment_type = payment_type;
    }

    public String getShipping_type() {
        return shipping_type;
    }

    public void setShipping_type(String shipping_type) {
        this.shipping_type = shipping_type;
    }

    public String getOrder_from() {
        return order_from;
    }

    public void setOrder_from(String order_from) {
        this.order_from = order_from;
    }

    public String getBuyer_id() {
        return buyer_id;
    }

    public void setBuyer_id(String buyer_id) {
        this.buyer_id = buyer_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getBuyer_ip() {
        return buyer_ip;
    }

    public void setBuyer_ip(String buyer_ip) {
        this.buyer_ip = buyer_ip;
    }

    public String getBuyer_message() {
        return buyer_message;
    }

    public void setBuyer_message(String buyer_message) {
        this.buyer_message = buyer_message;
    }

    public String getBuyer_invoice() {
        return buyer_invoice;
    }

    public void setBuyer_invoice(String buyer_invoice) {
        this.buyer_invoice = buyer_invoice;
    }

    public String getReceiver_mobile() {
        return receiver_mobile;
    }

    public void setReceiver_mobile(String receiver_mobile) {
        this.receiver_mobile = receiver_mobile;
    }

    public String getReceiver_province() {
        return receiver_province;
    }

    public void setReceiver_province(String receiver_province) {
        this.receiver_province = receiver_province;
    }

    public String getReceiver_city() {
        return receiver_city;
    }

    public void setReceiver_city(String receiver_city) {
        this.receiver_city = receiver_city;
    }

    public String getReceiver_district() {
        return receiver_district;
    }

    public void setReceiver_district(String receiver_district) {
        this.receiver_district = receiver_district;
    }

    public String getReceiver_address() {
        return receiver_address;
    }

    public void setReceiver_address(String receiver_address) {
        this.receiver_address = receiver_address;
    }

    public String getReceiver_zip() {
        return receiver_zip;
    }

    public void setReceiver_zip(String receiver_zip) {
        this.receiver_zip = receiver_zip;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getSeller_star() {
        return seller_star;
    }

    public void setSeller_star(String seller_star) {
        this.seller_star = seller_star;
    }

    public String getSeller_memo() {
        return seller_memo;
    }

    public void setSeller_memo(String seller_memo) {
        this.seller_memo = seller_memo;
    }

    public String getConsign_time_adjust() {
        return consign_time_adjust;
    }

    public void setConsign_time_adjust(String consign_time_adjust) {
        this.consign_time_adjust = consign_time_adjust;
    }

    /**
     * Returns the stored text, which must be parsed before arithmetic: "12.50" gives 12.5 with
     * Double.parseDouble, while a value set to null makes that call throw NullPointerException.
     */
    public String getGoods_money() {
        return goods_money;
    }

    public void setGoods_money(String goods_money) {
        this.goods_money = goods_money;
    }

    public String getOrder_money() {
        return order_money;
    }

    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getPoint_money() {
        return point_money;
    }

    public void setPoint_money(String point_money) {
        this.point_money = point_money;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public void setCoupon_money(String coupon_money) {
        this.coupon_money = coupon_money;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public void setCoupon_id(String coupon_id) {
        this.coupon_id = coupon_id;
    }

    public String getUser_money() {
        return user_money;
    }

    public void setUser_money(String user_money) {
        this.user_money = user_money;
    }

    public String getUser_platform_money() {
        return user_platform_money;
    }

    public void setUser_platform_money(String user_platform_money) {
        this.user_platform_money = user_platform_money;
    }

    public String getPromotion_money() {
        return promotion_money;
    }

    public void setPromotion_money(String promotion_money) {
        this.promotion_money = promotion_money;
    }

    public String getShipping_money() {
        return shipping_money;
    }

    public void setShipping_money(String shipping_money) {
        this.shipping_money = shipping_money;
    }

    public String getPay_money() {
        return pay_money;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }

    public String getRefund_money() {
        return refund_money;
    }

    public void setRefund_money(String refund_money) {
        this.refund_money = refund_money;
    }

    public String getCoin_money() {
        return coin_money;
    }

    public void setCoin_money(String coin_money) {
        this.coin_money = coin_money;
    }

    public String getGive_point() {
        return give_point;
    }

    public void setGive_point(String give_point) {
        this.give_point = give_point;
    }

    public String getGive_coin() {
        return give_coin;
    }

    public void setGive_coin(String give_coin) {
        this.give_coin = give_coin;
    }

    /**
     * Returns the raw code only; the matching text comes from getStatus_name, and the two can
     * disagree if only one of them was set.
     */
    public String getOrder_status() {
        return order_status;
    }

    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public String getPay_status() {
        return pay_status;
    }

    public void setPay_status(String pay_status) {
        this.pay_status = pay_status;
    }

    public String getShipping_status() {
        return shipping_status;
    }

    public void setShipping_status(String shipping_status) {
        this.shipping_status = shipping_status;
    }

    public String getReview_status() {
        return review_status;
    }

    public void setReview_status(String review_status) {
        this.review_status = review_status;
    }

    public String getFeedback_status() {
        return feedback_status;
    }

    public void setFeedback_status(String feedback_status) {
        this.feedback_status = feedback_status;
    }

    public String getIs_evaluate() {
        return is_evaluate;
    }

    public void setIs_evaluate(String is_evaluate) {
        this.is_evaluate = is_evaluate;
    }

    public String getTax_money() {
        return tax_money;
    }

    public void setTax_money(String tax_money) {
        this.tax_money = tax_money;
    }

    public String getShipping_company_id() {
        return shipping_company_id;
    }

    public void setShipping_company_id(String shipping_company_id) {
        this.shipping_company_id = shipping_company_id;
    }

    public String getGive_point_type() {
        return give_point_type;
    }

    public void setGive_point_type(String give_point_type) {
        this.give_point_type = give_point_type;
    }

    public String getPay_time() {
        return pay_time;
    }

    public void setPay_time(String pay_time) {
        this.pay_time = pay_time;
    }

    public String getShipping_time() {
        return shipping_time;
    }

    public void setShipping_time(String shipping_time) {
        this.shipping_time = shipping_time;
    }

    public String getSign_time() {
        return sign_time;
    }

    public void setSign_time(String sign_time) {
        this.sign_time = sign_time;
    }

    public String getConsign_time() {
        return consign_time;
    }

    public void setConsign_time(String consign_time) {
        this.consign_time = consign_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public String getFinish_time() {
        return finish_time;
    }

    public void setFinish_time(String finish_time) {
        this.finish_time = finish_time;
    }

    public String getIs_deleted() {
        return is_deleted;
    }

    public void setIs_deleted(String is_deleted) {
        this.is_deleted = is_deleted;
    }

    public String getOperator_type() {
        return operator_type;
    }

    public void setOperator_type(String operator_type) {
        this.operator_type = operator_type;
    }

    public String getOperator_id() {
        return operator_id;
    }

    public void setOperator_id(String operator_id) {
        this.operator_id = operator_id;
    }

    public String getRefund_balance_money() {
        return refund_balance_money;
    }

    public void setRefund_balance_money(String refund_balance_money) {
        this.refund_balance_money = refund_balance_money;
    }

    public String getFixed_telephone() {
        return fixed_telephone;
    }

    public void setFixed_telephone(String fixed_telephone) {
        this.fixed_telephone = fixed_telephone;
    }

    public String getTuangou_group_id() {
        return tuangou_group_id;
    }

    public void setTuangou_group_id(String tuangou_group_id) {
        this.tuangou_group_id = tuangou_group_id;
    }

    public String getDistribution_time_out() {
        return distribution_time_out;
    }

    public void setDistribution_time_out(String distribution_time_out) {
        this.distribution_time_out = distribution_time_out;
    }

    /**
     * Returns null until setDistribution_info is called. The returned bean is shared, not copied,
     * so changing its fields changes this order's distribution data.
     */
    public FSWOrderListDistributionInfoBean getDistribution_info() {
        return distribution_info;
    }

    /**
     * Stores the reference without copying; passing null clears the distribution data and restores
     * the initial state.
     */
    public void setDistribution_info(FSWOrderListDistributionInfoBean distribution_info) {
        this.distribution_info = distribution_info;
    }

    public String getIs_virtual() {
        return is_virtual;
    }

    public void setIs_virtual(String is_virtual) {
        this.is_virtual = is_virtual;
    }

    public String getPromotion_type() {
        return promotion_type;
    }

    public void setPromotion_type(String promotion_type) {
        this.promotion_type = promotion_type;
    }

    public String getPromotion_id() {
        return promotion_id;
    }

    public void setPromotion_id(String promotion_id) {
        this.promotion_id = promotion_id;
    }

    public String getPick_up_id() {
        return pick_up_id;
    }

    public void setPick_up_id(String pick_up_id) {
        this.pick_up_id = pick_up_id;
    }

    public String getSftk() {
        return sftk;
    }

    public void setSftk(String sftk) {
        this.sftk = sftk;
    }

    public String getPeis_time() {
        return peis_time;
    }

    public void setPeis_time(String peis_time) {
        this.peis_time = peis_time;
    }

    public String getOrder_from_name() {
        return order_from_name;
    }

    public void setOrder_from_name(String order_from_name) {
        this.order_from_name = order_from_name;
    }

    public String getOrder_from_tag() {
        return order_from_tag;
    }

    public void setOrder_from_tag(String order_from_tag) {
        this.order_from_tag = order_from_tag;
    }

    public String getPay_type_name() {
        return pay_type_name;
    }

    public void setPay_type_name(String pay_type_name) {
        this.pay_type_name = pay_type_name;
    }

    public String getShipping_type_name() {
        return shipping_type_name;
    }

    public void setShipping_type_name(String shipping_type_name) {
        this.shipping_type_name = shipping_type_name;
    }

    public String getOrder_type_name() {
        return order_type_name;
    }

    public void setOrder_type_name(String order_type_name) {
        this.order_type_name = order_type_name;
    }

    /**
     * Returns the shared list itself, so edits to the result are edits to this bean.
     */
    public List<FSWOrderListMemberOperationBean> getMember_operation() {
        return member_operation;
    }

    public void setMember_operation(List<FSWOrderListMemberOperationBean> member_operation) {
        this.member_operation = member_operation;
    }

    public String getStatus_name() {
        return status_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    public String getIs_refund() {
        return is_refund;
    }

    public void setIs_refund(String is_refund) {
        this.is_refund = is_refund;
    }

    public String getVerification_info() {
        return verification_info;
    }

    public void setVerification_info(String verification_info) {
        this.verification_info = verification_info;
    }

    /**
     * Returns the raw list, so each element comes back as Object.
     */
    public List getBuyer_invoice_info() {
        return buyer_invoice_info;
    }

    /**
     * Accepts a List of any element type; the compiler cannot check what is stored.
     */
    public void setBuyer_invoice_info(List buyer_invoice_info) {
        this.buyer_invoice_info = buyer_invoice_info;
    }

    public String getShipping_company_name() {
        return shipping_company_name;
    }

    public void setShipping_company_name(String shipping_company_name) {
        this.shipping_company_name = shipping_company_name;
    }

    public String getPayment_type_name() {
        return payment_type_name;
    }

    public void setPayment_type_name(String payment_type_name) {
        this.payment_type_name = payment_type_name;
    }

    /**
     * Returns the live list; it is separate from order_item_list and order_goods_no_delive.
     */
    public List<FSWOrderItemListBean> getOrder_goods() {
        return order_goods;
    }

    public void setOrder_goods(List<FSWOrderItemListBean> order_goods) {
        this.order_goods = order_goods;
    }


    public String getOrder_pickup() {
        return order_pickup;
    }

    public void setOrder_pickup(String order_pickup) {
        this.order_pickup = order_pickup;
    }

    /**
     * Entries come back in the order they were added or supplied in the list passed to
     * setOrder_action.
     */
    public List<FSWOrderListOrderActionBean> getOrder_action() {
        return order_action;
    }

    public void setOrder_action(List<FSWOrderListOrderActionBean> order_action) {
        this.order_action = order_action;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }


    public String getPay_status_name() {
        return pay_status_name;
    }

    public void setPay_status_name(String pay_status_name) {
        this.pay_status_name = pay_status_name;
    }

    public String getShipping_status_name() {
        return shipping_status_name;
    }

    public void setShipping_status_name(String shipping_status_name) {
        this.shipping_status_name = shipping_status_name;
    }

    /**
     * Independent of getOrder_goods and getOrder_item_list; filling either of those does not fill
     * this.
     */
    public List<FSWOrderItemListBean> getOrder_goods_no_delive() {
        return order_goods_no_delive;
    }

    public void setOrder_goods_no_delive(List<FSWOrderItemListBean> order_goods_no_delive) {
        this.order_goods_no_delive = order_goods_no_delive;
    }

    public List getGoods_packet_list() {
        return goods_packet_list;
    }

    /**
     * Stores a raw list reference; nothing checks what its elements are.
     */
    public void setGoods_packet_list(List goods_packet_list) {
        this.goods_packet_list = goods_packet_list;
    }

    public String getPromotion_type_name() {
        return promotion_type_name;
    }

    /**
     * Like the other label setters, this stores the text without checking it against
     * promotion_type.
     */
    public void setPromotion_type_name(String promotion_type_name) {
        this.promotion_type_name = promotion_type_name;
    }


}
