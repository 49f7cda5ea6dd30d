/*
 * Holds one name and explanation pair. It is the item type of the analysis lists in V2PulseData
 * and V2TizhiData.
 */
package com.galtatec.lib_common.DataModel.report;

/**
 * 报告各板块（舌象、脉象、体质）附带的一条解析：名称和解释。
 */
public class PulseAnalyze {

    public String name;    //名称
    public String explain;    //解释

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getExplain() {
        return explain;
    }

    public void setExplain(String explain) {
        this.explain = explain;
    }
}
