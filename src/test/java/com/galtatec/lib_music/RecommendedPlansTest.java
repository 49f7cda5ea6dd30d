package com.galtatec.lib_music;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_music.ui.activity.MusicMainActivity;
import com.galtatec.lib_music.ui.activity.MusicPlayingDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import sample.com.wisdomhealth.host.AppHost;
import sample.com.wisdomhealth.ui.MainActivity;

/** D2: the three recommended plans, from the server's plan and the user's last test result to the player. */
@RunWith(RobolectricTestRunner.class)
public class RecommendedPlansTest {

    @Test
    public void yangshengSleepAndRelaxPlansPlayTheServersTracksInThePlayer() {
        MainActivity main = MusicHost.start();
        MusicHost.testResult(1, "平和质");
        MusicMainActivity hall = MusicHost.hall(main);
        // 养生: the plan's 3 tracks (900 s) with the last test result
        AppHost.waitUntil(() -> hall.findViewById(R.id.ln_retest).getVisibility() == View.VISIBLE);
        assertEquals("16min", MusicHost.textOf(hall.findViewById(R.id.item_control1).findViewById(R.id.tv_control_intro)));
        MusicHost.clickText(hall.findViewById(R.id.item_control1), "播放");
        MusicPlayingDetailActivity player = AppHost.follow(hall);
        assertEquals(List.of(1, 2, 3), ids());
        AppHost.waitUntil(() -> "平和质".equals(MusicMainActivity.result_type));
        assertEquals("养生定制方案", ((TextView) player.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("宫调·春晓-民乐团", ((TextView) player.findViewById(R.id.tv_music_name)).getText().toString());
        assertEquals(true, MusicMainActivity.serviceBinder.isPlaying());
        player.finish();

        // 助眠 20 min
        MusicHost.clickText(hall.getWindow().getDecorView(), "助眠");
        MusicHost.idle();
        View sleep = plan(hall, 1);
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
        View relax = plan(hall, 2);
        AppHost.waitUntil(() -> {
            MusicHost.clickText(relax.findViewById(R.id.item_control1), "播放");
            return MusicMainActivity.serviceBinder.getCurrentMusic().id == 7;
        });
        player = AppHost.follow(hall);
        assertEquals(List.of(7, 6), ids());
        assertEquals("解压定制方案", ((TextView) player.findViewById(R.id.tv_title)).getText().toString());
    }

    /** The view of the hall's plan tab (0 养生, 1 助眠, 2 解压). */
    static View plan(MusicMainActivity hall, int index) {
        return hall.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().get(index).getView();
    }

    static List<Integer> ids() {
        List<Integer> ids = new ArrayList<>();
        for (Music music : MusicMainActivity.serviceBinder.getPlayingList()) {
            ids.add(music.id);
        }
        return ids;
    }
}
