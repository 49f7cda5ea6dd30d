/*
 * Gives typed access to the single text view in the item_select_report layout, whose root is a
 * LinearLayout. inflate builds the tree, optionally adds it to a parent, and calls bind, which
 * needs only the tv_org_name child.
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

public final class ItemSelectReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrgName;

  private ItemSelectReportBinding(@NonNull LinearLayout rootView, @NonNull TextView tvOrgName) {
    this.rootView = rootView;
    this.tvOrgName = tvOrgName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; it is added to below only when attachToParent is
    // true, and then it must be non-null.
    View root = inflater.inflate(R.layout.item_select_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectReportBinding bind(@NonNull View rootView) {
    // With one lookup there is no labeled block; a missing child throws straight away with its
    // resource name, and a view of another class under this id throws ClassCastException instead.
    int id = R.id.tv_org_name;
    TextView tvOrgName = rootView.findViewById(id);
    if (tvOrgName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(
              id)));
    }

    // The root is cast only after the child is found, so a root that is not a LinearLayout throws
    // ClassCastException here.
    return new ItemSelectReportBinding((LinearLayout) rootView, tvOrgName);
  }
}
