/*
 * Gives typed access to the item_offline_report_result layout, a LinearLayout root holding six
 * TextViews. Instances come only from bind, either directly or through inflate; bind checks each
 * TextView by id in order, stops with an exception at the first absent one, and otherwise hands
 * all views to the private constructor.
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

public final class ItemOfflineReportResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView, because bind takes it from the root itself instead of
   * looking it up by id.
   */
  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMaixiangHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrg;

  @NonNull
  public final TextView tvShemianHint;

  @NonNull
  public final TextView tvTizhiHint;

  private ItemOfflineReportResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout lnRoot, @NonNull TextView tvDate, @NonNull TextView tvMaixiangHint,
      @NonNull TextView tvName, @NonNull TextView tvOrg, @NonNull TextView tvShemianHint,
      @NonNull TextView tvTizhiHint) {
    this.rootView = rootView;
    this.lnRoot = lnRoot;
    this.tvDate = tvDate;
    this.tvMaixiangHint = tvMaixiangHint;
    this.tvName = tvName;
    this.tvOrg = tvOrg;
    this.tvShemianHint = tvShemianHint;
    this.tvTizhiHint = tvTizhiHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineReportResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching; the caller must add
    // getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineReportResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_offline_report_result, parent, false);
    // Requires a non-null parent; the inflater has already used it to create matching layout
    // params, so addView needs no extra params.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineReportResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type fails with
      // ClassCastException straight away, and lnRoot can never be the id reported missing.
      LinearLayout lnRoot = (LinearLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_maixiang_hint;
      TextView tvMaixiangHint = rootView.findViewById(id);
      if (tvMaixiangHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_org;
      TextView tvOrg = rootView.findViewById(id);
      if (tvOrg == null) {
        break missingId;
      }

      id = R.id.tv_shemian_hint;
      TextView tvShemianHint = rootView.findViewById(id);
      if (tvShemianHint == null) {
        break missingId;
      }

      // Last check: once tv_tizhi_hint is found, all six TextViews exist and the block returns
      // instead of falling through to the throw.
      id = R.id.tv_tizhi_hint;
      TextView tvTizhiHint = rootView.findViewById(id);
      if (tvTizhiHint == null) {
        break missingId;
      }

      return new ItemOfflineReportResultBinding((LinearLayout) rootView, lnRoot, tvDate,
          tvMaixiangHint, tvName, tvOrg, tvShemianHint, tvTizhiHint);
    }
    // Reached only through a break, so id always holds the id of a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
