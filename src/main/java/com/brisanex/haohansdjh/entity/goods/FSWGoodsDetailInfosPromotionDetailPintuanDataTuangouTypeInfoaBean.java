/*
 * Carries the four String fields of one tuangou type record, stored and returned unchanged by
 * plain accessors. No field has an initializer, so each getter returns null until its setter runs.
 * FSWGoodsDetailInfosPromotionDetailPintuanDataBean creates an empty instance of this class as its
 * default tuangou_type_info.
 */
package com.brisanex.haohansdjh.entity.goods;

import java.io.Serializable;

public class FSWGoodsDetailInfosPromotionDetailPintuanDataTuangouTypeInfoaBean implements Serializable {
    private String type_content_json;
    private String type_id;
    private String type_is_open;
    private String type_name;

    public String getType_content_json() {
        return type_content_json;
    }

    public String getType_id() {
        return type_id;
    }

    public String getType_is_open() {
        return type_is_open;
    }

    public String getType_name() {
        return type_name;
    }

    public void setType_content_json(String type_content_json) {
        this.type_content_json = type_content_json;
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public void setType_is_open(String type_is_open) {
        this.type_is_open = type_is_open;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }
}
