/*
 * Holds one pintuan record of a goods detail promotion as a Serializable bean. It has String
 * fields plus two nested beans, FSWGoodsDetailInfosPromotionDetailPintuanTuangouContentJsonBean
 * and FSWGoodsDetailInfosPromotionDetailPintuanDataTuangouTypeInfoaBean. Each getter returns the
 * stored reference, and each setter replaces it without checks or conversion. Amounts such as
 * tuangou_money therefore stay text, and callers must parse them. Field initializers let a new
 * instance be read without null checks on every field except tuangou_group_count.
 */
package com.brisanex.haohansdjh.entity.goods;

import java.io.Serializable;

public class FSWGoodsDetailInfosPromotionDetailPintuanDataBean implements Serializable {
    /**
     * Unlike every other field here, this one has no initializer, so it stays null until
     * setTuangou_group_count is called.
     */
    private String tuangou_group_count;
    /**
     * The id and numeric fields start as "0" rather than null. On a new instance,
     * getTuangou_money() returns "0", and Integer.parseInt on that value gives 0 instead of
     * throwing.
     */
    private String tuangou_id="0";
    private String goods_id="0";
    private String tuangou_money="0";
    private String tuangou_num="0";
    private String tuangou_time="0";
    private String tuangou_type="0";
    /**
     * Created eagerly, so getTuangou_content_json().getColonel_point() on a new instance returns
     * null instead of throwing NullPointerException. A call to setTuangou_content_json(null)
     * removes that guarantee for later readers.
     */
    private FSWGoodsDetailInfosPromotionDetailPintuanTuangouContentJsonBean tuangou_content_json =new FSWGoodsDetailInfosPromotionDetailPintuanTuangouContentJsonBean();
    /**
     * These three start as empty text, not "0". Code that treats is_open, is_show or sku_json as
     * flags or numbers must handle "" as well.
     */
    private String is_open="";
    private String is_show="";
    private String sku_json="";
    /**
     * Also created eagerly, so getTuangou_type_info().getType_name() works on a new instance and
     * returns null rather than failing.
     */
    private FSWGoodsDetailInfosPromotionDetailPintuanDataTuangouTypeInfoaBean tuangou_type_info=new FSWGoodsDetailInfosPromotionDetailPintuanDataTuangouTypeInfoaBean();


    public String getGoods_id() {
        return goods_id;
    }

    public String getIs_open() {
        return is_open;
    }

    public String getIs_show() {
        return is_show;
    }

    public String getSku_json() {
        return sku_json;
    }

    public FSWGoodsDetailInfosPromotionDetailPintuanTuangouContentJsonBean getTuangou_content_json() {
        return tuangou_content_json;
    }

    public String getTuangou_group_count() {
        return tuangou_group_count;
    }

    public String getTuangou_id() {
        return tuangou_id;
    }

    public String getTuangou_money() {
        return tuangou_money;
    }

    public String getTuangou_num() {
        return tuangou_num;
    }

    public String getTuangou_time() {
        return tuangou_time;
    }

    public String getTuangou_type() {
        return tuangou_type;
    }

    public FSWGoodsDetailInfosPromotionDetailPintuanDataTuangouTypeInfoaBean getTuangou_type_info() {
        return tuangou_type_info;
    }

    public void setGoods_id(String goods_id) {
        this.goods_id = goods_id;
    }

    public void setIs_open(String is_open) {
        this.is_open = is_open;
    }

    public void setIs_show(String is_show) {
        this.is_show = is_show;
    }

    public void setSku_json(String sku_json) {
        this.sku_json = sku_json;
    }

    /**
     * Stores the caller's object itself, so later changes made through the caller's reference also
     * show up through this bean.
     */
    public void setTuangou_content_json(FSWGoodsDetailInfosPromotionDetailPintuanTuangouContentJsonBean tuangou_content_json) {
        this.tuangou_content_json = tuangou_content_json;
    }

    public void setTuangou_group_count(String tuangou_group_count) {
        this.tuangou_group_count = tuangou_group_count;
    }

    public void setTuangou_id(String tuangou_id) {
        this.tuangou_id = tuangou_id;
    }

    public void setTuangou_money(String tuangou_money) {
        this.tuangou_money = tuangou_money;
    }

    public void setTuangou_num(String tuangou_num) {
        this.tuangou_num = tuangou_num;
    }

    public void setTuangou_time(String tuangou_time) {
        this.tuangou_time = tuangou_time;
    }

    public void setTuangou_type(String tuangou_type) {
        this.tuangou_type = tuangou_type;
    }

    public void setTuangou_type_info(FSWGoodsDetailInfosPromotionDetailPintuanDataTuangouTypeInfoaBean tuangou_type_info) {
        this.tuangou_type_info = tuangou_type_info;
    }
}
