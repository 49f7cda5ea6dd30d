/*
 * Binds each scanned BluetoothDevice to a row showing its name, or its address when it has no
 * name, and a text from getBondText. The icon is always the generic device icon. A tap passes the
 * adapter position to the ListClickListener, and the caller decides from the device's bond state
 * whether to pair or connect.
 */
package com.galtatec.lib_common.ui.adpter;

import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.R;
import com.galtatec.lib_common.databinding.ItemBluetoothListBinding;

import java.util.ArrayList;

/**
 * Lists the Bluetooth audio devices found by a scan and not yet connected. The second line shows
 * the bond state, which decides what a tap does (connect or pair).
 */
public class BlueToothUnconnectListAdapter extends RecyclerView.Adapter<BlueToothUnconnectListAdapter.ViewHolder> {

    Context context;
    /**
     * The caller's list, used by reference; null gives zero rows.
     */
    ArrayList<BluetoothDevice> list;
    ListClickListener listener;

    public interface ListClickListener {
        void onItemClicked(int position);
    }

    public BlueToothUnconnectListAdapter(Context context, ArrayList<BluetoothDevice> list) {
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
        BluetoothDevice device = list.get(position);
        String name = device.getName();
        // Devices that report no name are shown by their hardware address, so every row has a
        // label.
        holder.itemBinding.tvName.setText(TextUtils.isEmpty(name) ? device.getAddress() : name);
        // The bond state is read on each bind, so a row shows a changed state only after it is
        // rebound.
        holder.itemBinding.tvInfo.setText(getBondText(device.getBondState()));
        holder.itemBinding.ivIcon.setImageResource(R.mipmap.bluetooth_device_ic);

        holder.itemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                // NO_POSITION comes back while the row is being removed, and such taps are dropped
                // instead of reaching the caller with -1.
                if (listener != null && pos != RecyclerView.NO_POSITION) {
                    listener.onItemClicked(pos);
                }
            }
        });
    }

    /**
     * 配对状态文字
     */
    public String getBondText(int bondState) {
        // BOND_NONE and any unknown value both fall to the default text, so every state gets a
        // label.
        switch (bondState) {
            case BluetoothDevice.BOND_BONDED:
                return "已配对，点击连接";
            case BluetoothDevice.BOND_BONDING:
                return "正在配对…";
            // For example, BOND_NONE gives "未配对，点击配对".
            default:
                return "未配对，点击配对";
        }
    }

    @Override
    public int getItemCount() {
        // Same null guard as the list field; the count follows the caller's list once the adapter
        // is notified.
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
