/*
 * Adds only the data list, whose categories nest further levels in subList; code and message are
 * inherited.
 */
package com.galtatec.lib_common.DataModel.Music.response;

import com.galtatec.lib_common.DataModel.Music.MusicCategoryData;

import java.util.List;

// 音乐分类列表
public class CategoryListResponse extends BaseResponse {

    public List<MusicCategoryData> data;
}
