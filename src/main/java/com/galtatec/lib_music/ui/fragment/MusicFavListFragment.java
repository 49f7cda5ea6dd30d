/*
 * Shows the user's favourite-music list: it fetches the list from the server, turns it into Music
 * objects and shows them in a RecyclerView, with a play-all action and an edit mode for removing
 * several items at once. music_list is the state everything shares. Network callbacks replace or
 * shrink it on the UI thread, click handlers toggle its isEditable and isChecked flags, and the
 * player-state listener marks which item is playing, each followed by notifyDataSetChanged.
 * Favourite-change EventBus messages set a flag so the list reloads the next time the fragment is
 * shown. initPlayerStateChangeListener expects MusicMainActivity.serviceBinder to be set before
 * init runs.
 */
package com.galtatec.lib_music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.EventBusMessage;
import com.galtatec.lib_common.DataModel.Music.FavMusicListData;
import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_common.DataModel.YangShengInfo.ReceiveDataInt;
import com.galtatec.lib_common.Net.CommonHttpUtil;
import com.galtatec.lib_music.adapter.MusicFavListAdapter;
import com.galtatec.lib_music.databinding.FragmentFavListBinding;
import com.galtatec.lib_music.service.MusicService;
import com.galtatec.lib_music.ui.activity.MusicMainActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 我的---我喜欢
 */
public class MusicFavListFragment extends BaseFragment {

    /**
     * Assigned in onCreateView; every click handler, network callback and player listener reaches
     * its views through it, so none of them may run before inflation.
     */
    FragmentFavListBinding binding;

    BaseActivity activity;
    MusicFavListAdapter adapter;
    /**
     * Raw server records from the last response; overwritten by getFavListData and read only there
     * to build music_list.
     */
    List<FavMusicListData.DataDTO> list = new ArrayList<>();
    /**
     * Cleared and refilled in place rather than reassigned, so the object handed to the adapter in
     * initRecyclerview stays the same list later edits act on.
     */
    List<Music> music_list = new ArrayList<>();    //播放列表

    //标识符
    boolean needRefrash = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentFavListBinding.inflate(inflater, container, false);
        // Listeners and the first fetch start here, before the view is returned.
        init();
        return binding.getRoot();
    }


    public void init() {
        // Guard matters because EventBus raises an error when the same subscriber registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The host must be a BaseActivity; network callbacks use it for runOnUiThread and
        // ErrorDialog.
        activity = (BaseActivity) getActivity();
        binding.tvListEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.reListPlay.setVisibility(View.GONE);
                binding.reListEdit.setVisibility(View.VISIBLE);
                binding.ivCollection.setVisibility(View.VISIBLE);
                // If the box was checked, this fires the select-all listener, which also clears
                // isChecked on every item.
                binding.ivCollection.setChecked(false);
                //进入编辑后isEditable 状态一定为true
                //默认全选checked 为false状态
                for (Music music : music_list) {
                    music.isEditable = true;
                    music.isChecked = false;
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
        binding.tvExitEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.reListEdit.setVisibility(View.GONE);
                binding.ivCollection.setVisibility(View.GONE);
                // Unlike exitEditView, this path also hides the play bar when the list is empty.
                if (music_list.size() == 0) {
                    binding.rcvFavList.setVisibility(View.GONE);
                    binding.reListPlay.setVisibility(View.GONE);
                } else {
                    binding.reListPlay.setVisibility(View.VISIBLE);
                    for (Music music : music_list) {
                        music.isEditable = false;
                        music.isChecked = false;
                    }
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // Select-all copies the box state onto every item, then redraws.
        binding.ivCollection.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    for (Music music : music_list) {
                        music.isChecked = true;
                    }
                } else {
                    for (Music music : music_list) {
                        music.isChecked = false;
                    }
                }
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
        binding.lnPlayAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Play-all needs a non-empty list and a bound service; playback starts at the
                // first item after the source label is recorded.
                if (music_list.size() > 0 && MusicMainActivity.serviceBinder != null) {
                    MusicMainActivity.result_type = "我喜欢";
                    MusicMainActivity.serviceBinder.addPlayList(music_list, music_list.get(0));
                }
            }
        });
        binding.lnEditRemove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeMusicList();
            }
        });
        binding.lnEditComplelte.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitEditView();
            }
        });
        // The first load shows error dialogs on failure.
        getFavListData(true);

        //播放状态监听
        initPlayerStateChangeListener();
    }


    /**
     * 退出编辑界面
     */
    public void exitEditView() {
        binding.reListEdit.setVisibility(View.GONE);
        binding.ivCollection.setVisibility(View.GONE);
        // When empty, only the list is hidden; reListPlay keeps whatever visibility it had.
        if (music_list.size() == 0) {
            binding.rcvFavList.setVisibility(View.GONE);
        } else {
            binding.reListPlay.setVisibility(View.VISIBLE);
            for (Music music : music_list) {
                music.isEditable = false;
                music.isChecked = false;
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * showDialog false suppresses both the network-failure dialog and the server-message dialog;
     * the list is still updated.
     */
    public void getFavListData(boolean showDialog) {
        CommonHttpUtil.getFavList(getActivity(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // On failure music_list is left as it was.
                if (showDialog) {
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            activity.ErrorDialog("服务器错误");
                        }
                    });
                }

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Parsing and conversion run on the OkHttp callback thread; only the list swap and
                // view changes are posted to the UI thread.
                FavMusicListData data = JSONObject.parseObject(response.body().string(), FavMusicListData.class);
                list = data.getData();
                List<Music> loaded = new ArrayList<>();
                //转换成music对象
                for (FavMusicListData.DataDTO dto : list) {
                    // The last argument is true when lnEditRemove is hidden and false when it is
                    // visible, the same rule onPlay, onFinish and removal apply.
                    loaded.add(new Music(dto.getMusicId(), dto.getMusicName(), dto.getMusician(), dto.getMusicDuration(), 0, dto.getMusicUrl(), true,
                            0, 0, "", false, false, binding.lnEditRemove.getVisibility() != View.VISIBLE));
                }
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The fragment may have been detached while the request was in flight;
                        // touching views then would fail.
                        if (getActivity() == null) {
                            return;
                        }
                        // The list is replaced even when the code is not 200, but the adapter is
                        // then not rebuilt or notified.
                        music_list.clear();
                        music_list.addAll(loaded);
                        if (data.getCode() == 200) {
                            initRecyclerview(music_list);
                        } else {
                            if (showDialog) {
                                activity.ErrorDialog(data.getMessage());
                            }
                        }
                    }
                });
            }
        });
    }


    /**
     * Builds a new layout manager and adapter on every successful load; an empty list shows the
     * placeholder and hides the list, edit bar, select-all box and play bar.
     */
    public void initRecyclerview(List<Music> list) {
        if (list.size() == 0) {
            binding.ivFavlistNone.setVisibility(View.VISIBLE);
            binding.rcvFavList.setVisibility(View.GONE);
            binding.reListEdit.setVisibility(View.GONE);
            binding.ivCollection.setVisibility(View.GONE);
            binding.reListPlay.setVisibility(View.GONE);
        } else {
            binding.ivFavlistNone.setVisibility(View.GONE);
            binding.rcvFavList.setVisibility(View.VISIBLE);
            binding.reListPlay.setVisibility(View.VISIBLE);
            LinearLayoutManager manager = new LinearLayoutManager(getActivity());
            binding.rcvFavList.setLayoutManager(manager);
            adapter = new MusicFavListAdapter(getActivity(), list);
            binding.rcvFavList.setAdapter(adapter);
            // The host must be a MusicMainActivity; the 150 px bottom padding keeps the last row
            // clear of the visible player controller.
            if (((MusicMainActivity) getActivity()).getControllerVisible()) {
                binding.rcvFavList.setPadding(0, 0, 0, 150);
            }
        }
    }

    //移除收藏列表
    private void removeMusicList() {
        // Collects ids for the request; remove_list keeps the same Music objects so they can be
        // taken out of music_list after success.
        ArrayList<Integer> list = new ArrayList<>();
        ArrayList<Music> remove_list = new ArrayList<>();
        for (Music music : music_list) {
            if (music.isChecked) {
                list.add(music.id);
                remove_list.add(music);
            }
        }
        // Nothing checked means no request is sent.
        if (list.size() == 0) {
            return;
        }

        // The ids go to the server as the list's string form, e.g. ids 3 and 7 become "[3, 7]".
        CommonHttpUtil.removeMultilFavList(getActivity(), list.toString(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.ErrorDialog("服务器错误");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                ReceiveDataInt dataInt = JSONObject.parseObject(response.body().string(), ReceiveDataInt.class);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (dataInt.getCode() == 200) {
                            for (Music music : remove_list) {
                                if (music_list.contains(music)) {
                                    // Removal uses Music.equals through List.remove(Object).
                                    music_list.remove(music);
                                }
                            }
                            // When the last item goes, the placeholder is shown; the edit bar is
                            // left as it was.
                            if (music_list.size() == 0) {
                                binding.ivFavlistNone.setVisibility(View.VISIBLE);
                                binding.ivCollection.setVisibility(View.GONE);
                                binding.rcvFavList.setVisibility(View.GONE);
                            } else {
                                for (Music music : music_list) {
                                    if (binding.lnEditRemove.getVisibility() == View.VISIBLE) {
                                        music.isEditable = false;
                                    } else {
                                        music.isEditable = true;
                                    }
                                }
                                adapter.notifyDataSetChanged();
                            }

                            // Clears isFav on service playing-list entries whose musicName matches
                            // a removed item; matching is by name, so any entry sharing a name is
                            // affected too.
                            if (MusicMainActivity.serviceBinder != null && MusicMainActivity.serviceBinder.getPlayingList() != null) {
                                for (int i = 0; i < MusicMainActivity.serviceBinder.getPlayingList().size(); i++) {
                                    for (int j = 0; j < remove_list.size(); j++) {
                                        if (remove_list.get(j).musicName.equals(MusicMainActivity.serviceBinder.getPlayingList().get(i).musicName)) {
                                            MusicMainActivity.serviceBinder.getPlayingList().get(i).isFav = false;
                                        }
                                    }
                                }
                            }
                            // Tells other subscribers favourites changed; this fragment's own
                            // onEvent ignores this message.
                            EventBus.getDefault().post(new EventBusMessage("RemoveFavList"));
                        } else {
                            activity.ErrorDialog(dataInt.getMessage());
                        }
                    }
                });
            }
        });
    }

    /**
     * Called when the fragment is shown or hidden by a transaction; showing reloads only if an
     * event arrived, and hiding always leaves edit mode.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            if (needRefrash) {
                getFavListData(true);
                needRefrash = false;
            }
        }
        if (hidden) {
            exitEditView();
        }
    }

    @Subscribe
    public void onEvent(EventBusMessage message) {
        // Only these two messages mark the list stale; nothing is reloaded until the fragment is
        // shown.
        if (message.getmessage().equals("AddFavorite") || message.getmessage().equals("CancelFavorite")) {
            needRefrash = true;
        }

    }


    /***
     * 播放状态改变监听
     */
    private MusicService.OnStateChangeListenr listenr = new MusicService.OnStateChangeListenr() {

        // Marks the item whose musicName matches the started track as playing and clears the rest,
        // then redraws; several items with the same name would all be marked.
        @Override
        public void onPlay(Music music) {
            for (Music m : music_list) {
                m.isPlaying = false;
                if (m.musicName.equals(music.musicName)) {
                    m.isPlaying = true;
                }
                if (binding.lnEditRemove.getVisibility() == View.VISIBLE) {
                    m.isEditable = false;
                } else {
                    m.isEditable = true;
                }
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            // Padding is added on every play because the controller becomes visible; nothing here
            // removes it.
            binding.rcvFavList.setPadding(0, 0, 0, 150);
        }

        @Override
        public void onPause() {

        }

        @Override
        public void onPlayProgressChange(long position, long duration) {
        }

        // Playback end clears isPlaying on every item and reapplies the edit-visibility rule.
        @Override
        public void onFinish() {
            for (Music music : music_list) {
                music.isPlaying = false;
                if (binding.lnEditRemove.getVisibility() == View.VISIBLE) {
                    music.isEditable = false;
                } else {
                    music.isEditable = true;
                }
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
    };

    /**
     * 初始化播放状态监听器
     */
    public void initPlayerStateChangeListener() {
        // Registered once per init; onDestroy removes it.
        MusicMainActivity.serviceBinder.registerOnStateChangeListener(listenr);
    }

    /**
     * 退出页面解绑监听
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in init so the bus stops delivering to a destroyed fragment.
        EventBus.getDefault().unregister(this);
        if (MusicMainActivity.serviceBinder != null && listenr != null) {
            MusicMainActivity.serviceBinder.unregisterOnStateChangeListener(listenr);
            // Nulling the field means the removal only runs once.
            listenr = null;
        }
    }

}
