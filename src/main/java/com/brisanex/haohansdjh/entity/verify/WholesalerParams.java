/*
 * Carries a wholesaler application between Android components as a Parcelable with public fields.
 * writeToParcel writes the 24 fields as a fixed sequence of strings and ints. Both the Parcel
 * constructor and CREATOR.createFromParcel read that same sequence back in the same order. Because
 * a Parcel is read by position rather than by name, any field that is added, removed, reordered or
 * retyped must be changed in writeToParcel, in the constructor and in createFromParcel together.
 * Otherwise every later value shifts and is read into the wrong field or with the wrong type.
 */
package com.brisanex.haohansdjh.entity.verify;

import android.os.Parcel;
import android.os.Parcelable;

public class WholesalerParams implements Parcelable {
    /**
     * Both reason and storeSquare are written first, ahead of all the numeric ids.
     */
    public String reason;
    public String storeSquare;
    //身份证号
    public String idCardNo;
    //联系电话
    public String userPhone;
    //法人信息 身份证正面照
    public String legalPersonPicFace;
    /**
     * The ints are written with writeInt at fixed places in the sequence: cityId is 6th,
     * applyStatus 11th, areId 15th and provinceId 16th. Readers must call readInt at exactly those
     * places.
     */
    public int cityId;
    //身份证正面照
    public String idCardPicFace;
    //姓名
    public String legalPersonName;
    //身份证反面照
    public String idCardPicBack;
    //店铺地址
    public String storeAddress;
    //申请状态
    public int applyStatus;
    public String storeHeadPic;
    //食品经营许可证照片
    public String foodCurrentLicence;
    //身份证号码
    public String legalPersonIdCard;
    public int areId;
    //省
    public int provinceId;
    //社会统一信用代码照片
    public String licensePic;
    public String applyTime;
    //法人信息 身份证反面照
    public String legalPersonPicBack;
    //统一信用代码
    public String creditCode;
    //申请人姓名
    public String userName;
    //手持身份证照片
    public String legalPersonHold;
    //店铺内景照片
    public String storeInsidePic;
    //申请人用户ID
    public String userId;

    /**
     * Reads in the same order that writeToParcel writes. readString gives back null for a string
     * that was written as null, so null fields survive a round trip.
     */
    public WholesalerParams(Parcel in) {
        reason = in.readString();
        storeSquare = in.readString();
        idCardNo = in.readString();
        userPhone = in.readString();
        legalPersonPicFace = in.readString();
        cityId = in.readInt();
        idCardPicFace = in.readString();
        legalPersonName = in.readString();
        idCardPicBack = in.readString();
        storeAddress = in.readString();
        applyStatus = in.readInt();
        storeHeadPic = in.readString();
        foodCurrentLicence = in.readString();
        legalPersonIdCard = in.readString();
        areId = in.readInt();
        provinceId = in.readInt();
        licensePic = in.readString();
        applyTime = in.readString();
        legalPersonPicBack = in.readString();
        creditCode = in.readString();
        userName = in.readString();
        legalPersonHold = in.readString();
        storeInsidePic = in.readString();
        userId = in.readString();
    }

    /**
     * The Android framework calls this when unparcelling. It creates an empty instance with the
     * no-arg constructor and reads the fields itself instead of calling WholesalerParams(Parcel),
     * so the order of its reads must match the constructor and writeToParcel independently.
     */
    public static final Creator<WholesalerParams> CREATOR = new Creator<WholesalerParams>() {
        @Override
        public WholesalerParams createFromParcel(Parcel in) {
            WholesalerParams params = new WholesalerParams();
            params.reason = in.readString();
            params.storeSquare = in.readString();
            params.idCardNo = in.readString();
            params.userPhone = in.readString();
            params.legalPersonPicFace = in.readString();
            params.cityId = in.readInt();
            params.idCardPicFace = in.readString();
            params.legalPersonName = in.readString();
            params.idCardPicBack = in.readString();
            params.storeAddress = in.readString();
            params.applyStatus = in.readInt();
            params.storeHeadPic = in.readString();
            params.foodCurrentLicence = in.readString();
            params.legalPersonIdCard = in.readString();
            params.areId = in.readInt();
            params.provinceId = in.readInt();
            params.licensePic = in.readString();
            params.applyTime = in.readString();
            params.legalPersonPicBack = in.readString();
            params.creditCode = in.readString();
            params.userName = in.readString();
            params.legalPersonHold = in.readString();
            params.storeInsidePic = in.readString();
            params.userId = in.readString();
            return params;
        }

        // Needed for Parcelable arrays. It returns an array of the requested size with every slot
        // null.
        @Override
        public WholesalerParams[] newArray(int size) {
            return new WholesalerParams[size];
        }
    };

    /**
     * Used by CREATOR. It leaves every String null and every int 0 until fields are assigned.
     */
    public WholesalerParams() {}

    /**
     * Returns 0 because the written data contains only strings and ints, not file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reason);
        dest.writeString(storeSquare);
        dest.writeString(idCardNo);
        dest.writeString(userPhone);
        dest.writeString(legalPersonPicFace);
        dest.writeInt(cityId);
        dest.writeString(idCardPicFace);
        dest.writeString(legalPersonName);
        dest.writeString(idCardPicBack);
        dest.writeString(storeAddress);
        dest.writeInt(applyStatus);
        dest.writeString(storeHeadPic);
        dest.writeString(foodCurrentLicence);
        dest.writeString(legalPersonIdCard);
        dest.writeInt(areId);
        dest.writeInt(provinceId);
        dest.writeString(licensePic);
        dest.writeString(applyTime);
        dest.writeString(legalPersonPicBack);
        dest.writeString(creditCode);
        dest.writeString(userName);
        dest.writeString(legalPersonHold);
        dest.writeString(storeInsidePic);
        dest.writeString(userId);
    }
}
