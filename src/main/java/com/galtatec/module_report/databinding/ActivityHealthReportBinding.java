/*
 * Binds the activity_health_report layout, whose root must be a LinearLayout, to final fields for
 * its back image, two containers and five text views. Every entry point ends in bind. bind looks
 * up the eight views by id in a fixed order and returns a binding only if all are present. If one
 * is missing, bind throws an exception naming the first id that could not be found.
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

import com.galtatec.module_report.R;

public final class ActivityHealthReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout contentFragment;

  @NonNull
  public final LinearLayout nav;

  @NonNull
  public final TextView reportAddr;

  @NonNull
  public final TextView reportDate;

  @NonNull
  public final TextView reportUser;

  @NonNull
  public final TextView tvAdvice;

  @NonNull
  public final TextView tvReport;

  private ActivityHealthReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout contentFragment, @NonNull LinearLayout nav,
      @NonNull TextView reportAddr, @NonNull TextView reportDate, @NonNull TextView reportUser,
      @NonNull TextView tvAdvice, @NonNull TextView tvReport) {
    this.rootView = rootView;
    this.back = back;
    this.contentFragment = contentFragment;
    this.nav = nav;
    this.reportAddr = reportAddr;
    this.reportDate = reportDate;
    this.reportUser = reportUser;
    this.tvAdvice = tvAdvice;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with attachToRoot false so it returns the layout's root for bind; when
    // attachToParent is true the root is added afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_health_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthReportBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so a break carries out the id of the first view that
    // was not found; later views are never looked up.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.content_fragment;
      LinearLayout contentFragment = rootView.findViewById(id);
      if (contentFragment == null) {
        break missingId;
      }

      id = R.id.nav;
      LinearLayout nav = rootView.findViewById(id);
      if (nav == null) {
        break missingId;
      }

      id = R.id.reportAddr;
      TextView reportAddr = rootView.findViewById(id);
      if (reportAddr == null) {
        break missingId;
      }

      id = R.id.reportDate;
      TextView reportDate = rootView.findViewById(id);
      if (reportDate == null) {
        break missingId;
      }

      id = R.id.reportUser;
      TextView reportUser = rootView.findViewById(id);
      if (reportUser == null) {
        break missingId;
      }

      id = R.id.tv_advice;
      TextView tvAdvice = rootView.findViewById(id);
      if (tvAdvice == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = rootView.findViewById(id);
      if (tvReport == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityHealthReportBinding((LinearLayout) rootView, back, contentFragment, nav,
          reportAddr, reportDate, reportUser, tvAdvice, tvReport);
    }
    // Only reached through a break. The id becomes its full resource name for the exception
    // message, so the failure shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
