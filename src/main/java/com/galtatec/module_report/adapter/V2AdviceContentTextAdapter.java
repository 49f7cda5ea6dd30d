/*
 * Binds advice entries into rows showing a title, ending in a colon, and its effect text.
 */
package com.galtatec.module_report.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.DataModel.report.V2AdviceDetailData;
import com.galtatec.module_report.R;
import com.galtatec.module_report.databinding.ItemAdviceContentListBinding;

import java.util.List;

public class V2AdviceContentTextAdapter extends RecyclerView.Adapter<V2AdviceContentTextAdapter.AdviceViewHolder> {
    List<V2AdviceDetailData> list;
    public V2AdviceContentTextAdapter(List<V2AdviceDetailData> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public AdviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_advice_content_list, parent, false);
        return new AdviceViewHolder(view);
    }

    /**
     * One binding is shared by the adapter and replaced each time a holder is created or bound, so
     * it only refers to the row most recently touched.
     */
    ItemAdviceContentListBinding binding;
    @Override
    public void onBindViewHolder(@NonNull AdviceViewHolder holder, int position) {
        // Rebinding from holder.itemView points the shared field at this row; without it the texts
        // could land in whichever holder was created last.
        binding = ItemAdviceContentListBinding.bind(holder.itemView);
        binding.tvTitle.setText(list.get(position).getYsName() + ":");
        binding.tvContent.setText(list.get(position).getEffect());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class AdviceViewHolder extends RecyclerView.ViewHolder{

        public AdviceViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemAdviceContentListBinding.bind(itemView);

        }
    }


}
