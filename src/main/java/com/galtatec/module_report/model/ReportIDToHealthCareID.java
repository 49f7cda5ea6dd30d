/*
 * Groups a report identifier with seven string lists and parcels them together as one Parcelable.
 * The setters replace a field only when Utils.isEmpty reports the new value non-empty, while the
 * eight-argument constructor assigns everything without checks. The Parcel constructor reads the
 * id and then the seven lists in the same order writeToParcel writes them.
 */
package com.galtatec.module_report.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.galtatec.lib_base.mainUtils.Utils;

import java.util.ArrayList;

public class ReportIDToHealthCareID implements Parcelable {
    /**
     * Starts as an empty string, with the lists as empty lists. The no-argument constructor keeps
     * these until a setter supplies a value that Utils.isEmpty does not treat as empty.
     */
    private String reportId="";
    private ArrayList<String> xiezi=new ArrayList<>();
    private ArrayList<String> yundong=new ArrayList<>();
    private ArrayList<String> yingji=new ArrayList<>();
    private ArrayList<String> shanshi=new ArrayList<>();
    private ArrayList<String> yaoyu=new ArrayList<>();
    private ArrayList<String> chayin=new ArrayList<>();
    private ArrayList<String> aijiu=new ArrayList<>();

    /**
     * Read order must match writeToParcel exactly: reportId, then xiezi, yundong, yingji, shanshi,
     * yaoyu, chayin, aijiu. createStringArrayList builds a new list for each.
     */
    protected ReportIDToHealthCareID(Parcel in) {
        reportId = in.readString();
        xiezi=in.createStringArrayList();
        yundong=in.createStringArrayList();
        yingji=in.createStringArrayList();
        shanshi=in.createStringArrayList();
        yaoyu=in.createStringArrayList();
        chayin=in.createStringArrayList();
        aijiu=in.createStringArrayList();
    }

    public ReportIDToHealthCareID() {
    }

    /**
     * Unlike the setters, this constructor has no emptiness check, so an empty or null argument
     * replaces the default.
     */
    public ReportIDToHealthCareID(String reportId, ArrayList<String> xiezi, ArrayList<String> yundong, ArrayList<String> yingji, ArrayList<String> shanshi, ArrayList<String> yaoyu, ArrayList<String> chayin, ArrayList<String> aijiu) {
        this.reportId = reportId;
        this.xiezi = xiezi;
        this.yundong = yundong;
        this.yingji = yingji;
        this.shanshi = shanshi;
        this.yaoyu = yaoyu;
        this.chayin = chayin;
        this.aijiu = aijiu;
    }

    /**
     * Android looks this up by name to rebuild instances, and it delegates to the protected Parcel
     * constructor.
     */
    public static final Creator<ReportIDToHealthCareID> CREATOR = new Creator<ReportIDToHealthCareID>() {
        @Override
        public ReportIDToHealthCareID createFromParcel(Parcel in) {
            return new ReportIDToHealthCareID(in);
        }

        @Override
        public ReportIDToHealthCareID[] newArray(int size) {
            return new ReportIDToHealthCareID[size];
        }
    };



    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(reportId);
        dest.writeStringList(xiezi);
        dest.writeStringList(yundong);
        dest.writeStringList(yingji);
        dest.writeStringList(shanshi);
        dest.writeStringList(yaoyu);
        dest.writeStringList(chayin);
        dest.writeStringList(aijiu);
    }

    public String getReportId() {
        return reportId;
    }

    /**
     * The guard makes this setter one-way. After setReportId("A1"), a later setReportId("") is
     * ignored and the id stays "A1", so a value cannot be cleared through this method.
     */
    public void setReportId(String reportId) {
        if (!Utils.isEmpty(reportId))
            this.reportId = reportId;
    }

    /**
     * Returns the held list rather than a copy, so a caller that adds to it changes what is
     * parceled.
     */
    public ArrayList<String> getXiezi() {
        return xiezi;
    }

    /**
     * This setter follows the same rule as setReportId. A list is stored by reference only when
     * Utils.isEmpty says it is non-empty; otherwise the current list stays, and the other six list
     * setters behave the same way.
     */
    public void setXiezi(ArrayList<String> xiezi) {
        if (!Utils.isEmpty(xiezi))
            this.xiezi = xiezi;
    }

    public ArrayList<String> getYundong() {
        return yundong;
    }

    public void setYundong(ArrayList<String> yundong) {
        if (!Utils.isEmpty(yundong))
            this.yundong = yundong;
    }

    public ArrayList<String> getYingji() {
        return yingji;
    }

    public void setYingji(ArrayList<String> yingji) {
        if (!Utils.isEmpty(yingji))
            this.yingji = yingji;
    }

    public ArrayList<String> getShanshi() {
        return shanshi;
    }

    public void setShanshi(ArrayList<String> shanshi) {
        if (!Utils.isEmpty(shanshi))
            this.shanshi = shanshi;
    }

    public ArrayList<String> getYaoyu() {
        return yaoyu;
    }

    public void setYaoyu(ArrayList<String> yaoyu) {
        if (!Utils.isEmpty(yaoyu))
            this.yaoyu = yaoyu;
    }

    public ArrayList<String> getChayin() {
        return chayin;
    }

    public void setChayin(ArrayList<String> chayin) {
        if (!Utils.isEmpty(chayin))
            this.chayin = chayin;
    }

    public ArrayList<String> getAijiu() {
        return aijiu;
    }

    public void setAijiu(ArrayList<String> aijiu) {
        if (!Utils.isEmpty(aijiu))
            this.aijiu = aijiu;
    }
}
