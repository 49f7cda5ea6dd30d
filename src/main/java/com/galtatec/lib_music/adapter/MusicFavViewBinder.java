/*
 * Renders a FavMusic item as a row with a title, a playing indicator and a delete button, and
 * sends both row taps and delete taps to one listener. The binder holds the listener; each inner
 * holder reads it at click time and passes along the last bound item.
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

import com.galtatec.lib_common.DataModel.Music.FavMusic;
import com.galtatec.lib_music.R;

import me.drakeet.multitype.ItemViewBinder;

public class MusicFavViewBinder extends ItemViewBinder<FavMusic, MusicFavViewBinder.ViewHolder> {

    private OnMusicClickListener onMusicClickListener;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_music_child, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull FavMusic music) {
        holder.setData(music);
    }

    public void setOnMusicClickListener(OnMusicClickListener onMusicClickListener) {
        this.onMusicClickListener = onMusicClickListener;
    }

    public interface OnMusicClickListener {
        void onItemClick(View itemView, FavMusic music);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public FavMusic music;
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
            // Applied once per holder, since setData only swaps the image and never resets the
            // rotation.
            fav.setRotation(180f);
        }

        void setData(final FavMusic music) {
            this.music = music;
            musicName.setText(music.musicName);

            // isWhite picks a solid white fill, otherwise the gray drawable; both paths run on
            // every bind, so a recycled row never keeps the previous item's background.
            if (music.isWhite) {
                musicChild.setBackgroundColor(0xffffffff);
            } else {
                musicChild.setBackgroundResource(R.drawable.button_light_gray);
            }

            // The indicator and the highlight color follow only the item's own isPlaying flag;
            // nothing here queries the player.
            if (music.isPlaying) {
                play_ico.setVisibility(View.VISIBLE);
                musicName.setTextColor(Color.parseColor("#7957a9"));
            } else {
                play_ico.setVisibility(View.GONE);
                musicName.setTextColor(Color.parseColor("#333333"));
            }
            // Every FavMusic row shows the delete icon, whatever its state.
            fav.setImageResource(R.mipmap.ic_music_delete);
        }

        @Override
        public void onClick(View v) {
            if (onMusicClickListener != null) {
                int id = v.getId();
                // Both ids produce the same call, so the listener must compare itemView.getId()
                // with R.id.music_child or R.id.fav to tell a row tap from a delete tap.
                if (id == R.id.music_child) {
                    onMusicClickListener.onItemClick(v, music);
                } else if (id == R.id.fav) {
                    onMusicClickListener.onItemClick(v, music);
                }
            }
        }
    }
}
