/*
 * Binds the item_radiobutton_answer layout, whose root is itself a Button with no child views.
 * bind does no id lookups: it casts the root to Button and stores it both as the root and as
 * btnAnswerBtn, so the two fields name one object.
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

public final class ItemRadiobuttonAnswerBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button btnAnswerBtn;

  private ItemRadiobuttonAnswerBinding(@NonNull Button rootView, @NonNull Button btnAnswerBtn) {
    this.rootView = rootView;
    this.btnAnswerBtn = btnAnswerBtn;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRadiobuttonAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRadiobuttonAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_radiobutton_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRadiobuttonAnswerBinding bind(@NonNull View rootView) {
    // Fails fast with a message naming rootView, since there is no lookup to report a missing id.
    Objects.requireNonNull(rootView, "rootView");

    // The layout root must be a Button; any other view type throws ClassCastException here.
    Button btnAnswerBtn = (Button) rootView;

    return new ItemRadiobuttonAnswerBinding((Button) rootView, btnAnswerBtn);
  }
}
