/*
 * Plays music tracks from an in-memory play list through one MediaPlayer, streaming each track URL
 * through an HTTP cache proxy, and runs as a bound foreground service. Clients call the
 * MusicServiceBinder, whose methods hand off to private Inner methods that share currentMusic,
 * playingMusicList and isNeedReload. Playback runs playInner, then playMusicItem, then
 * prepareToPlay; after start it notifies listeners, posts a MusicChangeEvent and starts a 500 ms
 * progress loop on the handler. Track completion, audio-focus changes and a timed stop alarm feed
 * back into the same paths. The play mode is stored in default SharedPreferences and read again on
 * every track change.
 */
package com.galtatec.lib_music.service;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.audiofx.BassBoost;
import android.media.audiofx.Equalizer;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import com.danikula.videocache.HttpProxyCacheServer;
import com.galtatec.lib_common.Base.BaseApplication;
import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_common.DataModel.Music.PlayingMusic;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.util.MusicChangeEvent;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The bass boost and equalizer are bound to the player's audio session, so they act only on this
 * player's output.
 */
public class MusicService extends Service {

    /**
     * Null until a client adds tracks or selects one. It need not be in playingMusicList, and in
     * that case indexOf returns -1 in the navigation code.
     */
    private Music currentMusic;
    /**
     * Kept only for clients, which read and replace it through getImagePath and setImagePath.
     */
    public  int Music_image = R.mipmap.yangsheng_music_icon;
    /**
     * getPlayingList returns this same list object, so callers see later changes and can change it
     * themselves.
     */
    private List<Music> playingMusicList;
    private MediaPlayer player;
    private MusicServiceBinder binder;
    /**
     * When true, the next playMusicItem resets the player and prepares the track from its start.
     * pauseInner clears it so the next play resumes at the paused position. playMusicItem sets it
     * back to true after each start.
     */
    private boolean isNeedReload;
    /**
     * Set by prepareToPlay and read straight afterwards by playMusicItem.
     */
    private boolean prepareFailed;
    /**
     * True only after a transient or duck focus loss paused playback. It lets the next
     * AUDIOFOCUS_GAIN resume.
     */
    private boolean autoPlayAfterFocus;
    /**
     * Action of the stop-alarm broadcast, used both for the PendingIntent and for the receiver's
     * IntentFilter.
     */
    public final static String STOP_MUSIC_ACTION = "STOP_MUSIC_ACTION";
    private AudioManager audioManager;
    /**
     * Listeners get onPlay, onPause, onFinish and a progress callback every 500 ms.
     */
    private List<OnStateChangeListenr> listenrList;
    /**
     * elapsedRealtime deadline of the stop alarm in milliseconds; 0 after cancel.
     */
    private long stopMusicTimeMillis;
    PowerManager.WakeLock wakeLock;
    /**
     * Non-null only between startMusicAlarmInner and cancelMusicAlarmInner.
     * getMusicAlarmLimitInner uses it as the "alarm set" flag.
     */
    private PendingIntent pendingIntent;
    private SharedPreferences spf;
    private Equalizer mEqualizer;
    private BassBoost mBass;//重低音
    private HttpProxyCacheServer proxy;

    /**
     * Mode values are compared against the int stored under "play_model". TYPE_ORDER wraps from
     * the last track to the first, and TYPE_ORDER_SINGLE stops at the last track with onFinish.
     * TYPE_SINGLE repeats the track on completion, and TYPE_RANDOM picks random indexes.
     */
    public static final int TYPE_ORDER = 0;// 顺序播放
    public static final int TYPE_ORDER_SINGLE=1;//顺序播放单曲
    public static final int TYPE_SINGLE = 4313;// 单曲播放
    public static final int TYPE_RANDOM = 4414;// 随机播放



    /**定时停止播放 监听
     *
     */
    BroadcastReceiver stopMusicReceiver = new BroadcastReceiver() {

        // Pauses only when a track is set and playing, so an alarm that fires while paused changes
        // nothing.
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (STOP_MUSIC_ACTION.equals(action) && getCurrentMusicInner() != null && isPlayingInner()) {
                pauseInner();
            }
        }
    };


    /**
     * In TYPE_SINGLE the same track is reloaded and played from its start. Every other mode
     * advances, so in TYPE_ORDER_SINGLE finishing the last track fires onFinish and playback
     * stops.
     */
    private MediaPlayer.OnCompletionListener onCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
            // 播放结束
            if (getPlayModeInner() == TYPE_SINGLE) {
                isNeedReload = true;
                playInner();
            } else {
                playNextInner();
            }
        }
    };
    /**
     * Returning false makes MediaPlayer then call the OnCompletionListener, so an error advances
     * to the next track, or repeats it in TYPE_SINGLE.
     */
    private MediaPlayer.OnErrorListener onErrorListener = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            return false;
        }
    };
    private MediaPlayer.OnPreparedListener onPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            player.start();
        }
    };
    /**
     * Message 66 is the progress tick. Each tick reports position and duration in milliseconds,
     * then queues the next one 500 ms later, so the loop runs until removeMessages(66). pauseInner
     * does not remove it, so ticks keep reporting the paused position.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 66) {
                long position = player.getCurrentPosition();
                long duration = player.getDuration();
                for (OnStateChangeListenr l : listenrList) {
                    l.onPlayProgressChange(position, duration);
                }
                sendEmptyMessageDelayed(66, 500);
            }
        }
    };

    /**
     * The player must exist before the bass boost and equalizer, because both are created with its
     * audio session id at priority 0. The wake lock is held for the whole life of the service.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        initPlayList();
        listenrList=new ArrayList<>();
        player = new MediaPlayer();
        player.setOnCompletionListener(onCompletionListener);
        player.setOnErrorListener(onErrorListener);
        player.setOnPreparedListener(onPreparedListener);
        binder = new MusicServiceBinder();
        PowerManager powerManager = (PowerManager) getSystemService(Context.POWER_SERVICE);
        //WAKE_LOCK权限
        wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, MusicService.class.getName());
        if (wakeLock != null) {
            wakeLock.acquire();
        }
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        proxy = BaseApplication.getProxy(BaseApplication.getInstance());

        //均衡器
        mBass = new BassBoost(0, player.getAudioSessionId());
        mBass.setEnabled(true);

        mEqualizer = new Equalizer(0, player.getAudioSessionId());
        mEqualizer.setEnabled(true);

        //Android 8.0 及以上需要先创建通知渠道
        String id="";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { //Android 8.0
            id = createNotificationChannel("musicNotificationID", "MusicService");
        }
        Notification.Builder builder = new Notification.Builder(this, id);
        builder.setContentTitle("慧中医").setSmallIcon(R.mipmap.hjk_logo2)
                .setContentText("音乐播放服务").setAutoCancel(true);
        Notification notification = builder.build();
        startForeground(1, notification);//1前台服务通知的id，不能和同一个app的其他通知id相同


    }
    /**
     * The channel uses IMPORTANCE_NONE. The id is returned so the caller can pass it straight to
     * Notification.Builder.
     */
    private String createNotificationChannel(String channelId, String channelName) {
        NotificationChannel chan = new NotificationChannel(channelId,
                channelName, NotificationManager.IMPORTANCE_NONE);
        chan.setLightColor(Color.BLUE);
        chan.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        NotificationManager service = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        service.createNotificationChannel(chan);
        return channelId;
    }

    /**
     * The player is stopped before release, and both effects are released with it. Clearing the 66
     * messages ends the progress loop, which would otherwise call the released player.
     * unregisterReceiver throws IllegalArgumentException when no alarm ever registered the
     * receiver, and the catch absorbs that.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (player.isPlaying()) {
            player.stop();
        }
        player.release();
        mBass.release();
        mEqualizer.release();
        playingMusicList.clear();
        listenrList.clear();
        handler.removeMessages(66);
        try {
            this.unregisterReceiver(stopMusicReceiver);
        } catch (IllegalArgumentException e) {

        }
        audioManager.abandonAudioFocus(audioFocusListener);
        if (wakeLock != null) {
            wakeLock.release();
            wakeLock = null;
        }
        stopForeground(true);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    /**
     * The track is appended only if the list has no equal element. It then always becomes current
     * and is reloaded, so picking a listed track restarts it from the beginning.
     */
    private void addPlayListInner(Music music) {
        if (!playingMusicList.contains(music)) {
            playingMusicList.add(music);
        }
        currentMusic = music;
        isNeedReload = true;
        playInner();
    }
    /**
     * The whole list is replaced. current is not checked against the new list, and if it is
     * absent, later next and previous steps treat its index as -1.
     */
    private void addPlayListInner(List<Music> musicList, Music current) {
        playingMusicList.clear();
        playingMusicList.addAll(musicList);
        currentMusic = current;
        isNeedReload = true;
        playInner();
    }
    /**
     * An index outside 0..size-1 throws IndexOutOfBoundsException. currentMusic is left as is, so
     * removing the current track does not stop it.
     */
    private void removeMusicInner(int index) {
        playingMusicList.remove(index);
    }
    //清空播放列表
    private void removeAllMusic(){
        playingMusicList.clear();
    }
    /**
     * Only the first match by id is removed. The break stops the for-each before it can go on over
     * a list it just changed.
     */
    private void removeMusicByIdInner(int id) {
        for (Music m : playingMusicList) {
            if (m.id == id) {
                playingMusicList.remove(m);
                break;
            }
        }
    }
    /**
     * Audio focus is requested on every call, and the result is not checked. With no current track
     * and a non-empty list, the first call only selects index 0 and returns, so a second call is
     * needed to play it. With no current track and an empty list, playMusicItem returns at once on
     * null.
     */
    private void playInner() {
        audioManager.requestAudioFocus(audioFocusListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        if (currentMusic == null && playingMusicList.size() > 0) {
            Log.i("MusicService-------","playInner(): true"+playingMusicList.get(0).musicName);
            currentMusic = playingMusicList.get(0);
            isNeedReload = true;
            return;
        }
        playMusicItem(currentMusic, isNeedReload);

    }

    /**
     * A permanent loss pauses with no auto-resume. Transient and duck losses pause and mark
     * autoPlayAfterFocus. On gain, pauseInner has already cleared isNeedReload, so playInner
     * resumes at the paused position instead of restarting.
     */
    private AudioManager.OnAudioFocusChangeListener audioFocusListener = new AudioManager.OnAudioFocusChangeListener() {
        @Override
        public void onAudioFocusChange(int focusChange) {
            switch (focusChange) {
                case AudioManager.AUDIOFOCUS_LOSS:
                    if (player.isPlaying()) {
                        autoPlayAfterFocus = false;
                        pauseInner();
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                    if (player.isPlaying()) {
                        autoPlayAfterFocus = true;
                        pauseInner();
                    }
                    break;
                case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                    if (player.isPlaying()) {
                        autoPlayAfterFocus = true;
                        pauseInner();
                    }
                    break;
                case AudioManager.AUDIOFOCUS_GAIN:
                    //重新回到播放状态
                    if (!player.isPlaying() && autoPlayAfterFocus) {
                        Log.i("MusicService-------","重新获得焦点，且符合播放条件，开始播放 ");
                        autoPlayAfterFocus = false;
                        playInner();
                    }
                    break;
            }
        }
    };


    /**
     * Clearing isNeedReload is what makes the next playInner resume rather than reload.
     */
    private void pauseInner() {
        player.pause();
        for (OnStateChangeListenr l : listenrList) {
            l.onPause();
        }
        Log.i("MusicService-------","pauseInner()--");
        isNeedReload = false;
    }

    /**
     * Does nothing on an empty list. In order modes, the step back wraps from the first track to the
     * last. A current track that is not in the list (index -1) also lands on the last track.
     */
    private void playPreInner() {
        if (playingMusicList.isEmpty()) {
            return;
        }
        int index = 0;
        if (getPlayModeInner() == TYPE_RANDOM) {
            index = playingMusicList.indexOf(currentMusic);
            // size is a double, so Math.random() * size lies in [0, size) and the int cast floors
            // it. For example, with size 4, a draw of 0.8 gives 3.2, which becomes index 3.
            double size = playingMusicList.size();
            // The index is drawn from 0 to size-1. If it hits the current track, it is drawn once
            // more and may still repeat.
            int randomIndex = (int) (0 + Math.random() * size);
            if (index == randomIndex) {
                randomIndex = (int) (0 + Math.random() * size);
            }
            currentMusic = playingMusicList.get(randomIndex);
        } else {
            index = playingMusicList.indexOf(currentMusic) - 1;
            if (index >= 0) {
                currentMusic = playingMusicList.get(index);
            } else {
                currentMusic = playingMusicList.get(playingMusicList.size() - 1);
            }
        }
        // Forcing a reload makes the chosen track start from its beginning, even when the random
        // pick is the same track.
        isNeedReload = true;
        Log.i("MusicService-------","playPreInner()--");
        playInner();
    }

    /**
     * Does nothing on an empty list. In order modes, a current track that is not in the list (index -1)
     * moves to index 0.
     */
    private void playNextInner() {
        Log.i("lgb","playNextInner:currentMusic index====="+playingMusicList.indexOf(currentMusic));
        if (playingMusicList.isEmpty()) {
            return;
        }
        if (getPlayModeInner() == TYPE_RANDOM) {
            int index = playingMusicList.indexOf(currentMusic);
            double size = playingMusicList.size();
            int randomIndex = (int) (0 + Math.random() * size);
            if (index == randomIndex) {
                randomIndex = (int) (0 + Math.random() * size);
            }
            currentMusic = playingMusicList.get(randomIndex);
            isNeedReload = true;
        } else {
            // TYPE_SINGLE and TYPE_ORDER both take this branch, so a manual next in TYPE_SINGLE
            // also moves on and wraps. With 3 tracks and the current one at index 2, TYPE_ORDER
            // goes to index 0, while TYPE_ORDER_SINGLE fires onFinish.
            int index = playingMusicList.indexOf(currentMusic);
            if (index < playingMusicList.size() - 1) {
                currentMusic = playingMusicList.get(index + 1);
            } else if(getPlayModeInner() == TYPE_ORDER_SINGLE&&index>=playingMusicList.size() - 1) {
                for(OnStateChangeListenr l:listenrList){
                    l.onFinish();
                }
                // Returns before playInner, so the last track stays current and nothing restarts.
                // isNeedReload keeps its old value.
                currentMusic=playingMusicList.get(playingMusicList.size()-1);
                return;
            }else{
                currentMusic = playingMusicList.get(0);
            }
            isNeedReload = true;
        }
        // currentMusic is non-null here, because the list is non-empty and every branch above took
        // it from the list.
        Log.i("MusicService-------", "playNextInner: "+currentMusic.musicName);
        playInner();
    }

    /**
     * pos is in milliseconds, the same unit the progress callback reports.
     */
    private void seekToInner(int pos) {
        player.seekTo(pos);
    }
    /**
     * Both the alarm and the PendingIntent are cancelled, and the deadline is reset so
     * getMusicAlarmLimitInner returns 0. With no alarm set, nothing happens.
     */
    private void cancelMusicAlarmInner() {
        if (pendingIntent != null) {
            AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
            am.cancel(pendingIntent);
            pendingIntent.cancel();
            pendingIntent = null;
            stopMusicTimeMillis = 0;
        }
    }

    /**
     * second * 1000 is int arithmetic, so values above 2147483 seconds overflow. For example, 600
     * seconds gives a deadline 600000 ms after now. FLAG_CANCEL_CURRENT replaces the PendingIntent
     * of any earlier alarm, and ELAPSED_REALTIME_WAKEUP fires even while the device sleeps.
     */
    private void startMusicAlarmInner(int second) {
        AlarmManager am = (AlarmManager) getSystemService(ALARM_SERVICE);
        stopMusicTimeMillis = SystemClock.elapsedRealtime() + second * 1000;
        IntentFilter intentFilter = new IntentFilter(STOP_MUSIC_ACTION);
        registerReceiver(stopMusicReceiver, intentFilter);
        Intent intent = new Intent();
        intent.setAction(STOP_MUSIC_ACTION);
        pendingIntent = PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_CANCEL_CURRENT);
        am.set(AlarmManager.ELAPSED_REALTIME_WAKEUP, stopMusicTimeMillis, pendingIntent);
    }
    /**
     * Returns the milliseconds left. Firing does not clear pendingIntent, so the value turns
     * negative after the deadline passes until the alarm is cancelled.
     */
    private long getMusicAlarmLimitInner() {
        if (pendingIntent != null) {
            return stopMusicTimeMillis - SystemClock.elapsedRealtime();
        }
        return 0;

    }


    public Music getCurrentMusicInner() {
        return currentMusic;
    }

    /**
     * State for customShowToast: lastShowMsg and lastShowTime set the repeat window, and toastMark
     * counts repeats inside it.
     */
    int toastMark;
    String curShowMsg;
    long lastShowTime;
    String lastShowMsg;
    int TOAST_DURATION = 1500;
    /**
     * A repeat within 1500 ms of the last call shows the warning only once, and every repeat
     * pushes the window forward. With the same message at 0, 1000 and 2000 ms, the message shows
     * at 0 and the warning at 1000. Nothing shows at 2000, since it is only 1000 ms after the
     * previous call. A different message always shows.
     */
    private void customShowToast(CharSequence msg) {
        curShowMsg = msg.toString();
        long timeNow = System.currentTimeMillis();

        if (curShowMsg.equals(lastShowMsg)) {
            if (timeNow - lastShowTime > TOAST_DURATION) {
                toastMark = 0;
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                lastShowTime = timeNow;
                lastShowMsg = curShowMsg;
            } else {
                if (toastMark == 0) {
                    Toast.makeText(this, "请勿重复点击!", Toast.LENGTH_SHORT).show();
                }
                toastMark++;
                lastShowTime = timeNow;
            }
        } else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            lastShowTime = timeNow;
            lastShowMsg = curShowMsg;
        }
    }


    public boolean isPlayingInner() {
        return player.isPlaying();
    }


    public List<Music> getPlayingListInner() {
        return playingMusicList;
    }

    /**
     * @return TYPE_ORDER, TYPE_ORDER_SINGLE, TYPE_SINGLE or TYPE_RANDOM
     */
    private int getPlayModeInner() {
        // Falls back to TYPE_ORDER when no mode has been saved.
        return PreferenceManager.getDefaultSharedPreferences(MusicService.this).getInt("play_model", TYPE_ORDER);
    }

    /**
     * @param mode TYPE_ORDER, TYPE_ORDER_SINGLE, TYPE_SINGLE or TYPE_RANDOM
     */
    private void setPlayModeInner(int mode) {
        // commit writes at once, so the next getPlayModeInner sees the new mode. Any int is
        // accepted. A value that is none of the named modes behaves like TYPE_ORDER when changing
        // tracks.
        SharedPreferences.Editor ed = PreferenceManager.getDefaultSharedPreferences(this).edit();
        ed.putInt("play_model", mode);
        ed.commit();
    }

    //设置重低音的大小
    private void setStrengthInner(int progress) {
        // BassBoost takes a strength from 0 to 1000. The short cast wraps ints above 32767.
        mBass.setStrength((short) progress);
    }

    private int getStrengthInner() {
        // The device may round strength, so this can differ from the value last set.
        return mBass.getRoundedStrength();
    }


    /**
     * stop and reset return the player to its idle state, which setDataSource requires. The URL
     * goes through the cache proxy. prepare blocks the calling thread. An IOException is logged
     * and sets prepareFailed, leaving the player unprepared.
     */
    private void prepareToPlay(Music music) {
        prepareFailed = false;
        try {
            player.stop();
            player.reset();
            String proxyUrl = proxy.getProxyUrl(music.musicUrl);
            player.setDataSource(this, Uri.parse(proxyUrl));
            player.prepare();
        } catch (IOException e) {
            Log.i("MusicService-------", "prepareToPlay.IOException(): "+music.musicName);
            prepareFailed = true;
            e.printStackTrace();
        }
    }

    private void playMusicItem(Music music, boolean isNeedReload) {
        if (music == null) {
            return;
        }
        if (isNeedReload) {
            prepareToPlay(music);
            // On failure, the progress loop stops and listeners get onPause. currentMusic and the
            // field isNeedReload are left unchanged, so the next playInner tries the load again.
            if (prepareFailed) {
                handler.removeMessages(66);
                for (OnStateChangeListenr l : listenrList) {
                    l.onPause();
                }
                return;
            }
        }
        // Without a reload, this resumes from the position where pauseInner stopped.
        player.start();

        for (OnStateChangeListenr l : listenrList) {
            l.onPlay(music);
        }
        // After any start, a later playInner with no pause in between reloads the track from the
        // beginning.
        this.isNeedReload = true;
        EventBus.getDefault().post(new MusicChangeEvent(music.id));
        // Removing before sending keeps a single progress loop running, no matter how many times
        // tracks start.
        handler.removeMessages(66);
        handler.sendEmptyMessage(66);
    }

    /**
     * The list iterated below is created empty here, so the play list starts empty and
     * currentMusic stays null until a client adds tracks.
     */
    private void initPlayList() {
        playingMusicList = new ArrayList<>();
        //抓取数据添加到集合中

        List<PlayingMusic> list = new ArrayList<>();
        for (PlayingMusic temp : list) {
            Music music = new Music(temp.id, temp.musicName, temp.musician, temp.musicDuration, temp.region, temp.musicUrl, temp.cateId, temp.cateName, temp.isOnlineMusic, temp.isFav);
            playingMusicList.add(music);
        }
        if (playingMusicList.size() > 0) {
            currentMusic = playingMusicList.get(0);
            isNeedReload = true;
        }
    }

    /**
     * onPause also fires when preparing a track fails. onFinish fires only in TYPE_ORDER_SINGLE
     * when the end of the list is passed. Progress values are in milliseconds.
     */
    public interface OnStateChangeListenr {
        void onPlay(Music playingMusic);

        void onPause();

        void onFinish();

        void onPlayProgressChange(long currentPsotion, long duration);
    }

    /**
     * onBind returns this object, so clients in the same process cast the IBinder to it and call
     * these methods directly on their own thread.
     */
    public class MusicServiceBinder extends Binder {
        public void addPlayList(Music music) {
            addPlayListInner(music);
        }
        public void addPlayList(List<Music> musicList, Music current) {
            addPlayListInner(musicList,current);
        }

        public void removeMusicById(int id) {
            removeMusicByIdInner(id);
        }

        public void removeMusic(int index) {
            removeMusicInner(index);
        }

        public void playOrPause() {
            if(player.isPlaying()){
                pauseInner();
            }else {
                playInner();
            }
        }
        /**
         * volume is scaled by 0.001 between the minimum and maximum band levels. With a range of
         * -1500 to 1500 and volume 500, the level is -1500 + 3000 * 0.5 = 0. getCenterFreq returns
         * milliHertz, so bandFreq is in Hz. change true sets bands above 500 Hz, and false sets
         * bands at or below 500 Hz.
         */
        public void UpdateSetEqualizer(int volume,boolean change){
            short min = mEqualizer.getBandLevelRange()[0]; //the minimum band level
            short max = mEqualizer.getBandLevelRange()[1];//the maximum band level
            short bands = mEqualizer.getNumberOfBands();
            int gap = max - min;
            for (short i = 0; i < bands; i++) { //setting the high or low band levels
                int bandFreq = mEqualizer.getCenterFreq(i) / 1000; //converting to Hz from milli Hz
                if(change){
                    if (bandFreq > 500) {
                        mEqualizer.setBandLevel(i, (short) (min + (gap * (volume * 0.001)))); //scaling the progress to a band level
                    }
                }else {
                    if (bandFreq <= 500) {
                        mEqualizer.setBandLevel(i, (short) (min + (gap * (volume * 0.001)))); //scaling the progress to a band level
                    }
                }
            }
            mEqualizer.setEnabled(true);
        }
        /**
         * The toast replaces playback only in TYPE_ORDER_SINGLE at the last track. With an empty
         * list, indexOf gives -1, which is >= size - 1 = -1, so the toast shows there too.
         */
        public void playNext() {
            int index = playingMusicList.indexOf(currentMusic);
            if(getPlayModeInner()==TYPE_ORDER_SINGLE&&index>=playingMusicList.size()-1){
                customShowToast("当前已经是最后一首歌曲!");
            }else{
                playNextInner();
            }
        }
        /**
         * necessary true forces playNextInner, which at the end of a TYPE_ORDER_SINGLE list fires
         * onFinish instead of wrapping.
         */
        public void playNext(boolean necessary) {
            int index = playingMusicList.indexOf(currentMusic);
            if(getPlayModeInner()==TYPE_ORDER_SINGLE&&index>=playingMusicList.size()-1){
                if (necessary) {
                    playNextInner();
                } else {
                    customShowToast("当前已经是最后一首歌曲!");
                }
                }else{
                playNextInner();
            }
        }
        /**
         * Only index 0 is blocked. A current track missing from the list (index -1) goes to
         * playPreInner, which steps to the last track.
         */
        public void playPre() {
            int index = playingMusicList.indexOf(currentMusic);
            if(getPlayModeInner()==TYPE_ORDER_SINGLE&&index==0){
                customShowToast("当前已经是第一首歌曲!");
            }else{
                playPreInner();
            }
        }
        /**
         * necessary true lets playPreInner wrap to the last track even in TYPE_ORDER_SINGLE.
         */
        public void playPre(boolean necessary) {
            int index = playingMusicList.indexOf(currentMusic);
            if(getPlayModeInner()==TYPE_ORDER_SINGLE&&index==0){
               if(necessary){
                   playPreInner();
               }else {
                   customShowToast("当前已经是第一首歌曲!");
               }
            }else{
                playPreInner();
            }
        }


        public int getPlayMode() {
            return getPlayModeInner();
        }

        public void setPlayMode(int mode) {
            setPlayModeInner(mode);
        }

        public void seekTo(int pos) {
            seekToInner(pos);
        }


        public Music getCurrentMusic() {
            return getCurrentMusicInner();
        }

        public boolean isPlaying() {
            return isPlayingInner();
        }

        public List<Music> getPlayingList() {
            return getPlayingListInner();
        }

        /**
         * There is no duplicate check, so a listener added twice gets every callback twice.
         * Unregistering removes only one occurrence.
         */
        public void registerOnStateChangeListener(OnStateChangeListenr l) {
            listenrList.add(l);
        }

        public void unregisterOnStateChangeListener(OnStateChangeListenr l) {
            listenrList.remove(l);
        }

        /**
         * second is a delay in seconds from now.
         */
        public void startMusicAlarm(int second) {
            startMusicAlarmInner(second);
        }
        public void cancelMusicAlarm() {
            cancelMusicAlarmInner();
        }
        /**
         * Returns milliseconds, not seconds.
         */
        public long getMusicAlarmLimit() {
            return getMusicAlarmLimitInner();
        }


        //设置重低音的大小
        public void setStrength(int progress) {
            setStrengthInner(progress);
        }

        public int getStrength() {
            return getStrengthInner();
        }
        // 设置图片资源
        public int getImagePath(){
               return Music_image;
        }

        public void setImagePath(int imageResId){
            Music_image=imageResId;
        }

        /**
         * The player is not stopped, so the current audio keeps playing. Afterwards playInner
         * finds no current track and an empty list, and plays nothing.
         */
        public void clearMusicList() {
            removeAllMusic();
            currentMusic = null;
        }
    }
}
