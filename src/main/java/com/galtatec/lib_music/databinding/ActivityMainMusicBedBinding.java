/*
 * Binds the main music bed layout: back and clock images, a MusicPlayView, a MusicTabView, a top
 * bar and the title text. Either inflate overload inflates the layout unattached, adds it to a
 * parent if asked, and passes the root to bind. bind fetches six children by id in a fixed order
 * and throws a NullPointerException naming the first id not found. All fields are final and set
 * once, so each binding holds the views found at bind time.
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
import com.galtatec.lib_music.ui.view.MusicPlayView;
import com.galtatec.lib_music.ui.view.MusicTabView;

public final class ActivityMainMusicBedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView musicClock;

  /**
   * A custom view type; the layout must place a MusicPlayView at this id.
   */
  @NonNull
  public final MusicPlayView musicPlayView;

  /**
   * Also a custom type; the view at this id must be a MusicTabView.
   */
  @NonNull
  public final MusicTabView tabWidget;

  @NonNull
  public final RelativeLayout topll;

  @NonNull
  public final TextView tvTitle;

  private ActivityMainMusicBedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull ImageView musicClock, @NonNull MusicPlayView musicPlayView,
      @NonNull MusicTabView tabWidget, @NonNull RelativeLayout topll, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.back = back;
    this.musicClock = musicClock;
    this.musicPlayView = musicPlayView;
    this.tabWidget = tabWidget;
    this.topll = topll;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainMusicBedBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form returns a detached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainMusicBedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, not the parent. attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_music_bed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainMusicBedBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its id.
    int id;
    // A break from any lookup skips the return and reaches the throw with id still set to the view
    // that was missing.
    missingId: {
      id = R.id.back;
      ImageView back = rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.music_clock;
      ImageView musicClock = rootView.findViewById(id);
      if (musicClock == null) {
        break missingId;
      }

      id = R.id.musicPlayView;
      // The generic findViewById checks the type on assignment, so a different class at this id
      // throws ClassCastException rather than returning null.
      MusicPlayView musicPlayView = rootView.findViewById(id);
      if (musicPlayView == null) {
        break missingId;
      }

      id = R.id.tabWidget;
      MusicTabView tabWidget = rootView.findViewById(id);
      if (tabWidget == null) {
        break missingId;
      }

      id = R.id.topll;
      RelativeLayout topll = rootView.findViewById(id);
      if (topll == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityMainMusicBedBinding((RelativeLayout) rootView, back, musicClock,
          musicPlayView, tabWidget, topll, tvTitle);
    }
    // Gives the missing id as package:id/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
