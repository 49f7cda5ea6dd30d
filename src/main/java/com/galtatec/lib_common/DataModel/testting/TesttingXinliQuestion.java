/*
 * Models one question with its list of TesttingAnswer options and a type string. The convenience
 * constructors build the option list from plain strings with every option unchosen, except the
 * eight-argument one, which can mark the first option chosen. Callers then read or replace the
 * list through the getters and setters. The getter hands out the stored list itself, so changes
 * made through it show up in this question.
 */
package com.galtatec.lib_common.DataModel.testting;

import java.util.ArrayList;

public class TesttingXinliQuestion {

    String question;
    ArrayList<TesttingAnswer> arrayList;
    /**
     * The string-based constructors set this to an empty string, and the no-argument constructor
     * leaves it null.
     */
    String type;

    public TesttingXinliQuestion(String question, ArrayList<TesttingAnswer> arrayList, String type) {
        this.question = question;
        this.arrayList = arrayList;
        this.type = type;
    }

    /**
     * 答案以逗号分隔
     */
    public TesttingXinliQuestion(String question, String answer) {
        // Each comma-separated piece becomes one unchosen option, so "A,B,C" gives three options.
        // String.split drops trailing empty pieces, so "A,B," gives two, "" gives one empty
        // option, and a null answer throws NullPointerException.
        this.question = question;
        arrayList = new ArrayList<>();
        String[] split = answer.split(",");
        for (String ans : split) {
            arrayList.add(new TesttingAnswer(ans, false));
        }
        type = "";
    }

    public TesttingXinliQuestion(String question, String s0, String s1) {
        this.question = question;
        arrayList = new ArrayList<>();
        arrayList.add(new TesttingAnswer(s0, false));
        arrayList.add(new TesttingAnswer(s1, false));
        type = "";
    }


    public TesttingXinliQuestion(String question, String s0, String s1, String s2, String s3) {
        this.question = question;
        arrayList = new ArrayList<>();
        arrayList.add(new TesttingAnswer(s0, false));
        arrayList.add(new TesttingAnswer(s1, false));
        arrayList.add(new TesttingAnswer(s2, false));
        arrayList.add(new TesttingAnswer(s3, false));
        type = "";
    }

    public TesttingXinliQuestion(String question, String s0, String s1, String s2, String s3, String s4) {
        this.question = question;
        arrayList = new ArrayList<>();
        arrayList.add(new TesttingAnswer(s0, false));
        arrayList.add(new TesttingAnswer(s1, false));
        arrayList.add(new TesttingAnswer(s2, false));
        arrayList.add(new TesttingAnswer(s3, false));
        arrayList.add(new TesttingAnswer(s4, false));
        type = "";
    }

    /**
     * Always builds exactly five options and takes type from the caller instead of defaulting it
     * to empty.
     */
    public TesttingXinliQuestion(String question, String s0, String s1, String s2, String s3, String s4, boolean isChoose, String type) {
        this.question = question;
        arrayList = new ArrayList<>();
        // The first option starts chosen when isChoose is set; the rest start unchosen.
        TesttingAnswer testtingAnswer = new TesttingAnswer(s0, isChoose);
        arrayList.add(testtingAnswer);
        arrayList.add(new TesttingAnswer(s1, false));
        arrayList.add(new TesttingAnswer(s2, false));
        arrayList.add(new TesttingAnswer(s3, false));
        arrayList.add(new TesttingAnswer(s4, false));
        this.type = type;
    }

    /**
     * Leaves question, list and type null until the setters are called.
     */
    public TesttingXinliQuestion() {
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public ArrayList<TesttingAnswer> getArrayList() {
        return arrayList;
    }

    public void setArrayList(ArrayList<TesttingAnswer> arrayList) {
        this.arrayList = arrayList;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "TesttingXinliQuestion{" +
                "question='" + question + '\'' +
                ", arrayList=" + arrayList +
                ", score=" + type +
                '}';
    }
}
