/*
 * Holds the detail of one order as flat strings for the from_ and to_ parties, express data,
 * arrive, create, delivery and load times, status and freight, plus a goods list and one nested
 * FSWOrderListBean. Every field has an initializer, strings to the empty string and both
 * containers to fresh objects, so a bean made with the no-argument constructor answers every
 * getter without null. Getters return the stored objects themselves and setters keep what they are
 * given, so a null passed in comes back out later.
 */
package com.brisanex.haohansdjh.entity.fsw_order;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FSWOrderDetailBean implements Serializable {

    /**
     * Empty-string defaults let callers use isEmpty or length on any getter result of a fresh
     * bean; a setter given null drops that guarantee for its field.
     */
    private String arrive_time = "";
    private String order_sn = "";
    private String from_address = "";
    private String from_name = "";
    /**
     * status and status_text are stored independently; nothing here keeps the text in step with
     * the code.
     */
    private String status = "";
    private String to_area = "";
    /**
     * A string flag rather than a boolean, with an empty default, so its reading depends on how
     * the caller compares it.
     */
    private String is_show_express_code = "";
    private String latest_trace = "";
    private String qr_code = "";
    private String to_name = "";
    private String create_time = "";
    private String to_mobile = "";
    private String from_area = "";
    private String status_text = "";
    private String express_name = "";
    private String from_mobile = "";
    private String delivery_time = "";
    private String load_time = "";
    private String express_code = "";
    /**
     * freight defaults to "" rather than "0", so Double.parseDouble(getFreight()) on a fresh bean
     * throws NumberFormatException unless the empty case is checked first.
     */
    private String freight = "";
    private String to_address = "";
    /**
     * getGoods_list returns this same ArrayList, so adding FSWGoodsBean entries through the getter
     * changes this bean directly.
     */
    private List<FSWGoodsBean> goods_list = new ArrayList<>();
    /**
     * Also text with an empty default, so the same empty check applies before reading it as a
     * number.
     */
    private String express_count = "";
    /**
     * Built eagerly so getOrder never returns null on a fresh bean; Java serialization of this
     * bean also writes this nested object, which therefore must be serializable too.
     */
    private FSWOrderListBean order = new FSWOrderListBean();
    private String remark = "";

    public String getArrive_time() {
        return arrive_time;
    }

    public String getCreate_time() {
        return create_time;
    }

    public String getDelivery_time() {
        return delivery_time;
    }

    public String getExpress_code() {
        return express_code;
    }

    public String getExpress_count() {
        return express_count;
    }

    public String getExpress_name() {
        return express_name;
    }

    public String getFreight() {
        return freight;
    }

    public String getFrom_address() {
        return from_address;
    }

    public String getFrom_area() {
        return from_area;
    }

    public String getFrom_mobile() {
        return from_mobile;
    }

    public String getFrom_name() {
        return from_name;
    }

    public List<FSWGoodsBean> getGoods_list() {
        return goods_list;
    }

    public String getIs_show_express_code() {
        return is_show_express_code;
    }

    public String getLatest_trace() {
        return latest_trace;
    }

    public String getLoad_time() {
        return load_time;
    }

    public FSWOrderListBean getOrder() {
        return order;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getQr_code() {
        return qr_code;
    }

    public String getRemark() {
        return remark;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus_text() {
        return status_text;
    }

    public String getTo_address() {
        return to_address;
    }

    public String getTo_area() {
        return to_area;
    }

    public String getTo_mobile() {
        return to_mobile;
    }

    public String getTo_name() {
        return to_name;
    }

    public void setArrive_time(String arrive_time) {
        this.arrive_time = arrive_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public void setDelivery_time(String delivery_time) {
        this.delivery_time = delivery_time;
    }

    public void setExpress_code(String express_code) {
        this.express_code = express_code;
    }

    public void setExpress_count(String express_count) {
        this.express_count = express_count;
    }

    public void setExpress_name(String express_name) {
        this.express_name = express_name;
    }

    public void setFreight(String freight) {
        this.freight = freight;
    }

    public void setFrom_address(String from_address) {
        this.from_address = from_address;
    }

    public void setFrom_area(String from_area) {
        this.from_area = from_area;
    }

    public void setFrom_mobile(String from_mobile) {
        this.from_mobile = from_mobile;
    }

    public void setFrom_name(String from_name) {
        this.from_name = from_name;
    }

    /**
     * Keeps the caller's list reference without copying, so later changes to that list show up
     * here.
     */
    public void setGoods_list(List<FSWGoodsBean> goods_list) {
        this.goods_list = goods_list;
    }

    public void setIs_show_express_code(String is_show_express_code) {
        this.is_show_express_code = is_show_express_code;
    }

    public void setLatest_trace(String latest_trace) {
        this.latest_trace = latest_trace;
    }

    public void setLoad_time(String load_time) {
        this.load_time = load_time;
    }

    /**
     * Replaces the nested object wholesale; the eager default is discarded.
     */
    public void setOrder(FSWOrderListBean order) {
        this.order = order;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setQr_code(String qr_code) {
        this.qr_code = qr_code;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatus_text(String status_text) {
        this.status_text = status_text;
    }

    public void setTo_address(String to_address) {
        this.to_address = to_address;
    }

    public void setTo_area(String to_area) {
        this.to_area = to_area;
    }

    public void setTo_mobile(String to_mobile) {
        this.to_mobile = to_mobile;
    }

    public void setTo_name(String to_name) {
        this.to_name = to_name;
    }
}
