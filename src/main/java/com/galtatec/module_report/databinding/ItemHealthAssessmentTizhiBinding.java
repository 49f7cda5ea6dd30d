/*
 * Binds the item_health_assessment_tizhi layout, a CardView root with one TextView, into final
 * fields. The inflate overloads build the tree and pass it to bind, which looks up the child by id
 * and throws, naming the id, if the child is absent.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

public final class ItemHealthAssessmentTizhiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView tizhi;

  private ItemHealthAssessmentTizhiBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView tizhi) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.tizhi = tizhi;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthAssessmentTizhiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthAssessmentTizhiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates without attaching and adds the root afterwards, so here the parent only
    // supplies layout parameters. It must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_health_assessment_tizhi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthAssessmentTizhiBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported by name.
    int id;
    missingId: {
      // cardView and rootView end up as the same object. A root of any other type throws
      // ClassCastException before the tizhi lookup runs.
      CardView cardView = (CardView) rootView;

      id = R.id.tizhi;
      TextView tizhi = rootView.findViewById(id);
      if (tizhi == null) {
        break missingId;
      }

      return new ItemHealthAssessmentTizhiBinding((CardView) rootView, cardView, tizhi);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
