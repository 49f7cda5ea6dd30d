/*
 * Binds the item_playing_list row: two checkboxes for collection and selection, a hint image and a
 * name label inside a RelativeLayout root. Callers inflate through either overload or pass an
 * existing row to bind. Both paths end in bind, which finds the four children by id and returns a
 * holder only when all of them are present.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;

public final class ItemPlayingListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CheckBox, while ItemPlayListBinding types the view with the same id name as
   * MusicCheckBox, so code using this field must not assume that type.
   */
  @NonNull
  public final CheckBox ivCollection;

  @NonNull
  public final ImageView ivPlayingHint;

  @NonNull
  public final CheckBox ivSelected;

  @NonNull
  public final TextView tvName;

  private ItemPlayingListBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox ivCollection,
      @NonNull ImageView ivPlayingHint, @NonNull CheckBox ivSelected, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCollection = ivCollection;
    this.ivPlayingHint = ivPlayingHint;
    this.ivSelected = ivSelected;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_playing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPlayingListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error message.
    int id;
    // If tv_name is missing, the first three lookups succeed, id ends as R.id.tv_name and the
    // message names that view.
    missingId: {
      id = R.id.iv_collection;
      CheckBox ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_playing_hint;
      ImageView ivPlayingHint = rootView.findViewById(id);
      if (ivPlayingHint == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      CheckBox ivSelected = rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root is cast only now, after all four lookups succeed, so a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new ItemPlayingListBinding((RelativeLayout) rootView, ivCollection, ivPlayingHint,
          ivSelected, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
