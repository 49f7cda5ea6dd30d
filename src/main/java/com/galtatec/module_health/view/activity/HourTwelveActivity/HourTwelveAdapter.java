/*
 * Binds the day's periods to rows that are either expanded or collapsed, chosen per item by its
 * isOpen value, where 0 means expanded. The constructor expands the current period. Tapping a
 * collapsed row sets every item to collapsed, expands the tapped one and redraws the whole list.
 * Rows alternate sides: odd positions align right with a left margin, even ones align left with a
 * right margin.
 */
package com.galtatec.module_health.view.activity.HourTwelveActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.galtatec.lib_common.DataModel.YangShengInfo.ShiChenYangShengData;
import com.galtatec.module_health.R;
import com.galtatec.module_health.databinding.ItemHourListBinding;

import java.util.ArrayList;
import java.util.Calendar;

public class HourTwelveAdapter extends RecyclerView.Adapter<HourTwelveAdapter.ViewHolder>{
    private ArrayList<ShiChenYangShengData> dataList;
    private Context context;
    /**
     * Index of the current period, 0 to 11, set in the constructor and used to pick the background
     * of collapsed rows as earlier, current or later.
     */
    int time_position=1;     //时辰位置

    public HourTwelveAdapter(Context activity , ArrayList<ShiChenYangShengData> dataList){
        // Only the application context is stored; Glide and the resource lookups below use it.
        context=activity.getApplicationContext();
        this.dataList=dataList;
        time_position=initTimePosition();
        // The list must have more than time_position entries. Only this entry is set to expanded;
        // the others keep whatever isOpen value they came with.
        dataList.get(time_position).setIsOpen(0);
    }

    /**
     * Same mapping as the activity's: for example, 07:xx gives (7+1)%24 = 8, and 8/2 = 4.
     */
    public int initTimePosition(){
        Calendar ca= Calendar.getInstance();//得到一个Calendar的实例
        int hour= ca.get(Calendar.HOUR_OF_DAY);
        hour=(hour+1)%24;
        return Math.round(hour/2);
    }

    @NonNull
    @Override
    public HourTwelveAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemHourListBinding itemBinding=ItemHourListBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull final HourTwelveAdapter.ViewHolder holder, final int position) {

        // Each bind picks the layout from the current data, so a recycled row is fully switched
        // between the two states.
        if (dataList.get(position).getIsOpen()==0) {                    //OPEN展示打开view
            showOpenView(holder,position);
        }
        else {
            showClosedView(holder,position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        if (dataList==null){
            return 0;
        }
        return dataList.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {

        ItemHourListBinding itemBinding;


        public ViewHolder(ItemHourListBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding=itemBinding;
        }
    }

    public void showOpenView(@NonNull final HourTwelveAdapter.ViewHolder viewHolder, final int position) {
        // The expanded view hides the collapsed row and its divider, and the collapsed view does
        // the reverse, so each bind leaves only one of the two visible.
        viewHolder.itemBinding.rlItem.setVisibility(View.GONE);
        viewHolder.itemBinding.vDivideLine1.setVisibility(View.GONE);
        viewHolder.itemBinding.rlShichen.setVisibility(View.VISIBLE);
        // The lower divider shows on every row except the last.
        if(position!=dataList.size()-1){
            viewHolder.itemBinding.vDivideLine2.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.itemBinding.vDivideLine2.setVisibility(View.GONE);
        }
        if (position%2!=0){
            // Both branches clear the opposite alignment rule with addRule(rule, 0) and reset both
            // margins, because a recycled row may still carry the other side's settings.
            RelativeLayout.LayoutParams md=(RelativeLayout.LayoutParams)viewHolder.itemBinding.rlShichen.getLayoutParams();
            md.addRule(RelativeLayout.ALIGN_PARENT_LEFT,0);
            md.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            md.rightMargin=0;
            md.leftMargin=(int)context.getResources().getDimension(R.dimen.dimen_90);
            viewHolder.itemBinding.rlShichen.setLayoutParams(md);
        }
        else {
            RelativeLayout.LayoutParams md=(RelativeLayout.LayoutParams)viewHolder.itemBinding.rlShichen.getLayoutParams();
            md.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,0);
            md.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            md.rightMargin=(int)context.getResources().getDimension(R.dimen.dimen_90);
            md.leftMargin=0;
            viewHolder.itemBinding.rlShichen.setLayoutParams(md);
        }

        //时辰名称
        Glide.with(context).load(dataList.get(position).getShiChenImageID()).into(viewHolder.itemBinding.ivShichen);
        viewHolder.itemBinding.tvSuitable.setText(dataList.get(position).getSuitable());
        viewHolder.itemBinding.tvTaboo.setText(dataList.get(position).getTaboo());

        //时辰时长
        viewHolder.itemBinding.tvQujian.setText(dataList.get(position).getFormatTime());

        //时辰相关msg
        LinearLayoutManager mLayoutManager=new LinearLayoutManager(context);
        viewHolder.itemBinding.rvShichenMsg.setLayoutManager(mLayoutManager);
        viewHolder.itemBinding.rvShichenMsg.setNestedScrollingEnabled(false);

        // Each bind builds a new StringAdapter over this period's messages, with the fresh
        // vertical layout manager set just above.
        StringAdapter mStringAdapter =new StringAdapter(dataList.get(position).getMessage());

        viewHolder.itemBinding.rvShichenMsg.setAdapter(mStringAdapter);
        viewHolder.itemBinding.rvShichenMsg.setItemAnimator(new DefaultItemAnimator());//创建并设置Item默认动画
    }

    public void showClosedView(@NonNull final HourTwelveAdapter.ViewHolder viewHolder, final int position) {

        viewHolder.itemBinding.rlShichen.setVisibility(View.GONE);
        viewHolder.itemBinding.vDivideLine2.setVisibility(View.GONE);
        viewHolder.itemBinding.rlItem.setVisibility(View.VISIBLE);

        // Collapsed rows get one background before the current period, another after it, and a
        // third at it. For example, with time_position 4, rows 0 to 3 share the first, row 4 has
        // the third, and rows 5 onward the second.
        if (time_position>position){
            viewHolder.itemBinding.rlItem.setBackgroundResource(R.drawable.cor_violet_solid_light12);
        }
        else if (time_position<position){
            viewHolder.itemBinding.rlItem.setBackgroundResource(R.drawable.cor_gray_solid_light12);
        }
        else if (time_position==position){
            viewHolder.itemBinding.rlItem.setBackgroundResource(R.drawable.cor_violet_solid_12);
        }
        viewHolder.itemBinding.rlItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing every item first leaves exactly one row expanded after the tap;
                // notifyDataSetChanged then rebinds all rows, so the previously expanded one
                // collapses.
                for (ShiChenYangShengData data :dataList ) {
                    data.setIsOpen(1);
                }
                dataList.get(position).setIsOpen(0);
                notifyDataSetChanged();
            }
        });
        // vDivideLine1 is hidden only on the last row.
        if(position!=dataList.size()-1){
            viewHolder.itemBinding.vDivideLine1.setVisibility(View.VISIBLE);
        }
        else {
            viewHolder.itemBinding.vDivideLine1.setVisibility(View.GONE);
        }

        Glide.with(context).load(dataList.get(position).getShiChenImageID()).into(viewHolder.itemBinding.ivTimeName);
        viewHolder.itemBinding.tvTimeValue.setText(dataList.get(position).getFormatTime());
        // Uses the same side alternation as the expanded view, applied here to rlItem instead of
        // rlShichen.
        if (position%2!=0){
            RelativeLayout.LayoutParams md=(RelativeLayout.LayoutParams)viewHolder.itemBinding.rlItem.getLayoutParams();
            md.addRule(RelativeLayout.ALIGN_PARENT_LEFT,0);
            md.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            md.rightMargin=0;
            md.leftMargin=(int)context.getResources().getDimension(R.dimen.dimen_90);
            viewHolder.itemBinding.rlItem.setLayoutParams(md);

        }
        else {
            RelativeLayout.LayoutParams md=(RelativeLayout.LayoutParams)viewHolder.itemBinding.rlItem.getLayoutParams();
            md.addRule(RelativeLayout.ALIGN_PARENT_RIGHT,0);
            md.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            md.rightMargin=(int)context.getResources().getDimension(R.dimen.dimen_90);
            md.leftMargin=0;
            viewHolder.itemBinding.rlItem.setLayoutParams(md);
        }
    }
}
