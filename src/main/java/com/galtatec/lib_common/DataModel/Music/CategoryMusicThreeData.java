/*
 * Holds a music-category response: a code, a message and a list of categories, each with its own
 * track list. The nested DataDTO and MusicListDTO implement Parcelable so they can travel in a
 * Parcel. DataDTO writes its scalar fields and then its musicList as a typed list, which is read
 * back through MusicListDTO.CREATOR. In each class the constructor taking a Parcel must read
 * fields in exactly the order writeToParcel writes them, or values land in the wrong fields.
 */
package com.galtatec.lib_common.DataModel.Music;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

// 音乐分类数据模型，保存返回的音乐分类数据
public class CategoryMusicThreeData {

    public int code;
    public String message;
    public List<DataDTO> data;


    public static class DataDTO implements Parcelable {


        protected DataDTO(Parcel in) {
            id = in.readInt();
            cateName = in.readString();
            logoUrl = in.readString();
            // Rebuilds the list element by element through MusicListDTO.CREATOR; a null musicList
            // written by writeTypedList comes back as null rather than as an empty list.
            musicList = in.createTypedArrayList(MusicListDTO.CREATOR);
        }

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

        public int id;
        public String cateName;
        public String logoUrl;
        public List<MusicListDTO> musicList;

        public DataDTO() {
        }

        @Override
        public int describeContents() {
            // 0 means the parcel holds no file descriptors.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(id);
            dest.writeString(cateName);
            dest.writeString(logoUrl);
            // Written last, matching the read order in the Parcel constructor.
            dest.writeTypedList(musicList);
        }

        public static class MusicListDTO  implements Parcelable {


            protected MusicListDTO(Parcel in) {
                id = in.readInt();
                musicName = in.readString();
                musician = in.readString();
                musicDuration = in.readInt();
                region = in.readInt();
                musicUrl = in.readString();
                // MusicListDTO has no cateName, so only the category id travels with each track.
                cateId = in.readInt();
                favorite = in.readInt();
            }

            public static final Creator<MusicListDTO> CREATOR = new Creator<MusicListDTO>() {
                @Override
                public MusicListDTO createFromParcel(Parcel in) {
                    return new MusicListDTO(in);
                }

                @Override
                public MusicListDTO[] newArray(int size) {
                    return new MusicListDTO[size];
                }
            };

            public int id;
            public String musicName;
            public String musician;
            public int musicDuration;
            public int region;
            public String musicUrl;
            public int cateId;
            public int favorite;

            public MusicListDTO() {
            }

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
                // favorite is an int here, not a boolean, so it goes through writeInt and readInt.
                dest.writeInt(favorite);
            }


        }
    }
}
