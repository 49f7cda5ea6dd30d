/*
 * Renders advice entries as rows grouped by category. A header appears on the first row of each
 * run of equal categories, and rows inside a run are numbered from 1. Each row may show an image
 * loaded with Glide and up to seven text sections, each hidden when its field is empty. Grouping
 * follows adjacency only, so the list is expected ordered by category; a category that reappears
 * later starts a new header and count.
 */
package com.galtatec.module_report.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtatec.lib_common.DataModel.report.V2AdviceDetailData;
import com.galtatec.module_report.R;
import com.galtatec.module_report.databinding.ItemHealthAdviceV2Binding;

import java.util.List;

public class V2HealthAdviceAdapter extends RecyclerView.Adapter<V2HealthAdviceAdapter.AdviceViewHolder> {
    Context context;
    List<V2AdviceDetailData> list;
    /**
     * Number within its category of the row last bound, counted from the rows above it.
     */
    int index = 0;

    public V2HealthAdviceAdapter(List<V2AdviceDetailData> list) {
        this.list = list;
    }

    @NonNull
    @Override
    public AdviceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Taken from the parent here and used by Glide in onBindViewHolder, which RecyclerView
        // calls only after a holder has been created.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_health_advice_v2, parent, false);
        return new AdviceViewHolder(view);
    }

    /**
     * Shared by all holders and reassigned on each create and bind, so onBindViewHolder rebinds it
     * to the current holder before use.
     */
    ItemHealthAdviceV2Binding binding;

    @Override
    public void onBindViewHolder(@NonNull AdviceViewHolder holder, int position) {
        binding = ItemHealthAdviceV2Binding.bind(holder.itemView);
        V2AdviceDetailData data = list.get(position);
        String type;
        // Three known category names get fixed labels; any other is wrapped in 【】 as it stands.
        if (data.getCategoryName().equals("一般饮食")) {
            type = "【饮食推荐】";
        } else if (data.getCategoryName().equals("药膳")) {
            type = "【药膳推荐】";
        }else if (data.getCategoryName().equals("茶饮")) {
            type = "【茶饮推荐】";
        }else{
            type = "【"+data.getCategoryName()+"】";
        }

        if (position == 0) {
            binding.tvType.setVisibility(View.VISIBLE);
            binding.tvType.setText(type);
            index = 1;
        } else {
            // Counts back over earlier rows with the same category. For 药膳, 药膳, 药膳 at position 2,
            // index goes 1, 2, 3 and stops when position - index reaches -1, so the title reads
            // 3.; the header stays hidden because the row above shares the category.
            if (data.getCategoryName().equals(list.get(position - 1).getCategoryName())) {
                binding.tvType.setVisibility(View.GONE);
                index = 1;
                while (position - index >= 0 && data.getCategoryName().equals(list.get(position - index).getCategoryName())) {
                    index++;
                }
            } else {
                binding.tvType.setVisibility(View.VISIBLE);
                index = 1;
                binding.tvType.setText(type);
            }
        }
        binding.tvTitle.setText(index + "." + data.getYsName());

        if (!TextUtils.isEmpty(data.getImageUrl())) {
            binding.ivShowImage.setVisibility(View.VISIBLE);
            // A failed load shows the tongue_default image; visibility is reset in both branches
            // because rows are recycled.
            Glide.with(context).load(data.getImageUrl()).error(R.mipmap.tongue_default).into(binding.ivShowImage);
        } else {
            binding.ivShowImage.setVisibility(View.GONE);
        }
        //原材料
        if (!TextUtils.isEmpty(data.getRawMaterial())) {
            binding.rlContentItem1.setVisibility(View.VISIBLE);
            // Line breaks are removed so each section reads as one paragraph, and two full-width
            // spaces indent it; the other six sections follow the same pattern.
            binding.tvContent1.setText("　　" + data.getRawMaterial().replace("\n", ""));
        } else {
            binding.rlContentItem1.setVisibility(View.GONE);
        }
        //做法
        if (!TextUtils.isEmpty(data.getPractice())) {
            binding.rlContentItem2.setVisibility(View.VISIBLE);
            binding.tvContent2.setText("　　" + data.getPractice().replace("\n", ""));
        } else {
            binding.rlContentItem2.setVisibility(View.GONE);
        }
        //使用方法
        if (!TextUtils.isEmpty(data.getOperationUsage())) {
            binding.rlContentItem3.setVisibility(View.VISIBLE);
            binding.tvContent3.setText("　　" + data.getOperationUsage().replace("\n", ""));
        } else {
            binding.rlContentItem3.setVisibility(View.GONE);
        }

        //穴位
        if (!TextUtils.isEmpty(data.getPosition())) {
            binding.rlContentItem4.setVisibility(View.VISIBLE);
            binding.tvContent4.setText("　　" + data.getPosition().replace("\n", ""));
        } else {
            binding.rlContentItem4.setVisibility(View.GONE);
        }
        //作用
        if (!TextUtils.isEmpty(data.getEffect())) {
            binding.rlContentItem5.setVisibility(View.VISIBLE);
            binding.tvContent5.setText("　　" + data.getEffect().replace("\n", ""));
        } else {
            binding.rlContentItem5.setVisibility(View.GONE);
        }
        //注意事项
        if (!TextUtils.isEmpty(data.getBeCareful())) {
            binding.rlContentItem6.setVisibility(View.VISIBLE);
            binding.tvContent6.setText("　　" + data.getBeCareful().replace("\n", ""));
        } else {
            binding.rlContentItem6.setVisibility(View.GONE);
        }
        //理法
        if (!TextUtils.isEmpty(data.getPrinciple())) {
            binding.rlContentItem7.setVisibility(View.VISIBLE);
            binding.tvContent7.setText("　　" + data.getPrinciple().replace("\n", ""));
        } else {
            binding.rlContentItem7.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class AdviceViewHolder extends RecyclerView.ViewHolder {
        View view;
        public AdviceViewHolder(@NonNull View itemView) {
            super(itemView);
            binding = ItemHealthAdviceV2Binding.bind(itemView);
            view=itemView;

        }

        /**
         * Returns the itemView captured in the constructor.
         */
        public View getView() {
            return view;
        }
    }

}
