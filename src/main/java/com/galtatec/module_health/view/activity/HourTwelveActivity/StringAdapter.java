/*
 * Shows each string of the given list as one text row, in list order. The list is kept by
 * reference, so the caller updates it and then notifies the adapter; a null list gives no rows.
 */
package com.galtatec.module_health.view.activity.HourTwelveActivity;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.module_health.databinding.ItemStringAdapterBinding;

import java.util.ArrayList;

/**
 * Lists plain text lines, one row each; used for the health tips of an expanded shichen.
 */
public class StringAdapter extends RecyclerView.Adapter<StringAdapter.ViewHolder> {

    private ArrayList<String> dataList;

    public StringAdapter(ArrayList<String> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemStringAdapterBinding itemBinding = ItemStringAdapterBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each bind overwrites the text, so a recycled row never keeps its old line.
        holder.itemBinding.text.setText(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * An inner class, so each holder keeps a reference to its adapter.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ItemStringAdapterBinding itemBinding;

        public ViewHolder(ItemStringAdapterBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
