/*
 * Gives typed access to the views of the playing-list layout, so callers do not look them up by id
 * themselves. Both inflate overloads build the layout and pass its root to bind. Callers can also
 * call bind directly on a root they already have. bind looks up each required view by id and wraps
 * the included title view in its own binding before calling the private constructor. Every public
 * field is non-null once an instance exists, because bind throws before construction if any lookup
 * fails.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.databinding.LnTitleViewBinding;
import com.galtatec.lib_music.R;

public final class ActivityPlayingListBinding implements ViewBinding {
  /**
   * getRoot is the only way to reach the root, and it is typed LinearLayout because bind casts the
   * root it receives to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSelectAll;

  @NonNull
  public final LinearLayout lnAddFav;

  @NonNull
  public final LinearLayout lnBottomEdit;

  @NonNull
  public final LinearLayout lnChangeMusic;

  @NonNull
  public final LinearLayout lnPlayAll;

  @NonNull
  public final LinearLayout lnSelectAll;

  /**
   * This field holds a binding for the included title layout rather than a View, so that layout's
   * children are reached through the binding's own fields.
   */
  @NonNull
  public final LnTitleViewBinding lnTitleView;

  @NonNull
  public final RecyclerView rcvPlayingList;

  private ActivityPlayingListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSelectAll,
      @NonNull LinearLayout lnAddFav, @NonNull LinearLayout lnBottomEdit,
      @NonNull LinearLayout lnChangeMusic, @NonNull LinearLayout lnPlayAll,
      @NonNull LinearLayout lnSelectAll, @NonNull LnTitleViewBinding lnTitleView,
      @NonNull RecyclerView rcvPlayingList) {
    this.rootView = rootView;
    this.cbSelectAll = cbSelectAll;
    this.lnAddFav = lnAddFav;
    this.lnBottomEdit = lnBottomEdit;
    this.lnChangeMusic = lnChangeMusic;
    this.lnPlayAll = lnPlayAll;
    this.lnSelectAll = lnSelectAll;
    this.lnTitleView = lnTitleView;
    this.rcvPlayingList = rcvPlayingList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout params from a parent and is attached to
    // nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so it is used only to build the
    // root's layout params. Attaching happens below, and only on request. If attachToParent is
    // true and parent is null, addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_playing_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPlayingListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // Lookups run in a fixed order and stop at the first missing view, so the error names only
    // that view even if later ones are also absent.
    missingId: {
      id = R.id.cb_select_all;
      // findViewById searches rootView and its descendants. A view found under this id but of
      // another class fails the cast with ClassCastException and never reaches the missing-id
      // error.
      CheckBox cbSelectAll = (CheckBox) rootView.findViewById(id);
      if (cbSelectAll == null) {
        break missingId;
      }

      id = R.id.ln_add_fav;
      LinearLayout lnAddFav = (LinearLayout) rootView.findViewById(id);
      if (lnAddFav == null) {
        break missingId;
      }

      id = R.id.ln_bottom_edit;
      LinearLayout lnBottomEdit = (LinearLayout) rootView.findViewById(id);
      if (lnBottomEdit == null) {
        break missingId;
      }

      id = R.id.ln_change_music;
      LinearLayout lnChangeMusic = (LinearLayout) rootView.findViewById(id);
      if (lnChangeMusic == null) {
        break missingId;
      }

      id = R.id.ln_play_all;
      LinearLayout lnPlayAll = (LinearLayout) rootView.findViewById(id);
      if (lnPlayAll == null) {
        break missingId;
      }

      id = R.id.ln_select_all;
      LinearLayout lnSelectAll = (LinearLayout) rootView.findViewById(id);
      if (lnSelectAll == null) {
        break missingId;
      }

      id = R.id.ln_title_view;
      View lnTitleView = rootView.findViewById(id);
      if (lnTitleView == null) {
        break missingId;
      }
      // The title binding is built before rcv_playing_list is checked, so that work is done even
      // when the RecyclerView then turns out to be missing.
      LnTitleViewBinding binding_lnTitleView = LnTitleViewBinding.bind(lnTitleView);

      id = R.id.rcv_playing_list;
      RecyclerView rcvPlayingList = (RecyclerView) rootView.findViewById(id);
      if (rcvPlayingList == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException after every
      // lookup has already succeeded.
      return new ActivityPlayingListBinding((LinearLayout) rootView, cbSelectAll, lnAddFav,
          lnBottomEdit, lnChangeMusic, lnPlayAll, lnSelectAll, binding_lnTitleView,
          rcvPlayingList);
    }
    // getResourceName gives a name of the form package:id/entry. If ln_change_music is the first
    // absent view, the message ends in id/ln_change_music.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
