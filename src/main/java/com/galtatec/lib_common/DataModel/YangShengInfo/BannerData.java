/*
 * Public-field reply model; data stays null when the reply leaves it out, and DataDTO has only the
 * implicit no-argument constructor.
 */
package com.galtatec.lib_common.DataModel.YangShengInfo;

import java.util.List;

/**
 * 首页 banner 列表（banner/hzy/list）。每条有标题、图片和正文，即 BannerContentActivity 所显示的内容。
 */
public class BannerData {

    public int code;
    public String message;
    public List<DataDTO> data;

    public static class DataDTO {
        public int id;
        public String title;    //标题
        public String img;      //图片路径
        public String content;  //正文
    }
}
