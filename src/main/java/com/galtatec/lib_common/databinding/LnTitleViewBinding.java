/*
 * Binds the ln_title_view layout, a RelativeLayout holding a back image, a title text, and a
 * second image and text pair used as a trailing item. bind checks four child ids in order and
 * treats the root itself as rlRoot, so only four of the five fields can be missing. When inflate
 * is used, the root is created first and then passed to the same bind logic.
 */
package com.galtatec.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.R;

public final class LnTitleViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivTitleMore;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleMore;

  private LnTitleViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivTitleMore, @NonNull RelativeLayout rlRoot, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleMore) {
    this.rootView = rootView;
    this.back = back;
    this.ivTitleMore = ivTitleMore;
    this.rlRoot = rlRoot;
    this.tvTitle = tvTitle;
    this.tvTitleMore = tvTitleMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LnTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LnTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the inflater returns the layout root itself. The root is added to
    // the parent only when requested, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.ln_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LnTitleViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_title_more;
      ImageView ivTitleMore = rootView.findViewById(id);
      if (ivTitleMore == null) {
        break missingId;
      }

      // rlRoot is not looked up by id. It is the root cast to RelativeLayout, so rlRoot and
      // getRoot() refer to the same object. A root of another type fails here with
      // ClassCastException before tv_title is checked.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_more;
      TextView tvTitleMore = rootView.findViewById(id);
      if (tvTitleMore == null) {
        break missingId;
      }

      // Every lookup has already succeeded at this point, so the non-null promise on each field
      // holds.
      return new LnTitleViewBinding((RelativeLayout) rootView, back, ivTitleMore, rlRoot, tvTitle,
          tvTitleMore);
    }
    // The resource name gives the full package:id/entry form of the first id whose view was not
    // found, for example the entry for tv_title when back and iv_title_more exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
