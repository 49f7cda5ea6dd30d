/*
 * Reply for the tongue and face report: status code, message and results.
 */
package com.galtatec.lib_common.DataModel.report;

/**
 * 舌面诊报告（wangzhen/hzy/findById）的返回，data 为舌象与面象结果。
 */
public class WangzhenResultData {

    public int code;        //200 成功，500 没有记录
    public String message;
    public V2TongueData data;
}
