/*
 * Binds the item_play_list row: a selection checkbox, a collection toggle typed MusicCheckBox, a
 * playing indicator image, the music name text and the root RelativeLayout, which also appears as
 * rlRoot. The inflate overloads create the row and delegate to bind. bind checks that every child
 * exists before building the holder, so a returned instance never holds a null view.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;
import com.galtatec.lib_music.ui.view.MusicCheckBox;

public final class ItemPlayListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final MusicCheckBox ivCollection;

  @NonNull
  public final ImageView ivPlayingShow;

  /**
   * Refers to the same view as rootView; it is not a separate child.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvMusicName;

  private ItemPlayListBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull MusicCheckBox ivCollection, @NonNull ImageView ivPlayingShow,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvMusicName) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivCollection = ivCollection;
    this.ivPlayingShow = ivPlayingShow;
    this.rlRoot = rlRoot;
    this.tvMusicName = tvMusicName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the row is not attached, and the layout_ attributes on its root are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order cb_select, iv_collection, iv_playing_show, tv_music_name, with the
   * root cast between the third and fourth. The first lookup that returns null ends the search.
   */
  @NonNull
  public static ItemPlayListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.cb_select;
      CheckBox cbSelect = rootView.findViewById(id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_collection;
      // findViewById infers MusicCheckBox from the target variable, so the iv_collection view in
      // this layout must be of that type, or the assignment throws ClassCastException.
      MusicCheckBox ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_playing_show;
      ImageView ivPlayingShow = rootView.findViewById(id);
      if (ivPlayingShow == null) {
        break missingId;
      }

      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_music_name;
      TextView tvMusicName = rootView.findViewById(id);
      if (tvMusicName == null) {
        break missingId;
      }

      return new ItemPlayListBinding((RelativeLayout) rootView, cbSelect, ivCollection,
          ivPlayingShow, rlRoot, tvMusicName);
    }
    // Only a missing child reaches this line, and the thrown NullPointerException carries the
    // resource name of the id stored just before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
