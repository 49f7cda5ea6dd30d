/*
 * Gives typed access to the item_tizhi_test_result layout. An inflate overload builds the view
 * tree, bind finds its six text views under the RelativeLayout root, and the private constructor
 * stores them. The one-argument inflate delegates to the three-argument one, which always ends in
 * bind, so every way of getting an instance runs the same lookups and fails the same way when a
 * view is absent.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

public final class ItemTizhiTestResultBinding implements ViewBinding {
  /**
   * Same object as rlRoot, because bind assigns the cast root to both fields.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMainTizhi;

  @NonNull
  public final TextView tvMainTizhiHint;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSecondTizhi;

  @NonNull
  public final TextView tvSecondTizhiHint;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private ItemTizhiTestResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvDate, @NonNull TextView tvMainTizhi,
      @NonNull TextView tvMainTizhiHint, @NonNull TextView tvName,
      @NonNull TextView tvSecondTizhi, @NonNull TextView tvSecondTizhiHint) {
    this.rootView = rootView;
    this.rlRoot = rlRoot;
    this.tvDate = tvDate;
    this.tvMainTizhi = tvMainTizhi;
    this.tvMainTizhiHint = tvMainTizhiHint;
    this.tvName = tvName;
    this.tvSecondTizhi = tvSecondTizhi;
    this.tvSecondTizhiHint = tvSecondTizhiHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTizhiTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTizhiTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so it still shapes the root's layout parameters while adding
    // is done separately below; parent must be non-null whenever attachToParent is true, or
    // addView throws.
    View root = inflater.inflate(R.layout.item_tizhi_test_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTizhiTestResultBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before any lookup
      // runs.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_main_tizhi;
      TextView tvMainTizhi = rootView.findViewById(id);
      if (tvMainTizhi == null) {
        break missingId;
      }

      id = R.id.tv_main_tizhi_hint;
      TextView tvMainTizhiHint = rootView.findViewById(id);
      if (tvMainTizhiHint == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_second_tizhi;
      TextView tvSecondTizhi = rootView.findViewById(id);
      if (tvSecondTizhi == null) {
        break missingId;
      }

      id = R.id.tv_second_tizhi_hint;
      TextView tvSecondTizhiHint = rootView.findViewById(id);
      if (tvSecondTizhiHint == null) {
        break missingId;
      }

      return new ItemTizhiTestResultBinding((RelativeLayout) rootView, rlRoot, tvDate, tvMainTizhi,
          tvMainTizhiHint, tvName, tvSecondTizhi, tvSecondTizhiHint);
    }
    // id still holds the failed ID; for example, with tv_date found but tv_main_tizhi absent, the
    // message ends with the full resource name in the package:id/tv_main_tizhi form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
