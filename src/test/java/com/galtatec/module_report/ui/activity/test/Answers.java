package com.galtatec.module_report.ui.activity.test;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galtatec.module_report.R;

import java.time.Duration;

import sample.com.wisdomhealth.host.AppHost;

/** Answers one question of the one-question-per-page questionnaires by tapping its option. */
final class Answers {
    private Answers() {
    }

    static void tap(Activity quiz, int option) {
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView options = quiz.findViewById(R.id.rcv_question);
        AppHost.tap(options.findViewHolderForAdapterPosition(option).itemView.findViewById(R.id.btn_answer_btn));
    }

    /**
     * Taps the option for each question in turn, then Finish; moves on with Next, or, where the
     * screen moves on by itself after a tap, waits for it.
     */
    static void answerAll(Activity quiz, int[] options, boolean movesOnItself) {
        TextView index = quiz.findViewById(R.id.tv_question_index);
        for (int i = 0; i < options.length; i++) {
            tap(quiz, options[i]);
            String next = (i + 2) + "/" + options.length;
            if (i == options.length - 1) {
                AppHost.clickText(quiz.getWindow().getDecorView(), "完成");
            } else if (movesOnItself) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
                if (!next.contentEquals(index.getText())) throw new AssertionError("stayed at " + index.getText());
            } else {
                AppHost.clickText(quiz.getWindow().getDecorView(), "下一题");
            }
        }
    }
}
