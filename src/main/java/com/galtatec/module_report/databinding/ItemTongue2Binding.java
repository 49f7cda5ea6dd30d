/*
 * Gives typed access to the item_tongue2 card. inflate builds it, bind finds an image view and two
 * text views under the CardView root, and the private constructor keeps them with the root. Both
 * inflate overloads end in bind, so a layout lacking any of the three IDs fails the same way on
 * every path.
 */
package com.galtatec.module_report.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.galtatec.module_report.R;

public final class ItemTongue2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView ivSublingualVenation;

  @NonNull
  public final TextView shetuMessageTitle;

  @NonNull
  public final TextView tvShexiamailuo;

  private ItemTongue2Binding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull ImageView ivSublingualVenation, @NonNull TextView shetuMessageTitle,
      @NonNull TextView tvShexiamailuo) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivSublingualVenation = ivSublingualVenation;
    this.shetuMessageTitle = shetuMessageTitle;
    this.tvShexiamailuo = tvShexiamailuo;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTongue2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTongue2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_tongue2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTongue2Binding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to report its ID.
    int id;
    missingId: {
      // The root doubles as cardView, and a root of any other type throws ClassCastException here.
      CardView cardView = (CardView) rootView;

      id = R.id.iv_SublingualVenation;
      ImageView ivSublingualVenation = rootView.findViewById(id);
      if (ivSublingualVenation == null) {
        break missingId;
      }

      id = R.id.shetu_message_title;
      TextView shetuMessageTitle = rootView.findViewById(id);
      if (shetuMessageTitle == null) {
        break missingId;
      }

      id = R.id.tv_shexiamailuo;
      TextView tvShexiamailuo = rootView.findViewById(id);
      if (tvShexiamailuo == null) {
        break missingId;
      }

      return new ItemTongue2Binding((CardView) rootView, cardView, ivSublingualVenation,
          shetuMessageTitle, tvShexiamailuo);
    }
    // id names the failed lookup; if iv_SublingualVenation is missing, neither text view is
    // searched and the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
