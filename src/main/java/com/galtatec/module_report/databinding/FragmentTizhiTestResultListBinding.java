/*
 * Wraps fragment_tizhi_test_result_list: inflate builds the tree and hands it to bind, which
 * resolves five plain children plus one included sub-layout, and throws naming the first id not
 * found. The included view is wrapped in its own PopupwindowReportSelectBinding, so its inner
 * children are reached through lnPopubwindow rather than directly.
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

public final class FragmentTizhiTestResultListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivZanwubaogao;

  /**
   * Nested binding built in bind from the view at R.id.ln_popubwindow; the field holds the
   * wrapper, not the view.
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

  private FragmentTizhiTestResultListBinding(@NonNull RelativeLayout rootView,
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
  public static FragmentTizhiTestResultListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated without container layout params and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTizhiTestResultListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens below on request, and then it needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_tizhi_test_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTizhiTestResultListBinding bind(@NonNull View rootView) {
    // A missing view breaks out so its id can be reported.
    int id;
    missingId: {
      id = R.id.iv_zanwubaogao;
      ImageView ivZanwubaogao = (ImageView) rootView.findViewById(id);
      if (ivZanwubaogao == null) {
        break missingId;
      }

      id = R.id.ln_popubwindow;
      // Looked up as a plain View and handed to the nested binding rather than cast here.
      View lnPopubwindow = rootView.findViewById(id);
      if (lnPopubwindow == null) {
        break missingId;
      }
      // Runs before ln_select and the later ids are checked, so any failure inside it comes first
      // and is not reported through this method's missingId message.
      PopupwindowReportSelectBinding binding_lnPopubwindow = PopupwindowReportSelectBinding.bind(lnPopubwindow);

      id = R.id.ln_select;
      LinearLayout lnSelect = (LinearLayout) rootView.findViewById(id);
      if (lnSelect == null) {
        break missingId;
      }

      id = R.id.rcl_result_list;
      RecyclerView rclResultList = (RecyclerView) rootView.findViewById(id);
      if (rclResultList == null) {
        break missingId;
      }

      id = R.id.rl_select;
      RelativeLayout rlSelect = (RelativeLayout) rootView.findViewById(id);
      if (rlSelect == null) {
        break missingId;
      }

      id = R.id.tv_report_number;
      TextView tvReportNumber = (TextView) rootView.findViewById(id);
      if (tvReportNumber == null) {
        break missingId;
      }

      // Reached only after all six lookups and the nested bind succeed; the root is cast to
      // RelativeLayout last.
      return new FragmentTizhiTestResultListBinding((RelativeLayout) rootView, ivZanwubaogao,
          binding_lnPopubwindow, lnSelect, rclResultList, rlSelect, tvReportNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
