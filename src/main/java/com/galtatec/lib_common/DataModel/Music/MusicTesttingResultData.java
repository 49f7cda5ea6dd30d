/*
 * Reply model for the body-and-mind test: a numeric code, a message and one DataDTO holding the
 * test type, the result text and the time of the last test, all behind getters and setters.
 */
package com.galtatec.lib_common.DataModel.Music;

// 身心测试结果：结果文字和测试时间
public class MusicTesttingResultData {

    public int code;
    public String message;
    /**
     * Stays null when the reply carries no data object, so read it only after a null check.
     */
    public DataDTO data;

    public static class DataDTO {
        private int type;
        private String result;
        /**
         * Time of the last test, as "yyyy-MM-dd HH:mm:ss".
         */
        private String updateTime;

        /**
         * Public no-argument constructor, so a parser can create the object before filling it.
         */
        public DataDTO() {
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getResult() {
            return result;
        }

        public void setResult(String result) {
            this.result = result;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }
    }
}
