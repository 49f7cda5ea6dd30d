/*
 * Describes one question of a questionnaire as a LitePal-backed record: its text, the sex and age
 * range it targets, its type and score settings, its place in a question tree via Hierarchy and
 * ParentSubjectId, and an attached HygSubjectOptions object. Values are only stored; the one
 * method with a side effect is setHygSubjectOptions, which also writes a debug log line.
 */
package com.galtatec.lib_common.DataModel.QuestionNaire;

import android.util.Log;

import org.litepal.crud.LitePalSupport;

//问题模型表
public  class HygSubject extends LitePalSupport{

    private int id = 0; //题目ID
    private String QuestionNaireName = "";//问卷名，便于查询
    private int QuestionNaireId = 0;//问卷ID
    private String SubjectContent = "";//题目内容

    private int Sex = 0;//性别
    private int StartAge = 0;//起始年龄
    /**
     * A new question therefore spans ages 0 through 120 with Sex 0 until the setters change them;
     * no setter checks that StartAge stays at or below EndAge.
     */
    private int EndAge = 120;//结束年龄

    private boolean  SelectCheck = false;//是否已选择

    /**
     * Defaults to the text "choice", so getSubjectType returns that until a type is set; compare
     * it with equals.
     */
    private String SubjectType="choice";//题目类型，默认"choice"

    private double SubjectScore=0.0;//题目得分

    private String SubjectTypeOne="";//题目类型一

    /**
     * Both measure flags start true, while both type strings start empty.
     */
    private boolean  ScoreOneMeasure = true;//类型一得分是否是制式分

    private String SubjectTypeTwo="";//题目类型二

    private boolean  ScoreTwoMeasure = true;//类型二得分是否是制式分

    private String TextResult = "";//固定文字输出
    private double ScoreResult = 0.00;//分数输出

    private int Hierarchy = 0;//题目层级

    /**
     * Together with Hierarchy this links a question to its parent; both start at 0 and only
     * callers set them.
     */
    private int ParentSubjectId =0;//父题目ID

    private  int SubjectOptionsId = 0;//题目选项ID

    /**
     * Each new HygSubject starts with its own freshly built HygSubjectOptions, so
     * getHygSubjectOptions does not return null unless null is passed to the setter.
     */
    private HygSubjectOptions hygSubjectOptions = new HygSubjectOptions();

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

    public String getSubjectContent() {
        return SubjectContent;
    }

    public void setSubjectContent(String subjectContent) {
        SubjectContent = subjectContent;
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

    public String getSubjectType() {
        return SubjectType;
    }

    public void setSubjectType(String subjectType) {
        SubjectType = subjectType;
    }

    public double getSubjectScore() {
        return SubjectScore;
    }

    public void setSubjectScore(double subjectScore) {
        SubjectScore = subjectScore;
    }

    public String getSubjectTypeOne() {
        return SubjectTypeOne;
    }

    public void setSubjectTypeOne(String subjectTypeOne) {
        SubjectTypeOne = subjectTypeOne;
    }

    public boolean isScoreOneMeasure() {
        return ScoreOneMeasure;
    }

    public void setScoreOneMeasure(boolean scoreOneMeasure) {
        ScoreOneMeasure = scoreOneMeasure;
    }

    public String getSubjectTypeTwo() {
        return SubjectTypeTwo;
    }

    public void setSubjectTypeTwo(String subjectTypeTwo) {
        SubjectTypeTwo = subjectTypeTwo;
    }

    public boolean isScoreTwoMeasure() {
        return ScoreTwoMeasure;
    }

    public void setScoreTwoMeasure(boolean scoreTwoMeasure) {
        ScoreTwoMeasure = scoreTwoMeasure;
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

    public int getHierarchy() {
        return Hierarchy;
    }

    public void setHierarchy(int hierarchy) {
        Hierarchy = hierarchy;
    }

    public int getParentSubjectId() {
        return ParentSubjectId;
    }

    public void setParentSubjectId(int parentSubjectId) {
        ParentSubjectId = parentSubjectId;
    }

    public int getSubjectOptionsId() {
        return SubjectOptionsId;
    }

    public void setSubjectOptionsId(int subjectOptionsId) {
        SubjectOptionsId = subjectOptionsId;
    }



    public HygSubjectOptions getHygSubjectOptions() {
        return hygSubjectOptions;
    }

    public void setHygSubjectOptions(HygSubjectOptions hygSubjectOptions) {
        // The reference is stored as passed, not copied, so later changes to that object show
        // here.
        this.hygSubjectOptions = hygSubjectOptions;
        // Reads the id of the object just stored; a null argument is kept in the field and then
        // makes this call throw NullPointerException.
        Log.d("HygSubjectOptions", "-  -赋值了"+this.hygSubjectOptions.getId());
    }
}
