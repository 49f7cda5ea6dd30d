/*
 * Opens health-module screens directly with Robolectric and checks what they show. The advice test
 * writes JSON lists into user preferences under the keys the list screen reads, builds the screen,
 * and checks the rows. It then follows a tap to the detail. The second test starts the banner,
 * message, time and module-main screens with hand-made intents. It recreates the main screen to
 * check that its fragment is not duplicated.
 */
package com.galtatec.module_health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.galtatec.module_health.Screens.drawUntil;
import static com.galtatec.module_health.Screens.text;
import static sample.com.wisdomhealth.host.AppHost.follow;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.galtatec.lib_common.DataModel.report.V2AdviceDetailData;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.constant.FileConstants;
import com.galtatec.module_health.view.activity.BannerContentActivity;
import com.galtatec.module_health.view.activity.HealthAdviseActivity.HealthAdviceListActivity;
import com.galtatec.module_health.view.activity.HourTwelveActivity.TimeActivity;
import com.galtatec.module_health.view.activity.MessageNotification.MyMessageNotification;
import com.galtatec.module_health.view.fragment.HealthFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Arrays;
import java.util.Calendar;

import sample.com.wisdomhealth.host.AppHost;

/** The stored health advice and its detail; the screens nothing leads to, opened with their extras. */
@RunWith(RobolectricTestRunner.class)
public class OtherScreensTest {

    @Test
    public void adviceListShowsStoredGroupsAndOpensTheDetail() {
        // stored as the report's advice screen stores it: food and tea share one row, no massage advice
        UserSPUtils.putUserString(RuntimeEnvironment.getApplication(), FileConstants.Yinshi_data,
                JSON.toJSONString(Arrays.asList(advice("山药粥", "山药、粳米"))));
        // With one entry under each key, the food list must count 2, so a count of 1 would mean an
        // entry was dropped.
        UserSPUtils.putUserString(RuntimeEnvironment.getApplication(), FileConstants.ChaYin,
                JSON.toJSONString(Arrays.asList(advice("菊花茶", "菊花"))));
        // setup() takes the activity through create, start and resume, so the stored lists have
        // been read by the time it returns.
        HealthAdviceListActivity list = Robolectric.buildActivity(HealthAdviceListActivity.class).setup().get();
        RecyclerView food = list.findViewById(R.id.SS_HealthCare);
        assertEquals(2, food.getAdapter().getItemCount());
        // Nothing is stored for this third group, so its section is GONE.
        assertEquals(View.GONE, list.findViewById(R.id.AJ_HealthCare).getVisibility());
        // The adapter count is known at once, but the child views exist only after layout frames,
        // so this waits for both rows.
        drawUntil(() -> food.getChildCount() == 2);
        assertEquals("菊花茶", text(food.getChildAt(1), R.id.CareTitle));
        AppHost.tap(food.getChildAt(1));
        // follow gives the screen that the tap started from the list.
        Activity detail = follow(list);
        assertEquals("菊花茶", text(detail.getWindow().getDecorView(), R.id.detail_title));
    }

    @Test
    public void orphanScreensOpenWithTheirExtras() {
        // The server is set up before any screen is built, in case one sends requests.
        AppHost.server();
        Intent banner = new Intent(RuntimeEnvironment.getApplication(), BannerContentActivity.class)
                .putExtra("img", "").putExtra("title", "冬季进补").putExtra("content", "宜温补。");
        BannerContentActivity page = Robolectric.buildActivity(BannerContentActivity.class, banner).setup().get();
        assertEquals("冬季进补", text(page.getWindow().getDecorView(), R.id.tv_name));
        assertEquals("冬季进补", SeasonAndNewsTest.title(page));
        // The body is shown with two full-width spaces (U+3000) in front of the extra's text.
        assertEquals("　　宜温补。", text(page.getWindow().getDecorView(), R.id.tv_content));

        // Built with no extras at all, the message screen must not finish itself during setup.
        assertFalse(Robolectric.buildActivity(MyMessageNotification.class).setup().get().isFinishing());

        TimeActivity time = Robolectric.buildActivity(TimeActivity.class).setup().get();
        assertEquals("十二时辰", SeasonAndNewsTest.title(time));
        time.getOnBackPressedDispatcher().onBackPressed();
        assertTrue(time.isFinishing());

        ActivityController<ModuleHealthMainActivity> screen = Robolectric.buildActivity(ModuleHealthMainActivity.class).setup();
        ModuleHealthMainActivity host = screen.get();
        // The home fragment is committed after setup, so this waits for the fragment manager to
        // list it.
        drawUntil(() -> !host.getSupportFragmentManager().getFragments().isEmpty());
        assertTrue(host.getSupportFragmentManager().getFragments().get(0) instanceof HealthFragment);
        // The month label starts with the current year followed by "/".
        assertTrue(text(host.getWindow().getDecorView(), R.id.tv_month).startsWith(Calendar.getInstance().get(Calendar.YEAR) + "/"));
        // turning the phone keeps one home page on the screen
        ModuleHealthMainActivity turned = screen.recreate().get();
        // A condition that is already true still lets one 16 ms frame pass, which settles pending
        // fragment work after the recreate.
        drawUntil(() -> true);
        // A single fragment means the restored fragment was not joined by a second, newly added
        // one.
        assertEquals(1, turned.getSupportFragmentManager().getFragments().size());
    }

    /**
     * Only the name, material and an empty image URL are set, and every other field keeps its
     * default.
     */
    private static V2AdviceDetailData advice(String name, String material) {
        V2AdviceDetailData advice = new V2AdviceDetailData();
        advice.ysName = name;
        advice.rawMaterial = material;
        advice.imageUrl = "";
        return advice;
    }
}
