/*
 * Adds only the data list; code and message come from BaseResponse.
 */
package com.galtatec.lib_common.DataModel.Music.response;

import com.galtatec.lib_common.DataModel.Music.MusicCateData;

import java.util.List;

// 知识库分类列表
public class CateListResponse extends BaseResponse {

    public List<MusicCateData> data;
}
