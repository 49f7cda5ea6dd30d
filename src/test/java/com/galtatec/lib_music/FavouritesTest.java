package com.galtatec.lib_music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_music.ui.activity.MusicMainActivity;
import com.galtatec.lib_music.ui.activity.MusicPlayingDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import sample.com.wisdomhealth.host.AppHost;

/** D4: the heart adds and removes favourites at the server; the list plays; edit mode deletes several. */
@RunWith(RobolectricTestRunner.class)
public class FavouritesTest {

    @Test
    public void heartAddsAndRemovesListPlaysAndEditModeDeletesSeveral() {
        MusicMainActivity hall = MusicHost.hall();
        MusicPlayingDetailActivity player = MusicHost.yangshengPlayer(hall);
        CheckBox heart = player.findViewById(R.id.iv_new_play_fav).findViewById(R.id.cb_fav);
        heart.performClick();
        AppHost.waitUntil(() -> MusicHost.favourites().equals(List.of(1)));
        player.findViewById(R.id.iv_new_play_next).performClick();
        heart.performClick();
        AppHost.waitUntil(() -> MusicHost.favourites().equals(List.of(1, 2)));
        player.findViewById(R.id.iv_new_play_next).performClick();
        heart.performClick();
        AppHost.waitUntil(() -> MusicHost.favourites().equals(List.of(1, 2, 3)));
        heart.performClick();
        AppHost.waitUntil(() -> MusicHost.favourites().equals(List.of(1, 2)));
        player.finish();

        // the 我喜欢 tab: the list plays all, or the one tapped
        hall.findViewById(R.id.rbtn_xihuan).performClick();
        MusicHost.idle();
        RecyclerView list = hall.findViewById(R.id.rcv_fav_list);
        MusicHost.row(list, 1);
        hall.findViewById(R.id.ln_play_all).performClick();
        assertEquals(List.of(1, 2), RecommendedPlansTest.ids());
        MusicHost.row(list, 1).performClick();
        assertEquals(2, MusicMainActivity.serviceBinder.getCurrentMusic().id);
        assertTrue(MusicMainActivity.serviceBinder.isPlaying());

        // edit mode: tick both, delete
        hall.findViewById(R.id.tv_list_edit).performClick();
        for (int i = 0; i < 2; i++) {
            View row = MusicHost.row(list, i);
            row.performClick();
            assertTrue(((CheckBox) row.findViewById(R.id.iv_collection)).isChecked());
        }
        hall.findViewById(R.id.ln_edit_remove).performClick();
        AppHost.waitUntil(() -> hall.findViewById(R.id.iv_favlist_none).getVisibility() == View.VISIBLE);
        assertEquals(List.of(), MusicHost.favourites());
    }
}
