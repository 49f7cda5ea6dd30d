/*
 * Builds the music player's control panel, with cover, title, play buttons and a progress bar
 * inflated into this layout. It also builds a bottom popup whose content (volume, bass and
 * high-frequency sliders, play-mode options, favorite button and close) is inflated separately and
 * kept in public fields. Callers wire the public views themselves. The shown code drives the
 * popup, the system music volume, and the icons and colors for play mode and favorite state.
 * showMoreWindow opens or closes the popup, dims the activity while it shows, and needs a context
 * that is an AppCompatActivity.
 */
package com.galtatec.lib_music.ui.view;

import android.app.Service;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.galtatec.lib_music.R;
import com.galtatec.lib_music.service.MusicService;
import com.makeramen.roundedimageview.RoundedImageView;

public class MusicPlayView extends RelativeLayout {

    public RoundedImageView musicImgView;
    public TextView musicTitleView;
    public ImageView btnPlayingList;
    public ImageView btnPlayMode;
    public ImageView btnPlayOrPause;
    public ImageView btnPlayPre;
    public ImageView btnPlayNext;
    public ImageView btnPlayMore;
    public SeekBar seekBar;
    public TextView indicatorView;
    public PopupWindow moreWindow;
    public View moreWindowContentView;
    public SeekBar seekBarVolume;
    public SeekBar seekBarBass;
    public SeekBar seekBar_high_frequency;
    public ImageView btnTtypeSingle,btnTtypeOrder,btnTtypeRandom;
    public TextView textTtypeSingle,textTtypeOrder,textTtypeRandom;
    public ImageView btnFav;
    public TextView textFav;
    public TextView closeView;
    private MusicPlayView musicPlayView;
    public MusicPlayView(Context context) {
        this(context,null);
    }


    public MusicPlayView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public MusicPlayView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates with this as root, so the layout's children become children of this view and
        // the findViewById calls below find them.
        View.inflate(context, R.layout.view_music_play,this);
        musicImgView = findViewById(R.id.playing_img);
        musicTitleView = findViewById(R.id.title);
        btnPlayMode = findViewById(R.id.play_mode);
        btnPlayOrPause = findViewById(R.id.play_or_pause);
        btnPlayPre = findViewById(R.id.play_pre);
        btnPlayNext = findViewById(R.id.play_next);
        btnPlayMore = findViewById(R.id.play_more);
        seekBar = findViewById(R.id.seekbar);
        indicatorView =findViewById(R.id.tv_indicator);
        // Inflated with no parent: these views are not in this layout, so each one is looked up on
        // moreWindowContentView and shown only through the popup.
        moreWindowContentView = View.inflate(context, R.layout.dialog_music_more, null);
        seekBarVolume = moreWindowContentView.findViewById(R.id.seekBar_volume);
        seekBarBass = moreWindowContentView.findViewById(R.id.seekBar_bass);
        // Bass and high-frequency sliders run from 0 to 1000; the volume slider's max comes from
        // the device in showMoreWindow.
        seekBarBass.setMax(1000);
        seekBar_high_frequency  =moreWindowContentView.findViewById(R.id.seekBar_high_frequency);
        seekBar_high_frequency.setMax(1000);

        btnTtypeSingle = moreWindowContentView.findViewById(R.id.music_type_single);
        btnTtypeOrder = moreWindowContentView.findViewById(R.id.music_type_order);
        btnTtypeRandom = moreWindowContentView.findViewById(R.id.music_type_random);
        textTtypeSingle = moreWindowContentView.findViewById(R.id.music_type_single_text);
        textTtypeOrder = moreWindowContentView.findViewById(R.id.music_type_order_text);
        textTtypeRandom = moreWindowContentView.findViewById(R.id.music_type_random_text);

        btnFav = moreWindowContentView.findViewById(R.id.fav);
        textFav = moreWindowContentView.findViewById(R.id.fav_text);
        closeView = moreWindowContentView.findViewById(R.id.close);
    }
    /**
     * 显示更多音效操作
     */
    public void showMoreWindow(Context context){
        // The popup is built on the first call only. Later calls reuse it and its dismiss
        // listener, which keeps the context from that first call.
        if (moreWindow == null) {
            moreWindow = new PopupWindow(this);
            moreWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
            moreWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
            moreWindow.setContentView(moreWindowContentView);
            // A transparent background, with outside touch and focus enabled, lets a tap outside
            // or the back key close the popup.
            moreWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
            moreWindow.setOutsideTouchable(true);
            moreWindow.setFocusable(true);
            moreWindow.setAnimationStyle(R.style.popwindow_anim_style);
            // Every dismissal, from a tap outside or from a second call, undoes the dimming by
            // restoring alpha 1 and clearing FLAG_DIM_BEHIND.
            moreWindow.setOnDismissListener(() -> {
                WindowManager.LayoutParams params2 = ((AppCompatActivity) context).getWindow().getAttributes();
                params2.alpha = 1f;
                (((AppCompatActivity) context)).getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
                (((AppCompatActivity) context)).getWindow().setAttributes(params2);
            });
        }

        // Each call toggles the popup: one that is showing is dismissed, and a hidden one is
        // shown.
        if (moreWindow.isShowing()) {
            moreWindow.dismiss();
        } else {
            // Before showing, the activity window's alpha drops to 0.3 and dim-behind is set;
            // setAttributes applies the changed params.
            WindowManager.LayoutParams params =((AppCompatActivity) context).getWindow().getAttributes();
            params.alpha = 0.3f;
            (((AppCompatActivity) context)).getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            (((AppCompatActivity) context)).getWindow().setAttributes(params);
            //显示在底部
            moreWindow.showAtLocation(this, Gravity.BOTTOM, 0, 0);
        }
        //声音设置
        AudioManager am=(AudioManager) ((AppCompatActivity) context).getSystemService(Service.AUDIO_SERVICE);
        // The volume slider is resynced with the music stream on every call, including the one
        // that closes the popup, so it reflects changes made outside the slider.
        int max = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        seekBarVolume.setMax(max);
        int streamVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC);
        seekBarVolume.setProgress(streamVolume);
        // Setting the listener again on each call replaces the previous one, so one listener is
        // attached at a time.
        seekBarVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags change the volume, so the programmatic setProgress calls above
                // and below don't feed back into setStreamVolume.
                if (fromUser) {
                    // Flags 0 changes the volume without showing the system volume UI or playing a
                    // sound.
                    am.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                    // Snaps the slider to the volume read back from the system, so it shows the
                    // level actually applied if the request was adjusted.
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
    }

    /**
     * 更新播放模式
     */
    public void updateMusicType(int type){
        // TYPE_ORDER selects order, TYPE_RANDOM random and TYPE_SINGLE single. Any other value
        // leaves every icon and color as it was.
        switch (type){
            // Each case sets the bottom play-mode icon and lights one option in the popup with its
            // selected icon and musicPrimary text; the other two get plain icons and darkGray
            // text.
            case MusicService.TYPE_ORDER:
                btnPlayMode.setImageResource(R.mipmap.ic_music_playrecycler);
                btnTtypeOrder.setImageResource(R.mipmap.ic_music_type_order_selected);
                btnTtypeSingle.setImageResource(R.mipmap.ic_music_type_single);
                btnTtypeRandom.setImageResource(R.mipmap.ic_music_type_random);
                textTtypeOrder.setTextColor(getResources().getColor(R.color.musicPrimary));
                textTtypeSingle.setTextColor(getResources().getColor(R.color.darkGray));
                textTtypeRandom.setTextColor(getResources().getColor(R.color.darkGray));
                break;
            case MusicService.TYPE_RANDOM:
                btnPlayMode.setImageResource(R.mipmap.ic_music_random);
                btnTtypeOrder.setImageResource(R.mipmap.ic_music_type_order);
                btnTtypeSingle.setImageResource(R.mipmap.ic_music_type_single);
                btnTtypeRandom.setImageResource(R.mipmap.ic_music_type_random_selected);
                textTtypeOrder.setTextColor(getResources().getColor(R.color.darkGray));
                textTtypeSingle.setTextColor(getResources().getColor(R.color.darkGray));
                textTtypeRandom.setTextColor(getResources().getColor(R.color.musicPrimary));
                break;
            case MusicService.TYPE_SINGLE:
                btnPlayMode.setImageResource(R.mipmap.ic_music_singlerecycler);
                btnTtypeOrder.setImageResource(R.mipmap.ic_music_type_order);
                btnTtypeSingle.setImageResource(R.mipmap.ic_music_type_single_selected);
                btnTtypeRandom.setImageResource(R.mipmap.ic_music_type_random);
                textTtypeOrder.setTextColor(getResources().getColor(R.color.darkGray));
                textTtypeSingle.setTextColor(getResources().getColor(R.color.musicPrimary));
                textTtypeRandom.setTextColor(getResources().getColor(R.color.darkGray));
                break;
        }
    }

    /**
     * Changes only the popup's favorite icon, color and label: true shows the remove icon with
     * "取消收藏", false shows the add icon with "收藏". No request is sent.
     */
    public void updateFav(boolean fav){
        if(fav){
            btnFav.setImageResource(R.mipmap.ic_music_remove_fav_big);
            textFav.setTextColor(getResources().getColor(R.color.musicPrimary));
            textFav.setText("取消收藏");
        }else{
            btnFav.setImageResource(R.mipmap.ic_music_fav_big);
            textFav.setTextColor(getResources().getColor(R.color.darkGray));
            textFav.setText("收藏");
        }
    }
}
