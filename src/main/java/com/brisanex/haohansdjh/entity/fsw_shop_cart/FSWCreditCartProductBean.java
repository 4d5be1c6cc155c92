/*
 * Holds the product data nested in a cart entry: text fields for ids, title, description, content,
 * rating, counts and flags, plus two lists. The String fields have no initializer and start as
 * null, while both lists start as empty ArrayLists. The accessors store and return references
 * only, without copying or checking, so a list obtained from a getter is the bean's own list.
 */
package com.brisanex.haohansdjh.entity.fsw_shop_cart;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FSWCreditCartProductBean implements Serializable{
    /**
     * Counts, rating and on_sale are text like the ids. No parsing happens here, so callers must
     * handle null and non-numeric values themselves.
     */
    private String id;
    private String title;
    private String description;
    private String category_id;
    private String content;
    private String unit_id;
    private String rating;
    private String review_count;
    private String category_recommend;
    private String home_recommend;
    private String sold_count;
    private String delivery_tpl_id;
    private String on_sale;
    /**
     * These are raw Lists with no element type. Readers must cast each element, and a wrong cast
     * fails with ClassCastException when the element is read, not when it is added.
     */
    private List service_tags = new ArrayList();
    private List image = new ArrayList();

    public String getCategory_id() {
        return category_id;
    }

    public String getCategory_recommend() {
        return category_recommend;
    }

    public String getContent() {
        return content;
    }

    public String getDelivery_tpl_id() {
        return delivery_tpl_id;
    }

    public String getDescription() {
        return description;
    }

    public String getHome_recommend() {
        return home_recommend;
    }

    public String getId() {
        return id;
    }

    /**
     * Returns the held list itself, so adding to or clearing it changes this bean.
     */
    public List getImage() {
        return image;
    }

    public String getOn_sale() {
        return on_sale;
    }

    public String getRating() {
        return rating;
    }

    public String getReview_count() {
        return review_count;
    }

    public List getService_tags() {
        return service_tags;
    }

    public String getSold_count() {
        return sold_count;
    }

    public String getTitle() {
        return title;
    }

    public String getUnit_id() {
        return unit_id;
    }

    public void setCategory_id(String category_id) {
        this.category_id = category_id;
    }

    public void setCategory_recommend(String category_recommend) {
        this.category_recommend = category_recommend;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDelivery_tpl_id(String delivery_tpl_id) {
        this.delivery_tpl_id = delivery_tpl_id;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setHome_recommend(String home_recommend) {
        this.home_recommend = home_recommend;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Replaces the list reference. Passing null makes getImage return null afterwards, instead of
     * the empty list a new instance starts with.
     */
    public void setImage(List image) {
        this.image = image;
    }

    public void setOn_sale(String on_sale) {
        this.on_sale = on_sale;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    public void setReview_count(String review_count) {
        this.review_count = review_count;
    }

    /**
     * Stores the given list as is. Later changes the caller makes to that list also appear through
     * getService_tags.
     */
    public void setService_tags(List service_tags) {
        this.service_tags = service_tags;
    }

    public void setSold_count(String sold_count) {
        this.sold_count = sold_count;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUnit_id(String unit_id) {
        this.unit_id = unit_id;
    }
}
