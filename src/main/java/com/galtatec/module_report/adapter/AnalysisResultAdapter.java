/*
 * Shows tongue-analysis results as rows of name and analysis text, built from two parallel string
 * lists that the constructor copies. Row i pairs tongue_name[i] with tongue_analysis[i], and the
 * row count follows the name list.
 */
package com.galtatec.module_report.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.module_report.R;

import java.util.ArrayList;

public class AnalysisResultAdapter extends RecyclerView.Adapter<AnalysisResultAdapter.MyHolder>{
    private Context activity;
    private ArrayList<String> tongue_name = new ArrayList<>();
    private ArrayList<String> tongue_analysis = new ArrayList<>();

    /**
     * Copies the contents rather than keeping the caller's lists, so later changes to those lists
     * do not reach the adapter; a null argument makes addAll throw NullPointerException.
     */
    public AnalysisResultAdapter(Context activity, ArrayList<String> tongue_name, ArrayList<String> tongue_analysis) {
        this.activity = activity;
        this.tongue_name.clear();
        this.tongue_analysis.clear();
        this.tongue_name.addAll(tongue_name);
        this.tongue_analysis.addAll(tongue_analysis);
    }

    class MyHolder extends RecyclerView.ViewHolder {
        private TextView tv_tongue_name,tv_tongue_analysis;
        public MyHolder(View itemView) {
            super(itemView);
            tv_tongue_name = (TextView) itemView.findViewById(R.id.tv_tongue_name);
            tv_tongue_analysis = (TextView) itemView.findViewById(R.id.tv_tongue_analysis);
        }
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int ViewType) {
        View v = LayoutInflater.from(activity).inflate(R.layout.item_tongue_analysis, parent, false);
        MyHolder holder = new MyHolder(v);
        Log.d("checkId","onCreateViewHolder");
        return holder;
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, final int position) {
        Log.d("checkId","onBindViewHolder: 验证是否重用了");
        // tongue_analysis needs at least as many entries as tongue_name, or the get below throws
        // IndexOutOfBoundsException for the extra rows.
        holder.tv_tongue_name.setText(tongue_name.get(position));
        // Two leading full-width spaces indent the analysis text.
        holder.tv_tongue_analysis.setText("　　"+tongue_analysis.get(position));
    }


    @Override
    public int getItemCount() {

        return this.tongue_name == null ? 0 : this.tongue_name.size();
    }
    /**
     * 得到指定位置的item数据的ID
     */
    @Override
    public long getItemId(int position) {
        // The row position serves as its id, so ids change whenever rows shift.
        return position;
    }
    /**
     * 得到指定position位置Item的ViewType，用来判断是那一种类型的item
     */
    @Override
    public int getItemViewType(int position) {
        // Each position gets its own view type, so RecyclerView never reuses a holder built for
        // one row at another row.
        return position;
    }
}
