package com.galtatec.lib_common.DataModel.report;

import java.util.List;

/**
 * 体质报告 answer 数组中的一项：一种体质的名称、原始总分和各题的作答。
 * 雷达图用 score 与 result 的题数换算成 0–100 分。由 fastjson 解析。
 */
public class V2TiZhiDetailData {

    public String name;          //体质名称，如 平和质
    public double score;         //原始总分
    public List<String> result;  //该体质各题的作答，一题一项

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public List<String> getResult() {
        return result;
    }

    public void setResult(List<String> result) {
        this.result = result;
    }
}
