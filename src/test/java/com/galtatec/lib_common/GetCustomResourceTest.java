/*
 * Walks a table of hour-to-style pairs through getStyleResouceByHour, checking both the style
 * position and the matching timeN_bg mipmap.
 */
package com.galtatec.lib_common;

import static org.junit.Assert.assertEquals;

import com.galtatec.lib_common.DataUtil.GetCustomResource;

import org.junit.Test;

/** The time-of-day style: hours 1-6 style 1, 7-12 style 2, 13-18 style 3, 19-24 style 4, hour 0 style 2. */
public class GetCustomResourceTest {

    @Test
    public void styleIsPickedByHourRange() {
        // The pairs sit on each range's edges (1 and 6, 7 and 12, and so on), plus hour 0, which
        // falls to style 2.
        int[][] hourToStyle = {{0, 2}, {1, 1}, {6, 1}, {7, 2}, {12, 2}, {13, 3}, {18, 3}, {19, 4}, {23, 4}};
        for (int[] pair : hourToStyle) {
            assertEquals("hour " + pair[0], pair[1], GetCustomResource.getStyleResouceByHour(pair[0]).getPosition());
            // Style 4 is the fall-through of the chained conditional, so any position other than 1
            // to 3 expects time4_bg.
            assertEquals(pair[1] == 1 ? R.mipmap.time1_bg : pair[1] == 2 ? R.mipmap.time2_bg
                    : pair[1] == 3 ? R.mipmap.time3_bg : R.mipmap.time4_bg,
                    GetCustomResource.getStyleResouceByHour(pair[0]).getTimeBgId());
        }
    }
}
