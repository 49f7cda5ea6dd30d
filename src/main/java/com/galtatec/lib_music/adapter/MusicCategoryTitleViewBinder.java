/*
 * Binds a MusicCategoryData item to the item_music_category_head row, showing its title. Taps on
 * the title TextView are forwarded with the bound item to a listener typed as
 * MusicCategoryViewBinder.OnMusicCategoryClickListener.
 */
package com.galtatec.lib_music.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.DataModel.Music.MusicCategoryData;
import com.galtatec.lib_music.R;

import me.drakeet.multitype.ItemViewBinder;

public class MusicCategoryTitleViewBinder extends ItemViewBinder<MusicCategoryData, MusicCategoryTitleViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_music_category_head, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MusicCategoryData musicCategoryData) {
        holder.setData(musicCategoryData);
    }

    /**
     * Inner class, so the listener is read from the binder when the title is tapped.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private TextView title;
        public MusicCategoryData musicCategoryData;

        ViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            // The title view itself is the click target, which is why onClick checks R.id.title.
            title.setOnClickListener(this);
        }

        void setData(final MusicCategoryData musicCategoryData) {
            // Each bind overwrites this field, so clicks on a reused holder report its current
            // item.
            this.musicCategoryData = musicCategoryData;

            title.setText(musicCategoryData.title);
        }

        @Override
        public void onClick(View v) {
            // Does nothing until a listener has been set; later-set listeners apply to existing
            // rows too.
            if (onMusicCategoryClickListener != null) {
                int id = v.getId();
                if (id == R.id.title) {
                    onMusicCategoryClickListener.onItemClick(v, musicCategoryData);
                }
            }
        }
    }

    /**
     * The field and setter below use MusicCategoryViewBinder's interface, not this one.
     */
    public interface OnMusicCategoryClickListener {
        void onItemClick(View view, MusicCategoryData musicCategoryData);
    }

    /**
     * Shared by every holder this binder creates; the setter replaces it for all of them.
     */
    private MusicCategoryViewBinder.OnMusicCategoryClickListener onMusicCategoryClickListener;

    public void setOnMusicCategoryClickListener(MusicCategoryViewBinder.OnMusicCategoryClickListener onMusicCategoryClickListener) {
        this.onMusicCategoryClickListener = onMusicCategoryClickListener;
    }
}
