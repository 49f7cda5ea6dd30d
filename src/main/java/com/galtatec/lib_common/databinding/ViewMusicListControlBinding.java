/*
 * Binds the view_music_list_control layout, a CardView root holding an image, a play button image
 * inside a LinearLayout, a RelativeLayout container, and title and intro text views. The inflate
 * overloads create the tree and call bind. bind first casts the root to obtain cvRoot, then looks
 * up six children in order and throws naming the first one missing. The resulting fields are final
 * and non-null, so callers can update the images and texts directly.
 */
package com.galtatec.lib_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.R;

public final class ViewMusicListControlBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cvRoot;

  @NonNull
  public final ImageView ivControlImage;

  @NonNull
  public final ImageView ivControlPlayBtn;

  @NonNull
  public final LinearLayout lnPlay;

  @NonNull
  public final RelativeLayout rlMusicControl;

  @NonNull
  public final TextView tvControlIntro;

  @NonNull
  public final TextView tvControlTitle;

  private ViewMusicListControlBinding(@NonNull CardView rootView, @NonNull CardView cvRoot,
      @NonNull ImageView ivControlImage, @NonNull ImageView ivControlPlayBtn,
      @NonNull LinearLayout lnPlay, @NonNull RelativeLayout rlMusicControl,
      @NonNull TextView tvControlIntro, @NonNull TextView tvControlTitle) {
    this.rootView = rootView;
    this.cvRoot = cvRoot;
    this.ivControlImage = ivControlImage;
    this.ivControlPlayBtn = ivControlPlayBtn;
    this.lnPlay = lnPlay;
    this.rlMusicControl = rlMusicControl;
    this.tvControlIntro = tvControlIntro;
    this.tvControlTitle = tvControlTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMusicListControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMusicListControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached during inflation, so the returned view
    // is the CardView root that bind needs. attachToParent true then requires a non-null parent.
    View root = inflater.inflate(R.layout.view_music_list_control, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMusicListControlBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // cvRoot is the root itself and needs no id. Because this cast comes before any id is
      // assigned, a root of the wrong type throws ClassCastException. Every break below follows an
      // assignment to id, so id is always set when the error path is reached.
      CardView cvRoot = (CardView) rootView;

      // Views are checked in the order of the fields. If iv_control_image and tv_control_title are
      // both missing, only iv_control_image is reported.
      id = R.id.iv_control_image;
      ImageView ivControlImage = rootView.findViewById(id);
      if (ivControlImage == null) {
        break missingId;
      }

      id = R.id.iv_control_play_btn;
      ImageView ivControlPlayBtn = rootView.findViewById(id);
      if (ivControlPlayBtn == null) {
        break missingId;
      }

      id = R.id.ln_play;
      LinearLayout lnPlay = rootView.findViewById(id);
      if (lnPlay == null) {
        break missingId;
      }

      id = R.id.rl_music_control;
      RelativeLayout rlMusicControl = rootView.findViewById(id);
      if (rlMusicControl == null) {
        break missingId;
      }

      id = R.id.tv_control_intro;
      TextView tvControlIntro = rootView.findViewById(id);
      if (tvControlIntro == null) {
        break missingId;
      }

      id = R.id.tv_control_title;
      TextView tvControlTitle = rootView.findViewById(id);
      if (tvControlTitle == null) {
        break missingId;
      }

      // By this point the six lookups have all succeeded. cvRoot and the first argument come from
      // the same root, so cvRoot is the same object that getRoot() returns.
      return new ViewMusicListControlBinding((CardView) rootView, cvRoot, ivControlImage,
          ivControlPlayBtn, lnPlay, rlMusicControl, tvControlIntro, tvControlTitle);
    }
    // getResourceName turns the failed id into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
