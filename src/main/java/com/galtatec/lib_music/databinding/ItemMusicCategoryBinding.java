/*
 * Wraps the item_music_category layout: a LinearLayout root holding a TextView and a
 * RoundedImageView. inflate builds the view tree, and bind finds the two children by id and reuses
 * the root itself as musicCategory.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMusicCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cateName;

  @NonNull
  public final RoundedImageView ico;

  /**
   * Same LinearLayout as getRoot(). bind assigns it without an id lookup, so it can never be
   * reported missing.
   */
  @NonNull
  public final LinearLayout musicCategory;

  private ItemMusicCategoryBinding(@NonNull LinearLayout rootView, @NonNull TextView cateName,
      @NonNull RoundedImageView ico, @NonNull LinearLayout musicCategory) {
    this.rootView = rootView;
    this.cateName = cateName;
    this.ico = ico;
    this.musicCategory = musicCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching happens through the addView below.
    View root = inflater.inflate(R.layout.item_music_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cateName;
      TextView cateName = (TextView) rootView.findViewById(id);
      if (cateName == null) {
        break missingId;
      }

      id = R.id.ico;
      // The cast needs the view with id ico to be a RoundedImageView. A plain ImageView under that
      // id throws ClassCastException rather than the missing-id error.
      RoundedImageView ico = (RoundedImageView) rootView.findViewById(id);
      if (ico == null) {
        break missingId;
      }

      LinearLayout musicCategory = (LinearLayout) rootView;

      return new ItemMusicCategoryBinding((LinearLayout) rootView, cateName, ico, musicCategory);
    }
    // Only two ids can appear in this message: cateName if it is absent, otherwise ico.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
