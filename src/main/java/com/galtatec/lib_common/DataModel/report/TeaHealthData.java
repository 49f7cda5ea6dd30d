/*
 * Mirrors DietHealthData field for field with a tea prefix: id, name, image path, ingredients,
 * preparation, efficacy and taboo. Each field has a plain getter and setter, and nothing checks or
 * transforms the values.
 */
package com.galtatec.lib_common.DataModel.report;

/**
 * 茶饮养生条目：名称、图片、原料、做法、功效、禁忌。
 */
public class TeaHealthData {

    /**
     * id is a primitive int and reads as 0 when never set, while the String fields read as null,
     * so an empty entry cannot be told from one with id 0.
     */
    public int id;    //唯一id
    public String teaName;    //茶饮名称
    public String teaImages;    //图片路径
    public String teaMaterial;    //原料
    public String teaMaking;    //做法
    public String teaEfficacy;    //功效
    public String teaTaboo;    //禁忌

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getTeaName() {
        return teaName;
    }

    public void setTeaName(String teaName) {
        this.teaName = teaName;
    }

    public String getTeaImages() {
        return teaImages;
    }

    public void setTeaImages(String teaImages) {
        this.teaImages = teaImages;
    }

    public String getTeaMaterial() {
        return teaMaterial;
    }

    public void setTeaMaterial(String teaMaterial) {
        this.teaMaterial = teaMaterial;
    }

    public String getTeaMaking() {
        return teaMaking;
    }

    public void setTeaMaking(String teaMaking) {
        this.teaMaking = teaMaking;
    }

    public String getTeaEfficacy() {
        return teaEfficacy;
    }

    public void setTeaEfficacy(String teaEfficacy) {
        this.teaEfficacy = teaEfficacy;
    }

    public String getTeaTaboo() {
        return teaTaboo;
    }

    public void setTeaTaboo(String teaTaboo) {
        this.teaTaboo = teaTaboo;
    }
}
