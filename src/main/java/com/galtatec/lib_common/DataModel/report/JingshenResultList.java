/*
 * Wraps a list response: a status code, a message and a list of DataDTO entries. Each entry has an
 * id, type, result text, creation time and a local showMusic flag that starts false.
 */
package com.galtatec.lib_common.DataModel.report;

import java.util.List;

/**
 * 音乐疗愈（静心）问卷结果列表（music_healing/hzy/list）。
 */
public class JingshenResultList {

    public int code;
    public String message;
    public List<DataDTO> data;

    public static class DataDTO {
        public int id;
        public int type;            //问卷类型：1 养生疗愈问卷，其他为解压疗愈问卷
        public String result;       //问卷结果
        public String createTime;   //提交时间
        /**
         * 不是服务器字段：列表页给每种问卷的第一条置 true，这一行显示播放推荐音乐的入口。
         */
        public boolean showMusic;
    }
}
