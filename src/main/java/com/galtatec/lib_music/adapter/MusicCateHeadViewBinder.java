/*
 * Binds a MusicCateData item to the item_music_cate_head row, showing the category name and a
 * count line. The count line falls back to the text the layout gave tv_status. Taps on the
 * music_cate layout go to the binder's listener with the item last bound to that holder.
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

public class MusicCateHeadViewBinder extends ItemViewBinder<MusicCateData, MusicCateHeadViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_music_cate_head, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MusicCateData musicCateData) {
        holder.setData(musicCateData);
    }

    /**
     * Inner class, so onClick reads the binder's listener field at the moment of the tap.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private LinearLayout music_cate;
        private TextView cateName;
        private TextView cateMessage;
        private CharSequence defaultMessage;
        public MusicCateData musicCateData;

        ViewHolder(View itemView) {
            super(itemView);
            music_cate = itemView.findViewById(R.id.music_cate);
            cateName = itemView.findViewById(R.id.cateName);
            cateMessage = itemView.findViewById(R.id.tv_status);
            // Read once, before any setData changes the view, so it holds the layout's own text.
            // Without it, a reused holder bound to an item with num 0 would keep the previous
            // item's count.
            defaultMessage = cateMessage.getText();
            music_cate.setOnClickListener(this);
        }

        void setData(final MusicCateData musicCateData) {
            // Stored for onClick. Each bind replaces it, so a reused holder reports its current
            // item.
            this.musicCateData = musicCateData;

            cateName.setText(musicCateData.categoryName);
            // The count is written only when num > 0, e.g. 12 gives "共12篇". For 0 or less,
            // tv_status shows its layout text.
            if (musicCateData.num > 0){
                cateMessage.setText("共"+musicCateData.num + "篇");
            } else {
                cateMessage.setText(defaultMessage);
            }

        }

        @Override
        public void onClick(View v) {
            // Taps are dropped while no listener is set. Taps are delivered once one is set, even
            // on rows built earlier.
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
     * A single listener serves every holder this binder creates, and the setter below replaces it.
     */
    private OnMusicCateClickListener onMusicCateClickListener;

    public void setOnMusicCateClickListener(OnMusicCateClickListener onMusicCateClickListener) {
        this.onMusicCateClickListener = onMusicCateClickListener;
    }
}
