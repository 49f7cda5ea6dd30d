/*
 * Robolectric tests of the twelve-period screen, covering both the adapter's choice of the current
 * period and the list's open and closed rows. The first test moves the default time zone through
 * 24 whole-hour offsets. Each time it checks that the period the adapter picks starts at the local
 * hour or one hour before it. The second test opens the screen through the router and checks that
 * the current row is expanded. It then scrolls to a row six periods away, taps it open, and checks
 * that the first row has closed. The row and swipeTo helpers let the conditions in drawUntil poll
 * rows that may not exist yet.
 */
package com.galtatec.module_health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.galtatec.module_health.Screens.drawUntil;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.galtatec.lib_common.DataModel.YangShengInfo.ShiChenYangShengData;
import com.galtatec.lib_common.Time12Data.ShiChenYangShengDataArrayList;
import com.galtatec.module_health.view.activity.HourTwelveActivity.HourTwelveActivity;
import com.galtatec.module_health.view.activity.HourTwelveActivity.HourTwelveAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

import sample.com.wisdomhealth.host.AppHost;

/** The twelve periods, the current one open, a tap opens another; and the rule: the period of each hour. */
@RunWith(RobolectricTestRunner.class)
public class HourTwelveTest {

    @Test
    public void everyHourFallsInThePeriodOfItsIndex() {
        // Keep the default zone so that the finally block can restore it, because later tests in
        // the same JVM would otherwise run in the last shifted zone.
        TimeZone zone = TimeZone.getDefault();
        try {
            for (int shift = 0; shift < 24; shift++) {
                // The offsets run from shift − 11 = −11 to +12 and format as "GMT-11:00",
                // "GMT+00:00" or "GMT+12:00". Each step moves the local hour by one, so the 24
                // rounds see every hour of the day.
                TimeZone.setDefault(TimeZone.getTimeZone(String.format("GMT%+03d:00", shift - 11)));
                int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
                ArrayList<ShiChenYangShengData> periods = new ShiChenYangShengDataArrayList().getDataList();
                int index = new HourTwelveAdapter(RuntimeEnvironment.getApplication(), periods).initTimePosition();
                // Reads the hour from the first two characters of the start time, so a start such
                // as "23:00" gives 23.
                int start = Integer.parseInt(periods.get(index).getStartTime().substring(0, 2));
                // The modulo keeps the test working across midnight. With start 23 and hour 0, (0
                // − 23 + 24) % 24 = 1 < 2, which passes. With hour 22, the result is 23, which
                // fails.
                assertTrue(hour + " in " + periods.get(index).getFormatTime(), (hour - start + 24) % 24 < 2);
            }
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void currentPeriodIsOpenAndATapOpensAnother() {
        ARouter.getInstance().build("/module_first/activity_hour").navigation();
        HourTwelveActivity hours = AppHost.start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        RecyclerView list = hours.findViewById(R.id.RV_my_message);
        // Index 0 covers hours 23 and 0, because 23 gives (23 + 1) % 24 / 2 = 0. Hour 13 gives 14
        // / 2 = 7.
        int now = (Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + 1) % 24 / 2;
        // Picks the period opposite the current one, so now = 7 gives 1. That row is never the
        // current one and is off screen, so it must be scrolled to.
        int other = (now + 6) % 12;
        drawUntil(() -> list.findViewHolderForAdapterPosition(now) != null);
        assertEquals(View.VISIBLE, row(list, now, R.id.rl_shichen).getVisibility());
        assertEquals(View.GONE, row(list, now, R.id.rl_item).getVisibility());
        // once its image has loaded, the open period still shows its 宜 text whole on the screen
        drawUntil(() -> ((ImageView) row(list, now, R.id.iv_shichen)).getDrawable() != null);
        // One more frame after the image arrives lets the layout take the image's size into
        // account before positions are measured.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        View suitable = row(list, now, R.id.tv_suitable);
        Rect shown = new Rect();
        // The visible rect is as tall as the view only when no part of the 宜 text is clipped.
        assertTrue(suitable.getGlobalVisibleRect(shown) && shown.height() == suitable.getHeight());

        swipeTo(list, other);
        assertEquals(View.GONE, row(list, other, R.id.rl_shichen).getVisibility());
        AppHost.tap(row(list, other, R.id.rl_item));
        drawUntil(() -> row(list, other, R.id.rl_shichen).getVisibility() == View.VISIBLE);
        swipeTo(list, now);
        // Opening another period closes the current one, so only one row stays expanded.
        assertEquals(View.GONE, row(list, now, R.id.rl_shichen).getVisibility());
    }

    /** Drags the list a little at a time, as a finger does, until the row at this position shows. */
    private static void swipeTo(RecyclerView list, int position) {
        drawUntil(() -> {
            // Scrolls up by 100 px when the target lies above the first attached row and down
            // otherwise. drawUntil lets 16 ms pass after each step.
            list.scrollBy(0, position < list.getChildAdapterPosition(list.getChildAt(0)) ? -100 : 100);
            return list.findViewHolderForAdapterPosition(position) != null;
        });
    }

    private static View row(RecyclerView list, int position, int id) {
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        // A missing holder yields a detached, visible View instead of null. A condition polled
        // inside drawUntil then keeps waiting rather than throwing.
        return holder == null ? new View(list.getContext()) : holder.itemView.findViewById(id);
    }
}
