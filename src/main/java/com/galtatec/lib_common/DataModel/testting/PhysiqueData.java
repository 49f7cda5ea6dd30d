package com.galtatec.lib_common.DataModel.testting;

import org.litepal.crud.LitePalSupport;

/**
 * 体质辨识题（LitePal 表，fastjson 按 getter/setter 解析题库文件）：题目、五个选项和题目计入的体质类型
 */
public class PhysiqueData extends LitePalSupport {

    private String questions;
    private String option0;
    private String option1;
    private String option2;
    private String option3;
    private String option4;
    private String type;

    public PhysiqueData() {
    }

    public String getQuestions() {
        return questions;
    }

    public void setQuestions(String questions) {
        this.questions = questions;
    }

    public String getOption0() {
        return option0;
    }

    public void setOption0(String option0) {
        this.option0 = option0;
    }

    public String getOption1() {
        return option1;
    }

    public void setOption1(String option1) {
        this.option1 = option1;
    }

    public String getOption2() {
        return option2;
    }

    public void setOption2(String option2) {
        this.option2 = option2;
    }

    public String getOption3() {
        return option3;
    }

    public void setOption3(String option3) {
        this.option3 = option3;
    }

    public String getOption4() {
        return option4;
    }

    public void setOption4(String option4) {
        this.option4 = option4;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
