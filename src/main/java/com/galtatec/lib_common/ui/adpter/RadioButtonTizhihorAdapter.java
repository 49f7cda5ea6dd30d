/*
 * Each question row gets a fresh AnswerHorAdapter over that question's own answer list, laid on a
 * grid whose span is the answer count. Choices are written straight into the TesttingAnswer
 * objects, so the chosen state lives in the question data rather than in any adapter, and it
 * survives row recycling and rebinding. Both adapters keep the list references they were given, so
 * the owner of the question list sees every choice without any callback.
 */
package com.galtatec.lib_common.ui.adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.lib_common.DataModel.testting.TesttingAnswer;
import com.galtatec.lib_common.DataModel.testting.TesttingXinliQuestion;
import com.galtatec.lib_common.R;
import com.galtatec.lib_common.databinding.ItemQustionsTizhiRcvBinding;
import com.galtatec.lib_common.databinding.ItemRadiobuttonAnswerHorBinding;

import java.util.ArrayList;

/**
 * Constitution questionnaire (full version): every question with its number and title, and its
 * answers side by side in one row, one column per answer. Choices are written into the questions'
 * own answer lists, which the activity scores afterwards.
 */
public class RadioButtonTizhihorAdapter extends RecyclerView.Adapter<RadioButtonTizhihorAdapter.ViewHolder> {

    /**
     * Questions in display order; the shown number is position + 1, so the first row reads "1.". A
     * null list shows no rows.
     */
    ArrayList<TesttingXinliQuestion> list;
    Context context;

    public RadioButtonTizhihorAdapter(ArrayList<TesttingXinliQuestion> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToParent false because RecyclerView adds the row view itself.
        ItemQustionsTizhiRcvBinding itemBinding = ItemQustionsTizhiRcvBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        TesttingXinliQuestion question = list.get(position);
        holder.itemBinding.tvIndex.setText((position + 1) + ".");
        holder.itemBinding.tvQuestionTitle.setText(question.getQuestion());

        // May be null or empty; the span then falls back to 1 and the inner adapter reports 0
        // items, so the row shows no buttons. Example: 5 answers give 5 spans, each answer taking
        // one.
        ArrayList<TesttingAnswer> answers = question.getArrayList();
        // One grid column per answer puts all answers on a single row of equal width.
        int spanCount = answers == null || answers.isEmpty() ? 1 : answers.size();
        // A new layout manager on every bind, because a recycled row may have held a question with
        // a different number of answers and so a different span.
        holder.itemBinding.rcvChooseAnswer.setLayoutManager(new GridLayoutManager(context, spanCount));
        // The answer grid does not scroll on its own, so drags go to the outer question list.
        holder.itemBinding.rcvChooseAnswer.setNestedScrollingEnabled(false);
        // The same list object is passed on, so a tap changes the question's own answers.
        holder.itemBinding.rcvChooseAnswer.setAdapter(new AnswerHorAdapter(context, answers));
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

    /**
     * Single-choice answer buttons of one question, laid out in a row. A tap on an unchosen answer
     * clears the others and chooses it.
     */
    static class AnswerHorAdapter extends RecyclerView.Adapter<AnswerHorAdapter.AnswerViewHolder> {
        Context context;
        /**
         * Shared with the question; the single-choice rule is kept by clearing every entry before
         * setting one.
         */
        ArrayList<TesttingAnswer> answers;

        AnswerHorAdapter(Context context, ArrayList<TesttingAnswer> answers) {
            this.context = context;
            this.answers = answers;
        }

        @NonNull
        @Override
        public AnswerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemRadiobuttonAnswerHorBinding itemBinding = ItemRadiobuttonAnswerHorBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new AnswerViewHolder(itemBinding);
        }

        @Override
        public void onBindViewHolder(@NonNull AnswerViewHolder holder, int position) {
            TesttingAnswer answer = answers.get(position);
            holder.itemBinding.btnAnswerBtn.setText(answer.getAnswer());
            // Both branches set background and text colour, so a recycled button never keeps the
            // look of the answer it showed before.
            if (answer.isChoose()) {
                holder.itemBinding.btnAnswerBtn.setBackground(context.getResources().getDrawable(R.drawable.cor_main_violet_solid_small));
                holder.itemBinding.btnAnswerBtn.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                holder.itemBinding.btnAnswerBtn.setBackground(context.getResources().getDrawable(R.drawable.cor_gray_stroke_small));
                holder.itemBinding.btnAnswerBtn.setTextColor(context.getResources().getColor(R.color.mainMusicColor));
            }
            // Replaces the listener from any earlier bind of this holder.
            holder.itemBinding.btnAnswerBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Read at tap time rather than captured at bind, because the bound position
                    // can go stale; NO_POSITION means the holder is being removed.
                    int pos = holder.getAdapterPosition();
                    // Tapping the chosen answer does nothing, so an answer cannot be unchosen and
                    // no redraw is needed.
                    if (pos == RecyclerView.NO_POSITION || answers.get(pos).isChoose()) {
                        return;
                    }
                    // Example: answers A, B, C with B chosen; tapping C sets all three false, then
                    // C true, leaving exactly one chosen.
                    for (TesttingAnswer item : answers) {
                        item.setChoose(false);
                    }
                    answers.get(pos).setChoose(true);
                    // The whole list is redrawn because the old choice may be any row, and
                    // onBindViewHolder restyles every button from its flag.
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            // Null answers give no buttons.
            return answers == null ? 0 : answers.size();
        }

        static class AnswerViewHolder extends RecyclerView.ViewHolder {
            ItemRadiobuttonAnswerHorBinding itemBinding;

            AnswerViewHolder(@NonNull ItemRadiobuttonAnswerHorBinding itemBinding) {
                super(itemBinding.getRoot());
                this.itemBinding = itemBinding;
            }
        }
    }
}
