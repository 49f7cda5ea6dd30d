package com.galtatec.lib_base.mainUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Chinese lunar date of a Gregorian day (new DateUtils(calendar).toString(), e.g. "甲辰年二月廿五"),
 * valid from 1900-01-31 (lunar 1900, first month, first day) to 2100-12-31; and date text for
 * list rows.
 */
public class DateUtils {

    /**
     * One entry per lunar year from 1900 to 2100. Bits 0-3: the leap month, 0 for none. Bits
     * 4-15: months 12 down to 1, a set bit meaning 30 days, a clear one 29. Bit 16: the leap month
     * has 30 days when set, 29 when clear.
     */
    private static final int[] LUNAR_INFO = {
            0x04bd8, 0x04ae0, 0x0a570, 0x054d5, 0x0d260, 0x0d950, 0x16554, 0x056a0, 0x09ad0, 0x055d2, //1900-1909
            0x04ae0, 0x0a5b6, 0x0a4d0, 0x0d250, 0x1d255, 0x0b540, 0x0d6a0, 0x0ada2, 0x095b0, 0x14977, //1910-1919
            0x04970, 0x0a4b0, 0x0b4b5, 0x06a50, 0x06d40, 0x1ab54, 0x02b60, 0x09570, 0x052f2, 0x04970, //1920-1929
            0x06566, 0x0d4a0, 0x0ea50, 0x16a95, 0x05ad0, 0x02b60, 0x186e3, 0x092e0, 0x1c8d7, 0x0c950, //1930-1939
            0x0d4a0, 0x1d8a6, 0x0b550, 0x056a0, 0x1a5b4, 0x025d0, 0x092d0, 0x0d2b2, 0x0a950, 0x0b557, //1940-1949
            0x06ca0, 0x0b550, 0x15355, 0x04da0, 0x0a5b0, 0x14573, 0x052b0, 0x0a9a8, 0x0e950, 0x06aa0, //1950-1959
            0x0aea6, 0x0ab50, 0x04b60, 0x0aae4, 0x0a570, 0x05260, 0x0f263, 0x0d950, 0x05b57, 0x056a0, //1960-1969
            0x096d0, 0x04dd5, 0x04ad0, 0x0a4d0, 0x0d4d4, 0x0d250, 0x0d558, 0x0b540, 0x0b6a0, 0x195a6, //1970-1979
            0x095b0, 0x049b0, 0x0a974, 0x0a4b0, 0x0b27a, 0x06a50, 0x06d40, 0x0af46, 0x0ab60, 0x09570, //1980-1989
            0x04af5, 0x04970, 0x064b0, 0x074a3, 0x0ea50, 0x06b58, 0x05ac0, 0x0ab60, 0x096d5, 0x092e0, //1990-1999
            0x0c960, 0x0d954, 0x0d4a0, 0x0da50, 0x07552, 0x056a0, 0x0abb7, 0x025d0, 0x092d0, 0x0cab5, //2000-2009
            0x0a950, 0x0b4a0, 0x0baa4, 0x0ad50, 0x055d9, 0x04ba0, 0x0a5b0, 0x15176, 0x052b0, 0x0a930, //2010-2019
            0x07954, 0x06aa0, 0x0ad50, 0x05b52, 0x04b60, 0x0a6e6, 0x0a4e0, 0x0d260, 0x0ea65, 0x0d530, //2020-2029
            0x05aa0, 0x076a3, 0x096d0, 0x04afb, 0x04ad0, 0x0a4d0, 0x1d0b6, 0x0d250, 0x0d520, 0x0dd45, //2030-2039
            0x0b5a0, 0x056d0, 0x055b2, 0x049b0, 0x0a577, 0x0a4b0, 0x0aa50, 0x1b255, 0x06d20, 0x0ada0, //2040-2049
            0x14b63, 0x09370, 0x049f8, 0x04970, 0x064b0, 0x168a6, 0x0ea50, 0x06b20, 0x1a6c4, 0x0aae0, //2050-2059
            0x092e0, 0x0d2e3, 0x0c960, 0x0d557, 0x0d4a0, 0x0da50, 0x05d55, 0x056a0, 0x0a6d0, 0x055d4, //2060-2069
            0x052d0, 0x0a9b8, 0x0a950, 0x0b4a0, 0x0b6a6, 0x0ad50, 0x055a0, 0x0aba4, 0x0a5b0, 0x052b0, //2070-2079
            0x0b273, 0x06930, 0x07337, 0x06aa0, 0x0ad50, 0x14b55, 0x04b60, 0x0a570, 0x054e4, 0x0d160, //2080-2089
            0x0e968, 0x0d520, 0x0daa0, 0x16aa6, 0x056d0, 0x04ae0, 0x0a9d4, 0x0a2d0, 0x0d150, 0x0f252, //2090-2099
            0x0d520                                                                                   //2100
    };

    private static final int MIN_YEAR = 1900;
    private static final int MAX_YEAR = 2100;

    private static final String[] GAN = {"甲", "乙", "丙", "丁", "戊", "己", "庚", "辛", "壬", "癸"};
    private static final String[] ZHI = {"子", "丑", "寅", "卯", "辰", "巳", "午", "未", "申", "酉", "戌", "亥"};
    private static final String[] MONTH_NAMES = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DAY_TENS = {"初", "十", "廿", "三"};
    private static final String[] DAY_UNITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};

    private int year;        // lunar year, 0 when the date is out of range
    private int month;       // lunar month 1..12
    private int day;         // lunar day 1..30
    private boolean leap;    // true in a leap month

    /**
     * Converts the calendar's local date (year, month, day; the time of day is ignored).
     */
    public DateUtils(Calendar cal) {
        int offset = daysFromBase(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH) + 1,
                cal.get(Calendar.DAY_OF_MONTH));
        if (offset < 0) {
            return;
        }
        int y = MIN_YEAR;
        int daysOfYear = 0;
        for (; y <= MAX_YEAR; y++) {
            daysOfYear = yearDays(y);
            if (offset < daysOfYear) {
                break;
            }
            offset -= daysOfYear;
        }
        if (y > MAX_YEAR) {
            return;
        }
        int leapMonth = leapMonth(y);
        boolean inLeap = false;
        int m = 1;
        while (m <= 12) {
            int daysOfMonth = inLeap ? leapDays(y) : monthDays(y, m);
            if (offset < daysOfMonth) {
                break;
            }
            offset -= daysOfMonth;
            // After month m comes its leap month when m is the leap month, then month m + 1.
            if (!inLeap && m == leapMonth) {
                inLeap = true;
            } else {
                inLeap = false;
                m++;
            }
        }
        year = y;
        month = m;
        day = offset + 1;
        leap = inLeap;
    }

    /**
     * The lunar date as sexagenary year, month and day, e.g. "甲辰年二月廿五" or "甲辰年闰四月初一";
     * "" for a date outside 1900-01-31 to 2100-12-31.
     */
    @Override
    public String toString() {
        if (year == 0) {
            return "";
        }
        return cyclicalYear(year) + "年" + (leap ? "闰" : "") + MONTH_NAMES[month - 1] + "月" + dayName(day);
    }

    /**
     * Date text "yyyy-MM-dd" of a time in milliseconds since 1970.
     */
    public static String getCurrrentDate(long time) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(time));
    }

    /**
     * Date text "yyyy-MM-dd" of a time given as text: digits are read as milliseconds since 1970
     * (ten digits as seconds), otherwise the text is read as "yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd
     * HH:mm:ss" or a form starting with "yyyy-MM-dd". Text that cannot be read is returned as it
     * is; null gives "".
     */
    public static String getCurrrentDate(String time) {
        if (time == null) {
            return "";
        }
        String text = time.trim();
        if (text.matches("\\d{10}")) {
            return getCurrrentDate(Long.parseLong(text) * 1000L);
        }
        if (text.matches("\\d{11,}")) {
            return getCurrrentDate(Long.parseLong(text));
        }
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy/MM/dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"};
        for (String pattern : patterns) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.CHINA);
            format.setLenient(false);
            try {
                Date date = format.parse(text);
                return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        return time;
    }

    /**
     * Days from 1900-01-31 to the given Gregorian date, counted on plain dates so time zones and
     * daylight saving do not matter.
     */
    private static int daysFromBase(int y, int m, int d) {
        return (int) (epochDay(y, m, d) - epochDay(1900, 1, 31));
    }

    /**
     * Days since 1970-01-01 of a proleptic Gregorian date.
     */
    private static long epochDay(int y, int m, int d) {
        long yy = y;
        long total = 365 * yy;
        if (yy >= 0) {
            total += (yy + 3) / 4 - (yy + 99) / 100 + (yy + 399) / 400;
        } else {
            total -= yy / -4 - yy / -100 + yy / -400;
        }
        total += (367 * m - 362) / 12;
        total += d - 1;
        if (m > 2) {
            total--;
            boolean leapYear = (y % 4 == 0 && y % 100 != 0) || y % 400 == 0;
            if (!leapYear) {
                total--;
            }
        }
        return total - 719528;
    }

    private static int yearDays(int y) {
        int sum = 348;
        for (int bit = 0x8000; bit > 0x8; bit >>= 1) {
            if ((LUNAR_INFO[y - MIN_YEAR] & bit) != 0) {
                sum++;
            }
        }
        return sum + leapDays(y);
    }

    private static int leapMonth(int y) {
        return LUNAR_INFO[y - MIN_YEAR] & 0xf;
    }

    private static int leapDays(int y) {
        if (leapMonth(y) == 0) {
            return 0;
        }
        return (LUNAR_INFO[y - MIN_YEAR] & 0x10000) != 0 ? 30 : 29;
    }

    private static int monthDays(int y, int m) {
        return (LUNAR_INFO[y - MIN_YEAR] & (0x10000 >> m)) != 0 ? 30 : 29;
    }

    /**
     * 1984 is 甲子, the first of the sixty-year cycle.
     */
    private static String cyclicalYear(int y) {
        int index = ((y - 1984) % 60 + 60) % 60;
        return GAN[index % 10] + ZHI[index % 12];
    }

    /**
     * 初一..初十, 十一..十九, 二十, 廿一..廿九, 三十.
     */
    private static String dayName(int d) {
        if (d == 10) {
            return "初十";
        }
        if (d == 20) {
            return "二十";
        }
        if (d == 30) {
            return "三十";
        }
        return DAY_TENS[d / 10] + DAY_UNITS[d % 10 - 1];
    }
}
