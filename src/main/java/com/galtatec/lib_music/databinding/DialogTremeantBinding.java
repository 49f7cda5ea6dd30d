/*
 * Gives typed access to the dialog_tremeant layout: four LinearLayout rows and four TextViews held
 * in final fields, so callers skip repeated lookups. Both inflate overloads build the view tree
 * and end in bind, and bind can also be called on a tree inflated elsewhere. bind resolves all
 * eight ids under the root and builds the instance only when every lookup succeeds; otherwise it
 * throws, so a binding never holds a null view.
 */
package com.galtatec.lib_music.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.lib_music.R;

public final class DialogTremeantBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout lnResultBad;

  @NonNull
  public final LinearLayout lnResultBest;

  @NonNull
  public final LinearLayout lnResultCommon;

  @NonNull
  public final LinearLayout lnResultGood;

  @NonNull
  public final TextView tvResultBad;

  @NonNull
  public final TextView tvResultBest;

  @NonNull
  public final TextView tvResultCommon;

  @NonNull
  public final TextView tvResultGood;

  /**
   * Private, so every instance passes through bind and all nine references come from one tree.
   */
  private DialogTremeantBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout lnResultBad,
      @NonNull LinearLayout lnResultBest, @NonNull LinearLayout lnResultCommon,
      @NonNull LinearLayout lnResultGood, @NonNull TextView tvResultBad,
      @NonNull TextView tvResultBest, @NonNull TextView tvResultCommon,
      @NonNull TextView tvResultGood) {
    this.rootView = rootView;
    this.lnResultBad = lnResultBad;
    this.lnResultBest = lnResultBest;
    this.lnResultCommon = lnResultCommon;
    this.lnResultGood = lnResultGood;
    this.tvResultBad = tvResultBad;
    this.tvResultBest = tvResultBest;
    this.tvResultCommon = tvResultCommon;
    this.tvResultGood = tvResultGood;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTremeantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTremeantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own top view, which bind expects, while
    // parent still supplies layout params; attaching happens next and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_tremeant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTremeantBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this block with id left at that view's id, which skips the
    // constructor and reaches the throw. If ln_result_best were absent, the message would name it
    // even though ln_result_bad was found.
    missingId: {
      id = R.id.ln_result_bad;
      LinearLayout lnResultBad = rootView.findViewById(id);
      if (lnResultBad == null) {
        break missingId;
      }

      id = R.id.ln_result_best;
      LinearLayout lnResultBest = rootView.findViewById(id);
      if (lnResultBest == null) {
        break missingId;
      }

      id = R.id.ln_result_common;
      LinearLayout lnResultCommon = rootView.findViewById(id);
      if (lnResultCommon == null) {
        break missingId;
      }

      id = R.id.ln_result_good;
      LinearLayout lnResultGood = rootView.findViewById(id);
      if (lnResultGood == null) {
        break missingId;
      }

      id = R.id.tv_result_bad;
      TextView tvResultBad = rootView.findViewById(id);
      if (tvResultBad == null) {
        break missingId;
      }

      id = R.id.tv_result_best;
      TextView tvResultBest = rootView.findViewById(id);
      if (tvResultBest == null) {
        break missingId;
      }

      id = R.id.tv_result_common;
      TextView tvResultCommon = rootView.findViewById(id);
      if (tvResultCommon == null) {
        break missingId;
      }

      id = R.id.tv_result_good;
      TextView tvResultGood = rootView.findViewById(id);
      if (tvResultGood == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast throws ClassCastException if the
      // given root is not a LinearLayout.
      return new DialogTremeantBinding((LinearLayout) rootView, lnResultBad, lnResultBest,
          lnResultCommon, lnResultGood, tvResultBad, tvResultBest, tvResultCommon, tvResultGood);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
