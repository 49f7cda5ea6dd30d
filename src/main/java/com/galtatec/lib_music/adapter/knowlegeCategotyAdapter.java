package com.galtatec.lib_music.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.DataModel.Music.knowledgeCategoryData;
import com.galtatec.lib_music.databinding.ItemKnowledgeCategoryBinding;

import java.util.List;

/**
 * Knowledge categories of the first knowledge tab. Each category row shows its name above a
 * nested list of its articles, drawn by knowlegeCategoty23Adapter, so tapping an article opens it
 * the same way as on the other two tabs.
 */
public class knowlegeCategotyAdapter extends RecyclerView.Adapter<knowlegeCategotyAdapter.ViewHolder> {

    Context context;
    List<knowledgeCategoryData.DataDTO> list;

    public knowlegeCategotyAdapter(Context context, List<knowledgeCategoryData.DataDTO> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemKnowledgeCategoryBinding binding = ItemKnowledgeCategoryBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        knowledgeCategoryData.DataDTO category = list.get(position);
        holder.binding.tvCategoryName.setText(category.getCategoryName());
        // The nested list sits inside the outer one, so it does not scroll on its own.
        holder.binding.rcvCategoty.setLayoutManager(new LinearLayoutManager(context));
        holder.binding.rcvCategoty.setNestedScrollingEnabled(false);
        holder.binding.rcvCategoty.setAdapter(new knowlegeCategoty23Adapter(context, category.getDocList()));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemKnowledgeCategoryBinding binding;

        public ViewHolder(@NonNull ItemKnowledgeCategoryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
