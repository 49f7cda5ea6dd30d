/*
 * Wraps a layout so callers get direct references to its web view and its title bar instead of
 * repeating lookups. Both inflate overloads end in bind, which finds each required child by id and
 * wraps the title bar in LnTitleViewBinding. If a child is missing, bind throws
 * NullPointerException naming the first id it could not find.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.galtatec.lib_common.databinding.LnTitleViewBinding;
import com.galtatec.module_report.R;

public final class ActivityTizhiTestAdviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BridgeWebView jsbridgewebview;

  @NonNull
  public final LnTitleViewBinding lnTitleView;

  /**
   * Private, so instances come only from bind, which has already checked that each view exists.
   */
  private ActivityTizhiTestAdviceBinding(@NonNull LinearLayout rootView,
      @NonNull BridgeWebView jsbridgewebview, @NonNull LnTitleViewBinding lnTitleView) {
    this.rootView = rootView;
    this.jsbridgewebview = jsbridgewebview;
    this.lnTitleView = lnTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTizhiTestAdviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTizhiTestAdviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, yet it still receives parent so the root's layout
    // params suit it; attaching happens below only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_tizhi_test_advice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTizhiTestAdviceBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.jsbridgewebview;
      // findViewById searches rootView and all its descendants; the cast throws ClassCastException
      // if the view with this id is not a BridgeWebView.
      BridgeWebView jsbridgewebview = (BridgeWebView) rootView.findViewById(id);
      if (jsbridgewebview == null) {
        break missingId;
      }

      id = R.id.ln_title_view;
      View lnTitleView = rootView.findViewById(id);
      if (lnTitleView == null) {
        break missingId;
      }
      LnTitleViewBinding binding_lnTitleView = LnTitleViewBinding.bind(lnTitleView);

      return new ActivityTizhiTestAdviceBinding((LinearLayout) rootView, jsbridgewebview,
          binding_lnTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
