/*
 * Binds the activity_music_testting_tizhi1 layout: an included title view, a RecyclerView and a
 * TextView. Either inflate overload passes the inflated root to bind, which resolves the three
 * views in order. bind wraps the include with LnTitleViewBinding.bind as soon as it is found and
 * throws on the first id it cannot find. The resulting holder shares the one view tree, and
 * getRoot returns its RelativeLayout root.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_common.databinding.LnTitleViewBinding;
import com.galtatec.module_report.R;

public final class ActivityMusicTesttingTizhi1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LnTitleViewBinding layoutInclude;

  @NonNull
  public final RecyclerView rcvAnswer;

  @NonNull
  public final TextView tvTextHint;

  private ActivityMusicTesttingTizhi1Binding(@NonNull RelativeLayout rootView,
      @NonNull LnTitleViewBinding layoutInclude, @NonNull RecyclerView rcvAnswer,
      @NonNull TextView tvTextHint) {
    this.rootView = rootView;
    this.layoutInclude = layoutInclude;
    this.rcvAnswer = rcvAnswer;
    this.tvTextHint = tvTextHint;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMusicTesttingTizhi1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMusicTesttingTizhi1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so bind always gets the layout root. When attachToParent is
    // true the root is added by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_music_testting_tizhi1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMusicTesttingTizhi1Binding bind(@NonNull View rootView) {
    // Each missing view breaks out to report its id below.
    int id;
    missingId: {
      id = R.id.layout_include;
      View layoutInclude = rootView.findViewById(id);
      if (layoutInclude == null) {
        break missingId;
      }
      // The include is wrapped before the remaining lookups. If rcv_answer is then missing, this
      // title binding is discarded and the thrown error names rcv_answer.
      LnTitleViewBinding binding_layoutInclude = LnTitleViewBinding.bind(layoutInclude);

      id = R.id.rcv_answer;
      RecyclerView rcvAnswer = rootView.findViewById(id);
      if (rcvAnswer == null) {
        break missingId;
      }

      id = R.id.tv_text_hint;
      TextView tvTextHint = rootView.findViewById(id);
      if (tvTextHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new ActivityMusicTesttingTizhi1Binding((RelativeLayout) rootView,
          binding_layoutInclude, rcvAnswer, tvTextHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
