/*
 * Carries one report-list entry between Android components through a Parcel. writeToParcel
 * flattens the fields in one fixed sequence, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same sequence. Those two lists form the contract and must change
 * together whenever a field is added, removed or retyped. The only declared constructor takes a
 * Parcel.
 */
package com.galtatec.lib_common.DataModel.report;

import android.os.Parcel;
import android.os.Parcelable;

public class ReportListDataInfo implements Parcelable {

    public int pageNo;
    public int pageSize;
    public int id;
    public int age;
    public String barcode;
    public String examinationDate;
    public int gender;
    public int reportStatus;
    public int doctorId;
    public String diagnosisResults;
    public int userId;
    public String userName;
    public String userPhone;
    public int wangZhenId;
    public int maiZhenId;
    public int tiZhiId;
    public int zhengXingId;
    public int qingZhiId;
    public int adviceId;
    public String orgOnlyId;
    public int payType;
    public int erXueId;
    public int ownerAdviceId;
    public int tiXueId;
    public int isDelete;
    public String createTime;
    public String updateTime;
    public int createUserId;
    public int updateUserId;
    public String dataVersion;
    public String dataFromDevice;
    public String startTime;
    public String endTime;
    public String ysIdJson;
    public int extraId;
    public String orgName;
    public String productCode;

    /**
     * Reads by position, because a Parcel stores no field names. Each read must match both the
     * type and the position of its write in writeToParcel. Reading an int where a String was
     * written, or skipping a value, shifts every later value onto the wrong field.
     */
    protected ReportListDataInfo(Parcel in) {
        pageNo = in.readInt();
        pageSize = in.readInt();
        id = in.readInt();
        age = in.readInt();
        // A String written as null comes back as null. Int fields cannot be null and arrive as
        // whatever was written, which is 0 if the sender never assigned them.
        barcode = in.readString();
        examinationDate = in.readString();
        gender = in.readInt();
        reportStatus = in.readInt();
        doctorId = in.readInt();
        diagnosisResults = in.readString();
        userId = in.readInt();
        userName = in.readString();
        userPhone = in.readString();
        wangZhenId = in.readInt();
        maiZhenId = in.readInt();
        tiZhiId = in.readInt();
        zhengXingId = in.readInt();
        qingZhiId = in.readInt();
        adviceId = in.readInt();
        orgOnlyId = in.readString();
        payType = in.readInt();
        erXueId = in.readInt();
        ownerAdviceId = in.readInt();
        tiXueId = in.readInt();
        isDelete = in.readInt();
        createTime = in.readString();
        updateTime = in.readString();
        createUserId = in.readInt();
        updateUserId = in.readInt();
        dataVersion = in.readString();
        dataFromDevice = in.readString();
        startTime = in.readString();
        endTime = in.readString();
        ysIdJson = in.readString();
        extraId = in.readInt();
        orgName = in.readString();
        productCode = in.readString();
    }

    /**
     * Part of the Parcelable contract: the framework looks up this static field by name to rebuild
     * instances and to allocate typed arrays.
     */
    public static final Creator<ReportListDataInfo> CREATOR = new Creator<ReportListDataInfo>() {
        @Override
        public ReportListDataInfo createFromParcel(Parcel in) {
            return new ReportListDataInfo(in);
        }

        @Override
        public ReportListDataInfo[] newArray(int size) {
            // The array's elements start as null, and filling them is left to the caller.
            return new ReportListDataInfo[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because the parcel carries no file descriptors; only ints and Strings are
        // written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(pageNo);
        dest.writeInt(pageSize);
        dest.writeInt(id);
        dest.writeInt(age);
        // writeString accepts null and the reader gets null back, so unset String fields survive
        // the round trip unchanged.
        dest.writeString(barcode);
        dest.writeString(examinationDate);
        dest.writeInt(gender);
        dest.writeInt(reportStatus);
        dest.writeInt(doctorId);
        dest.writeString(diagnosisResults);
        dest.writeInt(userId);
        dest.writeString(userName);
        dest.writeString(userPhone);
        dest.writeInt(wangZhenId);
        dest.writeInt(maiZhenId);
        dest.writeInt(tiZhiId);
        dest.writeInt(zhengXingId);
        dest.writeInt(qingZhiId);
        dest.writeInt(adviceId);
        dest.writeString(orgOnlyId);
        dest.writeInt(payType);
        dest.writeInt(erXueId);
        dest.writeInt(ownerAdviceId);
        dest.writeInt(tiXueId);
        dest.writeInt(isDelete);
        dest.writeString(createTime);
        dest.writeString(updateTime);
        dest.writeInt(createUserId);
        dest.writeInt(updateUserId);
        dest.writeString(dataVersion);
        dest.writeString(dataFromDevice);
        dest.writeString(startTime);
        dest.writeString(endTime);
        dest.writeString(ysIdJson);
        dest.writeInt(extraId);
        dest.writeString(orgName);
        dest.writeString(productCode);
    }

    /**
     * Lists every declared field in declaration order. Quoted values are Strings and unquoted
     * values are ints.
     */
    @Override
    public String toString() {
        return "ReportListDataInfo{" +
                "pageNo=" + pageNo +
                ", pageSize=" + pageSize +
                ", id=" + id +
                ", age=" + age +
                ", barcode='" + barcode + '\'' +
                ", examinationDate='" + examinationDate + '\'' +
                ", gender=" + gender +
                ", reportStatus=" + reportStatus +
                ", doctorId=" + doctorId +
                ", diagnosisResults='" + diagnosisResults + '\'' +
                ", userId=" + userId +
                ", userName='" + userName + '\'' +
                ", userPhone='" + userPhone + '\'' +
                ", wangZhenId=" + wangZhenId +
                ", maiZhenId=" + maiZhenId +
                ", tiZhiId=" + tiZhiId +
                ", zhengXingId=" + zhengXingId +
                ", qingZhiId=" + qingZhiId +
                ", adviceId=" + adviceId +
                ", orgOnlyId='" + orgOnlyId + '\'' +
                ", payType=" + payType +
                ", erXueId=" + erXueId +
                ", ownerAdviceId=" + ownerAdviceId +
                ", tiXueId=" + tiXueId +
                ", isDelete=" + isDelete +
                ", createTime='" + createTime + '\'' +
                ", updateTime='" + updateTime + '\'' +
                ", createUserId=" + createUserId +
                ", updateUserId=" + updateUserId +
                ", dataVersion='" + dataVersion + '\'' +
                ", dataFromDevice='" + dataFromDevice + '\'' +
                ", startTime='" + startTime + '\'' +
                ", endTime='" + endTime + '\'' +
                ", ysIdJson='" + ysIdJson + '\'' +
                ", extraId=" + extraId +
                ", orgName='" + orgName + '\'' +
                ", productCode='" + productCode + '\'' +
                '}';
    }
}
