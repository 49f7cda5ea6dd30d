/*
 * Binds the activity_testting_xinli layout, a question screen whose LinearLayout root holds
 * back-off, next and finish buttons, a question RecyclerView, four question text views and an
 * included title bar. inflate creates the tree and delegates to bind; bind searches the nine
 * children in a fixed order, wraps the title view in an LnTitleViewBinding, and constructs the
 * binding only once every reference is non-null, throwing otherwise.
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

public final class ActivityTesttingXinliBinding implements ViewBinding {
  /**
   * Returned by getRoot; the view bind was called with, cast to LinearLayout.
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
   * Holds the included title bar as its own binding instead of its individual views.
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

  private ActivityTesttingXinliBinding(@NonNull LinearLayout rootView,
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
  public static ActivityTesttingXinliBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: null parent and false, so nothing is attached and no container supplies
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTesttingXinliBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but attachToRoot false makes inflate return the inflated root instead of
    // parent, which is what bind needs as its argument.
    View root = inflater.inflate(R.layout.activity_testting_xinli, parent, false);
    // When true, parent must not be null, as the call below dereferences it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTesttingXinliBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup; if tv_question is missing, the break leaves id at
    // tv_question and the three text views after it are never searched.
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
      // LnTitleViewBinding.bind runs only after the null check above, on the view found at
      // ln_title_view.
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

      // The root passed to bind must itself be a LinearLayout for this cast to succeed.
      return new ActivityTesttingXinliBinding((LinearLayout) rootView, btnBackOff,
          btnFinishQuestion, btnNextQuestion, binding_lnTitleView, rcvQuestion, tvQuestion,
          tvQuestionIndex, tvQuestionNumber, tvQuestionTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The thrown NullPointerException carries the resource name resolved above, identifying the
    // first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
