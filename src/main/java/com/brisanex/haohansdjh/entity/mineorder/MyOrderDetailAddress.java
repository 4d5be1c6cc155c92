/*
 * Holds one address record: detail text, four int region ids, a long creation time, a creator id,
 * an int id, an int isDefault value, and a recipient name and phone. It only stores and returns
 * values. Nothing sets defaults, so Strings start as null and numbers as 0, and a region id of 0
 * cannot be told apart from one never set.
 */
package com.brisanex.haohansdjh.entity.mineorder;

public class MyOrderDetailAddress  {
    private String adrDetail;
    private int areaId;
    private int cityId;
    private int countyId;
    /**
     * createTime is a long that is returned exactly as stored, with no unit conversion here.
     */
    private long createTime;
    private String creatorId;
    private int id;
    /**
     * isDefault is an int rather than a boolean, and nothing here limits it to 0 or 1, so callers
     * decide how to read it.
     */
    private int isDefault;
    private int provinceId;
    private String recpName;
    private String recpPhone;

    public String getAdrDetail() {
        return this.adrDetail;
    }

    public int getAreaId() {
        return this.areaId;
    }

    public int getCityId() {
        return this.cityId;
    }

    public int getCountyId() {
        return this.countyId;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public String getCreatorId() {
        return this.creatorId;
    }

    public int getId() {
        return this.id;
    }

    public int getIsDefault() {
        return this.isDefault;
    }

    public int getProvinceId() {
        return this.provinceId;
    }

    public String getRecpName() {
        return this.recpName;
    }

    public String getRecpPhone() {
        return this.recpPhone;
    }

    public void setAdrDetail(String adrDetail) {
        this.adrDetail = adrDetail;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCountyId(int countyId) {
        this.countyId = countyId;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCreatorId(String creatorId) {
        this.creatorId = creatorId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setRecpName(String recpName) {
        this.recpName = recpName;
    }

    public void setRecpPhone(String recpPhone) {
        this.recpPhone = recpPhone;
    }
}
