/*
 * Shows a list of strings as tappable rows and reports taps by position to the listener given in
 * the constructor. The list is held by reference, and a null list shows nothing.
 */
package com.galtatec.module_report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.module_report.databinding.ItemSelectReportBinding;

import java.util.ArrayList;

/**
 * The filter panel's list: one row per label (organisation or questionnaire name). A tap passes
 * the row's position to the listener.
 */
public class ReportSelectAdapter extends RecyclerView.Adapter<ReportSelectAdapter.ViewHolder> {

    Context context;
    ArrayList<String> list;
    /**
     * May be null, and taps are then ignored; it can only be set through the constructor.
     */
    OnitemClickListener listener;

    public interface OnitemClickListener {
        void onItemClicked(int position);
    }

    public ReportSelectAdapter(Context context, ArrayList<String> list, OnitemClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemSelectReportBinding binding = ItemSelectReportBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The row shows the string as it is, so the listener's position indexes the same list.
        holder.binding.tvOrgName.setText(list.get(position));
        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is optional; the position is read at tap time.
                if (listener != null) {
                    // getLayoutPosition can be RecyclerView.NO_POSITION (-1) while the row is
                    // being removed, and it is passed on unchecked, so the listener must handle -1
                    // before indexing its list.
                    listener.onItemClicked(holder.getLayoutPosition());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemSelectReportBinding binding;

        public ViewHolder(ItemSelectReportBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
