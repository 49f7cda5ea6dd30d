/*
 * Gives typed access to the six views of the item_music_test_result layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes it to bind; bind resolves each view by id,
 * fails on the first one absent, and only then creates the immutable binding that getRoot exposes.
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
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

public final class ItemMusicTestResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivControlPlayBtn;

  @NonNull
  public final LinearLayout lnPlay;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMainTizhi;

  @NonNull
  public final TextView tvMainTizhiHint;

  @NonNull
  public final TextView tvName;

  /**
   * Arguments are positional and four are TextViews, so their order must match the call in bind; a
   * swap between TextViews would still compile but bind the wrong views.
   */
  private ItemMusicTestResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivControlPlayBtn, @NonNull LinearLayout lnPlay, @NonNull TextView tvDate,
      @NonNull TextView tvMainTizhi, @NonNull TextView tvMainTizhiHint, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivControlPlayBtn = ivControlPlayBtn;
    this.lnPlay = lnPlay;
    this.tvDate = tvDate;
    this.tvMainTizhi = tvMainTizhi;
    this.tvMainTizhiHint = tvMainTizhiHint;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicTestResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached and the root's layout params from
    // XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicTestResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_music_test_result, parent, false);
    // Adding the root by hand after a detached inflate means bind sees the same root either way;
    // this branch needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicTestResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // If tv_date is missing, the lookups of iv_control_play_btn and ln_play have already succeeded
    // and id holds tv_date's value at the break, so the exception below names tv_date.
    missingId: {
      id = R.id.iv_control_play_btn;
      ImageView ivControlPlayBtn = rootView.findViewById(id);
      if (ivControlPlayBtn == null) {
        break missingId;
      }

      id = R.id.ln_play;
      LinearLayout lnPlay = rootView.findViewById(id);
      if (lnPlay == null) {
        break missingId;
      }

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

      // The root must itself be a RelativeLayout, otherwise this cast throws ClassCastException
      // after the lookups.
      return new ItemMusicTestResultBinding((RelativeLayout) rootView, ivControlPlayBtn, lnPlay,
          tvDate, tvMainTizhi, tvMainTizhiHint, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps callers of bind and inflate from ever receiving a
    // binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
