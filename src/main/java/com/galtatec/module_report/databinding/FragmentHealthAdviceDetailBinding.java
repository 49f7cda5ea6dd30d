/*
 * Binds a layout with a FrameLayout root and one RecyclerView under the id RV_advice_detail.
 * inflate inflates without attaching, optionally adds the root to parent, and then calls bind. If
 * that RecyclerView is absent, bind fails with a NullPointerException naming the id.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

public final class FragmentHealthAdviceDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView RVAdviceDetail;

  private FragmentHealthAdviceDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView RVAdviceDetail) {
    this.rootView = rootView;
    this.RVAdviceDetail = RVAdviceDetail;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHealthAdviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHealthAdviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_health_advice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHealthAdviceDetailBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.RV_advice_detail;
      // The RecyclerView is found anywhere under rootView, not only as a direct child; a view of
      // another class at this id throws ClassCastException.
      RecyclerView RVAdviceDetail = (RecyclerView) rootView.findViewById(id);
      if (RVAdviceDetail == null) {
        break missingId;
      }

      // The root cast assumes a FrameLayout root; with only one lookup, reaching this line means
      // the single required child exists.
      return new FragmentHealthAdviceDetailBinding((FrameLayout) rootView, RVAdviceDetail);
    }
    // With one lookup, id can only hold R.id.RV_advice_detail at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
