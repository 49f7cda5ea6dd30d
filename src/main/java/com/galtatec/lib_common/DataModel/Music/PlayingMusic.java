/*
 * Public-field record of one playlist entry. Unlike FavMusic it keeps the track id in id, because
 * no LitePal base class claims that column.
 */
package com.galtatec.lib_common.DataModel.Music;

/**
 * 播放列表中保存的一首音乐，恢复播放列表时转换为 Music
 */
public class PlayingMusic {

    public int id;
    public String musicName;
    public String musician;
    public int musicDuration;
    public int region;
    public String musicUrl;
    public int cateId;
    public String cateName;
    // 在线音乐（对应 Music.isWhite）
    public boolean isOnlineMusic;
    public boolean isFav;

    public PlayingMusic() {
    }
}
