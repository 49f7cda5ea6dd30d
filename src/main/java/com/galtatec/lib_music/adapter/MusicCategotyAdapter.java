/*
 * Binds each category to a tile: its name as the title, and its picture loaded by Glide when
 * logoUrl is non-empty, or cleared when it is empty. The click listener captures the category
 * bound at that moment and hands the whole object to the next screen. The list is kept by
 * reference, so the caller changes it and then notifies the adapter.
 */
package com.galtatec.lib_music.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.galtatec.lib_common.DataModel.Music.NewMusicCategoryData;
import com.galtatec.lib_music.databinding.ItemCategoryListBinding;
import com.galtatec.lib_music.ui.activity.CategorySecondActivity;

import java.util.ArrayList;

/**
 * Tiles of the music library grid, one per top-level category, showing its picture and name. A
 * tap opens CategorySecondActivity with the category in the "data" extra.
 */
public class MusicCategotyAdapter extends RecyclerView.Adapter<MusicCategotyAdapter.ViewHolder> {

    Context context;
    /**
     * May be null; getItemCount then reports no tiles.
     */
    ArrayList<NewMusicCategoryData.DataDTO> list;

    public MusicCategotyAdapter(Context context, ArrayList<NewMusicCategoryData.DataDTO> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemCategoryListBinding binding = ItemCategoryListBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        NewMusicCategoryData.DataDTO category = list.get(position);
        holder.binding.tvTitle.setText(category.cateName);
        if (!TextUtils.isEmpty(category.logoUrl)) {
            // Applied in order: the image is first cropped to fill the view, then its corners are
            // rounded by 20 px, so the rounding follows the tile's visible edge.
            RequestOptions options = new RequestOptions().transforms(new CenterCrop(), new RoundedCorners(20));
            Glide.with(context).load(category.logoUrl).apply(options).into(holder.binding.ivImage);
        } else {
            // Cancels any load still pending from the category this holder showed before, so a
            // late image cannot land on this tile; the drawable is then cleared as well.
            Glide.with(context).clear(holder.binding.ivImage);
            holder.binding.ivImage.setImageDrawable(null);
        }
        // Set on every bind, so the captured category always matches the tile's current content.
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CategorySecondActivity.class);
                // CategorySecondActivity reads the whole category back with getParcelableExtra.
                intent.putExtra("data", category);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemCategoryListBinding binding;

        public ViewHolder(@NonNull ItemCategoryListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
