/*
 * Represents one track in local form, combining data fields with UI state flags and optional
 * sleep-music fields. Three constructors fill different subsets: the ten-argument one leaves
 * parentType, sleepMusicType and testResult at their defaults, and the one ending with the three
 * UI flags leaves cateId, cateName and isWhite unset. It implements Parcelable with a fixed field
 * order shared by the Parcel constructor and writeToParcel. Equality and hashing depend on
 * musicName alone.
 */
package com.galtatec.lib_common.DataModel.Music;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/**
 * 本地音乐数据模型，用于存储音乐数据
 */
public class Music implements Parcelable {

    public int id;
    public String musicName;
    public String musician;
    public int musicDuration;
    public int region;
    public String musicUrl;
    public int cateId;
    public String cateName;
    public boolean isWhite;
    public boolean isFav;
    public boolean isPlaying = false;
    public boolean isChecked = false;
    public boolean isEditable = false;
    public int parentType = 0;
    public int sleepMusicType = 0;
    public String testResult;



    /**
     * Leaves the UI flags false, parentType and sleepMusicType at 0 and testResult null.
     */
    public Music(int id, String musicName, String musician, int musicDuration, int region, String musicUrl, int cateId, String cateName, boolean isWhite, boolean isFav) {
        this.id = id;
        this.musicName = musicName;
        this.musician = musician;
        this.musicDuration = musicDuration;
        this.region = region;
        this.musicUrl = musicUrl;
        this.cateId = cateId;
        this.cateName = cateName;
        this.isWhite = isWhite;
        this.isFav = isFav;
    }


    public Music(int id, String musicName, String musician, int musicDuration, int region, String musicUrl, int cateId, String cateName, boolean isWhite, boolean isFav, int parentType, int sleepMusicType,String testResult) {
        this.id = id;
        this.musicName = musicName;
        this.musician = musician;
        this.musicDuration = musicDuration;
        this.region = region;
        this.musicUrl = musicUrl;
        this.cateId = cateId;
        this.cateName = cateName;
        this.isWhite = isWhite;
        this.isFav = isFav;
        this.parentType = parentType;
        this.sleepMusicType = sleepMusicType;
        this.testResult = testResult;
    }

    /**
     * Does not set cateId, cateName or isWhite, so they stay 0, null and false.
     */
    public  Music (int id, String musicName, String musician, int musicDuration, int region, String musicUrl, boolean isFav, int parentType, int sleepMusicType,String testResult, boolean isPlaying, boolean isChecked, boolean isEditable) {
        this.id = id;
        this.musicName = musicName;
        this.musician = musician;
        this.musicDuration = musicDuration;
        this.region = region;
        this.musicUrl = musicUrl;
        this.isFav = isFav;
        this.parentType = parentType;
        this.sleepMusicType = sleepMusicType;
        this.testResult = testResult;
        this.isPlaying = isPlaying;
        this.isChecked = isChecked;
        this.isEditable = isEditable;
    }




    protected Music(Parcel in) {
        id = in.readInt();
        musicName = in.readString();
        musician = in.readString();
        musicDuration = in.readInt();
        region = in.readInt();
        musicUrl = in.readString();
        cateId = in.readInt();
        cateName = in.readString();
        // Each boolean was written as one byte, 1 for true and 0 for false, so any non-zero byte
        // reads back as true.
        isWhite = in.readByte() != 0;
        isFav = in.readByte() != 0;
        isPlaying = in.readByte() != 0;
        isChecked = in.readByte() != 0;
        // The five flag bytes are read in the order isWhite, isFav, isPlaying, isChecked,
        // isEditable; changing this without changing writeToParcel shifts every later field.
        isEditable = in.readByte() != 0;
        parentType = in.readInt();
        sleepMusicType = in.readInt();
        testResult = in.readString();

    }

    public static final Creator<Music> CREATOR = new Creator<Music>() {
        @Override
        public Music createFromParcel(Parcel in) {
            return new Music(in);
        }

        @Override
        public Music[] newArray(int size) {
            return new Music[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(musicName);
        dest.writeString(musician);
        dest.writeInt(musicDuration);
        dest.writeInt(region);
        dest.writeString(musicUrl);
        dest.writeInt(cateId);
        dest.writeString(cateName);
        dest.writeByte((byte) (isWhite ? 1 : 0));
        dest.writeByte((byte) (isFav ? 1 : 0));
        dest.writeByte((byte) (isPlaying ? 1 : 0));
        dest.writeByte((byte) (isChecked ? 1 : 0));
        dest.writeByte((byte) (isEditable ? 1 : 0));
        dest.writeInt(parentType);
        dest.writeInt(sleepMusicType);
        // Written last to match the final read in the Parcel constructor; a field added here must
        // be read at the same position there.
        dest.writeString(testResult);
    }


    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Music music = (Music) o;
        // Two tracks with the same name are equal even if id, URL or other fields differ, and two
        // tracks whose names are both null are equal too, since Objects.equals handles null.
        return Objects.equals(musicName, music.musicName);
    }

    @Override
    public int hashCode() {
        // Must stay consistent with equals: hashing only musicName keeps equal objects in the same
        // hash bucket, and a null name hashes to 0.
        return Objects.hashCode(musicName);
    }


    @Override
    public String toString() {
        // Covers the fields up to isPlaying; isChecked, isEditable, parentType, sleepMusicType and
        // testResult are not printed.
        return "Music{" +
                "id=" + id +
                ", musicName='" + musicName + '\'' +
                ", musician='" + musician + '\'' +
                ", musicDuration=" + musicDuration +
                ", region=" + region +
                ", musicUrl='" + musicUrl + '\'' +
                ", cateId=" + cateId +
                ", cateName='" + cateName + '\'' +
                ", isWhite=" + isWhite +
                ", isFav=" + isFav +
                ", isPlaying=" + isPlaying +
                '}';
    }
}
