/*
 * Shows a now-playing bar that mirrors the music service reached through the static
 * MusicMainActivity.serviceBinder. Each time the view is attached, initPlayerView fills the bar
 * from the binder if something is playing, registers a state listener and wires the click
 * handlers; detaching removes that same listener through release. Between those two calls the
 * listener's callbacks keep the title, cover image and play/pause icon in step with playback. Taps
 * open the playing-detail screen, toggle playback, or open the playing list, with a throttled
 * toast when that list is empty.
 */
package com.galtatec.lib_music.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.service.MusicService;
import com.galtatec.lib_music.ui.activity.MusicMainActivity;
import com.galtatec.lib_music.ui.activity.MusicPlayingDetailActivity;
import com.galtatec.lib_music.ui.activity.PlayingListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 音乐播放控制栏
 */
public class NewMusicPlayer extends LinearLayout {
    ImageView musicIcon;
    TextView nameTv;
    ImageView menuIv;
    ImageView PlayBtn;
    LinearLayout linearLayout;
    /**
     * Held as an Activity because the click handlers call overridePendingTransition; init casts
     * whatever Context the inflater passes, so this view must be inflated with an Activity
     * context.
     */
    Activity context;
    /**
     * State for customShowToast: the last message shown, when it was last shown or repeated, and
     * how many repeats have come inside the suppression window.
     */
    String curShowMsg;
    String lastShowMsg;
    long lastShowTime;
    int toastMark;
    /**
     * Window in milliseconds within which a repeat of the same message is suppressed.
     */
    int TOAST_DURATION=1500;


    public NewMusicPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void init(Context context) {
        this.context = (Activity) context;
        View view;
        view = LayoutInflater.from(context).inflate(R.layout.view_music_play_controller, this, true);
        musicIcon = view.findViewById(R.id.iv_music_image);
        nameTv = view.findViewById(R.id.tv_music_name);
        menuIv = view.findViewById(R.id.iv_music_menu);
        PlayBtn = view.findViewById(R.id.iv_music_play_control);
        linearLayout = view.findViewById(R.id.root_play_controller);
    }
    public void setMenuVisiable(int isVisiable) {
        menuIv.setVisibility(isVisiable);
    }

        @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        initPlayerView();
    }

    /**
     * Runs on every attach, so the listener is registered once per attach and matched by the
     * unregister in release. The bar is filled here only when the binder reports playback and has
     * a current track; otherwise its visibility stays as the layout sets it until onPlay arrives.
     */
    public void initPlayerView() {
        if (MusicMainActivity.serviceBinder != null && MusicMainActivity.serviceBinder.isPlaying()) {
            if (MusicMainActivity.serviceBinder.getCurrentMusic() != null) {
                Music currentMusic = MusicMainActivity.serviceBinder.getCurrentMusic();
                linearLayout.setVisibility(VISIBLE);
                nameTv.setText(currentMusic.musicName);
                PlayBtn.setImageResource(R.mipmap.new_play_controler_pause);
                Glide.with(context)
                        .load(MusicMainActivity.serviceBinder.getImagePath())
                        .into(musicIcon);
            }
        }
        if (MusicMainActivity.serviceBinder != null) {
            MusicMainActivity.serviceBinder.registerOnStateChangeListener(listenr);
        }
        linearLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, MusicPlayingDetailActivity.class);
                context.startActivity(intent);
                context.overridePendingTransition(R.anim.in_from_down, R.anim.hold); //页面下滑的动画效果
            }
        });

        PlayBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                MusicMainActivity.serviceBinder.playOrPause();
            }
        });

        menuIv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("lgb", "onClick: 111111");
                List<Music> list = MusicMainActivity.serviceBinder.getPlayingList();
                if (list.size() > 0) {
                    Intent intent = new Intent(context, PlayingListActivity.class);
                    // The cast requires getPlayingList to return an ArrayList at runtime so the
                    // tracks can travel as a parcelable list extra.
                    intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) list);
                    context.startActivity(intent);
                    context.overridePendingTransition(R.anim.in_from_down, R.anim.hold); //页面下滑的动画效果
                }else {
                    customShowToast("无播放曲目!");
                }
            }
        });

    }

    public void release() {
        if (MusicMainActivity.serviceBinder != null) {
            MusicMainActivity.serviceBinder.unregisterOnStateChangeListener(listenr);
            // The field is kept so that a later attach can register the same listener again.
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        release();
    }

    /**
     * Service callbacks that update the bar: onPlay reveals it and shows the new track with the
     * pause icon, pause and finish both switch the button back to the play icon, and progress is
     * ignored.
     */
    private MusicService.OnStateChangeListenr listenr = new MusicService.OnStateChangeListenr() {


        @Override
        public void onPlay(final Music music) {
            if (linearLayout.getVisibility() != VISIBLE) {
                linearLayout.setVisibility(VISIBLE);
            }
            nameTv.setText(music.musicName);
            PlayBtn.setImageResource(R.mipmap.new_play_controler_pause);
            Glide.with(context)
                    .load(MusicMainActivity.serviceBinder.getImagePath())
                    .into(musicIcon);
        }

        @Override
        public void onPlayProgressChange(long played, long duration) {

        }

        @Override
        public void onPause() {
            PlayBtn.setImageResource(R.mipmap.new_music_play_btn);
        }

        @Override
        public void onFinish() {
            PlayBtn.setImageResource(R.mipmap.new_music_play_btn);
        }
    };
    /**
     * A repeat of the same text within TOAST_DURATION shows the repeat warning only on the first
     * repeat and refreshes lastShowTime each time, so steady tapping keeps the window open. For
     * example, text shown at 0 ms and tapped again at 1000 ms gives the warning with toastMark 1;
     * a tap at 2000 ms shows nothing; a tap at 3600 ms, 1600 ms after the last one, shows the text
     * again and resets toastMark to 0.
     */
    private void customShowToast(CharSequence text) {
        curShowMsg = text.toString();
        long current =  System.currentTimeMillis();
        if (curShowMsg.equals(lastShowMsg)) {
            if (current - lastShowTime > TOAST_DURATION) {
                toastMark=0;
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
                lastShowTime = current;
                lastShowMsg = curShowMsg;
            } else {
                if (toastMark==0) {
                    Toast.makeText(context, "请勿重复点击!", Toast.LENGTH_SHORT).show();
                }
                toastMark++;
                lastShowTime = current;
            }
        } else {
            Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            lastShowTime = current;
            lastShowMsg = curShowMsg;
        }
    }

}
