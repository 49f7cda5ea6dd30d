/*
 * Binds the activity_self_test_result layout: two text views, an image view, a RecyclerView and an
 * included title view held as an LnTitleViewBinding. bind looks the five up in a fixed order and
 * wraps the include when it is reached. It either returns one holder for the whole tree or throws
 * for the first missing id. getRoot returns the RelativeLayout root that bind was given.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.databinding.LnTitleViewBinding;
import com.galtatec.module_report.R;

public final class ActivitySelfTestResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView divideLine;

  @NonNull
  public final ImageView ivZanwubaogao;

  @NonNull
  public final LnTitleViewBinding lnTitleView;

  @NonNull
  public final RecyclerView rclResultList;

  @NonNull
  public final TextView tvSelfResult;

  private ActivitySelfTestResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView divideLine, @NonNull ImageView ivZanwubaogao,
      @NonNull LnTitleViewBinding lnTitleView, @NonNull RecyclerView rclResultList,
      @NonNull TextView tvSelfResult) {
    this.rootView = rootView;
    this.divideLine = divideLine;
    this.ivZanwubaogao = ivZanwubaogao;
    this.lnTitleView = lnTitleView;
    this.rclResultList = rclResultList;
    this.tvSelfResult = tvSelfResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelfTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelfTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_self_test_result, parent, false);
    // Attaching happens only after inflation, so bind gets the layout root. A null parent with
    // attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelfTestResultBinding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its id below.
    int id;
    missingId: {
      id = R.id.divide_line;
      TextView divideLine = rootView.findViewById(id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.iv_zanwubaogao;
      ImageView ivZanwubaogao = rootView.findViewById(id);
      if (ivZanwubaogao == null) {
        break missingId;
      }

      id = R.id.ln_title_view;
      // Found as a plain View because the included layout decides its type. If it is absent,
      // divide_line and iv_zanwubaogao have already been found but are dropped when the block
      // exits.
      View lnTitleView = rootView.findViewById(id);
      if (lnTitleView == null) {
        break missingId;
      }
      // Built before rcl_result_list and tv_self_result are checked, so this binding is thrown
      // away if either of them is missing.
      LnTitleViewBinding binding_lnTitleView = LnTitleViewBinding.bind(lnTitleView);

      id = R.id.rcl_result_list;
      RecyclerView rclResultList = rootView.findViewById(id);
      if (rclResultList == null) {
        break missingId;
      }

      id = R.id.tv_self_result;
      TextView tvSelfResult = rootView.findViewById(id);
      if (tvSelfResult == null) {
        break missingId;
      }

      // Arguments match the lookup order. The cast throws ClassCastException unless the root is a
      // RelativeLayout.
      return new ActivitySelfTestResultBinding((RelativeLayout) rootView, divideLine, ivZanwubaogao,
          binding_lnTitleView, rclResultList, tvSelfResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
