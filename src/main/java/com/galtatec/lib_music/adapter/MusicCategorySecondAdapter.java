/*
 * A RecyclerView adapter over CategoryMusicThreeData.DataDTO rows, each showing a Glide icon and
 * cateName. The play control converts that row's musicList into Music objects and hands them to
 * MusicMainActivity's static serviceBinder, starting from the first track. A tap elsewhere on the
 * row root opens CategoryMusicListActivity with the row data and the shared imageUrl.
 */
package com.galtatec.lib_music.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtatec.lib_common.DataModel.Music.CategoryMusicThreeData;
import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.ui.activity.CategoryMusicListActivity;
import com.galtatec.lib_music.ui.activity.MusicMainActivity;

import java.util.ArrayList;

public class MusicCategorySecondAdapter extends RecyclerView.Adapter<MusicCategorySecondAdapter.ViewHolder> {

    /**
     * The caller's list is stored by reference, not copied. getItemCount reads its size, so it
     * must not be null.
     */
    ArrayList<CategoryMusicThreeData.DataDTO> list;
    Context context;
    /**
     * One value for the whole adapter, sent with every row as the "imageUrl" extra.
     */
    String imageUrl;

    public MusicCategorySecondAdapter(Context context, ArrayList<CategoryMusicThreeData.DataDTO> list, String imageUrl) {
        this.list = list;
        this.context = context;
        this.imageUrl = imageUrl;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_categoty_second_rl, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide is given the adapter's context here, so the request follows that context.
        Glide.with(context).load(list.get(position).logoUrl).into(holder.itemIconIV);
        holder.titleTv.setText(list.get(position).cateName);
        // The listener captures position at bind time. The click then reads list.get(position) at
        // that index.
        holder.controlLn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArrayList<Music> lists = new ArrayList<>();
                for (CategoryMusicThreeData.DataDTO.MusicListDTO it:list.get(position).musicList) {
                    // Each track maps field by field; favorite is true only when it equals 1, so 0
                    // or 2 become false. The remaining constructor arguments are the same
                    // constants for every track.
                    lists.add(new Music(it.id,it.musicName,it.musician,it.musicDuration,it.region,it.musicUrl,it.favorite==1,0,0,"",false,true,false));
                }
                // An empty musicList queues nothing, since the first track is passed as the
                // starting item.
                if (lists.isEmpty()) {
                    return;
                }
                // serviceBinder is a static field of MusicMainActivity and must be set before this
                // tap. The first converted track is the starting item: with three tracks,
                // lists.get(0) is the first entry of musicList.
                MusicMainActivity.serviceBinder.addPlayList(lists,lists.get(0));
            }
        });
        holder.rootRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CategoryMusicListActivity.class);
                // The detail screen receives the row's DataDTO under "data" and the adapter-wide
                // image URL under "imageUrl".
                intent.putExtra("imageUrl",imageUrl);
                intent.putExtra("data",list.get(position));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Static, so it holds only view references and no adapter state. Each view is looked up once
     * per created row rather than on every bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView itemIconIV;
        TextView titleTv;
        LinearLayout controlLn;
        ImageView playIconIV;
        RelativeLayout rootRl;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            itemIconIV = itemView.findViewById(R.id.iv_icon);
            titleTv = itemView.findViewById(R.id.tv_title);
            controlLn = itemView.findViewById(R.id.ln_play_control);
            playIconIV = itemView.findViewById(R.id.iv_control_play_btn);
            rootRl = itemView.findViewById(R.id.rl_root);
        }
    }
}
