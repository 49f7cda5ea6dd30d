/*
 * Binds the item_health_assessment_shetu layout, a CardView root holding eight TextViews, into
 * typed final fields so callers can reach each view without looking it up themselves. Either
 * inflate overload creates the view tree and hands it to bind, which finds every child by id and
 * builds the instance through the private constructor. bind can also be called directly on a tree
 * that is already inflated. Each field is set once, so a binding always reflects the tree it was
 * made from and must be rebuilt if that tree is replaced.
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

public final class ItemHealthAssessmentShetuBinding implements ViewBinding {
  /**
   * This is the same object as cardView, since bind passes the root in twice; it is typed as
   * CardView so getRoot needs no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView shese;

  @NonNull
  public final TextView sheshen;

  @NonNull
  public final TextView shetai;

  @NonNull
  public final TextView shetufenxi;

  @NonNull
  public final TextView shexiamailuo;

  @NonNull
  public final TextView shexing;

  @NonNull
  public final TextView taise;

  @NonNull
  public final TextView taizhi;

  private ItemHealthAssessmentShetuBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView shese, @NonNull TextView sheshen, @NonNull TextView shetai,
      @NonNull TextView shetufenxi, @NonNull TextView shexiamailuo, @NonNull TextView shexing,
      @NonNull TextView taise, @NonNull TextView taizhi) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.shese = shese;
    this.sheshen = sheshen;
    this.shetai = shetai;
    this.shetufenxi = shetufenxi;
    this.shexiamailuo = shexiamailuo;
    this.shexing = shexing;
    this.taise = taise;
    this.taizhi = taizhi;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthAssessmentShetuBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached to anything and its layout parameters are not
    // resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthAssessmentShetuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates with attach false and adds the view itself, so the method returns the
    // layout root rather than the parent. parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.item_health_assessment_shetu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthAssessmentShetuBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported by name.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a CardView fails with
      // ClassCastException instead of the missing-view message.
      CardView cardView = (CardView) rootView;

      id = R.id.shese;
      TextView shese = rootView.findViewById(id);
      if (shese == null) {
        break missingId;
      }

      id = R.id.sheshen;
      TextView sheshen = rootView.findViewById(id);
      if (sheshen == null) {
        break missingId;
      }

      id = R.id.shetai;
      TextView shetai = rootView.findViewById(id);
      if (shetai == null) {
        break missingId;
      }

      id = R.id.shetufenxi;
      TextView shetufenxi = rootView.findViewById(id);
      if (shetufenxi == null) {
        break missingId;
      }

      id = R.id.shexiamailuo;
      TextView shexiamailuo = rootView.findViewById(id);
      if (shexiamailuo == null) {
        break missingId;
      }

      id = R.id.shexing;
      TextView shexing = rootView.findViewById(id);
      if (shexing == null) {
        break missingId;
      }

      id = R.id.taise;
      TextView taise = rootView.findViewById(id);
      if (taise == null) {
        break missingId;
      }

      id = R.id.taizhi;
      TextView taizhi = rootView.findViewById(id);
      if (taizhi == null) {
        break missingId;
      }

      return new ItemHealthAssessmentShetuBinding((CardView) rootView, cardView, shese, sheshen,
          shetai, shetufenxi, shexiamailuo, shexing, taise, taizhi);
    }
    // Only the first missing id in lookup order is reported: if both shetai and taise are absent,
    // the message names shetai.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
