/*
 * Shows report summaries in RecyclerView rows, each with the patient name, the examination date
 * and the organization. onCreateViewHolder inflates item_report_list and onBindViewHolder hands
 * each record to ViewHolder.bindView. The list passed to the constructor is shared with the caller
 * and changed in place by addItem, removeItem and removeData, each notifying the RecyclerView.
 * OnItemClickLitener, declared here, is also the listener type that PulseDataAdapter accepts.
 */
package com.galtatec.module_report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_base.mainUtils.Utils;
import com.galtatec.lib_common.DataModel.report.ReportListDataInfo;
import com.galtatec.module_report.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class ReportListAdapter extends RecyclerView.Adapter<ReportListAdapter.ViewHolder> {

    private Context context;
    private ArrayList<ReportListDataInfo> dataList;

    /**
     * Listener set through setOnItemClickLitener; rows bound while it is null get no click
     * handlers.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public void addItem(ReportListDataInfo content, int position) {
        dataList.add(position, content);
        notifyItemInserted(position);
    }

    /**
     * The model must be present: indexOf uses equals and takes the first match, and a missing
     * model yields -1, on which remove throws.
     */
    public void removeItem(ReportListDataInfo model) {
        int indexOf = dataList.indexOf(model);
        dataList.remove(indexOf);
        notifyItemRemoved(indexOf);
    }

    /**
     * Receives the clicked row view and its current layout position for both short and long
     * presses.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int pos);
        void onItemLongClick(View view, int pos);
    }

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener) {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }

    /**
     * Stores the application context, not the passed one, so the calling activity is not
     * referenced.
     */
    public ReportListAdapter(Context activity, ArrayList<ReportListDataInfo> dataList) {
        this.context = activity.getApplicationContext();
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_report_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.bindView(dataList.get(position), position);
    }

    public void removeData(int position){
        dataList.remove(position);
        notifyItemRemoved(position);
    }

    @Override
    public int getItemCount() {
        // A null list is shown as empty, but the add and remove methods still need a real list.
        if (dataList==null){
            return 0;
        }else {
            return dataList.size();
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        private TextView report_parient_name;
        private TextView report_date;
        private TextView report_hospital;

        /**
         * Parses the pattern yyyy-MM-dd HH:mm:ss. An empty input gives the current time, and a
         * string that fails to parse prints the stack trace and gives null.
         */
        public Date stringToDate(String dateString){
            Date date;
            if(Utils.isEmpty(dateString)){
                return new Date();
            }else{
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                date = null;
                try {
                    date = sdf.parse(dateString);
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            return date;
        }

        /**
         * Formats with the caller's pattern, so a null date is not accepted.
         */
        public String dateToString(Date data, String formatType) {
            return new SimpleDateFormat(formatType).format(data);
        }
        public ViewHolder(View itemView) {
            super(itemView);
            report_parient_name=itemView.findViewById(R.id.report_parient_name);
            report_date=itemView.findViewById(R.id.report_date);
            report_hospital=itemView.findViewById(R.id.report_hospital);
        }
        public void bindView(final ReportListDataInfo data, final int pos) {
            report_parient_name.setText(data.userName);
            report_date.setText(data.examinationDate);
            report_hospital.setText("机构：" + data.orgName);
            // Selecting the view is what lets a marquee-style TextView scroll a long organization
            // name.
            report_hospital.setSelected(true);

            if (mOnItemClickLitener != null) {
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Uses the position at click time, so items inserted or removed since
                        // binding do not shift the reported index.
                        int layoutPosition = getLayoutPosition();
                        mOnItemClickLitener.onItemClick(itemView, layoutPosition);
                    }
                });
                itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        int layoutPosition = getLayoutPosition();
                        mOnItemClickLitener.onItemLongClick(itemView, layoutPosition);
                        // Returning true keeps the normal click from firing as well after a long press.
                        return true;
                    }
                });
            }
        }

    }
}
