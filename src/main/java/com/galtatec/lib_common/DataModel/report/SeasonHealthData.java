/*
 * Holds one seasonal entry: an id, an image path and content text. Each is reachable as a public
 * field or through a getter and setter that read or assign it.
 */
package com.galtatec.lib_common.DataModel.report;

/**
 * 应季养生条目：图片和正文。
 */
public class SeasonHealthData {

    public int id;    //唯一id
    public String seasonImages;    //图片路径
    public String seasonContent;    //应季养生内容

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getSeasonImages() {
        return seasonImages;
    }

    public void setSeasonImages(String seasonImages) {
        this.seasonImages = seasonImages;
    }

    public String getSeasonContent() {
        return seasonContent;
    }

    public void setSeasonContent(String seasonContent) {
        this.seasonContent = seasonContent;
    }
}
