/*
 * Binds the fragment_music_test_result_list layout, whose root is a RelativeLayout, to typed
 * fields. The inflate overloads build the tree and call bind, which looks up each child by id in
 * order and throws on the first missing one. One child, ln_popubwindow, is not kept as a plain
 * view but passed to PopupwindowReportSelectBinding.bind, so its contents are reached through a
 * nested binding.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

public final class FragmentMusicTestResultListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivZanwubaogao;

  /**
   * A nested binding rather than a view, built from the view found under ln_popubwindow.
   */
  @NonNull
  public final PopupwindowReportSelectBinding lnPopubwindow;

  @NonNull
  public final LinearLayout lnSelect;

  @NonNull
  public final RecyclerView rclResultList;

  @NonNull
  public final RelativeLayout rlSelect;

  @NonNull
  public final TextView tvReportNumber;

  private FragmentMusicTestResultListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivZanwubaogao, @NonNull PopupwindowReportSelectBinding lnPopubwindow,
      @NonNull LinearLayout lnSelect, @NonNull RecyclerView rclResultList,
      @NonNull RelativeLayout rlSelect, @NonNull TextView tvReportNumber) {
    this.rootView = rootView;
    this.ivZanwubaogao = ivZanwubaogao;
    this.lnPopubwindow = lnPopubwindow;
    this.lnSelect = lnSelect;
    this.rclResultList = rclResultList;
    this.rlSelect = rlSelect;
    this.tvReportNumber = tvReportNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMusicTestResultListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMusicTestResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_music_test_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMusicTestResultListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.iv_zanwubaogao;
      ImageView ivZanwubaogao = rootView.findViewById(id);
      if (ivZanwubaogao == null) {
        break missingId;
      }

      id = R.id.ln_popubwindow;
      // Looked up as a plain View because only the nested bind call below uses it.
      View lnPopubwindow = rootView.findViewById(id);
      if (lnPopubwindow == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so any exception it throws propagates
      // directly and the lookups after it are skipped.
      PopupwindowReportSelectBinding binding_lnPopubwindow = PopupwindowReportSelectBinding.bind(lnPopubwindow);

      id = R.id.ln_select;
      LinearLayout lnSelect = rootView.findViewById(id);
      if (lnSelect == null) {
        break missingId;
      }

      id = R.id.rcl_result_list;
      RecyclerView rclResultList = rootView.findViewById(id);
      if (rclResultList == null) {
        break missingId;
      }

      id = R.id.rl_select;
      RelativeLayout rlSelect = rootView.findViewById(id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.tv_report_number;
      TextView tvReportNumber = rootView.findViewById(id);
      if (tvReportNumber == null) {
        break missingId;
      }

      // Requires the inflated root to be a RelativeLayout, matching the return type of getRoot;
      // any other root raises ClassCastException here.
      return new FragmentMusicTestResultListBinding((RelativeLayout) rootView, ivZanwubaogao,
          binding_lnPopubwindow, lnSelect, rclResultList, rlSelect, tvReportNumber);
    }
    // Reached only by a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
