/*
 * Describes one question of a constitution test: its wording, up to two constitution names it
 * counts toward with a flag for each, the answer labels, the respondent's gender and the chosen
 * answer. It passes between Android components as a Parcelable, with every field written and read
 * in the same order.
 */
package com.galtatec.lib_common.DataModel.QuestionNaire;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/*
体质测试问题答案及问题结果
 */
public class PhysiqueTitleModel implements Parcelable {
    private String title = "";//问题
    private String tizhiOne = "";//对应的体质一
    private boolean tizhiOneMeasure = true;// 判定体质一标志
    private String tizhiTwo = "";//对应的体质二
    private boolean tizhiTwoMeasure = true;// 判定体质二标志
    /**
     * This field is public and is also exposed through getAnswer and setAnswer, so callers can
     * change the labels directly.
     */
    public ArrayList<String> answer = new ArrayList<>();
    private int gender = 0;// 0 代表女性 、 1男性
    /**
     * No constructor sets this; it stays 0 until setFinalChoice is called, and it survives a
     * Parcel round trip.
     */
    private int finalChoice = 0;//最终的选择结果，0  1  2  3 4

    protected PhysiqueTitleModel(Parcel in) {
        title = in.readString();
        tizhiOne = in.readString();
        // Each boolean travels as one byte: writeToParcel writes 1 or 0, and any nonzero byte
        // reads back as true.
        tizhiOneMeasure = in.readByte() != 0;
        tizhiTwo = in.readString();
        tizhiTwoMeasure = in.readByte() != 0;
        answer = in.createStringArrayList();
        gender  = in.readInt();
        finalChoice = in.readInt();
    }

    public static final Creator<PhysiqueTitleModel> CREATOR = new Creator<PhysiqueTitleModel>() {
        @Override
        public PhysiqueTitleModel createFromParcel(Parcel in) {
            return new PhysiqueTitleModel(in);
        }

        @Override
        public PhysiqueTitleModel[] newArray(int size) {
            return new PhysiqueTitleModel[size];
        }
    };

    /*
       title 问题
        tizhiOne 对应的体质一
        tizhiOneMeasure=true 判定体质一标志
        tizhiTwo 对应的体质二
        tizhiTwoMeasure=true 判定体质二标志
        gender   0表示女性 ，1 表示男性
     */

  public   PhysiqueTitleModel(String title,String tizhiOne,boolean tizhiOneMeasure,String tizhiTwo,boolean tizhiTwoMeasure,int gender){
        this.title = title;
        this.tizhiOne = tizhiOne;
        this.tizhiOneMeasure = tizhiOneMeasure;
        this.tizhiTwo = tizhiTwo;
        this.tizhiTwoMeasure = tizhiTwoMeasure;
        ArrayList<String> problemAnswer = new ArrayList<>();
        answer.add("没有(根本不)");
        answer.add("很少(有一点)");
        answer.add("有时(有些)");
        answer.add("经常(相当)");
        answer.add("总是(非常)");
        answer.addAll(problemAnswer);
        this.gender =gender;
    }

    /**
     * Takes the caller's labels instead of the standard five, so the size of answer, and with it
     * the range of choices, follows problemAnswer; the labels are copied, and the caller's list is
     * not kept.
     */
    public PhysiqueTitleModel(String title,String tizhiOne,boolean tizhiOneMeasure,String tizhiTwo,boolean tizhiTwoMeasure,ArrayList<String> problemAnswer,int gender){
         this.title = title;
        this.tizhiOne = tizhiOne;
        this.tizhiOneMeasure = tizhiOneMeasure;
        this.tizhiTwo = tizhiTwo;
        this.tizhiTwoMeasure = tizhiTwoMeasure;
        answer.addAll(problemAnswer);
        this.gender =gender;

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(title);
        parcel.writeString(tizhiOne);
        parcel.writeByte((byte) (tizhiOneMeasure ? 1 : 0));
        parcel.writeString(tizhiTwo);
        parcel.writeByte((byte) (tizhiTwoMeasure ? 1 : 0));
        parcel.writeStringList(answer);
        parcel.writeInt(gender);
        // finalChoice is written last and read last; any field added here needs a matching read at
        // the same position in the Parcel constructor.
        parcel.writeInt(finalChoice);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTizhiOne() {
        return tizhiOne;
    }

    public void setTizhiOne(String tizhiOne) {
        this.tizhiOne = tizhiOne;
    }

    public boolean isTizhiOneMeasure() {
        return tizhiOneMeasure;
    }

    public void setTizhiOneMeasure(boolean tizhiOneMeasure) {
        this.tizhiOneMeasure = tizhiOneMeasure;
    }

    public String getTizhiTwo() {
        return tizhiTwo;
    }

    public void setTizhiTwo(String tizhiTwo) {
        this.tizhiTwo = tizhiTwo;
    }

    public boolean isTizhiTwoMeasure() {
        return tizhiTwoMeasure;
    }

    public void setTizhiTwoMeasure(boolean tizhiTwoMeasure) {
        this.tizhiTwoMeasure = tizhiTwoMeasure;
    }

    public ArrayList<String> getAnswer() {
        return answer;
    }

    /**
     * Unlike the constructors, this keeps the caller's list itself, so later changes to that list
     * show here.
     */
    public void setAnswer(ArrayList<String> answer) {
        this.answer = answer;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public int getFinalChoice() {
        return finalChoice;
    }

    public void setFinalChoice(int finalChoice) {
        this.finalChoice = finalChoice;
    }
}
