/*
 * Wraps the item_music_cate_footer layout: a RelativeLayout root with a TextView, an ImageView and
 * a LinearLayout, each found by id. It matches the item_music_cate row without the line view.
 * inflate builds the view tree, and bind checks the three children before it builds an instance.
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

public final class ItemMusicCateFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cateName;

  @NonNull
  public final ImageView img82;

  @NonNull
  public final LinearLayout musicCate;

  private ItemMusicCateFooterBinding(@NonNull RelativeLayout rootView, @NonNull TextView cateName,
      @NonNull ImageView img82, @NonNull LinearLayout musicCate) {
    // Fields are final and set once here. Only bind calls this private constructor, after every
    // lookup has succeeded.
    this.rootView = rootView;
    this.cateName = cateName;
    this.img82 = img82;
    this.musicCate = musicCate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicCateFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicCateFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_music_cate_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicCateFooterBinding bind(@NonNull View rootView) {
    int id;
    // On a break, id still holds the id that returned null, and getResourceName turns it into the
    // text of the NullPointerException message. For example, a missing music_cate is reported
    // after cateName and img82 were found.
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

      id = R.id.music_cate;
      LinearLayout musicCate = (LinearLayout) rootView.findViewById(id);
      if (musicCate == null) {
        break missingId;
      }

      return new ItemMusicCateFooterBinding((RelativeLayout) rootView, cateName, img82, musicCate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
