/*
 * Reuses the LitePal FavMusic table class as the element type of data.
 */
package com.galtatec.lib_common.DataModel.Music.response;

import com.galtatec.lib_common.DataModel.Music.FavMusic;

import java.util.List;

// 收藏音乐列表
public class FavoriteListReponse extends BaseResponse {

    public List<FavMusic> data;
}
