/*
 * Binds the view_music_play_controller strip: a music image, a menu button, a play control image
 * and a name label in a LinearLayout root that is also exposed as rootPlayController. Either
 * inflate overload creates the strip and passes it to bind. bind checks each child by id and
 * throws an error naming the first one that is absent.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;

public final class ViewMusicPlayControllerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMusicImage;

  @NonNull
  public final ImageView ivMusicMenu;

  @NonNull
  public final ImageView ivMusicPlayControl;

  /**
   * Same object as rootView, filled by casting the root in bind rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout rootPlayController;

  @NonNull
  public final TextView tvMusicName;

  private ViewMusicPlayControllerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivMusicImage, @NonNull ImageView ivMusicMenu,
      @NonNull ImageView ivMusicPlayControl, @NonNull LinearLayout rootPlayController,
      @NonNull TextView tvMusicName) {
    this.rootView = rootView;
    this.ivMusicImage = ivMusicImage;
    this.ivMusicMenu = ivMusicMenu;
    this.ivMusicPlayControl = ivMusicPlayControl;
    this.rootPlayController = rootPlayController;
    this.tvMusicName = tvMusicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMusicPlayControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the caller adds the root later and supplies its
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMusicPlayControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_music_play_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order iv_music_image, iv_music_menu, iv_music_play_control, then the root
   * cast, then tv_music_name.
   */
  @NonNull
  public static ViewMusicPlayControllerBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.iv_music_image;
      ImageView ivMusicImage = rootView.findViewById(id);
      if (ivMusicImage == null) {
        break missingId;
      }

      id = R.id.iv_music_menu;
      ImageView ivMusicMenu = rootView.findViewById(id);
      if (ivMusicMenu == null) {
        break missingId;
      }

      id = R.id.iv_music_play_control;
      ImageView ivMusicPlayControl = rootView.findViewById(id);
      if (ivMusicPlayControl == null) {
        break missingId;
      }

      // The cast happens before tv_music_name is checked, so a root that is not a LinearLayout
      // throws ClassCastException even when the name label is also missing.
      LinearLayout rootPlayController = (LinearLayout) rootView;

      id = R.id.tv_music_name;
      TextView tvMusicName = rootView.findViewById(id);
      if (tvMusicName == null) {
        break missingId;
      }

      return new ViewMusicPlayControllerBinding((LinearLayout) rootView, ivMusicImage, ivMusicMenu,
          ivMusicPlayControl, rootPlayController, tvMusicName);
    }
    // The message reports only the first missing id. For a layout missing both the menu and the
    // name, it reports iv_music_menu.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
