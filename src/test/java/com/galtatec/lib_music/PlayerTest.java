/*
 * Runs one long scenario on the player opened from the hall's yangsheng plan, with the static
 * binder shared throughout. In order, it covers play and pause, next and previous, the progress
 * bar after about a minute, and the sound dialog's volume, strength and treble controls. It then
 * covers the sleep timer, the playlist screen and the confirmation asked on leaving early. Each
 * step depends on the state the previous one left behind. For example, the timer stops playback,
 * and playOrPause is called on the binder before back is pressed.
 */
package com.galtatec.lib_music;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ProgressBar;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_music.service.MusicService;
import com.galtatec.lib_music.ui.activity.ClockSettingActivity;
import com.galtatec.lib_music.ui.activity.MusicMainActivity;
import com.galtatec.lib_music.ui.activity.MusicPlayingDetailActivity;
import com.galtatec.lib_music.ui.activity.PlayingListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

import sample.com.wisdomhealth.host.AppHost;

/** The player's controls, progress, sound, playlist screen, sleep timer, and leaving a plan early. */
@RunWith(RobolectricTestRunner.class)
public class PlayerTest {

    @Test
    public void controlsProgressSoundPlaylistSleepTimerAndEarlyLeaveAsks() {
        MusicMainActivity hall = MusicHost.hall();
        MusicPlayingDetailActivity player = MusicHost.yangshengPlayer(hall);
        MusicService.MusicServiceBinder binder = MusicMainActivity.serviceBinder;

        // The play button toggles: the first tap pauses and the second resumes.
        MusicHost.tap(player.findViewById(R.id.iv_music_play));
        assertFalse(binder.isPlaying());
        MusicHost.tap(player.findViewById(R.id.iv_music_play));
        assertTrue(binder.isPlaying());
        // Next moves from id 1 to id 2, and previous goes back to id 1.
        MusicHost.tap(player.findViewById(R.id.iv_new_play_next));
        assertEquals(2, binder.getCurrentMusic().id);
        MusicHost.tap(player.findViewById(R.id.iv_music_pre));
        assertEquals(1, binder.getCurrentMusic().id);

        // 61 s of a 20 min track (the bar moves on a 500 ms tick that may start a little before the track)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        // 61 s out of 1200 s is 5.08 hundredths, truncated to 5. A tick a little early or late
        // still stays below 6.
        assertEquals(5, ((ProgressBar) player.findViewById(R.id.prb_music_progress)).getProgress());

        // volume, bass, treble
        MusicHost.tap(player.findViewById(R.id.iv_new_play_hint));
        // The first dialog checks that 取消 closes it, and a second tap on the same button opens the
        // sound dialog used below.
        Dialog first = AppHost.dialog();
        MusicHost.clickText(first.getWindow().getDecorView(), "取消");
        assertFalse(first.isShowing());
        MusicHost.tap(player.findViewById(R.id.iv_new_play_hint));
        Dialog sound = AppHost.dialog();
        SeekBar voice = sound.findViewById(R.id.sb_voice);
        AudioManager audio = (AudioManager) player.getSystemService(Context.AUDIO_SERVICE);
        int volume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
        // A DPAD_RIGHT key press on the volume seek bar must raise STREAM_MUSIC by exactly one
        // step.
        voice.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals(volume + 1, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        ((SeekBar) sound.findViewById(R.id.sb_shock)).setProgress(800);
        assertEquals(800, binder.getStrength());
        ((SeekBar) sound.findViewById(R.id.sb_high_voice)).setProgress(300);
        assertEquals(300, player.getSharedPreferences("Music", Context.MODE_PRIVATE).getInt("HighProgress", -1));

        // sleep timer: 15 minutes, then changed to 30
        MusicHost.tap(sound.findViewById(R.id.iv_clock));
        ClockSettingActivity clock = AppHost.follow(player);
        RecyclerView choices = clock.findViewById(R.id.rcv_clock_setttings);
        // Row 1 of the clock choices is 15分钟后. Choosing 30分钟后 after it must replace it.
        assertEquals("15分钟后", AppHost.texts(choices).get(1));
        MusicHost.clickText(choices, "15分钟后");
        MusicHost.clickText(choices, "30分钟后");
        // Still playing at 29 minutes and stopped once the 30th has passed, so the 15-minute timer
        // is not left running alongside.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(29));
        assertTrue(binder.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertFalse(binder.isPlaying());

        // playlist screen
        MusicHost.tap(player.findViewById(R.id.iv_music_menu));
        // The playlist screen receives the queue as a parcelable list under data, and the
        // yangsheng plan holds three tracks.
        Intent list = AppHost.nextStarted(player);
        assertEquals(PlayingListActivity.class.getName(), list.getComponent().getClassName());
        ArrayList<Music> tracks = list.getParcelableArrayListExtra("data");
        assertEquals(3, tracks.size());

        // leaving the plan before it ends asks first
        binder.playOrPause();
        // Back pressed before the plan ends opens a confirmation dialog instead of finishing.
        player.onBackPressed();
        Dialog ask = AppHost.dialog();
        assertTrue(AppHost.texts(ask.getWindow().getDecorView()).contains("中途退出将会影响您的疗愈效果!"));
        assertFalse(player.isFinishing());
        // 退出 finishes the player, stops playback and empties the playing list.
        MusicHost.clickText(ask.getWindow().getDecorView(), "退出");
        assertTrue(player.isFinishing());
        assertFalse(binder.isPlaying());
        assertEquals(0, binder.getPlayingList().size());
    }
}
