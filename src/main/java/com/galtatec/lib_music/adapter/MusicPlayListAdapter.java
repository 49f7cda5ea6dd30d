/*
 * Lists Music items for a play queue; each row has a name, a favourite toggle, a selection
 * checkbox shown in edit mode, and an animated hint for the track now playing. Binding reads the
 * item's flags and the shared MusicMainActivity.serviceBinder. Checkbox changes are written into
 * the item's isChecked and, when a listener was given, reported through onChecked. Tapping a row
 * either flips the checkbox when it is visible or hands the whole list and the tapped item to
 * serviceBinder.addPlayList.
 */
package com.galtatec.lib_music.adapter;

import android.annotation.SuppressLint;
import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.ui.activity.MusicMainActivity;
import com.galtatec.lib_music.ui.view.MusicCheckBox;

import java.util.ArrayList;

public class MusicPlayListAdapter extends RecyclerView.Adapter<MusicPlayListAdapter.ViewHolder> {
    ArrayList<Music> list;
    Context context;

    /**
     * Optional: only the three-argument constructor supplies it, and onCheckedChanged skips the
     * callback while it is null.
     */
    itemSelectListener listener;

    public interface itemSelectListener{
        void onChecked(boolean isChecked);
    }


    public MusicPlayListAdapter(Context context, ArrayList<Music> list, itemSelectListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    /**
     * No listener is supplied here, so checkbox changes only update the items.
     */
    public MusicPlayListAdapter(Context context, ArrayList<Music> list) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_play_list, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        Music music = list.get(position);
        String name = "";
        String author = music.musician;
        // The author is appended with no separator unless it is empty or equals the excluded
        // marker value: musicName "Rain" with musician "Lee" shows "RainLee".
        if (!TextUtils.isEmpty(author) && !author.equals("无")) {
            name = author;
        }
        String musicName = music.musicName + name;

        holder.nameTv.setText(musicName);

        holder.CollectionIv.setCHecked(music.id, music.isFav);

        if (music.isEditable) {
            holder.isSelectCB.setVisibility(View.VISIBLE);
        } else {
            holder.isSelectCB.setVisibility(View.GONE);
        }
        // Clearing the listener first stops setChecked from firing the previous binding's
        // listener, which would write into another position's item and call onChecked for a change
        // the user did not make.
        holder.isSelectCB.setOnCheckedChangeListener(null);
        holder.isSelectCB.setChecked(music.isChecked);

        Glide.with(context).asGif().load(getMipmapToUri(R.mipmap.music_play_gif)).placeholder(R.mipmap.music_playing_icon)
                .error(R.mipmap.music_playing_icon).diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.playingHint);

        // A track marked playing keeps the highlight color even while paused; the animated hint
        // shows only if the service also reports active playback.
        if (music.isPlaying) {
            if (MusicMainActivity.serviceBinder != null && MusicMainActivity.serviceBinder.isPlaying()) {
                holder.playingHint.setVisibility(View.VISIBLE);
            } else {
                holder.playingHint.setVisibility(View.GONE);
            }
            holder.nameTv.setTextColor(context.getResources().getColor(R.color.mainMusicColor));
        } else {
            holder.playingHint.setVisibility(View.GONE);
            holder.nameTv.setTextColor(context.getResources().getColor(R.color.musicTextBlackDeep));
        }

        holder.isSelectCB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // position is the value captured at bind time, so the write targets the item this
                // row showed when it was bound.
                list.get(position).isChecked = isChecked;
                if (listener!=null){
                    listener.onChecked(isChecked);
                }
            }
        });

        holder.rl_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Edit mode is read from the checkbox's visibility, which bind set from
                // isEditable; toggling it goes through the listener above.
                if (holder.isSelectCB.getVisibility() == View.VISIBLE) {
                    holder.isSelectCB.setChecked(!holder.isSelectCB.isChecked());
                } else {
                    MusicMainActivity.serviceBinder.addPlayList(list,list.get(position));
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        MusicCheckBox CollectionIv;
        CheckBox isSelectCB;
        TextView nameTv;
        ImageView playingHint;
        RelativeLayout rl_root;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameTv = itemView.findViewById(R.id.tv_music_name);
            playingHint = itemView.findViewById(R.id.iv_playing_show);
            CollectionIv = itemView.findViewById(R.id.iv_collection);
            isSelectCB = itemView.findViewById(R.id.cb_select);
            rl_root = itemView.findViewById(R.id.rl_root);
        }
    }

    private String getMipmapToUri(int id) {
        Resources r = context.getResources();
        Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + r.getResourcePackageName(id) + "/"
                + r.getResourceTypeName(id) + "/" + r.getResourceEntryName(id));
        return uri.toString();
    }

}
