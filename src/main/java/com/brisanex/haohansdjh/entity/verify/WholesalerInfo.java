/*
 * Describes a wholesaler application as a Serializable bean with an explicit serialVersionUID.
 * Compared with WholesalerCache, it adds provinceName, cityName, areaName and reason next to the
 * numeric ids, and it spells the area id as areaId. Values move in and out only through the
 * getters and setters, with no checks and no derived fields.
 */
package com.brisanex.haohansdjh.entity.verify;

import java.io.Serializable;

public class WholesalerInfo implements Serializable {

    /**
     * The fixed serialVersionUID keeps serialized instances readable after compatible changes,
     * such as adding a field, which then reads back as its default. Changing this constant makes
     * all earlier serialized data fail to deserialize.
     */
    private static final long serialVersionUID = -7060210544600464481L;

    /**
     * A primitive int that defaults to 0. Reason is a separate String, so the class does not link
     * a status value to whether reason is filled in.
     */
    private int applyStatus;
    private String applyTime;
    /**
     * Each numeric id has a matching name field. The class keeps no link between them, so setting
     * one does not update the other.
     */
    private int areaId;
    private String areaName;
    private int cityId;
    private String cityName;
    private String creditCode;
    private String foodCurrentLicence;
    private String idCardNo;
    private String idCardPicBack;
    private String idCardPicFace;
    private String legalPersonHold;
    private String legalPersonIdCard;
    private String legalPersonName;
    private String legalPersonPicBack;
    private String legalPersonPicFace;
    private String licensePic;
    private int provinceId;
    /**
     * provinceName, cityName and areaName are stored only here. WholesalerCache and
     * WholesalerParams have no name fields, so copying from this class to either of them loses the
     * names.
     */
    private String provinceName;
    /**
     * Null unless setReason is called. Reading code should check for null before displaying or
     * parsing it.
     */
    private String reason;
    private String storeAddress;
    private String storeHeadPic;
    private String storeInsidePic;
    private String storeSquare;
    private String userId;
    private String userName;
    /**
     * All identity and picture fields are plain Strings with no format checks. Any values set here
     * are kept as given and carried through serialization.
     */
    private String userPhone;

    public int getApplyStatus() {
        return applyStatus;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public int getAreaId() {
        return areaId;
    }

    public String getAreaName() {
        return areaName;
    }

    public int getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCreditCode() {
        return creditCode;
    }

    public String getFoodCurrentLicence() {
        return foodCurrentLicence;
    }

    public String getIdCardNo() {
        return idCardNo;
    }

    public String getIdCardPicBack() {
        return idCardPicBack;
    }

    public String getIdCardPicFace() {
        return idCardPicFace;
    }

    public String getLegalPersonHold() {
        return legalPersonHold;
    }

    public String getLegalPersonIdCard() {
        return legalPersonIdCard;
    }

    public String getLegalPersonName() {
        return legalPersonName;
    }

    public String getLegalPersonPicBack() {
        return legalPersonPicBack;
    }

    public String getLegalPersonPicFace() {
        return legalPersonPicFace;
    }

    public String getLicensePic() {
        return licensePic;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getReason() {
        return reason;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public String getStoreHeadPic() {
        return storeHeadPic;
    }

    public String getStoreInsidePic() {
        return storeInsidePic;
    }

    public String getStoreSquare() {
        return storeSquare;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setApplyStatus(int applyStatus) {
        this.applyStatus = applyStatus;
    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setAreaId(int areaId) {
        this.areaId = areaId;
    }

    public void setAreaName(String areaName) {
        this.areaName = areaName;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCreditCode(String creditCode) {
        this.creditCode = creditCode;
    }

    public void setFoodCurrentLicence(String foodCurrentLicence) {
        this.foodCurrentLicence = foodCurrentLicence;
    }

    public void setIdCardNo(String idCardNo) {
        this.idCardNo = idCardNo;
    }

    public void setIdCardPicBack(String idCardPicBack) {
        this.idCardPicBack = idCardPicBack;
    }

    public void setIdCardPicFace(String idCardPicFace) {
        this.idCardPicFace = idCardPicFace;
    }

    public void setLegalPersonHold(String legalPersonHold) {
        this.legalPersonHold = legalPersonHold;
    }

    public void setLegalPersonIdCard(String legalPersonIdCard) {
        this.legalPersonIdCard = legalPersonIdCard;
    }

    public void setLegalPersonName(String legalPersonName) {
        this.legalPersonName = legalPersonName;
    }

    public void setLegalPersonPicBack(String legalPersonPicBack) {
        this.legalPersonPicBack = legalPersonPicBack;
    }

    public void setLegalPersonPicFace(String legalPersonPicFace) {
        this.legalPersonPicFace = legalPersonPicFace;
    }

    public void setLicensePic(String licensePic) {
        this.licensePic = licensePic;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
    }

    public void setStoreHeadPic(String storeHeadPic) {
        this.storeHeadPic = storeHeadPic;
    }

    public void setStoreInsidePic(String storeInsidePic) {
        this.storeInsidePic = storeInsidePic;
    }

    public void setStoreSquare(String storeSquare) {
        this.storeSquare = storeSquare;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
