/*
 * Mutable holder whose public fields are also reachable through getters and setters; setSelect
 * changes only this row, so marking one option as active does not clear the others.
 */
package com.galtatec.lib_common.DataModel.Music;

/**
 * 定时关闭选项：一行显示的文字和该行是否为当前生效的选项
 */
public class ClockData {

    public String name;
    public boolean isSelect;

    public ClockData(String name, boolean isSelect) {
        this.name = name;
        this.isSelect = isSelect;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }
}
