/*
 * Wraps the item_music_head layout, a RelativeLayout root with a TextView, a RoundedImageView and
 * an ImageView. inflate builds the view tree, and bind resolves cateName, headImg and img82 by id,
 * using the root itself for head. It then builds the binding or throws naming the first missing
 * id.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMusicHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cateName;

  /**
   * Same RelativeLayout as getRoot(). bind casts the root instead of finding it by id.
   */
  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final ImageView img82;

  private ItemMusicHeadBinding(@NonNull RelativeLayout rootView, @NonNull TextView cateName,
      @NonNull RelativeLayout head, @NonNull RoundedImageView headImg, @NonNull ImageView img82) {
    this.rootView = rootView;
    this.cateName = cateName;
    this.head = head;
    this.headImg = headImg;
    this.img82 = img82;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent supplying layout params. When attachToParent is true,
    // addView is then called on parent, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_music_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cateName;
      TextView cateName = (TextView) rootView.findViewById(id);
      if (cateName == null) {
        break missingId;
      }

      // Runs after cateName is found and before headImg. A root that is not a RelativeLayout
      // throws ClassCastException here.
      RelativeLayout head = (RelativeLayout) rootView;

      id = R.id.headImg;
      RoundedImageView headImg = (RoundedImageView) rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.img82;
      ImageView img82 = (ImageView) rootView.findViewById(id);
      if (img82 == null) {
        break missingId;
      }

      return new ItemMusicHeadBinding((RelativeLayout) rootView, cateName, head, headImg, img82);
    }
    // For example, with cateName and headImg found but img82 absent, id is img82 and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
