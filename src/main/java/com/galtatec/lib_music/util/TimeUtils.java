/*
 * Static helpers that turn epoch seconds into local time strings, parse a formatted date into
 * epoch milliseconds, and show a millisecond duration as minutes and seconds.
 */
package com.galtatec.lib_music.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class TimeUtils {
    //秒转时间
    public static String getStrTime(String cc_time) {
        String re_StrTim = null;
        // Uses the default time zone, so the result is local wall-clock time. A non-numeric string
        // throws NumberFormatException.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
        // 例如：cc_time=1291778220
        long lcc_time = Long.valueOf(cc_time);
        re_StrTim = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTim;
    }

    //秒转日期
    public static String getStrdatetime(String cc_time) {
        String re_StrTim = null;
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // 例如：cc_time=1291778220
        long lcc_time = Long.valueOf(cc_time);
        re_StrTim = sdf.format(new Date(lcc_time * 1000L));
        return re_StrTim;
    }

    //时间转时间戳
    public static long getTimeStamp(String date, String format) {
        // Returns epoch milliseconds. On a parse failure the stack trace is printed and 0 is
        // returned.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        long time = 0;
        try {
            time = simpleDateFormat.parse(date).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return time;
    }

    public static String formatTime(long time){
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("mm:ss");
        // UTC keeps the zone offset from shifting the value, so it works as a duration: 125000 ms
        // gives 02:05. Hours are dropped, so 3725000 ms also shows 02:05.
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date date = new Date(time);
        return simpleDateFormat.format(date);
    }
}
