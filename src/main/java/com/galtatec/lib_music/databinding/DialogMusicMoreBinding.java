/*
 * Gives typed access to the fourteen views of the music "more" dialog layout. These are a close
 * text, a favourite image and text, three image-and-text pairs named for order, random and single
 * music types, a text named line, a RelativeLayout, and seek bars for bass, high frequency and
 * volume. Either inflate overload builds the layout and passes its root to bind, which can also
 * bind an existing root. bind looks up all fourteen ids in a fixed order, constructs the object
 * only when none is missing, and otherwise throws naming the first absent id. Its fields are
 * DialogMusicBluetoothConnectionBinding's plus the bass and high-frequency seek bars.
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

public final class DialogMusicMoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView close;

  /**
   * fav and favText are separate fields, so updating both the image and its label needs two
   * writes.
   */
  @NonNull
  public final ImageView fav;

  @NonNull
  public final TextView favText;

  /**
   * line is typed TextView, so the layout must declare a TextView, or a subclass of one, under
   * this id for bind's cast to pass.
   */
  @NonNull
  public final TextView line;

  @NonNull
  public final ImageView musicTypeOrder;

  @NonNull
  public final TextView musicTypeOrderText;

  @NonNull
  public final ImageView musicTypeRandom;

  @NonNull
  public final TextView musicTypeRandomText;

  @NonNull
  public final ImageView musicTypeSingle;

  @NonNull
  public final TextView musicTypeSingleText;

  /**
   * relativeLayout1 keeps the mixed-case spelling of its id as it stands. It is the only
   * RelativeLayout field here.
   */
  @NonNull
  public final RelativeLayout relativeLayout1;

  /**
   * The three seek bars are independent fields. Nothing in this class links their ranges or
   * progress.
   */
  @NonNull
  public final SeekBar seekBarBass;

  @NonNull
  public final SeekBar seekBarHighFrequency;

  @NonNull
  public final SeekBar seekBarVolume;

  private DialogMusicMoreBinding(@NonNull LinearLayout rootView, @NonNull TextView close,
      @NonNull ImageView fav, @NonNull TextView favText, @NonNull TextView line,
      @NonNull ImageView musicTypeOrder, @NonNull TextView musicTypeOrderText,
      @NonNull ImageView musicTypeRandom, @NonNull TextView musicTypeRandomText,
      @NonNull ImageView musicTypeSingle, @NonNull TextView musicTypeSingleText,
      @NonNull RelativeLayout relativeLayout1, @NonNull SeekBar seekBarBass,
      @NonNull SeekBar seekBarHighFrequency, @NonNull SeekBar seekBarVolume) {
    this.rootView = rootView;
    this.close = close;
    this.fav = fav;
    this.favText = favText;
    this.line = line;
    this.musicTypeOrder = musicTypeOrder;
    this.musicTypeOrderText = musicTypeOrderText;
    this.musicTypeRandom = musicTypeRandom;
    this.musicTypeRandomText = musicTypeRandomText;
    this.musicTypeSingle = musicTypeSingle;
    this.musicTypeSingleText = musicTypeSingleText;
    this.relativeLayout1 = relativeLayout1;
    this.seekBarBass = seekBarBass;
    this.seekBarHighFrequency = seekBarHighFrequency;
    this.seekBarVolume = seekBarVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMusicMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root receives no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMusicMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the parent only shapes layout params. The addView below runs only
    // when requested, and throws NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.dialog_music_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMusicMoreBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // Lookups run from close through seekBar_volume, so seekBar_volume is searched last. A null at
    // any step ends the block, so only the earliest missing id is reported.
    missingId: {
      id = R.id.close;
      // findViewById searches only rootView and its descendants. The id constants this dialog
      // shares with the Bluetooth-connection layout therefore resolve only within this inflated
      // root.
      TextView close = (TextView) rootView.findViewById(id);
      if (close == null) {
        break missingId;
      }

      id = R.id.fav;
      ImageView fav = (ImageView) rootView.findViewById(id);
      if (fav == null) {
        break missingId;
      }

      id = R.id.fav_text;
      TextView favText = (TextView) rootView.findViewById(id);
      if (favText == null) {
        break missingId;
      }

      id = R.id.line;
      TextView line = (TextView) rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.music_type_order;
      ImageView musicTypeOrder = (ImageView) rootView.findViewById(id);
      if (musicTypeOrder == null) {
        break missingId;
      }

      id = R.id.music_type_order_text;
      TextView musicTypeOrderText = (TextView) rootView.findViewById(id);
      if (musicTypeOrderText == null) {
        break missingId;
      }

      id = R.id.music_type_random;
      ImageView musicTypeRandom = (ImageView) rootView.findViewById(id);
      if (musicTypeRandom == null) {
        break missingId;
      }

      id = R.id.music_type_random_text;
      TextView musicTypeRandomText = (TextView) rootView.findViewById(id);
      if (musicTypeRandomText == null) {
        break missingId;
      }

      id = R.id.music_type_single;
      ImageView musicTypeSingle = (ImageView) rootView.findViewById(id);
      if (musicTypeSingle == null) {
        break missingId;
      }

      id = R.id.music_type_single_text;
      TextView musicTypeSingleText = (TextView) rootView.findViewById(id);
      if (musicTypeSingleText == null) {
        break missingId;
      }

      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.seekBar_bass;
      // A non-SeekBar view under seekBar_bass throws ClassCastException here instead of the
      // missing-view error.
      SeekBar seekBarBass = (SeekBar) rootView.findViewById(id);
      if (seekBarBass == null) {
        break missingId;
      }

      id = R.id.seekBar_high_frequency;
      SeekBar seekBarHighFrequency = (SeekBar) rootView.findViewById(id);
      if (seekBarHighFrequency == null) {
        break missingId;
      }

      id = R.id.seekBar_volume;
      SeekBar seekBarVolume = (SeekBar) rootView.findViewById(id);
      if (seekBarVolume == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all fourteen
      // lookups succeed.
      return new DialogMusicMoreBinding((LinearLayout) rootView, close, fav, favText, line,
          musicTypeOrder, musicTypeOrderText, musicTypeRandom, musicTypeRandomText, musicTypeSingle,
          musicTypeSingleText, relativeLayout1, seekBarBass, seekBarHighFrequency, seekBarVolume);
    }
    // If seekBar_high_frequency is the first view not found, seekBar_volume is never looked up,
    // and the message ends in id/seekBar_high_frequency.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
