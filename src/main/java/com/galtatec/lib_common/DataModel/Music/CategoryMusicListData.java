/*
 * Holds a decoded music-list response: a status code, a message and a list of track records. Each
 * DataDTO mixes fields taken from the response with three UI flags (editable, checked, playing)
 * that start false and change only through their setters or direct field access. Nothing here
 * parses or validates data; callers fill the public fields.
 */
package com.galtatec.lib_common.DataModel.Music;

import java.util.List;

// 音乐列表数据模型，保存返回的音乐列表数据
public class CategoryMusicListData {

    public String message;
    public int code;
    public List<DataDTO> data;


    /**
     * cateId and cateName are not set by either constructor, so they stay 0 and null unless
     * assigned directly.
     */
    public static class DataDTO {
        public int id;
        public String musicName;
        public String musician;
        public int musicDuration;
        public int region;
        public String musicUrl;
        public int cateId;
        public String cateName;
        public int favorite;
        /**
         * These three flags start false for every instance built by the seven-argument or default
         * constructor.
         */
        public boolean isEditable = false;
        public boolean isChecked = false;
        public boolean isplaying = false;



        public DataDTO(int id, String musicName, String musician, int musicDuration, int region, String musicUrl, int favorite) {
            this.id = id;
            this.musicName = musicName;
            this.musician = musician;
            this.musicDuration = musicDuration;
            this.region = region;
            this.musicUrl = musicUrl;
            this.favorite = favorite;
        }

        /**
         * Same as the seven-argument form, but also sets the three UI flags, taken in the order
         * playing, editable, checked, which differs from their field order.
         */
        public DataDTO(int id, String musicName, String musician, int musicDuration, int region, String musicUrl, int favorite,boolean isplaying,boolean isEditable,boolean isChecked) {
            this.id = id;
            this.musicName = musicName;
            this.musician = musician;
            this.musicDuration = musicDuration;
            this.region = region;
            this.musicUrl = musicUrl;
            this.favorite = favorite;
            this.isplaying = isplaying;
            this.isEditable = isEditable;
            this.isChecked = isChecked;

        }




        // default constructor
        public DataDTO() {
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public boolean isChecked() {
            return isChecked;
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
        }

        public boolean isEditable() {
            return isEditable;
        }

        public void setEditable(boolean editable) {
            isEditable = editable;
        }

        public boolean isIsplaying() {
            return isplaying;
        }

        public void setIsplaying(boolean isplaying) {
            this.isplaying = isplaying;
        }
    }
}
