/*
 * Plain holder with public fields; isSelected starts false, so each new option begins unselected.
 */
package com.galtatec.lib_common.DataModel.Music;

/**
 * 睡前行为选项：名称、普通与选中时的图标资源 id，以及是否被选中
 */
public class MusicPreSleepBehavior {

    public String name;
    // drawable/mipmap 资源 id
    public int ico;
    public int selectedIco;
    public boolean isSelected = false;

    public MusicPreSleepBehavior() {
    }
}
