/*
 * Holds one pulse result: an id, the overall diagnosis text, left and right hand type strings, and
 * a list of PulseDataDetail captures. The getters and setters only read and assign fields.
 * getPulseDatas returns the stored list itself, so changes made through it show in this object.
 */
package com.galtatec.lib_common.DataModel.report;

import java.util.List;

/**
 * 一代报告的脉象结果（report/pulse/detail）：综合诊断、左右手脉型和各次采集。由 fastjson 解析。
 */
public class PulseData {

    public int id;
    public String pulseZhenduan;            //脉诊综合诊断
    public String leftType;                 //左手脉型
    public String rightType;                //右手脉型
    /**
     * Null until it is set, so callers that iterate it must check for null as well as for an empty
     * list.
     */
    public List<PulseDataDetail> pulseDatas; //各次采集

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPulseZhenduan() {
        return pulseZhenduan;
    }

    public void setPulseZhenduan(String pulseZhenduan) {
        this.pulseZhenduan = pulseZhenduan;
    }

    public String getLeftType() {
        return leftType;
    }

    public void setLeftType(String leftType) {
        this.leftType = leftType;
    }

    public String getRightType() {
        return rightType;
    }

    public void setRightType(String rightType) {
        this.rightType = rightType;
    }

    public List<PulseDataDetail> getPulseDatas() {
        return pulseDatas;
    }

    public void setPulseDatas(List<PulseDataDetail> pulseDatas) {
        this.pulseDatas = pulseDatas;
    }
}
