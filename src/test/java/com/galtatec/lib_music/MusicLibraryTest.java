/*
 * Drives the music library from the hall: the 乐库 tab's first row opens the second-level category
 * screen, and the test then uses its intro, a sort's play button and a sort's track list in turn.
 * Playback is read back through the static MusicMainActivity.serviceBinder, and through
 * RecommendedPlansTest.ids(), which lists that binder's queue in order. Each assertion therefore
 * sees whatever the most recent play action queued. The second test opens the second library row
 * instead and expects its third sort to queue nothing.
 */
package com.galtatec.lib_music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_music.ui.activity.CategoryIntroActivity;
import com.galtatec.lib_music.ui.activity.CategoryMusicListActivity;
import com.galtatec.lib_music.ui.activity.CategorySecondActivity;
import com.galtatec.lib_music.ui.activity.MusicMainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import sample.com.wisdomhealth.host.AppHost;

/** Library categories -> second level -> track list -> play one / all; the category intro. */
@RunWith(RobolectricTestRunner.class)
public class MusicLibraryTest {

    @Test
    public void categoryToTrackListPlaysOneOrAllAndIntroShowsCategoryText() {
        MusicMainActivity hall = MusicHost.hall();
        MusicHost.clickText(hall.getWindow().getDecorView(), "乐库");
        MusicHost.tap(MusicHost.row(hall.findViewById(R.id.recycler_view), 0));
        // The screen reached from the hall after the row tap must be the second-level category,
        // titled 五音疗法.
        CategorySecondActivity second = AppHost.follow(hall);
        assertEquals("五音疗法", ((TextView) second.findViewById(R.id.tv_title)).getText().toString());

        // the category intro
        MusicHost.tap(second.findViewById(R.id.tv_content));
        CategoryIntroActivity intro = AppHost.follow(second);
        assertTrue(AppHost.texts(intro.getWindow().getDecorView()).contains("五音对应五脏，宫商角徵羽调和身心。"));

        // a third-level category's play button plays its tracks
        RecyclerView sorts = second.findViewById(R.id.rcv_sorts);
        MusicHost.clickText(MusicHost.row(sorts, 1), "播放");
        // Row 1 of the sorts list queues tracks 3 then 4. List.equals compares order as well as
        // members.
        assertEquals(List.of(3, 4), RecommendedPlansTest.ids());

        // its track list: play all, then one
        MusicHost.tap(MusicHost.row(sorts, 0));
        CategoryMusicListActivity tracks = AppHost.follow(second);
        // Row 0 of the same sorts list opens the track list for 宫调.
        assertEquals("宫调", ((TextView) tracks.findViewById(R.id.tv_title)).getText().toString());
        MusicHost.clickText(tracks.getWindow().getDecorView(), "全部播放");
        assertEquals(List.of(1, 2), RecommendedPlansTest.ids());
        // Play-all starts at the head of the queue [1, 2], so the current track is id 1.
        assertEquals(1, MusicMainActivity.serviceBinder.getCurrentMusic().id);
        // The tap goes to rl_root inside row 1, the second track, so id 2 becomes current and
        // keeps playing.
        MusicHost.tap(MusicHost.row(tracks.findViewById(R.id.rcv_music_list), 1).findViewById(R.id.rl_root));
        assertEquals(2, MusicMainActivity.serviceBinder.getCurrentMusic().id);
        assertTrue(MusicMainActivity.serviceBinder.isPlaying());
    }

    @Test
    public void playOnACategoryWithNoTracksYetPlaysNothing() {
        MusicMainActivity hall = MusicHost.hall();
        MusicHost.clickText(hall.getWindow().getDecorView(), "乐库");
        MusicHost.tap(MusicHost.row(hall.findViewById(R.id.recycler_view), 1));
        CategorySecondActivity second = AppHost.follow(hall);
        MusicHost.clickText(MusicHost.row(second.findViewById(R.id.rcv_sorts), 2), "播放");
        // List.of() requires the playing list to be empty after the tap, so this sort queued no
        // tracks.
        assertEquals(List.of(), RecommendedPlansTest.ids());
    }
}
