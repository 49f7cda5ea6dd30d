/*
 * Adds only the data list of Music items; code and message are inherited.
 */
package com.galtatec.lib_common.DataModel.Music.response;

import com.galtatec.lib_common.DataModel.Music.Music;

import java.util.List;

// 分类下的音乐列表
public class MusicListResponse extends BaseResponse {

    public List<Music> data;
}
