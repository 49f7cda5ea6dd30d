/*
 * Carries one report record as public fields with matching get/set pairs, and moves it between
 * Android components through a Parcel. writeToParcel emits the fields in a fixed sequence, and the
 * Parcel constructor, reached through CREATOR, reads them back in that same sequence, so the two
 * lists must always change together. Boxed Long fields travel as a presence byte followed by the
 * value when there is one. getDataVersion is the one accessor with behaviour of its own: it fills
 * in a default version when the stored value is empty.
 */
package com.galtatec.lib_common.DataModel.report;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class V2ReportListDetailData implements Parcelable {
    /**
     * Android finds this static field by name when unparceling. createFromParcel hands the whole
     * stream to the Parcel constructor, and newArray returns an array of the requested size with
     * every slot null.
     */
    public static final Creator<V2ReportListDetailData> CREATOR = new Creator<V2ReportListDetailData>() {
        @Override
        public V2ReportListDetailData createFromParcel(Parcel in) {
            return new V2ReportListDetailData(in);
        }

        @Override
        public V2ReportListDetailData[] newArray(int size) {
            return new V2ReportListDetailData[size];
        }
    };
    /**
     * The int fields start at 0 on an instance built with the no-arg constructor, so an unset
     * value cannot be told apart from a real 0. The boxed Long fields below use null to mark
     * absence instead.
     */
    public int id;
    public int age;
    public String barcode;
    public String reportDate;
    public int gender;
    public int reportStatus;
    public int doctorId;
    public String diagnosisResults;
    public int userId;
    public String userName;
    public String userPhone;
    /**
     * Unlike its siblings this field starts with a capital letter. Its accessors are getOrgName
     * and setOrgName, and the parcel carries it right after userPhone.
     */
    public String OrgName;
    /**
     * Boxed so that an absent id can be null. Each of these fields is parceled behind a flag byte
     * that records whether a value follows.
     */
    public Long tongueId;
    public Long pulseId;
    public Long tiZhiId;
    public Long zhengXingId;
    public Long qingZhiId;
    public Long adviceId;
    public int orgId;
    public int payType;
    public Long erXueId;
    public Long ownerAdviceId;
    public Long tiXueId;
    public int isDelete;
    public String createTime;
    public String updateTime;
    public Long createUserId;
    public Long updateUserId;
    /**
     * Holds whatever value was assigned. Reads through getDataVersion replace an empty value with
     * a default, but direct field access does not.
     */
    public String dataVersion;
    public String dataFromDevice;
    public String extendJsonData;
    public String ysIdJson;

    /**
     * Has to be declared explicitly, because declaring the Parcel constructor removes the implicit
     * default one. It leaves strings and Longs null and ints 0.
     */
    public V2ReportListDetailData() {
    }


    /**
     * Reads values in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so any change in order or type shifts every later value. For example, if a string
     * were written before age, age would here read part of that string as an int.
     */
    protected V2ReportListDetailData(Parcel in) {
        id = in.readInt();
        age = in.readInt();
        barcode = in.readString();
        reportDate = in.readString();
        gender = in.readInt();
        reportStatus = in.readInt();
        doctorId = in.readInt();
        diagnosisResults = in.readString();
        userId = in.readInt();
        userName = in.readString();
        userPhone = in.readString();
        OrgName = in.readString();
        // A flag byte of 0 means the writer saw null and wrote no long, so readLong must not be
        // called. Any other byte means a long follows.
        if (in.readByte() == 0) {
            tongueId = null;
        } else {
            tongueId = in.readLong();
        }
        if (in.readByte() == 0) {
            pulseId = null;
        } else {
            pulseId = in.readLong();
        }
        if (in.readByte() == 0) {
            tiZhiId = null;
        } else {
            tiZhiId = in.readLong();
        }
        if (in.readByte() == 0) {
            zhengXingId = null;
        } else {
            zhengXingId = in.readLong();
        }
        if (in.readByte() == 0) {
            qingZhiId = null;
        } else {
            qingZhiId = in.readLong();
        }
        if (in.readByte() == 0) {
            adviceId = null;
        } else {
            adviceId = in.readLong();
        }
        // orgId and payType sit between adviceId and erXueId in the stream, matching their
        // position on the write side.
        orgId = in.readInt();
        payType = in.readInt();
        if (in.readByte() == 0) {
            erXueId = null;
        } else {
            erXueId = in.readLong();
        }
        if (in.readByte() == 0) {
            ownerAdviceId = null;
        } else {
            ownerAdviceId = in.readLong();
        }
        if (in.readByte() == 0) {
            tiXueId = null;
        } else {
            tiXueId = in.readLong();
        }
        isDelete = in.readInt();
        createTime = in.readString();
        updateTime = in.readString();
        if (in.readByte() == 0) {
            createUserId = null;
        } else {
            createUserId = in.readLong();
        }
        if (in.readByte() == 0) {
            updateUserId = null;
        } else {
            updateUserId = in.readLong();
        }
        // The four trailing strings are read last. readString gives back null where writeString
        // was given null, so null strings survive the round trip.
        dataVersion = in.readString();
        dataFromDevice = in.readString();
        extendJsonData = in.readString();
        ysIdJson = in.readString();
    }

    public String getOrgName() {
        return OrgName;
    }

    public void setOrgName(String orgName) {
        OrgName = orgName;
    }

    public String getYsIdJson() {
        return ysIdJson;
    }

    public void setYsIdJson(String ysIdJson) {
        this.ysIdJson = ysIdJson;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getReportDate() {
        return reportDate;
    }

    public void setReportDate(String reportDate) {
        this.reportDate = reportDate;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getReportStatus() {
        return reportStatus;
    }

    public void setReportStatus(int reportStatus) {
        this.reportStatus = reportStatus;
    }

    public int getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(int doctorId) {
        this.doctorId = doctorId;
    }

    public String getDiagnosisResults() {
        return diagnosisResults;
    }

    public void setDiagnosisResults(String diagnosisResults) {
        this.diagnosisResults = diagnosisResults;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public Long getTongueId() {
        return tongueId;
    }

    public void setTongueId(Long tongueId) {
        this.tongueId = tongueId;
    }

    public Long getPulseId() {
        return pulseId;
    }

    public void setPulseId(Long pulseId) {
        this.pulseId = pulseId;
    }

    public Long getTiZhiId() {
        return tiZhiId;
    }

    public void setTiZhiId(Long tiZhiId) {
        this.tiZhiId = tiZhiId;
    }

    public Long getZhengXingId() {
        return zhengXingId;
    }

    public void setZhengXingId(Long zhengXingId) {
        this.zhengXingId = zhengXingId;
    }

    public Long getQingZhiId() {
        return qingZhiId;
    }

    public void setQingZhiId(Long qingZhiId) {
        this.qingZhiId = qingZhiId;
    }

    public Long getAdviceId() {
        return adviceId;
    }

    public void setAdviceId(Long adviceId) {
        this.adviceId = adviceId;
    }

    public int getOrgId() {
        return orgId;
    }

    public void setOrgId(int orgId) {
        this.orgId = orgId;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public Long getErXueId() {
        return erXueId;
    }

    public void setErXueId(Long erXueId) {
        this.erXueId = erXueId;
    }

    public Long getOwnerAdviceId() {
        return ownerAdviceId;
    }

    public void setOwnerAdviceId(Long ownerAdviceId) {
        this.ownerAdviceId = ownerAdviceId;
    }

    public Long getTiXueId() {
        return tiXueId;
    }

    public void setTiXueId(Long tiXueId) {
        this.tiXueId = tiXueId;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public void setIsDelete(int isDelete) {
        this.isDelete = isDelete;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public Long getCreateUserId() {
        return createUserId;
    }

    public void setCreateUserId(Long createUserId) {
        this.createUserId = createUserId;
    }

    public Long getUpdateUserId() {
        return updateUserId;
    }

    public void setUpdateUserId(Long updateUserId) {
        this.updateUserId = updateUserId;
    }

    /**
     * TextUtils.isEmpty treats null and "" alike. The default is stored into the field, so from
     * then on writeToParcel and toString also see "2.0". Example: a record whose dataVersion is
     * null returns "2.0" here and keeps that value afterwards.
     */
    public String getDataVersion() {
        if (TextUtils.isEmpty(dataVersion)) {
            dataVersion = "2.0";
        }
        return dataVersion;
    }

    /**
     * Stores null or "" as given; the next getDataVersion call turns either one back into the
     * default.
     */
    public void setDataVersion(String dataVersion) {
        this.dataVersion = dataVersion;
    }

    public String getDataFromDevice() {
        return dataFromDevice;
    }

    public void setDataFromDevice(String dataFromDevice) {
        this.dataFromDevice = dataFromDevice;
    }

    public String getExtendJsonData() {
        return extendJsonData;
    }

    public void setExtendJsonData(String extendJsonData) {
        this.extendJsonData = extendJsonData;
    }

    /**
     * Returns 0 because no field holds a file descriptor, so no special contents flag is reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(age);
        dest.writeString(barcode);
        dest.writeString(reportDate);
        dest.writeInt(gender);
        dest.writeInt(reportStatus);
        dest.writeInt(doctorId);
        dest.writeString(diagnosisResults);
        dest.writeInt(userId);
        dest.writeString(userName);
        dest.writeString(userPhone);
        dest.writeString(OrgName);
        // For each boxed Long, a lone 0 byte encodes null, and a 1 byte comes before the value.
        // Unboxing happens only in the else branch, so a null never reaches writeLong.
        if (tongueId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(tongueId);
        }
        if (pulseId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(pulseId);
        }
        if (tiZhiId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(tiZhiId);
        }
        if (zhengXingId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(zhengXingId);
        }
        if (qingZhiId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(qingZhiId);
        }
        if (adviceId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(adviceId);
        }
        dest.writeInt(orgId);
        dest.writeInt(payType);
        if (erXueId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(erXueId);
        }
        if (ownerAdviceId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(ownerAdviceId);
        }
        if (tiXueId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(tiXueId);
        }
        dest.writeInt(isDelete);
        dest.writeString(createTime);
        dest.writeString(updateTime);
        if (createUserId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(createUserId);
        }
        if (updateUserId == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(updateUserId);
        }
        // Writes the raw field rather than the getter result, so an empty version is sent as it is
        // unless getDataVersion has already replaced it.
        dest.writeString(dataVersion);
        dest.writeString(dataFromDevice);
        dest.writeString(extendJsonData);
        dest.writeString(ysIdJson);
    }

    @Override
    public String toString() {
        // Built from the raw fields, not the getters. Null Longs print as null, and dataVersion
        // shows its stored value even when getDataVersion would return the default.
        return "V2ReportListDetailData{" +
                "id=" + id +
                ", age=" + age +
                ", barcode='" + barcode + '\'' +
                ", reportDate='" + reportDate + '\'' +
                ", gender=" + gender +
                ", reportStatus=" + reportStatus +
                ", doctorId=" + doctorId +
                ", diagnosisResults='" + diagnosisResults + '\'' +
                ", userId=" + userId +
                ", userName='" + userName + '\'' +
                ", userPhone='" + userPhone + '\'' +
                ", OrgName='" + OrgName + '\'' +
                ", tongueId=" + tongueId +
                ", pulseId=" + pulseId +
                ", tiZhiId=" + tiZhiId +
                ", zhengXingId=" + zhengXingId +
                ", qingZhiId=" + qingZhiId +
                ", adviceId=" + adviceId +
                ", orgId=" + orgId +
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
                ", extendJsonData='" + extendJsonData + '\'' +
                ", ysIdJson='" + ysIdJson + '\'' +
                '}';
    }
}
