/*
 * Binds the activity_testing_result layout, whose RelativeLayout root contains two included
 * layouts and two result text views. bind wraps the view found at item_control1 in a
 * ViewMusicListControlBinding and the one at layout_include in an LnTitleViewBinding, so those
 * parts are reached through nested bindings; inflate just builds the tree and hands it to bind.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.databinding.LnTitleViewBinding;
import com.galtatec.lib_common.databinding.ViewMusicListControlBinding;
import com.galtatec.module_report.R;

public final class ActivityTestingResultBinding implements ViewBinding {
  /**
   * Typed RelativeLayout; getRoot returns it with that type, and the cast in bind requires it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewMusicListControlBinding itemControl1;

  @NonNull
  public final LnTitleViewBinding layoutInclude;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultinfo;

  private ActivityTestingResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewMusicListControlBinding itemControl1, @NonNull LnTitleViewBinding layoutInclude,
      @NonNull TextView tvResult, @NonNull TextView tvResultinfo) {
    this.rootView = rootView;
    this.itemControl1 = itemControl1;
    this.layoutInclude = layoutInclude;
    this.tvResult = tvResult;
    this.tvResultinfo = tvResultinfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters; attaching, when asked, happens through
    // the addView call below.
    View root = inflater.inflate(R.layout.activity_testing_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTestingResultBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the error path can name whichever view was missing.
    int id;
    missingId: {
      id = R.id.item_control1;
      View itemControl1 = rootView.findViewById(id);
      if (itemControl1 == null) {
        break missingId;
      }
      // Each included layout is null-checked as a plain View first, then wrapped; a missing
      // item_control1 stops binding before layout_include is searched.
      ViewMusicListControlBinding binding_itemControl1 = ViewMusicListControlBinding.bind(itemControl1);

      id = R.id.layout_include;
      View layoutInclude = rootView.findViewById(id);
      if (layoutInclude == null) {
        break missingId;
      }
      LnTitleViewBinding binding_layoutInclude = LnTitleViewBinding.bind(layoutInclude);

      id = R.id.tv_result;
      TextView tvResult = rootView.findViewById(id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_resultinfo;
      TextView tvResultinfo = rootView.findViewById(id);
      if (tvResultinfo == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException.
      return new ActivityTestingResultBinding((RelativeLayout) rootView, binding_itemControl1,
          binding_layoutInclude, tvResult, tvResultinfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
