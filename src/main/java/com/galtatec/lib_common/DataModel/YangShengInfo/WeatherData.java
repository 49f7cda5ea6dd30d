package com.galtatec.lib_common.DataModel.YangShengInfo;

import java.util.List;

/**
 * 高德天气接口（weatherInfo，实况）的返回，由 fastjson 解析。lives 为实况天气，首页只用第一条的天气和温度。
 */
public class WeatherData {

    public String status;   //1 成功，0 失败
    public String info;     //状态说明
    public List<LivesDTO> lives;

    public static class LivesDTO {
        public String city;         //城市
        public String weather;      //天气现象，如 晴
        public String temperature;  //实时气温，摄氏度
    }
}
