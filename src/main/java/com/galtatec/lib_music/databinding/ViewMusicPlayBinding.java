/*
 * Gives typed access to the full player panel in view_music_play. The panel holds status and time
 * containers, a control row with mode, previous, play-or-pause, next and more buttons, a cover
 * image, a seek bar and two text labels. Both inflate overloads inflate the layout and delegate to
 * bind, which finds all twelve children by id in field order. The returned object is immutable and
 * never holds a null view, so callers can set listeners on any field right after inflating.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ViewMusicPlayBinding implements ViewBinding {
  /**
   * Unlike ItemPlayListBinding's rlRoot, this root has no public field of its own, so getRoot is
   * the only way to reach it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout musicStatus;

  @NonNull
  public final RelativeLayout musicTime;

  @NonNull
  public final LinearLayout playControl;

  @NonNull
  public final ImageView playMode;

  @NonNull
  public final ImageView playMore;

  @NonNull
  public final ImageView playNext;

  @NonNull
  public final ImageView playOrPause;

  @NonNull
  public final ImageView playPre;

  @NonNull
  public final RoundedImageView playingImg;

  /**
   * Looked up as SeekBar, so the view with the seekbar id must be a SeekBar or a subclass, or bind
   * fails with ClassCastException.
   */
  @NonNull
  public final SeekBar seekbar;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvIndicator;

  private ViewMusicPlayBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout musicStatus, @NonNull RelativeLayout musicTime,
      @NonNull LinearLayout playControl, @NonNull ImageView playMode, @NonNull ImageView playMore,
      @NonNull ImageView playNext, @NonNull ImageView playOrPause, @NonNull ImageView playPre,
      @NonNull RoundedImageView playingImg, @NonNull SeekBar seekbar, @NonNull TextView title,
      @NonNull TextView tvIndicator) {
    this.rootView = rootView;
    this.musicStatus = musicStatus;
    this.musicTime = musicTime;
    this.playControl = playControl;
    this.playMode = playMode;
    this.playMore = playMore;
    this.playNext = playNext;
    this.playOrPause = playOrPause;
    this.playPre = playPre;
    this.playingImg = playingImg;
    this.seekbar = seekbar;
    this.title = title;
    this.tvIndicator = tvIndicator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMusicPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent. LayoutInflater then ignores the root's layout_ attributes,
    // so the caller supplies layout params when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMusicPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added afterwards
    // with addView, which throws on a null parent.
    View root = inflater.inflate(R.layout.view_music_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMusicPlayBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error message.
    int id;
    // Each lookup overwrites id before testing, so after a break id names exactly the first absent
    // child. For example, a layout that has the first five views but lacks play_next reports
    // play_next, even if later views are also missing.
    missingId: {
      id = R.id.music_status;
      RelativeLayout musicStatus = rootView.findViewById(id);
      if (musicStatus == null) {
        break missingId;
      }

      id = R.id.music_time;
      RelativeLayout musicTime = rootView.findViewById(id);
      if (musicTime == null) {
        break missingId;
      }

      id = R.id.play_control;
      LinearLayout playControl = rootView.findViewById(id);
      if (playControl == null) {
        break missingId;
      }

      id = R.id.play_mode;
      ImageView playMode = rootView.findViewById(id);
      if (playMode == null) {
        break missingId;
      }

      id = R.id.play_more;
      ImageView playMore = rootView.findViewById(id);
      if (playMore == null) {
        break missingId;
      }

      id = R.id.play_next;
      ImageView playNext = rootView.findViewById(id);
      if (playNext == null) {
        break missingId;
      }

      id = R.id.play_or_pause;
      ImageView playOrPause = rootView.findViewById(id);
      if (playOrPause == null) {
        break missingId;
      }

      id = R.id.play_pre;
      ImageView playPre = rootView.findViewById(id);
      if (playPre == null) {
        break missingId;
      }

      id = R.id.playing_img;
      RoundedImageView playingImg = rootView.findViewById(id);
      if (playingImg == null) {
        break missingId;
      }

      id = R.id.seekbar;
      SeekBar seekbar = rootView.findViewById(id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_indicator;
      TextView tvIndicator = rootView.findViewById(id);
      if (tvIndicator == null) {
        break missingId;
      }

      // All twelve lookups have succeeded. The root is cast only now, so a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new ViewMusicPlayBinding((RelativeLayout) rootView, musicStatus, musicTime,
          playControl, playMode, playMore, playNext, playOrPause, playPre, playingImg, seekbar,
          title, tvIndicator);
    }
    // getResourceName yields a string of the form package:id/play_next for the id that was saved
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
