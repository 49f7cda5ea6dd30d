package com.galtatec.lib_common.Time12Data;

import com.galtatec.lib_common.DataModel.YangShengInfo.ShiChenYangShengData;
import com.galtatec.lib_common.DataUtil.GetCustomResource;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

/**
 * 十二时辰养生数据: the twelve two-hour periods in order from 子时 (23:00-01:00, index 0) to 亥时
 * (21:00-23:00, index 11), each with its meridian, what suits the period and what to avoid.
 * Index i holds the period of hours (i * 2 - 1) to (i * 2 + 1), which is the index callers get
 * from ((hour + 1) % 24) / 2. Every instance builds fresh objects, so one screen changing isOpen
 * does not affect another.
 */
public class ShiChenYangShengDataArrayList {

    private final ArrayList<ShiChenYangShengData> dataList = new ArrayList<>();

    public ShiChenYangShengDataArrayList() {
        add(0, 23, "子时", "足少阳胆经",
                "安睡养阳，让胆经得到休整。",
                "熬夜、吃夜宵。",
                "阴气最盛、阳气初生之时，宜在子时之前入睡。",
                "睡前不宜饱食和饮浓茶，保持心绪平静。");
        add(1, 1, "丑时", "足厥阴肝经",
                "深度睡眠，养护肝血。",
                "熬夜、饮酒。",
                "人卧则血归于肝，熟睡有助于肝脏修复。",
                "长期丑时未眠易面色晦暗、情绪烦躁。");
        add(2, 3, "寅时", "手太阴肺经",
                "安睡保暖，均匀呼吸。",
                "受凉、过早剧烈运动。",
                "肺主气，此时宜睡眠平稳，注意颈肩与胸口保暖。",
                "年老体弱者此时易醒，可静卧调息。");
        add(3, 5, "卯时", "手阳明大肠经",
                "起床后饮一杯温水，按时排便。",
                "憋便、赖床。",
                "晨起饮温水可润肠，养成定时排便的习惯。",
                "起床宜缓，可先在床上舒展四肢。");
        add(4, 7, "辰时", "足阳明胃经",
                "吃营养均衡的早餐。",
                "不吃早餐、过食生冷。",
                "胃经当令，消化能力较强，早餐宜温热。",
                "可适当按揉足三里。");
        add(5, 9, "巳时", "足太阴脾经",
                "专心工作学习，适量饮水。",
                "久坐不动、思虑过度。",
                "脾主运化，此时精力充沛，适合处理重要事务。",
                "久坐一小时宜起身活动片刻。");
        add(6, 11, "午时", "手少阴心经",
                "按时午餐，饭后小憩片刻。",
                "饱食后剧烈运动、情绪激动。",
                "阳气最盛、阴气初生之时，午睡以半小时左右为宜。",
                "午休不宜过长，以免醒后昏沉。");
        add(7, 13, "未时", "手太阳小肠经",
                "多饮水，帮助消化吸收。",
                "暴饮暴食、饭后立即伏案。",
                "小肠分清泌浊，午餐营养在此时吸收。",
                "可轻揉腹部，帮助消化。");
        add(8, 15, "申时", "足太阳膀胱经",
                "多饮水，适当活动，学习工作效率高。",
                "憋尿、久坐。",
                "膀胱经当令，宜补充水分，促进代谢。",
                "可做伸展运动，活动腰背。");
        add(9, 17, "酉时", "足少阴肾经",
                "清淡晚餐，稍作休息。",
                "过度劳累、晚餐过饱。",
                "肾藏精，此时宜劳逸结合，养护肾气。",
                "晚餐宜七分饱，少食辛辣油腻。");
        add(10, 19, "戌时", "手厥阴心包经",
                "饭后散步，放松心情。",
                "剧烈运动、情绪波动。",
                "心包经当令，宜保持心情愉悦，可与家人交流。",
                "散步以微微出汗为度。");
        add(11, 21, "亥时", "手少阳三焦经",
                "准备入睡，可用温水泡脚。",
                "过度用眼、饮浓茶咖啡。",
                "三焦通调水道，此时宜静心安神，为睡眠做准备。",
                "睡前少看手机，保持卧室安静。");
    }

    /**
     * @param index     position in the list, 0 for 子时
     * @param startHour first hour of the period (子时 starts at 23)
     */
    private void add(int index, int startHour, String name, String meridian, String suitable, String taboo,
                     String tip1, String tip2) {
        int endHour = (startHour + 2) % 24;
        String startTime = String.format(Locale.US, "%02d:00", startHour);
        String endTime = String.format(Locale.US, "%02d:00", endHour);
        String formatTime = startTime + "-" + endTime;
        ArrayList<String> message = new ArrayList<>(Arrays.asList(
                name + "（" + formatTime + "），" + meridian + "当令。",
                tip1,
                tip2));
        dataList.add(new ShiChenYangShengData(startHour, GetCustomResource.getTime12Image(index), name,
                suitable, taboo, startTime, endTime, message, formatTime));
    }

    public ArrayList<ShiChenYangShengData> getDataList() {
        return dataList;
    }
}
