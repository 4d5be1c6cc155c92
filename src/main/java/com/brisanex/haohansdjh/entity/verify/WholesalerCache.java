/*
 * Holds one wholesaler application as a flat set of fields: three int location ids, an int
 * applyStatus, and Strings for identity data, licences, store details and picture references. It
 * has no behaviour beyond getters and setters, and it is not Serializable. It has the same field
 * names as WholesalerParams, but it lacks reason and the region names that WholesalerInfo carries.
 */
package com.brisanex.haohansdjh.entity.verify;

public class WholesalerCache {

    /**
     * A primitive int, so an instance created without a setApplyStatus call reports 0. Any meaning
     * of 0 in calling code applies to unset objects as well.
     */
    private int applyStatus;
    /**
     * The time is kept as a String, not a date type. Ordering or comparing these values depends on
     * whatever format the caller stores.
     */
    private String applyTime;
    /**
     * Spelled areId here and in WholesalerParams, but areaId in WholesalerInfo. Copying between
     * these classes, or any mapping by field name, has to account for the different spelling.
     */
    private int areId;
    private int cityId;
    private String creditCode;
    private String foodCurrentLicence;
    private String idCardNo;
    /**
     * The picture fields store String references, not image data. The class does not check whether
     * they are empty or what they point to.
     */
    private String idCardPicBack;
    private String idCardPicFace;
    private String legalPersonHold;
    private String legalPersonIdCard;
    private String legalPersonName;
    private String legalPersonPicBack;
    private String legalPersonPicFace;
    private String licensePic;
    /**
     * provinceId, cityId and areId are all ints that default to 0. An object with no location set
     * cannot be told apart from one set to 0.
     */
    private int provinceId;
    private String storeAddress;
    private String storeHeadPic;
    private String storeInsidePic;
    /**
     * Store area is a String, not a number, so a caller must parse it before any arithmetic.
     */
    private String storeSquare;
    /**
     * The user is identified by the String userId. Apart from the phone number, no other field
     * links the application to a user.
     */
    private String userId;
    private String userName;
    private String userPhone;

    public int getApplyStatus() {
        return applyStatus;
    }

    public String getApplyTime() {
        return applyTime;
    }

    public int getAreId() {
        return areId;
    }

    public int getCityId() {
        return cityId;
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

    public void setAreId(int areId) {
        this.areId = areId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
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
