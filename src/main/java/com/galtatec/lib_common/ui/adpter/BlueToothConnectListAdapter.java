/*
 * Binds each BondDevicesModle to a list row showing its name, its status text and an icon. The
 * status is coloured when it equals STATUS_IN_USE, and the icon depends on whether the type equals
 * TYPE_MUSIC_PILLOW. A tap passes the row's adapter position to the registered ListClickListener,
 * and the caller looks the item up in its own list.
 */
package com.galtatec.lib_common.ui.adpter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.R;
import com.galtatec.lib_common.databinding.ItemBluetoothListBinding;
import com.galtatec.lib_common.entity.BondDevicesModle;

import java.util.ArrayList;

/**
 * Lists the connected (paired and connected) Bluetooth audio devices with their 使用中 / 未使用
 * status. The list object is the caller's, so the caller changes it and calls
 * notifyDataSetChanged.
 */
public class BlueToothConnectListAdapter extends RecyclerView.Adapter<BlueToothConnectListAdapter.ViewHolder> {

    /**
     * Compared with the item status to pick the highlight colour.
     */
    public static final String STATUS_IN_USE = "使用中";
    /**
     * Type value that selects the music-pillow icon; any other type, null included, gets the
     * generic Bluetooth icon.
     */
    public static final String TYPE_MUSIC_PILLOW = "yinyuezhen";

    Context context;
    /**
     * Held by reference, not copied; a null list shows no rows rather than failing.
     */
    ArrayList<BondDevicesModle> list;
    /**
     * May stay null, in which case taps do nothing; it can be set after binding because it is read
     * only when a row is tapped.
     */
    ListClickListener listener;

    public interface ListClickListener {
        void onItemClicked(int position);
    }

    public BlueToothConnectListAdapter(Context context, ArrayList<BondDevicesModle> list) {
        this.context = context;
        this.list = list;
    }

    public void setOnItemClickListener(ListClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBluetoothListBinding itemBinding = ItemBluetoothListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        BondDevicesModle item = list.get(position);
        // A missing device or an empty name both show "未知设备" instead of failing.
        String name = item.getDevice() == null ? null : item.getDevice().getName();
        holder.itemBinding.tvName.setText(TextUtils.isEmpty(name) ? "未知设备" : name);

        // A null status shows as empty text and gets the hint colour.
        String status = item.getStatus() == null ? "" : item.getStatus();
        holder.itemBinding.tvInfo.setText(status);
        // The device in use is highlighted; every other row is reset, since holders are recycled.
        if (STATUS_IN_USE.equals(status)) {
            holder.itemBinding.tvInfo.setTextColor(context.getResources().getColor(R.color.mainMusicColor));
        } else {
            holder.itemBinding.tvInfo.setTextColor(context.getResources().getColor(R.color.musicTextHint));
        }

        // Calling equals on the constant keeps a null type from throwing.
        if (TYPE_MUSIC_PILLOW.equals(item.getType())) {
            holder.itemBinding.ivIcon.setImageResource(R.mipmap.bluetooth_yinyuezhen_ic);
        } else {
            holder.itemBinding.ivIcon.setImageResource(R.mipmap.bluetooth_device_ic);
        }

        // A new listener is set on each bind, replacing the one left on a recycled holder.
        holder.itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time, so it stays right after list changes.
                int pos = holder.getAdapterPosition();
                if (listener != null && pos != RecyclerView.NO_POSITION) {
                    listener.onItemClicked(pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Read by RecyclerView on every layout, so size changes show only after the caller
        // notifies the adapter.
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemBluetoothListBinding itemBinding;

        public ViewHolder(@NonNull ItemBluetoothListBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
