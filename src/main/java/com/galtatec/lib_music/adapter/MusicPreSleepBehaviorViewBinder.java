/*
 * Renders a MusicPreSleepBehavior item as an icon and a label that switch between a selected and
 * an unselected look, and reports taps on the row. The item itself carries both icon resources and
 * the isSelected flag, so the binder draws whichever applies. The view changes only when the item
 * is updated and rebound. The holder keeps the bound item and hands it to the binder's listener
 * when sleep_pre is clicked.
 */
package com.galtatec.lib_music.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.DataModel.Music.MusicPreSleepBehavior;
import com.galtatec.lib_music.R;
import com.makeramen.roundedimageview.RoundedImageView;

import me.drakeet.multitype.ItemViewBinder;

public class MusicPreSleepBehaviorViewBinder extends ItemViewBinder<MusicPreSleepBehavior, MusicPreSleepBehaviorViewBinder.ViewHolder> {

    /**
     * Read at click time through the inner holder; while it is null, taps do nothing.
     */
    private OnMusicPreSleepBehaviorClickListener onMusicPreSleepBehaviorClickListener;

    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_music_sleep_pre, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull MusicPreSleepBehavior musicPreSleepBehavior) {
        holder.setData(musicPreSleepBehavior);
    }

    public void setOnMusicPreSleepBehaviorClickListener(OnMusicPreSleepBehaviorClickListener onMusicPreSleepBehaviorClickListener) {
        this.onMusicPreSleepBehaviorClickListener = onMusicPreSleepBehaviorClickListener;
    }

    public interface OnMusicPreSleepBehaviorClickListener {
        void onItemClick(View itemView, MusicPreSleepBehavior musicPreSleepBehavior);
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public MusicPreSleepBehavior musicPreSleepBehavior;

        private LinearLayout sleep_pre;
        private TextView name;
        private RoundedImageView ico;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            sleep_pre = itemView.findViewById(R.id.sleep_pre);
            name = itemView.findViewById(R.id.name);
            ico = itemView.findViewById(R.id.ico);
            sleep_pre.setOnClickListener(this);
        }

        void setData(final MusicPreSleepBehavior musicPreSleepBehavior) {
            this.musicPreSleepBehavior = musicPreSleepBehavior;
            // Each branch sets the image, the background and the text color together, so a
            // recycled row never keeps part of the other state's look.
            if (musicPreSleepBehavior.isSelected) {
                // selectedIco and ico are drawable resource ids held by the item and passed
                // straight to setImageResource.
                ico.setImageResource(musicPreSleepBehavior.selectedIco);
                ico.setBackgroundColor(Color.parseColor("#FFFFFF"));
                name.setTextColor(Color.parseColor("#7957a9"));
            } else {
                ico.setImageResource(musicPreSleepBehavior.ico);
                ico.setBackgroundColor(Color.parseColor("#EDEDED"));
                name.setTextColor(Color.parseColor("#333333"));
            }
            // The label is set in both states; its color comes from the branch above.
            name.setText(musicPreSleepBehavior.name);
        }

        @Override
        public void onClick(View v) {
            // Only sleep_pre has this holder as its click listener, so the id check passes only
            // for it.
            if (onMusicPreSleepBehaviorClickListener != null && v.getId() == R.id.sleep_pre) {
                onMusicPreSleepBehaviorClickListener.onItemClick(v, musicPreSleepBehavior);
            }
        }
    }
}
