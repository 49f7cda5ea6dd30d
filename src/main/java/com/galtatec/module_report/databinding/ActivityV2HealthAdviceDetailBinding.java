/*
 * Binds a layout whose root is a ConstraintLayout and that exposes no child views, so bind only
 * checks and casts the root, and getRoot hands it back.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

public final class ActivityV2HealthAdviceDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityV2HealthAdviceDetailBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityV2HealthAdviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityV2HealthAdviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With no children to look up, the only other work inflate does is the optional addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_v2_health_advice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityV2HealthAdviceDetailBinding bind(@NonNull View rootView) {
    // An explicit null check is needed because no findViewById call would fail first; the message
    // names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityV2HealthAdviceDetailBinding((ConstraintLayout) rootView);
  }
}
