/*
 * Holds a response made of an integer code, a message and a DataDTO payload. The payload has three
 * strings and can be written into an Android Parcel and rebuilt from one. writeToParcel writes the
 * strings in a fixed sequence. The Parcel constructor, reached through CREATOR, reads them back in
 * that same sequence, so the two must always change together.
 */
package com.galtatec.lib_common.DataModel.YangShengInfo;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 当前节气信息（solarterm/hzy/getnow）。data 以 "data" 传给节气详情页，所以 DataDTO 是 Parcelable。
 */
public class SolarTermData {

    public int code;
    public String message;
    public DataDTO data;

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

    public DataDTO getData() {
        return data;
    }

    public void setData(DataDTO data) {
        this.data = data;
    }

    /**
     * Only the payload is Parcelable; the outer wrapper with code and message is not, so only
     * DataDTO can be put into a Bundle or Intent.
     */
    public static class DataDTO implements Parcelable {
        public String solarTermName;     //节气名称，如 立春
        public String solarTermContent;  //节气养生内容
        public String solarTermImg;      //节气图片路径

        public DataDTO() {
        }

        /**
         * 读取顺序与 writeToParcel 的写入顺序一致。
         */
        protected DataDTO(Parcel in) {
            // Each readString takes the next string slot in the Parcel. A null written by
            // writeString comes back as null.
            solarTermName = in.readString();
            solarTermContent = in.readString();
            solarTermImg = in.readString();
        }

        /**
         * Android finds this public static field by the name CREATOR to rebuild DataDTO objects.
         * Renaming it or making it non-static breaks unparcelling.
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

        public String getSolarTermName() {
            return solarTermName;
        }

        public void setSolarTermName(String solarTermName) {
            this.solarTermName = solarTermName;
        }

        public String getSolarTermContent() {
            return solarTermContent;
        }

        public void setSolarTermContent(String solarTermContent) {
            this.solarTermContent = solarTermContent;
        }

        public String getSolarTermImg() {
            return solarTermImg;
        }

        public void setSolarTermImg(String solarTermImg) {
            this.solarTermImg = solarTermImg;
        }

        @Override
        public int describeContents() {
            // 0 means the object holds no file descriptors, which fits here because every field is
            // a String.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // A new field must be written here and read in the Parcel constructor at the same
            // position. A mismatch shifts every later field onto the wrong slot.
            dest.writeString(solarTermName);
            dest.writeString(solarTermContent);
            dest.writeString(solarTermImg);
        }
    }
}
