/*
 * onCreate inflates the layout and calls init, which reads the extra, routes the four buttons to
 * onClick, connects the player controls to the service binder held statically by
 * MusicMainActivity, and then starts monitoring. Monitoring registers a BLE receive callback under
 * RECEIVE_KEY that counts non-empty packets while isMonitoring is true. wakeUp clears that flag,
 * unregisters the callback, shows the finished panel, pauses playback and replaces this screen
 * with the result screen. onDestroy unregisters both the BLE callback and the player state
 * listener.
 */
package com.galtatec.lib_music.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.databinding.ActivityMusicBluetoothTestBinding;
import com.galtatec.lib_music.service.MusicService;
import com.galtatec.lib_music.util.Ble.BLEUtils;
import com.galtatec.lib_music.util.Ble.callback.OnReceiverCallback;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Sleep monitoring screen, opened from MusicSleepAcitvity once the sleep device is connected. It
 * listens to the device's data while the user sleeps, with the music controls at hand, and the
 * wake-up button ends the monitoring and opens MusicSleepResultActivity. The optional
 * "PreSleepBehavior" extra names the behaviour picked on the previous screen.
 */
public class MusicSleepTestActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Key under which this screen's receive listener is registered with BLEUtils.
     */
    private static final String RECEIVE_KEY = "MusicSleepTest";

    ActivityMusicBluetoothTestBinding binding;
    private BLEUtils mBleUtils;
    /**
     * Null when the extra is absent; the sleep-time line then shows no behaviour part.
     */
    private String preSleepBehavior;
    /**
     * Set when monitoring starts and used for the start time on both the running and the finished
     * panel.
     */
    private long startTime;
    /**
     * Number of data packets received from the device since monitoring began.
     */
    private int receivedCount = 0;
    /**
     * Guards both the receive callback and wakeUp: after the first wake-up, further packets are
     * ignored and a second tap on the button does nothing.
     */
    private boolean isMonitoring = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMusicBluetoothTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        StatusBarUtil.setStatusBar(1, this, getResources().getColor(R.color.musicPrimary), 60, null, null, false);
        init();
    }

    private void init() {
        preSleepBehavior = getIntent().getStringExtra("PreSleepBehavior");

        binding.playPre.setOnClickListener(this);
        binding.playOrPause.setOnClickListener(this);
        binding.playNext.setOnClickListener(this);
        binding.btWakeup.setOnClickListener(this);

        // The player view is set up before monitoring starts, and monitoring starts even when no
        // music service is bound.
        initPlayerView();
        startMonitoring();
    }

    /**
     * Shows the current track and follows the service from then on. Without a bound service the
     * controls are hidden.
     */
    private void initPlayerView() {
        // The binder is static and null while no service is bound; the whole control block is
        // hidden, and onClick checks the same field before using it.
        if (MusicMainActivity.serviceBinder == null) {
            binding.musicCtrol.setVisibility(View.GONE);
            return;
        }
        Music current = MusicMainActivity.serviceBinder.getCurrentMusic();
        if (current != null) {
            binding.musicTitleView.setText(current.musicName);
        }
        // The pause icon shows while playing, since a tap would pause; otherwise the play icon.
        binding.playOrPause.setImageResource(MusicMainActivity.serviceBinder.isPlaying()
                ? R.mipmap.new_play_controler_pause : R.mipmap.new_music_play_btn);
        // Registered only when the binder exists; onDestroy removes this same instance.
        MusicMainActivity.serviceBinder.registerOnStateChangeListener(listenr);
    }

    private void startMonitoring() {
        isMonitoring = true;
        // Count and start time are reset on every start.
        receivedCount = 0;
        startTime = System.currentTimeMillis();
        binding.progressArea.setVisibility(View.VISIBLE);
        binding.progressAreaOk.setVisibility(View.GONE);
        binding.txtProgress.setText("正在监测睡眠…");
        // Example: extra "reading" and a start at 23:05 give "入睡时间 23:05  睡前：reading"; without the
        // extra only "入睡时间 23:05" shows.
        String behaviour = TextUtils.isEmpty(preSleepBehavior) ? "" : "  睡前：" + preSleepBehavior;
        binding.txWakeup.setText("入睡时间 " + formatTime(startTime) + behaviour);

        mBleUtils = BLEUtils.getInstance().initble(this);
        // Keyed by RECEIVE_KEY so that wakeUp and onDestroy remove this listener by the same key.
        mBleUtils.RegistReciveListener(RECEIVE_KEY, new OnReceiverCallback() {
            @Override
            public void onReceiver(byte[] value) {
                // Drops packets after wake-up as well as null or empty ones, so the count covers
                // only packets that carry data.
                if (!isMonitoring || value == null || value.length == 0) {
                    return;
                }
                receivedCount++;
                binding.txtProgress.setText("正在监测睡眠，已接收" + receivedCount + "组数据");
            }
        });
    }

    /**
     * Stops listening to the device, shows the finished state, pauses the music and moves on to the
     * result screen.
     */
    private void wakeUp() {
        if (!isMonitoring) {
            return;
        }
        isMonitoring = false;
        // Unregistered before the finished panel is shown, so late packets no longer touch the
        // progress text.
        mBleUtils.UnregistReciveListener(RECEIVE_KEY);

        long endTime = System.currentTimeMillis();
        binding.progressArea.setVisibility(View.GONE);
        binding.progressAreaOk.setVisibility(View.VISIBLE);
        // Setting progress to the bar's own max fills it whatever max the layout gives.
        binding.progressBarOk.setProgress(binding.progressBarOk.getMax());
        binding.txtProgressOk.setText("监测完成 " + formatTime(startTime) + " - " + formatTime(endTime));

        // playOrPause toggles, so it is called only while playing; calling it when paused would
        // start the music.
        if (MusicMainActivity.serviceBinder != null && MusicMainActivity.serviceBinder.isPlaying()) {
            MusicMainActivity.serviceBinder.playOrPause();
        }

        startActivity(new Intent(this, MusicSleepResultActivity.class));
        finish();
        // Called right after finish so this transition uses the zoom animations instead of the
        // default.
        overridePendingTransition(R.anim.zoom_enter, R.anim.zoom_exit);
    }

    private String formatTime(long time) {
        // 24-hour hours and minutes, e.g. 23:05; a new formatter is built on each call.
        return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(time));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Wake-up is checked first, so it works even without the music service; the other three
        // buttons need the binder.
        if (id == R.id.bt_wakeup) {
            wakeUp();
        } else if (MusicMainActivity.serviceBinder == null) {
            return;
        } else if (id == R.id.play_or_pause) {
            MusicMainActivity.serviceBinder.playOrPause();
        } else if (id == R.id.play_pre) {
            MusicMainActivity.serviceBinder.playPre();
        } else if (id == R.id.play_next) {
            MusicMainActivity.serviceBinder.playNext();
        }
    }

    /**
     * One instance kept in a field, so the listener registered in initPlayerView is the one
     * removed in onDestroy.
     */
    private MusicService.OnStateChangeListenr listenr = new MusicService.OnStateChangeListenr() {
        @Override
        public void onPlay(Music playingMusic) {
            // A new track updates the title and switches to the pause icon.
            binding.musicTitleView.setText(playingMusic.musicName);
            binding.playOrPause.setImageResource(R.mipmap.new_play_controler_pause);
        }

        @Override
        public void onPause() {
            binding.playOrPause.setImageResource(R.mipmap.new_music_play_btn);
        }

        @Override
        public void onFinish() {
            binding.playOrPause.setImageResource(R.mipmap.new_music_play_btn);
        }

        @Override
        public void onPlayProgressChange(long currentPsotion, long duration) {
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs even when wakeUp already unregistered; mBleUtils is null only if monitoring never
        // started.
        if (mBleUtils != null) {
            mBleUtils.UnregistReciveListener(RECEIVE_KEY);
        }
        if (MusicMainActivity.serviceBinder != null) {
            MusicMainActivity.serviceBinder.unregisterOnStateChangeListener(listenr);
        }
    }
}
