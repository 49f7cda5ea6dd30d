/*
 * Reply for the health advice report: status code, message and advice grouped by category.
 */
package com.galtatec.lib_common.DataModel.report;

/**
 * 养生建议（yscontent2/hzy/findbyonlyids）的返回，data 为按分类划分的建议。
 */
public class YangshengResultData {

    public int code;        //200 成功，500 没有记录
    public String message;
    public V2HealthAdviceData data;
}
