/*
 * Wraps the item_music_cate layout, a RelativeLayout row holding a LinearLayout, an ImageView and
 * two TextViews. inflate creates the view tree and bind resolves all four children by id. Every
 * public field is therefore non-null once an instance exists, and a missing child stops
 * construction with a NullPointerException.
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

public final class ItemMusicCateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cateName;

  @NonNull
  public final ImageView img82;

  /**
   * Typed as TextView, so the view with id line must be a TextView or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final LinearLayout musicCate;

  private ItemMusicCateBinding(@NonNull RelativeLayout rootView, @NonNull TextView cateName,
      @NonNull ImageView img82, @NonNull TextView line, @NonNull LinearLayout musicCate) {
    this.rootView = rootView;
    this.cateName = cateName;
    this.img82 = img82;
    this.line = line;
    this.musicCate = musicCate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the parent generate the root's layout params. The
    // manual addView below then attaches the root only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_music_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicCateBinding bind(@NonNull View rootView) {
    int id;
    // Four lookups run in a fixed order and the first null wins. If both img82 and line are
    // absent, only img82 is reported.
    missingId: {
      id = R.id.cateName;
      TextView cateName = (TextView) rootView.findViewById(id);
      if (cateName == null) {
        break missingId;
      }

      id = R.id.img82;
      ImageView img82 = (ImageView) rootView.findViewById(id);
      if (img82 == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = (TextView) rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.music_cate;
      LinearLayout musicCate = (LinearLayout) rootView.findViewById(id);
      if (musicCate == null) {
        break missingId;
      }

      // Each found child goes straight to the private constructor. The fields are final, so a
      // binding never changes which views it points to.
      return new ItemMusicCateBinding((RelativeLayout) rootView, cateName, img82, line, musicCate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
