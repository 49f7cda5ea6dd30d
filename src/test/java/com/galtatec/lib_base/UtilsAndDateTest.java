/*
 * Checks two lib_base helpers. Utils.isEmpty is tried on null, empty text, an empty list and
 * non-empty values. DateUtils is checked on the lunar-calendar text it gives for fixed Gregorian
 * days, which the lunar helper builds.
 */
package com.galtatec.lib_base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.galtatec.lib_base.mainUtils.DateUtils;
import com.galtatec.lib_base.mainUtils.Utils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.Calendar;

public class UtilsAndDateTest {

    @Test
    public void isEmptyCountsNullEmptyTextAndEmptyListButNotZero() {
        // Zero is a value, not emptiness, so isEmpty must report false for it.
        assertFalse(Utils.isEmpty(0));
        assertTrue(Utils.isEmpty(""));
        assertTrue(Utils.isEmpty(null));
        assertTrue(Utils.isEmpty(new ArrayList<String>()));
        assertFalse(Utils.isEmpty("13800000000"));
    }

    @Test
    public void lunarDateOfKnownDays() {
        assertEquals("甲辰年正月初一", lunar(2024, 2, 10));   // Spring Festival 2024
        assertEquals("癸卯年腊月三十", lunar(2024, 2, 9));    // the eve before it
        assertEquals("甲辰年八月十五", lunar(2024, 9, 17));   // Mid-Autumn 2024
        assertEquals("乙巳年闰六月初一", lunar(2025, 7, 25)); // leap month of 2025
    }

    private static String lunar(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        // clear() drops the current time-of-day fields so that only the given date is set.
        c.clear();
        // Calendar months count from zero, so month - 1 turns 2 into February.
        c.set(year, month - 1, day);
        return new DateUtils(c).toString();
    }
}
