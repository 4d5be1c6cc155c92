/*
 * Holds one item line of an order: ids, goods and sku names, money values, point and promotion
 * values, shipping and refund state, temporary express details, status names and two picture
 * objects. Every field is initialized, so a fresh bean returns no null: seventeen fields start as
 * "0", twenty-five as the empty string, the two picture fields as separate empty
 * FSWOrderItemListPictureBean objects and refund_operation as an empty raw list. Getters and
 * setters only read and store references, with no checks or derived values.
 */
package com.brisanex.haohansdjh.entity.fsw_order;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FSWOrderItemListBean implements Serializable {

    /**
     * Id fields start empty rather than "0", so a test for an unset id must look for the empty
     * string, not zero.
     */
    private String order_goods_id = "";
    private String order_id = "";
    private String goods_id = "";
    private String goods_name = "";
    private String sku_id = "";
    private String sku_name = "";
    /**
     * Starting at "0" means Double.parseDouble(getPrice()) on a fresh bean gives 0.0; if "" is set
     * later, the same call throws NumberFormatException.
     */
    private String price = "0";
    private String cost_price = "0";
    /**
     * num is text; with price "12.5" and num "2" a caller must parse both to get 25.0, since this
     * bean computes nothing and goods_money is stored apart, not derived from them.
     */
    private String num = "0";
    /**
     * Like the other money fields it defaults to "0", so summing parsed amounts over items left
     * unset adds nothing.
     */
    private String adjust_money = "0";
    private String goods_money = "0";
    private String goods_picture = "";
    private String shop_id = "";
    private String buyer_id = "";
    private String point_exchange_type = "0";
    private String goods_type = "0";
    private String promotion_id = "";
    private String promotion_type_id = "";
    /**
     * order_type and order_status default to "0", so an unset code compares equal to "0" rather
     * than to "".
     */
    private String order_type = "0";
    private String order_status = "0";
    private String give_point = "0";
    /**
     * shipping_status holds a code and shipping_status_name separate text; neither is derived from
     * the other here.
     */
    private String shipping_status = "0";
    /**
     * The refund fields mix defaults: refund_type, the three refund amounts and refund_status
     * start at "0", while refund_reason, the refund shipping strings and refund_time start empty,
     * so each check must match that field's default.
     */
    private String refund_type = "0";
    private String refund_require_money = "0";
    private String refund_reason = "";
    private String refund_shipping_code = "";
    private String refund_shipping_company = "";
    private String refund_real_money = "0";
    private String refund_status = "0";
    private String memo = "";
    /**
     * is_evaluate and gift_flag default to "" while is_virtual defaults to "0", so a flag test
     * written for one of them won't match the unset value of the other.
     */
    private String is_evaluate = "";
    private String refund_time = "";
    private String refund_balance_money = "0";
    /**
     * The tmp_express strings start empty, and nothing here ties them to express_info.
     */
    private String tmp_express_company = "";
    private String tmp_express_company_id = "";
    private String tmp_express_no = "";
    private String gift_flag = "";
    private String is_virtual = "0";
    /**
     * Eager construction means getPicture().getPic_cover() on a fresh bean returns "" instead of
     * throwing NullPointerException.
     */
    private FSWOrderItemListPictureBean picture = new FSWOrderItemListPictureBean();
    /**
     * Raw List with no element type: entries come back as Object and must be cast by the caller,
     * and the compiler can't check what setRefund_operation receives.
     */
    private List refund_operation = new ArrayList();
    private String status_name = "";
    private String customer_info = "";
    private String express_info = "";
    private String shipping_status_name = "";
    /**
     * A second, independent picture object; setting picture does not change picture_info or the
     * reverse.
     */
    private FSWOrderItemListPictureBean picture_info = new FSWOrderItemListPictureBean();

    public String getAdjust_money() {
        return adjust_money;
    }

    public String getBuyer_id() {
        return buyer_id;
    }

    public String getCost_price() {
        return cost_price;
    }

    /**
     * customer_info and express_info are plain strings here, empty by default, with no nested
     * structure.
     */
    public String getCustomer_info() {
        return customer_info;
    }

    public String getExpress_info() {
        return express_info;
    }

    public String getGift_flag() {
        return gift_flag;
    }

    public String getGive_point() {
        return give_point;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_money() {
        return goods_money;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_picture() {
        return goods_picture;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public String getIs_evaluate() {
        return is_evaluate;
    }

    public String getIs_virtual() {
        return is_virtual;
    }

    public String getMemo() {
        return memo;
    }

    public String getNum() {
        return num;
    }

    public String getOrder_goods_id() {
        return order_goods_id;
    }

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getOrder_type() {
        return order_type;
    }

    public FSWOrderItemListPictureBean getPicture() {
        return picture;
    }

    public FSWOrderItemListPictureBean getPicture_info() {
        return picture_info;
    }

    public String getPoint_exchange_type() {
        return point_exchange_type;
    }

    public String getPrice() {
        return price;
    }

    public String getPromotion_id() {
        return promotion_id;
    }

    public String getPromotion_type_id() {
        return promotion_type_id;
    }

    public String getRefund_balance_money() {
        return refund_balance_money;
    }

    /**
     * Returns the stored raw list itself, so adding to it changes this bean.
     */
    public List getRefund_operation() {
        return refund_operation;
    }

    public String getRefund_real_money() {
        return refund_real_money;
    }

    public String getRefund_reason() {
        return refund_reason;
    }

    public String getRefund_require_money() {
        return refund_require_money;
    }

    public String getRefund_shipping_code() {
        return refund_shipping_code;
    }

    public String getRefund_shipping_company() {
        return refund_shipping_company;
    }

    public String getRefund_status() {
        return refund_status;
    }

    public String getRefund_time() {
        return refund_time;
    }

    public String getRefund_type() {
        return refund_type;
    }

    public String getShipping_status() {
        return shipping_status;
    }

    public String getShipping_status_name() {
        return shipping_status_name;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getSku_name() {
        return sku_name;
    }

    public String getStatus_name() {
        return status_name;
    }

    public String getTmp_express_company() {
        return tmp_express_company;
    }

    public String getTmp_express_company_id() {
        return tmp_express_company_id;
    }

    public String getTmp_express_no() {
        return tmp_express_no;
    }

    public void setAdjust_money(String adjust_money) {
        this.adjust_money = adjust_money;
    }

    public void setBuyer_id(String buyer_id) {
        this.buyer_id = buyer_id;
    }

    public void setCost_price(String cost_price) {
        this.cost_price = cost_price;
    }

    public void setCustomer_info(String customer_info) {
        this.customer_info = customer_info;
    }

    public void setExpress_info(String express_info) {
        this.express_info = express_info;
    }

    public void setGift_flag(String gift_flag) {
        this.gift_flag = gift_flag;
    }

    public void setGive_point(String give_point) {
        this.give_point = give_point;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_money(String goods_money) {
        this.goods_money = goods_money;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_picture(String goods_picture) {
        this.goods_picture = goods_picture;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public void setIs_evaluate(String is_evaluate) {
        this.is_evaluate = is_evaluate;
    }

    public void setIs_virtual(String is_virtual) {
        this.is_virtual = is_virtual;
    }

    public void setMemo(String memo) {
        this.memo = memo;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public void setOrder_goods_id(String order_goods_id) {
        this.order_goods_id = order_goods_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    /**
     * Stores the code as text without checking it against any set of values.
     */
    public void setOrder_status(String order_status) {
        this.order_status = order_status;
    }

    public void setOrder_type(String order_type) {
        this.order_type = order_type;
    }

    /**
     * Keeps the given object without copying; passing null brings back the NullPointerException
     * that the eager default avoided.
     */
    public void setPicture(FSWOrderItemListPictureBean picture) {
        this.picture = picture;
    }

    public void setPicture_info(FSWOrderItemListPictureBean picture_info) {
        this.picture_info = picture_info;
    }

    public void setPoint_exchange_type(String point_exchange_type) {
        this.point_exchange_type = point_exchange_type;
    }

    /**
     * No format check: any string, including "" or null, replaces the "0" default.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public void setPromotion_id(String promotion_id) {
        this.promotion_id = promotion_id;
    }

    public void setPromotion_type_id(String promotion_type_id) {
        this.promotion_type_id = promotion_type_id;
    }

    public void setRefund_balance_money(String refund_balance_money) {
        this.refund_balance_money = refund_balance_money;
    }

    /**
     * Accepts any List, including a type other than the default ArrayList, and keeps that
     * reference.
     */
    public void setRefund_operation(List refund_operation) {
        this.refund_operation = refund_operation;
    }

    public void setRefund_real_money(String refund_real_money) {
        this.refund_real_money = refund_real_money;
    }

    public void setRefund_reason(String refund_reason) {
        this.refund_reason = refund_reason;
    }

    public void setRefund_require_money(String refund_require_money) {
        this.refund_require_money = refund_require_money;
    }

    public void setRefund_shipping_code(String refund_shipping_code) {
        this.refund_shipping_code = refund_shipping_code;
    }

    public void setRefund_shipping_company(String refund_shipping_company) {
        this.refund_shipping_company = refund_shipping_company;
    }

    public void setRefund_status(String refund_status) {
        this.refund_status = refund_status;
    }

    public void setRefund_time(String refund_time) {
        this.refund_time = refund_time;
    }

    public void setRefund_type(String refund_type) {
        this.refund_type = refund_type;
    }

    public void setShipping_status(String shipping_status) {
        this.shipping_status = shipping_status;
    }

    public void setShipping_status_name(String shipping_status_name) {
        this.shipping_status_name = shipping_status_name;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public void setSku_name(String sku_name) {
        this.sku_name = sku_name;
    }

    public void setStatus_name(String status_name) {
        this.status_name = status_name;
    }

    /**
     * The three tmp_express setters are independent, so setting the company leaves its id and
     * number untouched.
     */
    public void setTmp_express_company(String tmp_express_company) {
        this.tmp_express_company = tmp_express_company;
    }

    public void setTmp_express_company_id(String tmp_express_company_id) {
        this.tmp_express_company_id = tmp_express_company_id;
    }

    public void setTmp_express_no(String tmp_express_no) {
        this.tmp_express_no = tmp_express_no;
    }
}
