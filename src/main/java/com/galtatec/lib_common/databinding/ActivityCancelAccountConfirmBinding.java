/*
 * Holds typed references to the two required parts of the activity_cancel_account_confirm layout:
 * the confirm button and the included title, wrapped as an LnTitleViewBinding. Inflation is
 * detached, with an optional addView, and then bind. bind returns an instance only when both ids
 * resolve and throws NullPointerException naming the first one that does not.
 */
package com.galtatec.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.R;

public final class ActivityCancelAccountConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button cancelConfirmBtn;

  @NonNull
  public final LnTitleViewBinding lnTitleView;

  private ActivityCancelAccountConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull Button cancelConfirmBtn, @NonNull LnTitleViewBinding lnTitleView) {
    this.rootView = rootView;
    this.cancelConfirmBtn = cancelConfirmBtn;
    this.lnTitleView = lnTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelAccountConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelAccountConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false keeps the return value as the layout root that bind expects. Adding to
    // the parent is done separately just below, and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_cancel_account_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCancelAccountConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // cancel_confirm_btn is checked before ln_title_view. If both are absent, only
    // cancel_confirm_btn is reported.
    missingId: {
      id = R.id.cancel_confirm_btn;
      Button cancelConfirmBtn = rootView.findViewById(id);
      if (cancelConfirmBtn == null) {
        break missingId;
      }

      id = R.id.ln_title_view;
      View lnTitleView = rootView.findViewById(id);
      if (lnTitleView == null) {
        break missingId;
      }
      // Failures inside the nested bind propagate uncaught and do not go through the message
      // below.
      LnTitleViewBinding binding_lnTitleView = LnTitleViewBinding.bind(lnTitleView);

      // The root must be a RelativeLayout, otherwise the cast throws ClassCastException.
      return new ActivityCancelAccountConfirmBinding((RelativeLayout) rootView, cancelConfirmBtn,
          binding_lnTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
