/*
 * Binds the category intro layout to typed fields for its back button, an image, a title bar, and
 * the title and content text. Either inflate overload inflates the layout unattached, adds it to
 * the parent if asked, and passes the root to bind. bind looks up each child by id in a fixed
 * order and stops at the first missing one with a NullPointerException that names it. The fields
 * are final and the constructor is private, so bind is the only way to get an instance.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;

public final class ActivityCategoryIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivRoot;

  @NonNull
  public final RelativeLayout lnTitleView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ActivityCategoryIntroBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivRoot, @NonNull RelativeLayout lnTitleView, @NonNull TextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.ivRoot = ivRoot;
    this.lnTitleView = lnTitleView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root with no parent, for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding the view afterwards makes root the inflated layout
    // rather than the parent. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_category_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryIntroBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its id.
    int id;
    // A break jumps past the return to the throw below, so only a complete set of views reaches
    // the constructor.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_root;
      ImageView ivRoot = rootView.findViewById(id);
      if (ivRoot == null) {
        break missingId;
      }

      id = R.id.ln_title_view;
      RelativeLayout lnTitleView = rootView.findViewById(id);
      if (lnTitleView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The layout's root must itself be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityCategoryIntroBinding((RelativeLayout) rootView, back, ivRoot, lnTitleView,
          tvContent, tvTitle);
    }
    // Turns the numeric id into its resource name, of the form package:id/name, for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
