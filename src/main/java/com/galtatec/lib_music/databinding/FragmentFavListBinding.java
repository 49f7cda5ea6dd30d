/*
 * Gives typed access to the fragment_fav_list layout, whose ten views include a CheckBox, an
 * ImageView, a RecyclerView and several LinearLayout, RelativeLayout and TextView containers and
 * labels. inflate creates the tree detached and delegates to bind, which may also be used on a
 * tree created elsewhere. bind looks the ten ids up in a fixed order and stops at the first absent
 * one, so an instance exists only when all the views were found. The root is cast to LinearLayout,
 * so the layout's top view must be of that type.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;

public final class FragmentFavListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox ivCollection;

  @NonNull
  public final ImageView ivFavlistNone;

  @NonNull
  public final LinearLayout lnEditComplelte;

  @NonNull
  public final LinearLayout lnEditRemove;

  @NonNull
  public final LinearLayout lnPlayAll;

  @NonNull
  public final RecyclerView rcvFavList;

  @NonNull
  public final RelativeLayout reListEdit;

  @NonNull
  public final RelativeLayout reListPlay;

  @NonNull
  public final TextView tvExitEdit;

  @NonNull
  public final TextView tvListEdit;

  /**
   * Only bind calls this, after checking each argument for null, so the public fields can be used
   * without null checks.
   */
  private FragmentFavListBinding(@NonNull LinearLayout rootView, @NonNull CheckBox ivCollection,
      @NonNull ImageView ivFavlistNone, @NonNull LinearLayout lnEditComplelte,
      @NonNull LinearLayout lnEditRemove, @NonNull LinearLayout lnPlayAll,
      @NonNull RecyclerView rcvFavList, @NonNull RelativeLayout reListEdit,
      @NonNull RelativeLayout reListPlay, @NonNull TextView tvExitEdit,
      @NonNull TextView tvListEdit) {
    this.rootView = rootView;
    this.ivCollection = ivCollection;
    this.ivFavlistNone = ivFavlistNone;
    this.lnEditComplelte = lnEditComplelte;
    this.lnEditRemove = lnEditRemove;
    this.lnPlayAll = lnPlayAll;
    this.rcvFavList = rcvFavList;
    this.reListEdit = reListEdit;
    this.reListPlay = reListPlay;
    this.tvExitEdit = tvExitEdit;
    this.tvListEdit = tvListEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFavListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent, so no layout params come from a
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFavListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent; when
    // attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_fav_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFavListBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Lookup order decides which id the error names: with both iv_collection and tv_list_edit
    // missing, only iv_collection is reported, because the block exits there.
    missingId: {
      id = R.id.iv_collection;
      CheckBox ivCollection = rootView.findViewById(id);
      if (ivCollection == null) {
        break missingId;
      }

      id = R.id.iv_favlist_none;
      ImageView ivFavlistNone = rootView.findViewById(id);
      if (ivFavlistNone == null) {
        break missingId;
      }

      id = R.id.ln_edit_complelte;
      LinearLayout lnEditComplelte = rootView.findViewById(id);
      if (lnEditComplelte == null) {
        break missingId;
      }

      id = R.id.ln_edit_remove;
      LinearLayout lnEditRemove = rootView.findViewById(id);
      if (lnEditRemove == null) {
        break missingId;
      }

      id = R.id.ln_play_all;
      LinearLayout lnPlayAll = rootView.findViewById(id);
      if (lnPlayAll == null) {
        break missingId;
      }

      id = R.id.rcv_fav_list;
      RecyclerView rcvFavList = rootView.findViewById(id);
      if (rcvFavList == null) {
        break missingId;
      }

      id = R.id.re_list_edit;
      RelativeLayout reListEdit = rootView.findViewById(id);
      if (reListEdit == null) {
        break missingId;
      }

      id = R.id.re_list_play;
      RelativeLayout reListPlay = rootView.findViewById(id);
      if (reListPlay == null) {
        break missingId;
      }

      id = R.id.tv_exit_edit;
      TextView tvExitEdit = rootView.findViewById(id);
      if (tvExitEdit == null) {
        break missingId;
      }

      id = R.id.tv_list_edit;
      TextView tvListEdit = rootView.findViewById(id);
      if (tvListEdit == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when rootView is some other ViewGroup type.
      return new FragmentFavListBinding((LinearLayout) rootView, ivCollection, ivFavlistNone,
          lnEditComplelte, lnEditRemove, lnPlayAll, rcvFavList, reListEdit, reListPlay, tvExitEdit,
          tvListEdit);
    }
    // getResourceName expands the int id left by the failed lookup into its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
