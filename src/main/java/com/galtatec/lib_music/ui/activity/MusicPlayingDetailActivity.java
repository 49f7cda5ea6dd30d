/*
 * Shows the now-playing screen for the music service reached through the static
 * MusicMainActivity.serviceBinder, which other screens share. onCreate calls init, which first
 * reads the launching bundle (this may replace the service's play list and play mode), then paints
 * the current track and registers a state listener that repaints on play, pause, progress and
 * finish. It also registers a settings observer that keeps the volume slider of the bottom dialog
 * in step with the system. finish() undoes both registrations, may pause playback and posts
 * EventBus messages, and activityFinish asks for confirmation first while a track with a non-zero
 * parentType is still unfinished.
 */
package com.galtatec.lib_music.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.graphics.Paint;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.fastjson.JSONObject;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.EventBusMessage;
import com.galtatec.lib_common.DataModel.Music.HealthCourseInfoData;
import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_common.DataModel.Music.RecommedMusicData;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.Net.CommonHttpUtil;
import com.galtatec.lib_common.sweetalertdialog.SweetAlertDialog;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.databinding.ActivityMusicPlayingDetailBinding;
import com.galtatec.lib_music.service.MusicService;
import com.galtatec.lib_music.ui.view.TreamentDialog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 播放详情界面
 */
@Route(path = "/module_music/activity_music_play_detail")
public class MusicPlayingDetailActivity extends BaseActivity {

    /**
     * View binding inflated in onCreate; every method that touches views assumes onCreate has
     * already run.
     */
    ActivityMusicPlayingDetailBinding binding;
    //音乐控制服务监听器
    MusicService.OnStateChangeListenr listenr;
    /**
     * Created in registerVolumeChangeReceiver during init and unregistered in finish() or
     * onDestroy.
     */
    SettingsContentObserver mSettingsContentObserver;
    String title;
    /**
     * Test result text from the bundle; when non-empty and tracks were built, initIntentData
     * starts the new list with it.
     */
    String testResult = "";
    int isTest = 0;
    /**
     * "1" (any case) builds tracks with the constant 1 and the yangsheng icon; any other non-empty
     * value uses 3 and the jieya icon.
     */
    String type = "";
    ArrayList<Music> music_list = new ArrayList<>();
    //跳转而来的来源
    String from = "MusicList";
    /**
     * Raw tracks from the bundle, converted into music_list by initIntentData.
     */
    List<RecommedMusicData.DataDTO> list;
    //进行中定制类型
    int music_type;
    /**
     * Set by onFinish and cleared by onPlay; with music_type it decides whether leaving needs
     * confirmation and whether hidePlayer is posted.
     */
    boolean isFinish = false;
    /**
     * Null until the bottom dialog is first shown, and replaced by each new dialog's slider so the
     * observer always updates the newest one.
     */
    SeekBar sb_voice;
    public TreamentDialog treamentDialog;
    /**
     * Milliseconds within which a repeated identical toast is suppressed.
     */
    int TOAST_DURATION = 1500;
    String curShowMsg;
    String lastShowMsg;
    long lastShowTime;
    /**
     * Counts suppressed repeats; only the first suppressed repeat shows the warning toast.
     */
    int toastMark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMusicPlayingDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // All wiring happens in init, once per creation; onResume then repaints the same track a
        // second time.
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Repaints from the service because the track or play state may have changed while another
        // screen was on top.
        initPlayInfoView();
    }

    @Override
    protected void onDestroy() {
        // finish() already unregisters and nulls listenr, so this branch only runs when the
        // activity is destroyed without finish() having run.
        if (listenr != null) {
            MusicMainActivity.serviceBinder.unregisterOnStateChangeListener(listenr);
            listenr = null;
            unregisterVolumeChangeReceiver();
        }
        super.onDestroy();
    }

    public void init() {
        StatusBarUtil.setStatusBar(3, this, getResources().getColor(R.color.white), 60, null, null, false);
        StatusBarUtil.setDarkMode(this);
        // Must run before initPlayInfoView so the painted track reflects any list the bundle just
        // installed.
        initIntentData();//获取列表信息
        binding.tvResultShow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.rlShowResult.getVisibility() == View.VISIBLE) {
                    binding.rlShowResult.setVisibility(View.GONE);
                } else {
                    binding.rlShowResult.setVisibility(View.VISIBLE);
                }
            }
        });
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activityFinish();
            }
        });
        binding.ivMusicMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //切换为播放列表
                ArrayList<Music> data = (ArrayList<Music>) MusicMainActivity.serviceBinder.getPlayingList();
                if (data.size() > 0) {
                    Intent intent = new Intent(MusicPlayingDetailActivity.this, PlayingListActivity.class);
                    intent.putParcelableArrayListExtra("data", data);
                    intent.putExtra("isTest", MusicMainActivity.isTest);
                    startActivity(intent);
                } else {
                    customShowToast("无播放曲目!");
                }
            }
        });
        // The returned track supplies the id for ivNewPlayFav.setData further down.
        Music music = initPlayInfoView();
        listenr = new MusicService.OnStateChangeListenr() {
            @Override
            public void onPlayProgressChange(long played, long duration) {
                // Percent of the track played, e.g. 30000 of 120000 gives 25; floating-point
                // division, so a zero duration does not throw.
                binding.prbMusicProgress.setProgress((int) (played * 100.0 / duration));
            }

            @Override
            public void onPlay(Music music) {
                // Refreshes the exit state for the new track so that activityFinish judges the
                // track now playing.
                isFinish = false;
                music_type = music.parentType;
                binding.ivMusicPlay.setImageResource(R.mipmap.new_music_detail_pause);
                binding.tvMusicName.setText(getNameString(music));
                binding.ivNewPlayFav.setCHecked(music.id, music.isFav);
                String string = "音乐";
                // Same mapping as initPlayInfoView; a parentType outside 0 to 3 keeps the default
                // "音乐".
                switch (music.parentType) {
                    case 0:
                        string = "音乐";
                        break;
                    case 1:
                        string = "养生定制方案";
                        break;
                    case 2:
                        string = "助眠定制方案";
                        break;
                    case 3:
                        string = "解压定制方案";
                        break;
                }
                binding.tvTitle.setText(string);//显示标题
                // The underlined result link and its panel are shown only when the track carries a
                // test result.
                if (TextUtils.isEmpty(music.testResult)) {
                    binding.tvResultShow.setVisibility(View.GONE);
                    binding.rlShowResult.setVisibility(View.GONE);
                } else {
                    binding.tvResultShow.setVisibility(View.VISIBLE);
                    binding.tvResultShow.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
                    binding.tvResultName.setText(music.testResult);
                }
            }

            @Override
            public void onPause() {
                binding.ivMusicPlay.setImageResource(R.mipmap.new_music_detail_play);
            }

            @Override
            public void onFinish() {
                isFinish = true;
                binding.ivMusicPlay.setImageResource(R.mipmap.new_music_detail_play);
                // A test-result session shows dialog 1 once, then switches from to "finish" so
                // later finishes do nothing; any other value except "finish" queries the course
                // status on every finish.
                if (from.equals("TestResult")) {//测试完成的
                    showTreamentDialog(1);
                    from = "finish";
                } else if (!from.equals("finish")) {
                    getCourseInfo();
                }
            }
        };
        // Registered only after the listener is fully built; finish() or onDestroy removes it.
        MusicMainActivity.serviceBinder.registerOnStateChangeListener(listenr);//注册监听
        binding.ivMusicPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicMainActivity.serviceBinder.playOrPause();
            }
        });
        binding.ivNewPlayNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only sessions marked "others" by initIntentData pass true to next and previous.
                MusicMainActivity.serviceBinder.playNext(from.equals("others"));
            }
        });
        binding.ivMusicPre.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicMainActivity.serviceBinder.playPre(from.equals("others"));
            }
        });
        binding.ivNewPlayFav.setData(music.id);
        binding.ivNewPlayHint.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomDialog();
            }
        });
        registerVolumeChangeReceiver();//注册监听音量变化
    }

    /**
     * 初始化并分配列表
     */
    public void initIntentData() {
        // Without a bundle, from stays "MusicList" and neither the service list nor the play mode
        // is touched.
        Bundle extras = getIntent().getBundleExtra("bundle");
        if (extras == null) {
            return;
        }
        from = extras.getString("from");
        testResult = extras.getString("result");
        type = extras.getString("type");
        list = extras.getParcelableArrayList("list");
        // Any bundle clears the service list, even when type is empty and no replacement tracks
        // are built.
        isTest = 1;
        music_list.clear();
        MusicMainActivity.serviceBinder.clearMusicList();
        if (!TextUtils.isEmpty(type) && type.equalsIgnoreCase("1")) {//养生
            MusicMainActivity.serviceBinder.setImagePath(R.mipmap.yangsheng_music_icon);
            for (RecommedMusicData.DataDTO data : list) {
                music_list.add(new Music(data.getId(), data.getMusicName(), data.getMusician(), data.getMusicDuration(), data.getRegion(), data.getMusicUrl(), data.getFavorite() == 1, 1, 0, testResult, false, false, false));
            }
        } else if (!TextUtils.isEmpty(type)) {
            MusicMainActivity.serviceBinder.setImagePath(R.mipmap.jieya_music_icon);
            for (RecommedMusicData.DataDTO data : list) {
                music_list.add(new Music(data.getId(), data.getMusicName(), data.getMusician(), data.getMusicDuration(), data.getRegion(), data.getMusicUrl(), data.getFavorite() == 1, 3, 0, testResult, false, false, false));
            }
        }
        // A bundle with tracks but no test result clears the service list without adding anything;
        // otherwise the new list starts at its first track.
        if (!TextUtils.isEmpty(testResult) && music_list.size() > 0) {//测一测
            MusicMainActivity.result_type = testResult;
            MusicMainActivity.serviceBinder.addPlayList(music_list, music_list.get(0));
        }
        // A missing or empty "from" marks the screen as opened from outside the music hall. Prev
        // and next then receive true, and play mode TYPE_ORDER is used.
        if (TextUtils.isEmpty(from)) {//详情页需要标识一下
            from = "others";//非音乐馆跳转
            MusicMainActivity.serviceBinder.setPlayMode(MusicService.TYPE_ORDER);
        } else {
            // Any bundle whose from is non-empty selects TYPE_ORDER_SINGLE.
            MusicMainActivity.serviceBinder.setPlayMode(MusicService.TYPE_ORDER_SINGLE);
        }
    }

    private Music initPlayInfoView() {
        // The service must have a current track here, since its fields are read without a null
        // check.
        Music music = MusicMainActivity.serviceBinder.getCurrentMusic();
        if (MusicMainActivity.serviceBinder.isPlaying()) {
            binding.ivMusicPlay.setImageResource(R.mipmap.new_music_detail_pause);
        } else {
            binding.ivMusicPlay.setImageResource(R.mipmap.new_music_detail_play);
        }
        String musicName = getNameString(music);
        binding.tvMusicName.setText(musicName);
        // Uses the boolean overload, while onPlay also passes the track id.
        binding.ivNewPlayFav.setCHecked(music.isFav);
        String string = "音乐";
        switch (music.parentType) {
            case 0:
                string = "音乐";
                break;
            case 1:
                string = "养生定制方案";
                break;
            case 2:
                string = "助眠定制方案";
                break;
            case 3:
                string = "解压定制方案";
                break;
        }
        // Kept in step here as well as in onPlay, so that the exit confirmation depends on the
        // track shown.
        music_type = music.parentType;

        binding.tvTitle.setText(string);//显示标题
        if (TextUtils.isEmpty(music.testResult)) {
            binding.tvResultShow.setVisibility(View.GONE);
            binding.rlShowResult.setVisibility(View.GONE);
        } else {
            binding.tvResultShow.setVisibility(View.VISIBLE);
            binding.tvResultShow.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
            binding.tvResultName.setText(music.testResult);
        }
        return music;
    }

    /**
     * "Name" with musician "Bach" gives "Name-Bach"; an empty musician or "无" in any case leaves
     * just "Name".
     */
    private String getNameString(Music music) {
        String name = music.musicName;
        if (!TextUtils.isEmpty(music.musician) && !music.musician.equalsIgnoreCase("无"))
            name += "-" + music.musician;
        return name;
    }

    private void showBottomDialog() {
        // A new dialog is built on every tap; none is kept between openings.
        final Dialog bottomDialog = new Dialog(this, R.style.BottomDialog);
        View contentView = LayoutInflater.from(this).inflate(R.layout.dialog_music_bottom, null);
        ImageView iv_clock = contentView.findViewById(R.id.iv_clock);
        SeekBar sb_shock = contentView.findViewById(R.id.sb_shock);
        SeekBar sb_high_voice = contentView.findViewById(R.id.sb_high_voice);
        sb_voice = contentView.findViewById(R.id.sb_voice);
        Button btn_cancel = contentView.findViewById(R.id.btn_cancel);
        iv_clock.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MusicPlayingDetailActivity.this, ClockSettingActivity.class));
            }
        });
        getVoiceNumber(sb_voice, sb_shock, sb_high_voice);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomDialog.dismiss();
            }
        });
        bottomDialog.setContentView(contentView);
        // Read after setContentView, which attaches the view with layout params, so the width can
        // be stretched to the full screen.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        layoutParams.width = getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        // Anchors the dialog at the bottom of the screen with its own slide animation.
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.getWindow().setWindowAnimations(R.style.BottomDialog_Animation);
        bottomDialog.show();
    }

    public void getVoiceNumber(SeekBar sb_voice, SeekBar sb_shock, SeekBar sb_high_frequency) {
        AudioManager am = (AudioManager) getSystemService(AUDIO_SERVICE);
        int Max_volume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // The volume slider uses the music stream's own range, e.g. 0 to 15 when the maximum is
        // 15; bass and high use 0 to 1000.
        sb_voice.setMax(Max_volume);
        sb_shock.setMax(1000);
        sb_high_frequency.setMax(1000);
        // Set before the listener is attached, so filling in the initial value triggers no volume
        // write.
        sb_voice.setProgress(am.getStreamVolume(AudioManager.STREAM_MUSIC));        //初始设置
        sb_voice.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // Only drags by the user change the volume; programmatic updates from the observer
                // do not write it back.
                if (b) {//进度被用户改变
                    am.setStreamVolume(AudioManager.STREAM_MUSIC, i, 0);
                    // Reads the volume back so that the slider shows the value the system actually
                    // applied.
                    seekBar.setProgress(am.getStreamVolume(AudioManager.STREAM_MUSIC));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        sb_shock.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // 0 to 1000 fits in a short; every change, including programmatic ones, updates
                // bass and is saved under BassProgress.
                MusicMainActivity.serviceBinder.setStrength((short) i);
                MusicMainActivity.serviceBinder.UpdateSetEqualizer(i, false);
                editorn = mc.edit();
                editorn.putInt("BassProgress", i);
                editorn.apply();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        sb_high_frequency.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int i, boolean b) {
                // High frequency only updates the equalizer and is saved under HighProgress, with
                // no strength call.
                MusicMainActivity.serviceBinder.UpdateSetEqualizer(i, true);
                editorn = mc.edit();
                editorn.putInt("HighProgress", i);
                editorn.apply();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        // Set after the listeners are attached, so a stored value (default 500) fires
        // onProgressChanged and re-applies bass and high to the service on each opening; a stored
        // 0 equals the starting progress and fires nothing.
        sb_shock.setProgress(mc.getInt("BassProgress", 500));
        sb_high_frequency.setProgress(mc.getInt("HighProgress", 500));
    }

    /**
     * Re-reads the music stream volume on each settings change it is notified of and copies it
     * into the volume slider.
     */
    public class SettingsContentObserver extends ContentObserver {

        Context context;

        public SettingsContentObserver(Context c, Handler handler) {
            super(handler);
            context = c;
        }

        @Override
        public boolean deliverSelfNotifications() {
            return super.deliverSelfNotifications();
        }

        /**
         * Runs on the thread of the Handler passed in, here the main thread that called init, so
         * touching the slider is allowed.
         */
        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            // Before the bottom dialog has ever been opened there is no slider to update.
            if (sb_voice != null) {
                AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                int currentVolume = audio.getStreamVolume(AudioManager.STREAM_MUSIC);
                sb_voice.setProgress(currentVolume);
            }
        }
    }

    private void registerVolumeChangeReceiver() {
        mSettingsContentObserver = new SettingsContentObserver(this, new Handler());
        // Registered on the application context, so it outlives this activity unless finish()
        // or onDestroy() unregisters it.
        getApplicationContext().getContentResolver().registerContentObserver(Settings.System.CONTENT_URI, true, mSettingsContentObserver);
    }

    private void unregisterVolumeChangeReceiver() {
        // Must receive the same observer instance that registerVolumeChangeReceiver registered.
        getApplicationContext().getContentResolver().unregisterContentObserver(mSettingsContentObserver);
    }

    @Override
    public void onBackPressed() {
        // Routes Back through the same confirmation as the back button.
        activityFinish();
    }

    public void activityFinish() {
        // The treatment dialog is released before either branch, so it does not survive a
        // cancelled exit.
        if (treamentDialog != null) {
            treamentDialog.release();
            treamentDialog = null;
        }
        // For example, music_type 3 in the middle of a track asks first; music_type 0 or a
        // finished track leaves at once.
        if (music_type != 0 && !isFinish) {//非音乐跳转中退需要二次确认
            // A dialog already showing is dismissed before the new one replaces it.
            if (pDialog.isShowing() && !isFinishing()) {
                pDialog.dismiss(); // 隐藏原来的弹框
            }
            pDialog = new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE);
            pDialog.setTitleText("中途退出将会影响您的疗愈效果!");
            pDialog.changeAlertType(SweetAlertDialog.WARNING_TYPE);
            pDialog.setConfirmButton("退出", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    pDialog.dismiss(); // 隐藏原来的弹框
                    // Pauses here first; finish() checks isPlaying again, so playback is not
                    // toggled back on.
                    if (music_type != 0) {//非音乐内需要停止播放
                        if (MusicMainActivity.serviceBinder.isPlaying()) {
                            MusicMainActivity.serviceBinder.playOrPause();//调用播放与暂停
                        }
                    }
                    // Clears the queue only on a confirmed exit; cancelling keeps playback and the
                    // list untouched.
                    MusicMainActivity.serviceBinder.clearMusicList();
                    finish();
                }
            });
            pDialog.setCancelButton("取消", new SweetAlertDialog.OnSweetClickListener() {
                @Override
                public void onClick(SweetAlertDialog sweetAlertDialog) {
                    pDialog.dismiss(); // 隐藏原来的弹框
                }
            });
            pDialog.show();
        } else {
            finish();
        }
    }

    @Subscribe
    public void onEvent(EventBusMessage eventBusMessage) {
        // Acts only when the event's music id matches the current track, then marks both that
        // track and its entry in the playing list.
        if (eventBusMessage.getmessage().equals("AddFavorite")) {//添加收藏，加上选中项
            if (MusicMainActivity.serviceBinder != null && MusicMainActivity.serviceBinder.getCurrentMusic() != null && MusicMainActivity.serviceBinder.getCurrentMusic().id == eventBusMessage.getMusicId()) {
                MusicMainActivity.serviceBinder.getCurrentMusic().isFav = true;
                binding.ivNewPlayFav.setCHecked(true);
                // indexOf must find the current track in the playing list for the get that
                // follows.
                int index = MusicMainActivity.serviceBinder.getPlayingList().indexOf(MusicMainActivity.serviceBinder.getCurrentMusic());//赋值给播放列表
                MusicMainActivity.serviceBinder.getPlayingList().get(index).isFav = true;
            }
        } else if (eventBusMessage.getmessage().equals("CancelFavorite")) {
            if (MusicMainActivity.serviceBinder != null && MusicMainActivity.serviceBinder.getCurrentMusic() != null && MusicMainActivity.serviceBinder.getCurrentMusic().id == eventBusMessage.getMusicId()) {
                binding.ivNewPlayFav.setCHecked(false);
                MusicMainActivity.serviceBinder.getPlayingList().get(MusicMainActivity.serviceBinder.getPlayingList().indexOf(MusicMainActivity.serviceBinder.getCurrentMusic())).isFav = false;
            }
        } else if (eventBusMessage.getmessage().equals("CompleteFeeling")) {
            if (treamentDialog != null)
                treamentDialog.HideDialog();
        }
    }

    @Override
    public void finish() {
        // Cleanup runs after super.finish(); both exit paths in activityFinish end here.
        super.finish();
        // Tracks with a non-zero parentType are paused on leaving; plain music keeps playing.
        if (music_type != 0) {//非音乐馆内跳转需要停止
            if (MusicMainActivity.serviceBinder.isPlaying()) {
                MusicMainActivity.serviceBinder.playOrPause();//调用播放与暂停
            }
        }
        if (treamentDialog != null) {//其他的都置空
            treamentDialog.HideDialog();
            treamentDialog = null;
        }
        // Unregistering here and nulling listenr makes onDestroy skip its own unregistration.
        MusicMainActivity.serviceBinder.unregisterOnStateChangeListener(listenr);
        listenr = null;
        unregisterVolumeChangeReceiver();
        overridePendingTransition(0, R.anim.out_from_top);
        EventBus.getDefault().post(new EventBusMessage("time0"));
        // Posted only when a track with a non-zero parentType is left before it finished.
        if (music_type != 0 && !isFinish) {//非音乐馆内中途退出
            EventBus.getDefault().post(new EventBusMessage("hidePlayer"));
        }
        // Records the leaving time together with 0L through UserSPUtils.
        UserSPUtils.setMusicSetting(this, System.currentTimeMillis(), 0L);
        EventBus.getDefault().unregister(this);
    }

    public void getCourseInfo() {
        // Failures are ignored, so no dialog appears when the request fails.
        CommonHttpUtil.getMusicCourceInfo(this, 1, MusicMainActivity.isTest, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is parsed on the callback thread and only the dialog work is moved to
                // the UI thread.
                HealthCourseInfoData courseInfoData = JSONObject.parseObject(response.body().string(), HealthCourseInfoData.class);
                MusicPlayingDetailActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (courseInfoData.code == 200) {
                            // Only a 200 response whose data status is 3 shows dialog 4.
                            if (courseInfoData.data.status == 3) {
                                showTreamentDialog(4);
                            }
                        }
                    }
                });
            }
        });
    }

    public void showTreamentDialog(int number) {
        // The previous dialog is released so that this activity holds at most one.
        if (treamentDialog != null) {
            treamentDialog.release();
        }
        treamentDialog = new TreamentDialog(MusicPlayingDetailActivity.this);
        treamentDialog.showTreamentDialog(number);
    }

    /**
     * E.g. "无播放曲目!" at 0 ms is shown; the same text at 800 ms shows "请勿重复点击!" and moves
     * lastShowTime to 800; again at 1500 ms nothing shows; at 3100 ms (1600 ms later) the text
     * shows again.
     */
    private void customShowToast(CharSequence text) {
        curShowMsg = text.toString();
        long curTime = System.currentTimeMillis();
        if (curShowMsg.equals(lastShowMsg)) {//相同显示，判断于上次的时间
            if (curTime - lastShowTime > TOAST_DURATION) {//超过了显示时间，允许再次显示
                toastMark = 0;
                Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
                lastShowTime = curTime;
                lastShowMsg = curShowMsg;
            } else {//上次显示结束之前，只需记次数，前后均重新计算时间，相同显示
                //弹出提示
                if (toastMark == 0) {
                    Toast.makeText(this, "请勿重复点击!", Toast.LENGTH_SHORT).show();
                }
                toastMark++;//切换后不清空即开始计算次数
                // Moving the timestamp on every suppressed tap means constant tapping keeps
                // suppressing the toast.
                lastShowTime = curTime;
            }
        } else {//不同的提示，前后均重新计算时间，直接显示
            Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
            lastShowTime = curTime;
            lastShowMsg = curShowMsg;
        }
    }
}
