package com.galtatec.lib_base.mainUtils;

/**
 * Writes integers as Chinese numerals, e.g. 1 as "一", 10 as "十", 15 as "十五", 105 as "一百零五".
 */
public class NumberFormatUtil {

    private static final String[] DIGITS = {"零", "一", "二", "三", "四", "五", "六", "七", "八", "九"};
    private static final String[] UNITS = {"", "十", "百", "千"};
    private static final String[] GROUP_UNITS = {"", "万", "亿"};

    public static String formatInteger(int num) {
        if (num == 0) {
            return DIGITS[0];
        }
        if (num < 0) {
            return "负" + formatInteger(-(long) num);
        }
        return formatInteger((long) num);
    }

    private static String formatInteger(long num) {
        // Groups of four digits from the lowest: units, 万, 亿.
        StringBuilder sb = new StringBuilder();
        int group = 0;
        boolean needZero = false;
        while (num > 0) {
            int part = (int) (num % 10000);
            num /= 10000;
            if (part != 0) {
                String text = formatGroup(part) + GROUP_UNITS[group];
                // A gap of zeros between this group and the lower one reads as one "零".
                if (needZero && sb.length() > 0 && !sb.toString().startsWith(DIGITS[0])) {
                    sb.insert(0, DIGITS[0]);
                }
                sb.insert(0, text);
                needZero = part < 1000;
            } else {
                needZero = true;
            }
            group++;
        }
        String result = sb.toString();
        // 10 to 19 are read "十…", not "一十…".
        if (result.startsWith("一十")) {
            result = result.substring(1);
        }
        return result;
    }

    /**
     * 1..9999 without leading "零".
     */
    private static String formatGroup(int part) {
        StringBuilder sb = new StringBuilder();
        boolean zero = false;
        for (int pos = 3; pos >= 0; pos--) {
            int d = (part / (int) Math.pow(10, pos)) % 10;
            if (d == 0) {
                if (sb.length() > 0) {
                    zero = true;
                }
            } else {
                if (zero) {
                    sb.append(DIGITS[0]);
                    zero = false;
                }
                sb.append(DIGITS[d]).append(UNITS[pos]);
            }
        }
        return sb.toString();
    }
}
