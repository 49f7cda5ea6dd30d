/*
 * Binds the item_radiobutton_answer_hor layout, whose single root view is a Button. Instead of
 * searching children, bind casts the root and returns a binding in which getRoot and btnAnswerBtn
 * refer to the same Button.
 */
package com.galtatec.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.R;

import java.util.Objects;

public final class ItemRadiobuttonAnswerHorBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button btnAnswerBtn;

  private ItemRadiobuttonAnswerHorBinding(@NonNull Button rootView,
      @NonNull Button btnAnswerBtn) {
    this.rootView = rootView;
    this.btnAnswerBtn = btnAnswerBtn;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadiobuttonAnswerHorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadiobuttonAnswerHorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same inflate-then-bind path as the other bindings; parent only supplies layout params and
    // must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_radiobutton_answer_hor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadiobuttonAnswerHorBinding bind(@NonNull View rootView) {
    Objects.requireNonNull(rootView, "rootView");

    // Casting the root rather than calling findViewById means no missing-view error exists here; a
    // non-Button root fails with ClassCastException.
    Button btnAnswerBtn = (Button) rootView;

    return new ItemRadiobuttonAnswerHorBinding((Button) rootView, btnAnswerBtn);
  }
}
