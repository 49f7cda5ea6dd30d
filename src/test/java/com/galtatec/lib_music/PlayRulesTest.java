/*
 * Checks the MusicService binder's playback rules, mostly by calling the binder directly. The
 * first test builds five tracks and walks the binder through order, order-single, random and
 * single modes on one list, so each step starts from the track the previous step left current. The
 * other tests check three things: three minutes of plan listening reach the server and the hall
 * summary as minutes and days, a track removed from its list stops when it ends, and a track whose
 * data source fails never triggers onPlay. Listener gives every callback an empty body, so each
 * test overrides only the one it records.
 */
package com.galtatec.lib_music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_music.service.MusicService;
import com.galtatec.lib_music.ui.activity.MusicMainActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import sample.com.wisdomhealth.host.AppHost;

/** The rules the player rests on: play modes (next / previous / random / single), and listening minutes and days. */
@RunWith(RobolectricTestRunner.class)
public class PlayRulesTest {

    @Test
    public void orderWrapsOrderSingleStopsAtEndsRandomReachesEveryTrackSingleRepeats() {
        MusicHost.start();
        MusicService.MusicServiceBinder binder = MusicMainActivity.serviceBinder;
        List<Music> list = new ArrayList<>();
        // Ids 1 to 5 each get their own media path on the test server, so list index i holds id i
        // + 1.
        for (int id = 1; id <= 5; id++) {
            list.add(new Music(id, "曲" + id, "无", 120, 1, MusicHost.server.baseUrl() + "/media/" + id + ".mp3", 111, "宫调", false, false));
        }
        binder.setPlayMode(MusicService.TYPE_ORDER);
        // Starting at list.get(4), id 5, the last track, puts the next step right at the wrap
        // point.
        binder.addPlayList(list, list.get(4));
        // In order mode, next from id 5 wraps to id 1, and previous from id 1 wraps back to id 5.
        binder.playNext();
        assertEquals(1, binder.getCurrentMusic().id);
        binder.playPre();
        assertEquals(5, binder.getCurrentMusic().id);

        binder.setPlayMode(MusicService.TYPE_ORDER_SINGLE);
        // Order-single does not wrap: next from id 5 stays on 5.
        binder.playNext();
        assertEquals(5, binder.getCurrentMusic().id);
        // A one-element array lets the anonymous listener set a flag that the test method can
        // read.
        boolean[] finished = new boolean[1];
        binder.registerOnStateChangeListener(new Listener() {
            @Override
            public void onFinish() {
                finished[0] = true;
            }
        });
        // playNext(true) at the last track reports onFinish to the registered listener.
        binder.playNext(true);
        assertTrue(finished[0]);
        // After restarting at id 1, previous stays on 1 instead of wrapping to 5.
        binder.addPlayList(list, list.get(0));
        binder.playPre();
        assertEquals(1, binder.getCurrentMusic().id);

        binder.setPlayMode(MusicService.TYPE_RANDOM);
        Set<Integer> drawn = new HashSet<>();
        // 200 random draws over five tracks must hit all five ids. This checks that every track is
        // reached, not how evenly.
        for (int i = 0; i < 200; i++) {
            binder.playNext();
            drawn.add(binder.getCurrentMusic().id);
        }
        assertEquals(Set.of(1, 2, 3, 4, 5), drawn);

        binder.setPlayMode(MusicService.TYPE_SINGLE);
        int current = binder.getCurrentMusic().id;
        // In single mode, after one track length plus a second the same id is still current and
        // still playing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MusicHost.TRACK_MS + 1000));
        assertEquals(current, binder.getCurrentMusic().id);
        assertTrue(binder.isPlaying());
    }

    @Test
    public void eachMinuteOfAPlanIsCountedWithItsDayAndShownInTheHall() {
        MusicMainActivity hall = MusicHost.hall();
        // Three minutes of looper time while the plan plays should become times 3 and days 1 in
        // the course record.
        MusicHost.yangshengPlayer(hall);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(3));
        AppHost.waitUntil(() -> MusicHost.course().get("times").getAsInt() == 3);
        JsonObject course = MusicHost.course();
        assertEquals(1, course.get("days").getAsInt());
        // the hall's summary reads the same counts back
        MusicMainActivity.serviceBinder.playOrPause();
        hall.getSupportFragmentManager().getFragments().get(0).onResume();
        AppHost.waitUntil(() -> "3".contentEquals(((TextView) hall.findViewById(R.id.tv_total_minute)).getText())
                && "1".contentEquals(((TextView) hall.findViewById(R.id.tv_total_days)).getText()));
    }

    @Test
    public void aTrackEndingAfterItsListWasEmptiedStops() {
        MusicHost.start();
        MusicService.MusicServiceBinder binder = MusicMainActivity.serviceBinder;
        binder.setPlayMode(MusicService.TYPE_ORDER);
        Music track = new Music(1, "曲1", "无", 120, 1, MusicHost.server.baseUrl() + "/media/1.mp3", 111, "宫调", false, false);
        binder.addPlayList(new ArrayList<>(List.of(track)), track);
        // The only queued track is removed while it plays. When its time runs out there is nothing
        // to move to, and playback must be stopped.
        binder.removeMusicById(1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MusicHost.TRACK_MS + 1000));
        assertFalse(binder.isPlaying());
    }

    @Test
    public void aTrackThatCannotLoadIsNotReportedPlaying() {
        MusicHost.start();
        String url = MusicHost.server.baseUrl() + "/media/9.mp3";
        // ShadowMediaPlayer throws the given IOException when this URL is set as a data source, so
        // track 9 cannot load.
        ShadowMediaPlayer.addException(DataSource.toDataSource(url), new IOException("offline"));
        boolean[] played = new boolean[1];
        MusicMainActivity.serviceBinder.registerOnStateChangeListener(new Listener() {
            @Override
            public void onPlay(Music playingMusic) {
                played[0] = true;
            }
        });
        // The single-track addPlayList overload is given the failing track, and onPlay must not
        // fire for it.
        MusicMainActivity.serviceBinder.addPlayList(new Music(9, "曲9", "无", 120, 1, url, 111, "宫调", false, false));
        assertFalse(played[0]);
    }

    /** A state listener that only cares about some events. */
    private static class Listener implements MusicService.OnStateChangeListenr {
        @Override
        public void onPlay(Music playingMusic) {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onFinish() {
        }

        @Override
        public void onPlayProgressChange(long currentPsotion, long duration) {
        }
    }
}
