/*
 * Renders a Music item as a row with a title, a playing indicator and a fav toggle icon, and
 * forwards row taps and fav taps to one listener along with the bound item. The MultiType library
 * inflates the item_music_child layout and calls setData on each bind. The view reflects only the
 * item's isWhite, isPlaying and isFav flags, so a change shows after the item is rebound.
 */
package com.galtatec.lib_music.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.DataModel.Music.Music;
import com.galtatec.lib_music.R;

import me.drakeet.multitype.ItemViewBinder;

public class MusicViewBinder extends ItemViewBinder<Music, MusicViewBinder.ViewHolder> {

    /**
     * This field belongs to each MusicViewBinder, so setting it replaces the listener for that
     * binder only. It stays in place until replaced.
     */
    private OnMusicClickListener onMusicClickListener;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_music_child, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull Music music) {
        holder.setData(music);
    }

    /**
     * Passing null clears it, after which taps are ignored.
     */
    public void setOnMusicClickListener(OnMusicClickListener onMusicClickListener) {
        this.onMusicClickListener = onMusicClickListener;
    }

    public interface OnMusicClickListener {
        void onItemClick(View itemView, Music music);
    }

    /**
     * An inner holder reaches the listener of the binder that created it.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Replaced on every bind, so a recycled holder reports the item now on screen.
         */
        public Music music;
        private ImageView play_ico;
        private TextView musicName;
        private ImageView fav;
        private LinearLayout musicChild;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            play_ico = itemView.findViewById(R.id.play_ico);
            musicName = itemView.findViewById(R.id.musicName);
            fav = itemView.findViewById(R.id.fav);
            musicChild = itemView.findViewById(R.id.music_child);
            musicChild.setOnClickListener(this);
            fav.setOnClickListener(this);
        }

        void setData(final Music music) {
            this.music = music;
            // Set visible here and then overwritten by the isPlaying branch below, which decides
            // the final state.
            play_ico.setVisibility(View.VISIBLE);
            musicName.setText(music.musicName);

            // Both background paths are applied on every bind, so recycled rows drop the previous
            // item's fill.
            if (music.isWhite) {
                musicChild.setBackgroundColor(0xffffffff);
            } else {
                musicChild.setBackgroundResource(R.drawable.button_light_gray);
            }

            if (music.isPlaying) {
                play_ico.setVisibility(View.VISIBLE);
                musicName.setTextColor(Color.parseColor("#7957a9"));
            } else {
                play_ico.setVisibility(View.GONE);
                musicName.setTextColor(Color.parseColor("#333333"));
            }

            // The icon switches between the remove and add images by isFav; a click does not
            // change isFav here, so the icon updates only after the listener changes the item and
            // it is rebound.
            if (music.isFav) {
                fav.setImageResource(R.mipmap.ic_music_remove_fav);
            } else {
                fav.setImageResource(R.mipmap.ic_music_fav);
            }
        }

        @Override
        public void onClick(View v) {
            if (onMusicClickListener != null) {
                int id = v.getId();
                // Both ids produce the same call, so the listener tells a row tap from a fav tap
                // by itemView.getId().
                if (id == R.id.music_child) {
                    onMusicClickListener.onItemClick(v, music);
                } else if (id == R.id.fav) {
                    onMusicClickListener.onItemClick(v, music);
                }
            }
        }
    }
}
