/*
 * Binds the item_health_report_tizhi layout, a NestedScrollView root holding three TextViews, two
 * LinearLayouts, a PercentPieView and a CustomRadarView, into final public fields. Both inflate
 * overloads end in bind, which looks up the seven children by id in a fixed order. Once all are
 * found, it builds the binding through the private constructor. The first missing child stops the
 * lookups and is reported by resource name in a NullPointerException. bind can also be used on a
 * tree inflated elsewhere, as long as that tree's root is a NestedScrollView.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_base.MyView.CustomRadarView;
import com.galtatec.lib_base.MyView.PercentPieView;
import com.galtatec.module_report.R;

public final class ItemHealthReportTizhiBinding implements ViewBinding {
  /**
   * Held separately from the children so getRoot can return the scroll view typed as a
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView btMainConstitution;

  @NonNull
  public final TextView btSecondaryConstitution;

  @NonNull
  public final TextView dashujuConclusion;

  @NonNull
  public final LinearLayout llMainConstitution;

  @NonNull
  public final LinearLayout llSecondaryConstitution;

  @NonNull
  public final PercentPieView mPercentPieView;

  @NonNull
  public final CustomRadarView radarView;

  private ItemHealthReportTizhiBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView btMainConstitution, @NonNull TextView btSecondaryConstitution,
      @NonNull TextView dashujuConclusion, @NonNull LinearLayout llMainConstitution,
      @NonNull LinearLayout llSecondaryConstitution, @NonNull PercentPieView mPercentPieView,
      @NonNull CustomRadarView radarView) {
    this.rootView = rootView;
    this.btMainConstitution = btMainConstitution;
    this.btSecondaryConstitution = btSecondaryConstitution;
    this.dashujuConclusion = dashujuConclusion;
    this.llMainConstitution = llMainConstitution;
    this.llSecondaryConstitution = llSecondaryConstitution;
    this.mPercentPieView = mPercentPieView;
    this.radarView = radarView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthReportTizhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthReportTizhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with attach false and adds the root afterwards if asked, so the return value
    // is always the binding for this layout. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_health_report_tizhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthReportTizhiBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported by name.
    int id;
    missingId: {
      // Lookups run in the constructor's argument order. If bt_main_constitution and radarView are
      // both missing, the message names bt_main_constitution.
      id = R.id.bt_main_constitution;
      TextView btMainConstitution = rootView.findViewById(id);
      if (btMainConstitution == null) {
        break missingId;
      }

      id = R.id.bt_secondary_constitution;
      TextView btSecondaryConstitution = rootView.findViewById(id);
      if (btSecondaryConstitution == null) {
        break missingId;
      }

      id = R.id.dashuju_conclusion;
      TextView dashujuConclusion = rootView.findViewById(id);
      if (dashujuConclusion == null) {
        break missingId;
      }

      id = R.id.ll_main_constitution;
      LinearLayout llMainConstitution = rootView.findViewById(id);
      if (llMainConstitution == null) {
        break missingId;
      }

      id = R.id.ll_secondary_constitution;
      LinearLayout llSecondaryConstitution = rootView.findViewById(id);
      if (llSecondaryConstitution == null) {
        break missingId;
      }

      // Custom views are typed by the generic findViewById. A view with this id that is not a
      // PercentPieView would throw ClassCastException on assignment.
      id = R.id.mPercentPieView;
      PercentPieView mPercentPieView = rootView.findViewById(id);
      if (mPercentPieView == null) {
        break missingId;
      }

      id = R.id.radarView;
      CustomRadarView radarView = rootView.findViewById(id);
      if (radarView == null) {
        break missingId;
      }

      return new ItemHealthReportTizhiBinding((NestedScrollView) rootView, btMainConstitution,
          btSecondaryConstitution, dashujuConclusion, llMainConstitution, llSecondaryConstitution,
          mPercentPieView, radarView);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
