/*
 * Shows one health-regimen recommendation card whose look depends on the user's latest
 * constitution test result. On each resume it re-binds the buttons and starts two independent
 * requests. One loads the test result and switches between the retest or audition rows and the
 * not-tested prompt. The other loads the music list, fills music_list and shows the card's total
 * duration. The play button hands music_list and the test result to the shared service and opens
 * the playing-detail screen. The other buttons route to the test page or the Bluetooth list, and
 * EventBus registration spans onCreateView to onDestroyView.
 */
package com.galtatec.lib_music.ui.fragment;

import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.galtatec.lib_music.databinding.FragmentYangshengRecommenBinding;
import com.galtatec.lib_music.service.MusicService;
import com.galtatec.lib_music.ui.activity.MusicMainActivity;
import com.galtatec.lib_music.ui.activity.MusicPlayingDetailActivity;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class RecommendYangshengFragment extends Fragment {

    FragmentYangshengRecommenBinding binding;
    MusicMainActivity activity;
    /**
     * Replaced wholesale by the server's list in parseData; the cast there requires getData to
     * return an ArrayList.
     */
    ArrayList<RecommedMusicData.DataDTO> list = new ArrayList<>();
    int type = 1;//1-养生音乐推荐，2-助眠音乐推荐
    /**
     * Sent as the request sub-type and copied into every Music built here; nothing shown changes
     * it from 0.
     */
    int sleepMusicType = 0;

    /**
     * Empty until the result request succeeds; copied into each Music and into
     * MusicMainActivity.result_type at play time.
     */
    String test_result = ""; //用户最新测试结果

    ArrayList<Music> music_list = new ArrayList<>();

    boolean needRefresh = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentYangshengRecommenBinding.inflate(inflater, container, false);
        activity = (MusicMainActivity) getActivity();

        EventBus.getDefault().register(this);

        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        init();
    }

    public void init(){
        initView();
        initData();
    }

    public void initView(){
        Glide.with(getActivity()).load(R.mipmap.yangsheng_music_icon).into(binding.itemControl1.ivControlImage);

        binding.itemControl1.lnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Requires both a non-empty list and a bound service; otherwise only a toast is
                // shown.
                if(music_list.size()>0 && MusicMainActivity.serviceBinder!=null){
                    Intent intent = new Intent(getActivity(), MusicPlayingDetailActivity.class);
                    intent.putExtra("from","yangsheng");
                    startActivity(intent);

                    //更新推荐结果标签
                    MusicMainActivity.result_type = test_result;
                    MusicMainActivity.serviceBinder.setImagePath(R.mipmap.yangsheng_music_icon);
                    MusicMainActivity.serviceBinder.addPlayList(music_list,music_list.get(0));
                    //设置播放模式
                    MusicMainActivity.serviceBinder.setPlayMode(MusicService.TYPE_ORDER_SINGLE);
                }else{
                    Toast.makeText(activity,"未发现音乐列表！",Toast.LENGTH_SHORT).show();
                }
            }
        });

        binding.noRecommend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //尚未进行体质测试，跳转到测试页面
                Bundle bundle = new Bundle();
                // Both test buttons send the same isTest bundle to the same route, so retesting
                // and first testing open the same page.
                bundle.putInt("isTest",MusicMainActivity.isTest);
                ((MusicMainActivity) getActivity()).ToMessageIntent("/module_testing/activity_test_tizhi", 1,bundle,false);
            }
        });

        binding.btnRetest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到体质测试页面重新测试
                Bundle bundle = new Bundle();
                bundle.putInt("isTest",MusicMainActivity.isTest);
                ((MusicMainActivity) getActivity()).ToMessageIntent("/module_testing/activity_test_tizhi", 1,bundle,false);
            }
        });

        binding.tvAudition.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BlueToothListActivity.class);
                intent.putExtra("type","mainView");
                startActivity(intent);
            }
        });

    }

    private void initData(){
        // Both requests run at the same time. If the music list answers first, its Music objects
        // get the test result when it comes (getTesttingResultInfo).
        getTesttingResultInfo();

        // Category type 1 with sub-type 0; this callback also runs on a background thread.
        CommonHttpUtil.getHealthMusic(getActivity(),type, sleepMusicType, MusicMainActivity.isTest, new Callback() {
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
                String response_string = response.body().string();
                parseData(response_string);
            }
        });
    }

    public void parseData(String result){
        RecommedMusicData parsed = null;
        try {
            parsed = JSONObject.parseObject(result,RecommedMusicData.class);
        } catch (JSONException e) {
            parsed = null;
        }
        final RecommedMusicData recommedMusicData = parsed;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if(recommedMusicData == null){
                    activity.ErrorDialog("服务器错误");
                }else if(recommedMusicData.getCode()==200){
                    // The old list object is emptied before the field points to the server's new
                    // list.
                    list.clear();
                    list = (ArrayList<RecommedMusicData.DataDTO>) recommedMusicData.getData();

                    //显示时长
                    long temp = 0;
                    for(RecommedMusicData.DataDTO dataDTO:list){
                        temp += dataDTO.getMusicDuration();
                    }

                    // Durations are summed, treated as seconds, then floored to minutes plus one.
                    // For example, 150 + 200 = 350 gives 350/60 = 5, shown as 6min; an exact 360
                    // shows 7min, and an empty list shows 1min.
                    binding.itemControl1.tvControlIntro.setText((temp/60+1)+"min");

                    // Rebuilt in place, so the click handler sees the same object with new
                    // contents.
                    music_list.clear();
                    for(RecommedMusicData.DataDTO musicRecommend:list){
                        // Category 1 marks health-regimen music; the playing and last two flags
                        // start false.
                        Music music = new Music(musicRecommend.getId(),musicRecommend.getMusicName(),musicRecommend.getMusician(),musicRecommend.getMusicDuration(),musicRecommend.getRegion(),musicRecommend.getMusicUrl(),musicRecommend.getFavorite()==1,1,sleepMusicType,test_result,
                                false,false,false);

                        music_list.add(music);
                    }
                }
            }
        });
    }

    public void getTesttingResultInfo(){
        // Failures are ignored, so the views keep whatever state they had.
        CommonHttpUtil.getMusicTestResult(getActivity(),1,MusicMainActivity.isTest, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String result = response.body().string();
                MusicTesttingResultData musicTesttingResultData = JSONObject.parseObject(result,MusicTesttingResultData.class);
                FragmentActivity host = getActivity();
                // getActivity() is null once the fragment has been detached, so a late response
                // returns without touching the views.
                if(host == null) return;
                host.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Code 200 means a test exists and its result and age are shown; any other
                        // code shows the not-tested layout.
                        if(musicTesttingResultData.code == 200){
                            //返回成功
                            //这里更新UI显示测试结果
                            long days = getPastDays(musicTesttingResultData.data.getUpdateTime());
                            test_result = musicTesttingResultData.data.getResult();
                            for(Music music:music_list) music.testResult = test_result;
                            binding.lnRetest.setVisibility(View.VISIBLE);
                            binding.noRecommend.setVisibility(View.GONE);
                            binding.tvDaysPast.setText(days+"");
                            binding.itemControl1.tvControlTitle.setText("养生定制方案");
                            // With isTest 0 the retest row stays visible; otherwise it is hidden
                            // again and the audition row is shown.
                            if(MusicMainActivity.isTest == 0){
                                binding.lnRetest.setVisibility(View.VISIBLE);
                                binding.lnAudition.setVisibility(View.GONE);
                            }else{
                                binding.lnRetest.setVisibility(View.GONE);
                                binding.lnAudition.setVisibility(View.VISIBLE);
                            }
                        }else{
                            //未测试
                            //这里更新UI显示未测试提示
                            binding.lnRetest.setVisibility(View.GONE);
                            binding.noRecommend.setVisibility(View.VISIBLE);
                            binding.itemControl1.tvControlTitle.setText("养生试听方案");
                        }
                    }
                });

            }
        });
    }

    //计算距测试时间已过去的天数，不满一天但已跨日也多计一天
    public long getPastDays(String timeInterval){
        // updateTime must match this pattern; a ParseException falls through to return 0.
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        long epoch = 0;
        try{
            Date date = formatter.parse(timeInterval);
            epoch = date.getTime();
            long now_epoch = System.currentTimeMillis();
            // Whole elapsed days, floored. For example, tested 23:00 and now 01:00 the next day
            // gives 0 days, but the weekdays differ, so 1 is returned. Tested at 08:00 three days
            // before and now 20:00 gives 3 with the same weekday, so 3 is returned.
            long days = (now_epoch - epoch)/(24*60*60*1000);
            epoch += (days*24*60*60*1000);
            //按星期几比较，判断剩余的时间是否跨日
            if(new Date(epoch).getDay() == new Date(now_epoch).getDay()){
                   return days;
            }else{
                return days+1;
            }

        }catch (ParseException p){
            p.printStackTrace();
        }
        return 0;
    }

    @Subscribe
    public void onEvent(EventBusMessage eventBusMessage){
        // initData already requests the test result, and this branch requests it again afterwards.
        if(eventBusMessage.getmessage().equals("updateYSdata")){
            //刷新推荐音乐数据
            initData();
            //将测试状态更新回来
            getTesttingResultInfo();
        }else if(eventBusMessage.getmessage().equals("AddFavorite")){
            for(Music music:music_list){
                if(music.id == eventBusMessage.getMusicId()){
                    music.isFav = true;
                }
            }
        }else if(eventBusMessage.getmessage().equals("CancelFavorite")){
            for(Music music:music_list){
                if(music.id == eventBusMessage.getMusicId()){
                    music.isFav = false;
                }
            }
        }else if(eventBusMessage.getmessage().equals("RemoveFavList")){
            //刷新推荐音乐数据
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the register in onCreateView, so a recreated view can register again.
        EventBus.getDefault().unregister(this);
    }
}
