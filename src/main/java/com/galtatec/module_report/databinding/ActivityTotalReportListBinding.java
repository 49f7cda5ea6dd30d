/*
 * Binds a screen made of a back image, a fragment container, three radio buttons, a radio group
 * and a RelativeLayout named rl_tab. inflate creates the tree and calls bind, which checks seven
 * ids in a fixed order. It either returns a binding holding all seven views or throws
 * NullPointerException naming the first one missing. getRoot returns the RelativeLayout root.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

public final class ActivityTotalReportListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout lnFragmentContainer;

  @NonNull
  public final RadioButton rbtnMusic;

  @NonNull
  public final RadioButton rbtnTizhi;

  @NonNull
  public final RadioButton rbtnZhongyi;

  @NonNull
  public final RadioGroup rgpTab;

  @NonNull
  public final RelativeLayout rlTab;

  /**
   * Reachable only from bind, so each public view field is non-null once the object exists.
   */
  private ActivityTotalReportListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout lnFragmentContainer, @NonNull RadioButton rbtnMusic,
      @NonNull RadioButton rbtnTizhi, @NonNull RadioButton rbtnZhongyi,
      @NonNull RadioGroup rgpTab, @NonNull RelativeLayout rlTab) {
    this.rootView = rootView;
    this.back = back;
    this.lnFragmentContainer = lnFragmentContainer;
    this.rbtnMusic = rbtnMusic;
    this.rbtnTizhi = rbtnTizhi;
    this.rbtnZhongyi = rbtnZhongyi;
    this.rgpTab = rgpTab;
    this.rlTab = rlTab;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTotalReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTotalReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only shapes the root's layout params here; the root joins parent only
    // through addView when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_total_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTotalReportListBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order: back, ln_fragment_container, rbtn_music, rbtn_tizhi,
      // rbtn_zhongyi, rgp_tab, rl_tab. If rbtn_music and rl_tab are both absent, the block stops
      // at rbtn_music, and that is the id reported.
      id = R.id.back;
      ImageView back = (ImageView) rootView.findViewById(id);
      if (back == null) {
        break missingId;
      }

      id = R.id.ln_fragment_container;
      LinearLayout lnFragmentContainer = (LinearLayout) rootView.findViewById(id);
      if (lnFragmentContainer == null) {
        break missingId;
      }

      id = R.id.rbtn_music;
      RadioButton rbtnMusic = (RadioButton) rootView.findViewById(id);
      if (rbtnMusic == null) {
        break missingId;
      }

      id = R.id.rbtn_tizhi;
      RadioButton rbtnTizhi = (RadioButton) rootView.findViewById(id);
      if (rbtnTizhi == null) {
        break missingId;
      }

      id = R.id.rbtn_zhongyi;
      RadioButton rbtnZhongyi = (RadioButton) rootView.findViewById(id);
      if (rbtnZhongyi == null) {
        break missingId;
      }

      id = R.id.rgp_tab;
      // Each cast relies on the layout: a view with this id that is not a RadioGroup throws
      // ClassCastException instead of the missing-view error.
      RadioGroup rgpTab = (RadioGroup) rootView.findViewById(id);
      if (rgpTab == null) {
        break missingId;
      }

      id = R.id.rl_tab;
      RelativeLayout rlTab = (RelativeLayout) rootView.findViewById(id);
      if (rlTab == null) {
        break missingId;
      }

      return new ActivityTotalReportListBinding((RelativeLayout) rootView, back,
          lnFragmentContainer, rbtnMusic, rbtnTizhi, rbtnZhongyi, rgpTab, rlTab);
    }
    // Turns the numeric id into its resource name, of the form package:id/entry, so the message
    // ends in id/rbtn_music rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
