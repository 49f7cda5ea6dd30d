/*
 * Holds a typeface's display name, file name and file path as three strings and lets them pass
 * between Android components as a Parcelable. The parcel constructor reads the strings in the same
 * order that writeToParcel writes them, so the two methods must always change together.
 */
package com.galtatec.lib_base.mainUtils.TypeFaceUtil;

import android.os.Parcel;
import android.os.Parcelable;

public class TypeFaceData implements Parcelable {
    private String ChineseName="";                                                                          //字体中文名称
    private String FileName="";                                                                             //字体文件名称
    private String FilePath="";                                                                             //字体文件路径

    /**
     * Reads display name, file name and path in exactly the order writeToParcel writes them;
     * reordering either side would silently swap the values.
     */
    protected TypeFaceData(Parcel in) {
        ChineseName = in.readString();
        FileName = in.readString();
        FilePath = in.readString();
    }

    /**
     * Android calls CREATOR to rebuild instances from a parcel; newArray returns an array of nulls
     * for the caller to fill.
     */
    public static final Creator<TypeFaceData> CREATOR = new Creator<TypeFaceData>() {
        @Override
        public TypeFaceData createFromParcel(Parcel in) {
            return new TypeFaceData(in);
        }

        @Override
        public TypeFaceData[] newArray(int size) {
            return new TypeFaceData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ChineseName);
        dest.writeString(FileName);
        dest.writeString(FilePath);
    }

    /**
     * FileName is not assigned here, so it keeps its field initializer value.
     */
    public TypeFaceData(String ChineseName, String FilePath) {
        this.ChineseName = ChineseName;
        this.FilePath = FilePath;
    }
    public TypeFaceData(String ChineseName, String FileName, String FilePath) {
        this.ChineseName = ChineseName;
        this.FileName = FileName;
        this.FilePath = FilePath;
    }

    public String getChineseName() {
        return ChineseName;
    }

    public void setChineseName(String chineseName) {
        ChineseName = chineseName;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }

    public String getFilePath() {
        return FilePath;
    }

    public void setFilePath(String filePath) {
        FilePath = filePath;
    }
}
