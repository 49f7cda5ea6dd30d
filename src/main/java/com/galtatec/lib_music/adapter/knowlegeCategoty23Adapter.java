/*
 * Each row binds one article: its title, and its logo loaded by Glide when logoUrl is non-empty.
 * The holder keeps the drawable inflated from the layout, and rows without a logo put it back
 * after cancelling any pending load, so a recycled row never keeps another article's picture. A
 * tap passes the article's title and content as string extras.
 */
package com.galtatec.lib_music.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtatec.lib_common.DataModel.Music.KnowledgeArticData;
import com.galtatec.lib_music.databinding.ItemKnowledgeCategotySecondBinding;
import com.galtatec.lib_music.ui.activity.KnowledgeArticDetailActivity;

import java.util.List;

/**
 * Flat list of knowledge articles (the second and third knowledge tabs). Each row shows the
 * article's picture and title, and a tap opens the article in KnowledgeArticDetailActivity.
 */
public class knowlegeCategoty23Adapter extends RecyclerView.Adapter<knowlegeCategoty23Adapter.ViewHolder> {

    Context context;
    /**
     * Also filled by knowlegeCategotyAdapter with each category's doc list; a null list gives no
     * rows.
     */
    List<KnowledgeArticData.DataDTO> list;

    public knowlegeCategoty23Adapter(Context context, List<KnowledgeArticData.DataDTO> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemKnowledgeCategotySecondBinding binding = ItemKnowledgeCategotySecondBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        KnowledgeArticData.DataDTO artic = list.get(position);
        holder.binding.tvTitle.setText(artic.getDocTitle());
        // Without a picture the row keeps the image from its layout.
        if (!TextUtils.isEmpty(artic.getLogoUrl())) {
            Glide.with(context).load(artic.getLogoUrl()).into(holder.binding.ivImage);
        } else {
            // Cleared first so a load still running for the previous article cannot overwrite the
            // default image.
            Glide.with(context).clear(holder.binding.ivImage);
            holder.binding.ivImage.setImageDrawable(holder.defaultImage);
        }
        // Set on every bind, so the tap always opens the article bound at that moment.
        holder.binding.rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, KnowledgeArticDetailActivity.class);
                intent.putExtra("title", artic.getDocTitle());
                intent.putExtra("content", artic.getDocContent());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemKnowledgeCategotySecondBinding binding;
        /**
         * Taken once when the holder is created, before Glide has set any image, so it is the
         * layout's own picture.
         */
        private final Drawable defaultImage;

        public ViewHolder(@NonNull ItemKnowledgeCategotySecondBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.defaultImage = binding.ivImage.getDrawable();
        }
    }
}
