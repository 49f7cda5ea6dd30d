/*
 * Gives screen code typed access to the views of the activity_music_playing_detail layout. Either
 * inflate overload builds the view tree and passes its root to bind. bind looks up each required
 * child by id, stops at the first one it cannot find, and otherwise hands every reference to the
 * private constructor. Because a binding is only built after all lookups succeed, none of its
 * public fields is ever null. The layout's root must be a RelativeLayout, since bind casts it
 * before building the instance.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;
import com.galtatec.lib_music.ui.view.MusicCheckBox;

/**
 * Holds one final reference per required view, fourteen in all, plus the root; instances come only
 * from bind.
 */
public final class ActivityMusicPlayingDetailBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and reachable through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView ivMusicMenu;

  @NonNull
  public final ImageView ivMusicPlay;

  @NonNull
  public final ImageView ivMusicPre;

  /**
   * Typed as the module's MusicCheckBox, so the layout element with this id must be of that class
   * for the lookup's implicit cast in bind to succeed.
   */
  @NonNull
  public final MusicCheckBox ivNewPlayFav;

  @NonNull
  public final ImageView ivNewPlayHint;

  @NonNull
  public final ImageView ivNewPlayNext;

  @NonNull
  public final RelativeLayout lnTitleView;

  @NonNull
  public final ProgressBar prbMusicProgress;

  @NonNull
  public final RelativeLayout rlShowResult;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvResultName;

  @NonNull
  public final TextView tvResultShow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that every instance passes through bind's null checks first; the constructor itself
   * only stores the references.
   */
  private ActivityMusicPlayingDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView back, @NonNull ImageView ivMusicMenu, @NonNull ImageView ivMusicPlay,
      @NonNull ImageView ivMusicPre, @NonNull MusicCheckBox ivNewPlayFav,
      @NonNull ImageView ivNewPlayHint, @NonNull ImageView ivNewPlayNext,
      @NonNull RelativeLayout lnTitleView, @NonNull ProgressBar prbMusicProgress,
      @NonNull RelativeLayout rlShowResult, @NonNull TextView tvMusicName,
      @NonNull TextView tvResultName, @NonNull TextView tvResultShow, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.ivMusicMenu = ivMusicMenu;
    this.ivMusicPlay = ivMusicPlay;
    this.ivMusicPre = ivMusicPre;
    this.ivNewPlayFav = ivNewPlayFav;
    this.ivNewPlayHint = ivNewPlayHint;
    this.ivNewPlayNext = ivNewPlayNext;
    this.lnTitleView = lnTitleView;
    this.prbMusicProgress = prbMusicProgress;
    this.rlShowResult = rlShowResult;
    this.tvMusicName = tvMusicName;
    this.tvResultName = tvResultName;
    this.tvResultShow = tvResultShow;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicPlayingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicPlayingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent, when given, only supplies layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_music_playing_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicPlayingDetailBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first required view that is missing.
    int id;
    // A failed lookup breaks out of this block to the throw after it, so the return inside is
    // reached only when all fourteen views exist.
    missingId: {
      id = R.id.back;
      // findViewById matches rootView itself or any descendant, so a required view may sit at any
      // depth under the root.
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.iv_music_menu;
      ImageView ivMusicMenu = rootView.findViewById(id);
      if (ivMusicMenu == null) {
        break missingId;
      }

      id = R.id.iv_music_play;
      ImageView ivMusicPlay = rootView.findViewById(id);
      if (ivMusicPlay == null) {
        break missingId;
      }

      id = R.id.iv_music_pre;
      ImageView ivMusicPre = rootView.findViewById(id);
      if (ivMusicPre == null) {
        break missingId;
      }

      id = R.id.iv_new_play_fav;
      MusicCheckBox ivNewPlayFav = rootView.findViewById(id);
      if (ivNewPlayFav == null) {
        break missingId;
      }

      id = R.id.iv_new_play_hint;
      ImageView ivNewPlayHint = rootView.findViewById(id);
      if (ivNewPlayHint == null) {
        break missingId;
      }

      id = R.id.iv_new_play_next;
      ImageView ivNewPlayNext = rootView.findViewById(id);
      if (ivNewPlayNext == null) {
        break missingId;
      }

      id = R.id.ln_title_view;
      RelativeLayout lnTitleView = rootView.findViewById(id);
      if (lnTitleView == null) {
        break missingId;
      }

      id = R.id.prb_music_progress;
      ProgressBar prbMusicProgress = rootView.findViewById(id);
      if (prbMusicProgress == null) {
        break missingId;
      }

      id = R.id.rl_show_result;
      RelativeLayout rlShowResult = rootView.findViewById(id);
      if (rlShowResult == null) {
        break missingId;
      }

      id = R.id.tv_music_name;
      TextView tvMusicName = rootView.findViewById(id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tv_result_name;
      TextView tvResultName = rootView.findViewById(id);
      if (tvResultName == null) {
        break missingId;
      }

      id = R.id.tv_result_show;
      TextView tvResultShow = rootView.findViewById(id);
      if (tvResultShow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new ActivityMusicPlayingDetailBinding((RelativeLayout) rootView, back, ivMusicMenu,
          ivMusicPlay, ivMusicPre, ivNewPlayFav, ivNewPlayHint, ivNewPlayNext, lnTitleView,
          prbMusicProgress, rlShowResult, tvMusicName, tvResultName, tvResultShow, tvTitle);
    }
    // id still holds the value assigned just before the failed lookup. For example, a tree that
    // has every earlier view but lacks tv_title yields a message naming the tv_title resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
