/*
 * Gives typed access to the views of the item_self_report layout, whose root is a CardView that is
 * also exposed as the cardView field. inflate builds the tree, optionally adds it to a parent, and
 * calls bind; bind finds the three text views and one image view by id and throws with the name of
 * the first one missing. Both getRoot and cardView return the same CardView object.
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

public final class ItemSelfReportBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the same object as rootView; bind passes rootView in for both.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView chakan;

  @NonNull
  public final ImageView img12;

  @NonNull
  public final TextView reportDate;

  @NonNull
  public final TextView reportPhysique;

  private ItemSelfReportBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull TextView chakan, @NonNull ImageView img12, @NonNull TextView reportDate,
      @NonNull TextView reportPhysique) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.chakan = chakan;
    this.img12 = img12;
    this.reportDate = reportDate;
    this.reportPhysique = reportPhysique;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelfReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation; it is added to below only when
   * attachToParent is true, and then it must be non-null.
   */
  @NonNull
  public static ItemSelfReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_self_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelfReportBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any child lookup, so a root that is not a CardView throws
      // ClassCastException even when every child is present.
      CardView cardView = (CardView) rootView;

      id = R.id.chakan;
      TextView chakan = rootView.findViewById(id);
      if (chakan == null) {
        break missingId;
      }

      id = R.id.img12;
      ImageView img12 = rootView.findViewById(id);
      if (img12 == null) {
        break missingId;
      }

      // For example, if report_date is absent, chakan and img12 are found, id becomes
      // R.id.report_date, and the break leads to a message naming report_date.
      id = R.id.report_date;
      TextView reportDate = rootView.findViewById(id);
      if (reportDate == null) {
        break missingId;
      }

      id = R.id.report_physique;
      TextView reportPhysique = rootView.findViewById(id);
      if (reportPhysique == null) {
        break missingId;
      }

      // The second cast cannot fail, because the cast in the first line of the block has already
      // passed.
      return new ItemSelfReportBinding((CardView) rootView, cardView, chakan, img12, reportDate,
          reportPhysique);
    }
    // getResourceName gives the id's package:type/entry name for the message, or throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
