/*
 * Wraps the item_music_child layout, a LinearLayout row with two ImageViews and a TextView.
 * inflate builds the view tree, and bind resolves fav, musicName and play_ico by id, using the
 * root itself for musicChild. A returned instance therefore has every field set.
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

public final class ItemMusicChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fav;

  /**
   * Not looked up by id: this is the root view itself, identical to getRoot().
   */
  @NonNull
  public final LinearLayout musicChild;

  @NonNull
  public final TextView musicName;

  @NonNull
  public final ImageView playIco;

  private ItemMusicChildBinding(@NonNull LinearLayout rootView, @NonNull ImageView fav,
      @NonNull LinearLayout musicChild, @NonNull TextView musicName, @NonNull ImageView playIco) {
    this.rootView = rootView;
    this.fav = fav;
    this.musicChild = musicChild;
    this.musicName = musicName;
    this.playIco = playIco;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching is left to the addView below, which runs
    // only when attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_music_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fav;
      ImageView fav = (ImageView) rootView.findViewById(id);
      if (fav == null) {
        break missingId;
      }

      // This cast sits between two lookups and runs only after fav is found. A wrong root type
      // therefore surfaces as ClassCastException only when fav exists.
      LinearLayout musicChild = (LinearLayout) rootView;

      id = R.id.musicName;
      TextView musicName = (TextView) rootView.findViewById(id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.play_ico;
      ImageView playIco = (ImageView) rootView.findViewById(id);
      if (playIco == null) {
        break missingId;
      }

      return new ItemMusicChildBinding((LinearLayout) rootView, fav, musicChild, musicName,
          playIco);
    }
    // id names the failing lookup: fav, musicName or play_ico, whichever is absent first in that
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
