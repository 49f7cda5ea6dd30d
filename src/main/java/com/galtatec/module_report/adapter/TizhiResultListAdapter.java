/*
 * Shows past constitution test results, one row each with the main type, the date, the test
 * edition and an optional secondary type. Tapping a row parses its stored answer JSON with
 * fastjson into BodyConstitutionPoint objects. It then opens TestSelfTizhiResultActivity with
 * those points and the row's labels as extras.
 */
package com.galtatec.module_report.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONArray;
import com.galtatec.lib_base.MyView.BodyConstitutionPoint;
import com.galtatec.lib_base.mainUtils.DateUtils;
import com.galtatec.lib_common.DataModel.report.TizhiResultListData;
import com.galtatec.module_report.databinding.ItemTizhiTestResultBinding;
import com.galtatec.module_report.ui.activity.report.TestSelfTizhiResultActivity;

import java.util.ArrayList;

public class TizhiResultListAdapter extends RecyclerView.Adapter<TizhiResultListAdapter.ViewHolder> {

    Context context;
    ArrayList<TizhiResultListData.DataDTO> list;

    public TizhiResultListAdapter(Context context, ArrayList<TizhiResultListData.DataDTO> list) {
        this.context = context;
        this.list = list;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTizhiTestResultBinding binding = ItemTizhiTestResultBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Appends 质 only when the text lacks it, so 气虚 and 气虚质 both show as 气虚质; this same value
        // is sent as the main extra.
        String main=list.get(position).confirm.contains("质")?list.get(position).confirm:list.get(position).confirm+"质";
        holder.binding.tvMainTizhi.setText(main);
        holder.binding.tvDate.setText(DateUtils.getCurrrentDate(list.get(position).createTime));
        // Edition 1 shows the full-version name; other editions show the simple-version name.
        if(list.get(position).edition==1){
            holder.binding.tvName.setText("体质辨识完整版");
        }else{
            holder.binding.tvName.setText("体质辨识简易版");
        }
        // Both views get their visibility set in either branch because rows are recycled; isEmpty
        // treats a null tendency and an empty one alike.
        if(TextUtils.isEmpty(list.get(position).tendency)){
            holder.binding.tvSecondTizhi.setVisibility(View.GONE);
            holder.binding.tvSecondTizhiHint.setVisibility(View.GONE);
        }else{
            holder.binding.tvSecondTizhi.setVisibility(View.VISIBLE);
            holder.binding.tvSecondTizhiHint.setVisibility(View.VISIBLE);
            holder.binding.tvSecondTizhi.setText(list.get(position).tendency.contains("质")?list.get(position).tendency:list.get(position).tendency+"质");
        }

        holder.binding.rlRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Parsing waits until the tap, so rows never opened never parse their answer text;
                // putParcelableArrayListExtra requires BodyConstitutionPoint to be Parcelable.
                ArrayList<BodyConstitutionPoint> points = (ArrayList<BodyConstitutionPoint>) JSONArray.parseArray(list.get(position).answer, BodyConstitutionPoint.class);
                Intent intent=new Intent(context, TestSelfTizhiResultActivity.class);
                intent.putExtra("main",main);
                // vice carries the raw tendency, which may be null and lacks the 质 suffix the row
                // itself adds.
                intent.putExtra("vice",list.get(position).tendency);
                intent.putExtra("type",list.get(position).edition==1?"体质辨识完整版":"体质辨识简易版");
                // Entries opened from this history list are passed showRetest as false.
                intent.putExtra("showRetest",false);
                intent.putParcelableArrayListExtra("list",points);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemTizhiTestResultBinding binding;

        public ViewHolder(ItemTizhiTestResultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
