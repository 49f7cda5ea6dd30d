/*
 * Binds the activity_health_report_v2 layout, with a LinearLayout root, to final fields for five
 * child views: an image, a container, a relative layout and two text views. A binding comes from
 * inflate, which inflates and then binds, or from bind on a root the caller already has. bind
 * finds each view by id in order and either returns a complete binding or throws for the first
 * absent id.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

public final class ActivityHealthReportV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout contentLn;

  @NonNull
  public final TextView healthAdviceBtn;

  @NonNull
  public final RelativeLayout topll;

  @NonNull
  public final TextView userReportBtn;

  private ActivityHealthReportV2Binding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout contentLn, @NonNull TextView healthAdviceBtn,
      @NonNull RelativeLayout topll, @NonNull TextView userReportBtn) {
    this.rootView = rootView;
    this.back = back;
    this.contentLn = contentLn;
    this.healthAdviceBtn = healthAdviceBtn;
    this.topll = topll;
    this.userReportBtn = userReportBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthReportV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthReportV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the layout root rather than the parent;
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_health_report_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthReportV2Binding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first null view, and since id is assigned before each lookup it then
    // holds that view's id for the message below.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.content_ln;
      LinearLayout contentLn = rootView.findViewById(id);
      if (contentLn == null) {
        break missingId;
      }

      id = R.id.health_advice_btn;
      TextView healthAdviceBtn = rootView.findViewById(id);
      if (healthAdviceBtn == null) {
        break missingId;
      }

      id = R.id.topll;
      RelativeLayout topll = rootView.findViewById(id);
      if (topll == null) {
        break missingId;
      }

      id = R.id.user_report_btn;
      TextView userReportBtn = rootView.findViewById(id);
      if (userReportBtn == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws ClassCastException.
      return new ActivityHealthReportV2Binding((LinearLayout) rootView, back, contentLn,
          healthAdviceBtn, topll, userReportBtn);
    }
    // getResourceName resolves the failing id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
