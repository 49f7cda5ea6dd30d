/*
 * Holds one pulse capture: the hand, position and pressure type it came from, three sampled series
 * as text, a best-segment index range, several measured qualities as strings, and timestamps. Each
 * field has a getter and setter that only read or assign it, with no parsing or validation.
 */
package com.galtatec.lib_common.DataModel.report;

/**
 * 一代报告中的一次脉象采集。data0/data1/data2 为浮、中、沉三种压力下的采样，逗号分隔的整数。
 */
public class PulseDataDetail {

    /**
     * id identifies this capture; pulseId is a separate int field, and both stay 0 when unset.
     */
    public int id;    //主键
    public int pulseId;    //诊脉ID
    /**
     * Hand, position and pressure type are free-text strings. Nothing here restricts them to a
     * fixed set of values.
     */
    public String pulseHand;    //左右手
    public String pulsePos;    //寸关尺
    public String pulsePressureType;    //浮中沉
    /**
     * The three sample series stay as raw text. This class never splits or converts them, so
     * malformed values surface only where they are parsed.
     */
    public String data0;    //浮取采样
    public String data1;    //中取采样
    public String data2;    //沉取采样
    /**
     * startIndex and endIndex are plain ints. There is no check that start is below end or that
     * either lies inside the sample series, and both default to 0.
     */
    public int startIndex;    //最佳脉图起点
    public int endIndex;    //最佳脉图终点
    public String fluency;    //流利度
    public String tensionDegree;    //紧张度
    public String pulseForce;    //脉力
    /**
     * pulseRate is text, not a number, so a numeric comparison first needs a parse step that can
     * fail on non-digit input.
     */
    public String pulseRate;    //脉率
    public String pulseType;    //脉型
    /**
     * Dates and times are strings in whatever format the source supplies; no parsing happens here.
     */
    public String diagnosisDate;    //诊断日期
    public String pfu;    //节律均匀度
    public String sru;    //脉力均匀度
    public String createTime;    //创建时间
    public String updateTime;    //更新时间

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getPulseId() {
        return pulseId;
    }

    public void setPulseId(int pulseId) {
        this.pulseId = pulseId;
    }

    public String getPulseHand() {
        return pulseHand;
    }

    public void setPulseHand(String pulseHand) {
        this.pulseHand = pulseHand;
    }

    public String getPulsePos() {
        return pulsePos;
    }

    public void setPulsePos(String pulsePos) {
        this.pulsePos = pulsePos;
    }

    public String getPulsePressureType() {
        return pulsePressureType;
    }

    public void setPulsePressureType(String pulsePressureType) {
        this.pulsePressureType = pulsePressureType;
    }

    public String getData0() {
        return data0;
    }

    public void setData0(String data0) {
        this.data0 = data0;
    }

    public String getData1() {
        return data1;
    }

    public void setData1(String data1) {
        this.data1 = data1;
    }

    public String getData2() {
        return data2;
    }

    public void setData2(String data2) {
        this.data2 = data2;
    }

    public int getStartIndex() {
        return startIndex;
    }

    public void setStartIndex(int startIndex) {
        this.startIndex = startIndex;
    }

    public int getEndIndex() {
        return endIndex;
    }

    public void setEndIndex(int endIndex) {
        this.endIndex = endIndex;
    }

    public String getFluency() {
        return fluency;
    }

    public void setFluency(String fluency) {
        this.fluency = fluency;
    }

    public String getTensionDegree() {
        return tensionDegree;
    }

    public void setTensionDegree(String tensionDegree) {
        this.tensionDegree = tensionDegree;
    }

    public String getPulseForce() {
        return pulseForce;
    }

    public void setPulseForce(String pulseForce) {
        this.pulseForce = pulseForce;
    }

    public String getPulseRate() {
        return pulseRate;
    }

    public void setPulseRate(String pulseRate) {
        this.pulseRate = pulseRate;
    }

    public String getPulseType() {
        return pulseType;
    }

    public void setPulseType(String pulseType) {
        this.pulseType = pulseType;
    }

    public String getDiagnosisDate() {
        return diagnosisDate;
    }

    public void setDiagnosisDate(String diagnosisDate) {
        this.diagnosisDate = diagnosisDate;
    }

    public String getPfu() {
        return pfu;
    }

    public void setPfu(String pfu) {
        this.pfu = pfu;
    }

    public String getSru() {
        return sru;
    }

    public void setSru(String sru) {
        this.sru = sru;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
