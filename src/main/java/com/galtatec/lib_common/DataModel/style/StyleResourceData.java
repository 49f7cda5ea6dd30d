/*
 * Groups the int ids for one time-of-day style, so a screen can apply the page background, both
 * top images and the rounded background together. Values come in through the constructor and can
 * be replaced through the setters. Nothing here checks that an id is valid or that position stays
 * within 1 to 4.
 */
package com.galtatec.lib_common.DataModel.style;

/**
 * 一套按时段切换的界面风格资源：背景图、顶部小图、顶部大图、圆角背景和风格序号(1-4)
 */
public class StyleResourceData {

    private int timeBgId;      // 整页背景图
    private int timeTopId;     // 顶部图片
    private int timeTopBgId;   // 顶部大图
    private int corBgId;       // 圆角背景
    private int position;      // 风格序号

    /**
     * Arguments follow the field order: page background, top image, large top image, rounded
     * background, then style number. Swapping two of them still compiles but shows the wrong
     * image.
     */
    public StyleResourceData(int timeBgId, int timeTopId, int timeTopBgId, int corBgId, int position) {
        this.timeBgId = timeBgId;
        this.timeTopId = timeTopId;
        this.timeTopBgId = timeTopBgId;
        this.corBgId = corBgId;
        this.position = position;
    }

    public int getTimeBgId() {
        return timeBgId;
    }

    public void setTimeBgId(int timeBgId) {
        this.timeBgId = timeBgId;
    }

    public int getTimeTopId() {
        return timeTopId;
    }

    public void setTimeTopId(int timeTopId) {
        this.timeTopId = timeTopId;
    }

    public int getTimeTopBgId() {
        return timeTopBgId;
    }

    public void setTimeTopBgId(int timeTopBgId) {
        this.timeTopBgId = timeTopBgId;
    }

    public int getCorBgId() {
        return corBgId;
    }

    public void setCorBgId(int corBgId) {
        this.corBgId = corBgId;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
