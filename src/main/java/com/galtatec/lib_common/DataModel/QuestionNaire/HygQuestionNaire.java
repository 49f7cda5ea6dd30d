/*
 * Represents one questionnaire as a LitePal-backed record: its id and name, the ids and objects of
 * its questions, and the finished answer and score text. The two lists start as empty ArrayLists,
 * but the constructors replace them with the caller's lists. The list setters then clear and
 * refill whichever list is held at that time.
 */
package com.galtatec.lib_common.DataModel.QuestionNaire;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.LitePalSupport;

//问卷模型表
public  class HygQuestionNaire extends LitePalSupport {


    private int id = 0;//问卷序号
    private String QuestionNaireName = "";//问卷名称
    private List<Integer> list_subject_id = new ArrayList<>();//问卷的全部题目ID
    private List<HygSubject> list_subject = new ArrayList<>();//问卷的全部题目

    private String JsonResult = "";//完成问卷的全部结果
    private String ScoreResult = "";//完成问卷的全部结果评分


    private boolean  SelectCheck = false;//是否有勾选

    public HygQuestionNaire(int id,String questionNaireName, List<HygSubject> list_subject){

        this.id = id;
        this.QuestionNaireName = questionNaireName;
        // Stores the caller's list itself, not a copy, so later changes through either reference
        // are seen by both; list_subject_id stays an empty list.
        this.list_subject = list_subject;

    }


    public HygQuestionNaire(int id,String questionNaireName, List<Integer> list_subject_id, List<HygSubject> list_subject){

        this.id = id;
        this.QuestionNaireName = questionNaireName;
        this.list_subject_id = list_subject_id;
        this.list_subject = list_subject;

    }

    public HygQuestionNaire(int id,String questionNaireName, List<Integer> list_subject_id, List<HygSubject> list_subject,String jsonResult,String scoreResult,boolean selectCheck){

        this.id = id;
        this.QuestionNaireName = questionNaireName;
        this.list_subject_id = list_subject_id;
        this.list_subject = list_subject;
        this.JsonResult = jsonResult;
        this.ScoreResult = scoreResult;
        this.SelectCheck = selectCheck;


    }

    public HygQuestionNaire(){
    }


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

    public List<Integer> getList_subject_id() {
        return list_subject_id;
    }

    public void setList_subject_id(List<Integer> list_subject_id) {
        // Clears before copying, so the argument must be a different list from the one held, or
        // the result is empty; with an ArrayList held, a null argument makes addAll throw after
        // the list is already cleared.
        this.list_subject_id.clear();
        this.list_subject_id.addAll(list_subject_id);
    }

    public List<HygSubject> getlist_subject() {
        return list_subject;
    }

    public void setlist_subject(List<HygSubject> list_subject) {
        // Same clear-then-copy rule as setList_subject_id; if a constructor stored an unmodifiable
        // list, clear throws UnsupportedOperationException.
        this.list_subject.clear();
        this.list_subject.addAll(list_subject);
    }

    public String getJsonResult() {
        return JsonResult;
    }

    public void setJsonResult(String jsonResult) {
        JsonResult = jsonResult;
    }

    public String getScoreResult() {
        return ScoreResult;
    }

    public void setScoreResult(String scoreResult) {
        ScoreResult = scoreResult;
    }

    public boolean isSelectCheck() {
        return SelectCheck;
    }

    public void setSelectCheck(boolean selectCheck) {
        SelectCheck = selectCheck;
    }



}
