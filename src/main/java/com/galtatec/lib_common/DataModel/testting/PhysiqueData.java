package com.galtatec.lib_common.DataModel.testting;

/**
 * 体质辨识题（LitePal 表，fastjson 按 getter/setter 解析题库文件）：题目、五个选项和题目计入的体质类型，与抑郁辨识题同形，自成一表
 */
public class PhysiqueData extends DepressedData {

    public PhysiqueData() {
    }
}
