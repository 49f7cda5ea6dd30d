/*
 * Binds the clock settings layout: a shared title bar wrapped in its own LnTitleViewBinding, and a
 * settings list. Either inflate overload inflates the layout unattached, adds it to a parent if
 * asked, and calls bind. bind finds the title bar view by id and builds its nested binding from
 * it, then finds the list. It throws a NullPointerException naming the first id that is missing.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.databinding.LnTitleViewBinding;
import com.galtatec.lib_music.R;

public final class ActivityClockSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding whose own fields give access to the title bar's children.
   */
  @NonNull
  public final LnTitleViewBinding lnTitleView;

  @NonNull
  public final RecyclerView rcvClockSetttings;

  private ActivityClockSettingBinding(@NonNull LinearLayout rootView,
      @NonNull LnTitleViewBinding lnTitleView, @NonNull RecyclerView rcvClockSetttings) {
    this.rootView = rootView;
    this.lnTitleView = lnTitleView;
    this.rcvClockSetttings = rcvClockSetttings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClockSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClockSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root. With attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activity_clock_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClockSettingBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its id.
    int id;
    missingId: {
      id = R.id.ln_title_view;
      // Fetched as a plain View because the nested binding, not this class, handles the title
      // bar's own children.
      View lnTitleView = rootView.findViewById(id);
      if (lnTitleView == null) {
        break missingId;
      }
      // Runs only after the null check above, so the nested bind always gets a view that was
      // found.
      LnTitleViewBinding binding_lnTitleView = LnTitleViewBinding.bind(lnTitleView);

      id = R.id.rcv_clock_setttings;
      RecyclerView rcvClockSetttings = rootView.findViewById(id);
      if (rcvClockSetttings == null) {
        break missingId;
      }

      // The root must be a LinearLayout to match getRoot's type.
      return new ActivityClockSettingBinding((LinearLayout) rootView, binding_lnTitleView,
          rcvClockSetttings);
    }
    // Reports the failing id by its package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
