/*
 * Holds one tongue and face result: three image paths, tongue findings with a tongue analysis, and
 * face findings with a face analysis. All fields are strings except the int id. Each getter and
 * setter only reads or assigns its field. Because id defaults to 0, and the comment ties 0 to no
 * data, an object built without setting id looks like an empty record.
 */
package com.galtatec.lib_common.DataModel.report;

/**
 * 一代报告的舌象与面象结果。id 为 0 表示该报告没有舌面记录。
 */
public class TongueAndFaceData {

    /**
     * Check id before reading the other fields. Nothing here fills the string fields, so they stay
     * null whenever only the defaults apply.
     */
    public int id;    //唯一id，0表示没有数据
    /**
     * The three image path fields are stored as given. Nothing here checks that they name an
     * existing file or address.
     */
    public String tongueImagePath;    //舌图
    public String tongueVesselImagePath;    //舌下络脉图
    public String faceImagePath;    //面图
    /**
     * The tongue findings run from here through tongueMailuo. Each is a free-text string with no
     * fixed set of values enforced.
     */
    public String tongueSpirit;    //舌神
    public String tongueState;    //舌态
    public String tongueColorType;    //舌色
    public String tongueShape;    //舌形
    public String tongueCoatColorType;    //苔色
    public String tongueCoatType;    //苔质
    public String tongueMailuo;    //舌下络脉
    public String doctorDiagnosis;    //舌图分析
    /**
     * The face findings follow, ending with faceDiagnosis. They do not depend on the tongue
     * fields, so one group can be filled while the other stays null.
     */
    public String faceColor;    //整体面色
    public String renZhongColor;    //人中颜色
    public String renZhongXingTai;    //人中形态
    public String faceDiagnosis;    //面图分析

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTongueImagePath() {
        return tongueImagePath;
    }

    public void setTongueImagePath(String tongueImagePath) {
        this.tongueImagePath = tongueImagePath;
    }

    public String getTongueVesselImagePath() {
        return tongueVesselImagePath;
    }

    public void setTongueVesselImagePath(String tongueVesselImagePath) {
        this.tongueVesselImagePath = tongueVesselImagePath;
    }

    public String getFaceImagePath() {
        return faceImagePath;
    }

    public void setFaceImagePath(String faceImagePath) {
        this.faceImagePath = faceImagePath;
    }

    public String getTongueSpirit() {
        return tongueSpirit;
    }

    public void setTongueSpirit(String tongueSpirit) {
        this.tongueSpirit = tongueSpirit;
    }

    public String getTongueState() {
        return tongueState;
    }

    public void setTongueState(String tongueState) {
        this.tongueState = tongueState;
    }

    public String getTongueColorType() {
        return tongueColorType;
    }

    public void setTongueColorType(String tongueColorType) {
        this.tongueColorType = tongueColorType;
    }

    public String getTongueShape() {
        return tongueShape;
    }

    public void setTongueShape(String tongueShape) {
        this.tongueShape = tongueShape;
    }

    public String getTongueCoatColorType() {
        return tongueCoatColorType;
    }

    public void setTongueCoatColorType(String tongueCoatColorType) {
        this.tongueCoatColorType = tongueCoatColorType;
    }

    public String getTongueCoatType() {
        return tongueCoatType;
    }

    public void setTongueCoatType(String tongueCoatType) {
        this.tongueCoatType = tongueCoatType;
    }

    public String getTongueMailuo() {
        return tongueMailuo;
    }

    public void setTongueMailuo(String tongueMailuo) {
        this.tongueMailuo = tongueMailuo;
    }

    public String getDoctorDiagnosis() {
        return doctorDiagnosis;
    }

    public void setDoctorDiagnosis(String doctorDiagnosis) {
        this.doctorDiagnosis = doctorDiagnosis;
    }

    public String getFaceColor() {
        return faceColor;
    }

    public void setFaceColor(String faceColor) {
        this.faceColor = faceColor;
    }

    public String getRenZhongColor() {
        return renZhongColor;
    }

    public void setRenZhongColor(String renZhongColor) {
        this.renZhongColor = renZhongColor;
    }

    public String getRenZhongXingTai() {
        return renZhongXingTai;
    }

    public void setRenZhongXingTai(String renZhongXingTai) {
        this.renZhongXingTai = renZhongXingTai;
    }

    public String getFaceDiagnosis() {
        return faceDiagnosis;
    }

    public void setFaceDiagnosis(String faceDiagnosis) {
        this.faceDiagnosis = faceDiagnosis;
    }
}
