/*
 * Holds the big, mid and small picture cover values for one image. FSWGoodsListBean keeps these
 * objects in its img_list. Each value is a String that starts as null and is stored and returned
 * unchanged by its accessor pair.
 */
package com.brisanex.haohansdjh.entity.goods;

import java.io.Serializable;

public class FSWGoodsListImgListBean implements Serializable {
    private String pic_cover_big;
    private String pic_cover_mid;
    private String pic_cover_small;

    public String getPic_cover_big() {
        return pic_cover_big;
    }

    public String getPic_cover_mid() {
        return pic_cover_mid;
    }

    public String getPic_cover_small() {
        return pic_cover_small;
    }

    public void setPic_cover_big(String pic_cover_big) {
        this.pic_cover_big = pic_cover_big;
    }

    public void setPic_cover_mid(String pic_cover_mid) {
        this.pic_cover_mid = pic_cover_mid;
    }

    public void setPic_cover_small(String pic_cover_small) {
        this.pic_cover_small = pic_cover_small;
    }
}
