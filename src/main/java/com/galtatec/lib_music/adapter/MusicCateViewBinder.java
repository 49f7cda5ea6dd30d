/*
 * Binds a MusicCateData item to the item_music_cate row and shows only the category name. A tap on
 * the music_cate layout is forwarded to the binder's listener with the item bound to that holder
 * at that moment.
 */
package com.galtatec.lib_music.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.DataModel.Music.MusicCateData;
import com.galtatec.lib_music.R;

import me.drakeet.multitype.ItemViewBinder;

public class MusicCateViewBinder extends ItemViewBinder<MusicCateData, MusicCateViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_music_cate, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MusicCateData musicCateData) {
        holder.setData(musicCateData);
    }

    /**
     * Non-static, so clicks consult whatever listener the binder holds when they happen.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private LinearLayout music_cate;
        private TextView cateName;
        public MusicCateData musicCateData;

        ViewHolder(View itemView) {
            super(itemView);
            music_cate = itemView.findViewById(R.id.music_cate);
            cateName = itemView.findViewById(R.id.cateName);
            music_cate.setOnClickListener(this);
        }

        void setData(final MusicCateData musicCateData) {
            // Overwritten on every bind, so a recycled holder always reports the item it currently
            // shows.
            this.musicCateData = musicCateData;

            cateName.setText(musicCateData.categoryName);
        }

        @Override
        public void onClick(View v) {
            // A click before any listener is set does nothing; the field is read again on each
            // click.
            if (onMusicCateClickListener != null) {
                int id = v.getId();
                if (id == R.id.music_cate) {
                    onMusicCateClickListener.onItemClick(v, musicCateData);
                }
            }
        }
    }

    public interface OnMusicCateClickListener {
        void onItemClick(View view, MusicCateData musicCateData);
    }

    /**
     * Shared by all rows of this binder; calling the setter again swaps it for all of them.
     */
    private OnMusicCateClickListener onMusicCateClickListener;

    public void setOnMusicCateClickListener(OnMusicCateClickListener onMusicCateClickListener) {
        this.onMusicCateClickListener = onMusicCateClickListener;
    }
}
