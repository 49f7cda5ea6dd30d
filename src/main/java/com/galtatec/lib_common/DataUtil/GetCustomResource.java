/*
 * Maps display inputs to Android resource ids from this module's R class: a position to one of
 * twelve time images, weather and season text to icons by substring, a solar-term name to its
 * icon, and an hour or index to one of four StyleResourceData bundles. Every method is static and
 * keeps no state. Most fall back to a default resource when nothing matches, while the solar-term
 * lookup returns 0 and the time-image lookup throws on a bad position. The three style methods
 * share the same four resource sets, each tagged with a number from 1 to 4.
 */
package com.galtatec.lib_common.DataUtil;

import com.galtatec.lib_common.DataModel.style.StyleResourceData;
import com.galtatec.lib_common.R;

import java.util.Calendar;

/**
 * 描述:此处为私有资源调用
 */
public class GetCustomResource {
    /**
     * 获取12时辰头像
     */
    public static int getTime12Image(int position) {
        // The array is rebuilt on each call, and its order makes position 0 give time12_01_ic and
        // position 11 give time12_12_ic.
        int[] resources = {R.mipmap.time12_01_ic,
                R.mipmap.time12_02_ic,
                R.mipmap.time12_03_ic,
                R.mipmap.time12_04_ic,
                R.mipmap.time12_05_ic,
                R.mipmap.time12_06_ic,
                R.mipmap.time12_07_ic,
                R.mipmap.time12_08_ic,
                R.mipmap.time12_09_ic,
                R.mipmap.time12_10_ic,
                R.mipmap.time12_11_ic,
                R.mipmap.time12_12_ic};
        // Position must be 0 to 11; anything else throws ArrayIndexOutOfBoundsException.
        return resources[position];
    }

    /**
     * 获取天气头像
     */
    public static int getWeatherImage(String name) {
        // Checks run top to bottom and the first match wins, so longer names must come before
        // their shorter parts: "雷阵雨" and "大雨" before "雨", and "大雪" before "雪". Because "晴" and "云"
        // are tested first, a name containing both "云" and "雨" gets the cloudy icon. With no
        // match, the sunny icon stays as the default, and a null name throws NullPointerException.
        int res = R.mipmap.weather_ic_qing;
        if (name.contains("晴")) {
            res = R.mipmap.weather_ic_qing;
        } else if (name.contains("云")) {
            res = R.mipmap.weather_ic_duoyun;
        } else if (name.contains("雷阵雨")) {
            res = R.mipmap.weather_ic_leizhenyu;
        } else if (name.contains("大雨")) {
            res = R.mipmap.weather_ic_dayu;
        } else if (name.contains("雨")) {
            res = R.mipmap.weather_ic_xiaoyu;
        } else if (name.contains("大雪")) {
            res = R.mipmap.weather_ic_daxue;
        } else if (name.contains("雪")) {
            res = R.mipmap.weather_ic_xiaoxue;
        }

        return res;
    }

    /**
     * 获取季节图片
     */
    public static int getSeasonImage(String name) {
        // Returns season_01_ic both for a name containing "春" and for a name matching none of the
        // four characters; the first character found, in check order, decides the result.
        int res = R.mipmap.season_01_ic;
        if (name.contains("春")) {
            res = R.mipmap.season_01_ic;
        } else if (name.contains("夏")) {
            res = R.mipmap.season_02_ic;
        } else if (name.contains("秋")) {
            res = R.mipmap.season_03_ic;
        } else if (name.contains("冬")) {
            res = R.mipmap.season_04_ic;
        }
        return res;
    }

    public static int getSolarTermsImageId(String dateInfoToday_jieqi) {
        // Needs an exact match on one of the 24 names, so anything else, including extra spaces,
        // leaves 0. Zero is not a valid resource id, so callers should check for it. A null
        // argument makes the string switch throw NullPointerException.
        int res = 0;
        switch (dateInfoToday_jieqi) {
            case "芒种":
                res = R.mipmap.mangzhong_ic;
                break;
            case "惊蛰":
                res = R.mipmap.jingzhe_ic;
                break;
            case "春分":
                res = R.mipmap.chunfen_ic;
                break;
            case "清明":
                res = R.mipmap.qingming_ic;
                break;
            case "谷雨":
                res = R.mipmap.guyu_ic;
                break;
            case "立春":
                res = R.mipmap.lichun_ic;
                break;
            case "雨水":
                res = R.mipmap.yushui_ic;
                break;
            case "立夏":
                res = R.mipmap.lixia_ic;
                break;
            case "小满":
                res = R.mipmap.xiaoman_ic;
                break;
            case "立秋":
                res = R.mipmap.liqiu_ic;
                break;
            case "大暑":
                res = R.mipmap.dashu_ic;
                break;
            case "小暑":
                res = R.mipmap.xiaoshu_ic;
                break;
            case "立冬":
                res = R.mipmap.lidong_ic;
                break;
            case "寒露":
                res = R.mipmap.hanlu_ic;
                break;
            case "白露":
                res = R.mipmap.bailu_ic;
                break;
            case "夏至":
                res = R.mipmap.xiazhi_ic;
                break;
            case "秋分":
                res = R.mipmap.qiufen_ic;
                break;
            case "霜降":
                res = R.mipmap.shuangjiang_ic;
                break;
            case "冬至":
                res = R.mipmap.dongzhi_ic;
                break;
            case "大寒":
                res = R.mipmap.dahan_ic;
                break;
            case "小寒":
                res = R.mipmap.xiaohan_ic;
                break;
            case "处暑":
                res = R.mipmap.chushu_ic;
                break;
            case "大雪":
                res = R.mipmap.daxue_ic;
                break;
            case "小雪":
                res = R.mipmap.xiaoxue_ic;
                break;
            default:
                break;
        }
        return res;
    }

    public static StyleResourceData getStyleResouce() {
        // Starts from style 2 so that hour 0, which none of the ranges below cover, still gets a
        // result.
        StyleResourceData styleResourceData = new StyleResourceData(R.mipmap.time2_bg,
                R.mipmap.time2_top_ic,
                R.mipmap.time2_top_big,
                R.drawable.cor_gray_solid_style2,
                2);
        // Calendar.getInstance uses the device's default time zone, so the result depends on the
        // local hour at the moment of the call.
        Calendar dar = Calendar.getInstance();
        // HOUR_OF_DAY runs from 0 to 23, so the <= 24 bound below only ever sees 19 to 23 here.
        // The ranges do not overlap, so at most one branch replaces the default: 3 gives style 1,
        // 9 gives 2, 15 gives 3, and 21 gives 4.
        int hour = dar.get(Calendar.HOUR_OF_DAY);
        if (hour < 7 && hour >= 1) {
            styleResourceData = new StyleResourceData(R.mipmap.time1_bg,
                    R.mipmap.time1_top_ic,
                    R.mipmap.time1_top_big,
                    R.drawable.cor_gray_solid_style1,
                    1);
        }
        if (hour < 13 && hour >= 7) {
            styleResourceData = new StyleResourceData(R.mipmap.time2_bg,
                    R.mipmap.time2_top_ic,
                    R.mipmap.time2_top_big,
                    R.drawable.cor_gray_solid_style2,
                    2);
        }
        if (hour < 19 && hour >= 13) {
            styleResourceData = new StyleResourceData(R.mipmap.time3_bg,
                    R.mipmap.time3_top_ic,
                    R.mipmap.time3_top_big,
                    R.drawable.cor_gray_solid_style3,
                    3);
        }
        if (hour <= 24 && hour >= 19) {
            styleResourceData = new StyleResourceData(R.mipmap.time4_bg,
                    R.mipmap.time4_top_ic,
                    R.mipmap.time4_top_big,
                    R.drawable.cor_gray_solid_style4,
                    4);
        }

        return styleResourceData;

    }

    /**
     * Uses the same ranges as getStyleResouce but for a hour given by the caller. Hour 0, negative
     * values and values above 24 keep the style 2 default, while 24 gives style 4.
     */
    public static StyleResourceData getStyleResouceByHour(int hour) {
        StyleResourceData styleResourceData = new StyleResourceData(R.mipmap.time2_bg,
                R.mipmap.time2_top_ic,
                R.mipmap.time2_top_big,
                R.drawable.cor_gray_solid_style2,
                2);
        if (hour < 7 && hour >= 1) {
            styleResourceData = new StyleResourceData(R.mipmap.time1_bg,
                    R.mipmap.time1_top_ic,
                    R.mipmap.time1_top_big,
                    R.drawable.cor_gray_solid_style1,
                    1);
        }
        if (hour < 13 && hour >= 7) {
            styleResourceData = new StyleResourceData(R.mipmap.time2_bg,
                    R.mipmap.time2_top_ic,
                    R.mipmap.time2_top_big,
                    R.drawable.cor_gray_solid_style2,
                    2);
        }
        if (hour < 19 && hour >= 13) {
            styleResourceData = new StyleResourceData(R.mipmap.time3_bg,
                    R.mipmap.time3_top_ic,
                    R.mipmap.time3_top_big,
                    R.drawable.cor_gray_solid_style3,
                    3);
        }
        if (hour <= 24 && hour >= 19) {
            styleResourceData = new StyleResourceData(R.mipmap.time4_bg,
                    R.mipmap.time4_top_ic,
                    R.mipmap.time4_top_big,
                    R.drawable.cor_gray_solid_style4,
                    4);
        }
        return styleResourceData;
    }

    public static StyleResourceData getStyleResouceByIndex(int index) {
        StyleResourceData styleResourceData = new StyleResourceData(R.mipmap.time2_bg,
                R.mipmap.time2_top_ic,
                R.mipmap.time2_top_big,
                R.drawable.cor_gray_solid_style2,
                2);
        // Cycles the styles so that index 1, 2, 3 and 4 give styles 1, 2, 3 and 4, and index 5
        // starts over at style 1. Java's % keeps the sign, so a negative index such as -1 gives
        // -1, matches no case and keeps the style 2 default.
        switch (index % 4) {
            case 0:
                styleResourceData = new StyleResourceData(R.mipmap.time4_bg,
                        R.mipmap.time4_top_ic,
                        R.mipmap.time4_top_big,
                        R.drawable.cor_gray_solid_style4,
                        4);

                break;
            case 1:
                styleResourceData = new StyleResourceData(R.mipmap.time1_bg,
                        R.mipmap.time1_top_ic,
                        R.mipmap.time1_top_big,
                        R.drawable.cor_gray_solid_style1,
                        1);
                break;
            case 2:
                styleResourceData = new StyleResourceData(R.mipmap.time2_bg,
                        R.mipmap.time2_top_ic,
                        R.mipmap.time2_top_big,
                        R.drawable.cor_gray_solid_style2,
                        2);
                break;
            case 3:
                styleResourceData = new StyleResourceData(R.mipmap.time3_bg,
                        R.mipmap.time3_top_ic,
                        R.mipmap.time3_top_big,
                        R.drawable.cor_gray_solid_style3,
                        3);
                break;
        }
        return styleResourceData;
    }


}
