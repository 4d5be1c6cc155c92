/*
 * Holds one goods listing record as a flat, mutable set of fields, each with a plain getter and
 * setter. Apart from pric_info, every field is a String with an initializer, so a freshly built
 * instance never returns null from those getters. Identifiers and free text start as "" and most
 * counters, prices and flags start as "0". pric_info is the one nested object. Fields are
 * independent, so setters can run in any order and none recalculates another.
 */
package com.brisanex.haohansdjh.entity.advance;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime computes one from the class shape; changing the
 * field list breaks deserialization of data written under the old shape. Serializing an instance
 * with a non-null pric_info also needs FSWYushouBean to be Serializable, otherwise
 * NotSerializableException is thrown.
 */
public class FSWAdvanceListBean implements Serializable {
    /**
     * Identifiers default to the empty string, so an unset id can be tested with isEmpty() without
     * a null check, as long as no setter has stored null.
     */
    private String goods_id = "";
    private String goods_name = "";
    private String shop_id = "";//商品所属门店id
    private String category_id = "";
    /**
     * The numbered category fields and category_id are separate; setting one never fills or clears
     * the others, so keeping them consistent is up to the caller.
     */
    private String category_id_1 = "";
    private String category_id_2 = "";
    private String category_id_3 = "";
    private String brand_id = "";
    private String group_id_array = "";
    /**
     * Code fields like this one default to "0" rather than "", so Integer.parseInt on an unset
     * value yields 0 instead of throwing.
     */
    private String promotion_type = "0";//促销类型
    private String promote_id = "";
    private String goods_type = "0";//商品类型
    /**
     * Prices are decimal text, not numbers; compare them only after parsing, for example with new
     * BigDecimal, because String.compareTo is lexicographic and ranks "9" above "10".
     */
    private String market_price = "0";
    private String price = "0";//单商品销售价格
    private String promotion_price = "0";
    private String cost_price = "0";//商品成本价
    private String point_exchange_type = "0";//积分兑换类型
    private String point_exchange = "0";
    private String give_point = "0";
    /**
     * Flags are "0" by default and stored as text; nothing here turns them into booleans.
     */
    private String is_member_discount = "0";
    private String shipping_fee = "0";
    private String shipping_fee_id = "";
    /**
     * Quantities default to "0"; this class never decrements stock or checks it against max_buy or
     * min_buy.
     */
    private String stock = "0";
    private String max_buy = "0";
    private String clicks = "0";
    /**
     * Kept as text; comparing it with stock is left to callers, and this class raises no alarm.
     */
    private String min_stock_alarm = "0";
    private String sales = "0";//总销量
    private String collects = "0";
    private String star = "0";
    /**
     * Unlike the counters around them, evaluates and shares default to "", so Integer.parseInt on
     * an unset value throws NumberFormatException; guard with isEmpty() first.
     */
    private String evaluates = "";
    private String shares = "";
    /**
     * Location ids start empty rather than "0", unlike the numeric counters.
     */
    private String province_id = "";
    private String city_id = "";
    private String picture = "";//商品的主图
    private String keywords = "";
    private String introduction = "";
    private String infohtml = "";//自定义H5详情
    /**
     * The name starts with two capitals, and java.beans.Introspector keeps such a name unchanged,
     * so getQRcode and setQRcode expose a property named QRcode, not qRcode.
     */
    private String QRcode = "";
    private String code = "";
    private String is_stock_visible = "0";
    private String is_hot = "0";
    private String is_recommend = "0";
    private String is_new = "0";
    private String is_pre_sale = "0";
    private String is_bill = "0";//是否需要发票
    private String state = "0";//商品状态
    /**
     * Defaults to "" rather than "0", so an unset sort value cannot be parsed as a number without
     * a guard.
     */
    private String sort = "";
    private String img_id_array = "";//商品图片
    /**
     * Despite the _array suffix, image lists are held as a single String; this class does no
     * splitting or joining.
     */
    private String sku_img_array = "";
    private String match_point = "0";
    /**
     * Defaults to "" while match_point defaults to "0", so code reading both must handle the two
     * unset forms differently.
     */
    private String match_ratio = "";
    private String real_sales = "0";
    private String goods_attribute_id = "";
    /**
     * Stored as raw text; its structure is neither parsed nor validated here.
     */
    private String goods_spec_format = "";
    private String goods_weight = "";
    private String goods_volume = "";
    private String shipping_fee_type = "0";
    private String extend_category_id = "";
    private String extend_category_id_1 = "";
    private String extend_category_id_2 = "";
    private String extend_category_id_3 = "";
    private String supplier_id = "";
    /**
     * Dates and times are kept as strings starting empty, so an unset date reads "" rather than
     * null.
     */
    private String sale_date = "";
    private String create_time = "";
    private String update_time = "";
    /**
     * Both purchase limits default to "0"; this class does not check that min_buy stays at or
     * below max_buy.
     */
    private String min_buy = "0";
    private String is_virtual = "0";
    private String production_date = "";
    private String shelf_life = "";
    private String goods_video_address = "";
    private String pc_custom_template = "";
    private String wap_custom_template = "";
    /**
     * Point amounts start as "0"; no limit is enforced here between max_use_point, give_point and
     * point_exchange.
     */
    private String max_use_point = "0";
    /**
     * The presale settings are separate fields: switching this flag does not clear presell_time,
     * presell_day or presell_price, which keep whatever was last set.
     */
    private String is_open_presell = "0";
    private String presell_time = "";
    private String presell_day = "";
    private String presell_delivery_type = "0";
    private String presell_price = "0";
    private String goods_unit = "";
    private String decimal_reservation_number = "";
    private String integral_give_type = "0";

    /**
     * The only field without an initializer, so it is null until setPric_info is called; check for
     * null before dereferencing.
     */
    private FSWYushouBean pric_info;


    /**
     * Getters return the current value as is; String fields cannot be altered through the returned
     * reference.
     */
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

    public String getDecimal_reservation_number() {
        return decimal_reservation_number;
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

    public String getGoods_attribute_id() {
        return goods_attribute_id;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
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

    public String getGroup_id_array() {
        return group_id_array;
    }

    public String getImg_id_array() {
        return img_id_array;
    }

    /**
     * Returns the stored text unchanged; this class does not parse or render it.
     */
    public String getInfohtml() {
        return infohtml;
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

    public String getMin_buy() {
        return min_buy;
    }

    public String getMin_stock_alarm() {
        return min_stock_alarm;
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

    /**
     * Returns the held object itself, not a copy, and null when never set.
     */
    public FSWYushouBean getPric_info() {
        return pric_info;
    }

    /**
     * A new instance yields "0", so new BigDecimal(getPrice()) gives 0, while a stored null would
     * make that constructor throw NullPointerException.
     */
    public String getPrice() {
        return price;
    }

    public String getProduction_date() {
        return production_date;
    }

    public String getPromote_id() {
        return promote_id;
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

    /**
     * sales and real_sales are separate counts; neither is derived from the other here.
     */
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

    public String getShipping_fee_type() {
        return shipping_fee_type;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getSku_img_array() {
        return sku_img_array;
    }

    public String getSort() {
        return sort;
    }

    public String getStar() {
        return star;
    }

    /**
     * Returns "0" until setState stores something else; this class defines no meaning for any
     * code.
     */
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

    /**
     * Setters store the argument as given, with no trimming or checks; passing null replaces the
     * "" or "0" default, after which the getter returns null.
     */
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

    public void setDecimal_reservation_number(String decimal_reservation_number) {
        this.decimal_reservation_number = decimal_reservation_number;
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

    public void setGoods_attribute_id(String goods_attribute_id) {
        this.goods_attribute_id = goods_attribute_id;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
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

    public void setGroup_id_array(String group_id_array) {
        this.group_id_array = group_id_array;
    }

    public void setImg_id_array(String img_id_array) {
        this.img_id_array = img_id_array;
    }

    public void setInfohtml(String infohtml) {
        this.infohtml = infohtml;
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

    public void setMin_buy(String min_buy) {
        this.min_buy = min_buy;
    }

    public void setMin_stock_alarm(String min_stock_alarm) {
        this.min_stock_alarm = min_stock_alarm;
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
     * Keeps the reference passed in, so any later change made to that object shows up through
     * getPric_info.
     */
    public void setPric_info(FSWYushouBean pric_info) {
        this.pric_info = pric_info;
    }

    /**
     * Accepts any text; a value that is not a number is only noticed when a caller parses it.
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

    public void setPromotion_price(String promotion_price) {
        this.promotion_price = promotion_price;
    }

    public void setPromotion_type(String promotion_type) {
        this.promotion_type = promotion_type;
    }

    public void setProvince_id(String province_id) {
        this.province_id = province_id;
    }

    /**
     * The parameter has the same name as the field, so the this. qualifier is what makes the
     * assignment reach the field.
     */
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

    public void setShipping_fee_type(String shipping_fee_type) {
        this.shipping_fee_type = shipping_fee_type;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public void setSku_img_array(String sku_img_array) {
        this.sku_img_array = sku_img_array;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public void setStar(String star) {
        this.star = star;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * Replaces the stock text outright; there is no increment, so changing stock means reading,
     * parsing, computing and writing it back.
     */
    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setSupplier_id(String supplier_id) {
        this.supplier_id = supplier_id;
    }

    /**
     * No setter stamps update_time automatically; callers that change fields must set it
     * themselves if they need it.
     */
    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    /**
     * Independent of pc_custom_template; setting one leaves the other unchanged.
     */
    public void setWap_custom_template(String wap_custom_template) {
        this.wap_custom_template = wap_custom_template;
    }
}
