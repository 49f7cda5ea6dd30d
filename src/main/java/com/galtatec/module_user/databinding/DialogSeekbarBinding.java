/*
 * Wraps the dialog_seekbar layout, a LinearLayout root that contains a SeekBar and a MyWheelView.
 * Inflation always goes through bind, which resolves both views by id in order and returns a
 * binding only when both exist. The views stay reachable through public final fields for as long
 * as the binding is held.
 */
package com.galtatec.module_user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_base.MyView.MyWheelView;
import com.galtatec.module_user.R;

public final class DialogSeekbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final MyWheelView wheelTexttype;

  private DialogSeekbarBinding(@NonNull LinearLayout rootView, @NonNull SeekBar seekBar,
      @NonNull MyWheelView wheelTexttype) {
    this.rootView = rootView;
    this.seekBar = seekBar;
    this.wheelTexttype = wheelTexttype;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the LinearLayout root, not parent.
    // Attaching, when asked for, happens on the next line and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSeekbarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.seekBar;
      SeekBar seekBar = rootView.findViewById(id);
      if (seekBar == null) {
        break missingId;
      }

      // This point is reached only if seekBar was found. If both views are absent, the exception
      // names seekBar, because the block is left before this id is set.
      id = R.id.wheel_texttype;
      MyWheelView wheelTexttype = rootView.findViewById(id);
      if (wheelTexttype == null) {
        break missingId;
      }

      return new DialogSeekbarBinding((LinearLayout) rootView, seekBar, wheelTexttype);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
