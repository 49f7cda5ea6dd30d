/*
 * Wraps a constitution result response: a status code, a message and one V2TizhiData payload.
 */
package com.galtatec.lib_common.DataModel.report;

/**
 * 体质报告（tz/hzy/findById）的返回，data 为体质辨识结果。
 */
public class TizhiResultData {

    public int code;        //200 成功，500 没有记录
    public String message;
    public V2TizhiData data;
}
