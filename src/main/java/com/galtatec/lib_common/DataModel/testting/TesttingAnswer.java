/*
 * Holds one answer option's text and whether it is chosen, and can be passed between Android
 * components as a Parcelable. writeToParcel and the Parcel constructor must handle the same fields
 * in the same order.
 */
package com.galtatec.lib_common.DataModel.testting;

import android.os.Parcel;
import android.os.Parcelable;

public class TesttingAnswer implements Parcelable {

    String answer;
    boolean isChoose = false;

    public TesttingAnswer() {
    }

    /**
     * Reads the string and then the byte, matching the write order in writeToParcel; any nonzero
     * byte means chosen.
     */
    protected TesttingAnswer(Parcel in) {
        answer = in.readString();
        isChoose = in.readByte() != 0;
    }

    /**
     * Parcelable requires this static CREATOR so the framework can rebuild single instances and
     * arrays from a Parcel.
     */
    public static final Creator<TesttingAnswer> CREATOR = new Creator<TesttingAnswer>() {
        @Override
        public TesttingAnswer createFromParcel(Parcel in) {
            return new TesttingAnswer(in);
        }

        @Override
        public TesttingAnswer[] newArray(int size) {
            return new TesttingAnswer[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(answer);
        // Stores the boolean as one byte, 1 for true or 0 for false, which the Parcel constructor
        // turns back into a boolean.
        dest.writeByte((byte) (isChoose ? 1 : 0));
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    public TesttingAnswer(String answer, boolean isChoose) {
        this.answer = answer;
        this.isChoose = isChoose;
    }

    @Override
    public String toString() {
        return "TesttingAnswer{" +
                "answer='" + answer + '\'' +
                ", isChoose=" + isChoose +
                '}';
    }
}
