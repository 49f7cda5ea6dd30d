/*
 * Binds the main test layout and keeps only its root LinearLayout; no child views are exposed.
 * Either inflate overload inflates the layout unattached, adds it to a parent if asked, then calls
 * bind. bind only checks the root for null and casts it.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;

public final class ActivityMainTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityMainTestBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is the layout itself. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_main_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainTestBinding bind(@NonNull View rootView) {
    // With no child lookups, this is the only check. Casting null does not throw, so without it a
    // null root would be stored and getRoot would return null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new ActivityMainTestBinding((LinearLayout) rootView);
  }
}
