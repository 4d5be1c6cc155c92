/*
 * Describes one goods item in a group-buy listing: shop, brand and category identity, prices,
 * stock, sales counts, pictures, flags and group-buy terms, plus two nested lists. Every scalar
 * field is a String that is stored and returned unchanged with no defaults, so anything never set
 * reads back null and any number must be parsed by the caller. The two lists, sku_list of
 * FSWPinTuanListSkuListBean and group_query of FSWGoodsSkuListBean, are held by reference: setters
 * keep the list passed in and getters hand back that same object.
 */
package com.brisanex.haohansdjh.entity.pintuan;

import com.brisanex.haohansdjh.entity.goods.FSWGoodsSkuListBean;

import java.io.Serializable;
import java.util.List;

public class FSWPintuanListBean implements Serializable {

    /**
     * brand_id, brand_name and brand_pic are three independent strings; setting the id never
     * refreshes the name or picture, so a caller switching brands must set all three.
     */
    private String brand_id;
    private String brand_name;
    private String brand_pic;
    /**
     * bucket and domain are stored apart from picture and pic_id, and nothing here joins them with
     * the picture fields.
     */
    private String bucket;
    /**
     * category_id and category_name are likewise separate; neither setter touches the other.
     */
    private String category_id;
    private String category_name;
    /**
     * province_id and city_id are independent strings that the class never checks against each
     * other.
     */
    private String city_id;
    /**
     * clicks, collects, shares, sales and real_sales are held as text; e.g. Integer.parseInt("12")
     * gives 12, but a never-set field is null and the parse throws NumberFormatException.
     */
    private String clicks;
    private String code;
    private String collects;
    /**
     * cost_price, market_price, price and promotion_price are each a separate String; nothing
     * compares them, so, for example, a promotion_price above price is stored as given.
     */
    private String cost_price;
    private String create_time;
    private String description;
    private String domain;
    private String evaluates;//评价
    /**
     * give_point, point_exchange and point_exchange_type are plain strings; no rule here links the
     * type to the amount.
     */
    private String give_point;
    private String goods_id;
    private String goods_name;
    private String goods_type;
    /**
     * group_id_array is one String, not a list, so splitting it into ids is left to callers; an
     * unset value is null, not an empty string.
     */
    private String group_id_array;
    private String introduction;
    /**
     * is_bill and the other is_ fields are String flags rather than booleans, so tests must
     * compare text, and a null from an unset field must be handled before any method is called on
     * it.
     */
    private String is_bill;

    private String is_hot;
    private String is_member_discount;
    private String is_new;
    private String is_open;
    private String is_pre_sale;
    private String is_show;
    private String is_stock_visible;
    private String keywords;
    private String market_price;
    /**
     * max_buy and min_stock_alarm sit next to stock, but the class never checks them against it or
     * against each other.
     */
    private String max_buy;
    private String min_stock_alarm;
    private String picture;
    /**
     * The three pic_cover_ sizes and picture are four unrelated fields; setting picture leaves the
     * cover strings unchanged.
     */
    private String pic_cover_micro;
    private String pic_cover_mid;
    private String pic_cover_small;
    private String pic_id;
    private String point_exchange;
    private String point_exchange_type;
    private String price;
    private String promotion_price;
    /**
     * promotion_type is stored as text; nothing here ties it to whether promotion_price is set.
     */
    private String promotion_type;
    private String province_id;
    private String QRcode;
    private String real_sales;
    /**
     * sale_date, create_time and update_time are free text; the class neither formats them nor
     * refreshes update_time when another setter runs.
     */
    private String sale_date;
    private String sales;
    private String shares;
    private String shipping_fee;
    private String shipping_fee_id;
    private String shop_id;
    private String shop_name;
    /**
     * The shop_ fields are set one by one, so a bean can carry a shop_id whose shop_name was never
     * filled in.
     */
    private String shop_type;
    private String sort;
    private String star;
    /**
     * state and is_show are separate fields; setting one leaves the other as it was.
     */
    private String state;
    private String stock;
    private String update_time;
    private String upload_type;
    /**
     * The tuangou_ money, count and type fields are text like the other amounts, so, for example,
     * Integer.parseInt on tuangou_num needs a non-null numeric string.
     */
    private String tuangou_money;
    private String tuangou_num;
    private String tuangou_type;
    /**
     * tuangou_content_json holds the raw text; no getter here parses it into
     * FSWPinTuanListTuangouContentJsonBean or any other type.
     */
    private String tuangou_content_json;
    /**
     * sku_list is null until set, not an empty list, so a caller that loops over getSku_list()
     * must check for null first.
     */
    private List<FSWPinTuanListSkuListBean> sku_list;
    private String is_recommend;
    /**
     * group_query holds FSWGoodsSkuListBean entries, not the FSWPinTuanListSkuListBean type used
     * by sku_list, so the two lists cannot be swapped; it too is null until set.
     */
    private List<FSWGoodsSkuListBean> group_query;

    public String getBrand_id() {
        return brand_id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getBrand_pic() {
        return brand_pic;
    }

    public String getBucket() {
        return bucket;
    }

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_name() {
        return category_name;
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

    public String getDescription() {
        return description;
    }

    public String getDomain() {
        return domain;
    }

    public String getEvaluates() {
        return evaluates;
    }

    public String getGive_point() {
        return give_point;
    }

    public String getGoods_id() {
        return goods_id;
    }

    public String getGoods_name() {
        return goods_name;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public String getGroup_id_array() {
        return group_id_array;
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

    public String getIs_open() {
        return is_open;
    }

    public String getIs_pre_sale() {
        return is_pre_sale;
    }

    public String getIs_recommend() {
        return is_recommend;
    }

    public String getIs_show() {
        return is_show;
    }

    public String getIs_stock_visible() {
        return is_stock_visible;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getMax_buy() {
        return max_buy;
    }

    public String getMin_stock_alarm() {
        return min_stock_alarm;
    }

    public String getPic_cover_micro() {
        return pic_cover_micro;
    }

    public String getPic_cover_mid() {
        return pic_cover_mid;
    }

    public String getPic_cover_small() {
        return pic_cover_small;
    }

    public String getPic_id() {
        return pic_id;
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

    public String getPrice() {
        return price;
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

    public String getShipping_fee() {
        return shipping_fee;
    }

    public String getShipping_fee_id() {
        return shipping_fee_id;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public String getShop_type() {
        return shop_type;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through it changes
     * this bean.
     */
    public List<FSWPinTuanListSkuListBean> getSku_list() {
        return sku_list;
    }

    public String getSort() {
        return sort;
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

    public String getTuangou_content_json() {
        return tuangou_content_json;
    }

    public String getTuangou_money() {
        return tuangou_money;
    }

    public String getTuangou_num() {
        return tuangou_num;
    }

    public String getTuangou_type() {
        return tuangou_type;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getUpload_type() {
        return upload_type;
    }

    public void setBrand_id(String brand_id) {
        this.brand_id = brand_id;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public void setBrand_pic(String brand_pic) {
        this.brand_pic = brand_pic;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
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

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setEvaluates(String evaluates) {
        this.evaluates = evaluates;
    }

    public void setGive_point(String give_point) {
        this.give_point = give_point;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setGoods_name(String goods_name) {
        this.goods_name = goods_name;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public void setGroup_id_array(String group_id_array) {
        this.group_id_array = group_id_array;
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

    public void setIs_open(String is_open) {
        this.is_open = is_open;
    }

    public void setIs_pre_sale(String is_pre_sale) {
        this.is_pre_sale = is_pre_sale;
    }

    public void setIs_recommend(String is_recommend) {
        this.is_recommend = is_recommend;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public void setIs_stock_visible(String is_stock_visible) {
        this.is_stock_visible = is_stock_visible;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setMarket_price(String market_price) {
        this.market_price = market_price;
    }

    public void setMax_buy(String max_buy) {
        this.max_buy = max_buy;
    }

    public void setMin_stock_alarm(String min_stock_alarm) {
        this.min_stock_alarm = min_stock_alarm;
    }

    public void setPic_cover_micro(String pic_cover_micro) {
        this.pic_cover_micro = pic_cover_micro;
    }

    public void setPic_cover_mid(String pic_cover_mid) {
        this.pic_cover_mid = pic_cover_mid;
    }

    public void setPic_cover_small(String pic_cover_small) {
        this.pic_cover_small = pic_cover_small;
    }

    public void setPic_id(String pic_id) {
        this.pic_id = pic_id;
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

    public void setPrice(String price) {
        this.price = price;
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

    public void setShipping_fee(String shipping_fee) {
        this.shipping_fee = shipping_fee;
    }

    public void setShipping_fee_id(String shipping_fee_id) {
        this.shipping_fee_id = shipping_fee_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public void setShop_type(String shop_type) {
        this.shop_type = shop_type;
    }

    /**
     * Keeps the caller's list object, so later changes the caller makes to that list show up here;
     * passing null clears it.
     */
    public void setSku_list(List<FSWPinTuanListSkuListBean> sku_list) {
        this.sku_list = sku_list;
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

    public void setStock(String stock) {
        this.stock = stock;
    }

    /**
     * Accepts any text, including malformed JSON or null; nothing is checked at set time.
     */
    public void setTuangou_content_json(String tuangou_content_json) {
        this.tuangou_content_json = tuangou_content_json;
    }

    public void setTuangou_money(String tuangou_money) {
        this.tuangou_money = tuangou_money;
    }

    public void setTuangou_num(String tuangou_num) {
        this.tuangou_num = tuangou_num;
    }

    public void setTuangou_type(String tuangou_type) {
        this.tuangou_type = tuangou_type;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUpload_type(String upload_type) {
        this.upload_type = upload_type;
    }

    /**
     * Like getSku_list, this hands back the stored list itself, so edits made through it reach
     * this bean.
     */
    public List<FSWGoodsSkuListBean> getGroup_query() {
        return group_query;
    }

    /**
     * Stores the given reference as is; when this bean is serialized, the list and each of its
     * elements are written with it, so both must be Serializable at that point.
     */
    public void setGroup_query(List<FSWGoodsSkuListBean> group_query) {
        this.group_query = group_query;
    }
}
