/*
 * Shows three sleep-aid playlist cards and fetches one playlist per card from the server, keyed by
 * request type 1, 2 and 3, which the intro labels show as 15, 20 and 40 minutes. Each response is
 * parsed on the network thread, then stored on the UI thread as raw items plus a converted Music
 * list. A card's play button hands its Music list to the shared service in MusicMainActivity and
 * opens the playing-detail screen. Every resume re-binds the cards and re-requests all three
 * lists. Between onCreateView and onDestroyView the fragment is registered with EventBus, mirrors
 * favorite changes into the cached lists and reloads them on refresh messages.
 */
package com.galtatec.lib_music.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.galtatec.lib_common.DataModel.EventBusMessage;
import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_common.DataModel.Music.RecommedMusicData;
import com.galtatec.lib_common.Net.CommonHttpUtil;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.databinding.FragmentShuimianRecommendBinding;
import com.galtatec.lib_music.service.MusicService;
import com.galtatec.lib_music.ui.activity.MusicMainActivity;
import com.galtatec.lib_music.ui.activity.MusicPlayingDetailActivity;
import com.galtatec.lib_music.ui.activity.PlayingListActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RecommendShuimianFragment extends Fragment {

    /**
     * Set in onCreateView; initView and the UI-thread runnables assume the view exists.
     */
    FragmentShuimianRecommendBinding binding;
    /**
     * The host must be a MusicMainActivity or this cast throws; it supplies runOnUiThread and
     * ErrorDialog to the network callbacks.
     */
    MusicMainActivity activity;

    /**
     * Raw server items for type 1; music_list15 is built from them, and the 20 and 40 pairs follow
     * the same pattern for types 2 and 3.
     */
    List<RecommedMusicData.DataDTO> list15;
    /**
     * Starts empty, so a click before data arrives fails startMusicPlaying's size check and the
     * event loops have nothing to update.
     */
    ArrayList<Music> music_list15 = new ArrayList<>();
    List<RecommedMusicData.DataDTO> list20;
    ArrayList<Music> music_list20 = new ArrayList<>();
    List<RecommedMusicData.DataDTO> list40;
    ArrayList<Music> music_list40 = new ArrayList<>();

    boolean needRefresh = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentShuimianRecommendBinding.inflate(inflater, container, false);
        activity = (MusicMainActivity) getActivity();

        // Paired with the unregister in onDestroyView; EventBus rejects a second register of the
        // same subscriber without an unregister in between.
        EventBus.getDefault().register(this);

        return binding.getRoot();
    }

    /**
     * Runs on every onResume, so listeners are reattached and all three lists re-fetched each time
     * the fragment comes back.
     */
    public void init(){
        initView();
        initData();
    }


    public void initView(){

        binding.itemControl1.tvControlIntro.setText("15min");
        binding.itemControl2.tvControlIntro.setText("20min");
        binding.itemControl3.tvControlIntro.setText("40min");

        binding.itemControl1.tvControlTitle.setText("助眠定制方案");
        binding.itemControl2.tvControlTitle.setText("助眠定制方案");
        binding.itemControl3.tvControlTitle.setText("助眠定制方案");

        Glide.with(getActivity()).load(R.mipmap.zhumian_music_icon).into(binding.itemControl1.ivControlImage);
        Glide.with(getActivity()).load(R.mipmap.zhumian_music_icon).into(binding.itemControl2.ivControlImage);
        Glide.with(getActivity()).load(R.mipmap.zhumian_music_icon).into(binding.itemControl3.ivControlImage);
        // The listener reads the field when clicked, so it plays whichever list parseData stored
        // last, not the list present at binding time.
        binding.itemControl1.lnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击播放
                startMusicPlaying(music_list15);
            }
        });

        binding.itemControl2.lnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击播放
                startMusicPlaying(music_list20);
            }
        });


        binding.itemControl3.lnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //点击播放
                startMusicPlaying(music_list40);
            }
        });
    }

    private void initData(){

        // The three requests are independent and may answer in any order; each response writes
        // only the fields for its own type.
        getMusicListData(1);
        getMusicListData(2);
        getMusicListData(3);
    }

    private void getMusicListData(int type){
        // Category 2 is the sleep-aid category and type is the sub-type; the callback runs on
        // OkHttp's background thread, so UI work is posted to the activity.
        CommonHttpUtil.getHealthMusic(getActivity(),2, type, MusicMainActivity.isTest, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //页面控制
                        activity.ErrorDialog("服务器错误");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body and closes it, so the body cannot be read again.
                String response_string = response.body().string();
                parseData(response_string,type);
            }
        });
    }

    public void parseData(String result,int type){
        RecommedMusicData parsed = null;
        try {
            // Malformed JSON raises JSONException, which becomes null so the generic error dialog
            // is shown instead of the callback failing.
            parsed = JSONObject.parseObject(result,RecommedMusicData.class);
        } catch (JSONException e) {
            parsed = null;
        }
        // The anonymous Runnable can only capture an effectively final local, and parsed is
        // reassigned above.
        final RecommedMusicData recommedMusicData = parsed;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(recommedMusicData == null){
                    activity.ErrorDialog("服务器错误");
                }else if(recommedMusicData.getCode()==200){
                    if(type==1){
                        list15 = recommedMusicData.getData();
                        music_list15 = changeToMusicList(list15,type);
                    }else if(type==2){
                        list20 = recommedMusicData.getData();
                        music_list20 = changeToMusicList(list20,type);
                    }else if(type==3){
                        list40 = recommedMusicData.getData();
                        music_list40 = changeToMusicList(list40,type);
                    }

                }else{
                    activity.ErrorDialog(recommedMusicData.getMessage());
                }
            }
        });
    }

    private void ToPlayActivity(ArrayList<Music> list_object){
        Intent intent = new Intent(getActivity(), PlayingListActivity.class);
        intent.putParcelableArrayListExtra("data",list_object);
        startActivity(intent);
    }

    //将MusicRecommend类的playlist转化为MusicPlayer的musiclist
    public ArrayList<Music> changeToMusicList(List<RecommedMusicData.DataDTO> list,int sleepMusicType){
        // Each DataDTO becomes one Music: favorite == 1 maps to true, 2 is the sleep-aid category
        // and the sub-type is passed through. The playing flag is true only when the service is
        // playing and its current track has the same name, so two items with equal names would
        // both be marked.
        ArrayList<Music> list1 = new ArrayList<>();
        for(RecommedMusicData.DataDTO musicRecommend:list){
            Music music = new Music(musicRecommend.getId(),musicRecommend.getMusicName(),musicRecommend.getMusician(),musicRecommend.getMusicDuration(),musicRecommend.getRegion(),musicRecommend.getMusicUrl(),musicRecommend.getFavorite()==1,2,sleepMusicType,"",
                    MusicMainActivity.serviceBinder.isPlaying()&&MusicMainActivity.serviceBinder.getCurrentMusic().musicName.equals(musicRecommend.musicName),false,false);

            list1.add(music);
        }
        return list1;
    }

    @Override
    public void onResume() {
        super.onResume();
        init();
    }

    public void startMusicPlaying(ArrayList<Music> musciList){
        // A null or empty list, or a service not yet bound, makes the click a silent no-op with no
        // navigation.
        if(musciList != null && musciList.size() > 0 && MusicMainActivity.serviceBinder != null){
            //为音乐Service添加播放列表
            MusicMainActivity.serviceBinder.setImagePath(R.mipmap.zhumian_music_icon);
            // Playback is queued from the first item of the chosen list.
            MusicMainActivity.serviceBinder.addPlayList(musciList,musciList.get(0));

            //设置播放模式
            MusicMainActivity.serviceBinder.setPlayMode(MusicService.TYPE_ORDER_SINGLE);

            Intent intent = new Intent(getActivity(), MusicPlayingDetailActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering with the view, not the fragment, stops events once the view is gone even
        // if the fragment instance survives.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Favorite changes are applied to all three lists because the same track id may appear in more
     * than one. The two refresh messages re-run initData, which replaces the lists.
     */
    @Subscribe
    public void onEvent(EventBusMessage eventBusMessage){
        if(eventBusMessage.getmessage().equals("AddFavorite")){
            for(Music music:music_list15){
                if(music.id == eventBusMessage.getMusicId()){
                    music.isFav = true;
                }
            }

            for(Music music:music_list20){
                if(music.id == eventBusMessage.getMusicId()){
                    music.isFav = true;
                }
            }

            for(Music music:music_list40){
                if(music.id == eventBusMessage.getMusicId()){
                    music.isFav = true;
                }
            }
        }else if(eventBusMessage.getmessage().equals("CancelFavorite")){
            for(Music music:music_list15){
                if(music.id == eventBusMessage.getMusicId()){
                    music.isFav = false;
                }
            }

            for(Music music:music_list20){
                if(music.id == eventBusMessage.getMusicId()){
                    music.isFav = false;
                }
            }

            for(Music music:music_list40){
                if(music.id == eventBusMessage.getMusicId()){
                    music.isFav = false;
                }
            }

        }else if(eventBusMessage.getmessage().equals("RemoveFavList")){
            //刷新推荐音乐数据
            initData();
        }else if(eventBusMessage.getmessage().equals("updateSMdata")){
            //更新助眠音乐
            initData();
        }
    }
}
