/*
 * Gives typed access to the item_tongue_analysis row. inflate creates it, bind finds its two text
 * views, and the private constructor keeps them with the LinearLayout root. The root is reachable
 * only through getRoot, not through a public field.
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

public final class ItemTongueAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTongueAnalysis;

  @NonNull
  public final TextView tvTongueName;

  private ItemTongueAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTongueAnalysis, @NonNull TextView tvTongueName) {
    this.rootView = rootView;
    this.tvTongueAnalysis = tvTongueAnalysis;
    this.tvTongueName = tvTongueName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTongueAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTongueAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; adding happens below and needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_tongue_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTongueAnalysisBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // No cast comes before the lookups, so a root of the wrong type is detected only at the cast
      // in the return, after both text views were found.
      id = R.id.tv_tongue_analysis;
      TextView tvTongueAnalysis = rootView.findViewById(id);
      if (tvTongueAnalysis == null) {
        break missingId;
      }

      id = R.id.tv_tongue_name;
      TextView tvTongueName = rootView.findViewById(id);
      if (tvTongueName == null) {
        break missingId;
      }

      return new ItemTongueAnalysisBinding((LinearLayout) rootView, tvTongueAnalysis, tvTongueName);
    }
    // id holds the failed ID; if tv_tongue_analysis is absent, tv_tongue_name is never searched
    // and the message names tv_tongue_analysis.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
