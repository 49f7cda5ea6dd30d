/*
 * Binds a MusicCategoryData item to the item_music_category row: a rounded icon loaded by Glide
 * from logoUrl and the category name. A tap on the music_category layout is forwarded with the
 * bound item to a listener of MusicCategoryViewBinder's OnMusicCategoryClickListener type.
 */
package com.galtatec.lib_music.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtatec.lib_common.Base.BaseApplication;
import com.galtatec.lib_common.DataModel.Music.MusicCategoryData;
import com.galtatec.lib_music.R;
import com.makeramen.roundedimageview.RoundedImageView;

import me.drakeet.multitype.ItemViewBinder;

public class MusicCategoryItemViewBinder extends ItemViewBinder<MusicCategoryData, MusicCategoryItemViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_music_category, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MusicCategoryData musicCategoryData) {
        holder.setData(musicCategoryData);
    }

    /**
     * Inner class, so onClick reads the binder's listener field on each tap.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private LinearLayout music_category;
        private RoundedImageView ico;
        private TextView cateName;
        public MusicCategoryData musicCategoryData;
        private TextView cateMessage;

        ViewHolder(View itemView) {
            super(itemView);
            music_category = itemView.findViewById(R.id.music_category);
            ico = itemView.findViewById(R.id.ico);
            cateName = itemView.findViewById(R.id.cateName);
            music_category.setOnClickListener(this);
        }

        void setData(final MusicCategoryData musicCategoryData) {
            // Replaced on every bind so the click reports the row's current item after recycling.
            this.musicCategoryData = musicCategoryData;

            // Uses the application instance as Glide's context, so the request is not bound to an
            // activity's lifecycle. When the image fails to load, R.mipmap.headimg is shown.
            Glide.with(BaseApplication.getInstance()).load(musicCategoryData.logoUrl).error(R.mipmap.headimg).into(ico);
            cateName.setText(musicCategoryData.cateName);
        }

        @Override
        public void onClick(View v) {
            // Ignored until a listener is set; the id check limits delivery to the music_category
            // layout.
            if (onMusicCategoryClickListener != null) {
                int id = v.getId();
                if (id == R.id.music_category) {
                    onMusicCategoryClickListener.onItemClick(v, musicCategoryData);
                }
            }
        }
    }

    /**
     * The field and setter below use MusicCategoryViewBinder's interface, not this one. Callers
     * must pass that type.
     */
    public interface OnMusicCategoryClickListener {
        void onItemClick(View view, MusicCategoryData musicCategoryData);
    }

    /**
     * One listener for all rows of this binder, read at click time.
     */
    private MusicCategoryViewBinder.OnMusicCategoryClickListener onMusicCategoryClickListener;

    public void setOnMusicCategoryClickListener(MusicCategoryViewBinder.OnMusicCategoryClickListener onMusicCategoryClickListener) {
        this.onMusicCategoryClickListener = onMusicCategoryClickListener;
    }
}
