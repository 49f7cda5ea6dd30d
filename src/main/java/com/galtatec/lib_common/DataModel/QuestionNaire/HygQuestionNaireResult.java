/*
 * Records one completed questionnaire for one person as a LitePal-backed row: who took it, which
 * questionnaire, the main and secondary answer text and scores, the raw answer JSON, a result
 * level, the organisation details and two time stamps. Every field is a plain value with a getter
 * and a setter and no derived logic, so each must be set explicitly before the record is saved.
 * String fields start as empty strings rather than null, numbers start at 0, and Status starts at
 * 1.
 */
package com.galtatec.lib_common.DataModel.QuestionNaire;

import org.litepal.crud.LitePalSupport;

//问卷结果模型表
public class HygQuestionNaireResult extends LitePalSupport {


    private int id = 0;//结果序号
    /**
     * Set only through the constructor or its setter; the value is whatever count the caller
     * supplies.
     */
    private int CheckArrayListId = 0;//完成第几次

    private String PatientId = "";//受测者ID
    private String PatientName = "";//受测者姓名

    private String PatientPhone = "";//受测者手机号

    private int PatientSex = 0;//受测者性别

    private String PatientBirthday = "";//受测者生日
    /**
     * Kept separately from PatientBirthday; nothing here derives one from the other, so callers
     * set both.
     */
    private int PatientAge = 0;//年龄



    private int QuestionNaireId = 0;//完成的哪份问卷
    private String QuestionNaireName = "";//问卷名称


    private String MainAnswerContent = "";//完成问卷的主答案结果
    private double MainScore = 0.0;//完成问卷的主评分结果

    private String SecorndAnswerContent = "";//完成问卷的次要答案结果
    private double SecondScore = 0.0;//完成问卷的次要评分结果



    /**
     * Held as raw text; this class neither builds nor parses the JSON.
     */
    private String AnswerJSON = "";//选择结果的JSON字符串

    private int ResultLevel = 0;//结果等级


    private String OrgAddr = "";//机构地址
    private String OrgName = "";//机构名称
    private String OrgSrc = "";//机构LOGO
    /**
     * Starts at 1 for a new record, unlike the other numeric fields, which start at 0.
     */
    private int Status = 1;//状态


    /**
     * Plain strings with no format enforced and not updated automatically by this class; callers
     * write both times.
     */
    private String CreateTime = "";//创建时间
    private String UpdateTime = "";//更新时间



    /**
     * The only constructor, so every instance built in code must supply the completion count; all
     * other fields keep their defaults until their setters run.
     */
    public HygQuestionNaireResult(int checkArrayListId){

        this.CheckArrayListId = checkArrayListId;

    }



    public int getCheckArrayListId() {
        return CheckArrayListId;
    }

    public void setCheckArrayListId(int checkArrayListId) {
        CheckArrayListId = checkArrayListId;
    }


    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int status) {
        Status = status;
    }

    public String getPatientId() {
        return PatientId;
    }

    /**
     * Passing null replaces the empty-string default, so the getter can return null afterwards;
     * the same holds for every String setter here.
     */
    public void setPatientId(String patientId) {
        PatientId = patientId;
    }

    public String getPatientName() {
        return PatientName;
    }

    public void setPatientName(String patientName) {
        PatientName = patientName;
    }

    public String getPatientPhone() {
        return PatientPhone;
    }

    public void setPatientPhone(String patientPhone) {
        PatientPhone = patientPhone;
    }

    public int getPatientSex() {
        return PatientSex;
    }

    public void setPatientSex(int patientSex) {
        PatientSex = patientSex;
    }

    public String getPatientBirthday() {
        return PatientBirthday;
    }

    public void setPatientBirthday(String patientBirthday) {
        PatientBirthday = patientBirthday;
    }

    public int getPatientAge() {
        return PatientAge;
    }

    public void setPatientAge(int patientAge) {
        PatientAge = patientAge;
    }

    public int getQuestionNaireId() {
        return QuestionNaireId;
    }

    public void setQuestionNaireId(int questionNaireId) {
        QuestionNaireId = questionNaireId;
    }

    public String getQuestionNaireName() {
        return QuestionNaireName;
    }

    public void setQuestionNaireName(String questionNaireName) {
        QuestionNaireName = questionNaireName;
    }

    public String getMainAnswerContent() {
        return MainAnswerContent;
    }

    public void setMainAnswerContent(String mainAnswerContent) {
        MainAnswerContent = mainAnswerContent;
    }

    public double getMainScore() {
        return MainScore;
    }

    public void setMainScore(double mainScore) {
        // MainScore and SecondScore are independent doubles; nothing here combines them into a
        // total.
        MainScore = mainScore;
    }

    public String getSecorndAnswerContent() {
        return SecorndAnswerContent;
    }

    public void setSecorndAnswerContent(String secorndAnswerContent) {
        SecorndAnswerContent = secorndAnswerContent;
    }

    public double getSecondScore() {
        return SecondScore;
    }

    public void setSecondScore(double secondScore) {
        SecondScore = secondScore;
    }


    public String getAnswerJSON() {
        return AnswerJSON;
    }

    public void setAnswerJSON(String answerJSON) {
        AnswerJSON = answerJSON;
    }

    public int getResultLevel() {
        return ResultLevel;
    }

    public void setResultLevel(int resultLevel) {
        ResultLevel = resultLevel;
    }

    public String getOrgAddr() {
        return OrgAddr;
    }

    public void setOrgAddr(String orgAddr) {
        OrgAddr = orgAddr;
    }

    public String getOrgName() {
        return OrgName;
    }

    public void setOrgName(String orgName) {
        OrgName = orgName;
    }

    public String getOrgSrc() {
        return OrgSrc;
    }

    public void setOrgSrc(String orgSrc) {
        OrgSrc = orgSrc;
    }

    public String getCreateTime() {
        return CreateTime;
    }

    public void setCreateTime(String createTime) {
        CreateTime = createTime;
    }

    public String getUpdateTime() {
        return UpdateTime;
    }

    public void setUpdateTime(String updateTime) {
        UpdateTime = updateTime;
    }
}
