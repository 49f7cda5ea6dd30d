/*
 * Binds a list of PulseAnalyze entries into rows of the explain layout, one name and its
 * explanation per row. The list is held by reference and read on each bind, so changes show only
 * after the owner notifies the adapter. A null list shows no rows.
 */
package com.galtatec.module_report.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.DataModel.report.PulseAnalyze;
import com.galtatec.module_report.databinding.ItemExplainAdapterV2Binding;

import java.util.List;

/**
 * Lists the explanations attached to a report section (tongue, pulse or constitution): each
 * entry's name and its explanation text.
 */
public class InfoExplainAdapter extends RecyclerView.Adapter<InfoExplainAdapter.ViewHolder> {

    List<PulseAnalyze> list;

    public InfoExplainAdapter(List<PulseAnalyze> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemExplainAdapterV2Binding binding = ItemExplainAdapterV2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Positions come from getItemCount, so they stay inside the list as long as it is not
        // shrunk without a notify.
        PulseAnalyze analyze = list.get(position);
        holder.binding.tvName.setText(analyze.getName());
        holder.binding.tvExplain.setText(analyze.getExplain());
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemExplainAdapterV2Binding binding;

        public ViewHolder(ItemExplainAdapterV2Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
