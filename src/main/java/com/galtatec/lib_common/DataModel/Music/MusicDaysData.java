/*
 * Reply whose data field is a single integer, not an object or a list.
 */
package com.galtatec.lib_common.DataModel.Music;

// 累计听音天数
public class MusicDaysData {

    public int code;
    public String message;
    // 天数
    public int data;
}
