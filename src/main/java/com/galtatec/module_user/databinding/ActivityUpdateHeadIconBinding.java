/*
 * Binds the activity_update_head_icon layout to typed fields. inflate builds the view tree and
 * passes its root to bind, which looks up seven child views by id in a fixed order and hands them
 * with the root to the private constructor. The root is a RelativeLayout. Among the children are a
 * second RelativeLayout (llNav), two RecyclerViews, two ImageViews and two TextViews. Each field
 * is final and set once, so an instance keeps the views found at bind time.
 */
package com.galtatec.module_user.databinding;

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

import com.galtatec.module_user.R;

public final class ActivityUpdateHeadIconBinding implements ViewBinding {
  /**
   * Kept apart from llNav: the root is the view passed to bind, while llNav is a child found by
   * id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView checkFolder;

  @NonNull
  public final RelativeLayout llNav;

  @NonNull
  public final RecyclerView rvFolder;

  @NonNull
  public final RecyclerView rvUpdateHead;

  @NonNull
  public final ImageView showUriImg;

  @NonNull
  public final TextView tvTitle;

  private ActivityUpdateHeadIconBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull TextView checkFolder, @NonNull RelativeLayout llNav, @NonNull RecyclerView rvFolder,
      @NonNull RecyclerView rvUpdateHead, @NonNull ImageView showUriImg,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.checkFolder = checkFolder;
    this.llNav = llNav;
    this.rvFolder = rvFolder;
    this.rvUpdateHead = rvUpdateHead;
    this.showUriImg = showUriImg;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateHeadIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateHeadIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without adding the view. When attachToParent is true, addView then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_update_head_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateHeadIconBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one not found breaks out with its id.
    int id;
    // Lookups run back, check_folder, ll_nav, rv_folder, rv_update_head, showUriImg, tv_title.
    // When several views are absent, only the first in this order is reported.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.check_folder;
      TextView checkFolder = rootView.findViewById(id);
      if (checkFolder == null) {
        break missingId;
      }

      id = R.id.ll_nav;
      RelativeLayout llNav = rootView.findViewById(id);
      if (llNav == null) {
        break missingId;
      }

      id = R.id.rv_folder;
      RecyclerView rvFolder = rootView.findViewById(id);
      if (rvFolder == null) {
        break missingId;
      }

      id = R.id.rv_update_head;
      RecyclerView rvUpdateHead = rootView.findViewById(id);
      if (rvUpdateHead == null) {
        break missingId;
      }

      id = R.id.showUriImg;
      ImageView showUriImg = rootView.findViewById(id);
      if (showUriImg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityUpdateHeadIconBinding((RelativeLayout) rootView, back, checkFolder, llNav,
          rvFolder, rvUpdateHead, showUriImg, tvTitle);
    }
    // getResourceName gives the package:type/entry form of the id for the message. If id is not a
    // known resource, this call itself throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
