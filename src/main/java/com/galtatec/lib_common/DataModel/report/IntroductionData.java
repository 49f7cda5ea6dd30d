/*
 * Holds one introduction entry: an id, an image path and text content. These are public fields,
 * and the getter and setter pairs read and write the same fields.
 */
package com.galtatec.lib_common.DataModel.report;

/**
 * 楔子养生内容，一条一个。服务器 data 数组由 fastjson 按 getter/setter 解析。
 */
public class IntroductionData {

    /**
     * Primitive int, so it stays 0 when never set.
     */
    public int id;    //唯一id
    public String introductionImages;    //图片路径
    public String introductionContent;    //楔子内容

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getIntroductionImages() {
        return introductionImages;
    }

    public void setIntroductionImages(String introductionImages) {
        this.introductionImages = introductionImages;
    }

    public String getIntroductionContent() {
        return introductionContent;
    }

    public void setIntroductionContent(String introductionContent) {
        this.introductionContent = introductionContent;
    }
}
