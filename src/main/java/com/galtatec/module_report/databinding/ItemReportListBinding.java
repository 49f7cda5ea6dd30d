/*
 * Gives typed access to the views of the item_report_list layout: a RelativeLayout root holding
 * four text views and two image views, all required. inflate builds the tree, optionally adds it
 * to a parent, and passes the root to bind, which finds each child by id and throws with the name
 * of the first one missing.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

/**
 * Built only through bind, because the constructor is private, and its final fields keep the views
 * found at that time.
 */
public final class ItemReportListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView chakan;

  @NonNull
  public final ImageView img12;

  @NonNull
  public final ImageView img21;

  @NonNull
  public final TextView reportDate;

  @NonNull
  public final TextView reportHospital;

  @NonNull
  public final TextView reportParientName;

  /**
   * Stores the references in the order bind passes them, with no checks of its own; a new view
   * needs a parameter here and an argument in bind.
   */
  private ItemReportListBinding(@NonNull RelativeLayout rootView, @NonNull TextView chakan,
      @NonNull ImageView img12, @NonNull ImageView img21, @NonNull TextView reportDate,
      @NonNull TextView reportHospital, @NonNull TextView reportParientName) {
    this.rootView = rootView;
    this.chakan = chakan;
    this.img12 = img12;
    this.img21 = img21;
    this.reportDate = reportDate;
    this.reportHospital = reportHospital;
    this.reportParientName = reportParientName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means layout_ attributes on the root element are not applied; use the
   * three-argument form to keep them.
   */
  @NonNull
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_report_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break skips the return and reaches the throw; for example, if img21 is absent, chakan and
    // img12 are found, id becomes R.id.img21, and the message names img21.
    missingId: {
      id = R.id.chakan;
      TextView chakan = rootView.findViewById(id);
      if (chakan == null) {
        break missingId;
      }

      id = R.id.img12;
      ImageView img12 = rootView.findViewById(id);
      if (img12 == null) {
        break missingId;
      }

      id = R.id.img21;
      ImageView img21 = rootView.findViewById(id);
      if (img21 == null) {
        break missingId;
      }

      id = R.id.report_date;
      TextView reportDate = rootView.findViewById(id);
      if (reportDate == null) {
        break missingId;
      }

      id = R.id.report_hospital;
      TextView reportHospital = rootView.findViewById(id);
      if (reportHospital == null) {
        break missingId;
      }

      id = R.id.report_parient_name;
      TextView reportParientName = rootView.findViewById(id);
      if (reportParientName == null) {
        break missingId;
      }

      // The root is cast only after the six lookups succeed; a root that is not a RelativeLayout
      // throws ClassCastException here.
      return new ItemReportListBinding((RelativeLayout) rootView, chakan, img12, img21, reportDate,
          reportHospital, reportParientName);
    }
    // getResourceName gives the id's package:type/entry name, or throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
