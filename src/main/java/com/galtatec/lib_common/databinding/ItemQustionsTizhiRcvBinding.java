/*
 * Binds the item_qustions_tizhi_rcv layout, a RelativeLayout root with an index TextView, a title
 * TextView and a nested RecyclerView. Both inflate overloads inflate it and pass the root to bind.
 * bind resolves rcv_choose_answer, tv_index and tv_question_title in that order and throws a
 * NullPointerException naming the first missing id. The binding holds only references and leaves
 * the nested list's setup to its users.
 */
package com.galtatec.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.R;

public final class ItemQustionsTizhiRcvBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The nested RecyclerView gets no adapter or layout manager here; it shows nothing until callers
   * supply both.
   */
  @NonNull
  public final RecyclerView rcvChooseAnswer;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvQuestionTitle;

  private ItemQustionsTizhiRcvBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rcvChooseAnswer, @NonNull TextView tvIndex,
      @NonNull TextView tvQuestionTitle) {
    this.rootView = rootView;
    this.rcvChooseAnswer = rcvChooseAnswer;
    this.tvIndex = tvIndex;
    this.tvQuestionTitle = tvQuestionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQustionsTizhiRcvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQustionsTizhiRcvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent gives only layout params; the row is attached via addView below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_qustions_tizhi_rcv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQustionsTizhiRcvBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.rcv_choose_answer;
      RecyclerView rcvChooseAnswer = rootView.findViewById(id);
      if (rcvChooseAnswer == null) {
        break missingId;
      }

      id = R.id.tv_index;
      TextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tv_question_title;
      TextView tvQuestionTitle = rootView.findViewById(id);
      if (tvQuestionTitle == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type throws ClassCastException.
      return new ItemQustionsTizhiRcvBinding((RelativeLayout) rootView, rcvChooseAnswer, tvIndex,
          tvQuestionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
