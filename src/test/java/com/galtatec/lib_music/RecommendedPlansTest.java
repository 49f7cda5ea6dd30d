/*
 * Plays each of the hall's three recommended plans and checks the queue, the titles and the result
 * name the player shows. System properties named after two server paths are set around hall loads,
 * once each way, to decide whether the plan or the test result arrives first. Each is cleared
 * right after its poll succeeds, so later loads are not held. ids() lists the binder's queue in
 * order and is also used by the other music tests. plan() reaches a plan tab's view through nested
 * fragment managers. State carries between steps through the static
 * MusicMainActivity.serviceBinder and result_type.
 */
package com.galtatec.lib_music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_music.ui.activity.MusicMainActivity;
import com.galtatec.lib_music.ui.activity.MusicPlayingDetailActivity;
import com.galtatec.module_report.ui.activity.test.TesttingXinliActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import sample.com.wisdomhealth.host.AppHost;
import sample.com.wisdomhealth.ui.MainActivity;

/** The three recommended plans, from the server's plan and the user's last test result to the player. */
@RunWith(RobolectricTestRunner.class)
public class RecommendedPlansTest {

    @Test
    public void yangshengSleepAndRelaxPlansPlayTheServersTracksInThePlayer() {
        MainActivity main = MusicHost.start();
        // The user's last test result is recorded as 湿热质 before the hall is opened.
        MusicHost.testResult(1, "湿热质");
        // the plan answers before the test result (the stand-in holds the result back)
        System.setProperty("stubs.server.delay.music_healing_ques/hzy/detail", "300");
        MusicMainActivity hall = MusicHost.hall(main);
        // 养生: 湿热质's 2 tracks (660 s) with the last test result
        AppHost.waitUntil(() -> "养生定制方案".contentEquals(((TextView) hall.findViewById(R.id.item_control1).findViewById(R.id.tv_control_title)).getText()));
        System.clearProperty("stubs.server.delay.music_healing_ques/hzy/detail");
        assertEquals("12min", MusicHost.textOf(hall.findViewById(R.id.item_control1).findViewById(R.id.tv_control_intro)));
        MusicHost.clickText(hall.findViewById(R.id.item_control1), "播放");
        MusicPlayingDetailActivity player = AppHost.follow(hall);
        // The 养生 plan queues id 3 before id 1, and List.equals checks that order.
        assertEquals(List.of(3, 1), ids());
        // result_type may be set after the player opens, so it is polled before tv_result_name is
        // read.
        AppHost.waitUntil(() -> "湿热质".equals(MusicMainActivity.result_type));
        assertEquals("湿热质", ((TextView) player.findViewById(R.id.tv_result_name)).getText().toString());
        assertEquals("养生定制方案", ((TextView) player.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("角调·林泉-民乐团", ((TextView) player.findViewById(R.id.tv_music_name)).getText().toString());
        assertEquals(true, MusicMainActivity.serviceBinder.isPlaying());
        player.finish();

        // 助眠 20 min
        MusicHost.clickText(hall.getWindow().getDecorView(), "助眠");
        MusicHost.idle();
        View sleep = plan(hall, 1);
        // The play click is retried inside the poll until track 6 is current, because the tab's
        // plan may still be loading when the tab first shows.
        AppHost.waitUntil(() -> {
            MusicHost.clickText(sleep.findViewById(R.id.item_control2), "播放");
            return MusicMainActivity.serviceBinder.getCurrentMusic().id == 6;
        });
        player = AppHost.follow(hall);
        assertEquals(List.of(6, 4), ids());
        assertEquals("助眠定制方案", ((TextView) player.findViewById(R.id.tv_title)).getText().toString());
        player.finish();

        // 解压: no test result yet, the plan still plays
        MusicHost.clickText(hall.getWindow().getDecorView(), "解压");
        MusicHost.idle();
        // Tab index 2 is 解压, and its play control is item_control1, while 助眠's was item_control2.
        View relax = plan(hall, 2);
        AppHost.waitUntil(() -> {
            MusicHost.clickText(relax.findViewById(R.id.item_control1), "播放");
            return MusicMainActivity.serviceBinder.getCurrentMusic().id == 7;
        });
        player = AppHost.follow(hall);
        assertEquals(List.of(7, 6), ids());
        assertEquals("解压定制方案", ((TextView) player.findViewById(R.id.tv_title)).getText().toString());
        player.finish();
        // With no test result for this plan, no_recommend opens the TesttingXinliActivity
        // questionnaire.
        MusicHost.tap(relax.findViewById(R.id.no_recommend));
        assertTrue(AppHost.follow(hall) instanceof TesttingXinliActivity);

        // 特禀质 gets its own plan; now the test result answers before the plan
        MusicHost.testResult(1, "特禀质");
        // This time the music-recommendation path is held back. The poll waits for both 13min and
        // the plan title before playing.
        System.setProperty("stubs.server.delay.my_music/hzy/healing_recommend_music", "300");
        MusicMainActivity again = MusicHost.hall(main);
        AppHost.waitUntil(() -> "13min".equals(((TextView) again.findViewById(R.id.item_control1).findViewById(R.id.tv_control_intro)).getText().toString())
                && "养生定制方案".equals(((TextView) again.findViewById(R.id.item_control1).findViewById(R.id.tv_control_title)).getText().toString()));
        System.clearProperty("stubs.server.delay.my_music/hzy/healing_recommend_music");
        MusicHost.clickText(again.findViewById(R.id.item_control1), "播放");
        player = AppHost.follow(again);
        // 特禀质 gets its own queue, tracks 5 then 2.
        assertEquals(List.of(5, 2), ids());
        assertEquals("特禀质", ((TextView) player.findViewById(R.id.tv_result_name)).getText().toString());
    }

    /** The view of the hall's plan tab (0 养生, 1 助眠, 2 解压). */
    static View plan(MusicMainActivity hall, int index) {
        // Fragment 0 of the hall holds the plan tabs as child fragments. getView returns null
        // until a child has created its view, so callers idle before calling this.
        return hall.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(index).getView();
    }

    /**
     * Shared by the other test classes, so it stays static and package-visible. It copies ids in
     * queue order from the binder's playing list.
     */
    static List<Integer> ids() {
        List<Integer> ids = new ArrayList<>();
        for (Music music : MusicMainActivity.serviceBinder.getPlayingList()) {
            ids.add(music.id);
        }
        return ids;
    }
}
