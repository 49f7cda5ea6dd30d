/*
 * Shows a second-level music category received as a parcelable: its name, its description and its
 * logo. Below them is the list of its sub-categories, fetched from the server by the category id
 * through CommonHttpUtil. The callback runs off the main thread, parses the JSON body with
 * fastjson, then posts either the adapter setup or an error dialog to the UI thread.
 * Favorite-related events set needFresh, and onResume fetches the list again while the flag is
 * set. Tapping the description or the more icon opens CategoryIntroActivity with the same name,
 * text and logo.
 */
package com.galtatec.lib_music.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.EventBusMessage;
import com.galtatec.lib_common.DataModel.Music.CategoryMusicThreeData;
import com.galtatec.lib_common.DataModel.Music.NewMusicCategoryData;
import com.galtatec.lib_common.Net.CommonHttpUtil;
import com.galtatec.lib_music.adapter.MusicCategorySecondAdapter;
import com.galtatec.lib_music.databinding.ActivityCategorySecondBinding;
import com.jaeger.library.StatusBarUtil;

import java.io.IOException;
import java.util.ArrayList;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CategorySecondActivity extends BaseActivity {
    ActivityCategorySecondBinding binding;
    NewMusicCategoryData.DataDTO dataDTO;
    /**
     * Replaced as a whole by each successful response and then wrapped in a new adapter.
     */
    ArrayList<CategoryMusicThreeData.DataDTO> list = new ArrayList<>();
    ImageView backIV;
    RecyclerView recyclerView;
    TextView sortsTv,titleTv,contentTv;
    /**
     * Stays true until a reload succeeds, so a failed request is tried again on the next resume.
     */
    boolean needFresh = false;
    String content,name,imageUrl;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCategorySecondBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    public void init() {
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if(needFresh){
            getCategoryData(""+dataDTO.id);
            if(MusicMainActivity.serviceBinder!=null){

            }
        }
    }

    public void initData(){
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);
        // initView reads fields of dataDTO right away, so the "data" extra must be present.
        dataDTO = getIntent().getParcelableExtra("data");
    }

    public void initView(){
        binding.tvTitle.setText(dataDTO.cateName);
        binding.tvContent.setText(dataDTO.content);
        if(!TextUtils.isEmpty(dataDTO.logoUrl)){
            Glide.with(this).load(dataDTO.logoUrl).into(binding.ivTopImage);
        }

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // This handler and the one on tvContent put the same three extras. The keys must match the
        // ones CategoryIntroActivity reads.
        binding.ivContentMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//更多
                Intent intent = new Intent(CategorySecondActivity.this,CategoryIntroActivity.class);
                intent.putExtra("name",dataDTO.cateName);
                intent.putExtra("content",dataDTO.content);
                intent.putExtra("image",dataDTO.logoUrl);
                startActivity(intent);
            }
        });

        binding.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(CategorySecondActivity.this,CategoryIntroActivity.class);
                intent.putExtra("name",dataDTO.cateName);
                intent.putExtra("content",dataDTO.content);
                intent.putExtra("image",dataDTO.logoUrl);
                startActivity(intent);
            }
        });

        getCategoryData(""+dataDTO.id);
    }

    /**
     * Makes a new layout manager and adapter on every load instead of updating the old ones. The
     * adapter also receives the category logo URL.
     */
    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rcvSorts.setLayoutManager(layoutManager);
        MusicCategorySecondAdapter adapter = new MusicCategorySecondAdapter(this,list,dataDTO.logoUrl);
        binding.rcvSorts.setAdapter(adapter);

    }

    public void getCategoryData(String id) {
        // The Callback methods run on the network thread, so each view change below is posted with
        // runOnUiThread.
        CommonHttpUtil.getMusicCategoryThreeData(this, id, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ErrorDialog("连接服务器超时，请稍后重试");
                    }
                });

            }

            @Override
            public void onResponse(Call call, Response response){
                parseCategoryData(response);
            }
        });
    }

    private void parseCategoryData(Response response) {
        // If the body cannot be read, the same timeout dialog as a failed request is shown and
        // parsing stops.
        String result = null;
        try {
            result = response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ErrorDialog("连接服务器超时，请稍后重试");
                }
            });
            return;
        }
        CategoryMusicThreeData categoryMusicThreeData = JSONObject.parseObject(result, CategoryMusicThreeData.class);
        // Only code 200 counts as success; any other code shows the server's message. The cast
        // expects data to be an ArrayList.
        if (categoryMusicThreeData.code == 200) {
            list = (ArrayList<CategoryMusicThreeData.DataDTO>) categoryMusicThreeData.data;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    initRecyclerView();
                    needFresh = false;
                }
            });
        } else {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ErrorDialog(categoryMusicThreeData.message);
                }
            });
        }
    }

    @Subscribe
    public void onEvent(EventBusMessage message) {
        String mMessage = message.getmessage();
        // None of these three events edits the list directly; each one makes the next resume fetch
        // the whole list again.
        if(mMessage.equals("AddFavorite")||mMessage.equals("CancelFavorite")||mMessage.equals("RemoveFavList")){
            needFresh = true;
        }

    }

    @Override
    public void finish() {
        super.finish();
        // The EventBus subscription ends when the page finishes.
        EventBus.getDefault().unregister(this);
    }
}
