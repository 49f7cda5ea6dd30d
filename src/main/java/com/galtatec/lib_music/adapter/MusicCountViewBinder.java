/*
 * Binds a String count to the item_music_child_head row as the total-tracks text. Each bind also
 * attaches a click listener to tv_favorite_all.
 */
package com.galtatec.lib_music.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_music.R;

import me.drakeet.multitype.ItemViewBinder;

/**
 * The item type is String, so the count is inserted as given with no formatting or number parsing.
 */
public class MusicCountViewBinder extends ItemViewBinder<String, MusicCountViewBinder.ViewHolder> {
    @NonNull
    @Override
    protected ViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_music_child_head, parent, false);
        return new ViewHolder(view);
    }

    @Override
    protected void onBindViewHolder(@NonNull ViewHolder holder, @NonNull String count) {
        holder.setData(count);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        private TextView status;
        private TextView favoriteAll;
        ViewHolder(View itemView) {
            super(itemView);
            status = itemView.findViewById(R.id.tv_status);
            favoriteAll = itemView.findViewById(R.id.tv_favorite_all);
        }

        void setData(final String count) {
            // For example, "12" becomes "总12首"; an empty string gives "总首".
            status.setText("总"+count+"首");
            // Attached again on every bind, replacing the listener from the holder's previous
            // item.
            favoriteAll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

}
