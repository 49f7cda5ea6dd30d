/*
 * Covers the guide overlay and MusicMainStartActivity. The guide test idles the main looper before
 * reading the overlay. For each of the four hint texts it taps the last child of the content view,
 * first on its hint and then on itself, and expects the activity to be finishing afterwards. The
 * start tests tap 音乐疗愈 with the pillow connected and with Bluetooth off, and expect the hall to be
 * started once.
 */
package com.galtatec.lib_music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.os.Looper;
import android.view.ViewGroup;

import com.galtatec.lib_music.ui.activity.MusicGuideActivity;
import com.galtatec.lib_music.ui.activity.MusicMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.List;

import sample.com.wisdomhealth.host.AppHost;

/** The music guide overlay's four steps, and the MusicMainStartActivity entry to the hall. */
@RunWith(RobolectricTestRunner.class)
public class MusicGuideAndStartTest {

    @Test
    public void guideShowsFourStepsOneTapEachThenCloses() {
        MusicHost.start();
        // nothing in the app opens the guide: it is started as its code expects (no extras)
        ActivityController<MusicGuideActivity> screen = Robolectric.buildActivity(MusicGuideActivity.class).setup();
        MusicGuideActivity guide = screen.get();
        // Advances the main looper clock by 500 ms, so delayed posts have run before the overlay
        // is looked for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        ViewGroup content = guide.findViewById(android.R.id.content);
        List<String> steps = List.of("点击蓝牙连接音乐枕或音乐靠垫， 开启音乐疗愈之旅", "选择音乐疗愈方案", "点击音乐自检， 进入自检问答", "点击定制方案，进行音乐疗愈");
        for (String step : steps) {
            assertTrue(AppHost.texts(content).contains(step));
            // Read again each round, since the topmost child is taken as the current step's mask.
            ViewGroup mask = (ViewGroup) content.getChildAt(content.getChildCount() - 1);
            MusicHost.tap(mask.getChildAt(0)); // the hint shows, with a size, on the screen
            MusicHost.tap(mask);
        }
        assertTrue(guide.isFinishing());
        // The controller is driven through destroy so the finished screen does not outlive the
        // test.
        screen.pause().stop().destroy();
    }

    @Test
    public void startEntryWithPillowActiveOpensTheHall() {
        MusicHost.start();
        MusicMainStartActivity start = Robolectric.buildActivity(MusicMainStartActivity.class).setup().get();
        MusicHost.clickText(start.getWindow().getDecorView(), "音乐疗愈");
        MusicHost.idle();
        assertEquals(MusicMainActivity.class.getName(), AppHost.nextStarted(start).getComponent().getClassName());
    }

    @Test
    public void startEntryWithBluetoothOffOpensTheHallOnce() {
        MusicHost.start();
        // Runs after start(), so it overrides the enabled adapter that MusicHost.a2dp set.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        MusicMainStartActivity start = Robolectric.buildActivity(MusicMainStartActivity.class).setup().get();
        MusicHost.clickText(start.getWindow().getDecorView(), "音乐疗愈");
        MusicHost.idle();
        assertEquals(MusicMainActivity.class.getName(), AppHost.nextStarted(start).getComponent().getClassName());
        // With the hall intent already taken by nextStarted, null here means no second activity
        // was launched.
        assertNull(shadowOf(start).getNextStartedActivity());
    }
}
