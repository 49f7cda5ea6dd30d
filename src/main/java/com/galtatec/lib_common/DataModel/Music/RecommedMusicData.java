/*
 * Reply model for the tracks recommended by a custom plan: a numeric code, a message and a list of
 * DataDTO tracks. Each track is Parcelable: writeToParcel writes eight fields in a fixed order,
 * and CREATOR rebuilds the track through the Parcel constructor, which reads them back in that
 * same order. Fields are public and also wrapped by getters and setters, so both forms read and
 * write the same value.
 */
package com.galtatec.lib_common.DataModel.Music;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

// 定制方案推荐的音乐列表
public class RecommedMusicData {

    private int code;
    private String message;
    /**
     * Stays null until set; a reply with no data field leaves it null.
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
     * One recommended track. Parcelable, so the list can be put into a Bundle for the playing
     * screen. favorite is 1 when the track is in the user's favourites.
     */
    public static class DataDTO implements Parcelable {

        public int id;
        public String musicName;
        public String musician;
        public int musicDuration;
        public int region;
        public String musicUrl;
        public int cateId;
        /**
         * An int, so it is parcelled with writeInt and readInt like the other numeric fields.
         */
        public int favorite;

        public DataDTO() {
        }

        /**
         * Reads the fields in the order writeToParcel writes them.
         */
        protected DataDTO(Parcel in) {
            // Reads go strictly by position, so swapping two string reads, such as musicName and
            // musician, would silently exchange their values, and mixing an int read with a string
            // read would garble every field after it.
            id = in.readInt();
            musicName = in.readString();
            musician = in.readString();
            musicDuration = in.readInt();
            region = in.readInt();
            musicUrl = in.readString();
            cateId = in.readInt();
            favorite = in.readInt();
        }

        /**
         * The platform calls createFromParcel to rebuild each track from a Parcel; newArray only
         * allocates an array of the requested size, with null slots.
         */
        public static final Creator<DataDTO> CREATOR = new Creator<DataDTO>() {
            @Override
            public DataDTO createFromParcel(Parcel in) {
                return new DataDTO(in);
            }

            @Override
            public DataDTO[] newArray(int size) {
                return new DataDTO[size];
            }
        };

        /**
         * Returns 0 because no field holds a file descriptor.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // flags is ignored and every field is written, null strings included; writeString
            // records a null so that readString returns null on the other side.
            dest.writeInt(id);
            dest.writeString(musicName);
            dest.writeString(musician);
            dest.writeInt(musicDuration);
            dest.writeInt(region);
            dest.writeString(musicUrl);
            dest.writeInt(cateId);
            dest.writeInt(favorite);
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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

        public int getFavorite() {
            return favorite;
        }

        public void setFavorite(int favorite) {
            this.favorite = favorite;
        }
    }
}
