/*
 * Wraps the item_fav_list layout, a LinearLayout row, in typed view references. Either inflate
 * overload builds the view tree and passes it to bind, which finds each required child by id and
 * throws a NullPointerException naming the first one missing. Callers then use the public final
 * fields and getRoot.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;

public final class ItemFavListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ivCollection;

  @NonNull
  public final ImageView ivPlayingHint;

  /**
   * Not found by id: bind assigns the root itself, so lnRoot and getRoot() are the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final TextView tvName;

  private ItemFavListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ivCollection,
      @NonNull ImageView ivPlayingHint, @NonNull LinearLayout lnRoot, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCollection = ivCollection;
    this.ivPlayingHint = ivPlayingHint;
    this.lnRoot = lnRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so parent only supplies layout params. Attaching is done by the
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_fav_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavListBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id tried, so on a break the message names the first missing view in lookup
    // order. For example, if iv_collection is found but iv_playing_hint is absent, the message
    // names iv_playing_hint.
    missingId: {
      id = R.id.iv_collection;
      CheckBox ivCollection = (CheckBox) rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_playing_hint;
      ImageView ivPlayingHint = (ImageView) rootView.findViewById(id);
      if (ivPlayingHint == null) {
        break missingId;
      }

      LinearLayout lnRoot = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemFavListBinding((LinearLayout) rootView, ivCollection, ivPlayingHint, lnRoot,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
