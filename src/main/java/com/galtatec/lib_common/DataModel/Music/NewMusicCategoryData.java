/*
 * Reply model for the two-level music category list: a numeric code, a message and a list of
 * DataDTO categories. Each category implements Parcelable: writeToParcel writes its four fields in
 * a fixed order and the Parcel constructor reads them back in that order.
 */
package com.galtatec.lib_common.DataModel.Music;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

// 音乐馆两级分类数据
public class NewMusicCategoryData {

    public int code;
    public String message;
    public List<DataDTO> data;

    /**
     * Parcelable, so one category can be handed to the second-level page as an Intent extra.
     */
    public static class DataDTO implements Parcelable {

        public int id;
        public String cateName;
        // 分类简介
        public String content;
        public String logoUrl;

        public DataDTO() {
        }

        /**
         * Reads the fields in the order writeToParcel writes them.
         */
        protected DataDTO(Parcel in) {
            id = in.readInt();
            cateName = in.readString();
            content = in.readString();
            logoUrl = in.readString();
        }

        /**
         * The platform calls createFromParcel to rebuild a category from a Parcel; newArray only
         * allocates an array of the requested size.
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

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A new field must be written here and read at the same position in the Parcel
            // constructor, or every later field is read into the wrong slot.
            dest.writeInt(id);
            dest.writeString(cateName);
            dest.writeString(content);
            dest.writeString(logoUrl);
        }
    }
}
