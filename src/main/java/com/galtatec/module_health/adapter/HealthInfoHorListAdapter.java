/*
 * Binds each HealthInfoData.DataDTO to a card and, on a tap, starts the detail screen with the
 * article as the Parcelable "data" extra. The list is kept by reference, so the caller updates it
 * and then notifies the adapter.
 */
package com.galtatec.module_health.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.DataModel.YangShengInfo.HealthInfoData;
import com.galtatec.module_health.databinding.ItemHealthInfoMainBinding;
import com.galtatec.module_health.view.activity.healthinfo.HealthInfoDetailActivity;

import java.util.List;

/**
 * The home page's horizontal health-news strip: one card per article with its title and text. A
 * tap opens the article in HealthInfoDetailActivity.
 */
public class HealthInfoHorListAdapter extends RecyclerView.Adapter<HealthInfoHorListAdapter.ViewHolder> {

    Context context;
    List<HealthInfoData.DataDTO> list;

    /**
     * A null list is allowed and shows no cards.
     */
    public HealthInfoHorListAdapter(Context context, List<HealthInfoData.DataDTO> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHealthInfoMainBinding binding = ItemHealthInfoMainBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        HealthInfoData.DataDTO data = list.get(position);
        holder.binding.tvTitle.setText(data.title);
        holder.binding.tvContent.setText(data.content);
        // A new listener is set on each bind, replacing the one a recycled card held.
        holder.binding.lnRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time rather than taken from the bound position, so the right article
                // opens even after items have moved. NO_POSITION means the card is on its way out.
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
        ItemHealthInfoMainBinding binding;

        public ViewHolder(ItemHealthInfoMainBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
