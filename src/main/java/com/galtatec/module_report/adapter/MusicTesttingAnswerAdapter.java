package com.galtatec.module_report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.DataModel.testting.TesttingAnswer;
import com.galtatec.module_report.R;
import com.galtatec.module_report.databinding.ItemTesttingAnswerBinding;

import java.util.ArrayList;

/**
 * Multiple-choice grid of answer buttons for the 养生 checklist. A tap toggles the answer in the
 * caller's list, so the activity reads the chosen flags straight from it. "全都没有" excludes the
 * other answers: choosing it clears them, and choosing any other answer clears it.
 */
public class MusicTesttingAnswerAdapter extends RecyclerView.Adapter<MusicTesttingAnswerAdapter.ViewHolder> {

    /**
     * The answer that stands for "none of these".
     */
    public static final String NONE_ANSWER = "全都没有";

    Context context;
    ArrayList<TesttingAnswer> list;

    public MusicTesttingAnswerAdapter(Context context, ArrayList<TesttingAnswer> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTesttingAnswerBinding binding = ItemTesttingAnswerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TesttingAnswer answer = list.get(position);
        holder.binding.btnAnswerBtn.setText(answer.getAnswer());
        // Both states set background and text colour, so a recycled button never keeps the
        // previous row's look.
        if (answer.isChoose()) {
            holder.binding.btnAnswerBtn.setBackground(context.getResources().getDrawable(R.drawable.cor_main_violet_solid_small));
            holder.binding.btnAnswerBtn.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.binding.btnAnswerBtn.setBackground(context.getResources().getDrawable(R.drawable.cor_gray_stroke_small));
            holder.binding.btnAnswerBtn.setTextColor(context.getResources().getColor(R.color.mainMusicColor));
        }
        holder.binding.btnAnswerBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getLayoutPosition();
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                toggle(pos);
                // Every row is rebound, because choosing may clear rows anywhere in the grid.
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Flips the answer at position and keeps "全都没有" exclusive of the others.
     */
    public void toggle(int position) {
        TesttingAnswer answer = list.get(position);
        boolean choose = !answer.isChoose();
        answer.setChoose(choose);
        if (!choose) {
            return;
        }
        boolean isNone = NONE_ANSWER.equals(answer.getAnswer());
        for (TesttingAnswer other : list) {
            if (other == answer) {
                continue;
            }
            // Choosing "none" clears every other answer; choosing another answer clears "none".
            if (isNone || NONE_ANSWER.equals(other.getAnswer())) {
                other.setChoose(false);
            }
        }
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        ItemTesttingAnswerBinding binding;

        public ViewHolder(ItemTesttingAnswerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
