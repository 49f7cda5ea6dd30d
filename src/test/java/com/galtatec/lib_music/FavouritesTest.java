/*
 * Drives the music hall and player end to end against the test server. The first test taps the
 * player's heart on three tracks in turn, with the next button between taps, and reads the
 * server's list through MusicHost.favourites after each change. It then uses the 我喜欢 tab to play
 * all or one row, and edit mode to tick and delete both. The second test makes requests fail,
 * first through the server address property and then through a bad token. It expects the heart to
 * revert each time with a failure toast.
 */
package com.galtatec.lib_music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_base.Net.ServerSetting;
import com.galtatec.lib_music.ui.activity.MusicMainActivity;
import com.galtatec.lib_music.ui.activity.MusicPlayingDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import sample.com.wisdomhealth.host.AppHost;

/** The heart adds and removes favourites at the server; the list plays; edit mode deletes several. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    @Test
    public void heartAddsAndRemovesListPlaysAndEditModeDeletesSeveral() {
        MusicMainActivity hall = MusicHost.hall();
        MusicPlayingDetailActivity player = MusicHost.yangshengPlayer(hall);
        CheckBox heart = player.findViewById(R.id.iv_new_play_fav).findViewById(R.id.cb_fav);
        MusicHost.tap(heart);
        // Saving is asynchronous, so the test polls the server until track 1 appears instead of
        // asserting at once.
        AppHost.waitUntil(() -> MusicHost.favourites().equals(List.of(1)));
        MusicHost.tap(player.findViewById(R.id.iv_new_play_next));
        MusicHost.tap(heart);
        AppHost.waitUntil(() -> MusicHost.favourites().equals(List.of(1, 2)));
        MusicHost.tap(player.findViewById(R.id.iv_new_play_next));
        MusicHost.tap(heart);
        AppHost.waitUntil(() -> MusicHost.favourites().equals(List.of(1, 2, 3)));
        // A second tap on track 3's heart removes it, leaving 1 and 2.
        MusicHost.tap(heart);
        AppHost.waitUntil(() -> MusicHost.favourites().equals(List.of(1, 2)));
        player.finish();

        // the 我喜欢 tab: the list plays all, or the one tapped
        MusicHost.clickText(hall.getWindow().getDecorView(), "我喜欢");
        RecyclerView list = hall.findViewById(R.id.rcv_fav_list);
        // Called only to wait until the list is filled and laid out before 全部播放 is tapped.
        MusicHost.row(list, 1);
        MusicHost.clickText(hall.getWindow().getDecorView(), "全部播放");
        assertEquals(List.of(1, 2), RecommendedPlansTest.ids());
        // Tapping row index 1 makes track 2 current and starts it playing.
        MusicHost.tap(MusicHost.row(list, 1));
        assertEquals(2, MusicMainActivity.serviceBinder.getCurrentMusic().id);
        assertTrue(MusicMainActivity.serviceBinder.isPlaying());
        // The mini-player opens the player screen, which follow returns so that it can be closed.
        MusicHost.tap(hall.findViewById(R.id.view_music_play_controller));
        AppHost.<MusicPlayingDetailActivity>follow(hall).finish();

        // edit mode: tick both, delete
        MusicHost.clickText(hall.getWindow().getDecorView(), "编辑");
        // In edit mode a row tap toggles the row's tick box instead of playing it.
        for (int i = 0; i < 2; i++) {
            View row = MusicHost.row(list, i);
            MusicHost.tap(row);
            assertTrue(((CheckBox) row.findViewById(R.id.iv_collection)).isChecked());
        }
        MusicHost.clickText(hall.getWindow().getDecorView(), "删除");
        // Deletion is done once the empty-list picture turns visible; a frame then lays it out so
        // that it has a height.
        AppHost.waitUntil(() -> hall.findViewById(R.id.iv_favlist_none).getVisibility() == View.VISIBLE);
        MusicHost.frame();
        assertTrue(hall.findViewById(R.id.iv_favlist_none).isShown() && hall.findViewById(R.id.iv_favlist_none).getHeight() > 0);
        assertEquals(List.of(), MusicHost.favourites());
    }

    @Test
    public void heartGoesBackAndSaysSoWhenTheServerIsDownOrRefuses() {
        MusicMainActivity hall = MusicHost.hall();
        MusicPlayingDetailActivity player = MusicHost.yangshengPlayer(hall);
        CheckBox heart = player.findViewById(R.id.iv_new_play_fav).findViewById(R.id.cb_fav);
        MusicHost.tap(heart);
        AppHost.waitUntil(() -> MusicHost.favourites().equals(List.of(1)));
        // From here the test expects every request to fail, since the server address points at a
        // local port where nothing answers.
        System.setProperty(ServerSetting.PROPERTY, "http://127.0.0.1:1");
        try {
            MusicHost.tap(heart);
            // The heart was on for track 1, so a failed removal must leave it checked and show the
            // cancel-failure toast.
            AppHost.waitUntil(() -> heart.isChecked() && "歌曲取消收藏失败".equals(ShadowToast.getTextOfLatestToast()));
            MusicHost.tap(player.findViewById(R.id.iv_new_play_next));
            MusicHost.tap(heart);
            AppHost.waitUntil(() -> !heart.isChecked() && "歌曲添加收藏失败".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // The finally puts the real server address back, so later steps and tests still reach
            // it.
            System.setProperty(ServerSetting.PROPERTY, AppHost.server().baseUrl());
        }
        // a request the server refuses (the session has run out) fails the same way
        SharedPreferences user = RuntimeEnvironment.getApplication().getSharedPreferences("HYG", Context.MODE_PRIVATE);
        String token = user.getString("token", "");
        // An unknown token makes the server refuse the add. The saved token is restored afterwards
        // so that favourites() still reads this user's list.
        user.edit().putString("token", "expired").commit();
        MusicHost.tap(heart);
        AppHost.waitUntil(() -> !heart.isChecked() && "歌曲添加收藏失败".equals(ShadowToast.getTextOfLatestToast()));
        user.edit().putString("token", token).commit();
        // Only the first add is kept; each failed change left the server list as it was.
        assertEquals(List.of(1), MusicHost.favourites());
    }
}
