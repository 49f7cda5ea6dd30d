/*
 * Runs the music screen: three tabs (recommendation, category list, favourites) in a fragment
 * container, a mini play controller driven by a static MusicService binder, and a header with the
 * current two-hour period's suitable and taboo text. init works in a fixed order: intent flags,
 * period view, fragments, listeners, tab click, then registering the state listener on
 * serviceBinder, which bindPlayService must already have connected. The period header refreshes
 * every minute while the screen is resumed. Playback callbacks update the controller and the
 * recommendation fragment's counter. EventBus messages set a sleep delay that pauses playback,
 * hide the controller or restyle the header.
 */
package com.galtatec.lib_music.ui.activity;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcelable;
import android.os.PersistableBundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.EventBusMessage;
import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_common.DataModel.YangShengInfo.ShiChenYangShengData;
import com.galtatec.lib_common.DataUtil.GetCustomResource;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_common.Time12Data.ShiChenYangShengDataArrayList;
import com.galtatec.lib_common.ui.activity.BlueToothListActivity;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.databinding.ActivityMusicMainBinding;
import com.galtatec.lib_music.service.MusicService;
import com.galtatec.lib_music.ui.fragment.MusicCategoryListFragment;
import com.galtatec.lib_music.ui.fragment.MusicFavListFragment;
import com.galtatec.lib_music.ui.fragment.MusicRecommendFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;

/**
 * ARouter path under which other modules open this activity without referring to the class.
 */
@Route(path = "/module_music/activity_musicbed")
public class MusicMainActivity extends BaseActivity {

    ActivityMusicMainBinding binding;

    private ArrayList<ShiChenYangShengData> shiChenYangShengDataArrayList;

    MusicRecommendFragment recommendFragment;
    MusicCategoryListFragment categoryListFragment;
    MusicFavListFragment favListFragment;
    Fragment currrentFrg;
    FragmentManager fragmentManager;

    /**
     * Static, so it outlives any one instance. A value of 1 greys out and disables the library and
     * favourites tabs. getIntentData and finish reset it, and it is passed to the Bluetooth list
     * screen.
     */
    public static int isTest = 0;

    /**
     * Static, and sent as the "test_result" extra when the mini controller opens the playing
     * detail screen.
     */
    public static String result_type = "";

    public static int music_image_path = R.mipmap.yangsheng_music_icon;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMusicMainBinding.inflate(getLayoutInflater());
        View rootView = binding.getRoot();
        setContentView(rootView);
        init();
    }

    public void init() {
        StatusBarUtil.setStatusBar(6, this, getResources().getColor(R.color.transparent), 0, null, findViewById(R.id.rl_root), true);
        // On first creation this runs before showMusciRecommend, so recommendFragment is still
        // null and updateFragmentView does nothing. The refresh only takes effect when the method
        // is reached from onNewIntent.
        getIntentData();
        //十二时辰养身信息
        shiChenYangShengDataArrayList = new ShiChenYangShengDataArrayList().getDataList();
        updateTime12View(shiChenYangShengDataArrayList);

        showMusciRecommend();
        initListener();
        // The click checks the tab and calls switchFragment(recommendFragment). That does nothing,
        // because showMusciRecommend already made that fragment current, but it brings the radio
        // state in line.
        binding.rbtnLiaoyu.performClick();

        // initPlayService dereferences the static serviceBinder, so the service connection from
        // bindPlayService must already be in place when this runs.
        initPlayService();
        handler.sendEmptyMessageDelayed(2, 500);

        changeStyle();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntentData reads getIntent(), so the new intent is stored first. Otherwise it would
        // see the extras of the launching intent.
        setIntent(intent);
        getIntentData();
    }

    public void getIntentData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        // There are three cases. With "bundle" present, isTest comes from it (default 0) and tab
        // locking follows. Without it, the tabs are unlocked and isTest is reset. Only in that
        // last case is "bundleTest" checked.
        if (bundle != null) {
            isTest = bundle.getInt("isTest", 0);
            if (isTest == 1) {
                binding.rbtnYueku.setTextColor(getResources().getColor(R.color.musicTextHint));
                binding.rbtnXihuan.setTextColor(getResources().getColor(R.color.musicTextHint));
                binding.rbtnYueku.setClickable(false);
                binding.rbtnXihuan.setClickable(false);
            } else {
                binding.rbtnYueku.setTextColor(getResources().getColor(R.color.musicTextBlackDeep));
                binding.rbtnXihuan.setTextColor(getResources().getColor(R.color.musicTextBlackDeep));
                binding.rbtnYueku.setClickable(true);
                binding.rbtnXihuan.setClickable(true);
            }
        } else {
            binding.rbtnYueku.setTextColor(getResources().getColor(R.color.musicTextBlackDeep));
            binding.rbtnXihuan.setTextColor(getResources().getColor(R.color.musicTextBlackDeep));
            binding.rbtnYueku.setClickable(true);
            binding.rbtnXihuan.setClickable(true);

            isTest = 0;

            Bundle bundleTest = intent.getBundleExtra("bundleTest");
            // A "bundleTest" with isTest 1 reloads the recommendation data but leaves both tabs
            // enabled and isTest at 0.
            if (bundleTest != null && bundleTest.getInt("isTest", 0) == 1) {//测试模拟模式
                updateFragmentView();
            }
        }
    }

    public void updateFragmentView() {
        // isAdded guards the window between creating the fragment and attaching it, when initData
        // would run on a detached fragment.
        if (recommendFragment != null && recommendFragment.isAdded()) {
            recommendFragment.initData();
        }
    }

    public boolean getControllerVisible() {
        // The controller becomes visible in onPlay for parentType 0 tracks and is hidden by a
        // "hidePlayer" message.
        return binding.viewMusicPlayController.rootPlayController.getVisibility() == View.VISIBLE;
    }


    public void showMusciRecommend() {
        fragmentManager = getSupportFragmentManager();
        // Tabs restored with a saved state are dropped, so the new ones do not stack on them.
        FragmentTransaction restored = fragmentManager.beginTransaction();
        for (Fragment f : fragmentManager.getFragments()) {
            if (f.getId() == R.id.ln_fragment_container) {
                restored.remove(f);
            }
        }
        // commitNow applies the removal at once, so it has finished before switchFragment queues
        // the add of the new recommendation fragment.
        restored.commitNow();
        // All three tabs are created here but not added. switchFragment adds each one the first
        // time it is selected.
        recommendFragment = new MusicRecommendFragment();
        categoryListFragment = new MusicCategoryListFragment();
        favListFragment = new MusicFavListFragment();

        switchFragment(recommendFragment);
    }

    //切换Fragment
    private void switchFragment(Fragment f) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // currrentFrg is null only before the first switch, so that call just adds the fragment
        // with nothing to hide.
        if (currrentFrg == null) {
            transaction.add(R.id.ln_fragment_container, f).commit();
            currrentFrg = f;
        } else if (f != currrentFrg) {
            // isAdded decides between add and show. Each tab is added once, then only hidden and
            // shown, so its view state survives switching.
            if (!f.isAdded()) {
                //先隐藏当前Fragment，再添加下一个Fragment
                transaction.hide(currrentFrg).add(R.id.ln_fragment_container, f).commit();
            } else {
                //先隐藏当前Fragment，再显示下一个Fragment
                transaction.hide(currrentFrg).show(f).commit();
            }
            currrentFrg = f;
        }
    }

    public void initListener() {

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.musicBluetooth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                checkBlueToothList();
            }
        });


        binding.rbtnLiaoyu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    switchFragment(recommendFragment);
                }
            }
        });
        binding.rbtnYueku.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    switchFragment(categoryListFragment);
                }
            }
        });
        binding.rbtnXihuan.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    switchFragment(favListFragment);
                }
            }
        });

        //手动播放暂停
        binding.viewMusicPlayController.ivMusicPlayControl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The binder is null before the service connects and after it disconnects, and
                // then the tap is ignored.
                if (serviceBinder != null) {
                    serviceBinder.playOrPause();
                }
            }
        });
        binding.viewMusicPlayController.rootPlayController.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MusicMainActivity.this, MusicPlayingDetailActivity.class);
                intent.putExtra("test_result", result_type);
                startActivity(intent);
                overridePendingTransition(R.anim.in_from_down, R.anim.hold);
            }
        });

        binding.viewMusicPlayController.ivMusicMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu opens only for a non-empty playing list. An empty list shows a
                // deduplicated toast through customShowToast.
                List<Music> playingList = serviceBinder.getPlayingList();
                if (playingList.size() > 0) {
                    Intent intent = new Intent(MusicMainActivity.this, PlayingListActivity.class);
                    // The cast requires the binder to return an ArrayList; any other List type
                    // throws ClassCastException here.
                    intent.putParcelableArrayListExtra("data", (ArrayList<? extends Parcelable>) playingList);
                    startActivity(intent);
                    overridePendingTransition(R.anim.in_from_down, R.anim.hold);
                } else {
                    customShowToast("无播放曲目!");
                }
            }
        });

    }

    //更新音乐播放图标
    public void updataMusicIcon(int icon) {
        // icon is a drawable resource id, which Glide loads into the controller's image view.
        Glide.with(this).load(icon)
                .into(binding.viewMusicPlayController.ivMusicImage);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (serviceBinder != null) {
            // The listener changes the image only in onPlay, so resuming reloads the service's
            // current image in case playback changed while another screen was on top.
            Glide.with(this).load(serviceBinder.getImagePath())
                    .into(binding.viewMusicPlayController.ivMusicImage);
        }
        // Paired with cancelTimer in onPause, so the minute refresh runs only while the screen is
        // resumed.
        initTimer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        cancelTimer();
    }

    Timer timer;
    TimerTask task;

    public void initTimer() {
        // Cancelling any earlier timer keeps a single refresh timer running, even if onResume runs
        // twice without onPause.
        if (timer != null) {
            timer.cancel();
        }
        timer = new Timer();

        task = new TimerTask() {
            @Override
            public void run() {
                // TimerTask runs on the Timer's own background thread. The view update is posted
                // to the UI thread because views may only be touched there.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        updateTime12View(shiChenYangShengDataArrayList);
                    }
                });
            }
        };

        // A delay of 0 refreshes the header at once, then every 60,000 ms.
        timer.schedule(task, 0, 60 * 1000);
    }

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
            // Clearing the reference makes a second cancelTimer call a no-op and lets initTimer
            // start fresh.
            timer = null;
        }
    }

    public void updateTime12View(ArrayList<ShiChenYangShengData> shiChenYangShengDataList) {
        Calendar calendar = Calendar.getInstance();
        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        //十二时辰
        int time12 = Math.round((hour + 1) % 24 / 2);
        // Indexes the list with 0..11, so the period list must hold at least twelve entries in
        // period order.
        ShiChenYangShengData curShichen = shiChenYangShengDataArrayList.get(time12);
        binding.ivTime12.setImageResource(GetCustomResource.getTime12Image(time12));
        // Full-width full stops are stripped from the suitable and taboo texts before display.
        binding.tvFitting.setText(curShichen.getSuitable().replace("。", ""));
        binding.tvAvoid.setText(curShichen.getTaboo().replace("。", ""));

    }


    static Intent serviceIntent;
    /**
     * Static and shared by every instance. It is null until onServiceConnected and again after
     * onServiceDisconnected, and it is set asynchronously, some time after bindPlayService
     * returns.
     */
    public static MusicService.MusicServiceBinder serviceBinder;

    /**
     * Starts MusicService and binds it on the application context, so it lasts for the app's life;
     * serviceBinder is set once it connects. The app's main screen calls this at its start, ahead of
     * every path to a player.
     */
    public static void bindPlayService(Context context) {
        serviceIntent = new Intent(context, MusicService.class);
        context.getApplicationContext().bindService(serviceIntent, new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
                serviceBinder = (MusicService.MusicServiceBinder) service;
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                serviceBinder = null;
            }
        }, Context.BIND_AUTO_CREATE);
    }

    public void initPlayService() {
        // The listener stays registered until finish or onDestroy unregisters it.
        serviceBinder.registerOnStateChangeListener(listenr);
    }

    /**
     * The service calls these callbacks to keep the mini controller and the recommendation counter
     * in step with playback.
     */
    private MusicService.OnStateChangeListenr listenr = new MusicService.OnStateChangeListenr() {
        @Override
        public void onPlay(final Music music) {
            // The recommendation fragment's counter runs while music plays and is stopped by both
            // onPause and onFinish.
            recommendFragment.startCount();
            // Only parentType 0 tracks reveal the controller. For other tracks the name, icon and
            // image are still updated, but the visibility is left as it is.
            if (music.parentType == 0 && binding.viewMusicPlayController.rootPlayController.getVisibility() != View.VISIBLE) {
                binding.viewMusicPlayController.rootPlayController.setVisibility(View.VISIBLE);
            }

            binding.viewMusicPlayController.tvMusicName.setText(music.musicName);
            // The button shows the pause icon while playing; onPause and onFinish switch it back
            // to the play icon.
            binding.viewMusicPlayController.ivMusicPlayControl.setImageResource(R.mipmap.new_play_controler_pause);
            Glide.with(MusicMainActivity.this).load(serviceBinder.getImagePath())
                    .into(binding.viewMusicPlayController.ivMusicImage);

        }

        @Override
        public void onPause() {
            recommendFragment.stopCount();
            binding.viewMusicPlayController.ivMusicPlayControl.setImageResource(R.mipmap.new_music_play_btn);
        }

        @Override
        public void onFinish() {
            recommendFragment.stopCount();
            binding.viewMusicPlayController.ivMusicPlayControl.setImageResource(R.mipmap.new_music_play_btn);
        }

        @Override
        public void onPlayProgressChange(long played, long duration) {
        }
    };

    @Override
    public void onSaveInstanceState(Bundle outState, PersistableBundle outPersistentState) {
        // Persistent state is intentionally not saved
    }

    @Override
    public void finish() {
        super.finish();
        // The flag is static, so it is reset here rather than being left for whichever screen
        // reads it next.
        isTest = 0;
        // Dropping pending callbacks cancels any sleep delay, so it cannot pause playback after
        // this screen has gone.
        handler.removeCallbacksAndMessages(null);

        //防Service内存泄漏

        UserSPUtils.clearMusicSetting(this);
        // playOrPause is called only while playing, so leaving the screen pauses the music rather
        // than starting it. The playing list is then emptied.
        if (serviceBinder.isPlaying()) {
            serviceBinder.playOrPause();
        }

        serviceBinder.clearMusicList();
        if (listenr != null && serviceBinder != null) {
            serviceBinder.unregisterOnStateChangeListener(listenr);
            // Clearing listenr makes the check in onDestroy fail, so the listener is not
            // unregistered a second time.
            listenr = null;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // This covers destruction that does not go through finish, such as a configuration change,
        // so the service does not keep a listener tied to a dead activity.
        if (listenr != null && serviceBinder != null) {
            serviceBinder.unregisterOnStateChangeListener(listenr);
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, the main
     * thread, so the sleep runnable runs on the UI thread.
     */
    Handler handler = new Handler();

    public void checkBlueToothList() {
        // "type" and the current isTest flag are passed on so the Bluetooth list knows which
        // screen opened it and in which mode.
        startActivity(new Intent(this, BlueToothListActivity.class).putExtra("type", "mainView").putExtra("isTest", isTest));
    }

    @Subscribe
    public void onEvent(EventBusMessage message) {
        // "time" is tested first, so a message containing both "time" and another keyword takes
        // this branch. substring(4) drops the first four characters, so "time2" gives 2. A tail
        // that is not a number makes parseInt throw NumberFormatException.
        if (message.getmessage().contains("time")) {
            int value = Integer.parseInt(message.getmessage().substring(4));
            int minute;
            switch (value) {
                // Despite its name, minute holds milliseconds. For example, code 3 gives 45 * 60 *
                // 1000 = 2,700,000 ms.
                case 0:
                    minute = 0;
                    handler.removeCallbacksAndMessages(null);
                    break;
                case 1:
                    //15分钟
                    minute = 15 * 60 * 1000;
                    break;
                case 2:
                    //30分钟
                    minute = 30 * 60 * 1000;
                    break;
                case 3:
                    //45分钟
                    minute = 45 * 60 * 1000;
                    break;
                case 4:
                    //1小时
                    minute = 60 * 60 * 1000;
                    break;
                default:
                    // Values outside 0..4 are used directly as the delay in milliseconds. For
                    // example, "time5000" pauses after 5,000 ms.
                    minute = value;
                    break;
            }
            if (minute == 0) {
                // This clears every pending runnable on handler. A new delay replaces the earlier
                // one, so only the latest choice is pending.
                handler.removeCallbacksAndMessages(null);
            } else {
                handler.removeCallbacksAndMessages(null);
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // playOrPause is called only while playing, so a track the user already
                        // paused is not restarted when the delay ends.
                        if (serviceBinder.isPlaying()) {
                            serviceBinder.playOrPause();
                        }
                    }
                }, minute);
            }
        } else if (message.getmessage().contains("hidePlayer")) {
            // Hiding the controller makes getControllerVisible return false until onPlay shows it
            // again for a parentType 0 track.
            binding.viewMusicPlayController.rootPlayController.setVisibility(View.GONE);
        } else if (message.getmessage().contains("updateStyle")) {
            changeStyle();
        }
    }

    //更新背景
    public void changeStyle() {
        // Called from init and on an "updateStyle" message, so the header follows the current
        // style resource.
        binding.healthBgIv.setImageResource(GetCustomResource.getStyleResouce().getTimeTopBgId());
    }

    //--------------------------------防Toast重复弹窗-------------------------------------
    String lastShowMsg;     //上一个显示的信息
    String curShowMsg;      //当前显示的信息
    long lastShowTime;      //上一次显示的时间
    /**
     * Window in milliseconds. A repeat of the same message within it counts as a repeated click.
     */
    int TOAST_DURATION = 1500;//toast的最大显示时长
    /**
     * Counts suppressed repeats. The hint toast appears only when this is 0, and it is reset when
     * the same message is shown again after the window.
     */
    int toastMark;  //点击次数

    private void customShowToast(CharSequence msg) {
        curShowMsg = msg.toString();
        long showTime = System.currentTimeMillis();
        // Worked example with one message tapped at 0, 1000, 2000 and 4000 ms. At 0 it shows
        // because it differs from the last message. At 1000 the gap is 1000 ms, so the hint shows
        // and the mark becomes 1. At 2000 it is silent and the mark becomes 2. At 4000 the gap is
        // 2000 ms, more than 1500, so the message shows again and the mark returns to 0.
        if (curShowMsg.equals(lastShowMsg)) {
            //上下两个消息显示的内容一致，并且时间间隔大于toast最大显示时长，直接显示新消息
            if (showTime - lastShowTime > TOAST_DURATION) {
                toastMark = 0;
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
                lastShowTime = showTime;
                lastShowMsg = curShowMsg;
            } else {
                //上下两个消息显示内容一致，并且时间间隔小于toast最大显示时长，不显示此消息
                if (toastMark == 0) Toast.makeText(this, "请勿重复点击!", Toast.LENGTH_SHORT).show();
                toastMark++;
                // Moving the last time forward on every suppressed tap means continuous tapping
                // keeps extending the window, so the message shows only after a 1500 ms pause.
                lastShowTime = showTime;
            }
        } else {
            //上下两条消息不一致
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            lastShowTime = showTime;
            lastShowMsg = curShowMsg;
        }
    }


}
