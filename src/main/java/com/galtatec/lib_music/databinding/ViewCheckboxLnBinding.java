/*
 * Exposes the single favourite checkbox of the view_checkbox_ln layout together with its
 * LinearLayout root. bind is the one place that checks the tree: it requires a view with id
 * cb_fav, and both inflate overloads pass their new tree to it.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;

public final class ViewCheckboxLnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbFav;

  private ViewCheckboxLnBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbFav) {
    this.rootView = rootView;
    this.cbFav = cbFav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckboxLnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckboxLnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params. Attaching is done by hand when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_checkbox_ln, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckboxLnBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id still set, for the error message.
    int id;
    // With one child, R.id.cb_fav is the only id the error can report.
    missingId: {
      id = R.id.cb_fav;
      CheckBox cbFav = rootView.findViewById(id);
      if (cbFav == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, so a tree whose root is another type throws
      // ClassCastException even if it contains cb_fav.
      return new ViewCheckboxLnBinding((LinearLayout) rootView, cbFav);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
