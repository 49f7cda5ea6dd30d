/*
 * Binds clinic report entries into rows and starts the V3 report screen for a tapped row.
 * onBindViewHolder fills the texts, picks the date to show and toggles the three part tags by
 * their ids. It also sets a click listener that looks the entry up again by the holder's current
 * position and passes it as a Parcelable extra under "MedicalId".
 */
package com.galtatec.module_report.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_base.mainUtils.DateUtils;
import com.galtatec.lib_common.DataModel.report.ReportListDataInfo;
import com.galtatec.module_report.databinding.ItemOfflineReportResultBinding;
import com.galtatec.module_report.ui.activity.report.HealthReportV3Activity;

import java.util.ArrayList;

/**
 * Lists clinic (offline) reports: name, organisation, examination date and a tag for each part
 * the report holds (tongue and face, pulse, constitution). A tap opens the report in
 * HealthReportV3Activity.
 */
public class OffLineReportListAdapter extends RecyclerView.Adapter<OffLineReportListAdapter.ViewHolder> {

    /**
     * Used to build the Intent and start the report activity, so it must be able to start
     * activities.
     */
    Context context;
    ArrayList<ReportListDataInfo> list;

    public OffLineReportListAdapter(Context context, ArrayList<ReportListDataInfo> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemOfflineReportResultBinding binding = ItemOfflineReportResultBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ReportListDataInfo data = list.get(position);
        holder.binding.tvName.setText(data.userName);
        holder.binding.tvOrg.setText(data.orgName);
        // The examination date is shown; a report without one falls back to its creation time.
        String date = TextUtils.isEmpty(data.examinationDate) ? data.createTime : data.examinationDate;
        holder.binding.tvDate.setText(DateUtils.getCurrrentDate(date));
        // An id of 0 means the report has no record of that part, as in HealthReportV3Fragment.
        holder.binding.tvShemianHint.setVisibility(data.wangZhenId == 0 ? View.GONE : View.VISIBLE);
        // Each tag is set visible or gone on every bind, so a recycled row never keeps another
        // report's tags.
        holder.binding.tvMaixiangHint.setVisibility(data.maiZhenId == 0 ? View.GONE : View.VISIBLE);
        holder.binding.tvTizhiHint.setVisibility(data.tiZhiId == 0 ? View.GONE : View.VISIBLE);

        holder.binding.lnRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, so a list changed since binding still opens
                // the row under the finger; NO_POSITION, as for a row being removed, does nothing.
                int pos = holder.getLayoutPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                Intent intent = new Intent(context, HealthReportV3Activity.class);
                // The cast selects the Parcelable putExtra overload, so ReportListDataInfo must
                // implement Parcelable, or it throws ClassCastException.
                intent.putExtra("MedicalId", (Parcelable) list.get(pos));
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemOfflineReportResultBinding binding;

        public ViewHolder(ItemOfflineReportResultBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
