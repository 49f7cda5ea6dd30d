/*
 * Wraps a count response: a status code, a message and a DataDTO of three int counts, each 0 when
 * absent.
 */
package com.galtatec.lib_common.DataModel.report;

/**
 * 我的报告数量（my/hzy/report_count）：体检报告、体质问卷、音乐疗愈问卷各已上传几份。
 */
public class ReportCountData {

    public int code;
    public String message;
    public DataDTO data;

    public static class DataDTO {
        public int reportCount;         //体检报告数
        public int questionnaireCount;  //体质问卷数
        public int musicHealingCount;   //音乐疗愈问卷数
    }
}
