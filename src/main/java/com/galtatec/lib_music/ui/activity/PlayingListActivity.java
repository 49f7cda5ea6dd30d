/*
 * Builds the list once in init from the intent extras and then keeps it current from two sources.
 * The state listener registered on MusicMainActivity.serviceBinder moves the playing mark, and
 * favourite messages delivered to onEvent change isFav by id. Rows draw from the flags on the
 * Music objects in music_list, so each change is a flag update followed by notifyDataSetChanged.
 * The edit actions work on the checked subset: favourites go to the server and are then posted on
 * EventBus, while removals go to the service and then the local list. Whichever of finish or
 * onDestroy runs first unregisters the listener.
 */
package com.galtatec.lib_music.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.galtatec.lib_base.mainUtils.StatusBarUtil;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.EventBusMessage;
import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_common.DataModel.YangShengInfo.ReceiveDataInt;
import com.galtatec.lib_common.Net.CommonHttpUtil;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.adapter.MusicPlayListAdapter;
import com.galtatec.lib_music.databinding.ActivityPlayingListBinding;
import com.galtatec.lib_music.service.MusicService;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The play list screen. It lists the tracks handed over in the "data" extra (an ArrayList of
 * Music), marks the one playing, plays a tapped track or the whole list, and in edit mode lets the
 * user select tracks to add to the favourites or to take out of the playing list. Edit mode is not
 * offered while the "isTest" extra is 1.
 */
public class PlayingListActivity extends BaseActivity {

    ActivityPlayingListBinding binding;
    /**
     * Filled only from the "data" extra and passed to the adapter in init. Removals here are
     * followed by setEditMode, which notifies the adapter.
     */
    ArrayList<Music> music_list = new ArrayList<>();
    MusicPlayListAdapter mAdapter;
    /**
     * When the intent carries no "isTest" extra, the value falls back to MusicMainActivity.isTest.
     * A value of 1 hides the edit button.
     */
    int isTest = 0;
    /**
     * True from a tap on 编辑 until 完成, a favourite add or a removal. While it is true, play-all
     * does nothing.
     */
    boolean isEdit = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPlayingListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    public void init() {
        StatusBarUtil.setStatusBar(3, this, getResources().getColor(R.color.white), 60, null, null, true);
        isTest = getIntent().getIntExtra("isTest", MusicMainActivity.isTest);
        // Null when the extra is absent. The list then stays empty, and the edit button is hidden
        // below.
        ArrayList<Music> data = getIntent().getParcelableArrayListExtra("data");
        if (data != null) {
            music_list.addAll(data);
        }
        // Read once here; later track changes arrive through listenr.onPlay.
        Music current = MusicMainActivity.serviceBinder != null ? MusicMainActivity.serviceBinder.getCurrentMusic() : null;
        for (Music music : music_list) {
            // Every row starts outside edit mode and unchecked, whatever flags it carried in.
            music.isEditable = false;
            music.isChecked = false;
            // Music.equals compares names, so this marks the track the service is on.
            music.isPlaying = music.equals(current);
        }

        binding.lnTitleView.tvTitle.setText("播放列表");
        binding.lnTitleView.ivTitleMore.setVisibility(View.GONE);
        binding.lnTitleView.tvTitleMore.setText("编辑");
        // Hidden in test mode, and when there is nothing to edit.
        binding.lnTitleView.tvTitleMore.setVisibility(isTest == 1 || music_list.size() == 0 ? View.GONE : View.VISIBLE);
        binding.lnBottomEdit.setVisibility(View.GONE);

        binding.rcvPlayingList.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new MusicPlayListAdapter(this, music_list, new MusicPlayListAdapter.itemSelectListener() {
            @Override
            public void onChecked(boolean isChecked) {
                // Keeps the select-all box in step with the rows. setChecked does not fire its
                // click listener, so this does not loop back.
                binding.cbSelectAll.setChecked(isAllChecked());
            }
        });
        binding.rcvPlayingList.setAdapter(mAdapter);

        initListener();
        // Registered only when a binder exists; without one the playing mark never changes after
        // init.
        if (MusicMainActivity.serviceBinder != null) {
            MusicMainActivity.serviceBinder.registerOnStateChangeListener(listenr);
        }
    }

    public void initListener() {
        binding.lnTitleView.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        binding.lnTitleView.tvTitleMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setEditMode(!isEdit);
            }
        });
        binding.lnPlayAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Ignored in edit mode, where taps select rows instead of playing them.
                if (!isEdit && music_list.size() > 0 && MusicMainActivity.serviceBinder != null) {
                    // Hands the whole list to the service, starting from its first track.
                    MusicMainActivity.serviceBinder.addPlayList(music_list, music_list.get(0));
                }
            }
        });
        binding.cbSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The box has already toggled itself when onClick runs, so its new state is copied
                // to every row.
                selectAll(binding.cbSelectAll.isChecked());
            }
        });
        binding.lnSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setChecked does not fire the box's click listener, so the row toggles the box
                // and applies the new state itself.
                binding.cbSelectAll.setChecked(!binding.cbSelectAll.isChecked());
                selectAll(binding.cbSelectAll.isChecked());
            }
        });
        binding.lnAddFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                addCheckedToFavorite();
            }
        });
        binding.lnChangeMusic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                removeCheckedFromPlayingList();
            }
        });
    }

    /**
     * Edit mode shows the selection boxes and the bottom bar. Entering or leaving it clears every
     * selection.
     */
    public void setEditMode(boolean edit) {
        isEdit = edit;
        for (Music music : music_list) {
            music.isEditable = edit;
            music.isChecked = false;
        }
        // Reset together with the rows, since every row is now unchecked.
        binding.cbSelectAll.setChecked(false);
        binding.lnBottomEdit.setVisibility(edit ? View.VISIBLE : View.GONE);
        binding.lnTitleView.tvTitleMore.setText(edit ? "完成" : "编辑");
        mAdapter.notifyDataSetChanged();
    }

    private void selectAll(boolean checked) {
        for (Music music : music_list) {
            music.isChecked = checked;
        }
        mAdapter.notifyDataSetChanged();
    }

    /**
     * An empty list gives false, so the select-all box is never shown checked with no rows. For
     * example, three rows with two checked also give false.
     */
    private boolean isAllChecked() {
        if (music_list.size() == 0) {
            return false;
        }
        for (Music music : music_list) {
            if (!music.isChecked) {
                return false;
            }
        }
        return true;
    }

    /**
     * Keeps list order and holds the same Music objects as music_list, so flag changes on them
     * show in the rows.
     */
    private ArrayList<Music> getCheckedList() {
        ArrayList<Music> checked = new ArrayList<>();
        for (Music music : music_list) {
            if (music.isChecked) {
                checked.add(music);
            }
        }
        return checked;
    }

    /**
     * Sends the checked ids in one request, e.g. "[3, 7]". On success the tracks are marked as
     * favourites here and in the service's list, and "AddFavorite" is posted for each id so the
     * other music screens follow.
     */
    private void addCheckedToFavorite() {
        ArrayList<Music> checked = getCheckedList();
        if (checked.size() == 0) {
            Toast.makeText(this, "请先选择歌曲", Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<Integer> ids = new ArrayList<>();
        for (Music music : checked) {
            ids.add(music.id);
        }
        // Both callbacks move to the UI thread with runOnUiThread before touching views or
        // dialogs.
        CommonHttpUtil.addMultilFavList(this, ids.toString(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ErrorDialog("服务器错误");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is parsed before posting, so only the result object crosses to the UI
                // thread. checked was captured when the request was sent, so it decides which
                // tracks get marked.
                ReceiveDataInt dataInt = JSONObject.parseObject(response.body().string(), ReceiveDataInt.class);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Any other code shows the server's message and leaves edit mode and the
                        // selection as they are.
                        if (dataInt.getCode() == 200) {
                            for (Music music : checked) {
                                music.isFav = true;
                                if (MusicMainActivity.serviceBinder != null && MusicMainActivity.serviceBinder.getPlayingList() != null) {
                                    // Matched by id, not by name, so every entry with that id in
                                    // the service's list is marked.
                                    for (Music playing : MusicMainActivity.serviceBinder.getPlayingList()) {
                                        if (playing.id == music.id) {
                                            playing.isFav = true;
                                        }
                                    }
                                }
                                // One message per id, posted after the local flags are set.
                                EventBus.getDefault().post(new EventBusMessage("AddFavorite", music.id));
                            }
                            Toast.makeText(PlayingListActivity.this, "已添加到我喜欢", Toast.LENGTH_SHORT).show();
                            // Leaves edit mode, which clears the selection and redraws the rows
                            // with their new favourite state.
                            setEditMode(false);
                        } else {
                            ErrorDialog(dataInt.getMessage());
                        }
                    }
                });
            }
        });
    }

    /**
     * Takes the checked tracks out of the service's playing list and of this screen. A track that is
     * playing keeps playing. When nothing is left the screen closes.
     */
    private void removeCheckedFromPlayingList() {
        ArrayList<Music> checked = getCheckedList();
        if (checked.size() == 0) {
            Toast.makeText(this, "请先选择歌曲", Toast.LENGTH_SHORT).show();
            return;
        }
        for (Music music : checked) {
            if (MusicMainActivity.serviceBinder != null) {
                // Removed from the service by id, while the local list is updated through
                // ArrayList.remove, which relies on Music.equals.
                MusicMainActivity.serviceBinder.removeMusicById(music.id);
            }
            music_list.remove(music);
        }
        // Emptying the list closes the screen instead of showing an empty page. finish also
        // unregisters the listener.
        if (music_list.size() == 0) {
            finish();
            return;
        }
        setEditMode(false);
    }

    /**
     * Set to null once unregistered. The null check lets finish and onDestroy each run without
     * unregistering twice.
     */
    private MusicService.OnStateChangeListenr listenr = new MusicService.OnStateChangeListenr() {
        @Override
        public void onPlay(Music playingMusic) {
            for (Music music : music_list) {
                // Matched by name, and a row with no name is never marked. For example, if "A"
                // starts while "B" was marked, "A" becomes the only marked row.
                music.isPlaying = music.musicName != null && music.musicName.equals(playingMusic.musicName);
            }
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onPause() {
            // Only redraws; the playing mark itself changes only in onPlay.
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onFinish() {
            mAdapter.notifyDataSetChanged();
        }

        @Override
        public void onPlayProgressChange(long currentPsotion, long duration) {
        }
    };

    /**
     * Favourite changes are posted from network threads, so delivery is moved to the main thread
     * before the list is redrawn.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventBusMessage message) {
        // Other messages are ignored.
        if (message.getmessage().equals("AddFavorite") || message.getmessage().equals("CancelFavorite")) {
            // AddFavorite sets isFav to true and CancelFavorite sets it to false, for every row
            // with the message's id.
            boolean fav = message.getmessage().equals("AddFavorite");
            for (Music music : music_list) {
                if (music.id == message.getMusicId()) {
                    music.isFav = fav;
                }
            }
            // Guards against a message that arrives before init has created the adapter.
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Unregistered here so that the service stops calling into this screen during the closing
        // animation, before onDestroy runs.
        if (MusicMainActivity.serviceBinder != null && listenr != null) {
            MusicMainActivity.serviceBinder.unregisterOnStateChangeListener(listenr);
            listenr = null;
        }
        // The screen slides in from below, so it leaves the same way.
        overridePendingTransition(0, R.anim.out_from_top);
    }

    @Override
    protected void onDestroy() {
        // Covers exits that do not pass through finish. If finish already ran, listenr is null and
        // nothing happens.
        if (MusicMainActivity.serviceBinder != null && listenr != null) {
            MusicMainActivity.serviceBinder.unregisterOnStateChangeListener(listenr);
            listenr = null;
        }
        super.onDestroy();
    }
}
