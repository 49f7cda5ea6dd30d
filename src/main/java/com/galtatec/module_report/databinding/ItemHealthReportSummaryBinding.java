/*
 * Binds the item_health_report_summary layout, a LinearLayout root with one TextView, into typed
 * fields. inflate creates the tree and passes it to bind. bind finds the TextView by id and
 * returns the binding, or throws a NullPointerException naming the id when the view is absent.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

public final class ItemHealthReportSummaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvSummaryAdvice;

  private ItemHealthReportSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvSummaryAdvice) {
    this.rootView = rootView;
    this.tvSummaryAdvice = tvSummaryAdvice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthReportSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and its layout parameters stay unresolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthReportSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_health_report_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthReportSummaryBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported by name.
    int id;
    missingId: {
      id = R.id.tv_summary_advice;
      TextView tvSummaryAdvice = rootView.findViewById(id);
      if (tvSummaryAdvice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the lookup, so a missing TextView is reported
      // before a wrong root type.
      return new ItemHealthReportSummaryBinding((LinearLayout) rootView, tvSummaryAdvice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
