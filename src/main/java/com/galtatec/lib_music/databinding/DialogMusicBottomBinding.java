/*
 * Gives typed access to the ten views of the music bottom dialog layout. These are a cancel
 * button, a clock image and text, three seek bars with text views of matching names, and a
 * divider. Either inflate overload builds the layout and passes its root to bind, which can also
 * be called on an existing root. bind checks each id in a fixed order and builds the object only
 * when all ten are found. Otherwise it reports the first missing one.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;

public final class DialogMusicBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final ImageView ivClock;

  /**
   * The three seek bars share no array or list. Code that handles them together, such as reading
   * their progress, must use each field by name.
   */
  @NonNull
  public final SeekBar sbHighVoice;

  @NonNull
  public final SeekBar sbShock;

  @NonNull
  public final SeekBar sbVoice;

  @NonNull
  public final TextView tvClock;

  @NonNull
  public final TextView tvHighVoice;

  @NonNull
  public final TextView tvShock;

  @NonNull
  public final TextView tvVoice;

  /**
   * vDivider is typed as plain View, so bind accepts any view class under this id, and only its
   * absence causes an error.
   */
  @NonNull
  public final View vDivider;

  private DialogMusicBottomBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull ImageView ivClock, @NonNull SeekBar sbHighVoice, @NonNull SeekBar sbShock,
      @NonNull SeekBar sbVoice, @NonNull TextView tvClock, @NonNull TextView tvHighVoice,
      @NonNull TextView tvShock, @NonNull TextView tvVoice, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ivClock = ivClock;
    this.sbHighVoice = sbHighVoice;
    this.sbShock = sbShock;
    this.sbVoice = sbVoice;
    this.tvClock = tvClock;
    this.tvHighVoice = tvHighVoice;
    this.tvShock = tvShock;
    this.tvVoice = tvVoice;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMusicBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params come from a container and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMusicBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only informs layout params because attachToRoot is false. The explicit
    // addView below runs only when attachToParent is true, and throws NullPointerException with a
    // null parent.
    View root = inflater.inflate(R.layout.dialog_music_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMusicBottomBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // Lookups go from btn_cancel to v_divider and stop at the first null. If sb_shock and tv_voice
    // are both absent, only sb_shock is named.
    missingId: {
      id = R.id.btn_cancel;
      // A view under this id that is not a Button throws ClassCastException here rather than the
      // missing-id error.
      Button btnCancel = (Button) rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.iv_clock;
      ImageView ivClock = (ImageView) rootView.findViewById(id);
      if (ivClock == null) {
        break missingId;
      }

      id = R.id.sb_high_voice;
      SeekBar sbHighVoice = (SeekBar) rootView.findViewById(id);
      if (sbHighVoice == null) {
        break missingId;
      }

      id = R.id.sb_shock;
      SeekBar sbShock = (SeekBar) rootView.findViewById(id);
      if (sbShock == null) {
        break missingId;
      }

      id = R.id.sb_voice;
      SeekBar sbVoice = (SeekBar) rootView.findViewById(id);
      if (sbVoice == null) {
        break missingId;
      }

      id = R.id.tv_clock;
      TextView tvClock = (TextView) rootView.findViewById(id);
      if (tvClock == null) {
        break missingId;
      }

      id = R.id.tv_high_voice;
      TextView tvHighVoice = (TextView) rootView.findViewById(id);
      if (tvHighVoice == null) {
        break missingId;
      }

      id = R.id.tv_shock;
      TextView tvShock = (TextView) rootView.findViewById(id);
      if (tvShock == null) {
        break missingId;
      }

      id = R.id.tv_voice;
      TextView tvVoice = (TextView) rootView.findViewById(id);
      if (tvVoice == null) {
        break missingId;
      }

      id = R.id.v_divider;
      // No cast is applied, unlike every earlier lookup in this method, so this step can fail only
      // by returning null.
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to pass, even after all ten lookups succeed.
      return new DialogMusicBottomBinding((LinearLayout) rootView, btnCancel, ivClock, sbHighVoice,
          sbShock, sbVoice, tvClock, tvHighVoice, tvShock, tvVoice, vDivider);
    }
    // getResourceName turns the id left by the failing step into a package:id/entry string, so the
    // error text ends with that view's id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
