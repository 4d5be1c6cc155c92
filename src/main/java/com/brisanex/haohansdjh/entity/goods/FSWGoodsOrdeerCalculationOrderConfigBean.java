/*
 * Carries order settings from an order-calculation response as one flat bean: mostly string flags
 * and amounts, plus a list of delivery time slots and a nested default-evaluation bean. The
 * constructor fills every field with a non-null value before any setter runs, so reading a setting
 * from a fresh bean never yields null. Flags start as either "0" or an empty string, and callers
 * testing them must allow for both, since a check such as equals("0") is false on the empty ones.
 * Setters and getters pass values straight through without validation or copying.
 */
package com.brisanex.haohansdjh.entity.goods;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FSWGoodsOrdeerCalculationOrderConfigBean  implements Serializable {

    /**
     * order_auto_delinery :
     * order_balance_pay : 0
     * order_delivery_complete_time :
     * order_show_buy_record :
     * order_invoice_tax :
     * order_invoice_content :
     * order_delivery_pay : 0
     * order_buy_close_time :
     * buyer_self_lifting :
     * seller_dispatching :
     * is_open_o2o :
     * is_logistics :
     * is_open_virtual_goods :
     * shopping_back_points : 0
     * order_designated_delivery_time :
     * time_slot : [{"start_time":"0","end_time":"0"}]
     * delivery_day : 0
     * system_default_evaluat : {"day":"0","evaluate":""}
     * shouhou_day_number : 0
     * order_online_pay : 0
     * order_invoice_type : 0
     */

    private String order_auto_delinery;//订单
    private String order_balance_pay;//余额支付
    private String order_delivery_complete_time;
    private String order_show_buy_record;//    String 买家下单后，能够看到的记录
    private String order_invoice_tax;//    String 发票税点信息
    private String order_invoice_content;//    String 发票内容
    private String order_delivery_pay;//    String 货到付款
    private String order_buy_close_time;//    String 关闭订单时间（下单后多少分钟未支付则关闭订单）
    private String buyer_self_lifting;//    String 买家自提
    private String seller_dispatching;//    String 商家配送
    private String is_open_o2o;//    String 是否开启o2o
    private String is_logistics;//    String 是否开启物流
    private String is_open_virtual_goods;//    String 是否开启虚拟商品
    private String shopping_back_points;//    String  是否开启购物返积分
    /**
     * order_designated_delivery_time is a plain string kept apart from the time_slot list; nothing
     * in this bean ties the two together.
     */
    private String order_designated_delivery_time;
    private List<FSWGoodsOrdeerCalculationOrderConfigTimeSlotBean> time_slot;//    List        + 订单指定送达时间
    /**
     * delivery_day defaults to "0", so a caller reading it as a day count gets zero before any
     * other value is set.
     */
    private String delivery_day;
    private FSWGoodsOrdeerCalculationOrderConfigSystemDefaultEvaluateBean system_default_evaluat;// 系统默认评价
    private String shouhou_day_number;//    String 售后申请默认有效期天数
    private String order_online_pay;//    String 在线支付订单是否支付
    private String order_invoice_type;//    String 普通发票


    /**
     * Defaults fall into two groups: order_balance_pay, order_delivery_pay, shopping_back_points,
     * delivery_day, shouhou_day_number, order_online_pay and order_invoice_type start as "0", and
     * the remaining string fields start as an empty string.
     */
    public FSWGoodsOrdeerCalculationOrderConfigBean() {
        order_auto_delinery = "";
        order_balance_pay = "0";
        order_delivery_complete_time = "";
        order_show_buy_record = "";
        order_invoice_tax = "";
        order_invoice_content = "";
        order_delivery_pay = "0";
        // Parsing this as a number of minutes throws NumberFormatException on the empty default,
        // so callers must test for "" first.
        order_buy_close_time = "";
        buyer_self_lifting = "";
        seller_dispatching = "";
        is_open_o2o = "";
        is_logistics = "";
        is_open_virtual_goods = "";
        shopping_back_points = "0";
        order_designated_delivery_time = "";
        // The slot list starts as an empty, modifiable ArrayList, so callers can iterate it or add
        // slots without a null check; an empty list is what a fresh bean reports.
        time_slot  = new ArrayList<>();
        delivery_day = "0";
        // Created here so getSystem_default_evaluat on a fresh bean returns an object whose day is
        // "0" and evaluate is empty, as that bean's constructor sets.
        system_default_evaluat = new FSWGoodsOrdeerCalculationOrderConfigSystemDefaultEvaluateBean();
        shouhou_day_number = "0";
        order_online_pay = "0";
        order_invoice_type = "0";
    }

    public String getBuyer_self_lifting() {
        return buyer_self_lifting;
    }

    public String getDelivery_day() {
        return delivery_day;
    }

    /**
     * Returns the raw flag text. Because this flag defaults to "", an unset is_logistics reads as
     * "" rather than "0", so unset and off do not look alike to callers.
     */
    public String getIs_logistics() {
        return is_logistics;
    }

    public String getIs_open_o2o() {
        return is_open_o2o;
    }

    public String getIs_open_virtual_goods() {
        return is_open_virtual_goods;
    }

    public String getOrder_auto_delinery() {
        return order_auto_delinery;
    }

    public String getOrder_balance_pay() {
        return order_balance_pay;
    }

    public String getOrder_buy_close_time() {
        return order_buy_close_time;
    }

    public String getOrder_delivery_complete_time() {
        return order_delivery_complete_time;
    }

    public String getOrder_delivery_pay() {
        return order_delivery_pay;
    }

    public String getOrder_designated_delivery_time() {
        return order_designated_delivery_time;
    }

    public String getOrder_invoice_content() {
        return order_invoice_content;
    }

    public String getOrder_invoice_tax() {
        return order_invoice_tax;
    }

    public String getOrder_invoice_type() {
        return order_invoice_type;
    }

    public String getOrder_online_pay() {
        return order_online_pay;
    }

    public String getOrder_show_buy_record() {
        return order_show_buy_record;
    }

    public String getSeller_dispatching() {
        return seller_dispatching;
    }

    public String getShopping_back_points() {
        return shopping_back_points;
    }

    public String getShouhou_day_number() {
        return shouhou_day_number;
    }

    public FSWGoodsOrdeerCalculationOrderConfigSystemDefaultEvaluateBean getSystem_default_evaluat() {
        return system_default_evaluat;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing slots through the result
     * changes this bean.
     */
    public List<FSWGoodsOrdeerCalculationOrderConfigTimeSlotBean> getTime_slot() {
        return time_slot;
    }

    public void setBuyer_self_lifting(String buyer_self_lifting) {
        this.buyer_self_lifting = buyer_self_lifting;
    }

    public void setDelivery_day(String delivery_day) {
        this.delivery_day = delivery_day;
    }

    public void setIs_logistics(String is_logistics) {
        this.is_logistics = is_logistics;
    }

    public void setIs_open_o2o(String is_open_o2o) {
        this.is_open_o2o = is_open_o2o;
    }

    public void setIs_open_virtual_goods(String is_open_virtual_goods) {
        this.is_open_virtual_goods = is_open_virtual_goods;
    }

    public void setOrder_auto_delinery(String order_auto_delinery) {
        this.order_auto_delinery = order_auto_delinery;
    }

    public void setOrder_balance_pay(String order_balance_pay) {
        this.order_balance_pay = order_balance_pay;
    }

    public void setOrder_buy_close_time(String order_buy_close_time) {
        this.order_buy_close_time = order_buy_close_time;
    }

    public void setOrder_delivery_complete_time(String order_delivery_complete_time) {
        this.order_delivery_complete_time = order_delivery_complete_time;
    }

    public void setOrder_delivery_pay(String order_delivery_pay) {
        this.order_delivery_pay = order_delivery_pay;
    }

    public void setOrder_designated_delivery_time(String order_designated_delivery_time) {
        this.order_designated_delivery_time = order_designated_delivery_time;
    }

    public void setOrder_invoice_content(String order_invoice_content) {
        this.order_invoice_content = order_invoice_content;
    }

    public void setOrder_invoice_tax(String order_invoice_tax) {
        this.order_invoice_tax = order_invoice_tax;
    }

    public void setOrder_invoice_type(String order_invoice_type) {
        this.order_invoice_type = order_invoice_type;
    }

    public void setOrder_online_pay(String order_online_pay) {
        this.order_online_pay = order_online_pay;
    }

    public void setOrder_show_buy_record(String order_show_buy_record) {
        this.order_show_buy_record = order_show_buy_record;
    }

    public void setSeller_dispatching(String seller_dispatching) {
        this.seller_dispatching = seller_dispatching;
    }

    public void setShopping_back_points(String shopping_back_points) {
        this.shopping_back_points = shopping_back_points;
    }

    public void setShouhou_day_number(String shouhou_day_number) {
        this.shouhou_day_number = shouhou_day_number;
    }

    /**
     * There is no null check: a null argument replaces the default evaluation bean, and later
     * getter calls return null.
     */
    public void setSystem_default_evaluat(FSWGoodsOrdeerCalculationOrderConfigSystemDefaultEvaluateBean system_default_evaluat) {
        this.system_default_evaluat = system_default_evaluat;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list are
     * visible through getTime_slot; passing null drops the empty default list.
     */
    public void setTime_slot(List<FSWGoodsOrdeerCalculationOrderConfigTimeSlotBean> time_slot) {
        this.time_slot = time_slot;
    }
}
