/*
 * Holds typed references to the views of the activity_test_self_jingshen layout: a LinearLayout
 * root, three buttons, a question RecyclerView, four question text views and an included title bar
 * wrapped in its own LnTitleViewBinding. Both inflate methods end in bind, which can also be
 * called on a root inflated elsewhere and resolves each view once. An instance exists only when
 * all nine child views are found; otherwise bind throws before construction.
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

public final class ActivityTestSelfJingshenBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; its LinearLayout type is fixed by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnBackOff;

  @NonNull
  public final Button btnFinishQuestion;

  @NonNull
  public final Button btnNextQuestion;

  /**
   * Nested binding for the included title layout; its inner views are reached through this object,
   * not through fields here.
   */
  @NonNull
  public final LnTitleViewBinding lnTitleView;

  @NonNull
  public final RecyclerView rcvQuestion;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionIndex;

  @NonNull
  public final TextView tvQuestionNumber;

  @NonNull
  public final TextView tvQuestionTime;

  private ActivityTestSelfJingshenBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnBackOff, @NonNull Button btnFinishQuestion,
      @NonNull Button btnNextQuestion, @NonNull LnTitleViewBinding lnTitleView,
      @NonNull RecyclerView rcvQuestion, @NonNull TextView tvQuestion,
      @NonNull TextView tvQuestionIndex, @NonNull TextView tvQuestionNumber,
      @NonNull TextView tvQuestionTime) {
    this.rootView = rootView;
    this.btnBackOff = btnBackOff;
    this.btnFinishQuestion = btnFinishQuestion;
    this.btnNextQuestion = btnNextQuestion;
    this.lnTitleView = lnTitleView;
    this.rcvQuestion = rcvQuestion;
    this.tvQuestion = tvQuestion;
    this.tvQuestionIndex = tvQuestionIndex;
    this.tvQuestionNumber = tvQuestionNumber;
    this.tvQuestionTime = tvQuestionTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestSelfJingshenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestSelfJingshenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true: parent only supplies layout
    // parameters, the explicit addView below does the attaching, and the returned root is the
    // layout itself rather than parent.
    View root = inflater.inflate(R.layout.activity_test_self_jingshen, parent, false);
    // A true flag requires a non-null parent, since addView is called on it unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestSelfJingshenBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the failing ID; if
    // btn_next_question is absent, lookups stop there and the message names it rather than a later
    // ID such as rcv_question.
    int id;
    missingId: {
      id = R.id.btn_back_off;
      Button btnBackOff = rootView.findViewById(id);
      if (btnBackOff == null) {
        break missingId;
      }

      id = R.id.btn_finish_question;
      Button btnFinishQuestion = rootView.findViewById(id);
      if (btnFinishQuestion == null) {
        break missingId;
      }

      id = R.id.btn_next_question;
      Button btnNextQuestion = rootView.findViewById(id);
      if (btnNextQuestion == null) {
        break missingId;
      }

      id = R.id.ln_title_view;
      View lnTitleView = rootView.findViewById(id);
      if (lnTitleView == null) {
        break missingId;
      }
      // The included view is null-checked before LnTitleViewBinding.bind builds the nested binding
      // from it.
      LnTitleViewBinding binding_lnTitleView = LnTitleViewBinding.bind(lnTitleView);

      id = R.id.rcv_question;
      RecyclerView rcvQuestion = rootView.findViewById(id);
      if (rcvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question_index;
      TextView tvQuestionIndex = rootView.findViewById(id);
      if (tvQuestionIndex == null) {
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

      // Assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTestSelfJingshenBinding((LinearLayout) rootView, btnBackOff,
          btnFinishQuestion, btnNextQuestion, binding_lnTitleView, rcvQuestion, tvQuestion,
          tvQuestionIndex, tvQuestionNumber, tvQuestionTime);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
