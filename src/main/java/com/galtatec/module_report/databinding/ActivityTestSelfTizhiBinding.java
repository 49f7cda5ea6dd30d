/*
 * Binds the activity_test_self_tizhi layout: a LinearLayout root holding a finish button, a
 * question RecyclerView, two question text views and an included title bar held as a nested
 * LnTitleViewBinding. Callers inflate through either inflate overload or pass an existing root to
 * bind; each path ends in bind, which finds all five child views once and builds the instance only
 * if none is missing.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.databinding.LnTitleViewBinding;
import com.galtatec.module_report.R;

public final class ActivityTestSelfTizhiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFinishQuestion;

  /**
   * Built from the included title view by LnTitleViewBinding.bind, so title widgets are read
   * through it.
   */
  @NonNull
  public final LnTitleViewBinding lnTitleView;

  @NonNull
  public final RecyclerView rcvQuestion;

  @NonNull
  public final TextView tvQuestionNumber;

  @NonNull
  public final TextView tvQuestionTime;

  private ActivityTestSelfTizhiBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFinishQuestion, @NonNull LnTitleViewBinding lnTitleView,
      @NonNull RecyclerView rcvQuestion, @NonNull TextView tvQuestionNumber,
      @NonNull TextView tvQuestionTime) {
    this.rootView = rootView;
    this.btnFinishQuestion = btnFinishQuestion;
    this.lnTitleView = lnTitleView;
    this.rcvQuestion = rcvQuestion;
    this.tvQuestionNumber = tvQuestionNumber;
    this.tvQuestionTime = tvQuestionTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestSelfTizhiBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestSelfTizhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets parent shape the root's layout parameters,
    // while the attach, if wanted, is the separate addView step.
    View root = inflater.inflate(R.layout.activity_test_self_tizhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestSelfTizhiBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before calling findViewById, so a break leaves id naming the first
    // view that was not found.
    missingId: {
      id = R.id.btn_finish_question;
      Button btnFinishQuestion = rootView.findViewById(id);
      if (btnFinishQuestion == null) {
        break missingId;
      }

      id = R.id.ln_title_view;
      View lnTitleView = rootView.findViewById(id);
      if (lnTitleView == null) {
        break missingId;
      }
      LnTitleViewBinding binding_lnTitleView = LnTitleViewBinding.bind(lnTitleView);

      id = R.id.rcv_question;
      RecyclerView rcvQuestion = rootView.findViewById(id);
      if (rcvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question_number;
      TextView tvQuestionNumber = rootView.findViewById(id);
      if (tvQuestionNumber == null) {
        break missingId;
      }

      id = R.id.tv_question_time;
      TextView tvQuestionTime = rootView.findViewById(id);
      if (tvQuestionTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so bind only works on a root of that type.
      return new ActivityTestSelfTizhiBinding((LinearLayout) rootView, btnFinishQuestion,
          binding_lnTitleView, rcvQuestion, tvQuestionNumber, tvQuestionTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception message carries the resolved resource name; when only tv_question_time is
    // absent, it ends in id/tv_question_time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
