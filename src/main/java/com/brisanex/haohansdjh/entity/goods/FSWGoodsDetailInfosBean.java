/*
 * Holds one goods detail record as a flat Serializable bean: most values are Strings, several
 * nested records are lists of other beans, and each field has one plain getter and setter with no
 * checks or side effects. Each String field starts at "0", "1" or "". Each list starts as an empty
 * ArrayList, so a fresh instance returns no null from those getters until a setter stores one.
 * Only goods_purchase_restriction, promotion_detail and promotion_detail_s start as null. Nothing
 * is computed, validated or kept in sync between fields, so any relation between values such as
 * price and promotion_price is left entirely to callers.
 */
package com.brisanex.haohansdjh.entity.goods;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable without declaring serialVersionUID, so the JVM derives the version from
 * the class structure. Adding, removing or retyping members can change it, and earlier serialized
 * instances then fail to deserialize with InvalidClassException. Serializing an instance also
 * needs every object reachable from its fields to be Serializable at runtime, including list
 * elements and whatever promotion_detail holds; otherwise writeObject throws
 * NotSerializableException.
 */
public class FSWGoodsDetailInfosBean implements Serializable {
    /**
     * The only primitive field. It starts at 0 and is held as an int, unlike stock or sales, which
     * are Strings, so reading it needs no parsing. It cannot be null.
     */
    private int goodsNum = 0;
    /**
     * Identifier and text fields start as the empty string rather than null, so calling isEmpty()
     * or equals() on a fresh bean's value cannot throw NullPointerException. A setter passed null
     * removes that guarantee for its field.
     */
    private String goods_id = "";
    private String goods_name = "";
    private String shop_id = "";
    private String category_id = "";
    private String category_id_1 = "";
    private String category_id_2 = "";
    private String category_id_3 = "";
    private String brand_id = "";
    private String group_id_array = "";
    /**
     * Defaults to "0" rather than "", so Integer.parseInt(getPromotion_type()) on an untouched
     * bean yields 0. The same holds for every other field initialised to "0".
     */
    private String promotion_type = "0";
    private String promote_id = "";
    private String goods_type = "";
    /**
     * Prices are kept as Strings, not numbers. The default "0" parses cleanly, for example new
     * BigDecimal("0") is zero, but any value set later is stored unchecked, so a caller that
     * parses it must handle malformed text such as "12,5" itself.
     */
    private String market_price = "0";
    private String price = "0";
    private String promotion_price = "0";
    private String cost_price = "0";
    /**
     * point_exchange_type, point_exchange and give_point all default to "0", so numeric parsing
     * works on a fresh bean without an empty check.
     */
    private String point_exchange_type = "0";
    private String point_exchange = "0";
    private String give_point = "0";
    /**
     * Defaults to "", unlike the flag-like fields below that default to "0". A caller comparing
     * against "0" gets false here on an untouched bean.
     */
    private String is_member_discount = "";
    /**
     * Unlike the price fields, shipping_fee starts as "". Parsing it on a fresh bean with
     * Integer.parseInt("") or new BigDecimal("") throws NumberFormatException, so callers need an
     * empty-string check first. max_buy, clicks, min_stock_alarm, collects, star, evaluates and
     * shares behave the same way.
     */
    private String shipping_fee = "";
    private String shipping_fee_id = "";
    /**
     * stock and sales default to "0" and can be parsed directly on a fresh bean, while
     * neighbouring fields such as max_buy default to "" and cannot.
     */
    private String stock = "0";
    private String max_buy = "";
    private String clicks = "";
    private String min_stock_alarm = "";
    private String sales = "0";
    private String collects = "";
    private String star = "";
    private String evaluates = "";
    private String shares = "";
    private String province_id = "";
    private String city_id = "";
    private String picture = "";
    private String keywords = "";
    private String introduction = "";
    private String description = "";
    private String QRcode = "";
    private String code = "";
    /**
     * is_stock_visible, is_hot, is_new and is_pre_sale default to "0", while is_recommend and
     * is_bill default to "". A test like "0".equals(value) therefore returns true for the first
     * group on a fresh bean and false for the second.
     */
    private String is_stock_visible = "0";
    private String is_hot = "0";
    private String is_recommend = "";
    private String is_new = "0";
    private String is_pre_sale = "0";
    private String is_bill = "";
    private String state = "";
    private String sort = "";
    private String img_id_array = "";
    private String sku_img_array = "";
    /**
     * match_point defaults to "0" but match_ratio to "", so the two parse differently on an
     * untouched bean.
     */
    private String match_point = "0";
    private String match_ratio = "";
    private String real_sales = "0";
    private String goods_attribute_id = "";
    private String goods_spec_format = "";
    /**
     * Weight and volume default to "" and are never parsed or checked here; numeric use must guard
     * against the empty value.
     */
    private String goods_weight = "";
    private String goods_volume = "";
    private String shipping_fee_type = "";
    private String extend_category_id = "";
    private String extend_category_id_1 = "";
    private String extend_category_id_2 = "";
    private String extend_category_id_3 = "";
    private String supplier_id = "";
    /**
     * sale_date, create_time and update_time default to "0", so parsing them yields 0 on a fresh
     * bean. production_date and shelf_life default to "" instead.
     */
    private String sale_date = "0";
    private String create_time = "0";
    private String update_time = "0";
    /**
     * The only field whose default is "1"; every other String field starts at "0" or "".
     * Integer.parseInt(getMin_buy()) on a fresh bean therefore returns 1.
     */
    private String min_buy = "1";
    private String is_virtual = "0";
    private String production_date = "";
    private String shelf_life = "";
    private String goods_video_address = "";
    private String pc_custom_template = "";
    private String wap_custom_template = "";
    /**
     * max_use_point and the presell fields below default to "0", so each parses to zero until a
     * setter replaces it.
     */
    private String max_use_point = "0";
    private String is_open_presell = "0";
    private String presell_time = "0";
    private String presell_day = "0";
    private String presell_delivery_type = "0";
    private String presell_price = "0";
    private String goods_unit = "";
    /**
     * Defaults to "0". Like every String here, it is stored as given, with no range or format
     * check.
     */
    private String decimal_reservation_number = "0";
    private String integral_give_type = "0";
    private String bargain_id = "";
    private String group_id = "";
    /**
     * goods_group_list, spec_list, goods_attribute_list, goods_ladder_preferential_list and
     * goods_coupon_list are raw Lists with no element type. The compiler checks nothing about
     * their contents, each read element must be cast by the caller, and a wrong cast fails only at
     * runtime with ClassCastException.
     */
    private List goods_group_list = new ArrayList();
    private List spec_list = new ArrayList();
    /**
     * Typed lists start as empty ArrayLists, so a for-each over them on a fresh bean runs zero
     * times instead of throwing.
     */
    private List<FSWGoodsDetailInfoSkuListBean> sku_list = new ArrayList<>();
    private List<FSWGoodsDetailGoodsImgListBean> goods_img_list = new ArrayList<>();
    private List<FSWGoodsDetailParentCategoryNameListBean> parent_category_name = new ArrayList<>();
    private String goods_attribute_name = "";
    private List goods_attribute_list = new ArrayList();
    private String integral_balance = "0";
    private String current_time = "";
    private List goods_ladder_preferential_list = new ArrayList();
    private List goods_coupon_list = new ArrayList();
    private String mansong_name = "";
    private String baoyou_name = "";
    /**
     * A list of beans despite its singular-looking name; it starts empty like the other lists.
     */
    private List<FSWGoodsDetailShippingFeeNameListBean> shipping_fee_name = new ArrayList<>();
    /**
     * Has no initializer, so it is null until setGoods_purchase_restriction is called. Unlike the
     * list fields, callers must null-check it before dereferencing.
     */
    private FSWGoodsDetailPurchaseRestrictionListBean goods_purchase_restriction;
    /**
     * Declared as Object, so it can hold any value, and serializing the bean fails if that value
     * is not Serializable. It is independent of promotion_detail_s: setting either one leaves the
     * other unchanged.
     */
    private Object promotion_detail;
    /**
     * Typed counterpart with no default, so it is null until set. Once a new instance is stored,
     * its pintuan and that object's data are created by their own initializers.
     * getPromotion_detail_s().getPintuan().getData() then needs a null check only on the first
     * step, unless setPintuan or setData later stored null.
     */
    private FSWGoodsDetailInfosPromotionDetailBean promotion_detail_s;
    private String sku_name = "";
    private String sku_id = "";
    /**
     * Defaults to "0" and is independent of price and promotion_price. Nothing here derives one
     * from another.
     */
    private String member_price = "0";
    /**
     * Separate from goods_img_list, with a different element type. Nothing here copies entries
     * between the two.
     */
    private List<FSWGoodsDetailImgListBean> img_list = new ArrayList<>();
    private String sku_picture = "";

    public String getBaoyou_name() {
        return baoyou_name;
    }

    public String getBargain_id() {
        return bargain_id;
    }

    public String getBrand_id() {
        return brand_id;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_id_1() {
        return category_id_1;
    }

    public String getCategory_id_2() {
        return category_id_2;
    }

    public String getCategory_id_3() {
        return category_id_3;
    }

    public String getCity_id() {
        return city_id;
    }

    public String getClicks() {
        return clicks;
    }

    public String getCode() {
        return code;
    }

    public String getCollects() {
        return collects;
    }

    public String getCost_price() {
        return cost_price;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getCurrent_time() {
        return current_time;
    }

    public String getDecimal_reservation_number() {
        return decimal_reservation_number;
    }

    public String getDescription() {
        return description;
    }

    public String getEvaluates() {
        return evaluates;
    }

    public String getExtend_category_id() {
        return extend_category_id;
    }

    public String getExtend_category_id_1() {
        return extend_category_id_1;
    }

    public String getExtend_category_id_2() {
        return extend_category_id_2;
    }

    public String getExtend_category_id_3() {
        return extend_category_id_3;
    }

    public String getGive_point() {
        return give_point;
    }

    public int getGoodsNum() {
        return goodsNum;
    }

    public String getGoods_attribute_id() {
        return goods_attribute_id;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing elements through the
     * result changes this bean. The same holds for every list getter in this class.
     */
    public List getGoods_attribute_list() {
        return goods_attribute_list;
    }

    public String getGoods_attribute_name() {
        return goods_attribute_name;
    }

    public List getGoods_coupon_list() {
        return goods_coupon_list;
    }

    public List getGoods_group_list() {
        return goods_group_list;
    }

    public String getGoods_id() {
        return goods_id;
    }

    /**
     * Returns the live list. An empty result on a fresh bean means no images were set, not that
     * the field is missing.
     */
    public List<FSWGoodsDetailGoodsImgListBean> getGoods_img_list() {
        return goods_img_list;
    }

    public List getGoods_ladder_preferential_list() {
        return goods_ladder_preferential_list;
    }

    public String getGoods_name() {
        return goods_name;
    }

    /**
     * May return null, because the field has no default.
     */
    public FSWGoodsDetailPurchaseRestrictionListBean getGoods_purchase_restriction() {
        return goods_purchase_restriction;
    }

    public String getGoods_spec_format() {
        return goods_spec_format;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public String getGoods_unit() {
        return goods_unit;
    }

    public String getGoods_video_address() {
        return goods_video_address;
    }

    public String getGoods_volume() {
        return goods_volume;
    }

    public String getGoods_weight() {
        return goods_weight;
    }

    public String getGroup_id() {
        return group_id;
    }

    public String getGroup_id_array() {
        return group_id_array;
    }

    public String getImg_id_array() {
        return img_id_array;
    }

    public List<FSWGoodsDetailImgListBean> getImg_list() {
        return img_list;
    }

    public String getIntegral_balance() {
        return integral_balance;
    }

    public String getIntegral_give_type() {
        return integral_give_type;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getIs_bill() {
        return is_bill;
    }

    public String getIs_hot() {
        return is_hot;
    }

    public String getIs_member_discount() {
        return is_member_discount;
    }

    public String getIs_new() {
        return is_new;
    }

    public String getIs_open_presell() {
        return is_open_presell;
    }

    public String getIs_pre_sale() {
        return is_pre_sale;
    }

    public String getIs_recommend() {
        return is_recommend;
    }

    public String getIs_stock_visible() {
        return is_stock_visible;
    }

    public String getIs_virtual() {
        return is_virtual;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getMansong_name() {
        return mansong_name;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getMatch_point() {
        return match_point;
    }

    public String getMatch_ratio() {
        return match_ratio;
    }

    public String getMax_buy() {
        return max_buy;
    }

    public String getMax_use_point() {
        return max_use_point;
    }

    public String getMember_price() {
        return member_price;
    }

    public String getMin_buy() {
        return min_buy;
    }

    public String getMin_stock_alarm() {
        return min_stock_alarm;
    }

    public List<FSWGoodsDetailParentCategoryNameListBean> getParent_category_name() {
        return parent_category_name;
    }

    public String getPc_custom_template() {
        return pc_custom_template;
    }

    public String getPicture() {
        return picture;
    }

    public String getPoint_exchange() {
        return point_exchange;
    }

    public String getPoint_exchange_type() {
        return point_exchange_type;
    }

    public String getPresell_day() {
        return presell_day;
    }

    public String getPresell_delivery_type() {
        return presell_delivery_type;
    }

    public String getPresell_price() {
        return presell_price;
    }

    public String getPresell_time() {
        return presell_time;
    }

    public String getPrice() {
        return price;
    }

    public String getProduction_date() {
        return production_date;
    }

    public String getPromote_id() {
        return promote_id;
    }

    /**
     * Returns Object, so callers must test with instanceof or cast. The result is null on a fresh
     * bean.
     */
    public Object getPromotion_detail() {
        return promotion_detail;
    }

    /**
     * May return null until setPromotion_detail_s is called.
     */
    public FSWGoodsDetailInfosPromotionDetailBean getPromotion_detail_s() {
        return promotion_detail_s;
    }

    public String getPromotion_price() {
        return promotion_price;
    }

    public String getPromotion_type() {
        return promotion_type;
    }

    public String getProvince_id() {
        return province_id;
    }

    public String getQRcode() {
        return QRcode;
    }

    public String getReal_sales() {
        return real_sales;
    }

    public String getSale_date() {
        return sale_date;
    }

    public String getSales() {
        return sales;
    }

    public String getShares() {
        return shares;
    }

    public String getShelf_life() {
        return shelf_life;
    }

    public String getShipping_fee() {
        return shipping_fee;
    }

    public String getShipping_fee_id() {
        return shipping_fee_id;
    }

    public List<FSWGoodsDetailShippingFeeNameListBean> getShipping_fee_name() {
        return shipping_fee_name;
    }

    public String getShipping_fee_type() {
        return shipping_fee_type;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getSku_id() {
        return sku_id;
    }

    public String getSku_img_array() {
        return sku_img_array;
    }

    /**
     * Returns the live list; callers iterating it while another thread calls setSku_list may see
     * either the old or the new list, since there is no synchronization.
     */
    public List<FSWGoodsDetailInfoSkuListBean> getSku_list() {
        return sku_list;
    }

    public String getSku_name() {
        return sku_name;
    }

    public String getSku_picture() {
        return sku_picture;
    }

    public String getSort() {
        return sort;
    }

    /**
     * Raw list: elements come back as Object and must be cast by the caller.
     */
    public List getSpec_list() {
        return spec_list;
    }

    public String getStar() {
        return star;
    }

    public String getState() {
        return state;
    }

    public String getStock() {
        return stock;
    }

    public String getSupplier_id() {
        return supplier_id;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getWap_custom_template() {
        return wap_custom_template;
    }

    public void setBaoyou_name(String baoyou_name) {
        this.baoyou_name = baoyou_name;
    }

    public void setBargain_id(String bargain_id) {
        this.bargain_id = bargain_id;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCategory_id_1(String category_id_1) {
        this.category_id_1 = category_id_1;
    }

    public void setCategory_id_2(String category_id_2) {
        this.category_id_2 = category_id_2;
    }

    public void setCategory_id_3(String category_id_3) {
        this.category_id_3 = category_id_3;
    }

    public void setCity_id(String city_id) {
        this.city_id = city_id;
    }

    public void setClicks(String clicks) {
        this.clicks = clicks;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCollects(String collects) {
        this.collects = collects;
    }

    public void setCost_price(String cost_price) {
        this.cost_price = cost_price;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setCurrent_time(String current_time) {
        this.current_time = current_time;
    }

    public void setDecimal_reservation_number(String decimal_reservation_number) {
        this.decimal_reservation_number = decimal_reservation_number;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEvaluates(String evaluates) {
        this.evaluates = evaluates;
    }

    public void setExtend_category_id(String extend_category_id) {
        this.extend_category_id = extend_category_id;
    }

    public void setExtend_category_id_1(String extend_category_id_1) {
        this.extend_category_id_1 = extend_category_id_1;
    }

    public void setExtend_category_id_2(String extend_category_id_2) {
        this.extend_category_id_2 = extend_category_id_2;
    }

    public void setExtend_category_id_3(String extend_category_id_3) {
        this.extend_category_id_3 = extend_category_id_3;
    }

    public void setGive_point(String give_point) {
        this.give_point = give_point;
    }

    /**
     * Accepts any int, including negative values; there is no range check.
     */
    public void setGoodsNum(int goodsNum) {
        this.goodsNum = goodsNum;
    }

    public void setGoods_attribute_id(String goods_attribute_id) {
        this.goods_attribute_id = goods_attribute_id;
    }

    /**
     * Stores the passed reference as is, with no copy and no null check. Passing null makes later
     * getters return null and undoes the empty-list default. Later changes the caller makes to its
     * own list show through this bean.
     */
    public void setGoods_attribute_list(List goods_attribute_list) {
        this.goods_attribute_list = goods_attribute_list;
    }

    public void setGoods_attribute_name(String goods_attribute_name) {
        this.goods_attribute_name = goods_attribute_name;
    }

    public void setGoods_coupon_list(List goods_coupon_list) {
        this.goods_coupon_list = goods_coupon_list;
    }

    public void setGoods_group_list(List goods_group_list) {
        this.goods_group_list = goods_group_list;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_img_list(List<FSWGoodsDetailGoodsImgListBean> goods_img_list) {
        this.goods_img_list = goods_img_list;
    }

    public void setGoods_ladder_preferential_list(List goods_ladder_preferential_list) {
        this.goods_ladder_preferential_list = goods_ladder_preferential_list;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    /**
     * Stores the reference unchecked; passing null is allowed and equals the initial state.
     */
    public void setGoods_purchase_restriction(FSWGoodsDetailPurchaseRestrictionListBean goods_purchase_restriction) {
        this.goods_purchase_restriction = goods_purchase_restriction;
    }

    public void setGoods_spec_format(String goods_spec_format) {
        this.goods_spec_format = goods_spec_format;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public void setGoods_unit(String goods_unit) {
        this.goods_unit = goods_unit;
    }

    public void setGoods_video_address(String goods_video_address) {
        this.goods_video_address = goods_video_address;
    }

    public void setGoods_volume(String goods_volume) {
        this.goods_volume = goods_volume;
    }

    public void setGoods_weight(String goods_weight) {
        this.goods_weight = goods_weight;
    }

    public void setGroup_id(String group_id) {
        this.group_id = group_id;
    }

    public void setGroup_id_array(String group_id_array) {
        this.group_id_array = group_id_array;
    }

    public void setImg_id_array(String img_id_array) {
        this.img_id_array = img_id_array;
    }

    public void setImg_list(List<FSWGoodsDetailImgListBean> img_list) {
        this.img_list = img_list;
    }

    public void setIntegral_balance(String integral_balance) {
        this.integral_balance = integral_balance;
    }

    public void setIntegral_give_type(String integral_give_type) {
        this.integral_give_type = integral_give_type;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setIs_bill(String is_bill) {
        this.is_bill = is_bill;
    }

    public void setIs_hot(String is_hot) {
        this.is_hot = is_hot;
    }

    public void setIs_member_discount(String is_member_discount) {
        this.is_member_discount = is_member_discount;
    }

    public void setIs_new(String is_new) {
        this.is_new = is_new;
    }

    public void setIs_open_presell(String is_open_presell) {
        this.is_open_presell = is_open_presell;
    }

    public void setIs_pre_sale(String is_pre_sale) {
        this.is_pre_sale = is_pre_sale;
    }

    public void setIs_recommend(String is_recommend) {
        this.is_recommend = is_recommend;
    }

    public void setIs_stock_visible(String is_stock_visible) {
        this.is_stock_visible = is_stock_visible;
    }

    public void setIs_virtual(String is_virtual) {
        this.is_virtual = is_virtual;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setMansong_name(String mansong_name) {
        this.mansong_name = mansong_name;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public void setMatch_point(String match_point) {
        this.match_point = match_point;
    }

    public void setMatch_ratio(String match_ratio) {
        this.match_ratio = match_ratio;
    }

    public void setMax_buy(String max_buy) {
        this.max_buy = max_buy;
    }

    public void setMax_use_point(String max_use_point) {
        this.max_use_point = max_use_point;
    }

    public void setMember_price(String member_price) {
        this.member_price = member_price;
    }

    /**
     * Replaces the "1" default without validation. After setMin_buy(""),
     * Integer.parseInt(getMin_buy()) throws NumberFormatException.
     */
    public void setMin_buy(String min_buy) {
        this.min_buy = min_buy;
    }

    public void setMin_stock_alarm(String min_stock_alarm) {
        this.min_stock_alarm = min_stock_alarm;
    }

    public void setParent_category_name(List<FSWGoodsDetailParentCategoryNameListBean> parent_category_name) {
        this.parent_category_name = parent_category_name;
    }

    public void setPc_custom_template(String pc_custom_template) {
        this.pc_custom_template = pc_custom_template;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setPoint_exchange(String point_exchange) {
        this.point_exchange = point_exchange;
    }

    public void setPoint_exchange_type(String point_exchange_type) {
        this.point_exchange_type = point_exchange_type;
    }

    public void setPresell_day(String presell_day) {
        this.presell_day = presell_day;
    }

    public void setPresell_delivery_type(String presell_delivery_type) {
        this.presell_delivery_type = presell_delivery_type;
    }

    public void setPresell_price(String presell_price) {
        this.presell_price = presell_price;
    }

    public void setPresell_time(String presell_time) {
        this.presell_time = presell_time;
    }

    /**
     * Stores any String unchecked. Values like "abc" are kept and only fail when a caller parses
     * them.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public void setProduction_date(String production_date) {
        this.production_date = production_date;
    }

    public void setPromote_id(String promote_id) {
        this.promote_id = promote_id;
    }

    /**
     * Accepts any Object. Nothing here relates it to promotion_detail_s or checks that it is
     * Serializable.
     */
    public void setPromotion_detail(Object promotion_detail) {
        this.promotion_detail = promotion_detail;
    }

    /**
     * Stores the reference unchecked. Passing null restores the initial state in which
     * getPromotion_detail_s() returns null.
     */
    public void setPromotion_detail_s(FSWGoodsDetailInfosPromotionDetailBean promotion_detail_s) {
        this.promotion_detail_s = promotion_detail_s;
    }

    public void setPromotion_price(String promotion_price) {
        this.promotion_price = promotion_price;
    }

    public void setPromotion_type(String promotion_type) {
        this.promotion_type = promotion_type;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    public void setQRcode(String QRcode) {
        this.QRcode = QRcode;
    }

    public void setReal_sales(String real_sales) {
        this.real_sales = real_sales;
    }

    public void setSale_date(String sale_date) {
        this.sale_date = sale_date;
    }

    public void setSales(String sales) {
        this.sales = sales;
    }

    public void setShares(String shares) {
        this.shares = shares;
    }

    public void setShelf_life(String shelf_life) {
        this.shelf_life = shelf_life;
    }

    public void setShipping_fee(String shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    public void setShipping_fee_id(String shipping_fee_id) {
        this.shipping_fee_id = shipping_fee_id;
    }

    public void setShipping_fee_name(List<FSWGoodsDetailShippingFeeNameListBean> shipping_fee_name) {
        this.shipping_fee_name = shipping_fee_name;
    }

    public void setShipping_fee_type(String shipping_fee_type) {
        this.shipping_fee_type = shipping_fee_type;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    public void setSku_img_array(String sku_img_array) {
        this.sku_img_array = sku_img_array;
    }

    /**
     * Stores the given list itself, so later changes to that list through either reference are
     * shared. Null is accepted and replaces the empty default.
     */
    public void setSku_list(List<FSWGoodsDetailInfoSkuListBean> sku_list) {
        this.sku_list = sku_list;
    }

    public void setSku_name(String sku_name) {
        this.sku_name = sku_name;
    }

    public void setSku_picture(String sku_picture) {
        this.sku_picture = sku_picture;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setSpec_list(List spec_list) {
        this.spec_list = spec_list;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Stores stock as text. Setting "" makes numeric parsing of getStock() throw, whereas the
     * default "0" parses to 0.
     */
    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setWap_custom_template(String wap_custom_template) {
        this.wap_custom_template = wap_custom_template;
    }
}
