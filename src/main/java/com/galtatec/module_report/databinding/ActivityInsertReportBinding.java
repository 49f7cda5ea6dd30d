/*
 * Binds the activity_insert_report layout to typed, final fields so callers reach its nine
 * required views without doing their own lookups. Both inflate overloads load the layout and hand
 * its root to bind. bind searches that tree by id and stops at the first view it cannot find;
 * otherwise it builds one holder whose fields all point into the same tree. getRoot returns the
 * LinearLayout that bind received, which is the view to attach when showing the layout.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_base.MyView.AutoHeightViewPager;
import com.galtatec.module_report.R;

public final class ActivityInsertReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView line1;

  @NonNull
  public final TextView line2;

  @NonNull
  public final LinearLayout linearLayout1;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AutoHeightViewPager viewFlipper1;

  /**
   * Private, so bind is the only way to get an instance, and every field is non-null by the time
   * one exists.
   */
  private ActivityInsertReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull TextView line1, @NonNull TextView line2, @NonNull LinearLayout linearLayout1,
      @NonNull LinearLayout linearLayout2, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView tvTitle, @NonNull AutoHeightViewPager viewFlipper1) {
    this.rootView = rootView;
    this.back = back;
    this.line1 = line1;
    this.line2 = line2;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.text1 = text1;
    this.text2 = text2;
    this.tvTitle = tvTitle;
    this.viewFlipper1 = viewFlipper1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsertReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsertReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout parameters suited to it. Attachment is
    // always false here and is done below, so bind receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.activity_insert_report, parent, false);
    // Asking to attach with a null parent throws NullPointerException on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsertReportBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its id below.
    int id;
    // Lookups run in field order, so when several views are absent only the first is reported. For
    // example, if line1 and text2 are both missing, id still holds R.id.line1 when the block
    // exits.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.line1;
      TextView line1 = rootView.findViewById(id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      TextView line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.linearLayout1;
      LinearLayout linearLayout1 = rootView.findViewById(id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = rootView.findViewById(id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = rootView.findViewById(id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = rootView.findViewById(id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewFlipper1;
      AutoHeightViewPager viewFlipper1 = rootView.findViewById(id);
      if (viewFlipper1 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new ActivityInsertReportBinding((LinearLayout) rootView, back, line1, line2,
          linearLayout1, linearLayout2, text1, text2, tvTitle, viewFlipper1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
