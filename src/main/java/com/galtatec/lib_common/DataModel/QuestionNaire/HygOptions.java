/*
 * Describes one answer option of a questionnaire question, stored through LitePal because it
 * extends LitePalSupport. Besides its text it carries the sex and age range it applies to, a
 * selection flag, a mutual-exclusion setting, the text and score it yields, and the id of a child
 * question it reveals. It only holds values, so callers must keep StartAge at or below EndAge,
 * since no setter checks it.
 */
package com.galtatec.lib_common.DataModel.QuestionNaire;

import org.litepal.crud.LitePalSupport;

//选项模型表
public  class HygOptions extends LitePalSupport{

    private int id = 0; //选项ID
    private String QuestionNaireName = "";//问卷名，便于查询
    private int QuestionNaireId = 0;//问卷ID
    private String OptionsContent = "";//选项内容

    private int Sex = 0;//性别

    private int StartAge = 0;//起始年龄
    /**
     * With these defaults a new option covers ages 0 through 120 and Sex 0.
     */
    private int EndAge = 120;//结束年龄

    private boolean  SelectCheck = false;//是否已选择

    /**
     * Kept as a String, so comparisons must use equals rather than ==; the default is the text
     * "0", not the number.
     */
    private String Mutex = "0";//互斥设置

    private String TextResult = "";//固定文字输出
    /**
     * Defaults to 0.0 and is a double, so fractional scores are kept.
     */
    private double ScoreResult = 0.00;//分数输出

    private  int ChildrenSubjectId = 0;//本选项下显示的子问题Id


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getQuestionNaireName() {
        return QuestionNaireName;
    }

    public void setQuestionNaireName(String questionNaireName) {
        QuestionNaireName = questionNaireName;
    }

    public int getQuestionNaireId() {
        return QuestionNaireId;
    }

    public void setQuestionNaireId(int questionNaireId) {
        QuestionNaireId = questionNaireId;
    }

    public String getOptionsContent() {
        return OptionsContent;
    }

    public void setOptionsContent(String optionsContent) {
        OptionsContent = optionsContent;
    }



    public int getSex() {
        return Sex;
    }

    public void setSex(int sex) {
        Sex = sex;
    }

    public int getStartAge() {
        return StartAge;
    }

    public void setStartAge(int startAge) {
        StartAge = startAge;
    }

    public int getEndAge() {
        return EndAge;
    }

    public void setEndAge(int endAge) {
        EndAge = endAge;
    }

    public boolean isSelectCheck() {
        return SelectCheck;
    }

    public void setSelectCheck(boolean selectCheck) {
        SelectCheck = selectCheck;
    }

    public String getMutex() {
        return Mutex;
    }

    public void setMutex(String mutex) {
        Mutex = mutex;
    }

    public String getTextResult() {
        return TextResult;
    }

    public void setTextResult(String textResult) {
        TextResult = textResult;
    }

    public double getScoreResult() {
        return ScoreResult;
    }

    public void setScoreResult(double scoreResult) {
        ScoreResult = scoreResult;
    }

    public int getChildrenSubjectId() {
        return ChildrenSubjectId;
    }

    public void setChildrenSubjectId(int childrenSubjectId) {
        ChildrenSubjectId = childrenSubjectId;
    }
}
