/*
 * Opens the music hall from the home screen's music button in two ways. With the pillow connected,
 * it checks the bound service and the fitting and avoid tips. It also follows the 养生 plan's
 * not-yet-tested prompt to the test screen and the Bluetooth button to the device list. Ending a
 * round of tab switches on 乐库 must show only that tab's views. Without the pillow, an empty scan
 * and the audition button open a trial hall with two tabs not clickable, and isTest returns to 0
 * when it finishes.
 */
package com.galtatec.lib_music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.galtatec.lib_common.ui.activity.BlueToothListActivity;
import com.galtatec.lib_music.ui.activity.MusicMainActivity;
import com.galtatec.module_report.ui.activity.test.TesttingTizhiActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import sample.com.wisdomhealth.host.AppHost;
import sample.com.wisdomhealth.ui.MainActivity;

/** The music hall from the home tab's music button, through the Bluetooth check. */
@RunWith(RobolectricTestRunner.class)
public class MusicHallTest {

    @Test
    public void withPillowHomeOpensHallWithShichenTipThreeTabsAndBoundService() {
        MusicMainActivity hall = MusicHost.hall();
        // hall() goes through start(), which already waited for the binder, so it is set by now.
        assertNotNull(MusicMainActivity.serviceBinder);
        assertTrue(((TextView) hall.findViewById(R.id.tv_fitting)).getText().length() > 0);
        assertTrue(((TextView) hall.findViewById(R.id.tv_avoid)).getText().length() > 0);
        View screen = hall.getWindow().getDecorView();
        // no music yet: no mini-player; the 养生 plan's not-yet-tested prompt leads to the test, the Bluetooth button to the devices
        assertFalse(hall.findViewById(R.id.view_music_play_controller).isShown());
        View noTest = RecommendedPlansTest.plan(hall, 0).findViewById(R.id.no_recommend);
        // The prompt turns visible only later, after the plan loads, so the test waits instead of
        // asserting at once.
        AppHost.waitUntil(() -> noTest.getVisibility() == View.VISIBLE);
        MusicHost.tap(noTest);
        assertTrue(AppHost.follow(hall) instanceof TesttingTizhiActivity);
        MusicHost.tap(hall.findViewById(R.id.music_bluetooth));
        assertTrue(AppHost.follow(hall) instanceof BlueToothListActivity);
        // The round ends on 乐库, so the checks below see that tab after the others have been shown.
        for (String tab : List.of("乐库", "我喜欢", "疗愈", "乐库")) {
            MusicHost.clickText(screen, tab);
        }
        MusicHost.frame();
        assertTrue(hall.findViewById(R.id.iv_knowledge).isShown());
        // Views of the other tabs, rl_top_tab and the favourites list, must be hidden while 乐库 is
        // selected.
        assertFalse(hall.findViewById(R.id.rl_top_tab).isShown() || hall.findViewById(R.id.rcv_fav_list).isShown());
        assertEquals(R.id.rbtn_yueku, ((RadioGroup) hall.findViewById(R.id.rgp_tab)).getCheckedRadioButtonId());
    }

    @Test
    public void withoutPillowDeviceListAuditionOpensTrialHallWithTwoTabsGreyed() {
        MainActivity main = MusicHost.start(false);
        MusicHost.tap(main.findViewById(sample.com.wisdomhealth.R.id.yangshengyinyue));
        BlueToothListActivity list = AppHost.follow(main);
        // the scan finds nothing
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(BluetoothAdapter.ACTION_DISCOVERY_FINISHED));
        MusicHost.idle();
        MusicHost.tap(list.findViewById(com.galtatec.lib_common.R.id.btn_Audition));
        MusicMainActivity hall = AppHost.follow(list);
        // isTest is a static flag, 1 while the trial hall is open. Finishing resets it to 0, so
        // later tests do not inherit the trial state.
        assertEquals(1, MusicMainActivity.isTest);
        assertFalse(hall.findViewById(R.id.rbtn_yueku).isClickable());
        assertFalse(hall.findViewById(R.id.rbtn_xihuan).isClickable());
        hall.finish();
        assertEquals(0, MusicMainActivity.isTest);
    }
}
