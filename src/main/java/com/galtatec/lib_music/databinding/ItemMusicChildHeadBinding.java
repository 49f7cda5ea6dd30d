/*
 * Wraps the item_music_child_head layout, a LinearLayout root with two TextViews. inflate builds
 * the view tree, and bind resolves tv_favorite_all then tv_status. It stops at the first absent
 * one with a NullPointerException carrying its resource name.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;

public final class ItemMusicChildHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvFavoriteAll;

  @NonNull
  public final TextView tvStatus;

  private ItemMusicChildHeadBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvFavoriteAll, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.tvFavoriteAll = tvFavoriteAll;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicChildHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicChildHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_music_child_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicChildHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is updated before each lookup, so the message after a break names that lookup's id. For
      // example, if tv_favorite_all exists but tv_status does not, tv_status is reported.
      id = R.id.tv_favorite_all;
      TextView tvFavoriteAll = (TextView) rootView.findViewById(id);
      if (tvFavoriteAll == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Fields are fixed here, and the binding keeps these view references for its lifetime.
      return new ItemMusicChildHeadBinding((LinearLayout) rootView, tvFavoriteAll, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
