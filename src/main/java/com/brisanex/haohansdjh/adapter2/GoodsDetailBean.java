/*
 * Serializable data object describing one product. It holds ids, title, cover, video, prices and
 * counts as strings, stock as an int, untyped lists of images, options, promotions and comments,
 * one GoodsSpec and a list of SkuBean variants. Nothing is validated or computed: each setter
 * stores its argument as given and each getter returns the stored reference. OrderGoodsAdapter
 * reads getImages, getTitle and getSpec from instances it finds under the "goodsDetailBean" map
 * key.
 */
package com.brisanex.haohansdjh.adapter2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoodsDetailBean implements Serializable {



    private String goodsId;
    private String title;
    private String cover;
    private String summary;
    private String videoUrl;
    /**
     * Read and written only through getFreight and setFreight. No method here is named after
     * postage.
     */
    private String postage;
    private String unit;
    private String category;
    private String shippingTemplate;
    private String goodsNo;
    private String description;
    /**
     * Price, market price and sell count are kept as text. Any arithmetic needs the caller to
     * parse them, and parsing throws on non-numeric text.
     */
    private String price;
    private String marketPrice;
    private String sellCount;
    private String brandName;
    /**
     * Stays 0 until setStock is called.
     */
    private int stock=0;

    /**
     * These lists have no element type, so callers cast what they read. OrderGoodsAdapter joins
     * the first image onto a fixed host prefix by string concatenation.
     */
    private List images = new ArrayList<>();

    private List options = new ArrayList<>();


    private List promotions = new ArrayList<>();
    private List comments = new ArrayList<>();

    /**
     * Created non-null so getSpec().getName() works before any setSpec call. setSpec(null) removes
     * that guarantee.
     */
    private GoodsSpec spec = new GoodsSpec();


    /**
     * Starts empty. setSkus stores the caller's list itself, so later changes to that list show
     * here.
     */
    private List<SkuBean> skus = new ArrayList<>();//sku

    public void setPrice(String price) {
        this.price = price;
    }
    public void setUnit(String unit) {
        this.unit = unit;
    }
    public void setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
    }
    public void setSellCount(String sellCount) {
        this.sellCount = sellCount;
    }

    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setGoodsNo(String goodsNo) {
        this.goodsNo = goodsNo;
    }
    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }
    public void setImages(List images) {
        this.images = images;
    }
    public void setCover(String cover) {
        this.cover = cover;
    }
    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
    public void setSummary(String summary) {
        this.summary = summary;
    }
    public void setCategory(String category) {
        this.category = category;
    }
    public void setOptions(List options) {
        this.options = options;
    }
    public void setSkus(List<SkuBean> skus) {
        this.skus = skus;
    }
    /**
     * Stores into postage, so freight and postage are the same value.
     */
    public void setFreight(String freight) {
        this.postage = freight;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setSpec(GoodsSpec spec) {
        this.spec = spec;
    }
    public void setShippingTemplate(String shippingTemplate) {
        this.shippingTemplate = shippingTemplate;
    }
    public List getPromotions() {
        return promotions;
    }
    public List getComments() {
        return comments;
    }

    public String getBrandName() {
        return brandName;
    }
    public String getDescription() {
        return description;
    }

    public String getPrice() {
        return price;
    }
    public String getUnit() {
        return unit;
    }


    public String getMarketPrice() {
        return marketPrice;
    }
    public String getSellCount() {
        return sellCount;
    }

    public int getStock() {
        return stock;
    }


    public String getGoodsNo() {
        return goodsNo;
    }
    public String getGoodsId() {
        return goodsId;
    }
    public List getImages() {
        return images;
    }
    public String getCover() {
        return cover;
    }
    public String getVideoUrl() {
        return videoUrl;
    }
    public String getSummary() {
        return summary;
    }
    public String getCategory() {
        return category;
    }
    public List getOptions() {
        return options;
    }
    public List<SkuBean> getSkus() {
        return skus;
    }
    public String getFreight() {
        return postage;
    }
    public String getTitle() {
        return title;
    }
    public GoodsSpec getSpec() {
        return spec;
    }
    public String getShippingTemplate() {
        return shippingTemplate;
    }
    public void setPromotions(List promotions) {
        this.promotions = promotions;
    }
    public void setComments(List comments) {
        this.comments = comments;
    }
    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }
    public void setDescription(String description) {
        this.description = description;
    }
}
