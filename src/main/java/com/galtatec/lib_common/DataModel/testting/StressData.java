/*
 * One stress test question, stored as a LitePal row: the question text and two option texts.
 * fastjson fills the private fields through the setters.
 */
package com.galtatec.lib_common.DataModel.testting;

import org.litepal.crud.LitePalSupport;

/**
 * 心理压力测试题（LitePal 表，fastjson 按 getter/setter 解析题库文件）：题目和两个选项
 */
public class StressData extends LitePalSupport {

    private String questions;
    private String option0;
    private String option1;

    /**
     * No-argument constructor, so LitePal and fastjson can create the object first.
     */
    public StressData() {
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
}
