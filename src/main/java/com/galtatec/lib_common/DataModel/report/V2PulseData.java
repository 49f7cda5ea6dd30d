package com.galtatec.lib_common.DataModel.report;

import java.util.List;

/**
 * 脉诊结果：综合诊断、左右手脉型、最终脉型、每次采集的脉图数据和脉象解析。
 */
public class V2PulseData {

    public int id;
    public String pulseZhenduan;   //脉诊综合诊断
    public String leftType;        //左手脉型，一个字一种脉，如 浮数
    public String rightType;       //右手脉型
    public String spaerCol0;       //最终脉型
    public List<PulseDataListDTO> pulseDataList;  //每次采集的数据
    public List<PulseAnalyze> pulseAnalyze;       //脉象解析

    /**
     * 一次脉图采集。data0/data1/data2 为浮、中、沉取的采样，逗号分隔的整数；
     * startIndex 到 endIndex 为最佳脉图的区间。
     */
    public static class PulseDataListDTO {
        public int id;
        public String pulseHand;          //左右手
        public String pulsePos;           //寸关尺
        public String pulsePressureType;  //浮中沉
        public String pulseForce;         //脉力
        public String fluency;            //流利度
        public String tensionDegree;      //紧张度
        public String pulseRate;          //脉率，整数文本
        public String pfu;                //节律均匀度
        public String sru;                //脉力均匀度
        public int startIndex;            //最佳脉图起点
        public int endIndex;              //最佳脉图终点
        public String data0;              //浮取采样
        public String data1;              //中取采样
        public String data2;              //沉取采样
    }
}
