package com.galtatec.lib_common.DataModel.Music;

// 音疗课程信息：课程状态、最后一次感受、听音次数与天数
public class HealthCourseInfoData {

    public int code;
    public String message;
    public DataDTO data;

    public static class DataDTO {
        /**
         * Course status. 3 means the course is due for a feeling check.
         */
        public int status;
        /**
         * Last reported feeling: 0 or 3 愉悦, 1 低落, 2 一般, 4 高涨.
         */
        public int lastFeeling;
        // 已听音次数(分钟)
        public int times;
        // 已听音天数
        public int days;

        public DataDTO() {
        }
    }
}
