/*
 * Holds the views of the item_music_sleep_pre layout: a rounded icon, a name label and the root,
 * which is exposed twice, as rootView and as sleepPre. Every inflation goes through bind, which
 * finds both children by id and throws if either is absent.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMusicSleepPreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundedImageView ico;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout sleepPre;

  private ItemMusicSleepPreBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ico, @NonNull TextView name, @NonNull LinearLayout sleepPre) {
    this.rootView = rootView;
    this.ico = ico;
    this.name = name;
    this.sleepPre = sleepPre;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicSleepPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicSleepPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and then adding by hand lets the parent size the root's layout params
    // while leaving attachment to the caller. A null parent with attachToParent true fails in
    // addView.
    View root = inflater.inflate(R.layout.item_music_sleep_pre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicSleepPreBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.ico;
      RoundedImageView ico = rootView.findViewById(id);
      if (ico == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      // The root itself fills this field, so this cast needs the layout root to be a LinearLayout.
      // Any other root type throws ClassCastException here, after ico and name have already been
      // found.
      LinearLayout sleepPre = (LinearLayout) rootView;

      return new ItemMusicSleepPreBinding((LinearLayout) rootView, ico, name, sleepPre);
    }
    // This line is reached only through a break, and id then holds the lookup that returned null.
    // For example, it holds R.id.name when ico exists but name does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
