/*
 * Holds one page of an order listing: paging strings (page, total_page, latest_id, end_id), a list
 * of statistic strings and a list of FSWOrderListBean entries. Unlike the other beans here, it
 * does not implement Serializable.
 */
package com.brisanex.haohansdjh.entity.fsw_order;

import java.util.ArrayList;
import java.util.List;

public class FSWOrderBean {

    private String page;
    private String latest_id;
    private String total_page;
    private String end_id;
    private ArrayList<String> statistics = new ArrayList<>();
    /**
     * Both lists start empty, so looping over getOrder_list on a fresh bean runs zero times rather
     * than throwing; setOrder_list replaces the reference without copying.
     */
    private List<FSWOrderListBean> order_list = new ArrayList<>();

    public String getEnd_id() {
        return end_id;
    }

    public String getLatest_id() {
        return latest_id;
    }

    public List<FSWOrderListBean> getOrder_list() {
        return order_list;
    }

    public String getPage() {
        return page;
    }

    public ArrayList<String> getStatistics() {
        return statistics;
    }

    public String getTotal_page() {
        return total_page;
    }

    public void setEnd_id(String end_id) {
        this.end_id = end_id;
    }

    public void setLatest_id(String latest_id) {
        this.latest_id = latest_id;
    }

    public void setOrder_list(List<FSWOrderListBean> order_list) {
        this.order_list = order_list;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setStatistics(ArrayList<String> statistics) {
        this.statistics = statistics;
    }

    public void setTotal_page(String total_page) {
        this.total_page = total_page;
    }


}
