/*
 * Reply for the consultation report: status code, message and the syndrome result.
 */
package com.galtatec.lib_common.DataModel.report;

/**
 * 问诊报告（zxinfo2/hzy/findById）的返回，data 为证型结果。
 */
public class ZhengxingResultData {

    public int code;        //200 成功，500 没有记录
    public String message;
    public V2ZhengXingDetailData data;
}
