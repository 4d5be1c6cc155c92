/*
 * Wraps a single cusNo String for MyOrderDetailBean. The constructor sets it to "", so it is never
 * null unless a caller sets it to null.
 */
package com.brisanex.haohansdjh.entity.mineorder;

public class MyOrderDetailCustom {
    private String cusNo;

    public MyOrderDetailCustom(){
        cusNo = "";
    }

    public String getCusNo() {
        return this.cusNo;
    }

    public void setCusNo(String cusNo) {
        this.cusNo = cusNo;
    }
}
