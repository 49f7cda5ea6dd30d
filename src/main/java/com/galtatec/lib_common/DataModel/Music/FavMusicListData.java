/*
 * Reply model for the favourites list: a numeric code, a message and a list of track rows. Each
 * row carries the same eight track fields as the FavMusic table, in the same order as FavMusic's
 * eight-argument constructor, so a row can be turned into a FavMusic by passing its getters in
 * turn. Unlike FavMusic, the fields here are private and reached only through getters and setters.
 */
package com.galtatec.lib_common.DataModel.Music;

import java.util.List;

// 我喜欢：服务器返回的收藏音乐列表
public class FavMusicListData {

    private int code;
    private String message;
    /**
     * Has no initializer, so it stays null until set; a reply without a data field leaves it null,
     * and callers looping over it need a null check.
     */
    private List<DataDTO> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public void setData(List<DataDTO> data) {
        this.data = data;
    }

    /**
     * One favourite track. musicId is the track's own id.
     */
    public static class DataDTO {
        /**
         * The track's own id, the same value FavMusic keeps in musicId, not a LitePal row id.
         */
        private int musicId;
        private String musicName;
        private String musician;
        private int musicDuration;
        private int region;
        private String musicUrl;
        private int cateId;
        private String cateName;

        /**
         * Public no-argument constructor, so a reflective parser can create each row before
         * filling its fields.
         */
        public DataDTO() {
        }

        public int getMusicId() {
            return musicId;
        }

        public void setMusicId(int musicId) {
            this.musicId = musicId;
        }

        public String getMusicName() {
            return musicName;
        }

        public void setMusicName(String musicName) {
            this.musicName = musicName;
        }

        public String getMusician() {
            return musician;
        }

        public void setMusician(String musician) {
            this.musician = musician;
        }

        public int getMusicDuration() {
            return musicDuration;
        }

        public void setMusicDuration(int musicDuration) {
            this.musicDuration = musicDuration;
        }

        public int getRegion() {
            return region;
        }

        public void setRegion(int region) {
            this.region = region;
        }

        public String getMusicUrl() {
            return musicUrl;
        }

        public void setMusicUrl(String musicUrl) {
            this.musicUrl = musicUrl;
        }

        public int getCateId() {
            return cateId;
        }

        public void setCateId(int cateId) {
            this.cateId = cateId;
        }

        public String getCateName() {
            return cateName;
        }

        public void setCateName(String cateName) {
            this.cateName = cateName;
        }
    }
}
