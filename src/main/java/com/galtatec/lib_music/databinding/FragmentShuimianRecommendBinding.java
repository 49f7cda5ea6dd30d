/*
 * Binds the fragment_shuimian_recommend layout, whose LinearLayout root holds three control views.
 * Each field is not a plain widget but a nested ViewMusicListControlBinding, built from the view
 * found under item_control1, item_control2 or item_control3. Callers reach the inner controls
 * through two levels of binding. bind resolves and wraps the three views in that order before the
 * private constructor stores them.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.databinding.ViewMusicListControlBinding;
import com.galtatec.lib_music.R;

public final class FragmentShuimianRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each nested binding is rooted at its matching item_control view, not at this layout's root.
   */
  @NonNull
  public final ViewMusicListControlBinding itemControl1;

  @NonNull
  public final ViewMusicListControlBinding itemControl2;

  @NonNull
  public final ViewMusicListControlBinding itemControl3;

  private FragmentShuimianRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull ViewMusicListControlBinding itemControl1,
      @NonNull ViewMusicListControlBinding itemControl2,
      @NonNull ViewMusicListControlBinding itemControl3) {
    this.rootView = rootView;
    this.itemControl1 = itemControl1;
    this.itemControl2 = itemControl2;
    this.itemControl3 = itemControl3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShuimianRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShuimianRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; the parent, if given, only shapes the root's layout params until
    // the explicit addView.
    View root = inflater.inflate(R.layout.fragment_shuimian_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShuimianRecommendBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_control1;
      // Kept as a plain View because only the nested binding is stored; the subtree under it is
      // handed to ViewMusicListControlBinding.bind.
      View itemControl1 = rootView.findViewById(id);
      if (itemControl1 == null) {
        break missingId;
      }
      // Wrapping happens right after each lookup, so any exception from the nested bind for
      // item_control1 propagates before item_control2 is looked up.
      ViewMusicListControlBinding binditemControl1 = ViewMusicListControlBinding.bind(itemControl1);

      id = R.id.item_control2;
      View itemControl2 = rootView.findViewById(id);
      if (itemControl2 == null) {
        break missingId;
      }
      ViewMusicListControlBinding binditemControl2 = ViewMusicListControlBinding.bind(itemControl2);

      id = R.id.item_control3;
      View itemControl3 = rootView.findViewById(id);
      if (itemControl3 == null) {
        break missingId;
      }
      ViewMusicListControlBinding binditemControl3 = ViewMusicListControlBinding.bind(itemControl3);

      // The three nested bindings go in the same order as the fields; the root must be a
      // LinearLayout for this cast to pass.
      return new FragmentShuimianRecommendBinding((LinearLayout) rootView, binditemControl1,
          binditemControl2, binditemControl3);
    }
    // id still holds whichever of the three item_control ids came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
