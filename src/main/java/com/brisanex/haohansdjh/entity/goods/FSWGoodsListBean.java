/*
 * Carries one goods entry of a list as a Serializable bean. It has String fields for ids, prices,
 * stock, flags, pictures, shop and brand data, plus four lists of FSWGoodsListGoodsSukListBean,
 * FSWGoodsSkuListBean and FSWGoodsListImgListBean items. Each getter returns the stored reference
 * and each setter overwrites it, with no validation, conversion or copying. Most fields default to
 * "0" for numeric and flag values or to empty text otherwise, and the lists start as empty
 * ArrayLists. A new instance can therefore be read and iterated safely, except for the five fields
 * left uninitialized.
 */
package com.brisanex.haohansdjh.entity.goods;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure. Adding, removing
 * or retyping a field changes that value, and data serialized before the change no longer
 * deserializes. Serializing an instance also requires every object placed in its lists to be
 * serializable.
 */
public class FSWGoodsListBean implements Serializable {
    /**
     * id, name, oldprice, imgUrl and title have no initializer. Unlike the fields below, they
     * return null on a new instance, so callers must check them before calling methods on the
     * result.
     */
    private String id;
    private String name;
    private String oldprice;
    private String imgUrl;
    private String title;
    /**
     * Identity fields such as goods_id, shop_id, category_id and brand_id default to empty text,
     * not "0". An unset id reads as "", and Integer.parseInt on it throws NumberFormatException.
     */
    private String goods_id = "";
    private String goods_name="";
    private String shop_id = "";
    private String category_id = "";
    private String brand_id = "";
    /**
     * Kept as one String. Nothing in this class splits it into separate ids, so any parsing of its
     * contents is left to the caller.
     */
    private String group_id_array = "";
    /**
     * Price, point, stock and most flag fields start as "0", so they parse to zero on a new
     * instance. For example, Double.parseDouble(getPrice()) gives 0.0 before any setter runs.
     */
    private String promotion_type = "0";
    private String goods_type = "0";
    /**
     * market_price, price, promotion_price and cost_price are independent strings. Setting one
     * never updates another or display_price.
     */
    private String market_price="0";
    private String price="0";
    private String promotion_price="0";
    private String cost_price ="0";
    private String point_exchange_type  ="0";
    private String point_exchange ="0";
    private String give_point="0";
    private String is_member_discount ="0";
    private String shipping_fee="0";
    private String shipping_fee_id  ="0";
    /**
     * stock and max_buy are separate text values. No setter compares them, so a max_buy larger
     * than stock is stored as given.
     */
    private String stock="0";
    private String max_buy="0";
    private String min_stock_alarm ="0";
    /**
     * In this block clicks, collects, star, evaluates and shares default to "", while sales
     * defaults to "0". Code that shows or sums these counters must handle both "" and "0".
     */
    private String clicks = "";
    private String sales="0";
    private String collects = "";
    private String star = "";
    private String evaluates = "";
    private String shares = "";
    /**
     * Starts as an empty ArrayList, so getGoods_sku() can be looped over on a new instance without
     * a null check. Its items are FSWGoodsListGoodsSukListBean, a different type from the
     * FSWGoodsSkuListBean items of group_query and sku_list.
     */
    private List<FSWGoodsListGoodsSukListBean> goods_sku=new ArrayList<>();
    private String province_id = "";
    private String city_id = "";
    private String picture = "";
    private String keywords = "";
    private String introduction="";
    private String description = "";
    /**
     * The field name starts with a capital, which gives the accessor pair getQRcode and setQRcode.
     */
    private String QRcode = "";
    private String code = "";
    private String is_stock_visible="0";
    private String is_hot = "0";
    private String is_recommend="0";
    private String is_new = "0";
    private String is_pre_sale = "0";
    private String is_bill="0";
    private String state="0";
    /**
     * sale_date, create_time and update_time are plain text with empty defaults. Nothing here
     * parses, compares or orders them as dates.
     */
    private String sale_date = "";
    private String create_time="";
    private String update_time="";
    private String sort = "0";
    private String real_sales ="0";
    private String brand_name = "";
    private String brand_pic="";
    private String category_name ="";
    /**
     * The three cover sizes are independent strings. Setting one leaves the others and picture
     * unchanged.
     */
    private String pic_cover_micro = "";
    private String pic_cover_mid="";
    private String pic_cover_small = "";
    private String shop_name="";
    private String shop_type="0";
    /**
     * pic_id, domain and bucket default to empty text and upload_type to "0". They are stored
     * separately, and no method combines them into one value.
     */
    private String pic_id = "";
    private String upload_type="0";
    private String domain = "";
    private String bucket = "";
    private String is_open_presell="0";
    /**
     * group_query and sku_list share the FSWGoodsSkuListBean element type but are separate
     * ArrayList instances, so adding to one never changes the other.
     */
    private List<FSWGoodsSkuListBean> group_query=new ArrayList<>();
    private List<FSWGoodsSkuListBean> sku_list=new ArrayList<>();
    private String is_favorite="0";
    private String promotion_info="";
    /**
     * Defaults to "0" like price, but no method here derives it from price or promotion_price. It
     * holds only what a setter last stored.
     */
    private String display_price ="0";
    private String group_name = "";
    private String sku_id = "";
    private String img_id_array = "";
    /**
     * Items are FSWGoodsListImgListBean entries, each with its own big, mid and small cover
     * values. The list starts empty, so a new instance has no images rather than a null list.
     */
    private List<FSWGoodsListImgListBean> img_list=new ArrayList<>();

    /**
     * ys, jf and cx default to empty text. This class only stores and returns them and never reads
     * them itself.
     */
    private String ys = "";
    private String jf = "";
    private String cx = "";



    /**
     * The accessors below are sorted by name, not by field order. Each one returns or assigns its
     * field directly.
     */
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

    public String getCx() {
        return cx;
    }

    public String getDescription() {
        return description;
    }

    public String getDisplay_price() {
        return display_price;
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

    /**
     * Returns the live list, not a copy. A caller that adds or removes items changes this bean's
     * contents for every other holder of the bean.
     */
    public List<FSWGoodsListGoodsSukListBean> getGoods_sku() {
        return goods_sku;
    }

    public String getGoods_type() {
        return goods_type;
    }

    public String getGroup_id_array() {
        return group_id_array;
    }

    public String getGroup_name() {
        return group_name;
    }

    /**
     * Like the other list getters, this returns the stored list itself, so edits made through the
     * result affect this bean.
     */
    public List<FSWGoodsSkuListBean> getGroup_query() {
        return group_query;
    }

    public String getId() {
        return id;
    }

    /**
     * imgUrl has no default and is independent of picture and the pic_cover fields. It stays null
     * until setImgUrl runs.
     */
    public String getImgUrl() {
        return imgUrl;
    }

    public String getImg_id_array() {
        return img_id_array;
    }

    /**
     * Returns the stored list itself, and it is empty, not null, on a new instance.
     */
    public List<FSWGoodsListImgListBean> getImg_list() {
        return img_list;
    }

    public String getIntroduction() {
        return introduction;
    }

    public String getIs_bill() {
        return is_bill;
    }

    public String getIs_favorite() {
        return is_favorite;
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

    public String getJf() {
        return jf;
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

    /**
     * name and goods_name are separate fields with different defaults. getName() is null on a new
     * instance while getGoods_name() is "", and setting one leaves the other unchanged.
     */
    public String getName() {
        return name;
    }

    /**
     * oldprice is independent of market_price and price and has no default, so it is null until
     * setOldprice runs.
     */
    public String getOldprice() {
        return oldprice;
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

    public String getPromotion_info() {
        return promotion_info;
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

    public String getSku_id() {
        return sku_id;
    }

    /**
     * Returns the stored list itself, and it is distinct from the one getGroup_query() returns.
     */
    public List<FSWGoodsSkuListBean> getSku_list() {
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

    public String getTitle() {
        return title;
    }

    public String getUpdate_time() {
        return update_time;
    }

    public String getUpload_type() {
        return upload_type;
    }

    public String getYs() {
        return ys;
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

    public void setCx(String cx) {
        this.cx = cx;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDisplay_price(String display_price) {
        this.display_price = display_price;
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

    /**
     * Keeps the caller's list object itself. Passing null replaces the empty default, so later
     * getGoods_sku() calls return null and loops over the result throw.
     */
    public void setGoods_sku(List<FSWGoodsListGoodsSukListBean> goods_sku) {
        this.goods_sku = goods_sku;
    }

    public void setGoods_type(String goods_type) {
        this.goods_type = goods_type;
    }

    public void setGroup_id_array(String group_id_array) {
        this.group_id_array = group_id_array;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    /**
     * Stores the given list by reference. Later changes the caller makes to that list show up
     * through getGroup_query().
     */
    public void setGroup_query(List<FSWGoodsSkuListBean> group_query) {
        this.group_query = group_query;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setImg_id_array(String img_id_array) {
        this.img_id_array = img_id_array;
    }

    /**
     * Stores the given list by reference. Passing null makes getImg_list() return null instead of
     * an empty list.
     */
    public void setImg_list(List<FSWGoodsListImgListBean> img_list) {
        this.img_list = img_list;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setIs_bill(String is_bill) {
        this.is_bill = is_bill;
    }

    public void setIs_favorite(String is_favorite) {
        this.is_favorite = is_favorite;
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

    public void setJf(String jf) {
        this.jf = jf;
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

    public void setName(String name) {
        this.name = name;
    }

    public void setOldprice(String oldprice) {
        this.oldprice = oldprice;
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

    /**
     * Accepts any text, including null or non-numeric values. After setPrice(null), getPrice()
     * returns null instead of the "0" default.
     */
    public void setPrice(String price) {
        this.price = price;
    }

    public void setPromotion_info(String promotion_info) {
        this.promotion_info = promotion_info;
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

    public void setSku_id(String sku_id) {
        this.sku_id = sku_id;
    }

    /**
     * Stores the given list by reference. Passing the same list object given to setGroup_query
     * makes both fields share one list.
     */
    public void setSku_list(List<FSWGoodsSkuListBean> sku_list) {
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

    /**
     * No check against max_buy or min_stock_alarm. Any value, including a negative number as text,
     * is stored as given.
     */
    public void setStock(String stock) {
        this.stock = stock;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdate_time(String update_time) {
        this.update_time = update_time;
    }

    public void setUpload_type(String upload_type) {
        this.upload_type = upload_type;
    }

    public void setYs(String ys) {
        this.ys = ys;
    }
}
