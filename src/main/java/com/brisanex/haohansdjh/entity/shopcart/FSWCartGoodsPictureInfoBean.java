/*
 * Holds picture metadata as flat strings: ids for the picture, shop and album, a wide flag, a name
 * and tag, cover, size and spec triples for a base picture and for big, mid, small and micro
 * variants, upload time and type, and a domain and bucket. Every field starts as the empty string,
 * so getters on a new instance never return null, although setters store null if given it. Flag
 * and time values stay text and need parsing before use. The class is Serializable with no
 * declared serialVersionUID, so its serialized form depends on the exact field set.
 */
package com.brisanex.haohansdjh.entity.shopcart;

import java.io.Serializable;

public class FSWCartGoodsPictureInfoBean implements Serializable{

    /**
     * The three ids default to "", so an unset id cannot be told apart from one explicitly set
     * empty.
     */
    private String pic_id = "";
    private String shop_id = "";
    private String album_id = "";
    /**
     * Kept as a string with an empty default: Boolean.parseBoolean("") returns false, while
     * Integer.parseInt("") throws NumberFormatException, so the parse used decides how an unset
     * value behaves.
     */
    private String is_wide = "";
    private String pic_name = "";
    private String pic_tag = "";
    /**
     * Base cover, size and spec, with no suffix; the suffixed groups below repeat the same three
     * values per variant.
     */
    private String pic_cover = "";
    private String pic_size = "";
    private String pic_spec = "";
    /**
     * Big variant triple; the mid, small and micro groups follow the same cover, size, spec order,
     * and nothing ties any variant's values to the base triple.
     */
    private String pic_cover_big = "";
    private String pic_size_big = "";
    private String pic_spec_big = "";
    private String pic_cover_mid = "";
    private String pic_size_mid = "";
    private String pic_spec_mid = "";
    private String pic_cover_small = "";
    private String pic_size_small = "";
    private String pic_spec_small = "";
    /**
     * Micro variant triple, last in the series; like the others it stays "" until set, so code
     * falling back from one variant to another must test for empty strings, not only null.
     */
    private String pic_cover_micro = "";
    private String pic_size_micro = "";
    private String pic_spec_micro = "";
    /**
     * Upload time and type are plain text with "" defaults and are not converted or checked here.
     */
    private String upload_time = "";
    private String upload_type = "";
    /**
     * Domain and bucket are held apart from the cover values; nothing in this class combines them
     * into a single string.
     */
    private String domain = "";
    private String bucket = "";

    public String getAlbum_id() {
        return album_id;
    }

    public String getBucket() {
        return bucket;
    }

    public String getDomain() {
        return domain;
    }

    public String getIs_wide() {
        return is_wide;
    }

    public String getPic_cover() {
        return pic_cover;
    }

    public String getPic_cover_big() {
        return pic_cover_big;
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

    public String getPic_name() {
        return pic_name;
    }

    public String getPic_size() {
        return pic_size;
    }

    public String getPic_size_big() {
        return pic_size_big;
    }

    public String getPic_size_micro() {
        return pic_size_micro;
    }

    public String getPic_size_mid() {
        return pic_size_mid;
    }

    public String getPic_size_small() {
        return pic_size_small;
    }

    public String getPic_spec() {
        return pic_spec;
    }

    public String getPic_spec_big() {
        return pic_spec_big;
    }

    public String getPic_spec_micro() {
        return pic_spec_micro;
    }

    public String getPic_spec_mid() {
        return pic_spec_mid;
    }

    public String getPic_spec_small() {
        return pic_spec_small;
    }

    public String getPic_tag() {
        return pic_tag;
    }

    public String getShop_id() {
        return shop_id;
    }

    public String getUpload_time() {
        return upload_time;
    }

    public String getUpload_type() {
        return upload_type;
    }

    /**
     * Each setter stores its argument unchanged, including null, which replaces the "" default for
     * that field only.
     */
    public void setAlbum_id(String album_id) {
        this.album_id = album_id;
    }

    public void setBucket(String bucket) {
        this.bucket = bucket;
    }

    public void setDomain(String domain) {
        this.domain = domain;
    }

    public void setIs_wide(String is_wide) {
        this.is_wide = is_wide;
    }

    public void setPic_cover(String pic_cover) {
        this.pic_cover = pic_cover;
    }

    public void setPic_cover_big(String pic_cover_big) {
        this.pic_cover_big = pic_cover_big;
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

    public void setPic_name(String pic_name) {
        this.pic_name = pic_name;
    }

    public void setPic_size(String pic_size) {
        this.pic_size = pic_size;
    }

    public void setPic_size_big(String pic_size_big) {
        this.pic_size_big = pic_size_big;
    }

    public void setPic_size_micro(String pic_size_micro) {
        this.pic_size_micro = pic_size_micro;
    }

    public void setPic_size_mid(String pic_size_mid) {
        this.pic_size_mid = pic_size_mid;
    }

    public void setPic_size_small(String pic_size_small) {
        this.pic_size_small = pic_size_small;
    }

    public void setPic_spec(String pic_spec) {
        this.pic_spec = pic_spec;
    }

    public void setPic_spec_big(String pic_spec_big) {
        this.pic_spec_big = pic_spec_big;
    }

    public void setPic_spec_micro(String pic_spec_micro) {
        this.pic_spec_micro = pic_spec_micro;
    }

    public void setPic_spec_mid(String pic_spec_mid) {
        this.pic_spec_mid = pic_spec_mid;
    }

    public void setPic_spec_small(String pic_spec_small) {
        this.pic_spec_small = pic_spec_small;
    }

    public void setPic_tag(String pic_tag) {
        this.pic_tag = pic_tag;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public void setUpload_time(String upload_time) {
        this.upload_time = upload_time;
    }

    public void setUpload_type(String upload_type) {
        this.upload_type = upload_type;
    }

}
