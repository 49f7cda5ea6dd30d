/*
 * Loads an article list from the server with argument 16 on every resume and displays it in a
 * vertical RecyclerView using the shared article adapter. onCreateView keeps the host activity and
 * inflates the binding. init's callback parses the JSON off the UI thread, gives up if the
 * fragment has been detached, and otherwise posts to the UI thread. There, a 200 code fills the
 * list and any other code shows the server message; network failures show a fixed error dialog.
 */
package com.galtatec.lib_music.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.Music.KnowledgeArticData;
import com.galtatec.lib_common.Net.CommonHttpUtil;
import com.galtatec.lib_music.adapter.knowlegeCategoty23Adapter;
import com.galtatec.lib_music.databinding.FragmentKnowledgeSort2Binding;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class KnowledgeSort2Fragment extends Fragment {

    FragmentKnowledgeSort2Binding binding;
    /**
     * At construction there is no attached activity, so this is null until onCreateView stores the
     * real BaseActivity.
     */
    BaseActivity activity = (BaseActivity) getActivity();


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires the host to be a BaseActivity; the error dialogs in init are called on
        // this reference.
        activity = (BaseActivity) getActivity();
        binding = FragmentKnowledgeSort2Binding.inflate(inflater,container,false);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Called on each resume, so coming back to this fragment repeats the request and rebuilds
        // the list.
        init();
    }

    public void init(){
        CommonHttpUtil.getKnowLedgeArticleData(getActivity(), 16, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                android.app.Activity host = getActivity();
                // A detached fragment has no activity to post to, so the failure is silently
                // dropped.
                if (host == null) {
                    return;
                }
                host.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        activity.ErrorDialog("服务器错误");
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is consumed and parsed on the worker thread before checking whether the
                // fragment is still attached.
                KnowledgeArticData articData = JSONObject.parseObject(response.body().string(), KnowledgeArticData.class);
                android.app.Activity host = getActivity();
                if (host == null) {
                    return;
                }
                host.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Only code 200 fills the list; otherwise the server's message is shown
                        // and the previous list stays as it was.
                        if (articData.getCode() == 200) {
                            initArticList(articData.getData());
                        } else {
                            activity.ErrorDialog(articData.getMessage());
                        }

                    }
                });

            }
        });
    }

    /**
     * A new layout manager and adapter replace the previous ones on every successful load.
     */
    public void initArticList(List<KnowledgeArticData.DataDTO> data){
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        binding.rcvKnowledge.setLayoutManager(manager);
        knowlegeCategoty23Adapter adapter = new knowlegeCategoty23Adapter(getActivity(),data);
        binding.rcvKnowledge.setAdapter(adapter);
    }


}
