/*
 * Wraps the item_music_cate_head layout, a RelativeLayout root with two TextViews and a
 * LinearLayout. inflate produces the view tree, and bind resolves cateName, music_cate and
 * tv_status in that order. It throws a NullPointerException with the resource name of the first
 * one absent.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;

public final class ItemMusicCateHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cateName;

  @NonNull
  public final LinearLayout musicCate;

  /**
   * Looked up by the id tv_status, the same id name that item_music_child_head binds to its own
   * tv_status field.
   */
  @NonNull
  public final TextView tvStatus;

  private ItemMusicCateHeadBinding(@NonNull RelativeLayout rootView, @NonNull TextView cateName,
      @NonNull LinearLayout musicCate, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.cateName = cateName;
    this.musicCate = musicCate;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMusicCateHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMusicCateHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching even when attachToParent is true. addView then attaches the root,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_music_cate_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMusicCateHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cateName;
      TextView cateName = (TextView) rootView.findViewById(id);
      if (cateName == null) {
        break missingId;
      }

      id = R.id.music_cate;
      LinearLayout musicCate = (LinearLayout) rootView.findViewById(id);
      if (musicCate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout. A root of another type fails with ClassCastException
      // after all three lookups succeed.
      return new ItemMusicCateHeadBinding((RelativeLayout) rootView, cateName, musicCate, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
