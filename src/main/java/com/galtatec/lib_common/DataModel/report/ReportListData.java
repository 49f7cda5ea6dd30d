/*
 * Wraps a report list response: a status code, a message and a list of ReportListDataInfo entries.
 */
package com.galtatec.lib_common.DataModel.report;

import java.util.List;

/**
 * 报告列表（user/report/hzy/listbyuserid）的返回，data 为该用户的全部报告。
 */
public class ReportListData {

    public int code;        //200 成功
    public String message;
    public List<ReportListDataInfo> data;
}
