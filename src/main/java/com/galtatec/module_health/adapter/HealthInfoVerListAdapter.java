/*
 * Binds each HealthInfoData.DataDTO to a row, loading its picture with Glide, and on a tap starts
 * the detail screen with the article as the Parcelable "data" extra. The list is kept by
 * reference, so the caller updates it and then notifies the adapter.
 */
package com.galtatec.module_health.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtatec.lib_common.DataModel.YangShengInfo.HealthInfoData;
import com.galtatec.module_health.databinding.ItemHealthInfoVerBinding;
import com.galtatec.module_health.view.activity.healthinfo.HealthInfoDetailActivity;

import java.util.List;

/**
 * The full health-news list: one row per article with picture, title, text and date. A tap opens
 * the article in HealthInfoDetailActivity.
 */
public class HealthInfoVerListAdapter extends RecyclerView.Adapter<HealthInfoVerListAdapter.ViewHolder> {

    Context context;
    List<HealthInfoData.DataDTO> list;

    /**
     * A null list is allowed and shows no rows.
     */
    public HealthInfoVerListAdapter(Context context, List<HealthInfoData.DataDTO> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHealthInfoVerBinding binding = ItemHealthInfoVerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HealthInfoData.DataDTO data = list.get(position);
        holder.binding.tvTitle.setText(data.title);
        holder.binding.tvContent.setText(data.content);
        // Only the date part of a "yyyy-MM-dd HH:mm:ss" time is shown, as on the detail page.
        String date = data.createTime;
        // A 19-character time keeps its first 10 characters. A string of 10 or fewer characters is
        // shown as it is, and a null or empty string shows an empty date.
        if (!TextUtils.isEmpty(date) && date.length() > 10) {
            date = date.substring(0, 10);
        }
        holder.binding.tvDate.setText(date);
        // An article without a picture clears the one a recycled row showed before.
        if (TextUtils.isEmpty(data.img)) {
            // Clearing the Glide request also stops a load still pending for the row's previous
            // article from landing here later.
            Glide.with(context).clear(holder.binding.ivImage);
            holder.binding.ivImage.setImageDrawable(null);
        } else {
            Glide.with(context).load(data.img).into(holder.binding.ivImage);
        }
        // A new listener is set on each bind, replacing the one a recycled row held.
        holder.binding.lnRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time so the right article opens even after items have moved.
                // NO_POSITION means the row is on its way out.
                int pos = holder.getLayoutPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                Intent intent = new Intent(context, HealthInfoDetailActivity.class);
                // The cast requires DataDTO to implement Parcelable; otherwise the tap throws
                // ClassCastException.
                intent.putExtra("data", (Parcelable) list.get(pos));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemHealthInfoVerBinding binding;

        public ViewHolder(ItemHealthInfoVerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
