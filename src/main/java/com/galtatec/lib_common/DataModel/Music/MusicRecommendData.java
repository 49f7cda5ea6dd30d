/*
 * Element of RecommendResponse.data; musicList holds Music items and stays null when the reply
 * leaves it out.
 */
package com.galtatec.lib_common.DataModel.Music;

import java.util.List;

// 推荐音乐：一次测试结果及按该结果推荐的音乐
public class MusicRecommendData {

    // 1 养生 2 助眠 3 解压
    public int type;
    public String result;
    public String updateTime;
    public List<Music> musicList;

    public MusicRecommendData() {
    }
}
