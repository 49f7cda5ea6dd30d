/*
 * Gives typed access to a layout whose root is a CardView and which holds four ShortEssay
 * TextViews, four Subtitle TextViews, a title TextView and an ImageView. Both inflate overloads
 * end in bind, and callers that already hold an inflated view can call bind directly. bind looks
 * up ten children by id in a fixed order and stops at the first one it cannot find, so an instance
 * exists only when every reference is non-null. All references are final and are fixed by the
 * private constructor.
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

public final class ItemHealthAdviceDetailBinding implements ViewBinding {
  /**
   * The same object as cardView, because both come from the one rootView passed to bind; getRoot
   * returns it.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView ShortEssay1;

  @NonNull
  public final TextView ShortEssay2;

  @NonNull
  public final TextView ShortEssay3;

  @NonNull
  public final TextView ShortEssay4;

  @NonNull
  public final TextView Subtitle1;

  @NonNull
  public final TextView Subtitle2;

  @NonNull
  public final TextView Subtitle3;

  @NonNull
  public final TextView Subtitle4;

  /**
   * Not found by id: bind casts the root view itself, so this field and rootView always point to
   * the same CardView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView detailImage;

  @NonNull
  public final TextView detailTitle;

  private ItemHealthAdviceDetailBinding(@NonNull CardView rootView, @NonNull TextView ShortEssay1,
      @NonNull TextView ShortEssay2, @NonNull TextView ShortEssay3, @NonNull TextView ShortEssay4,
      @NonNull TextView Subtitle1, @NonNull TextView Subtitle2, @NonNull TextView Subtitle3,
      @NonNull TextView Subtitle4, @NonNull CardView cardView, @NonNull ImageView detailImage,
      @NonNull TextView detailTitle) {
    this.rootView = rootView;
    this.ShortEssay1 = ShortEssay1;
    this.ShortEssay2 = ShortEssay2;
    this.ShortEssay3 = ShortEssay3;
    this.ShortEssay4 = ShortEssay4;
    this.Subtitle1 = Subtitle1;
    this.Subtitle2 = Subtitle2;
    this.Subtitle3 = Subtitle3;
    this.Subtitle4 = Subtitle4;
    this.cardView = cardView;
    this.detailImage = detailImage;
    this.detailTitle = detailTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the returned root is not attached to anything and the
   * caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static ItemHealthAdviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so it can build layout params for the root, and attaching
   * is done afterwards with addView. If attachToParent is true, parent must be non-null or addView
   * throws a NullPointerException.
   */
  @NonNull
  public static ItemHealthAdviceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_health_advice_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws a NullPointerException that names the first missing id. A view found under an expected
   * id but of another class fails the cast with a ClassCastException instead.
   */
  @NonNull
  public static ItemHealthAdviceDetailBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id still holds the lookup that failed.
    // For example, if all eight text views resolve but detail_image is absent, id is
    // R.id.detail_image when the block exits.
    missingId: {
      id = R.id.ShortEssay1;
      TextView ShortEssay1 = (TextView) rootView.findViewById(id);
      if (ShortEssay1 == null) {
        break missingId;
      }

      id = R.id.ShortEssay2;
      TextView ShortEssay2 = (TextView) rootView.findViewById(id);
      if (ShortEssay2 == null) {
        break missingId;
      }

      id = R.id.ShortEssay3;
      TextView ShortEssay3 = (TextView) rootView.findViewById(id);
      if (ShortEssay3 == null) {
        break missingId;
      }

      id = R.id.ShortEssay4;
      TextView ShortEssay4 = (TextView) rootView.findViewById(id);
      if (ShortEssay4 == null) {
        break missingId;
      }

      id = R.id.Subtitle1;
      TextView Subtitle1 = (TextView) rootView.findViewById(id);
      if (Subtitle1 == null) {
        break missingId;
      }

      id = R.id.Subtitle2;
      TextView Subtitle2 = (TextView) rootView.findViewById(id);
      if (Subtitle2 == null) {
        break missingId;
      }

      id = R.id.Subtitle3;
      TextView Subtitle3 = (TextView) rootView.findViewById(id);
      if (Subtitle3 == null) {
        break missingId;
      }

      id = R.id.Subtitle4;
      TextView Subtitle4 = (TextView) rootView.findViewById(id);
      if (Subtitle4 == null) {
        break missingId;
      }

      // This cast comes after the eight text lookups, so a root that is not a CardView but is also
      // missing ShortEssay1 reports the missing id rather than a ClassCastException.
      CardView cardView = (CardView) rootView;

      id = R.id.detail_image;
      ImageView detailImage = (ImageView) rootView.findViewById(id);
      if (detailImage == null) {
        break missingId;
      }

      id = R.id.detail_title;
      TextView detailTitle = (TextView) rootView.findViewById(id);
      if (detailTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views.
      return new ItemHealthAdviceDetailBinding((CardView) rootView, ShortEssay1, ShortEssay2,
          ShortEssay3, ShortEssay4, Subtitle1, Subtitle2, Subtitle3, Subtitle4, cardView,
          detailImage, detailTitle);
    }
    // Turns the failing id into its full resource name for the message; this line runs only after
    // a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
