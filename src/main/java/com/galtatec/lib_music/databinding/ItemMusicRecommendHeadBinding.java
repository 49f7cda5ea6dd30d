/*
 * Wraps the item_music_recommend_head layout so callers get its date and result labels, its
 * rounded image, a second image and the root without repeated lookups. Either inflate overload
 * creates the view tree and hands it to bind, which finds each child once and builds an immutable
 * holder. bind can also wrap a tree that was inflated elsewhere.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemMusicRecommendHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView checkDate;

  @NonNull
  public final TextView checkResult;

  /**
   * Same object as rootView, because bind casts the root instead of looking it up by id, so the
   * layout's root must be a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout head;

  @NonNull
  public final RoundedImageView headImg;

  @NonNull
  public final ImageView img82;

  private ItemMusicRecommendHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView checkDate, @NonNull TextView checkResult, @NonNull RelativeLayout head,
      @NonNull RoundedImageView headImg, @NonNull ImageView img82) {
    this.rootView = rootView;
    this.checkDate = checkDate;
    this.checkResult = checkResult;
    this.head = head;
    this.headImg = headImg;
    this.img82 = img82;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so LayoutInflater ignores the root's layout_
   * attributes until the caller adds the view somewhere.
   */
  @NonNull
  public static ItemMusicRecommendHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicRecommendHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached, so the parent only supplies layout params. If
    // attachToParent is true with a null parent, parent.addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_music_recommend_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child by id in field order and stops at the first one that is absent. A
   * child whose id exists but whose type differs fails with a ClassCastException at the assignment
   * instead.
   */
  @NonNull
  public static ItemMusicRecommendHeadBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error message.
    int id;
    missingId: {
      id = R.id.checkDate;
      TextView checkDate = rootView.findViewById(id);
      if (checkDate == null) {
        break missingId;
      }

      id = R.id.checkResult;
      TextView checkResult = rootView.findViewById(id);
      if (checkResult == null) {
        break missingId;
      }

      RelativeLayout head = (RelativeLayout) rootView;

      id = R.id.headImg;
      RoundedImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.img82;
      ImageView img82 = rootView.findViewById(id);
      if (img82 == null) {
        break missingId;
      }

      return new ItemMusicRecommendHeadBinding((RelativeLayout) rootView, checkDate, checkResult,
          head, headImg, img82);
    }
    // getResourceName turns the saved id into a name of the form package:id/headImg, so the
    // exception names the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
