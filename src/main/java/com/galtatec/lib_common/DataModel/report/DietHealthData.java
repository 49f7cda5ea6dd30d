/*
 * Plain record of one diet entry. Its public fields are also exposed through getter and setter
 * pairs, so code may read or write either way with the same effect. Every String field stays null
 * until it is set.
 */
package com.galtatec.lib_common.DataModel.report;

/**
 * 膳食养生条目：名称、图片、原料、做法、功效、禁忌。
 */
public class DietHealthData {

    /**
     * id is a primitive int, so a missing id reads as 0 rather than null and cannot be told apart
     * from a real id of 0.
     */
    public int id;    //唯一id
    public String dietName;    //膳食名称
    public String dietImages;    //图片路径
    public String dietMaterial;    //原料
    public String dietMaking;    //做法
    public String dietEfficacy;    //功效
    public String dietTaboo;    //禁忌

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getDietName() {
        return dietName;
    }

    public void setDietName(String dietName) {
        this.dietName = dietName;
    }

    public String getDietImages() {
        return dietImages;
    }

    public void setDietImages(String dietImages) {
        this.dietImages = dietImages;
    }

    public String getDietMaterial() {
        return dietMaterial;
    }

    public void setDietMaterial(String dietMaterial) {
        this.dietMaterial = dietMaterial;
    }

    public String getDietMaking() {
        return dietMaking;
    }

    public void setDietMaking(String dietMaking) {
        this.dietMaking = dietMaking;
    }

    public String getDietEfficacy() {
        return dietEfficacy;
    }

    public void setDietEfficacy(String dietEfficacy) {
        this.dietEfficacy = dietEfficacy;
    }

    public String getDietTaboo() {
        return dietTaboo;
    }

    public void setDietTaboo(String dietTaboo) {
        this.dietTaboo = dietTaboo;
    }
}
