/*
 * Wraps an inflated fragment_offline_report layout and exposes its child views as typed final
 * fields, so callers need no findViewById calls of their own. Callers either use inflate, which
 * inflates the layout, optionally adds it to a parent and then runs bind, or call bind directly on
 * an existing hierarchy. bind looks the views up in a fixed order and throws on the first required
 * id it cannot find, so an instance exists only when every view is present and the root is a
 * RelativeLayout.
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

public final class FragmentOfflineReportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivZanwubaogao;

  /**
   * Not a View but the binding of an included layout, built by PopupwindowReportSelectBinding.bind
   * inside bind below; the included views are reached through this object.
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
  public final TextView tvAddReport;

  @NonNull
  public final TextView tvReportNumber;

  @NonNull
  public final TextView tvTextHint;

  private FragmentOfflineReportBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivZanwubaogao, @NonNull PopupwindowReportSelectBinding lnPopubwindow,
      @NonNull LinearLayout lnSelect, @NonNull RecyclerView rclResultList,
      @NonNull RelativeLayout rlSelect, @NonNull TextView tvAddReport,
      @NonNull TextView tvReportNumber, @NonNull TextView tvTextHint) {
    this.rootView = rootView;
    this.ivZanwubaogao = ivZanwubaogao;
    this.lnPopubwindow = lnPopubwindow;
    this.lnSelect = lnSelect;
    this.rclResultList = rclResultList;
    this.rlSelect = rlSelect;
    this.tvAddReport = tvAddReport;
    this.tvReportNumber = tvReportNumber;
    this.tvTextHint = tvTextHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOfflineReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout_ attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOfflineReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself rather than parent, which is
    // what bind needs; parent is still passed so layout parameters for the root are built from it.
    View root = inflater.inflate(R.layout.fragment_offline_report, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOfflineReportBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.iv_zanwubaogao;
      ImageView ivZanwubaogao = rootView.findViewById(id);
      if (ivZanwubaogao == null) {
        break missingId;
      }

      id = R.id.ln_popubwindow;
      View lnPopubwindow = rootView.findViewById(id);
      if (lnPopubwindow == null) {
        break missingId;
      }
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

      id = R.id.tv_add_report;
      TextView tvAddReport = rootView.findViewById(id);
      if (tvAddReport == null) {
        break missingId;
      }

      id = R.id.tv_report_number;
      TextView tvReportNumber = rootView.findViewById(id);
      if (tvReportNumber == null) {
        break missingId;
      }

      id = R.id.tv_text_hint;
      TextView tvTextHint = rootView.findViewById(id);
      if (tvTextHint == null) {
        break missingId;
      }

      return new FragmentOfflineReportBinding((RelativeLayout) rootView, ivZanwubaogao,
          binding_lnPopubwindow, lnSelect, rclResultList, rlSelect, tvAddReport, tvReportNumber,
          tvTextHint);
    }
    // Example: if tv_add_report is absent, id still equals R.id.tv_add_report here, and the
    // message ends with that view's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
