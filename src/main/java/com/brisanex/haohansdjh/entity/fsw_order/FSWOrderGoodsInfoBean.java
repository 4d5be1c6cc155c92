/*
 * Holds, for one order_sn, a time, a driver name and mobile, and two lists:
 * FSWOrderLogisticsTraceBean entries and FSWOrderLogisticsMapBean entries. The lists are stored
 * and set separately, and nothing here links an entry of one to an entry of the other.
 */
package com.brisanex.haohansdjh.entity.fsw_order;

import java.io.Serializable;
import java.util.ArrayList;

public class FSWOrderGoodsInfoBean implements Serializable {

    /**
     * The four strings have no initializer and start null, while both lists start empty.
     */
    private String time;
    private String order_sn;
    private String driver_mobile;
    private String driver_name;
    private ArrayList<FSWOrderLogisticsTraceBean> trace_list = new ArrayList<>();
    private ArrayList<FSWOrderLogisticsMapBean> map_trace_list = new ArrayList<>();

    public String getDriver_mobile() {
        return driver_mobile;
    }

    public String getDriver_name() {
        return driver_name;
    }

    public ArrayList<FSWOrderLogisticsMapBean> getMap_trace_list() {
        return map_trace_list;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getTime() {
        return time;
    }

    public ArrayList<FSWOrderLogisticsTraceBean> getTrace_list() {
        return trace_list;
    }

    public void setDriver_mobile(String driver_mobile) {
        this.driver_mobile = driver_mobile;
    }

    public void setDriver_name(String driver_name) {
        this.driver_name = driver_name;
    }

    /**
     * Stores the caller's list itself; because the parameter is ArrayList, a plain List must be
     * copied into one before it can be passed.
     */
    public void setMap_trace_list(ArrayList<FSWOrderLogisticsMapBean> map_trace_list) {
        this.map_trace_list = map_trace_list;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTrace_list(ArrayList<FSWOrderLogisticsTraceBean> trace_list) {
        this.trace_list = trace_list;
    }
}
