/*
 * Shows music categories in a two-column grid and opens the knowledge screen from a button.
 * onCreateView inflates the layout, stores the host in the static mContext and in activity, wires
 * the views, then requests the categories. The request is made once per view creation, not on
 * every resume. parseCategotyData reads the reply on the OkHttp thread and switches to the UI
 * thread only to build the grid or to show the server's error message. onDestroyView clears
 * mContext only while it still points at this fragment's host.
 */
package com.galtatec.lib_music.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.Music.NewMusicCategoryData;
import com.galtatec.lib_common.Net.CommonHttpUtil;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.adapter.MusicCategotyAdapter;
import com.galtatec.lib_music.ui.activity.MusicKnowledgeActivity;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * 音乐分类标签的页面
 */
public class MusicCategoryListFragment extends BaseFragment {

    private MusicCategotyAdapter mAdapter;
    private static final int SPAN_COUNT = 2;//设定为两列
    RecyclerView mRecyclerView;
    /**
     * Null at construction, since no activity is attached yet; onCreateView assigns the host used
     * by the error dialogs.
     */
    BaseActivity activity = (BaseActivity) getActivity();
    ArrayList<NewMusicCategoryData.DataDTO> list = new ArrayList<>();
    /**
     * Static, so it is shared by every instance of this fragment; whichever instance last ran
     * onCreateView decides its value.
     */
    public static Context mContext;
    Button KnowladgeBtn;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_music_library, container, false);
        mContext=getActivity();
        activity = (BaseActivity) getActivity();
        initView(view);
        // Runs after initView so that mRecyclerView is already found when the response arrives.
        getCategoryData();
        return view;
    }

    @Override
    public void onDestroyView() {
        // Identity check: if another instance has since set mContext to a different activity, that
        // value is kept rather than cleared.
        if (mContext == getActivity()) {
            mContext = null;
        }
        super.onDestroyView();
    }

    private void initView(View view) {
        mRecyclerView =  view.findViewById(R.id.recycler_view);
        KnowladgeBtn = view.findViewById(R.id.iv_knowledge);
        KnowladgeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MusicKnowledgeActivity.class));
            }
        });
    }
    public void getCategoryData(){
        CommonHttpUtil.getMusicCategoryData(getActivity(), new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                final Activity host = getActivity();
                // A detached fragment has no activity, so the timeout message is dropped.
                if (host == null) return;
                host.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.ErrorDialog("连接服务器超时，请稍后重试");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String s = response.body().string();
                // Parsing is handed off while still on the OkHttp worker thread; parseCategotyData
                // does its own switch to the UI thread.
                parseCategotyData(s);
            }
        });
    }
    /** 解析分类标签数据*/
    private void parseCategotyData(String result) {
        NewMusicCategoryData data = JSONObject.parseObject(result, NewMusicCategoryData.class);
        final Activity host = getActivity();
        if(data.code == 200){
            // list is replaced before the attachment check, so it changes even when nothing is
            // drawn; the cast requires the parsed data to be an ArrayList at runtime.
            list = (ArrayList<NewMusicCategoryData.DataDTO>) data.data;
            if (host == null) return;
            host.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The grid uses SPAN_COUNT columns, so 5 categories fill rows of 2, 2 and 1.
                    GridLayoutManager manager = new GridLayoutManager(host, SPAN_COUNT);
                    mRecyclerView.setLayoutManager(manager);
                    mAdapter = new  MusicCategotyAdapter(host,list);
                    mRecyclerView.setAdapter(mAdapter);
                }
            });
        }else if (host != null){
            host.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.ErrorDialog(data.message);
                }
            });
        }
    }
}
