/*
 * Binds the dialog_head_icon layout, whose LinearLayout root holds the ImageView showUriImg, into
 * one object. The inflate overloads inflate the layout and pass its root to bind. bind looks up
 * the image by id and builds the binding only when it is found; otherwise it throws with the
 * resource name of the id.
 */
package com.galtatec.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_user.R;

public final class DialogHeadIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView showUriImg;

  private DialogHeadIconBinding(@NonNull LinearLayout rootView, @NonNull ImageView showUriImg) {
    this.rootView = rootView;
    this.showUriImg = showUriImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeadIconBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeadIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_head_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeadIconBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.showUriImg;
      ImageView showUriImg = rootView.findViewById(id);
      if (showUriImg == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, even when showUriImg was
      // found.
      return new DialogHeadIconBinding((LinearLayout) rootView, showUriImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
