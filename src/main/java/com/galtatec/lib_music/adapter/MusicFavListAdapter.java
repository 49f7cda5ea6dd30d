/*
 * Shows a list of Music items as rows that either play the tapped track or, in edit mode, toggle a
 * selection checkbox. Each bind reads the item's isEditable and isChecked flags and asks the
 * shared MusicMainActivity.serviceBinder what is playing, to decide the highlight. Checkbox
 * changes are written back into the item's isChecked field, so the list passed to the constructor
 * holds the selection state. Tapping a row outside edit mode passes the whole list and the tapped
 * item to serviceBinder.addPlayList.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_music.R;
import com.galtatec.lib_music.ui.activity.MusicMainActivity;

import java.util.List;

public class MusicFavListAdapter extends RecyclerView.Adapter<MusicFavListAdapter.ViewHolder> {

    Context context;
    /**
     * Held by reference and read on every bind and click, so changes to it show only after the
     * caller notifies the adapter.
     */
    List<Music> list;

    public MusicFavListAdapter(Context context, List<Music> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MusicFavListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fav_list, parent, false);
        return new MusicFavListAdapter.ViewHolder(view);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onBindViewHolder(@NonNull MusicFavListAdapter.ViewHolder holder, final int position) {
        // Installed before setChecked below, so the programmatic check writes the same value back
        // into this item instead of into the item a recycled holder showed earlier.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                list.get(position).isChecked = isChecked;
            }
        });

        if (list.get(position).isEditable) {
            holder.checkBox.setVisibility(View.VISIBLE);
            holder.checkBox.setChecked(list.get(position).isChecked);
        } else {
            holder.checkBox.setVisibility(View.GONE);
        }


        // Null when the service binder is not available; the highlight test below then takes the
        // plain branch.
        Music playingMusic = MusicMainActivity.serviceBinder != null ? MusicMainActivity.serviceBinder.getCurrentMusic() : null;

        //播放动画
        Glide.with(context).asGif().load(getMipmapToUri(R.mipmap.music_play_gif)).placeholder(R.mipmap.music_playing_icon).error(R.mipmap.music_playing_icon).
                diskCacheStrategy(DiskCacheStrategy.NONE).into(holder.playing_image);
        // A row is highlighted only when the service reports playback, the current track is marked
        // playing, and its musicName equals this row's; matching is by name alone, so every row
        // sharing that name is highlighted.
        if (MusicMainActivity.serviceBinder != null && MusicMainActivity.serviceBinder.isPlaying() && playingMusic != null && playingMusic.isPlaying &&
                playingMusic.musicName.equals(list.get(position).musicName)) {
            holder.playing_image.setVisibility(View.VISIBLE);
            holder.name.setTextColor(context.getResources().getColor(R.color.mainMusicColor));
        } else {
            holder.playing_image.setVisibility(View.GONE);
            holder.name.setTextColor(context.getResources().getColor(R.color.musicTextBlackDeep));
        }

        //音乐名字有的带着作者采用这样分割,有的则不用分割
        String name = "";
        // Builds the label as the name plus "-author" unless the author is empty or equals the
        // excluded marker value: musicName "Rain" with musician "Lee" shows "Rain-Lee", and with
        // an empty musician just "Rain".
        String author = list.get(position).musician;
        if (!TextUtils.isEmpty(author) && !author.equals("无")) {
            name += "-" + author;
        }
        holder.name.setText(list.get(position).musicName + name);

        holder.ln_root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In edit mode a row tap toggles the checkbox, which fires the listener above and
                // updates isChecked.
                if (list.get(position).isEditable) {
                    holder.checkBox.setChecked(!holder.checkBox.isChecked());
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
        CheckBox checkBox;
        TextView name;
        ImageView playing_image;
        LinearLayout ln_root;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.iv_collection);
            name = itemView.findViewById(R.id.tv_name);
            playing_image = itemView.findViewById(R.id.iv_playing_hint);
            ln_root = itemView.findViewById(R.id.ln_root);
        }
    }

    private String getMipmapToUri(int id) {
        Resources r = context.getResources();
        Uri uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE + "://" + r.getResourcePackageName(id) + "/"
                + r.getResourceTypeName(id) + "/" + r.getResourceEntryName(id));
        return uri.toString();
    }

}
