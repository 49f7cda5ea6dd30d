/*
 * Holds one pulse-measurement record as strings plus three chart point lists, and passes it
 * between Android components as a Parcelable. Instances come from the twenty-argument constructor,
 * which stores each argument as given, or from CREATOR, which rebuilds one by reading a Parcel in
 * exactly the field order writeToParcel writes. The getters and setters read and replace fields
 * directly, with no checks or copies, so callers share the list objects the record holds.
 */
package com.galtatec.module_report.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;

public class PulseDatas implements Parcelable {
    /**
     * Every String field starts as an empty string and every list as an empty list. Both
     * constructors assign all twenty fields, so these defaults are always replaced, and a null
     * argument or a null read from the Parcel ends up in the field.
     */
    private String pulseDataId = "";
    private String pulseID = "";
    private String pulseHand = "";
    private String pulsePos = "";
    private String pulsePressureType = "";
    /**
     * Each of the three lists holds MPAndroidChart Entry points, and only Entry objects fit here
     * because the Parcel code writes and rebuilds the lists with Entry.CREATOR.
     */
    private ArrayList<Entry> data0 = new ArrayList<Entry>();
    private ArrayList<Entry> data1 = new ArrayList<Entry>();
    private ArrayList<Entry> data2 = new ArrayList<Entry>();
    /**
     * startIndex and endIndex are strings whose initial value is "0". Nothing in this class parses
     * or compares them, so any numeric meaning or range rule is left to their readers.
     */
    private String startIndex = "0";
    private String endIndex = "0";
    private String fluency = "";
    private String tensionDegree = "";
    private String pulseForce = "";
    private String pulseRate = "";
    private String pulseType = "";
    private String diagnosisDate = "";
    private String pfu = "";
    private String sru = "";
    private String createTime = "";
    private String updateTime = "";

    /**
     * Reads five strings, then the three Entry lists, then twelve strings, matching writeToParcel
     * one for one. Adding, removing or reordering a field on only one side shifts every later read
     * onto the wrong value.
     */
    protected PulseDatas(Parcel in) {
        pulseDataId = in.readString();
        pulseID = in.readString();
        pulseHand = in.readString();
        pulsePos = in.readString();
        pulsePressureType = in.readString();
        // createTypedArrayList builds a new ArrayList with Entry.CREATOR, and a list written as
        // null comes back as null rather than as an empty list.
        data0 = in.createTypedArrayList(Entry.CREATOR);
        data1 = in.createTypedArrayList(Entry.CREATOR);
        data2 = in.createTypedArrayList(Entry.CREATOR);
        startIndex = in.readString();
        endIndex = in.readString();
        fluency = in.readString();
        tensionDegree = in.readString();
        pulseForce = in.readString();
        pulseRate = in.readString();
        pulseType = in.readString();
        diagnosisDate = in.readString();
        pfu = in.readString();
        sru = in.readString();
        createTime = in.readString();
        updateTime = in.readString();
    }

    /**
     * Android finds this static CREATOR by name when unparceling. createFromParcel delegates to
     * the protected Parcel constructor, and newArray only allocates a null-filled array of the
     * requested size.
     */
    public static final Creator<PulseDatas> CREATOR = new Creator<PulseDatas>() {
        @Override
        public PulseDatas createFromParcel(Parcel in) {
            return new PulseDatas(in);
        }

        @Override
        public PulseDatas[] newArray(int size) {
            return new PulseDatas[size];
        }
    };

    /**
     * 格式化生成此类一个实例
     */
    public PulseDatas(String pulseDataId, String pulseID, String pulseHand, String pulsePos, String pulsePressureType, ArrayList<Entry> data0, ArrayList<Entry> data1, ArrayList<Entry> data2, String startIndex, String endIndex, String fluency, String tensionDegree, String pulseForce, String pulseRate, String pulseType, String diagnosisDate, String pfu, String sru, String createTime, String updateTime) {
        // Every argument is stored by reference without null or empty checks, so the three lists
        // stay shared with the caller and later changes on either side show on both.
        this.pulseDataId = pulseDataId;//主键
        this.pulseID = pulseID;//诊脉ID
        this.pulseHand = pulseHand;//左右手
        this.pulsePos = pulsePos;//脉位
        this.pulsePressureType = pulsePressureType;//压力
        this.data0 = data0;//数据
        this.data1 = data1;//数据
        this.data2 = data2;//数据
        this.startIndex = startIndex;//索引
        this.endIndex = endIndex;//索引
        this.fluency = fluency;//流利度
        this.tensionDegree = tensionDegree;//张力
        this.pulseForce = pulseForce;//脉力
        this.pulseRate = pulseRate;//脉率
        this.pulseType = pulseType;//脉象
        this.diagnosisDate = diagnosisDate;//诊断日期
        this.pfu = pfu;//Pfu
        this.sru = sru;//Sru
        this.createTime = createTime;//创建时间
        this.updateTime = updateTime;//更新时间
    }

    /**
     * Returns 0 because no field carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes fields in the fixed order the Parcel constructor reads them, and flags is not used.
     * writeTypedList writes each list's size and then each Entry's own parcel form.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(pulseDataId);
        dest.writeString(pulseID);
        dest.writeString(pulseHand);
        dest.writeString(pulsePos);
        dest.writeString(pulsePressureType);
        dest.writeTypedList(data0);
        dest.writeTypedList(data1);
        dest.writeTypedList(data2);
        dest.writeString(startIndex);
        dest.writeString(endIndex);
        dest.writeString(fluency);
        dest.writeString(tensionDegree);
        dest.writeString(pulseForce);
        dest.writeString(pulseRate);
        dest.writeString(pulseType);
        dest.writeString(diagnosisDate);
        dest.writeString(pfu);
        dest.writeString(sru);
        dest.writeString(createTime);
        dest.writeString(updateTime);
    }


    public String getPulseDataId() {
        return pulseDataId;
    }

    public void setPulseDataId(String pulseDataId) {
        this.pulseDataId = pulseDataId;
    }

    public String getPulseID() {
        return pulseID;
    }

    public void setPulseID(String pulseID) {
        this.pulseID = pulseID;
    }

    public String getPulseHand() {
        return pulseHand;
    }

    public void setPulseHand(String pulseHand) {
        this.pulseHand = pulseHand;
    }

    public String getPulsePos() {
        return pulsePos;
    }

    public void setPulsePos(String pulsePos) {
        this.pulsePos = pulsePos;
    }

    public String getPulsePressureType() {
        return pulsePressureType;
    }

    public void setPulsePressureType(String pulsePressureType) {
        this.pulsePressureType = pulsePressureType;
    }

    /**
     * Returns the held list itself, so adding or removing points through the result changes this
     * record and what it parcels next.
     */
    public ArrayList<Entry> getData0() {
        return data0;
    }

    /**
     * Replaces the reference without copying or checking, so a null passed here is kept and later
     * written to the Parcel as a null list.
     */
    public void setData0(ArrayList<Entry> data0) {
        this.data0 = data0;
    }

    public ArrayList<Entry> getData1() {
        return data1;
    }

    public void setData1(ArrayList<Entry> data1) {
        this.data1 = data1;
    }

    public ArrayList<Entry> getData2() {
        return data2;
    }

    public void setData2(ArrayList<Entry> data2) {
        this.data2 = data2;
    }

    public String getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(String startIndex) {
        this.startIndex = startIndex;
    }

    public String getEndIndex() {
        return endIndex;
    }

    public void setEndIndex(String endIndex) {
        this.endIndex = endIndex;
    }

    public String getFluency() {
        return fluency;
    }

    public void setFluency(String fluency) {
        this.fluency = fluency;
    }

    public String getTensionDegree() {
        return tensionDegree;
    }

    public void setTensionDegree(String tensionDegree) {
        this.tensionDegree = tensionDegree;
    }

    public String getPulseForce() {
        return pulseForce;
    }

    public void setPulseForce(String pulseForce) {
        this.pulseForce = pulseForce;
    }

    public String getPulseRate() {
        return pulseRate;
    }

    public void setPulseRate(String pulseRate) {
        this.pulseRate = pulseRate;
    }

    public String getPulseType() {
        return pulseType;
    }

    public void setPulseType(String pulseType) {
        this.pulseType = pulseType;
    }

    public String getDiagnosisDate() {
        return diagnosisDate;
    }

    public void setDiagnosisDate(String diagnosisDate) {
        this.diagnosisDate = diagnosisDate;
    }

    public String getPfu() {
        return pfu;
    }

    public void setPfu(String pfu) {
        this.pfu = pfu;
    }

    public String getSru() {
        return sru;
    }

    public void setSru(String sru) {
        this.sru = sru;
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
}
