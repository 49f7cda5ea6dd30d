package com.galtatec.module_report.model;

/**
 * One advice card as HealthCareAdapter shows it: the advice name and the address of its picture.
 */
public class AdviceShowItemData {

    private String name = "";       //养生建议名称
    private String imageUrl = "";   //图片链接

    public AdviceShowItemData(String name, String imageUrl) {
        this.name = name;
        this.imageUrl = imageUrl;
    }

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
