/*
 * Wraps item_explain_adapter_v2, a LinearLayout with a name and an explanation TextView: inflate
 * builds the tree and bind resolves both, throwing with the first missing id.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

public final class ItemExplainAdapterV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvName;

  private ItemExplainAdapterV2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvExplain, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.tvExplain = tvExplain;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExplainAdapterV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExplainAdapterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; attaching is done below when asked, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.item_explain_adapter_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExplainAdapterV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out so its id can be reported.
    int id;
    // tv_explain is checked before tv_name, so with both missing the message names tv_explain.
    missingId: {
      id = R.id.tv_explain;
      TextView tvExplain = (TextView) rootView.findViewById(id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = (TextView) rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemExplainAdapterV2Binding((LinearLayout) rootView, tvExplain, tvName);
    }
    // getResourceName turns the numeric id into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
