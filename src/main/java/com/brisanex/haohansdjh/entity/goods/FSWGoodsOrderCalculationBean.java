/*
 * Holds the inputs and results of an order price calculation as plain mutable state: buyer, shop,
 * address and cart references, nested config and user beans, the per-SKU line list, and money and
 * point totals. Every field starts non-null, strings as "0" or "" and lists and nested beans as
 * fresh empty instances, so a bean read before anything is set yields defaults instead of nulls.
 * The class does no arithmetic; amounts and counts are strings that callers parse and combine
 * themselves. Getters and setters pass references straight through, so lists and nested beans are
 * shared with whoever set or fetched them.
 */
package com.brisanex.haohansdjh.entity.goods;

import com.brisanex.haohansdjh.entity.fsw_address.FSWAddressListBean;
import com.brisanex.haohansdjh.entity.fsw_user.FSWMemberBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization of this bean also writes the nested address, member, config, user-info and
 * SKU-line objects, so each of those types must be serializable too or writeObject throws
 * NotSerializableException; renaming a field changes the serialized form.
 */
public class FSWGoodsOrderCalculationBean implements Serializable{
    /**
     * Type and source codes are kept as strings with "0" as the default; nothing here checks which
     * values are allowed.
     */
    private String order_type = "0";
    /**
     * A flat string form of the SKU list, kept apart from goods_sku_array; no code here keeps the
     * two in step, so setting one leaves the other unchanged.
     */
    private String goods_sku_list = "";
    private String promotion_type = "0";
    private String order_tag = "";
    private String cart_id_list = "";
    /**
     * Created eagerly so getAddress() returns a usable object on a new bean; it becomes null only
     * if setAddress(null) is called.
     */
    private FSWAddressListBean address =  new FSWAddressListBean();
    private String buyer_id = "";
    private String shop_id = "";
    private String shop_name = "";
    private FSWGoodsOrdeerCalculationOrderConfigBean order_config =  new FSWGoodsOrdeerCalculationOrderConfigBean();
    private FSWGoodsOrdeerCalculationUserInfoBean user_info =  new FSWGoodsOrdeerCalculationUserInfoBean();
    private String user_name = "";
    private FSWMemberBean member_account =  new FSWMemberBean();
    private String order_from = "0";
    private String give_point_type = "0";
    /**
     * Unlike the money fields this defaults to "", so a caller that parses it must handle the
     * empty case: Double.parseDouble("") throws NumberFormatException, while "0" parses to 0.0.
     */
    private String discount = "";
    private FSWGoodsOrdeerCalculationPointConfigBean point_config =  new FSWGoodsOrdeerCalculationPointConfigBean();
    /**
     * Starts as an empty ArrayList, so callers can iterate or add lines without a null check.
     */
    private List<FSWGoodsOrdeerCalculationGoodsSkuListBean> goods_sku_array = new ArrayList<>();
    private String is_virtual = "0";
    /**
     * Money totals are decimal strings defaulting to "0"; the bean never derives one from another,
     * so values such as pay_money stay whatever was last set, even if other totals change.
     */
    private String total_money = "0";
    private String max_use_point = "0";
    private String give_point = "0";
    private String total_buy_point = "0";
    private String total_presell_price = "0";
    private String point = "0";
    /**
     * The two gift lists are independent; nothing checks that they have the same length or that
     * their entries correspond.
     */
    private List<String> gift_id_array = new ArrayList<>();
    private List<String> gift_array = new ArrayList<>();
    private String goods_money = "0";
    private String promotion_money = "0";
    private String coupon_money = "0";
    private String shipping_money = "0";
    private String order_money = "0";
    private String tax_money = "0";
    private String pay_money = "0";
    /**
     * Empty by default, so code that iterates the promotion lists gets no items rather than a
     * NullPointerException on a new bean.
     */
    private List<String> promotion_array = new ArrayList<>();
    private List<String> promotion_full_mail_array = new ArrayList<>();

    public FSWAddressListBean getAddress() {
        return address;
    }

    public String getBuyer_id() {
        return buyer_id;
    }

    public String getCart_id_list() {
        return cart_id_list;
    }

    public String getCoupon_money() {
        return coupon_money;
    }

    public String getDiscount() {
        return discount;
    }

    public List<String> getGift_array() {
        return gift_array;
    }

    public List<String> getGift_id_array() {
        return gift_id_array;
    }

    public String getGive_point() {
        return give_point;
    }

    public String getGive_point_type() {
        return give_point_type;
    }

    public String getGoods_money() {
        return goods_money;
    }

    /**
     * Returns the field itself, not a copy, so adding or removing lines through the returned list
     * changes this bean's contents.
     */
    public List<FSWGoodsOrdeerCalculationGoodsSkuListBean> getGoods_sku_array() {
        return goods_sku_array;
    }

    public String getGoods_sku_list() {
        return goods_sku_list;
    }

    public String getIs_virtual() {
        return is_virtual;
    }

    public String getMax_use_point() {
        return max_use_point;
    }

    public FSWMemberBean getMember_account() {
        return member_account;
    }

    public FSWGoodsOrdeerCalculationOrderConfigBean getOrder_config() {
        return order_config;
    }

    public String getOrder_from() {
        return order_from;
    }

    public String getOrder_money() {
        return order_money;
    }

    public String getOrder_tag() {
        return order_tag;
    }

    public String getOrder_type() {
        return order_type;
    }

    public String getPay_money() {
        return pay_money;
    }

    public String getPoint() {
        return point;
    }

    public FSWGoodsOrdeerCalculationPointConfigBean getPoint_config() {
        return point_config;
    }

    public List<String> getPromotion_array() {
        return promotion_array;
    }

    public List<String> getPromotion_full_mail_array() {
        return promotion_full_mail_array;
    }

    public String getPromotion_money() {
        return promotion_money;
    }

    public String getPromotion_type() {
        return promotion_type;
    }

    public String getShipping_money() {
        return shipping_money;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getTax_money() {
        return tax_money;
    }

    public String getTotal_buy_point() {
        return total_buy_point;
    }

    public String getTotal_money() {
        return total_money;
    }

    public String getTotal_presell_price() {
        return total_presell_price;
    }

    public FSWGoodsOrdeerCalculationUserInfoBean getUser_info() {
        return user_info;
    }

    public String getUser_name() {
        return user_name;
    }

    /**
     * Stores the given reference as is, with no null check or copy; later changes to the passed
     * object show up through this bean.
     */
    public void setAddress(FSWAddressListBean address) {
        this.address = address;
    }

    public void setBuyer_id(String buyer_id) {
        this.buyer_id = buyer_id;
    }

    public void setCart_id_list(String cart_id_list) {
        this.cart_id_list = cart_id_list;
    }

    public void setCoupon_money(String coupon_money) {
        this.coupon_money = coupon_money;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setGift_array(List<String> gift_array) {
        this.gift_array = gift_array;
    }

    public void setGift_id_array(List<String> gift_id_array) {
        this.gift_id_array = gift_id_array;
    }

    public void setGive_point(String give_point) {
        this.give_point = give_point;
    }

    public void setGive_point_type(String give_point_type) {
        this.give_point_type = give_point_type;
    }

    public void setGoods_money(String goods_money) {
        this.goods_money = goods_money;
    }

    /**
     * Replaces the list reference; passing null undoes the empty-list default, and later getters
     * return null.
     */
    public void setGoods_sku_array(List<FSWGoodsOrdeerCalculationGoodsSkuListBean> goods_sku_array) {
        this.goods_sku_array = goods_sku_array;
    }

    public void setGoods_sku_list(String goods_sku_list) {
        this.goods_sku_list = goods_sku_list;
    }

    public void setIs_virtual(String is_virtual) {
        this.is_virtual = is_virtual;
    }

    public void setMax_use_point(String max_use_point) {
        this.max_use_point = max_use_point;
    }

    public void setMember_account(FSWMemberBean member_account) {
        this.member_account = member_account;
    }

    public void setOrder_config(FSWGoodsOrdeerCalculationOrderConfigBean order_config) {
        this.order_config = order_config;
    }

    public void setOrder_from(String order_from) {
        this.order_from = order_from;
    }

    /**
     * No validation: any string, including a non-numeric one or null, is accepted and only fails
     * when a caller parses it.
     */
    public void setOrder_money(String order_money) {
        this.order_money = order_money;
    }

    public void setOrder_tag(String order_tag) {
        this.order_tag = order_tag;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    public void setPay_money(String pay_money) {
        this.pay_money = pay_money;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public void setPoint_config(FSWGoodsOrdeerCalculationPointConfigBean point_config) {
        this.point_config = point_config;
    }

    public void setPromotion_array(List<String> promotion_array) {
        this.promotion_array = promotion_array;
    }

    public void setPromotion_full_mail_array(List<String> promotion_full_mail_array) {
        this.promotion_full_mail_array = promotion_full_mail_array;
    }

    public void setPromotion_money(String promotion_money) {
        this.promotion_money = promotion_money;
    }

    public void setPromotion_type(String promotion_type) {
        this.promotion_type = promotion_type;
    }

    public void setShipping_money(String shipping_money) {
        this.shipping_money = shipping_money;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public void setTax_money(String tax_money) {
        this.tax_money = tax_money;
    }

    public void setTotal_buy_point(String total_buy_point) {
        this.total_buy_point = total_buy_point;
    }

    public void setTotal_money(String total_money) {
        this.total_money = total_money;
    }

    public void setTotal_presell_price(String total_presell_price) {
        this.total_presell_price = total_presell_price;
    }

    public void setUser_info(FSWGoodsOrdeerCalculationUserInfoBean user_info) {
        this.user_info = user_info;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }
}
