/*
 * Holds one summary record: a numeric id, a reportId kept as text, content and creation time. The
 * getter and setter pairs only read or assign these fields.
 */
package com.galtatec.lib_common.DataModel.report;

/**
 * 一代报告的摘要数据（report/collect/detail 返回的 data）。
 */
public class ReportSummaryData {

    public int id;    //唯一id
    /**
     * reportId is a String while id is an int, so the two cannot be compared directly.
     */
    public String reportId;    //报告id
    public String content;    //摘要内容
    public String createTime;    //创建时间

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getReportId() {
        return reportId;
    }

    public void setReportId(String reportId) {
        this.reportId = reportId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
