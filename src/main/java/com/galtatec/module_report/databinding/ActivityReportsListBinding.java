/*
 * Binds the activity_reports_list layout to twelve typed fields. They are a RecyclerView, three
 * NiceSpinner views, a SmartRefreshLayout, three image views, a button, a TextView, a
 * ConstraintLayout and a LinearLayout. Either inflate overload passes the inflated root to bind,
 * which resolves all twelve ids in a fixed order. bind builds the holder only if each id is found;
 * otherwise it throws for the first one missing. The fields all point into one view tree, whose
 * RelativeLayout root comes back from getRoot.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.angmarch.views.NiceSpinner;

public final class ActivityReportsListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names keep the casing of their ids, so R.id.RV_Report becomes RVReport while
   * all_hospital becomes allHospital.
   */
  @NonNull
  public final RecyclerView RVReport;

  @NonNull
  public final ImageView add;

  @NonNull
  public final NiceSpinner allHospital;

  @NonNull
  public final NiceSpinner allSort;

  @NonNull
  public final NiceSpinner allTime;

  @NonNull
  public final ImageView back;

  @NonNull
  public final Button btTianjiabaogao;

  @NonNull
  public final ImageView ivZanwubaogao;

  @NonNull
  public final TextView line;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rlConstraint;

  @NonNull
  public final LinearLayout topll;

  /**
   * Arguments follow the same order as the lookups in bind. Swapping two same-typed ones, such as
   * the three NiceSpinner views, would still compile but bind the wrong view.
   */
  private ActivityReportsListBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView RVReport, @NonNull ImageView add, @NonNull NiceSpinner allHospital,
      @NonNull NiceSpinner allSort, @NonNull NiceSpinner allTime, @NonNull ImageView back,
      @NonNull Button btTianjiabaogao, @NonNull ImageView ivZanwubaogao, @NonNull TextView line,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull ConstraintLayout rlConstraint,
      @NonNull LinearLayout topll) {
    this.rootView = rootView;
    this.RVReport = RVReport;
    this.add = add;
    this.allHospital = allHospital;
    this.allSort = allSort;
    this.allTime = allTime;
    this.back = back;
    this.btTianjiabaogao = btTianjiabaogao;
    this.ivZanwubaogao = ivZanwubaogao;
    this.line = line;
    this.refreshLayout = refreshLayout;
    this.rlConstraint = rlConstraint;
    this.topll = topll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view the layout root. With attachToParent
    // true it is added afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_reports_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportsListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its id below.
    int id;
    // The twelve lookups stop at the first null. A layout missing only topll runs eleven
    // successful searches before failing, and one missing both add and topll reports add.
    missingId: {
      id = R.id.RV_Report;
      RecyclerView RVReport = rootView.findViewById(id);
      if (RVReport == null) {
        break missingId;
      }

      id = R.id.add;
      ImageView add = rootView.findViewById(id);
      if (add == null) {
        break missingId;
      }

      id = R.id.all_hospital;
      NiceSpinner allHospital = rootView.findViewById(id);
      if (allHospital == null) {
        break missingId;
      }

      id = R.id.all_sort;
      NiceSpinner allSort = rootView.findViewById(id);
      if (allSort == null) {
        break missingId;
      }

      id = R.id.all_time;
      NiceSpinner allTime = rootView.findViewById(id);
      if (allTime == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bt_tianjiabaogao;
      Button btTianjiabaogao = rootView.findViewById(id);
      if (btTianjiabaogao == null) {
        break missingId;
      }

      id = R.id.iv_zanwubaogao;
      ImageView ivZanwubaogao = rootView.findViewById(id);
      if (ivZanwubaogao == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_constraint;
      ConstraintLayout rlConstraint = rootView.findViewById(id);
      if (rlConstraint == null) {
        break missingId;
      }

      id = R.id.topll;
      LinearLayout topll = rootView.findViewById(id);
      if (topll == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a RelativeLayout.
      return new ActivityReportsListBinding((RelativeLayout) rootView, RVReport, add, allHospital,
          allSort, allTime, back, btTianjiabaogao, ivZanwubaogao, line, refreshLayout, rlConstraint,
          topll);
    }
    // Converts the stored numeric id to its package:type/entry resource name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
