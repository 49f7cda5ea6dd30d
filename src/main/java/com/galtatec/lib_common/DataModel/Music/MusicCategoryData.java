package com.galtatec.lib_common.DataModel.Music;

import java.util.ArrayList;
import java.util.List;

// 音乐分类数据，subList 为下一级分类（最多三级）
public class MusicCategoryData {

    public int id;
    public String cateName;
    public String logoUrl;
    // 分组标题行显示的文字
    public String title;
    /**
     * Starts empty so a category with no sub-categories can be walked without a null check. A reply
     * that sends subList as null still sets it to null.
     */
    public List<MusicCategoryData> subList = new ArrayList<>();

    public MusicCategoryData() {
    }
}
