/*
 * Binds the activity_health_report_v3 layout, whose root must be a LinearLayout, exposing its one
 * included title view as a nested LnTitleViewBinding. Construction goes through inflate or bind,
 * and bind fails with the missing view's resource name if the include is absent.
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

public final class ActivityHealthReportV3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LnTitleViewBinding lnTitleView;

  private ActivityHealthReportV3Binding(@NonNull LinearLayout rootView,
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
  public static ActivityHealthReportV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthReportV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so bind receives the layout root; attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_health_report_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthReportV3Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ln_title_view;
      // Looked up as a plain View because it is handed to the nested binding below rather than
      // used directly.
      View lnTitleView = rootView.findViewById(id);
      if (lnTitleView == null) {
        break missingId;
      }
      // The nested LnTitleViewBinding is built from the found view, so the included layout's own
      // views are reached through lnTitleView.
      LnTitleViewBinding binding_lnTitleView = LnTitleViewBinding.bind(lnTitleView);

      return new ActivityHealthReportV3Binding((LinearLayout) rootView, binding_lnTitleView);
    }
    // Only reached when the include is missing; its id becomes the resource name in the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
