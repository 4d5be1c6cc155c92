/*
 * Holds the delivery details attached to an order as five plain strings, each read and written
 * through a getter/setter pair, with no logic. Every field starts null, unlike the defaults of the
 * order bean, so each getter can return null until its setter is called.
 */
package com.brisanex.haohansdjh.entity.fsw_order;

import java.io.Serializable;

public class FSWOrderListDistributionInfoBean implements Serializable {

    /**
     * No defaults here, so read each field with a null check.
     */
    private String order_delivery_user_mobile;
    private String express_no;
    private String remark;
    private String img;
    private String order_delivery_user_name;

    public String getOrder_delivery_user_mobile() {
        return order_delivery_user_mobile;
    }

    public void setOrder_delivery_user_mobile(String order_delivery_user_mobile) {
        this.order_delivery_user_mobile = order_delivery_user_mobile;
    }

    public String getExpress_no() {
        return express_no;
    }

    public void setExpress_no(String express_no) {
        this.express_no = express_no;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getOrder_delivery_user_name() {
        return order_delivery_user_name;
    }

    public void setOrder_delivery_user_name(String order_delivery_user_name) {
        this.order_delivery_user_name = order_delivery_user_name;
    }
}
