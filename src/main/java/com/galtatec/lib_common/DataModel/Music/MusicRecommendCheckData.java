/*
 * Plain holder with public fields; isExpand starts false, so each new header row begins collapsed.
 */
package com.galtatec.lib_common.DataModel.Music;

/**
 * 推荐页的检测结果标题行：图标资源 id、结果、检测名称与日期，以及是否展开
 */
public class MusicRecommendCheckData {

    // 资源 id，不是图片地址
    public int checkLogo;
    public String checkResult;
    public String checkName;
    public String checkDate;
    public boolean isExpand = false;

    public MusicRecommendCheckData() {
    }
}
