/*
 * Wraps an inflated fragment_repor_detail layout whose root must be a FrameLayout, exposing its
 * one required RecyclerView as RVReportDetail. inflate and bind work as in the other bindings of
 * this package: inflate never attaches through the inflater, and bind throws if the view is
 * missing.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

public final class FragmentReporDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView RVReportDetail;

  private FragmentReporDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView RVReportDetail) {
    this.rootView = rootView;
    this.RVReportDetail = RVReportDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReporDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReporDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root, not parent, because attachToRoot is false; attaching, when asked,
    // happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_repor_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReporDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.RV_report_detail;
      RecyclerView RVReportDetail = rootView.findViewById(id);
      if (RVReportDetail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout, even when the
      // RecyclerView was found.
      return new FragmentReporDetailBinding((FrameLayout) rootView, RVReportDetail);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
