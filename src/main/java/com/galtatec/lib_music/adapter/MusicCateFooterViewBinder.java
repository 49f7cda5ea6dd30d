/*
 * Binds a MusicCateData item to the item_music_cate_footer row, which shows the category name. A
 * tap on the music_cate layout is passed to the listener set on this binder, together with the
 * item last bound to that holder.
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

public class MusicCateFooterViewBinder extends ItemViewBinder<MusicCateData, MusicCateFooterViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_music_cate_footer, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MusicCateData musicCateData) {
        holder.setData(musicCateData);
    }

    /**
     * Inner, not static, so every holder reads the binder's current listener at click time.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private LinearLayout music_cate;
        private TextView cateName;
        public MusicCateData musicCateData;

        ViewHolder(View itemView) {
            super(itemView);
            music_cate = itemView.findViewById(R.id.music_cate);
            cateName = itemView.findViewById(R.id.cateName);
            // Only the music_cate layout is wired to this holder, so that is the only id onClick
            // can match.
            music_cate.setOnClickListener(this);
        }

        void setData(final MusicCateData musicCateData) {
            // Kept so a click reports the item currently bound; when RecyclerView reuses this
            // holder, the next setData replaces it.
            this.musicCateData = musicCateData;

            cateName.setText(musicCateData.categoryName);
        }

        @Override
        public void onClick(View v) {
            // With no listener set, taps are ignored. A listener set later still works for rows
            // already created, because the field is read on each click.
            if (onMusicCateClickListener != null) {
                int id = v.getId();
                if (id == R.id.music_cate) {
                    onMusicCateClickListener.onItemClick(v, musicCateData);
                }
            }
        }
    }

    public interface OnMusicCateFooterClickListener {
        void onItemClick(View view, MusicCateData musicCateData);
    }

    /**
     * One listener is shared by every row this binder creates; setting it again replaces it for
     * all of them.
     */
    private OnMusicCateFooterClickListener onMusicCateClickListener;

    public void setOnMusicCateFooterClickListener(OnMusicCateFooterClickListener onMusicCateClickListener) {
        this.onMusicCateClickListener = onMusicCateClickListener;
    }
}
