/*
 * Adds only data, one entry for each test result; code and message are inherited from
 * BaseResponse.
 */
package com.galtatec.lib_common.DataModel.Music.response;

import com.galtatec.lib_common.DataModel.Music.MusicRecommendData;

import java.util.List;

// 推荐列表
public class RecommendResponse extends BaseResponse {

    public List<MusicRecommendData> data;
}
