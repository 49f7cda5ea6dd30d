/*
 * Carries one health tip between Android components as a Parcelable bundle of nine strings. The
 * two value constructors fill either the plain content field or the four advice fields, and the
 * other group keeps its empty-string default; setters can change any field later. writeToParcel
 * writes the fields in a fixed sequence, and the Parcel constructor, reached through CREATOR,
 * reads them back in that same sequence, so both must change together when a field is added.
 */
package com.galtatec.module_report.model;

import android.os.Parcel;
import android.os.Parcelable;

public class HealthCareData implements Parcelable {


    /**
     * Every field starts as an empty string, so getters return non-null values until a setter or a
     * parcel read stores null.
     */
    private String id = "";
    private String CareTitle = "";  //	健康小贴士标题
    private String CareType = "";  //	类型，文本你也1
    private String CareImageUrl = "";  //	小贴士图片（链接） 非图文使用
    private String CareContent = "";  //	小贴士内容
    private String AdviceDescribe = "";  //	描述
    private String AdviceOperation = "";   //操作
    private String AdviceRole = "";   //作用
    private String AdviceTaboo = "";   //禁忌


    public HealthCareData() {
    }


    /**
     * Only CREATOR calls this constructor. Each readString consumes the next value, so the nine
     * reads must stay in the order writeToParcel writes them, or values land in the wrong fields.
     * A null that was written comes back as null and replaces the empty-string default.
     */
    protected HealthCareData(Parcel in) {

        id = in.readString();
        CareTitle = in.readString();
        CareType = in.readString();
        CareImageUrl = in.readString();
        CareContent = in.readString();
        AdviceDescribe = in.readString();
        AdviceOperation = in.readString();
        AdviceRole = in.readString();
        AdviceTaboo = in.readString();
    }


    /**
     * Required by the Parcelable contract: the framework calls createFromParcel to rebuild an
     * instance and newArray when it needs a typed array of this class.
     */
    public static final Creator<HealthCareData> CREATOR = new Creator<HealthCareData>() {
        @Override
        public HealthCareData createFromParcel(Parcel in) {
            return new HealthCareData(in);
        }

        @Override
        public HealthCareData[] newArray(int size) {
            return new HealthCareData[size];
        }
    };

    /**
     * Builds the content-style tip: CareContent is set and the four advice fields keep their empty
     * defaults.
     */
    public HealthCareData(String id, String careTitle, String careType, String careImageUrl, String careContent) {
        this.id = id;
        CareTitle = careTitle;
        CareImageUrl = careImageUrl;
        CareType = careType;
        this.CareContent = careContent;
    }

    /**
     * Builds the advice-style tip: the four advice fields are set and CareContent stays an empty
     * string.
     */
    public HealthCareData(String id, String careTitle, String careType, String careImageUrl, String adviceDescribe, String adviceOperation, String adviceRole, String adviceTaboo) {
        this.id = id;
        CareTitle = careTitle;
        CareType = careType;
        CareImageUrl = careImageUrl;

        AdviceDescribe = adviceDescribe;
        AdviceOperation = adviceOperation;
        AdviceRole = adviceRole;
        AdviceTaboo = adviceTaboo;

    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no file descriptors, which fits a class made only of
        // strings.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order defines the layout the Parcel constructor reads, from id first to
        // AdviceTaboo last.
        dest.writeString(id);
        dest.writeString(CareTitle);
        dest.writeString(CareType);
        dest.writeString(CareImageUrl);
        dest.writeString(CareContent);
        dest.writeString(AdviceDescribe);
        dest.writeString(AdviceOperation);
        dest.writeString(AdviceRole);
        dest.writeString(AdviceTaboo);

    }

    public String getAdviceDescribe() {
        return AdviceDescribe;
    }

    public void setAdviceDescribe(String adviceDescribe) {
        AdviceDescribe = adviceDescribe;
    }

    public String getAdviceOperation() {
        return AdviceOperation;
    }

    public void setAdviceOperation(String adviceOperation) {
        AdviceOperation = adviceOperation;
    }

    public String getAdviceRole() {
        return AdviceRole;
    }

    public void setAdviceRole(String adviceRole) {
        AdviceRole = adviceRole;
    }

    public String getAdviceTaboo() {
        return AdviceTaboo;
    }

    public void setAdviceTaboo(String adviceTaboo) {
        AdviceTaboo = adviceTaboo;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCareTitle() {
        return CareTitle;
    }

    public void setCareTitle(String careTitle) {
        CareTitle = careTitle;
    }

    public String getCareType() {
        return CareType;
    }

    public void setCareType(String careType) {
        CareType = careType;
    }

    public String getCareImageUrl() {
        return CareImageUrl;
    }

    public void setCareImageUrl(String careImageUrl) {
        CareImageUrl = careImageUrl;
    }

    public String getCareContent() {
        return CareContent;
    }

    public void setCareContent(String careContent) {
        CareContent = careContent;
    }

    @Override
    public String toString() {
        // Lists all nine fields; a null field prints as the text null.
        return "HealthCareData{" +
                "id='" + id + '\'' +
                ", CareTitle='" + CareTitle + '\'' +
                ", CareType='" + CareType + '\'' +
                ", CareImageUrl='" + CareImageUrl + '\'' +
                ", CareContent='" + CareContent + '\'' +
                ", AdviceDescribe='" + AdviceDescribe + '\'' +
                ", AdviceOperation='" + AdviceOperation + '\'' +
                ", AdviceRole='" + AdviceRole + '\'' +
                ", AdviceTaboo='" + AdviceTaboo + '\'' +
                '}';
    }
}
