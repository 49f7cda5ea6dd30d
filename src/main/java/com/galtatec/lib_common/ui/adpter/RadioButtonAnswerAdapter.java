/*
 * Shows a list of answers as buttons and makes them a single choice, styling each button by its
 * item's chosen flag. A tap on an answer that is not yet chosen clears the flag on every item,
 * sets it on the tapped one and redraws all rows. The listener hears about every tap, whether or
 * not the choice changed. The adapter reads and writes the same list object it was given, so the
 * caller sees the chosen flags change in place.
 */
package com.galtatec.lib_common.ui.adpter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.DataModel.testting.TesttingAnswer;
import com.galtatec.lib_common.listener.RCVchlickListener;
import com.galtatec.lib_common.R;

import java.util.ArrayList;

public class RadioButtonAnswerAdapter extends RecyclerView.Adapter<RadioButtonAnswerAdapter.ViewHolder> {
    Context context;
    /**
     * Shared with the caller and changed on click; its size is the row count.
     */
    ArrayList<TesttingAnswer> list;
    RCVchlickListener listener;

    public RadioButtonAnswerAdapter(Context context, ArrayList<TesttingAnswer> list, RCVchlickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int itemType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_radiobutton_answer,parent,false);
        return new RadioButtonAnswerAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        holder.answerBtn.setText(list.get(position).getAnswer());
        // Both branches set the background and the text color because holders are reused; if one
        // branch skipped either, a recycled row could keep the last item's style.
        if (list.get(position).isChoose()){
            holder.answerBtn.setBackground(context.getResources().getDrawable(R.drawable.cor_main_violet_solid_small));
            holder.answerBtn.setTextColor(context.getResources().getColor(R.color.white));
        }else {
            holder.answerBtn.setBackground(context.getResources().getDrawable(R.drawable.cor_gray_stroke_small));
            holder.answerBtn.setTextColor(context.getResources().getColor(R.color.mainMusicColor));
        }
        holder.answerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A second tap on the chosen answer skips the reset and redraw. Example with three
                // answers, index 0 chosen, tap on index 2: all three flags go false, index 2 goes
                // true, then every row rebinds.
                if (!list.get(position).isChoose()) {
                    for (int i = 0;i < list.size();i ++){
                        list.get(i).setChoose(false);
                    }
                    list.get(position).setChoose(true);
                    // The full refresh also rebinds every row, which gives each button a new
                    // handler holding its current position.
                    notifyDataSetChanged();
                }
                // The listener may be null, in which case a tap only updates the selection.
                if (listener != null){
                    listener.onItemClickListener();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder{
        Button answerBtn;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            answerBtn = itemView.findViewById(R.id.btn_answer_btn);
        }
    }
}
