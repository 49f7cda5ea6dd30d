/*
 * Holds one exercise entry: an id, a name, an image path, a multi-line content string, an int tag
 * and remarks, each with a plain getter and setter.
 */
package com.galtatec.lib_common.DataModel.report;

/**
 * 运动养生条目。spcontent 按 \r\n 分成原理、功效、注意事项三行；sptag 为 0 的条目才显示。
 */
public class MotionCareData {

    public int id;    //唯一id
    public String spname;    //运动名称
    public String spimages;    //图片路径
    /**
     * This class never splits the text. It is stored and returned as given, with no check on how
     * many lines it has.
     */
    public String spcontent;    //运动内容，三行以\r\n分隔
    /**
     * An unset sptag reads as 0, the same value the comment ties to being shown.
     */
    public int sptag;    //标记 0-显示
    public String remarks;    //备注

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSpname() {
        return spname;
    }

    public void setSpname(String spname) {
        this.spname = spname;
    }

    public String getSpimages() {
        return spimages;
    }

    public void setSpimages(String spimages) {
        this.spimages = spimages;
    }

    public String getSpcontent() {
        return spcontent;
    }

    public void setSpcontent(String spcontent) {
        this.spcontent = spcontent;
    }

    public int getSptag() {
        return sptag;
    }

    public void setSptag(int sptag) {
        this.sptag = sptag;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }
}
