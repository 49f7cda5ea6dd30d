/*
 * Wraps a list response whose entries describe submitted questionnaires. Whenever Gson reads or
 * writes an entry, its answer field goes through JsonStringAdapter. The other fields use Gson's
 * default mapping.
 */
package com.galtatec.lib_common.DataModel.report;

import com.galtatec.lib_common.DataModel.JsonStringAdapter;
import com.google.gson.annotations.JsonAdapter;

import java.util.List;

/**
 * 自己提交的体质问卷列表（questionnaire/hzy/myself/list）。每条与提交时的 TizhiTestAnswer 同字段。
 */
public class TizhiResultListData {

    public int code;
    public String message;
    public List<DataDTO> data;

    public static class DataDTO {
        public int id;
        public int age;
        /**
         * 各体质得分的 JSON 数组文本，点开结果时按 BodyConstitutionPoint 解析。
         */
        @JsonAdapter(JsonStringAdapter.class)
        public String answer;
        public String confirm;      //主体质
        public String tendency;     //倾向体质
        public int edition;         //1 完整版，其他为简易版
        /**
         * gender and isPinghe are ints here, unlike the String gender in HealthDetailData; unset
         * values read as 0.
         */
        public int gender;
        public int isPinghe;
        public String org;
        public String src;
        public int userId;
        public String userNumber;
        public String createTime;   //提交时间（时间戳或日期文本）
        public String updateTime;
    }
}
