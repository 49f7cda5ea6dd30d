/*
 * Plain record of one medicated bath entry. It has seven public fields, each paired with a getter
 * and setter that only read or assign it.
 */
package com.galtatec.lib_common.DataModel.report;

/**
 * 药浴（足浴）养生条目：名称、图片、药材、用法、功效、禁忌。
 */
public class MedicatedBathData {

    /**
     * A primitive int, so an unset id reads as 0 while every String field reads as null.
     */
    public int id;    //唯一id
    public String medicineName;    //药浴名称
    public String medicineImages;    //图片路径
    public String medicineMaterial;    //药材
    public String medicineUsage;    //用法
    /**
     * medicineCure holds the efficacy text. Unlike dietEfficacy and teaEfficacy in the sibling
     * entry classes, it is not named efficacy, so code that maps these fields by name must use
     * this spelling.
     */
    public String medicineCure;    //功效
    public String medicineTaboo;    //禁忌

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMedicineName() {
        return medicineName;
    }

    public void setMedicineName(String medicineName) {
        this.medicineName = medicineName;
    }

    public String getMedicineImages() {
        return medicineImages;
    }

    public void setMedicineImages(String medicineImages) {
        this.medicineImages = medicineImages;
    }

    public String getMedicineMaterial() {
        return medicineMaterial;
    }

    public void setMedicineMaterial(String medicineMaterial) {
        this.medicineMaterial = medicineMaterial;
    }

    public String getMedicineUsage() {
        return medicineUsage;
    }

    public void setMedicineUsage(String medicineUsage) {
        this.medicineUsage = medicineUsage;
    }

    public String getMedicineCure() {
        return medicineCure;
    }

    public void setMedicineCure(String medicineCure) {
        this.medicineCure = medicineCure;
    }

    public String getMedicineTaboo() {
        return medicineTaboo;
    }

    public void setMedicineTaboo(String medicineTaboo) {
        this.medicineTaboo = medicineTaboo;
    }
}
