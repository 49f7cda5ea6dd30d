/*
 * Binds the activity_health_advice_detail layout, whose root must be a LinearLayout, to typed
 * final fields for its five named child views. A caller either inflates the layout through one of
 * the inflate overloads or passes an already inflated root to bind. Both routes end in bind, which
 * looks up each view by id and builds the object only when all five are found.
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

public final class ActivityHealthAdviceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView detailImage;

  @NonNull
  public final TextView detailTitle;

  @NonNull
  public final LinearLayout llBase;

  @NonNull
  public final RelativeLayout rlStatus;

  private ActivityHealthAdviceDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull ImageView detailImage, @NonNull TextView detailTitle,
      @NonNull LinearLayout llBase, @NonNull RelativeLayout rlStatus) {
    this.rootView = rootView;
    this.back = back;
    this.detailImage = detailImage;
    this.detailTitle = detailTitle;
    this.llBase = llBase;
    this.rlStatus = rlStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHealthAdviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHealthAdviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that root is always the layout's own root and not the
    // parent; attachToParent true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_health_advice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHealthAdviceDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so breaking out of this block leaves id holding the
    // first missing view's id; lookups run in field order and stop at the first null.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.detail_image;
      ImageView detailImage = rootView.findViewById(id);
      if (detailImage == null) {
        break missingId;
      }

      id = R.id.detail_title;
      TextView detailTitle = rootView.findViewById(id);
      if (detailTitle == null) {
        break missingId;
      }

      id = R.id.ll_base;
      LinearLayout llBase = rootView.findViewById(id);
      if (llBase == null) {
        break missingId;
      }

      id = R.id.rl_status;
      RelativeLayout rlStatus = rootView.findViewById(id);
      if (rlStatus == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, and any other type throws
      // ClassCastException.
      return new ActivityHealthAdviceDetailBinding((LinearLayout) rootView, back, detailImage,
          detailTitle, llBase, rlStatus);
    }
    // Reached only after a break; getResourceName turns the numeric id into its package:type/name
    // form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
