package com.galtatec.lib_common.DataModel.Music;

import org.litepal.crud.LitePalSupport;

/**
 * 本地收藏音乐表（LitePal），同时也是收藏列表接口返回的单条数据。
 * The track id is kept in musicId, because LitePal uses the id column for its own row id.
 */
public class FavMusic extends LitePalSupport {

    public int musicId;
    public String musicName;
    public String musician;
    public int musicDuration;
    public int region;
    public String musicUrl;
    public int cateId;
    public String cateName;
    /**
     * Position in the synced list (0, 1, 2, ...), so rows can be read back in server order.
     */
    public long saveTime;
    // 列表显示状态
    public boolean isWhite = false;
    public boolean isPlaying = false;

    public FavMusic() {
    }

    public FavMusic(int musicId, String musicName, String musician, int musicDuration, int region, String musicUrl, int cateId, String cateName) {
        this.musicId = musicId;
        this.musicName = musicName;
        this.musician = musician;
        this.musicDuration = musicDuration;
        this.region = region;
        this.musicUrl = musicUrl;
        this.cateId = cateId;
        this.cateName = cateName;
    }
}
