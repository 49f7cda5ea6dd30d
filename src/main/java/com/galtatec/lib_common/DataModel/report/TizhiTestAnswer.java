/*
 * Holds one test-answer record and lets Android pass it between components through a Parcel. It is
 * built either from all fourteen values at once or rebuilt from a Parcel via CREATOR.
 * writeToParcel and the Parcel constructor walk the fields in the same order and must stay in
 * step.
 */
package com.galtatec.lib_common.DataModel.report;

import android.os.Parcel;
import android.os.Parcelable;

public class TizhiTestAnswer implements Parcelable {

    public int age;
    public String answer;
    public String confirm;
    public long createTime;
    public int edition;
    public int gender;
    public int id;
    public int isPinghe;
    public String org;
    public String src;
    public String tendency;
    public int userId;
    public String userNumber;
    public long updateTime;

    /**
     * Copies each argument straight into its field without checks, so any String may be null.
     */
    public TizhiTestAnswer(int age, String answer, String confirm, long createTime, int edition, int gender, int id, int isPinghe, String org, String src, String tendency, int userId, String userNumber, long updateTime) {
        this.age = age;
        this.answer = answer;
        this.confirm = confirm;
        this.createTime = createTime;
        this.edition = edition;
        this.gender = gender;
        this.id = id;
        this.isPinghe = isPinghe;
        this.org = org;
        this.src = src;
        this.tendency = tendency;
        this.userId = userId;
        this.userNumber = userNumber;
        this.updateTime = updateTime;
    }

    /**
     * createTime and updateTime are longs, matching writeLong, and must be read with readLong.
     * Reading either one as an int would misalign every field after it.
     */
    protected TizhiTestAnswer(Parcel in) {
        age = in.readInt();
        answer = in.readString();
        confirm = in.readString();
        createTime = in.readLong();
        edition = in.readInt();
        gender = in.readInt();
        id = in.readInt();
        isPinghe = in.readInt();
        org = in.readString();
        src = in.readString();
        tendency = in.readString();
        userId = in.readInt();
        userNumber = in.readString();
        updateTime = in.readLong();
    }

    /**
     * The framework finds this static field by name when it rebuilds instances from a Parcel.
     */
    public static final Creator<TizhiTestAnswer> CREATOR = new Creator<TizhiTestAnswer>() {
        @Override
        public TizhiTestAnswer createFromParcel(Parcel in) {
            return new TizhiTestAnswer(in);
        }

        @Override
        public TizhiTestAnswer[] newArray(int size) {
            return new TizhiTestAnswer[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(age);
        dest.writeString(answer);
        dest.writeString(confirm);
        dest.writeLong(createTime);
        dest.writeInt(edition);
        dest.writeInt(gender);
        dest.writeInt(id);
        dest.writeInt(isPinghe);
        dest.writeString(org);
        dest.writeString(src);
        dest.writeString(tendency);
        dest.writeInt(userId);
        dest.writeString(userNumber);
        dest.writeLong(updateTime);
    }
}
