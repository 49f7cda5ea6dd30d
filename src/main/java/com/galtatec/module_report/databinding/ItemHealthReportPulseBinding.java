/*
 * Binds the item_health_report_pulse layout, whose root is a NestedScrollView, to a RecyclerView
 * and two TextViews. inflate creates the tree and defers to bind, which finds the three children
 * by id in a fixed order and throws on the first one that is missing. getRoot returns the scroll
 * view, typed as such, so it can be placed in a container.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

public final class ItemHealthReportPulseBinding implements ViewBinding {
  /**
   * Kept as a NestedScrollView so getRoot returns that type. The cast in bind fails with
   * ClassCastException if the layout's root is anything else.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final RecyclerView RVPulseDatas;

  @NonNull
  public final TextView zhenduantishi;

  @NonNull
  public final TextView zonghezhenduan;

  private ItemHealthReportPulseBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView RVPulseDatas, @NonNull TextView zhenduantishi,
      @NonNull TextView zonghezhenduan) {
    this.rootView = rootView;
    this.RVPulseDatas = RVPulseDatas;
    this.zhenduantishi = zhenduantishi;
    this.zonghezhenduan = zonghezhenduan;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthReportPulseBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates detached, so the returned root has no parent and its layout parameters are not
    // resolved against one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthReportPulseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_health_report_pulse, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthReportPulseBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported by name.
    int id;
    missingId: {
      // The resource is named RV_pulseDatas while the field is RVPulseDatas; a failure message
      // uses the resource name.
      id = R.id.RV_pulseDatas;
      RecyclerView RVPulseDatas = rootView.findViewById(id);
      if (RVPulseDatas == null) {
        break missingId;
      }

      id = R.id.zhenduantishi;
      TextView zhenduantishi = rootView.findViewById(id);
      if (zhenduantishi == null) {
        break missingId;
      }

      id = R.id.zonghezhenduan;
      TextView zonghezhenduan = rootView.findViewById(id);
      if (zonghezhenduan == null) {
        break missingId;
      }

      return new ItemHealthReportPulseBinding((NestedScrollView) rootView, RVPulseDatas,
          zhenduantishi, zonghezhenduan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
