/*
 * Reply model for the health news list: a numeric code, a message and a list of items. Each item
 * is Parcelable: writeToParcel writes id and then four strings in a fixed order, and the Parcel
 * constructor reads them back in that order, which lets an item be handed to the detail page.
 */
package com.galtatec.lib_common.DataModel.YangShengInfo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * 健康资讯列表（health_news/hzy/list）。列表项以 "data" 传给详情页，所以 DataDTO 是 Parcelable。
 */
public class HealthInfoData {

    public int code;
    public String message;
    public List<DataDTO> data;

    public static class DataDTO implements Parcelable {
        public int id;
        public String title;       //标题
        public String content;     //正文
        public String img;         //图片路径
        public String createTime;  //发布时间

        public DataDTO() {
        }

        /**
         * 读取顺序与 writeToParcel 的写入顺序一致。
         */
        protected DataDTO(Parcel in) {
            id = in.readInt();
            title = in.readString();
            content = in.readString();
            img = in.readString();
            createTime = in.readString();
        }

        /**
         * The platform calls createFromParcel to rebuild an item from a Parcel; newArray only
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
            // flags is not used; a null string is written as null and read back as null.
            dest.writeInt(id);
            dest.writeString(title);
            dest.writeString(content);
            dest.writeString(img);
            dest.writeString(createTime);
        }
    }
}
