/*
 * Stores five String fields for the courier part of MyOrderDetailBean. The accessors are plain and
 * there are no defaults, so each getter returns null until its setter runs.
 */
package com.brisanex.haohansdjh.entity.mineorder;

public class MyOrderDetailCourier {
    private String cname;
    private String headPic;
    private String id;
    private String phone;
    /**
     * totalNumbers is text, so a count such as "12" must be parsed before any arithmetic.
     */
    private String totalNumbers;

    public String getCname() {
        return this.cname;
    }

    public String getHeadPic() {
        return this.headPic;
    }

    public String getId() {
        return this.id;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getTotalNumbers() {
        return this.totalNumbers;
    }

    public void setCname(String cname) {
        this.cname = cname;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setTotalNumbers(String totalNumbers) {
        this.totalNumbers = totalNumbers;
    }
}
