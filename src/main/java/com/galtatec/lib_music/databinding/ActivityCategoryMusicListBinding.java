/*
 * Binds the category music list layout: a back button, sort and top images, a play-all row, an
 * inner row, a play icon, the list and a NewMusicPlayer control. Either inflate overload inflates
 * the layout unattached, adds it to a parent if asked, then calls bind. bind fetches nine children
 * by id in a fixed order and throws a NullPointerException naming the first one that is absent.
 * The fields are final and set once in the private constructor, so each instance holds the views
 * found at bind time.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;
import com.galtatec.lib_music.ui.view.NewMusicPlayer;

public final class ActivityCategoryMusicListBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the layout's RelativeLayout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivSortsImage;

  @NonNull
  public final ImageView ivTopImage;

  @NonNull
  public final LinearLayout lnPlayAll;

  /**
   * Found by id inside the root, so it is a different view from rootView.
   */
  @NonNull
  public final LinearLayout lnRoot;

  @NonNull
  public final TextView playIco;

  @NonNull
  public final RecyclerView rcvMusicList;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final NewMusicPlayer viewMusicPlayController;

  private ActivityCategoryMusicListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull ImageView ivSortsImage, @NonNull ImageView ivTopImage,
      @NonNull LinearLayout lnPlayAll, @NonNull LinearLayout lnRoot, @NonNull TextView playIco,
      @NonNull RecyclerView rcvMusicList, @NonNull TextView tvTitle,
      @NonNull NewMusicPlayer viewMusicPlayController) {
    this.rootView = rootView;
    this.back = back;
    this.ivSortsImage = ivSortsImage;
    this.ivTopImage = ivTopImage;
    this.lnPlayAll = lnPlayAll;
    this.lnRoot = lnRoot;
    this.playIco = playIco;
    this.rcvMusicList = rcvMusicList;
    this.tvTitle = tvTitle;
    this.viewMusicPlayController = viewMusicPlayController;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCategoryMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the root detached, for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCategoryMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater returns the layout's own root. The view is
    // added by hand only when asked, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_category_music_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCategoryMusicListBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its id.
    int id;
    // Any break skips the return and lands on the throw that reports the current id.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_sorts_image;
      ImageView ivSortsImage = rootView.findViewById(id);
      if (ivSortsImage == null) {
        break missingId;
      }

      id = R.id.iv_top_image;
      ImageView ivTopImage = rootView.findViewById(id);
      if (ivTopImage == null) {
        break missingId;
      }

      id = R.id.ln_play_all;
      LinearLayout lnPlayAll = rootView.findViewById(id);
      if (lnPlayAll == null) {
        break missingId;
      }

      id = R.id.ln_root;
      LinearLayout lnRoot = rootView.findViewById(id);
      if (lnRoot == null) {
        break missingId;
      }

      id = R.id.play_ico;
      // findViewById is generic, so the type is checked on assignment: a view of another class at
      // this id throws ClassCastException here, not a null.
      TextView playIco = rootView.findViewById(id);
      if (playIco == null) {
        break missingId;
      }

      id = R.id.rcv_music_list;
      RecyclerView rcvMusicList = rootView.findViewById(id);
      if (rcvMusicList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_music_play_controller;
      // The view at this id must be a NewMusicPlayer, or the assignment fails with
      // ClassCastException.
      NewMusicPlayer viewMusicPlayController = rootView.findViewById(id);
      if (viewMusicPlayController == null) {
        break missingId;
      }

      // The root must be a RelativeLayout to match the field type.
      return new ActivityCategoryMusicListBinding((RelativeLayout) rootView, back, ivSortsImage,
          ivTopImage, lnPlayAll, lnRoot, playIco, rcvMusicList, tvTitle, viewMusicPlayController);
    }
    // Converts the last id tried into its package:id/name form, so the message names the view that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
