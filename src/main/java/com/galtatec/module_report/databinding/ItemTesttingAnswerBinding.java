/*
 * Gives typed access to the item_testting_answer layout, whose root is a single Button. inflate
 * builds it, optionally adds it to a parent, and calls bind, which looks up no children: both
 * getRoot and btnAnswerBtn return that same Button.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

public final class ItemTesttingAnswerBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  /**
   * The same object as rootView, since bind passes rootView in for both.
   */
  @NonNull
  public final Button btnAnswerBtn;

  private ItemTesttingAnswerBinding(@NonNull Button rootView, @NonNull Button btnAnswerBtn) {
    this.rootView = rootView;
    this.btnAnswerBtn = btnAnswerBtn;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTesttingAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTesttingAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only supplies layout params; it is added to below only when attachToParent
    // is true, and then it must be non-null.
    View root = inflater.inflate(R.layout.item_testting_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTesttingAnswerBinding bind(@NonNull View rootView) {
    // bind does no child lookup, so a null rootView is the only failure it reports by name; the
    // exception message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a Button throws ClassCastException here.
    Button btnAnswerBtn = (Button) rootView;

    return new ItemTesttingAnswerBinding((Button) rootView, btnAnswerBtn);
  }
}
