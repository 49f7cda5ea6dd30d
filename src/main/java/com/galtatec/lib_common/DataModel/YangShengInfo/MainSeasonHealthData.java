/*
 * Reply model with one level of nesting: data wraps the seasons list, and SeasonsDTO is a separate
 * static class beside DataDTO, not inside it.
 */
package com.galtatec.lib_common.DataModel.YangShengInfo;

import java.util.List;

/**
 * 首页应季养生（user/report/hzy/random/yangsheng）。data.seasons 为当季的养生条目，页面只显示第一条。
 */
public class MainSeasonHealthData {

    public int code;
    public String message;
    public DataDTO data;

    public static class DataDTO {
        public List<SeasonsDTO> seasons;
    }

    public static class SeasonsDTO {
        public int id;
        public String title;    //标题
        public String img;      //图片路径
        public String content;  //正文
    }
}
