/*
 * Binds the second-level category layout: back and more images, a top image, a header, a sorts
 * list, the title and content text, and a NewMusicPlayer control. Either inflate overload inflates
 * the layout unattached, adds it to a parent if asked, and hands the root to bind. bind looks up
 * each child by id in order and throws a NullPointerException naming the first absent id. One
 * field, lnRoot, is not looked up at all: it is the root itself, so it can never be reported
 * missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;
import com.galtatec.lib_music.ui.view.NewMusicPlayer;

public final class ActivityCategorySecondBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivContentMore;

  @NonNull
  public final ImageView ivTopImage;

  /**
   * The same object as rootView, so getRoot and lnRoot return one view.
   */
  @NonNull
  public final RelativeLayout lnRoot;

  @NonNull
  public final RecyclerView rcvSorts;

  @NonNull
  public final RelativeLayout topView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NewMusicPlayer viewMusicPlayController;

  private ActivityCategorySecondBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView ivContentMore, @NonNull ImageView ivTopImage,
      @NonNull RelativeLayout lnRoot, @NonNull RecyclerView rcvSorts,
      @NonNull RelativeLayout topView, @NonNull TextView tvContent, @NonNull TextView tvTitle,
      @NonNull NewMusicPlayer viewMusicPlayController) {
    this.rootView = rootView;
    this.back = back;
    this.ivContentMore = ivContentMore;
    this.ivTopImage = ivTopImage;
    this.lnRoot = lnRoot;
    this.rcvSorts = rcvSorts;
    this.topView = topView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewMusicPlayController = viewMusicPlayController;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategorySecondBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategorySecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent. A true
    // attachToParent then adds it, and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_category_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategorySecondBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its id.
    int id;
    // Every failed lookup breaks to the throw below; the return inside is reached only if all of
    // them succeed.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_content_more;
      ImageView ivContentMore = rootView.findViewById(id);
      if (ivContentMore == null) {
        break missingId;
      }

      id = R.id.iv_top_image;
      ImageView ivTopImage = rootView.findViewById(id);
      if (ivTopImage == null) {
        break missingId;
      }

      // ln_root is the root view itself
      RelativeLayout lnRoot = (RelativeLayout) rootView;

      // No null check is made for ln_root. If the root is not a RelativeLayout, the cast just
      // above throws ClassCastException before this lookup.
      id = R.id.rcv_sorts;
      RecyclerView rcvSorts = rootView.findViewById(id);
      if (rcvSorts == null) {
        break missingId;
      }

      id = R.id.top_view;
      RelativeLayout topView = rootView.findViewById(id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_music_play_controller;
      // Must be a NewMusicPlayer at this id, or the typed assignment throws ClassCastException.
      NewMusicPlayer viewMusicPlayController = rootView.findViewById(id);
      if (viewMusicPlayController == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as lnRoot.
      return new ActivityCategorySecondBinding((RelativeLayout) rootView, back, ivContentMore,
          ivTopImage, lnRoot, rcvSorts, topView, tvContent, tvTitle, viewMusicPlayController);
    }
    // Resolves the last id tried to its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
