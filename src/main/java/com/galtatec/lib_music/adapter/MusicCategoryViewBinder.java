/*
 * Binds a MusicCategoryData item to the item_music_head row: a rounded head image loaded by Glide
 * from logoUrl and the category name. A tap on the head layout is forwarded with the bound item to
 * the listener set here. The listener interface declared here is also the type the item and title
 * binders store.
 */
package com.galtatec.lib_music.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtatec.lib_common.Base.BaseApplication;
import com.galtatec.lib_common.DataModel.Music.MusicCategoryData;
import com.galtatec.lib_music.R;
import com.makeramen.roundedimageview.RoundedImageView;

import me.drakeet.multitype.ItemViewBinder;

public class MusicCategoryViewBinder extends ItemViewBinder<MusicCategoryData, MusicCategoryViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_music_head, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MusicCategoryData musicCategoryData) {
        holder.setData(musicCategoryData);
    }


    /**
     * Non-static, so each tap reads the binder's listener field at that moment.
     */
    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private RelativeLayout head;
        private RoundedImageView headImg;
        private TextView cateName;
        public MusicCategoryData musicCategoryData;

        ViewHolder(View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.head);
            headImg = itemView.findViewById(R.id.headImg);
            cateName = itemView.findViewById(R.id.cateName);
            // Only the head layout listens for taps, matching the R.id.head check in onClick.
            head.setOnClickListener(this);
        }

        void setData(final MusicCategoryData musicCategoryData) {
            this.musicCategoryData = musicCategoryData;

            // The application instance is Glide's context, so the load is not tied to an activity.
            // When loading fails, R.mipmap.headimg is shown.
            Glide.with(BaseApplication.getInstance()).load(musicCategoryData.logoUrl).error(R.mipmap.headimg).into(headImg);
            cateName.setText(musicCategoryData.cateName);
        }

        @Override
        public void onClick(View v) {
            // Taps are dropped while no listener is set; the field is read anew on every tap.
            if (onMusicCategoryClickListener != null) {
                int id = v.getId();
                if (id == R.id.head) {
                    onMusicCategoryClickListener.onItemClick(v, musicCategoryData);
                }
            }
        }
    }

    /**
     * Listeners of this type are accepted by the MusicCategoryItemViewBinder and
     * MusicCategoryTitleViewBinder setters as well.
     */
    public interface OnMusicCategoryClickListener {
        void onItemClick(View view, MusicCategoryData musicCategoryData);
    }

    /**
     * A single listener covers every row this binder creates.
     */
    private OnMusicCategoryClickListener onMusicCategoryClickListener;

    public void setOnMusicCategoryClickListener(OnMusicCategoryClickListener onMusicCategoryClickListener) {
        this.onMusicCategoryClickListener = onMusicCategoryClickListener;
    }
}
