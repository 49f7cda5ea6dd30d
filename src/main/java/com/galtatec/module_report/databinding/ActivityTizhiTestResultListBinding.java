/*
 * Binds a layout whose only required child is the shared title bar. inflate builds the view tree
 * and hands it to bind, which looks up the title view, wraps it in LnTitleViewBinding and returns
 * a binding rooted at a LinearLayout.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.databinding.LnTitleViewBinding;
import com.galtatec.module_report.R;

public final class ActivityTizhiTestResultListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LnTitleViewBinding lnTitleView;

  private ActivityTizhiTestResultListBinding(@NonNull LinearLayout rootView,
      @NonNull LnTitleViewBinding lnTitleView) {
    this.rootView = rootView;
    this.lnTitleView = lnTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTizhiTestResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTizhiTestResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root is added at most once, by the
    // addView below; otherwise addView would fail on a view that already has a parent.
    View root = inflater.inflate(R.layout.activity_tizhi_test_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTizhiTestResultListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.ln_title_view;
      View lnTitleView = rootView.findViewById(id);
      if (lnTitleView == null) {
        break missingId;
      }
      LnTitleViewBinding binding_lnTitleView = LnTitleViewBinding.bind(lnTitleView);

      // The cast assumes the layout's root is a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ActivityTizhiTestResultListBinding((LinearLayout) rootView,
          binding_lnTitleView);
    }
    // Reached only by a break, with id still set to the lookup that failed, here necessarily
    // R.id.ln_title_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
