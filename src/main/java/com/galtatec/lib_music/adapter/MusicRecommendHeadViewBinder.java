/*
 * Renders the header of a recommendation section from a MusicRecommendCheckData item: a logo, a
 * result text, a name-and-date line, and an arrow that reflects whether the section is expanded.
 * Taps on the head container go to the binder's listener together with the bound item. The view
 * changes only when the item's fields are updated and it is rebound.
 */
package com.galtatec.lib_music.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.DataModel.Music.MusicRecommendCheckData;
import com.galtatec.lib_music.R;
import com.makeramen.roundedimageview.RoundedImageView;

import me.drakeet.multitype.ItemViewBinder;

public class MusicRecommendHeadViewBinder extends ItemViewBinder<MusicRecommendCheckData, MusicRecommendHeadViewBinder.ViewHolder> {

    /**
     * Looked up at click time by each inner holder, so it can be set or replaced after rows are
     * created.
     */
    private OnMusicCategoryClickListener onMusicCategoryClickListener;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_music_recommend_head, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MusicRecommendCheckData musicRecommendCheckData) {
        holder.setData(musicRecommendCheckData);
    }

    public void setOnMusicCategoryClickListener(OnMusicCategoryClickListener onMusicCategoryClickListener) {
        this.onMusicCategoryClickListener = onMusicCategoryClickListener;
    }

    public interface OnMusicCategoryClickListener {
        void onItemClick(View itemView, MusicRecommendCheckData musicCategoryData);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        /**
         * Keeps the last item bound, so onClick reports what the row currently shows.
         */
        public MusicRecommendCheckData musicCategoryData;
        private RelativeLayout head;
        private RoundedImageView headImg;
        private TextView checkResult;
        private TextView checkDate;
        private ImageView img82;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            head = itemView.findViewById(R.id.head);
            headImg = itemView.findViewById(R.id.headImg);
            checkResult = itemView.findViewById(R.id.checkResult);
            checkDate = itemView.findViewById(R.id.checkDate);
            img82 = itemView.findViewById(R.id.img82);

            head.setOnClickListener(this);

        }

        void setData(final MusicRecommendCheckData musicCategoryData) {
            this.musicCategoryData = musicCategoryData;
            // checkLogo is used as a drawable resource id.
            headImg.setImageResource(musicCategoryData.checkLogo);
            checkResult.setText(musicCategoryData.checkResult);
            // The two parts are joined with one space: checkName "A" and checkDate "B" give "A B".
            checkDate.setText(musicCategoryData.checkName + " " + musicCategoryData.checkDate);
            // isExpand picks the down arrow, otherwise the right arrow; both paths set it, so
            // recycled headers show the current state.
            if (musicCategoryData.isExpand) {
                img82.setImageResource(R.mipmap.down_arrow);
            } else {
                img82.setImageResource(R.mipmap.right_arrow);
            }
        }

        @Override
        public void onClick(View v) {
            // Only the head container is registered, so other views inside the row do not trigger
            // the callback.
            if (onMusicCategoryClickListener != null && v.getId() == R.id.head) {
                onMusicCategoryClickListener.onItemClick(v, musicCategoryData);
            }
        }
    }
}
