/*
 * Renders a MusicDocData item as a single-title row in a MultiType list and reports taps on that
 * row. The library calls onCreateViewHolder to inflate the row and onBindViewHolder to push each
 * item into its holder. The holder keeps the last bound item, so a later click can hand it to the
 * listener the binder holds.
 */
package com.galtatec.lib_music.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.DataModel.Music.MusicDocData;
import com.galtatec.lib_music.R;

import me.drakeet.multitype.ItemViewBinder;

public class MusicDocViewBinder extends ItemViewBinder<MusicDocData, MusicDocViewBinder.ViewHolder> {

    /**
     * Read at click time rather than at bind time, so a listener set after rows exist still
     * receives their taps; while it is null, clicks are ignored.
     */
    private OnMusicDocClickListener onMusicDocClickListener;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_music_cate, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MusicDocData musicDocData) {
        holder.setData(musicDocData);
    }

    public void setOnMusicDocClickListener(OnMusicDocClickListener onMusicDocClickListener) {
        this.onMusicDocClickListener = onMusicDocClickListener;
    }

    public interface OnMusicDocClickListener {
        void onItemClick(View itemView, MusicDocData musicDocData);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Replaced on every bind, so a recycled row always reports the item it currently shows.
         */
        public MusicDocData musicDocData;
        private LinearLayout music_cate;
        private TextView cateName;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            music_cate = itemView.findViewById(R.id.music_cate);
            cateName = itemView.findViewById(R.id.cateName);
            // Only the music_cate container is wired here, so the id check in onClick passes for
            // it alone.
            music_cate.setOnClickListener(this);
        }

        void setData(final MusicDocData musicDocData) {
            this.musicDocData = musicDocData;
            cateName.setText(musicDocData.docTitle);
        }

        @Override
        public void onClick(View v) {
            if (onMusicDocClickListener != null && v.getId() == R.id.music_cate) {
                onMusicDocClickListener.onItemClick(v, musicDocData);
            }
        }
    }
}
