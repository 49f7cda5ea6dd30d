/*
 * Binds each AdviceShowItemData to a card through ViewHolder.bindView. Taps and long presses go to
 * the caller's OnItemClickLitener as the card view and the row's layout position. The adapter
 * itself opens nothing, so the caller maps the position back to its own list.
 */
package com.galtatec.module_report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.module_report.databinding.ItemHealthCareBinding;
import com.galtatec.module_report.model.AdviceShowItemData;

import java.util.ArrayList;

/**
 * One card per advice entry: its picture and its name. A tap reports the row to the listener,
 * which opens the matching advice detail.
 */
public class HealthCareAdapter extends RecyclerView.Adapter<HealthCareAdapter.ViewHolder> {

    private Context context;
    private ArrayList<AdviceShowItemData> dataList;

    /**
     * Null until setOnItemClickLitener is called. While it is null, taps are ignored and long
     * presses are not consumed.
     */
    private OnItemClickLitener mOnItemClickLitener;

    //标准自定义监听器
    public interface OnItemClickLitener {
        /**
         * Receives the tapped card view and its layout position.
         */
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }

    /**
     * A null list is allowed and shows no cards.
     */
    public HealthCareAdapter(Context activity, ArrayList<AdviceShowItemData> dataList) {
        this.context = activity;
        this.dataList = dataList;
    }

    /**
     * Rows check the listener when tapped, so setting it after binding still works.
     */
    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHealthCareBinding binding = ItemHealthCareBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindView(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * An inner class, so bindView reads the adapter's context and its current listener.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        ItemHealthCareBinding binding;

        public ViewHolder(ItemHealthCareBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindView(AdviceShowItemData data) {
            binding.CareTitle.setText(data.getName());
            // An entry without a picture clears the one a recycled card showed before.
            if (Utils.isEmpty(data.getImageUrl())) {
                binding.CareImage.setImageDrawable(null);
            } else {
                // Loaded into the card's image view, where it replaces any picture shown earlier
                // in a recycled card.
                Glide.with(context).load(data.getImageUrl()).into(binding.CareImage);
            }
            // The listeners are set on each bind, replacing those a recycled card held.
            binding.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickLitener == null) {
                        return;
                    }
                    // The position is read at tap time, so it matches the caller's list.
                    mOnItemClickLitener.onItemClick(binding.cardView, getLayoutPosition());
                }
            });
            binding.cardView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mOnItemClickLitener != null) {
                        mOnItemClickLitener.onItemLongClick(binding.cardView, getLayoutPosition());
                    }
                    // Returns true only when a listener exists, so the long press counts as
                    // handled. With no listener, false passes it on to the view's normal handling.
                    return mOnItemClickLitener != null;
                }
            });
        }
    }
}
