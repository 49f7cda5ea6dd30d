/*
 * Gives typed access to the twelve views of the Bluetooth-connection dialog layout. These are a
 * close text, a favourite image with its text, three image-and-text pairs named for order, random
 * and single music types, a text named line, a RelativeLayout and a volume seek bar. Either
 * inflate overload builds the layout and passes its root to bind, which can also be used on an
 * existing root. bind looks up all twelve ids in a fixed order and builds the object only if none
 * is missing. Its field set matches DialogMusicMoreBinding's, less that class's bass and
 * high-frequency seek bars.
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

public final class DialogMusicBluetoothConnectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * close is typed TextView, so whatever the layout puts under this id must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView close;

  @NonNull
  public final ImageView fav;

  @NonNull
  public final TextView favText;

  /**
   * line is cast to TextView too, so a plain View under this id would fail the cast in bind.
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
   * This is the only field typed RelativeLayout. Its children are not exposed unless they have
   * their own fields here.
   */
  @NonNull
  public final RelativeLayout relativeLayout1;

  /**
   * seekBarVolume is the dialog's only SeekBar field.
   */
  @NonNull
  public final SeekBar seekBarVolume;

  private DialogMusicBluetoothConnectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView close, @NonNull ImageView fav, @NonNull TextView favText,
      @NonNull TextView line, @NonNull ImageView musicTypeOrder,
      @NonNull TextView musicTypeOrderText, @NonNull ImageView musicTypeRandom,
      @NonNull TextView musicTypeRandomText, @NonNull ImageView musicTypeSingle,
      @NonNull TextView musicTypeSingleText, @NonNull RelativeLayout relativeLayout1,
      @NonNull SeekBar seekBarVolume) {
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
    this.seekBarVolume = seekBarVolume;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMusicBluetoothConnectionBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent, so the root gets no parent layout params and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMusicBluetoothConnectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only shapes the layout params. Attaching, if asked, is
    // done below by addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.dialog_music_bluetooth_connection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMusicBluetoothConnectionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // The lookup order runs from close to seekBar_volume. A null at any step skips the rest, so
    // only the first missing id is reported.
    missingId: {
      id = R.id.close;
      // findViewById searches only within rootView and its descendants. The same id constants used
      // by other dialog layouts cannot pick up views outside this root.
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

      // This id is spelled relativeLayout1, unlike the underscore style of most ids here, and the
      // field keeps that spelling unchanged.
      id = R.id.relativeLayout1;
      RelativeLayout relativeLayout1 = (RelativeLayout) rootView.findViewById(id);
      if (relativeLayout1 == null) {
        break missingId;
      }

      id = R.id.seekBar_volume;
      SeekBar seekBarVolume = (SeekBar) rootView.findViewById(id);
      if (seekBarVolume == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after every lookup
      // has passed.
      return new DialogMusicBluetoothConnectionBinding((LinearLayout) rootView, close, fav,
          favText, line, musicTypeOrder, musicTypeOrderText, musicTypeRandom, musicTypeRandomText,
          musicTypeSingle, musicTypeSingleText, relativeLayout1, seekBarVolume);
    }
    // If fav is absent, the message is "Missing required view with ID: " followed by a resource
    // name ending in id/fav, and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
