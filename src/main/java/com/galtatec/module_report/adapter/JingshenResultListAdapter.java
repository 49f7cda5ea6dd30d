package com.galtatec.module_report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_base.mainUtils.DateUtils;
import com.galtatec.lib_common.DataModel.report.JingshenResultList;
import com.galtatec.module_report.databinding.ItemMusicTestResultBinding;

import java.util.ArrayList;

/**
 * Lists questionnaire (music-healing) results: questionnaire name, result and date. Rows flagged
 * showMusic carry a play entry; tapping it passes the row's position to the listener, which
 * fetches the recommended music for that result.
 */
public class JingshenResultListAdapter extends RecyclerView.Adapter<JingshenResultListAdapter.ViewHolder> {

    Context context;
    ArrayList<JingshenResultList.DataDTO> list;
    ItemClickListener listener;

    public interface ItemClickListener {
        void onItemClicked(int positon);
    }

    public JingshenResultListAdapter(Context context, ArrayList<JingshenResultList.DataDTO> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMusicTestResultBinding binding = ItemMusicTestResultBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        JingshenResultList.DataDTO data = list.get(position);
        // Type 1 is the 养生 questionnaire; every other type is the 解压 one, as in the filter labels.
        holder.binding.tvName.setText(data.type == 1 ? "养生疗愈问卷" : "解压疗愈问卷");
        holder.binding.tvMainTizhi.setText(data.result);
        holder.binding.tvDate.setText(DateUtils.getCurrrentDate(data.createTime));
        // Set both ways, because a recycled holder keeps the previous row's visibility.
        if (data.showMusic) {
            holder.binding.lnPlay.setVisibility(View.VISIBLE);
            holder.binding.lnPlay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int pos = holder.getLayoutPosition();
                    if (listener != null && pos != RecyclerView.NO_POSITION) {
                        listener.onItemClicked(pos);
                    }
                }
            });
        } else {
            holder.binding.lnPlay.setVisibility(View.GONE);
            holder.binding.lnPlay.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemMusicTestResultBinding binding;

        public ViewHolder(ItemMusicTestResultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
