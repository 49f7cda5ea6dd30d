package com.galtatec.lib_music.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.DataModel.EventBusMessage;
import com.galtatec.lib_common.DataModel.Music.ClockData;
import com.galtatec.lib_common.DataUtil.UserSPUtils;
import com.galtatec.lib_music.databinding.ItemClockSettingsBinding;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;

/**
 * Rows of the sleep-timer screen, in the order off, 15, 30, 45 and 60 minutes. The row position is
 * the choice index: tapping a row marks it alone as chosen, stores the index with the current
 * time (read back by ClockSettingActivity) and posts "time" + index on EventBus, which
 * MusicMainActivity turns into the stop timer (0 cancels it).
 */
public class ClockSetttingsAdapter extends RecyclerView.Adapter<ClockSetttingsAdapter.ViewHolder> {

    Context context;
    ArrayList<ClockData> list;

    public ClockSetttingsAdapter(Context context, ArrayList<ClockData> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemClockSettingsBinding binding = ItemClockSettingsBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ClockData clockData = list.get(position);
        holder.binding.tvName.setText(clockData.name);
        holder.binding.ivSelect.setVisibility(clockData.isSelect ? View.VISIBLE : View.INVISIBLE);
        // The last row has nothing below it to divide from.
        holder.binding.vwDivider.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
        holder.binding.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int index = holder.getAdapterPosition();
                if (index == RecyclerView.NO_POSITION) {
                    return;
                }
                for (ClockData data : list) {
                    data.isSelect = false;
                }
                list.get(index).isSelect = true;
                notifyDataSetChanged();

                UserSPUtils.setMusicSetting(context, System.currentTimeMillis(), index);
                EventBus.getDefault().post(new EventBusMessage("time" + index));
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemClockSettingsBinding binding;

        public ViewHolder(@NonNull ItemClockSettingsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
