/*
 * Turns a checkbox into a favorite toggle for one song and sends each change to the server as soon
 * as the user taps it. Callers first bind a song id through setData or setCHecked; until then
 * musicId stays -1 and taps send nothing. The new checked state picks add or remove. A server code
 * of 200 updates the matching songs in the service's playing list and posts an EventBus message,
 * while any failure puts the box back and shows a toast.
 */
package com.galtatec.lib_music.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.galtatec.lib_common.DataModel.EventBusMessage;
import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_common.DataModel.YangShengInfo.ReceiveDataInt;
import com.galtatec.lib_common.Net.CommonHttpUtil;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.ui.activity.MusicMainActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class MusicCheckBox extends LinearLayout {
    CheckBox checkBox;
    /**
     * -1 means no song is bound; the click handler returns early for it.
     */
    int musicId=-1;
    Context context;
    CompoundButton.OnCheckedChangeListener listener;
    public MusicCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LinearLayout inflate = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_checkbox_ln, this);
        checkBox=inflate.findViewById(R.id.cb_fav);
        // A click listener is used rather than OnCheckedChangeListener, so calling setChecked from
        // the setters below changes the box without sending a request.
        checkBox.setOnClickListener(initListener());
    }
    public void setData(int id){
        musicId=id;
    }
    /**
     * Sets the shown state before the id; neither step sends a request.
     */
    public void setCHecked(int id, boolean ischecked){
        checkBox.setChecked(ischecked);
        musicId=id;
    }
    public int getMusicId(){
        return musicId;
    }
    /**
     * 设置是否收藏
     */
    public void setCHecked(boolean ischecked){
        checkBox.setChecked(ischecked);
    }
    public View.OnClickListener initListener(){
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CheckBox toggles before its click listener runs, so this is the state the user
                // just chose: true means add, false means remove.
                boolean checked = ((CheckBox)v).isChecked();
                // With no song bound this returns after the toggle, and no request, toast or event
                // follows.
                if(musicId==-1) return;
                if(checked){
                    // The id is sent as a list rendered by ArrayList.toString, so id 42 goes out
                    // as "[42]".
                    List<Integer> integers =new ArrayList<Integer>();
                    integers.add(musicId);
                    CommonHttpUtil.addMultilFavList(context,integers.toString(), new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            // Not saved: the box goes back to unchecked and says so, on the main thread.
                            checkBox.post(new Runnable() {
                                @Override
                                public void run() {
                                    checkBox.setChecked(false);
                                    Toast.makeText(context,"歌曲添加收藏失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }
                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            // Reads the whole body as text; an OkHttp body is consumed by this
                            // call and can't be read again.
                            String r = response.body().string();
                            ReceiveDataInt dataInt = JSONObject.parseObject(r, ReceiveDataInt.class);
                            // Only a parsed code of 200 updates local state. Any other code leaves
                            // the playing list untouched, posts no event and is handled as a failure.
                            if(dataInt.getCode()==200){
                                // musicId is read here, when the response arrives, so it is
                                // whichever song is bound at that moment. The loop doesn't stop at
                                // the first match, so every entry with that id is marked. The
                                // update is skipped when there is no binder or list, but the event
                                // below is still posted.
                                if(MusicMainActivity.serviceBinder!=null&&MusicMainActivity.serviceBinder.getPlayingList()!=null){
                                    for (Music music:MusicMainActivity.serviceBinder.getPlayingList()) {
                                        if(musicId==music.id){
                                            music.isFav=true;
                                        }
                                    }
                                }
                                // Listeners tell add from remove by the "AddFavorite" or
                                // "CancelFavorite" tag carried with the id.
                                EventBus.getDefault().post(new EventBusMessage("AddFavorite",musicId));
                            } else {
                                // Reusing onFailure makes a non-200 code revert the box and show
                                // the same toast; the server message is wrapped in the exception,
                                // but onFailure doesn't show it.
                                onFailure(call, new IOException(dataInt.getMessage()));
                            }
                        }
                    });
                }else{
                    List<Integer> integers =new ArrayList<Integer>();
                    integers.add(musicId);
                    CommonHttpUtil.removeMultilFavList(context,integers.toString(), new Callback() {
                        @Override
                        public void onFailure(Call call, IOException e) {
                            // Not removed: the box goes back to checked and says so, on the main thread.
                            checkBox.post(new Runnable() {
                                @Override
                                public void run() {
                                    checkBox.setChecked(true);
                                    Toast.makeText(context,"歌曲取消收藏失败", Toast.LENGTH_SHORT).show();
                                }
                            });
                        }

                        @Override
                        public void onResponse(Call call, Response response) throws IOException {
                            String r = response.body().string();
                            ReceiveDataInt dataInt = JSONObject.parseObject(r, ReceiveDataInt.class);
                            // Mirrors the add branch: on 200 the matching playing-list entries
                            // lose isFav and a "CancelFavorite" event carries the id; any other
                            // code goes to onFailure.
                            if(dataInt.getCode()==200){
                                if(MusicMainActivity.serviceBinder!=null&&MusicMainActivity.serviceBinder.getPlayingList()!=null){
                                    for (Music music:MusicMainActivity.serviceBinder.getPlayingList()) {
                                        if(musicId==music.id){
                                            music.isFav=false;
                                        }
                                    }
                                }
                                EventBus.getDefault().post(new EventBusMessage("CancelFavorite",musicId));
                            } else {
                                onFailure(call, new IOException(dataInt.getMessage()));
                            }
                        }
                    });
                }
            }
        };
    }
}
