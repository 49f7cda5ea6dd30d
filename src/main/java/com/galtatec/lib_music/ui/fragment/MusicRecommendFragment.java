/*
 * Hosts three child recommendation pages in R.id.ln_fragment_container, plus a row of three tab
 * buttons that highlights one tab and shows the matching child with hide/show transactions instead
 * of replacing it. On every resume it asks the server for course info (type 1) and the user's day
 * count. The OkHttp callbacks run off the main thread, so each result is posted to the UI thread
 * only while an activity is still attached. Course info fills the feeling icon, label and minute
 * total. When the shared service binder reports playback, it starts a one-minute repeating handler
 * tick that reports time to the server until stopCount or onDestroyView clears it.
 */
package com.galtatec.lib_music.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.icu.text.SimpleDateFormat;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alibaba.fastjson.JSONObject;
import com.galtatec.lib_common.DataModel.EventBusMessage;
import com.galtatec.lib_common.DataModel.Music.HealthCourseInfoData;
import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_common.DataModel.Music.MusicDaysData;
import com.galtatec.lib_common.DataModel.Music.MusicRecommendData;
import com.galtatec.lib_common.Net.CommonHttpUtil;
import com.galtatec.lib_common.sweetalertdialog.SweetAlertDialog;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.service.MusicService;
import com.galtatec.lib_music.ui.activity.MusicMainActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.text.ParseException;
import java.util.Date;
import java.util.List;

import me.drakeet.multitype.Items;
import me.drakeet.multitype.MultiTypeAdapter;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 歌曲推荐页面
 */

public class MusicRecommendFragment extends BaseFragment {

    /**
     * Child pages are created in showMusciRecommend, or recovered from the child FragmentManager,
     * and then kept so that tab switches reuse the same instances.
     */
    RecommendYangshengFragment yangshengFragment;
    RecommendShuimianFragment shuimianFragment;
    RecommendJieyaFragment jieyaFragment;

    LinearLayout yangsheng_ln,sleep_ln,relax_ln;
    ImageView yangsheng_iv,sleep_iv,relax_iv,result_iv;
    TextView yangshen_tv,sleep_tv,relax_tv;
    TextView result_tv,tv_total_days,tv_total_minute;
    private SmartRefreshLayout refreshLayout;
    private ImageView noRecommendLayout;

    private MusicService.MusicServiceBinder serviceBinder;

    public SweetAlertDialog pDialog = null;
    private Items items;
    private MusicRecommendData musicRecommendData;
    private MultiTypeAdapter mAdapter;
    private List<Music> musicList;
    /**
     * Child page currently shown; switchFragment treats null as nothing added yet and hides this
     * page before showing another.
     */
    Fragment currrentFrg;
    FragmentManager fragmentManager;
    Handler handler;
    /**
     * Set to true by onEvent when a "CompleteFeeling" message arrives.
     */
    public boolean needfresh = false;
    /**
     * Minute total from the last successful course info response, shown in tv_total_minute.
     */
    int time_total = 0 ;
    /**
     * Day count from the last successful getUserMusicDays response.
     */
    int start_days;

    MusicMainActivity musicMainActivity = (MusicMainActivity)getActivity();
    //创建Handler来处理部分信息
    public final mainHandler mHandler = new mainHandler(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_music_main,container,false);

        initView(view);
        return view;
    }

    /**
     * Runs on first display and on every return to the foreground, so both server values are
     * fetched again each time. Hide/show transactions do not reach onResume; onHiddenChanged
     * covers them.
     */
    public void onResume(){
        super.onResume();
        initData();
    }




    public void initData(){
        getCourseInfo();
        getUserMusicDays();
    }

    public void initView(View view){

        // Uses the child manager, not the activity's, so the child pages belong to this fragment
        // and are restored with it.
        fragmentManager=getChildFragmentManager();

        //获取界面按钮
        yangsheng_ln = (LinearLayout) view.findViewById(R.id.ln_music_yangsheng);
        sleep_ln = (LinearLayout) view.findViewById(R.id.ln_music_sleep);
        relax_ln = (LinearLayout) view.findViewById(R.id.ln_music_relax);

        yangsheng_iv= (ImageView)view.findViewById(R.id.iv_music_yangsheng);
        sleep_iv = (ImageView)view.findViewById(R.id.iv_music_sleep);
        relax_iv= (ImageView)view.findViewById(R.id.iv_music_relax);

        yangshen_tv = (TextView)view.findViewById(R.id.tv_music_yangsheng);
        sleep_tv = (TextView)view.findViewById(R.id.tv_music_sleep);
        relax_tv = (TextView)view.findViewById(R.id.tv_music_relax);

        result_iv = (ImageView) view.findViewById(R.id.iv_result);
        result_tv = (TextView) view.findViewById(R.id.tv_result);
        tv_total_days = (TextView) view.findViewById(R.id.tv_total_days);
        tv_total_minute = (TextView) view.findViewById(R.id.tv_total_minute);

        // Each tab first restyles the buttons by index (0, 1, 2 in layout order) and then swaps
        // the child page, so the index and the fragment must stay paired.
        yangsheng_ln.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeHealthBtnView(0);
                switchFragment(yangshengFragment);
            }
        });

        sleep_ln.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeHealthBtnView(1);
                switchFragment(shuimianFragment);
            }
        });

        relax_ln.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                changeHealthBtnView(2);
                switchFragment(jieyaFragment);
            }
        });

        // Must run after fragmentManager is assigned above, because switchFragment uses it.
        showMusciRecommend();
    }


    /**
     * 创建Frgment类及切换Frgament
     */
    public void showMusciRecommend(){

        // After a configuration change or a state restore, the child manager already holds the old
        // children. Reusing them here avoids adding a second copy of each page to the container.
        fragmentManager=getChildFragmentManager();
        for (Fragment f : fragmentManager.getFragments()) {
            if (f instanceof RecommendYangshengFragment) yangshengFragment = (RecommendYangshengFragment) f;
            else if (f instanceof RecommendShuimianFragment) shuimianFragment = (RecommendShuimianFragment) f;
            else if (f instanceof RecommendJieyaFragment) jieyaFragment = (RecommendJieyaFragment) f;
            else continue;
            // The first recovered child that is not hidden becomes the current page, so the next
            // switch hides it rather than stacking another page on top.
            if (currrentFrg == null && !f.isHidden()) currrentFrg = f;
        }
        if (yangshengFragment == null) yangshengFragment = new RecommendYangshengFragment();
        if (shuimianFragment == null) shuimianFragment = new RecommendShuimianFragment();
        if (jieyaFragment == null) jieyaFragment = new RecommendJieyaFragment();

        // Opens on the first tab; if that page was recovered and is already current,
        // switchFragment commits nothing.
        switchFragment(yangshengFragment);

    }

    /**
     * 切换Fragment
     * @param targetFragment 目标Fragment
     */
    private void switchFragment(Fragment targetFragment) {
        // With no current page the target is simply added. Otherwise the current page is hidden
        // and the target is shown if already added, or added if not, so each child is added at
        // most once and keeps its state while hidden. Asking for the current page again commits
        // nothing.
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if(currrentFrg==null){
            transaction.add(R.id.ln_fragment_container, targetFragment).commit();
            currrentFrg = targetFragment;
        }else {
            if (targetFragment != currrentFrg) {

                if(targetFragment.isAdded()) {
                    transaction.hide(this.currrentFrg).show(targetFragment).commit();
                }else{
                    transaction.hide(this.currrentFrg).add(R.id.ln_fragment_container,targetFragment).commit();
                }

                currrentFrg = targetFragment;
            }
        }



    }


    /**
     * 切换按钮状态
     * @param index 组件索引
     */
    public void changeHealthBtnView(int index){
        // Clears all three highlights first so only the chosen tab ends up marked; an index
        // outside 0 to 2 leaves every tab unmarked.
        yangsheng_iv.setBackground(null);
        sleep_iv.setBackground(null);
        relax_iv.setBackground(null);
        yangshen_tv.setTextColor(getResources().getColor(R.color.musicTextBlack));
        sleep_tv.setTextColor(getResources().getColor(R.color.musicTextBlack));
        relax_tv.setTextColor(getResources().getColor(R.color.musicTextBlack));

        switch (index){
            case 0:
                yangsheng_iv.setBackground(getResources().getDrawable(R.drawable.circlular_violet_light_solid));
                yangshen_tv.setTextColor(getResources().getColor(R.color.mainMusicColor));
                break;

            case 1:
                sleep_iv.setBackground(getResources().getDrawable(R.drawable.circlular_violet_light_solid));
                sleep_tv.setTextColor(getResources().getColor(R.color.mainMusicColor));
                break;

            case 2:
                relax_iv.setBackground(getResources().getDrawable(R.drawable.circlular_violet_light_solid));
                relax_tv.setTextColor(getResources().getColor(R.color.mainMusicColor));
                break;

            default:
                break;

        }

    }

    /**
     * 切换某个课程的测试数据
     * @param resultIcon
     * @param resultStr
     */
    public void changeCourseData(int resultIcon, String resultStr,int days,int time){
        // Writes the icon, label and minute count; tv_total_days is filled separately by
        // getUserMusicDays.
        result_iv.setImageResource(resultIcon);
        result_tv.setText(resultStr);
        tv_total_minute.setText(""+time);
    }


    /**
     * 获取音疗双修课程对应的测试指数
     */
    public void getCourseInfo(){
        // The failure handler is empty, so on a network error the top view keeps its previous
        // values.
        CommonHttpUtil.getMusicCourceInfo(getActivity(), 1, MusicMainActivity.isTest, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String data = response.body().string();
                HealthCourseInfoData info = JSONObject.parseObject(data, HealthCourseInfoData.class);
                Activity activity = getActivity();
                // The fragment may be detached while the request is in flight; this check keeps
                // runOnUiThread from being called on null.
                if (activity == null) return;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A non-200 code leaves the view unchanged.
                        if(info.code==200){
                            updateTopView(info);
                        }
                    }
                });

            }
        });

    }

    //距更新时间已过去的天数
    public long getPastDays(String data){
        // Counts calendar-day boundaries between the update time and now, not whole 24-hour spans.
        // Whole days come from integer division by 86,400,000 ms; if the earlier time moved
        // forward by that many days falls on a different weekday than now, one more boundary has
        // been crossed. Example: updated at 23:00 and now 01:00 the next day gives a diff of 2 h
        // and days 0, but the weekdays differ, so the result is 1. A string that fails to parse
        // yields 0.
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
     * Maps lastFeeling to an icon and label: 1, 2 and 4 get their own pair, while 0, 3 and any
     * other value keep the default good icon and label.
     */
    public void updateTopView(HealthCourseInfoData data){
        int resultIcon = R.mipmap.result_good_icon;
        String resultStr = "愉悦";

        if(data.data.lastFeeling==0){
            resultIcon = R.mipmap.result_good_icon;
        }
        else{
            if(data.data.lastFeeling==1){
                resultIcon = R.mipmap.result_bad_icon;
                resultStr = "低落";
            }
            else if(data.data.lastFeeling==2){
                resultIcon = R.mipmap.result_common_icon;
                resultStr = "一般";
            }
            else if(data.data.lastFeeling==3){
                resultIcon = R.mipmap.result_good_icon;
            }
            else if(data.data.lastFeeling==4){
                resultIcon = R.mipmap.result_best_icon;
                resultStr = "高涨";
            }
        }

        time_total = data.data.times;
        changeCourseData(resultIcon,resultStr,data.data.days,time_total);


        // If music is already playing when the info arrives, the minute tick restarts here.
        // Clearing first keeps a single pending tick, so reports are not doubled.
        if(MusicMainActivity.serviceBinder!=null){
            if(MusicMainActivity.serviceBinder.isPlaying()){
                mHandler.removeCallbacksAndMessages(null);
                mHandler.sendEmptyMessageDelayed(1,1000*60);
            }

        }

    }

    /**
     * Fire-and-forget report to the server; the response is only closed to release the connection,
     * and failures are dropped.
     */
    public void updataMusicTimes(Context mcontext){
        CommonHttpUtil.updateCourceTimes(mcontext, 1, MusicMainActivity.isTest, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
            }
        });
    }

    /**
     * 对音疗收睡复查课程更改最后一次的状态
     * @param message
     */
    @Subscribe
    public void onEvent(EventBusMessage message) {
        // Compares the message text with equals, so getmessage must not return null.
        if(message.getmessage().equals("CompleteFeeling")){
            needfresh = true;
        }
    }

    /**
     * Hide/show transactions from the host do not pass through onResume, so course info is fetched
     * again here whenever this fragment becomes visible.
     */
    public void onHiddenChanged(boolean isHidden){
        super.onHiddenChanged(isHidden);
        //设置可见时刷新
        if(!isHidden){
            getCourseInfo();
        }


    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing pending messages here means no minute report fires after the view is destroyed.
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * The delay is 60,000 ms; clearing first keeps a single tick chain even if this is called
     * repeatedly.
     */
    public void startCount(){
        mHandler.removeCallbacksAndMessages(null);
        mHandler.sendEmptyMessageDelayed(1,1000*60);
    }

    /**
     * Cancelling the pending tick ends the repeating chain, because each tick schedules the next.
     */
    public void stopCount(){
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Same threading pattern as getCourseInfo; the day count is stored and shown only on a 200
     * code while an activity is attached.
     */
    public void getUserMusicDays(){
        CommonHttpUtil.getMusicDaysInfo(getActivity(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String data = response.body().string();
                MusicDaysData daysData = JSONObject.parseObject(data, MusicDaysData.class);
                Activity activity = getActivity();
                if (daysData.code == 200 && activity != null){
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The field is null until initView has run, so the value is skipped in
                            // that case.
                            if(tv_total_days!=null) {
                                start_days = daysData.data;
                                tv_total_days.setText("" + start_days);
                            }
                        }
                    });

                }

            }
        });

    }

    /**
     * Drives the once-a-minute report: each message with what 1 sends a time update and schedules
     * the next one 60,000 ms later. The chain continues until removeCallbacksAndMessages clears
     * it. The fragment is held through a WeakReference.
     */
    private class mainHandler extends Handler{
        private final WeakReference<MusicRecommendFragment> mFragment;

        public mainHandler(MusicRecommendFragment fragment){
            mFragment=new WeakReference<MusicRecommendFragment>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            MusicRecommendFragment fragment = mFragment.get();
            if(msg.what==1){
                updataMusicTimes(fragment.getActivity());
                sendEmptyMessageDelayed(1, 1000 * 60);
            }
        }
    }
}
