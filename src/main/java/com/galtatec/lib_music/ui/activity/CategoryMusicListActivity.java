/*
 * Lists the songs of one category, which arrives as a parcelable. The user can play them all, and
 * each row's playing and favorite marks are kept in step with the shared player. Songs from the
 * category's musicList are copied into music_list, and the adapter is built over that list. The
 * binder in MusicMainActivity.serviceBinder is read while the rows are built, receives the
 * play-all request and reports playback through listenr. Favorite events change music_list in
 * place and set needRefresh, and the adapter redraws on the next onResume. The listener is
 * registered in init and unregistered in both finish and onDestroy.
 */
package com.galtatec.lib_music.ui.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.galtatec.lib_common.Base.BaseActivity;
import com.galtatec.lib_common.DataModel.EventBusMessage;
import com.galtatec.lib_common.DataModel.Music.CategoryMusicThreeData;
import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.adapter.MusicPlayListAdapter;
import com.galtatec.lib_music.databinding.ActivityCategoryMusicListBinding;
import com.galtatec.lib_music.service.MusicService;
import com.jaeger.library.StatusBarUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class CategoryMusicListActivity extends BaseActivity {

    ActivityCategoryMusicListBinding binding;
    String imageUrl;
    /**
     * This is the category under the "data" extra. When it is null no rows are built, so mAdapter
     * stays null and the null checks on it below matter.
     */
    CategoryMusicThreeData.DataDTO dataDTO;
    List<CategoryMusicThreeData.DataDTO> list = new ArrayList<>();
    int id_2;
    LinearLayout rootLn;
    MusicPlayListAdapter mAdapter;
    /**
     * The adapter is built over this very list, so item fields changed here show once
     * notifyDataSetChanged runs.
     */
    ArrayList<Music> music_list = new ArrayList<>();
    /**
     * Set by favorite events, read and then cleared in onResume.
     */
    boolean needRefresh = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCategoryMusicListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        init();
    }

    public void init() {
        rootLn = (LinearLayout) findViewById(R.id.ln_root);
        StatusBarUtil.setTransparentForImageViewInFragment(this, null);
        imageUrl = getIntent().getStringExtra("imageUrl");//获取相应分类信息
        dataDTO = getIntent().getParcelableExtra("data");
        if(!TextUtils.isEmpty(imageUrl)){
            Glide.with(this).load(imageUrl).into(binding.ivTopImage);
        }
        if(dataDTO != null){
            // Center-crops the logo, then rounds its corners by 30 px. Disk and memory caching are
            // both off, so the logo is fetched again every time the page opens.
            RoundedCorners roundedCorners = new RoundedCorners(30);
            RequestOptions options = new RequestOptions().transforms(new CenterCrop(), roundedCorners)
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .skipMemoryCache(true);
            Glide.with(this).load(dataDTO.logoUrl).apply(options).into(binding.ivSortsImage);
            binding.tvTitle.setText(dataDTO.cateName);
            initRecyclerView();

        }

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.lnPlayAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing happens if the list is empty or the binder is not set yet. Otherwise
                // result_type is cleared and the whole list goes to the player together with its
                // first song.
                if(music_list.size()>0){
                    if(MusicMainActivity.serviceBinder!=null){
                        MusicMainActivity.result_type = "";
                        MusicMainActivity.serviceBinder.addPlayList(music_list,music_list.get(0));
                    }
                }
            }
        });

        initPlayerStateChangeListener();

    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.rcvMusicList.setLayoutManager(layoutManager);
        music_list.clear();
        // A row counts as playing only when the player is playing and its current song has the
        // same musicName, so rows are matched by name, not id. A row is a favorite only when
        // favorite is exactly 1. The binder is read here with no null check, so it must already
        // exist when this page opens.
        for(CategoryMusicThreeData.DataDTO.MusicListDTO list : dataDTO.musicList){
            music_list.add(new Music(
                    list.id,list.musicName,list.musician,list.musicDuration,list.region,list.musicUrl,list.favorite == 1,
                    0,0,"",
                    MusicMainActivity.serviceBinder.isPlaying()&& MusicMainActivity.serviceBinder.getCurrentMusic().musicName.equals(list.musicName)?true:false,
                    true,
                    false
            ));
        }

        mAdapter = new MusicPlayListAdapter(this,music_list);
        binding.rcvMusicList.setAdapter(mAdapter);

        // Leaves 100 px at the bottom when the player controller is visible.
        if(binding.viewMusicPlayController.getVisibility() ==View.VISIBLE){
            binding.lnRoot.setPadding(0,0,0,100);
        }

        // The play-all button is hidden for a category with no songs.
        if(music_list.size()<=0){
            binding.lnPlayAll.setVisibility(View.GONE);
        }


    }

    /**
     * Rows are matched by id, and every row with that id is updated. The redraw is left until the
     * next resume.
     */
    @Subscribe
    public void onEvent(EventBusMessage message) {
        if(message.getmessage().equals("AddFavorite")){
            for(Music music : music_list){
                if(music.id == message.getMusicId()){
                    music.isFav = true;
                }
            }
            needRefresh = true;
        }else if(message.getmessage().equals("CancelFavorite")){
            for(Music music : music_list){
                if(music.id == message.getMusicId()){
                    music.isFav = false;
                }
            }
            needRefresh = true;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        if(needRefresh){
            if(mAdapter!=null){
                mAdapter.notifyDataSetChanged();
            }
        }
        // Cleared whether or not a redraw ran. Events that arrive while this screen is showing
        // therefore wait for the next resume.
        needRefresh = false;
    }

    @Override
    public void finish() {
        super.finish();
        EventBus.getDefault().unregister(this);
        // Both finish and onDestroy unregister the listener, so a finish that leads to destroy
        // unregisters it twice.
        MusicMainActivity.serviceBinder.unregisterOnStateChangeListener(listenr);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MusicMainActivity.serviceBinder.unregisterOnStateChangeListener(listenr);
    }

    private MusicService.OnStateChangeListenr listenr = new MusicService.OnStateChangeListenr() {
        @Override
        public void onPlay(final Music item) {
            // Every mark is cleared first, then set on each row whose name equals the started
            // song's name, so rows that share a name are all marked.
            for(Music music : music_list){
                music.isPlaying = false;
                if(music.musicName.equals(item.musicName)){
                    music.isPlaying = true;
                }
            }
            if(mAdapter!=null){
                mAdapter.notifyDataSetChanged();
            }
            // One second after playback starts, adds the same 100 px bottom padding that
            // initRecyclerView uses when the controller is visible.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.lnRoot.setPadding(0,0,0,100);
                }
            },1000);
        }

        @Override
        public void onPause() {

        }

        @Override
        public void onPlayProgressChange(long played, long duration) {

        }

        @Override
        public void onFinish() {

        }
    };

    /**
     * Needs serviceBinder to be set. It is called at the end of init, after the rows are built.
     */
    public void initPlayerStateChangeListener() {
        MusicMainActivity.serviceBinder.registerOnStateChangeListener(listenr);
    }
}
