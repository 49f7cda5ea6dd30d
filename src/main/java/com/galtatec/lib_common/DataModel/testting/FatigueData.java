package com.galtatec.lib_common.DataModel.testting;

/**
 * 疲劳辨识题（LitePal 表，fastjson 按 getter/setter 解析题库文件）：题目和五个选项，与焦虑辨识题同形，自成一表
 */
public class FatigueData extends AnxiousData {

    public FatigueData() {
    }
}
