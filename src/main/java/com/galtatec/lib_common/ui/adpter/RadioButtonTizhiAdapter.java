package com.galtatec.lib_common.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.DataModel.testting.TesttingXinliQuestion;
import com.galtatec.lib_common.databinding.ItemQustionsTizhiRcvBinding;

import java.util.ArrayList;

/**
 * Constitution questionnaire (short version): every question with its number and title, and its
 * answers as a vertical single-choice button list. Choices are written into the questions' own
 * answer lists, which the activity scores afterwards.
 */
public class RadioButtonTizhiAdapter extends RecyclerView.Adapter<RadioButtonTizhiAdapter.ViewHolder> {

    ArrayList<TesttingXinliQuestion> list;
    Context context;

    public RadioButtonTizhiAdapter(ArrayList<TesttingXinliQuestion> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemQustionsTizhiRcvBinding itemBinding = ItemQustionsTizhiRcvBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TesttingXinliQuestion question = list.get(position);
        holder.itemBinding.tvIndex.setText((position + 1) + ".");
        holder.itemBinding.tvQuestionTitle.setText(question.getQuestion());

        // A new answer adapter per bind, so a recycled row never shows another question's answers.
        // No listener: a tap only moves the choice.
        holder.itemBinding.rcvChooseAnswer.setLayoutManager(new LinearLayoutManager(context));
        holder.itemBinding.rcvChooseAnswer.setNestedScrollingEnabled(false);
        holder.itemBinding.rcvChooseAnswer.setAdapter(new RadioButtonAnswerAdapter(context, question.getArrayList(), null));
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemQustionsTizhiRcvBinding itemBinding;

        public ViewHolder(@NonNull ItemQustionsTizhiRcvBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }
    }
}
