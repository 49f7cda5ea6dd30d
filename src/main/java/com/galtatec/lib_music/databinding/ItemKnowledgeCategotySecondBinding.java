/*
 * Wraps the item_knowledge_categoty_second layout, a RelativeLayout row with two ImageViews and a
 * TextView. Both inflate overloads lead into bind, which checks each required child in order. It
 * either returns a fully populated binding or throws a NullPointerException naming the missing id.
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

public final class ItemKnowledgeCategotySecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivImage;

  /**
   * Same object as rootView: bind casts the root rather than looking it up, so this field never
   * fails the missing-id check.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvTitle;

  private ItemKnowledgeCategotySecondBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivImage, @NonNull RelativeLayout rlRoot,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivImage = ivImage;
    this.rlRoot = rlRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKnowledgeCategotySecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent. The caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKnowledgeCategotySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_knowledge_categoty_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKnowledgeCategotySecondBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = (ImageView) rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // This cast comes before the tv_title lookup but needs no id. A root that is not a
      // RelativeLayout throws ClassCastException here rather than the missing-id exception.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_title;
      TextView tvTitle = (TextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemKnowledgeCategotySecondBinding((RelativeLayout) rootView, ivArrow, ivImage,
          rlRoot, tvTitle);
    }
    // Reached only by a break, with id holding the failing lookup. For example, it names iv_image
    // if iv_arrow was found and iv_image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
