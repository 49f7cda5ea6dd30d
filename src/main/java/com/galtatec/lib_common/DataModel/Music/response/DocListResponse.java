/*
 * Adds only the data list of articles; code and message are inherited from BaseResponse.
 */
package com.galtatec.lib_common.DataModel.Music.response;

import com.galtatec.lib_common.DataModel.Music.MusicDocData;

import java.util.List;

// 知识库文章列表
public class DocListResponse extends BaseResponse {

    public List<MusicDocData> data;
}
