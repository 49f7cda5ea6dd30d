/*
 * Holds the advice for one of the twelve two-hour periods of the day: its hour, name, what suits
 * and what to avoid, start and end text, message lines, an image id, a formatted time and an open
 * flag. It moves between Android components as a Parcelable, and each of the ten fields is written
 * and read back in one fixed order.
 */
package com.galtatec.lib_common.DataModel.YangShengInfo;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/*
十二时辰养生
 */
public class ShiChenYangShengData implements Parcelable {
    /**
     * Nothing here checks that time agrees with StartTime and EndTime; the int and the two strings
     * are stored independently.
     */
    private int time = 0;//        几点时间 子时  23  1，  1  3  ，        丑  1  3， 3  5 ，          寅 3  5 ，       卯 5   7，          辰 7   9，           巳  9   11，         午 11   13，
                            //13   15，      未 15   17，            申 17   19，      酉19  21，           戌21  23
    private int ShiChenImageID = 0;
    private String ShiChen_Name = "";
    private String Suitable = "";
    private String Taboo = "";
    private String StartTime = "";
    private String EndTime = "";
    private ArrayList<String> Message = new ArrayList<>();
    private String formatTime = "";
    /**
     * Neither constructor sets this, so every new object starts at 1, and setIsOpen stores any int
     * without checking it.
     */
    private int isOpen = 1;// 0关闭 1打开

    /**
     * Keeps the caller's message list itself rather than a copy, so later changes to that list are
     * seen here.
     */
    public ShiChenYangShengData(int time , int shiChenImageID , String shiChen_Name , String suitable , String taboo , String startTime , String endTime , ArrayList<String> message , String formatTime)
    {
        this.time = time;
        ShiChenImageID = shiChenImageID;
        ShiChen_Name = shiChen_Name;
        Suitable = suitable;
        Taboo = taboo;
        StartTime = startTime;
        EndTime = endTime;
        Message = message;
        this.formatTime = formatTime;
    }

    /**
     * Leaves ShiChenImageID at 0 and formatTime empty, so callers who use this form and need those
     * values must set them through the setters.
     */
    public ShiChenYangShengData(int time , String shiChen_Name , String suitable , String taboo , String startTime , String endTime , ArrayList<String> message)
    {
        this.time = time;
        ShiChen_Name = shiChen_Name;
        Suitable = suitable;
        Taboo = taboo;
        StartTime = startTime;
        EndTime = endTime;
        Message = message;
    }


    protected ShiChenYangShengData(Parcel in) {
        time = in.readInt();
        ShiChenImageID = in.readInt();
        ShiChen_Name = in.readString();
        Suitable = in.readString();
        Taboo = in.readString();
        StartTime = in.readString();
        EndTime = in.readString();
        // createStringArrayList builds a new list, so after a Parcel round trip the object no
        // longer shares Message with the sender.
        Message = in.createStringArrayList();
        formatTime = in.readString();
        isOpen = in.readInt();

    }

    public static final Creator<ShiChenYangShengData> CREATOR = new Creator<ShiChenYangShengData>() {
        @Override
        public ShiChenYangShengData createFromParcel(Parcel in) {
            return new ShiChenYangShengData(in);
        }

        @Override
        public ShiChenYangShengData[] newArray(int size) {
            return new ShiChenYangShengData[size];
        }
    };

    public int getIsOpen() {
        return isOpen;
    }

    public void setIsOpen(int isOpen) {
        this.isOpen = isOpen;
    }

    public int getTime() {
        return time;
    }

    public void setTime(int time){
        this.time = time;
    }

    public int getShiChenImageID() {
        return ShiChenImageID;
    }

    public void setShiChenImageID(int shiChenImageID) {
        ShiChenImageID = shiChenImageID;
    }

    public String getShiChen_Name() {
        return ShiChen_Name;
    }

    public void setShiChen_Name(String shiChen_Name) {
        ShiChen_Name = shiChen_Name;
    }

    public String getSuitable() {
        return Suitable;
    }

    public void setSuitable(String suitable) {
        Suitable = suitable;
    }

    public String getTaboo() {
        return Taboo;
    }

    public void setTaboo(String taboo) {
        Taboo = taboo;
    }

    public String getStartTime() {
        return StartTime;
    }

    public void setStartTime(String startTime) {
        StartTime = startTime;
    }

    public String getFormatTime() {
        return formatTime;
    }

    public void setFormatTime(String formatTime) {
        this.formatTime = formatTime;
    }

    public String getEndTime() {
        return EndTime;
    }

    public void setEndTime(String endTime) {
        EndTime = endTime;
    }

    public ArrayList<String> getMessage() {
        return Message;
    }

    /**
     * Replaces the reference rather than copying, as both constructors do.
     */
    public void setMessage(ArrayList<String> message) {
        Message = message;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(time);
        dest.writeInt(ShiChenImageID);
        dest.writeString(ShiChen_Name);
        dest.writeString(Suitable);
        dest.writeString(Taboo);
        dest.writeString(StartTime);
        dest.writeString(EndTime);
        dest.writeStringList(Message);
        dest.writeString(formatTime);
        // isOpen is written last to match its final read in the Parcel constructor; the two orders
        // must change together.
        dest.writeInt(isOpen);

    }
}
