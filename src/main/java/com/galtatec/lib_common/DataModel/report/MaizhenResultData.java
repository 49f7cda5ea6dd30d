/*
 * Wraps a pulse result response: a status code, a message and one V2PulseData payload.
 */
package com.galtatec.lib_common.DataModel.report;

/**
 * 脉诊报告（device/hzy/pulse/findById）的返回，data 为脉诊结果。
 */
public class MaizhenResultData {

    public int code;        //200 成功，500 没有记录
    public String message;
    public V2PulseData data;
}
