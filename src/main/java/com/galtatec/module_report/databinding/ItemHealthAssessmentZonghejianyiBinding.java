/*
 * Binds the item_health_assessment_zonghejianyi layout, a CardView root with one TextView, to
 * typed fields. Inflating goes through the three-argument inflate and then bind, which can also be
 * used on a tree that is already inflated. A missing child ends in a NullPointerException that
 * carries the id's resource name.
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

public final class ItemHealthAssessmentZonghejianyiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView zonghejianyi;

  private ItemHealthAssessmentZonghejianyiBinding(@NonNull CardView rootView,
      @NonNull CardView cardView, @NonNull TextView zonghejianyi) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.zonghejianyi = zonghejianyi;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthAssessmentZonghejianyiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root detached, so its layout parameters are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthAssessmentZonghejianyiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_health_assessment_zonghejianyi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthAssessmentZonghejianyiBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported by name.
    int id;
    missingId: {
      // The root itself is the card. Casting first means a root of the wrong type throws
      // ClassCastException before any lookup.
      CardView cardView = (CardView) rootView;

      id = R.id.zonghejianyi;
      TextView zonghejianyi = rootView.findViewById(id);
      if (zonghejianyi == null) {
        break missingId;
      }

      return new ItemHealthAssessmentZonghejianyiBinding((CardView) rootView, cardView,
          zonghejianyi);
    }
    // getResourceName turns the int id into its package:type/name form, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
