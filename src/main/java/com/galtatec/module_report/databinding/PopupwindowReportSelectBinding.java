/*
 * Gives typed access to the popupwindow_report_select layout. inflate creates it, bind finds its
 * RecyclerView and text view under the LinearLayout root, and the private constructor keeps them,
 * with the root also exposed as lnRoot. The class only holds references; it sets no adapter or
 * listener itself.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

public final class PopupwindowReportSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final RecyclerView rclSelectItem;

  @NonNull
  public final TextView tvSelectAll;

  private PopupwindowReportSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnRoot, @NonNull RecyclerView rclSelectItem,
      @NonNull TextView tvSelectAll) {
    this.rootView = rootView;
    this.lnRoot = lnRoot;
    this.rclSelectItem = rclSelectItem;
    this.tvSelectAll = tvSelectAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupwindowReportSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupwindowReportSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; the separate add below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popupwindow_report_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupwindowReportSelectBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // A root that is not a LinearLayout throws ClassCastException here; otherwise lnRoot and
      // rootView are the same object.
      LinearLayout lnRoot = (LinearLayout) rootView;

      id = R.id.rcl_select_item;
      RecyclerView rclSelectItem = rootView.findViewById(id);
      if (rclSelectItem == null) {
        break missingId;
      }

      id = R.id.tv_select_all;
      TextView tvSelectAll = rootView.findViewById(id);
      if (tvSelectAll == null) {
        break missingId;
      }

      return new PopupwindowReportSelectBinding((LinearLayout) rootView, lnRoot, rclSelectItem,
          tvSelectAll);
    }
    // id holds the failed ID; if rcl_select_item is missing, tv_select_all is not searched and the
    // message names rcl_select_item.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
