/*
 * Element of CateListResponse.data, with public fields and no accessors.
 */
package com.galtatec.lib_common.DataModel.Music;

// 知识库分类：分类名和分类下的文章数
public class MusicCateData {

    public int id;
    public String categoryName;
    // 文章篇数
    public int num;

    public MusicCateData() {
    }
}
