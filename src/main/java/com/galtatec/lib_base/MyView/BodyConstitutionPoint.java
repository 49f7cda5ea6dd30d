package com.galtatec.lib_base.MyView;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One axis value of the constitution radar and the body-system chart: a type name (e.g. "气虚质",
 * "神经系统"), its raw score, its score converted to 0..100 (the value charts plot and results
 * compare), the number of questions or items scored, and a result text.
 * Parcelable for Intent extras; the no-argument constructor and setters let fastjson rebuild a
 * list from the JSON that JSON.toJSONString wrote.
 */
public class BodyConstitutionPoint implements Parcelable {

    private String BodyConstitutionTypes = "";  //体质/系统名称
    private double OriginalScore;               //原始分
    private double ConversionScore;             //转化分（0-100）
    private String ItemNumber = "";             //计分条目数
    private String Result = "";                 //结果说明

    public BodyConstitutionPoint() {
    }

    /**
     * Chart-only point: the score given is the converted score; the raw score is left at 0.
     */
    public BodyConstitutionPoint(String bodyConstitutionTypes, double conversionScore) {
        this.BodyConstitutionTypes = bodyConstitutionTypes;
        this.ConversionScore = conversionScore;
    }

    public BodyConstitutionPoint(String bodyConstitutionTypes, double originalScore, double conversionScore,
                                 String itemNumber, String result) {
        this.BodyConstitutionTypes = bodyConstitutionTypes;
        this.OriginalScore = originalScore;
        this.ConversionScore = conversionScore;
        this.ItemNumber = itemNumber;
        this.Result = result;
    }

    /**
     * Reads in the order writeToParcel writes.
     */
    protected BodyConstitutionPoint(Parcel in) {
        BodyConstitutionTypes = in.readString();
        OriginalScore = in.readDouble();
        ConversionScore = in.readDouble();
        ItemNumber = in.readString();
        Result = in.readString();
    }

    public static final Creator<BodyConstitutionPoint> CREATOR = new Creator<BodyConstitutionPoint>() {
        @Override
        public BodyConstitutionPoint createFromParcel(Parcel in) {
            return new BodyConstitutionPoint(in);
        }

        @Override
        public BodyConstitutionPoint[] newArray(int size) {
            return new BodyConstitutionPoint[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(BodyConstitutionTypes);
        dest.writeDouble(OriginalScore);
        dest.writeDouble(ConversionScore);
        dest.writeString(ItemNumber);
        dest.writeString(Result);
    }

    public String getBodyConstitutionTypes() {
        return BodyConstitutionTypes;
    }

    public void setBodyConstitutionTypes(String bodyConstitutionTypes) {
        BodyConstitutionTypes = bodyConstitutionTypes;
    }

    public double getOriginalScore() {
        return OriginalScore;
    }

    public void setOriginalScore(double originalScore) {
        OriginalScore = originalScore;
    }

    public double getConversionScore() {
        return ConversionScore;
    }

    public void setConversionScore(double conversionScore) {
        ConversionScore = conversionScore;
    }

    public String getItemNumber() {
        return ItemNumber;
    }

    public void setItemNumber(String itemNumber) {
        ItemNumber = itemNumber;
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    @Override
    public String toString() {
        return "BodyConstitutionPoint{" +
                "BodyConstitutionTypes='" + BodyConstitutionTypes + '\'' +
                ", OriginalScore=" + OriginalScore +
                ", ConversionScore=" + ConversionScore +
                ", ItemNumber='" + ItemNumber + '\'' +
                ", Result='" + Result + '\'' +
                '}';
    }
}
