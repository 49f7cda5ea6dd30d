/*
 * Holds a constitution result: an id, major and minor result strings, the answer text and a list
 * of PulseAnalyze items. Gson routes answer through JsonStringAdapter when reading or writing. The
 * getters and setters read or assign the same public fields.
 */
package com.galtatec.lib_common.DataModel.report;

import com.galtatec.lib_common.DataModel.JsonStringAdapter;
import com.google.gson.annotations.JsonAdapter;

import java.util.List;

/**
 * 体质辨识结果：主体质、兼夹体质、各体质得分（answer）和体质解析。
 */
public class V2TizhiData {

    public int id;
    public String majorResult;   //主体质
    public String minorResult;   //兼夹体质
    /**
     * V2TiZhiDetailData 数组的 JSON 文本，画雷达图时再解析。
     */
    @JsonAdapter(JsonStringAdapter.class)
    public String answer;
    /**
     * Reuses PulseAnalyze for name and explanation pairs. getPulseAnalyze returns the stored list
     * itself, so a null list stays null and edits made through it change this object.
     */
    public List<PulseAnalyze> pulseAnalyze;  //体质解析

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMajorResult() {
        return majorResult;
    }

    public void setMajorResult(String majorResult) {
        this.majorResult = majorResult;
    }

    public String getMinorResult() {
        return minorResult;
    }

    public void setMinorResult(String minorResult) {
        this.minorResult = minorResult;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public List<PulseAnalyze> getPulseAnalyze() {
        return pulseAnalyze;
    }

    public void setPulseAnalyze(List<PulseAnalyze> pulseAnalyze) {
        this.pulseAnalyze = pulseAnalyze;
    }
}
