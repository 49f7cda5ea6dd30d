/*
 * Carries one report list row, made of four report strings, a version string and an optional
 * V2ReportListDetailData, and parcels it as a Parcelable. The two shorter constructors always set
 * version to "1.0" and leave detailData null, while the six-argument one takes both as given. The
 * Parcel constructor reads the fields back in the order writeToParcel writes them, ending with
 * detailData.
 */
package com.galtatec.module_report.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.galtatec.lib_common.DataModel.report.V2ReportListDetailData;

public class ReportListDataV1 implements Parcelable {
    private String report_id = ""; //报告ID
    private String report_parient_name = ""; //报告人姓名
    private String report_date = ""; //被报告日期
    private String report_hospital = ""; //报告机构名称

    /**
     * 版本号，随Parcel一起序列化
     */
    public String version = "1.0";

    /**
     * 格式化生成此类一个实例
     */
    public ReportListDataV1(String report_parient_name, String report_date, String report_hospital) {
        // report_id is not a parameter here, so it keeps its empty-string initial value.
        this.report_parient_name = report_parient_name;
        this.report_date = report_date;
        this.report_hospital = report_hospital;
        // This matches the field's initial value, and detailData stays null with this constructor
        // and the next one.
        this.version = "1.0";
    }

    /**
     * 格式化生成此类一个实例
     */
    public ReportListDataV1(String report_id, String report_parient_name, String report_date, String report_hospital) {
        this.report_id = report_id;
        this.report_parient_name = report_parient_name;
        this.report_date = report_date;
        this.report_hospital = report_hospital;
        this.version = "1.0";
    }

    public ReportListDataV1(String report_id, String report_parient_name, String report_date, String report_hospital, String version, V2ReportListDetailData detailData) {
        this.report_id = report_id;
        this.report_parient_name = report_parient_name;
        this.report_date = report_date;
        this.report_hospital = report_hospital;
        // version and detailData come straight from the arguments, so a null in either is stored
        // and parceled as is.
        this.version = version;
        this.detailData = detailData;
    }

    protected ReportListDataV1(Parcel in) {
        report_id = in.readString();
        report_parient_name = in.readString();
        report_date = in.readString();
        report_hospital = in.readString();
        version = in.readString();
        // The class loader of V2ReportListDetailData lets readParcelable resolve the class name
        // written before the object. A detailData written as null is read back as null.
        detailData = in.readParcelable(V2ReportListDetailData.class.getClassLoader());
    }

    /**
     * Android finds this by name to rebuild rows, and it delegates to the protected Parcel
     * constructor.
     */
    public static final Creator<ReportListDataV1> CREATOR = new Creator<ReportListDataV1>() {
        @Override
        public ReportListDataV1 createFromParcel(Parcel in) {
            return new ReportListDataV1(in);
        }

        @Override
        public ReportListDataV1[] newArray(int size) {
            return new ReportListDataV1[size];
        }
    };

    public V2ReportListDetailData getDetailData() {
        return detailData;
    }

    public void setDetailData(V2ReportListDetailData detailData) {
        this.detailData = detailData;
    }

    /**
     * V2Data
     */
    public V2ReportListDetailData detailData;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(report_id);
        dest.writeString(report_parient_name);
        dest.writeString(report_date);
        dest.writeString(report_hospital);
        dest.writeString(version);
        // writeParcelable stores the object's class name ahead of its contents, which the
        // class-loader read in the Parcel constructor depends on. The nested write is given 0 for
        // its flags.
        dest.writeParcelable(detailData,0);
    }

    public String getVersion() {
        return version;
    }

    /**
     * version is also a public field, so it can change without this setter, and nothing here
     * checks its format.
     */
    public void setVersion(String version) {
        this.version = version;
    }

    public String getReport_id() {
        return report_id;
    }

    public void setReport_id(String report_id) {
        this.report_id = report_id;
    }

    public String getReport_parient_name() {
        return report_parient_name;
    }

    public void setReport_parient_name(String report_parient_name) {
        this.report_parient_name = report_parient_name;
    }

    public String getReport_date() {
        return report_date;
    }

    public void setReport_date(String report_date) {
        this.report_date = report_date;
    }

    public String getReport_hospital() {
        return report_hospital;
    }

    public void setReport_hospital(String report_hospital) {
        this.report_hospital = report_hospital;
    }

}
