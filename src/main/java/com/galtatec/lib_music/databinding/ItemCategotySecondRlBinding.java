/*
 * Binds the item_categoty_second_rl layout: an icon, a title, a play-control container with its
 * button image, and the root itself exposed a second time as rlRoot. bind looks up four children
 * by id. It reuses the root for rlRoot without a lookup, then passes everything to the private
 * constructor. A missing child ends bind with an exception naming that id.
 */
package com.galtatec.lib_music.databinding;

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

import com.galtatec.lib_music.R;

public final class ItemCategotySecondRlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivControlPlayBtn;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout lnPlayControl;

  /**
   * Not a separate child: bind sets it to the root, so rlRoot and getRoot() return the same
   * object.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvTitle;

  private ItemCategotySecondRlBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivControlPlayBtn, @NonNull ImageView ivIcon,
      @NonNull LinearLayout lnPlayControl, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivControlPlayBtn = ivControlPlayBtn;
    this.ivIcon = ivIcon;
    this.lnPlayControl = lnPlayControl;
    this.rlRoot = rlRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategotySecondRlBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategotySecondRlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left to the addView below, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_categoty_second_rl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategotySecondRlBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order is iv_control_play_btn, iv_icon, ln_play_control, then tv_title; the first null
      // stops the walk.
      id = R.id.iv_control_play_btn;
      ImageView ivControlPlayBtn = (ImageView) rootView.findViewById(id);
      if (ivControlPlayBtn == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = (ImageView) rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ln_play_control;
      LinearLayout lnPlayControl = (LinearLayout) rootView.findViewById(id);
      if (lnPlayControl == null) {
        break missingId;
      }

      // The root view itself is the rl_root layout
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // rlRoot has no null check because the root passed to bind is non-null, so tv_title is the
      // only lookup left after ln_play_control.
      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout twice, here and for rlRoot, so a root of any other type
      // throws at the earlier cast.
      return new ItemCategotySecondRlBinding((RelativeLayout) rootView, ivControlPlayBtn, ivIcon,
          lnPlayControl, rlRoot, tvTitle);
    }
    // Since rlRoot is never looked up, its id can never appear in this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
