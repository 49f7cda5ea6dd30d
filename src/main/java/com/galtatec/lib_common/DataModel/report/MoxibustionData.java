/*
 * Plain record of one moxibustion entry: an id, a name, an image path, a description, a method, an
 * efficacy and an acupoint field. Each has a getter and setter that only read or assign it. The
 * String fields stay null until set, and the id stays 0.
 */
package com.galtatec.lib_common.DataModel.report;

/**
 * 艾灸养生条目：名称、图片、说明、灸法、功效、穴位。
 */
public class MoxibustionData {

    /**
     * Primitive int; 0 when the source omits it.
     */
    public int id;    //唯一id
    public String moxibustionName;    //艾灸名称
    public String moxibustionImages;    //图片路径
    public String moxibustionDescription;    //说明
    /**
     * This field holds the method text. Unlike its siblings it carries no suffix, so its accessors
     * are getMoxibustion and setMoxibustion.
     */
    public String moxibustion;    //灸法
    public String moxibustionEfficacy;    //功效
    public String moxibustionPosition;    //穴位

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMoxibustionName() {
        return moxibustionName;
    }

    public void setMoxibustionName(String moxibustionName) {
        this.moxibustionName = moxibustionName;
    }

    public String getMoxibustionImages() {
        return moxibustionImages;
    }

    public void setMoxibustionImages(String moxibustionImages) {
        this.moxibustionImages = moxibustionImages;
    }

    public String getMoxibustionDescription() {
        return moxibustionDescription;
    }

    public void setMoxibustionDescription(String moxibustionDescription) {
        this.moxibustionDescription = moxibustionDescription;
    }

    public String getMoxibustion() {
        return moxibustion;
    }

    public void setMoxibustion(String moxibustion) {
        this.moxibustion = moxibustion;
    }

    public String getMoxibustionEfficacy() {
        return moxibustionEfficacy;
    }

    public void setMoxibustionEfficacy(String moxibustionEfficacy) {
        this.moxibustionEfficacy = moxibustionEfficacy;
    }

    public String getMoxibustionPosition() {
        return moxibustionPosition;
    }

    public void setMoxibustionPosition(String moxibustionPosition) {
        this.moxibustionPosition = moxibustionPosition;
    }
}
