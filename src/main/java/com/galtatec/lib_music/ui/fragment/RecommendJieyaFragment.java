/*
 * Fetches and shows a recommended playlist of type 3 and the user's last test result for it, and
 * lets the user play the list, retake the test or open the Bluetooth device list. Each onResume
 * reruns init, so click listeners are attached again and both requests are sent again. The two
 * requests run in parallel and either may finish first. parseData stamps the current test_result
 * onto new Music items and the result callback stamps existing ones, so both orders end with
 * matching values. EventBus messages refresh the data or flip favourite flags on the held list.
 */
package com.galtatec.lib_music.ui.fragment;

import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.galtatec.lib_common.DataModel.EventBusMessage;
import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_common.DataModel.Music.MusicTesttingResultData;
import com.galtatec.lib_common.DataModel.Music.RecommedMusicData;
import com.galtatec.lib_common.Net.CommonHttpUtil;
import com.galtatec.lib_common.ui.activity.BlueToothListActivity;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.databinding.FragmentJieyaRecommendBinding;
import com.galtatec.lib_music.service.MusicService;
import com.galtatec.lib_music.ui.activity.MusicMainActivity;
import com.galtatec.lib_music.ui.activity.MusicPlayingDetailActivity;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 音疗解压歌曲推荐界面
 */
public class RecommendJieyaFragment extends Fragment {

    /**
     * Assigned in initView by casting getActivity(), so the host must be a MusicMainActivity or
     * the cast fails.
     */
    MusicMainActivity activity;
    public ImageView imageView;



    /**
     * Raw server entries from the last successful parse.
     */
    List<RecommedMusicData.DataDTO> list;
    RelativeLayout rl_music_control;
    FragmentJieyaRecommendBinding binding;


    /**
     * 类型，3：解压
     */
    int type = 3;
    /**
     * 睡眠音乐类型
     */
    int sleepMusicType = 0;
    /**
     * Last test result from getTesttingResultInfo; stays empty until that request succeeds. It is
     * copied into every Music and into MusicMainActivity.result_type when playback starts.
     */
    String test_result = "";
    /**
     * Rebuilt from list on each successful parse and handed to the service on play; favourite
     * events edit its items in place.
     */
    ArrayList<Music> music_list = new ArrayList<>();
    boolean needRefresh = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = FragmentJieyaRecommendBinding.inflate(inflater,container,false);

        // Paired with unregister in onDestroyView, so each created view registers once.
        EventBus.getDefault().register(this);
        return binding.getRoot();
    }

    /**
     * initView must run first, because the request callbacks started by initData use activity,
     * which initView assigns.
     */
    public void init(){
        initView();
        initData();
    }

    public void initView(){
        activity = (MusicMainActivity)getActivity();
        imageView = binding.noRecommend;
        //设置播放按钮图标
        Glide.with(getActivity())
                .load(R.mipmap.jieya_music_icon)
                .into(binding.itemControl1.ivControlImage);


        //点击播放歌曲
        binding.itemControl1.lnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Playback needs a non-empty list and a bound service; otherwise a toast is shown.
                // The service gets the image, single-order mode and the whole list, with its first
                // track as the start, before the playing detail screen opens.
                if(music_list!=null&&music_list.size()>0&&MusicMainActivity.serviceBinder!=null) {
                    MusicMainActivity.result_type= test_result;
                    MusicMainActivity.serviceBinder.setImagePath(R.mipmap.jieya_music_icon);
                    MusicMainActivity.serviceBinder.setPlayMode(MusicService.TYPE_ORDER_SINGLE);
                    MusicMainActivity.serviceBinder.addPlayList(music_list, music_list.get(0));

                    startActivity(new Intent(getActivity(), MusicPlayingDetailActivity.class));
                }else{
                    Toast.makeText(activity, "未发现音乐列表！",Toast.LENGTH_SHORT).show();
                }
            }
        });

        // The empty-state image and the retest button both pass the same route, the argument 1 and
        // an isTest bundle to the host's ToMessageIntent.
        binding.noRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("isTest",MusicMainActivity.isTest);
                ((MusicMainActivity)getActivity()).ToMessageIntent("/module_testing/activity_test_xinli", 1, bundle,false);
            }
        });

        binding.btnRetest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putInt("isTest",MusicMainActivity.isTest);
                ((MusicMainActivity)getActivity()).ToMessageIntent("/module_testing/activity_test_xinli", 1, bundle,false);
            }
        });

        // Opens the Bluetooth device list with the extra type set to "mainView".
        binding.tvAudition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), BlueToothListActivity.class);
                intent.putExtra("type","mainView");
                startActivity(intent);
            }
        });

    }



    private void initData() {
        CommonHttpUtil.getHealthMusic(getActivity(), type, sleepMusicType, MusicMainActivity.isTest,new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

                // OkHttp reports failure on a background thread, so the dialog is posted to the UI
                // thread.
                activity.runOnUiThread(new Runnable(){
                    @Override
                    public void run(){
                        activity.ErrorDialog("服务器错误");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String data = response.body().string();
                // Parsing runs on the network thread; parseData posts its own view changes.
                parseData(data);
            }
        });

        // Sent right after the playlist request without waiting for it, so the two responses may
        // arrive in either order.
        getTesttingResultInfo();
    }

    public void parseData(String jsonData) {
        RecommedMusicData parsed = null;
        // Malformed JSON becomes null, so the UI thread shows the generic error dialog instead of
        // the exception escaping the callback.
        try {
            parsed = JSONObject.parseObject(jsonData, RecommedMusicData.class);
        } catch (JSONException e) {
            parsed = null;
        }
        final RecommedMusicData musicData = parsed;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {

                if (musicData == null) {
                    activity.ErrorDialog("服务器错误");
                } else if (musicData.getCode() == 200) {

                    //获取音乐列表
                    list = musicData.getData();
                    //计算总时长
                    long time = 0;
                    // Sums the track durations; the total is treated as seconds below.
                    for(RecommedMusicData.DataDTO aMusic : list) {
                        time =time+aMusic.getMusicDuration();
                    }
                    // Shown as whole minutes plus one: 190 s gives 190/60 = 3, shown as 4min; 120
                    // s gives 2, shown as 3min.
                    binding.itemControl1.tvControlIntro.setText((time/60+1)+"min");

                    // Cleared before refilling, so a refresh replaces the list rather than
                    // appending to it.
                    music_list.clear();
                    for (RecommedMusicData.DataDTO ls_music : list) {

                        // The favourite flag is true only when the server value is exactly 1. The
                        // current test_result is stamped in, and it may still be empty if the
                        // result request has not returned.
                        Music music = new Music(ls_music.getId(), ls_music.getMusicName(), ls_music.getMusician(),
                                ls_music.getMusicDuration(), ls_music.getRegion(), ls_music.getMusicUrl(), ls_music.getFavorite()==1, 3,sleepMusicType,test_result,false,false,false);
                        music_list.add(music);
                    }


                } else {
                    activity.ErrorDialog(musicData.getMessage());
                }

            }
        });
    }

    /**
     * 获取音疗双修课程最后一次的测试结果
     */
    public void getTesttingResultInfo(){
        CommonHttpUtil.getMusicTestResult(getActivity(), 3, MusicMainActivity.isTest, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String data = response.body().string();
                MusicTesttingResultData resultData = JSONObject.parseObject(data, MusicTesttingResultData.class);
                // Skips the update if the fragment was detached while the request was pending.
                FragmentActivity act = getActivity();
                if (act == null) return;
                act.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (resultData.code==200){

                            //计算距上次测试过去的天数
                            long days = getPastDays(resultData.data.getUpdateTime());
                            // Items already built by parseData get the new result too, which
                            // covers the case where the playlist arrived first.
                            test_result = resultData.data.getResult();
                            for(Music music:music_list) music.testResult = test_result;
                            binding.lnRetest.setVisibility(View.VISIBLE);
                            binding.noRecommend.setVisibility(View.GONE);
                            binding.tvDaysPast.setText(""+days);
                            binding.itemControl1.tvControlTitle.setText("解压定制方案");

                            // With isTest non-zero the retest row is swapped for the audition row;
                            // with 0 the retest row stays visible and audition is hidden.
                            if(MusicMainActivity.isTest!=0){
                                binding.lnRetest.setVisibility(View.GONE);
                                binding.lnAudition.setVisibility(View.VISIBLE);
                            }
                            else{
                                binding.lnRetest.setVisibility(View.VISIBLE);
                                binding.lnAudition.setVisibility(View.GONE);
                            }

                        }else{
                            // Any non-200 code brings back the empty-state image; the days text
                            // and lnAudition keep whatever they showed before.
                            binding.lnRetest.setVisibility(View.GONE);
                            binding.noRecommend.setVisibility(View.VISIBLE);
                            binding.itemControl1.tvControlTitle.setText("解压试听方案");
                        }


                    }
                });

            }
        });

    }


    @Override
    public void onResume(){
        super.onResume();
        init();
    }

    //距更新时间已过去的天数
    public long getPastDays(String data){
        // Counts calendar-day boundaries: whole days by integer division of the difference by
        // 86,400,000 ms, plus one when the weekday of the update time moved forward by those days
        // differs from today's. A parse failure returns 0.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long days = 0;
        try {
            Date date1 = sdf.parse(data);
            Date date2 = new Date();
            long time = date1.getTime(); //早
            long time1 = date2.getTime(); //晚

            long diff = time1 - time;

            days = diff / (1000 * 60 * 60 * 24);

            Date tmp = new Date(time+days * (1000 * 60 * 60 * 24));
            if(tmp.getDay()!=date2.getDay())
                days += 1;


        } catch (ParseException e) {
            e.printStackTrace();
        }
        return days;
    }

    /**
     * 对音疗解压课程进行歌曲的收藏、取消收藏及刷新
     * @param message
     */
    @Subscribe
    public void onEvent(EventBusMessage message) {
        //刷新解压歌单及测试结果
        if(message.getmessage().equals("updateJYdata")){
            // @Subscribe uses the default posting mode, so this runs on whichever thread posted
            // the event; this branch fetches the playlist and the result again.
            initData();
            getTesttingResultInfo();
        }else if(message.getmessage().equals("AddFavorite")){
              // Favourite changes only touch the local copies. Every item with a matching id is
              // updated, so a later play sends the new flag without fetching again.
              for (Music ap:music_list) {
                    if (ap.id == message.getMusicId()) {
                        ap.isFav = true;
                    }
                }
        }else if(message.getmessage().equals("CancelFavorite")){
              for (Music ap:music_list) {
                  if (ap.id == message.getMusicId()) {
                      ap.isFav = false;
                  }
              }

        }else if(message.getmessage().equals("RemoveFavList")){
            // Fetches the playlist again, so favourite flags are rebuilt from the server response.
            initData();
        }

    }

    /**
     * EventBus rejects registering the same subscriber twice, so this must run before the next
     * onCreateView registers again; it also stops delivery once the binding's views are gone.
     */
    public void onDestroyView(){
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }
}
