/*
 * Binds the item_health_care layout, a CardView root holding an OvalImageView and a TextView, into
 * final public fields. The inflate overloads create the tree and pass it to bind, which finds both
 * children by id and then builds the binding. If a child is missing, bind throws with that child's
 * resource name.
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

import com.galtatec.lib_base.MyView.OvalImageView;
import com.galtatec.module_report.R;

public final class ItemHealthCareBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final OvalImageView CareImage;

  @NonNull
  public final TextView CareTitle;

  @NonNull
  public final CardView cardView;

  private ItemHealthCareBinding(@NonNull CardView rootView, @NonNull OvalImageView CareImage,
      @NonNull TextView CareTitle, @NonNull CardView cardView) {
    this.rootView = rootView;
    this.CareImage = CareImage;
    this.CareTitle = CareTitle;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHealthCareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHealthCareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, and the optional addView below keeps the returned root the
    // layout itself. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_health_care, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHealthCareBinding bind(@NonNull View rootView) {
    // Each lookup records its id; the first missing view breaks out and is reported by name.
    int id;
    missingId: {
      // Lookup order decides which id a failure reports: CareImage is checked before CareTitle.
      id = R.id.CareImage;
      OvalImageView CareImage = rootView.findViewById(id);
      if (CareImage == null) {
        break missingId;
      }

      id = R.id.CareTitle;
      TextView CareTitle = rootView.findViewById(id);
      if (CareTitle == null) {
        break missingId;
      }

      // Unlike in the assessment bindings, the root is cast only after both lookups succeed, so a
      // missing child is reported even when the root is not a CardView.
      CardView cardView = (CardView) rootView;

      return new ItemHealthCareBinding((CardView) rootView, CareImage, CareTitle, cardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
